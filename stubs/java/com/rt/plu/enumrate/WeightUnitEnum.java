// Stand-in for the Rongta label scale SDK (com.rt.plu), which no registry serves: the unit a PLU's
// price is per.
package com.rt.plu.enumrate;

public enum WeightUnitEnum {
    UNIT_G, UNIT_KG
}

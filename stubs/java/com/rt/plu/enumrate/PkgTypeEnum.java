// Stand-in for the Rongta label scale SDK (com.rt.plu), which no registry serves: how a PLU is sold.
package com.rt.plu.enumrate;

public enum PkgTypeEnum {
    NORMAL_ERR_0
}

// Stand-in for PluManage of the Rongta barcode scale SDK (com.rt.plu), which no registry serves:
// the connection to a label scale that the Rongda download tasks share through BYCMApplication.
package com.rt.plu.utils;

public class PluManage {
}

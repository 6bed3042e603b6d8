package com.jalrevo.cloudsalebos.utils;

public class FlowIdUtils {

    /**
     * The id of a new flow record (a shift handover), made like a sale's id.
     */
    public static String getFlowId() {
        return BillUtils.getSaleId();
    }
}

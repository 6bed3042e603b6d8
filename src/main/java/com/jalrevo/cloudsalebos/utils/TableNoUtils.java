package com.jalrevo.cloudsalebos.utils;

/**
 * Table numbers given out one after another when KITCH_TABLE is "1": from the start number to the
 * end number set in the kitchen settings (1 to 100 unless set), then round again, leaving out
 * every number that contains one of the filter texts (e.g. "4" leaves out 4, 14 and 40-49).
 */
public class TableNoUtils {

    private static final String LAST_KEY = "KITCH_TABLE_LAST_NO";

    private static int getInt(String key, int defaultValue) {
        try {
            return Integer.parseInt(((String) SharedPreferencesUtils.get(key, "")).trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    private static boolean isFiltered(int no, String[] filters) {
        for (String filter : filters) {
            if (StringUtils.isNotBlank(filter) && String.valueOf(no).contains(filter.trim())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The table number after the last one used; "" when every number in the range is left out.
     */
    public static String getTableNo() {
        int start = getInt("KITCH_TABLE_START_NO", 1);
        int end = getInt("KITCH_TABLE_END_NO", 100);
        String[] filters = ((String) SharedPreferencesUtils.get("KITCH_TABLE_FILTER_NO", "")).split(",");
        int no = getInt(LAST_KEY, start - 1);
        for (int i = start; i <= end; i++) {
            no = no < start || no >= end ? start : no + 1;
            if (!isFiltered(no, filters)) {
                return String.valueOf(no);
            }
        }
        return "";
    }

    /**
     * Keeps the table number of the sale just made, so the next one follows it.
     */
    public static void updateTableno(String tableno) {
        if (StringUtils.isNotBlank(tableno)) {
            SharedPreferencesUtils.put(LAST_KEY, tableno.trim());
        }
    }
}

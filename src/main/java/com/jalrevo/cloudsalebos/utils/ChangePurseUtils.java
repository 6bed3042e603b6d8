/*
 * Decides how much of a member's leftover change is kept as stored change, from a scheme code
 * saved in SharedPreferences under "MemberChangeSaveValue" with default "1". Codes 1 to 5 map to
 * units 0, 0.5, 1, 10 and 5. Both methods reread the setting on every call, and an unknown code
 * shows a toast and keeps the unit at 0.
 */
package com.jalrevo.cloudsalebos.utils;

/**
 * 类说明：
 * 会员零钱存取工具类
 */
public class ChangePurseUtils {
    /**
     * Returns true only when the unit is strictly greater than leftMoney. With unit 5, leftMoney
     * 3.2 gives true, while 5 or 7 gives false. Scheme "1" has unit 0, so it is true only for a
     * negative leftMoney.
     */
    public static  boolean isStore(double leftMoney){
        boolean isStore = false;
        String memberChangeSave = (String) SharedPreferencesUtils.get("MemberChangeSaveValue","1");
        double unit = new Double(0);
        switch (memberChangeSave) {
            case "1":
                unit =0;
                break;
            case "2":
                unit = 0.5;
                break;
            case "3":
                unit = 1.0;
                break;
            case "4":
                unit = 10.0;
                break;
            case "5":
                unit = 5.0;
                break;
            default:
                ToastUtils.showMessage("没有该会员零钱存储方案，isStore="+memberChangeSave);
                break;
        }

         if (Double.compare(unit,leftMoney)==1){

            isStore = true;

        }else if(Double.compare(unit,leftMoney)==-1){

            isStore = false;
        }
        return isStore;
    }
    /**
     * Below the unit all of leftMoney is stored, and at the unit the unit itself. Above it, one
     * less than the unit's whole part, but not below zero, is joined to leftMoney's decimal part: unit 10 with 23.45
     * stores 9.45.
     */
    public static double getStorageMoney(double leftMoney){

        double storageMoney;
        String memberChangeSave = (String) SharedPreferencesUtils.get("MemberChangeSaveValue","1");
        double unit = new Double(0);
        switch (memberChangeSave) {
            case "1":
                // Scheme "1" returns 0 before any comparison, while isStore still compares against
                // unit 0.
                return 0;
            case "2":
                unit = 0.5;
                break;
            case "3":
                unit = 1.0;
                break;
            case "4":
                unit = 10.0;
                break;
            case "5":
                unit = 5.0;
                break;
            default:
                ToastUtils.showMessage("没有该会员零钱存储方案，memberChangeSave="+memberChangeSave);
                break;
        }

        int i = Double.compare(unit, leftMoney);
        if (i==1){

            storageMoney = leftMoney;

        }else if(i==-1){

            // The decimal part is taken from the text of leftMoney from its decimal point on, so
            // 3.7 gives ".7".
            String s = leftMoney+"";

            int index = s.indexOf(".");

            // For unit 0.5, (int) 0.5 - 1 is -1, clamped to 0, so 3.7 stores 0.7. An unknown
            // scheme keeps unit 0, so a positive leftMoney also stores just its decimal part.
            String financialChange = Math.max((int) unit-1, 0)+s.substring(index,s.length());
            double v = new Double(financialChange);
            storageMoney = v;
        }else {
            storageMoney = unit;
        }
        return storageMoney;

    }
}

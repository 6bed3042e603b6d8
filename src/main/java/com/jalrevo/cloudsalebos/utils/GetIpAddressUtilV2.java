package com.jalrevo.cloudsalebos.utils;

public class GetIpAddressUtilV2 {

    /**
     * The device's IPv4 address: the connected network's, else the first one found on any
     * interface, else "" (never null).
     */
    public static String getLocalIpAddress() {
        String ip = GetIpAddressUtil.getIpAddress();
        if (StringUtils.isBlank(ip)) {
            ip = GetIpAddressUtil.getLocalIpAddress();
        }
        return ip == null ? "" : ip;
    }
}

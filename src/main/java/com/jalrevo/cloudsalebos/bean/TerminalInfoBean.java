/*
 * Carries three device-describing Strings, device_id, device_type and device_ip, each with a plain
 * getter and setter. The underscored field names are used as they stand, and no format check is
 * done on any value, device_ip included.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * 乐刷支付的终端信息
 */
public class TerminalInfoBean extends BaseBean {
    private String device_id;
    private String device_type;
    private String device_ip;

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getDevice_type() {
        return device_type;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public String getDevice_ip() {
        return device_ip;
    }

    public void setDevice_ip(String device_ip) {
        this.device_ip = device_ip;
    }
}

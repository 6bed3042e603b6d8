/*
 * Public-field holder with no logic. Unset ints read as 0, and unset strings and the image_md5s
 * list read as null, so an unset field looks the same as an explicit 0 or null.
 */
package com.vallaria.ui.bean;

import java.util.List;

/**
 * 结算或标记时对一次识别的确认
 */
public class CalRequestBean {
    public String sku_id;
    public String sku_name;
    public String image_md5;
    public List<String> image_md5s;
    public String operator;
    public int choose_result_type;
    public int match_type;
    public String scaleIp;
    public int price_unit;
    public int amount;
    public int sale_weight;
    public String scale_no;
    public String bar_code;
    public int sale_price;
    public int price;
    public int price_type;
    public int ai_mode;
    public int price_change;
}

/*
 * Room entity for the LogMatchInfo table, with one column per public field, named as the field
 * except output, which is stored as outputX. The primitive int fields map to NOT NULL columns that
 * default to 0 in Java, while the String and Double fields may hold null. Times are kept as
 * strings, not dates. mapValue lives only on the object and is not read back from the table.
 */
package cn.calmebex.yoyolib.data.db.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;

/**
 * 一次识别的日志：图片、识别输出、标记结果与上传状态
 */
@Entity
public class LogMatchInfo {
    /**
     * On insert, Room treats an id of 0 as unset and lets SQLite assign the next key, so new rows
     * should leave id at 0.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String image_md5;
    public String filename;
    public String yoyo_code;
    public String sku_code;
    public String ai_version;
    public String md5s;
    /**
     * Raw SQL and migrations must use the column name outputX; the Java field name output does not
     * exist in the table.
     */
    @ColumnInfo(name = "outputX")
    public String output;
    public String predict;
    public String predict_all;
    public int is_auto_print;
    public int weight;
    public int is_upload;
    public int is_sync;
    public int choose_result_type;
    public String selected_at;
    public String matched_at;
    public String created_at;
    public String updated_at;
    public String shop_code;
    public String device_id;
    public String operator;
    public String predict_index;
    public String operator_id;
    public String his_operations;
    /**
     * Boxed Doubles become nullable REAL columns, so a score can be absent, unlike the int fields
     * that read back as 0.
     */
    public Double a_top1_score;
    public Double auto_print_score;
    public int is_lock;
    public int model;
    public String sku_name;
    public int price;
    public int price_unit;
    public int sale_price;
    public int amount;
    public int sale_weight;
    public String bar_code;
    public String scale_no;
    public String edge_version;
    public String duration;
    public String company_id;
    public String sku_id;

    /** 结算时的价格类型、识别模式与改价标记（JSON），只随上传使用，不存表 */
    @Ignore
    public String mapValue;
}

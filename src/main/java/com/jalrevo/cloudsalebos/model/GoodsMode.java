/*
 * Holds fixed option lists of Chinese labels for goods attributes, and two maps that translate
 * each goods-type label to a code from 1 to 8 and back. Everything is static and built when the
 * class loads. The lists come from Arrays.asList, so adding or removing an element throws, while
 * set still replaces one in place.
 */
package com.jalrevo.cloudsalebos.model;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class GoodsMode {

    /**
     * Unlike the other fields this one is not final, so any code can reassign it and every reader
     * of the class then sees the new value.
     */
    public static int POPWINDOW_LIST_TYPE = 1;
    public static final List<String> LIST_PRICING_MANNER = Arrays.asList("普通商品", "计重", "计份", "不定量", "不定价", "不定量+不定价", "不定金额(油品)");
    public static final List<String> LIST_PRICING_MANNER2 = Arrays.asList("普通商品", "计重");
    public static final List<String> LIST_GOODS_TYPE_1 = Arrays.asList("普通商品", "拆分商品", "组合商品", "自动拆分商品", "自动组合商品", "包装单位", "多规格商品", "特价打包商品");//全部商品类型
    public static final List<String> LIST_GOODS_TYPE_1_1 = Arrays.asList("普通商品");

    /**
     * Same labels in the same order as LIST_GOODS_TYPE_1, with only the packaging-unit entry (code
     * 6 in the maps below) left out.
     */
    public static final List<String> LIST_GOODS_TYPE_2 = Arrays.asList("普通商品", "拆分商品", "组合商品", "自动拆分商品", "自动组合商品", "多规格商品", "特价打包商品");//包装单位下的商品类型
    public static final List<String> LIST_GOODS_TYPE_2_2 = Arrays.asList("普通商品");

    /**
     * get returns null for a label that is not listed, and unboxing that null into an int throws
     * NullPointerException.
     */
    public static final HashMap<String, Integer> MAP_GOODS_TYPE_V1 = new HashMap<>();

    /**
     * The reverse of MAP_GOODS_TYPE_V1. The static block fills both maps by hand, so a new type
     * must go into both maps, and into the lists above, to keep them in step.
     */
    public static final HashMap<Integer, String> MAP_GOODS_TYPE_V2 = new HashMap<>();

    static {
        MAP_GOODS_TYPE_V1.put("普通商品", 1);
        MAP_GOODS_TYPE_V1.put("拆分商品", 2);
        MAP_GOODS_TYPE_V1.put("组合商品", 3);
        MAP_GOODS_TYPE_V1.put("自动拆分商品", 4);
        MAP_GOODS_TYPE_V1.put("自动组合商品", 5);
        MAP_GOODS_TYPE_V1.put("包装单位", 6);
        MAP_GOODS_TYPE_V1.put("多规格商品", 7);
        MAP_GOODS_TYPE_V1.put("特价打包商品", 8);

        MAP_GOODS_TYPE_V2.put(1, "普通商品");
        MAP_GOODS_TYPE_V2.put(2, "拆分商品");
        MAP_GOODS_TYPE_V2.put(3, "组合商品");
        MAP_GOODS_TYPE_V2.put(4, "自动拆分商品");
        MAP_GOODS_TYPE_V2.put(5, "自动组合商品");
        MAP_GOODS_TYPE_V2.put(6, "包装单位");
        MAP_GOODS_TYPE_V2.put(7, "多规格商品");
        MAP_GOODS_TYPE_V2.put(8, "特价打包商品");
    }

    public static final List<String> LIST_DEDUCT_TYPE = Arrays.asList("无", "按金额", "按比例", "按毛利");
    public static final List<String> LIST_DEDUCT_TYPE_1 = Arrays.asList("无");

    public static final List<String> LIST_GOODS_STATUS = Arrays.asList("正常", "停购", "停售");
    public static final List<String> LIST_SELL_TYPE = Arrays.asList("购销", "联营");

}

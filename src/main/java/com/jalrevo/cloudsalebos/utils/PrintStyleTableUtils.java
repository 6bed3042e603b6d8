/*
 * Lays out ticket table data for printing by display width, where characters in the listed wide
 * ranges count as 2 and all others as 1. groupByParea pulls every style item with parea 2 into one
 * merged item placed where the first of them stood. tableAutoLine turns each sale detail map into
 * one or more line maps, and wraps any column wider than its textlength onto extra lines. The
 * wrapping relies on calculateLength, getLongStrPlies, strSub and getPositionBySubtract all using
 * the same width rule, so a change to isChineseCharacter shifts every cut and every line count
 * together.
 */
package com.jalrevo.cloudsalebos.utils;

import com.blankj.utilcode.util.CollectionUtils;
import com.jalrevo.cloudsalebos.bean.PrintStyleBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrintStyleTableUtils {

    /**
     *  处理表格显示的列表数据
     * 比较特殊的字段，例如备注，要整个一列显示的
     */
    public static List<PrintStyleBean.DetaillistDTO> getFilterList(List<PrintStyleBean.DetaillistDTO> detaillistDTOList) {
        // Delegates to groupByParea, which builds and returns a new list; the items in it are the
        // same objects as in the input list.
        List<PrintStyleBean.DetaillistDTO> printList=detaillistDTOList;
        //比较特殊的字段 (注意 例如备注，要整个一列显示的) 合并为一项
        printList=groupByParea(printList);
        return printList;
    }

    /**
     * 可能有 备注字段 注意
     * 比较特殊的： 注意 字段  我设置为 parea= 2 的字段
     * 合并后 单独 放一个表格下，位置为第一个该字段所在的位置
     */
    public static List<PrintStyleBean.DetaillistDTO> groupByParea(List<PrintStyleBean.DetaillistDTO> detaillistDTOList) {
        // Items with parea 2 go into needList in their original order; all other items keep their
        // order in resultList.
        List<PrintStyleBean.DetaillistDTO> resultList = new ArrayList<>();
        List<PrintStyleBean.DetaillistDTO> needList=new ArrayList<>();
        //注意 的字段、备注字段、集合中取第一个的字体，用于生成新的字段
        int fonttype=0;
        int position=0;
        for (int i = 0; i < detaillistDTOList.size(); i++) {
            if (detaillistDTOList.get(i).getParea() == 2) {
                if (needList.isEmpty()){
                    // position is resultList's size at the first parea-2 item, so the merged item
                    // lands where that item stood: for A(1), B(2), C(1), D(2) the result is A,
                    // merged{B, D}, C.
                    position=resultList.size();
                    // Only the first parea-2 item supplies the font type for the merged item.
                    fonttype=detaillistDTOList.get(i).getFonttype();
                }
                needList.add(detaillistDTOList.get(i));
            }else {
                resultList.add(detaillistDTOList.get(i));
            }
        }
        //这里生成一个新的item显示 注意 表格
        PrintStyleBean.DetaillistDTO detaillistDTO=new PrintStyleBean.DetaillistDTO();
        detaillistDTO.setParea(2);
        detaillistDTO.setTitle("比较特殊的，注意");
        detaillistDTO.setParea2List(needList);
        detaillistDTO.setFonttype(fonttype);
        // The merged item is inserted even when no parea-2 item exists; it then holds an empty
        // list, uses font type 0 and goes to index 0.
        resultList.add(position,detaillistDTO);
        return resultList;
    }

    //提示检测 自设的印刷版型数据 想法是得到文字的位数 然后处理符合长度的字段
    public static List<Map<String, String>> tableAutoLine(List<Map<String, Object>> saleDetailS, List<PrintStyleBean.DetaillistDTO> detaillist) {
        // Returns null, not an empty list, when either input is empty.
        if (CollectionUtils.isEmpty(detaillist)||CollectionUtils.isEmpty(saleDetailS)){
            return null;
        }
        PrintStyleBean.DetaillistDTO targetStyle = new PrintStyleBean.DetaillistDTO();
        List<PrintStyleBean.DetaillistDTO> tempList = new ArrayList<>();
        Map<String, String> objectMap = new HashMap<>();
        //这里循环表列数据 初始化 一个模板列表数据
        for (int i = 0; i < detaillist.size(); i++) {
            targetStyle = detaillist.get(i);
            // cooktext is left out of both the column set and the template; it is added later as a
            // line of its own.
            if (!StringUtils.isEquals(targetStyle.getField(), "cooktext")) {
                //备注字段单独处理
                tempList.add(targetStyle);
                // objectMap maps every other column to an empty string and is copied for each
                // extra wrapped line, so columns that do not wrap print blank on those lines.
                objectMap.put(targetStyle.getField(), "");
            }
        }

        //总的数据集合 按多行算
        List<Map<String, String>> dataList = new ArrayList<>();
        //临时保存一个菜的每一列数据对应的字变Map
        List<Map<String, String>> tempMapList;
        //循环 总数据 一个菜品一个菜品的添加
        for (int j = 0; j < saleDetailS.size(); j++) {
            // Each sale detail gets its own set of line maps, and index 0 is its first printed
            // line.
            tempMapList = new ArrayList<>();
            Map<String, Object> tempMap = saleDetailS.get(j);
            //循环 每列保存的数据 如果存在多行的 按行存放到tempMapList
            for (int x = 0; x < tempList.size(); x++) {
                //获取需要逐层处理的数据 以及其长度
                targetStyle = tempList.get(x);
                //targetStyle的 decimal 表示小数点保留位数
                int po = Integer.parseInt(StringUtils.isEmpty(targetStyle.getDecimal()) ? "0" : targetStyle.getDecimal());

                String rawStr = TickSetStyleViewUtils.StrPriceByObject(tempMap.get(targetStyle.getField()), po);
                //判断字段是否超出长度
                //计算当前字段所有文字长度
                int Slength = calculateLength(rawStr);
                //表格设置的长度
                int targetLength = targetStyle.getTextlength();
                //根据长度判断是否需要 切分
                if (targetLength >= Slength) {
                    //无需分行打印
                    if (tempMapList.size() == 0) {
                        Map<String, String> tempMapX = new HashMap<>();
                        tempMapX.put(targetStyle.getField(), rawStr);
                        tempMapList.add(tempMapX);
                    } else {
                        //曾经添加过字段字典了,取第一个索引的字典 新增这里的字段
                        tempMapList.get(0).put(targetStyle.getField(), rawStr);
                    }
                } else {
                    //需要分行打印
                    //计算分行size
                    int splitLineSize = getLongStrPlies(rawStr, targetLength);
                    //分行
                    for (int k = 0; k < splitLineSize; k++) {
                        //同一行的objectMap为模板字段添加到一个MapList相同索引的 下标
                        if (tempMapList.size() < (k + 1)) {
                            // Extra lines are created only when needed, so an item gets as many
                            // lines as its most-split column.
                            tempMapList.add(new HashMap<>(objectMap));
                        }
                        //计算当前的rawStr 长度是否超过设置的targetLength 长度
                        int curLength = calculateLength(rawStr);
                        // Example: with targetLength 4 and rawStr "abcdefghij" (width 10),
                        // getLongStrPlies gives 3 lines. strSub cuts width 6 off the end to give
                        // "abcd", then "efgh" out of the remaining width 6, and the final "ij"
                        // fits whole.
                        if (curLength <= targetLength) {
                            //剩余内容一行放得下
                            tempMapList.get(k).put(targetStyle.getField(), rawStr);
                        } else {
                            //当前长度减去设置长度 剩下的是要空格的位数剪出来是本行要的内容
                            String curStr = strSub(rawStr, false, curLength - targetLength);
                            tempMapList.get(k).put(targetStyle.getField(), curStr);
                        }
                        //剪去本行已显示的内容，剩余部分留给下一行
                        rawStr = rawStr.substring(tempMapList.get(k).get(targetStyle.getField()).length());
                    }
                }
            }
            // cooktext is formatted with 0 decimal places and, when non-empty, is put unwrapped on
            // its own line after the item's column lines.
            String rawStr = TickSetStyleViewUtils.StrPriceByObject(tempMap.get("cooktext"), 0);
            if (StringUtils.isNotEmpty(rawStr)) {
                Map<String, String> tempMapX = new HashMap<>();
                tempMapX.put("cooktext", rawStr);
                tempMapList.add(tempMapX);
            }
            //一个产品的打印数据都装入 tempMapList了，放入总的dataList
            dataList.addAll(tempMapList);
        }
        // Lines from all items are joined in sale order.
        return dataList;
    }

    /**
     * 获取一个字获取需要打印多少行
     *
     * @param str         文字
     * @param subStrBytes 分行的大小 每行大小
     * @return 打印的行数
     */
    public static int getLongStrPlies(String str, int subStrBytes) {
        // Empty text needs 0 lines; any other text starts counting at 1.
        if (StringUtils.isEmpty(str)) {
            return 0;
        }
        int subLength = 0;
        int plies = 1;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            int charLength;
            //判断是否为中文字符输入
            if (isChineseCharacter(c)) {
                //中文字符增加2长度
                charLength = 2;
            } else {
                //英文和数字增加1长度
                charLength = 1;
            }
            subLength += charLength;
            // A character that would overflow the current line starts the next line and counts
            // toward its width; for example, "abcdefghij" at width 4 fills 4, 4 and 2, giving 3.
            if (subLength > subStrBytes) {
                //当前字符放到新的一行
                plies++;
                subLength = charLength;
            }
        }
        return plies;
    }

    //按照指定长度剪切字符串，获得剩余或切出的字符串
    public static String strSub(String na, boolean remaining, int cutLength) {
        // cutLength 0 returns the text unchanged, and a cutLength at or above the full width
        // returns an empty string.
        if (StringUtils.isEmpty(na)) {
            return "";
        } else {
            //获取现在的总长度
            int length = calculateLength(na);
            if (cutLength == 0) {
                //无需剪切长度
                return na;
            }
            //剪切长度不小于总长度，返回空串
            if (length <= cutLength) {
                return "";
            }
            //需要切割
            if (remaining) {
                //剪 前面 cutLength位，返回剩余部分
                int position = getPositionBySubtract(na, cutLength, true);
                return na.substring(position);
            } else {
                //剪去 末尾 cutLength位，返回前面部分
                int position = getPositionBySubtract(na, cutLength, false);
                return na.substring(0, position);
            }
        }
    }

    /**
     * 获取 中文和字母混合字符串的长度
     * 设置 中文*2 字母*1
     */
    public static int calculateLength(String str) {
        // Width is 0 for an empty string; for example, "中ab" is 2+1+1 = 4.
        if (StringUtils.isEmpty(str)) {
            return 0;
        }
        //字符总数
        int length = 0;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            //判断是否为中文字符输入
            if (isChineseCharacter(c)) {
                //中文字符增加2长度
                length += 2;

            } else {
                //英文和数字增加1长度
                length += 1;
            }
        }
        return length;
    }

    //将开头的资料以指定的长度切割
    public static List<String> getSubStringList(String str, int sub) {
        List<String> stringList = new ArrayList<>();
        // The loop runs until the whole width has been cut into slices at most sub wide. For
        // example, "abcdefghij" with sub 4 yields "abcd", "efgh" and "ij".
        int length = calculateLength(str);
        //循环直到剩余字符长度为0
        while (length > 0) {
            //字符串总长度
            int curLength = calculateLength(str);
            //剪切的字符串为：指定字符串总长度去掉’字节‘总数
            if (curLength > sub) {
                String string = strSub(str, false, curLength - sub);
                //添加字符串
                stringList.add(string);
                str = str.substring(string.length());
            } else {
                stringList.add(str);
            }
            //计算随后的字符
            length -= Math.max(calculateLength(stringList.get(stringList.size() - 1)), 1);
        }
        return stringList;
    }

    /**
     * @param str             字符串
     * @param subtract        需要剪切的显示长度（中文*2 字母*1）
     * @param startPosOrEndPos true 从开头累计，false 从末尾累计
     * @return 累计长度达到 subtract 时的分割位置
     */
    public static int getPositionBySubtract(String str, int subtract, boolean startPosOrEndPos) {
        // Returns 0 for an empty string, and also when the whole string is narrower than subtract.
        if (StringUtils.isEmpty(str)) {
            return 0;
        }
        int strLength = 0;
        if (startPosOrEndPos) {
            //字符串长度累加器，初始值为0
            for (int i = 0; i < str.length(); i++) {
                char c = str.charAt(i);
                if (isChineseCharacter(c)) {
                    strLength += 2;
                } else {
                    strLength += 1;
                }
                if (subtract <= strLength) {
                    // From the front, returns the index just past the character that brings the
                    // width to subtract, for use with substring(position).
                    return i + 1; // start 是从0开始算
                }
            }
        } else {
            for (int i = str.length() - 1; i >= 0; i--) {
                char c = str.charAt(i);
                if (isChineseCharacter(c)) {
                    strLength += 2;
                } else {
                    strLength += 1;
                }
                if (subtract <= strLength) {
                    // From the end, returns the index of that character itself, so substring(0,
                    // position) drops it and everything after it.
                    return i;   //start 是从0开始算
                }
            }
        }
        return 0;
    }

    /**
     * 用于判断是否为中文字符输入
     *
     * @param ch 输入
     * @return true为是 false为否
     */
    public static boolean isChineseCharacter(char ch) {
        // Characters in any of these ranges count as width 2 in every width calculation in this
        // class; all others count as 1.
        return (ch >= 0x4E00 && ch <= 0x9FFF) ||
                (ch >= 0x3400 && ch <= 0x4DBF) ||
                (ch >= 0x20000 && ch <= 0x2A6DF) ||
                (ch >= 0x2A700 && ch <= 0x2B73F) ||
                (ch >= 0x2B740 && ch <= 0x2B81F) ||
                (ch >= 0x2B820 && ch <= 0x2CEAF) ||
                (ch >= 0x2CEB0 && ch <= 0x2EBEF) ||
                (ch >= 0x3000 && ch <= 0x303F) ||
                (ch >= 0xFF00 && ch <= 0xFFEF);
    }

}

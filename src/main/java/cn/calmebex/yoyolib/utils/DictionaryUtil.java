/*
 * Singleton item dictionary that stores items by plu in an insertion-ordered synchronized map,
 * optionally with lowercase pinyin initials made from their names. A separate pool groups items by
 * the first letter of those initials for prefix search. addAll and clear rebuild the pool, but
 * updateItem and removeItem change only the map, so searches keep using the old pool until
 * initKeyPool runs again. The pool is guarded by the instance monitor, and iteration over the map
 * by the map's own lock.
 */
package cn.calmebex.yoyolib.utils;

import android.text.TextUtils;

import cn.calmebex.yoyolib.core.aidl.YoYoItemInfo;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 秤上商品的字典：按 plu 存放商品，并按拼音首字母建立检索池
 */
public class DictionaryUtil {

    private static final DictionaryUtil INSTANCE = new DictionaryUtil();

    /**
     * Keyed by plu; a later item with the same plu replaces the earlier one but keeps its original
     * position.
     */
    private final Map<String, YoYoItemInfo> allItemInfo = Collections.synchronizedMap(new LinkedHashMap<>());

    /**
     * 首字母 -> 拼音以该字母开头的商品
     */
    private final Map<Character, List<YoYoItemInfo>> keyPool = new LinkedHashMap<>();

    /**
     * Shared format, set once in the constructor: lowercase with no tone marks.
     */
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private DictionaryUtil() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    public static DictionaryUtil getInstance() {
        return INSTANCE;
    }

    public Map<String, YoYoItemInfo> getAllItemInfo() {
        return allItemInfo;
    }

    public YoYoItemInfo findItemInfoByPlu(String plu) {
        if (plu == null) {
            return null;
        }
        return allItemInfo.get(plu);
    }

    /**
     * 加入或替换商品；isChinese2Pinyin 为 true 时由商品名生成拼音首字母
     */
    public void addAll(boolean isChinese2Pinyin, List<YoYoItemInfo> list) {
        if (list == null) {
            return;
        }
        // Null items and items with an empty plu are skipped by put.
        for (YoYoItemInfo info : list) {
            put(isChinese2Pinyin, info);
        }
        // The pool is rebuilt once after the whole batch rather than once per item.
        initKeyPool();
    }

    public void updateItem(boolean isChinese2Pinyin, YoYoItemInfo info) {
        // Does not rebuild the pool.
        put(isChinese2Pinyin, info);
    }

    public void removeItem(String plu) {
        allItemInfo.remove(plu);
    }

    public void clear() {
        allItemInfo.clear();
        initKeyPool();
    }

    private void put(boolean isChinese2Pinyin, YoYoItemInfo info) {
        if (info == null || TextUtils.isEmpty(info.plu)) {
            return;
        }
        if (isChinese2Pinyin) {
            // Overwrites any pinyin already on the item; with the flag off, existing pinyin is
            // kept as is.
            info.pinyin = getPinyinInitials(info.itemName);
        }
        allItemInfo.put(info.plu, info);
    }

    /**
     * 重建拼音检索池
     */
    public synchronized void initKeyPool() {
        keyPool.clear();
        // Iterating a synchronized map's values needs the map's own lock, or a concurrent put or
        // remove could throw ConcurrentModificationException.
        synchronized (allItemInfo) {
            for (YoYoItemInfo info : allItemInfo.values()) {
                // Items without pinyin never appear in search results.
                if (TextUtils.isEmpty(info.pinyin)) {
                    continue;
                }
                char first = info.pinyin.charAt(0);
                List<YoYoItemInfo> items = keyPool.get(first);
                if (items == null) {
                    items = new ArrayList<>();
                    keyPool.put(first, items);
                }
                items.add(info);
            }
        }
    }

    /**
     * 按拼音首字母检索：拼音以 key 开头的商品，如 "pg" 找到 "苹果"
     */
    public synchronized List<YoYoItemInfo> searchByPinyin(String key) {
        List<YoYoItemInfo> result = new ArrayList<>();
        if (TextUtils.isEmpty(key)) {
            return result;
        }
        // The key is lowercased with the ROOT locale to match the stored initials; its first
        // character picks one bucket, then startsWith filters it, e.g. "PG" checks bucket 'p' for
        // "pg".
        String lowerKey = key.toLowerCase(Locale.ROOT);
        List<YoYoItemInfo> items = keyPool.get(lowerKey.charAt(0));
        if (items != null) {
            for (YoYoItemInfo info : items) {
                if (info.pinyin.startsWith(lowerKey)) {
                    result.add(info);
                }
            }
        }
        return result;
    }

    /**
     * 汉字取拼音首字母，字母与数字转小写保留，其它字符忽略，如 "红富士Apple1" -> "hfsapple1"
     */
    public String getPinyinInitials(String name) {
        StringBuilder builder = new StringBuilder();
        if (name == null) {
            return "";
        }
        for (char c : name.toCharArray()) {
            // ASCII letters and digits are lowercased and kept; the c < 128 test sends full-width
            // and other non-ASCII characters to the pinyin lookup.
            if (Character.isLetterOrDigit(c) && c < 128) {
                builder.append(Character.toLowerCase(c));
                continue;
            }
            try {
                String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
                // For a character with several readings, only the first reading's initial is used;
                // characters with no reading add nothing.
                if (pinyins != null && pinyins.length > 0 && !pinyins[0].isEmpty()) {
                    builder.append(pinyins[0].charAt(0));
                }
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // 该格式组合不会出现
            }
        }
        return builder.toString();
    }
}

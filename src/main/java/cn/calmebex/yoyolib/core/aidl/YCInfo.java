/*
 * Plain data pair of public fields with no behaviour: a code string and a double score.
 */
package cn.calmebex.yoyolib.core.aidl;

/**
 * 识别出的类别编码与分数
 */
public class YCInfo {
    public String yoyo_code;
    public double absolute_score;
}

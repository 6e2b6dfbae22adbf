/*
 * Builds a SpannableString whose chosen character range gets a named typeface and a relative text
 * size.
 */
package com.lorveno.loader;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.TypefaceSpan;

/**
 * 用来辅助生成自定义字体样式的 SpannableString 的工具类
 */
public class SpanUtil {

    static {
        StringDecryptor.decrypt("");
    }

    /**
     * 返回一个自定义字体样式的 SpannableString
     *
     * @param text             原始文本字符串
     * @param proportion       字号比例
     * @param start            字体样式起始位置
     * @param end              字体样式结束位置
     * @return 自定义字体样式的 SpannableString
     */
    public static SpannableString buildStyledText(String text, float proportion, int start, int end) {
        SpannableString spannableString = new SpannableString(text);
        try {
            // Both spans cover start inclusive to end exclusive; an out-of-range start or end
            // makes setSpan throw, which is swallowed, so the text comes back unstyled. E.g.
            // proportion 1.5 on range 0 to 3 draws the first three characters at 150 percent size.
            TypefaceSpan typefaceSpan = new TypefaceSpan(StringDecryptor.decrypt(""));
            spannableString.setSpan(typefaceSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(proportion);
            spannableString.setSpan(sizeSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            // ignore
        }
        return spannableString;
    }
}

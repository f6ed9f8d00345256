package com.baidu.map.adapter.text;

/**
 * 文本工具
 */
public class TextUtils {

    /**
     * True for null or a zero-length text.
     */
    public static boolean isEmpty(CharSequence text) {
        // Only length counts: a text of spaces is not empty.
        return text == null || text.length() == 0;
    }
}

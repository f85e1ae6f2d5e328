/*
 * Copies a string code point by code point, skipping every one that isEmoji accepts, so surrogate
 * pairs are kept or dropped whole. A null input returns null.
 */
package com.cybevel.cloudinstitute.util;

/**
 * 提交给服务器前去掉表情符号
 */
public class ContentFilter {

    public static String filter(String source) {
        if (source == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder(source.length());
        int i = 0;
        while (i < source.length()) {
            int codePoint = source.codePointAt(i);
            if (!isEmoji(codePoint)) {
                builder.appendCodePoint(codePoint);
            }
            i += Character.charCount(codePoint);
        }
        return builder.toString();
    }

    private static boolean isEmoji(int codePoint) {
        // Drops all code points above U+FFFF, the 0x2600–0x27BF symbol range, the zero-width
        // joiner, variation selector 16 and the combining keycap. For example, "a", U+1F600, "b"
        // becomes "ab".
        return Character.isSupplementaryCodePoint(codePoint)
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || codePoint == 0x200D || codePoint == 0xFE0F || codePoint == 0x20E3;
    }
}

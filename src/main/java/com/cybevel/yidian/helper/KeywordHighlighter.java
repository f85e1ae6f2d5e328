/*
 * Colours, in a SpannableString copy of a text, every place where any single character of a search
 * key occurs, ignoring case.
 */
package com.cybevel.yidian.helper;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.cybevel.cloudinstitute.util.StringUtil;

public class KeywordHighlighter {

    // 将 content 中出现的 key 的每个字符（不区分大小写）标红
    public static CharSequence highlightKeyword(String content, String key) {
        // An empty key returns the text unchanged as a plain String, with no spans.
        if (StringUtil.isEmpty(key)) {
            return content;
        }
        char[] keys = key.toCharArray();
        SpannableString sps = new SpannableString(content);
        String lowerContent = content.toLowerCase();
        // Each key character is matched on its own, not the key as a substring: content "Java"
        // with key "av" colours positions 1 and 3 for a and 2 for v; searching on from index + 1
        // finds every occurrence.
        for (char keyChar: keys) {
            String keyCharStr = String.valueOf(keyChar).toLowerCase();
            int index = lowerContent.indexOf(keyCharStr);
            while (index != -1) {
                setHighlightColor(sps, index, index + keyCharStr.length());
                index = lowerContent.indexOf(keyCharStr, index + 1);
            }
        }
        return sps;
    }

    private static void setHighlightColor(SpannableString sps, int start, int end) {
        sps.setSpan(new ForegroundColorSpan(Color.parseColor("#F01E32")), start, end, 256);
    }

}

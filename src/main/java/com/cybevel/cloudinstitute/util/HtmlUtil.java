package com.cybevel.cloudinstitute.util;

import android.text.Html;

/**
 * HTML解析工具类
 */
public class HtmlUtil {

    private static String htmlTags = "u|strong|i|h1|h2|h3|h4|h5|h6|big|small|strike|sub|sup|tt|dfn|em|font|cite|b";

    public static String stripHtml(String html) {
        if (StringUtil.isEmpty(html)) {
            return "";
        } else {
            // Tags are removed first, and Html.fromHtml then only decodes entities such as &amp;
            // into plain text.
            String result = html.replaceAll("</?[^>]+>", "");
            result = result.replaceAll("<a>\\s*|\t|\r|\n</a>", "");
            return Html.fromHtml(result).toString();
        }
    }
}

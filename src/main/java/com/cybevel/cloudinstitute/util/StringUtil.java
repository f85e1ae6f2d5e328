/*
 * Static text helpers covering null-tolerant parsing, truncation measured in GBK bytes, emptiness
 * and URL checks, full-width conversion, number formatting, relative-time labels, colored spans
 * and JSON-to-map conversion. Many helpers route through isEmpty, which treats the literal "null"
 * and whitespace-only text as empty, so those inputs take the empty branch. Length limits count
 * GBK bytes, one per ASCII character and two per Chinese character, via getGbkLength and
 * substringByGbkBytes. Date parsing and formatting use per-thread SimpleDateFormat instances held
 * in two ThreadLocal fields.
 */
package com.cybevel.cloudinstitute.util;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.cybevel.cloudinstitute.base.BaseApplication;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StringUtil {
    public static int toIntOrZero(Object val) {
        // The value is parsed from its String.valueOf text: Integer 7 gives 7, while Double 3.5
        // gives "3.5", which fails to parse and yields 0.
        return val == null ? 0 : parseIntOrDefault(String.valueOf(val), 0);
    }

    /**
     * Text that is "true" or "false" (ignoring case) is parsed; null or any other text gives
     * defaultVal.
     */
    public static boolean parseBooleanOrDefault(String val, boolean defaultVal) {
        try {
            // equalsIgnoreCase accepts null without throwing, so null simply falls through to
            // defaultVal.
            return "true".equalsIgnoreCase(val) || "false".equalsIgnoreCase(val) ? Boolean.parseBoolean(val) : defaultVal;
        } catch (Exception e) {
            return defaultVal;
        }
    }

    public static int parseIntOrDefault(String val, int defaultVal) {
        try {
            // The catch covers null, empty text, text like "12a" and values beyond the int range
            // such as "3000000000", all of which return defaultVal.
            return Integer.parseInt(val);
        } catch (Exception e) {
            return defaultVal;
        }
    }

    public static String ellipsize(int leftLimit, String sourceStr) {
        // Text over leftLimit GBK bytes is cut to whole characters and "..." is appended. With
        // leftLimit 4, "abc中文" has 7 bytes; a, b and c end at byte 3, 中 would end at byte 5, so
        // the result is "abc...".
        if (!isEmpty(sourceStr)) {
            String resultStr = sourceStr;
            try {
                int length = getGbkLength(sourceStr);
                if (length > leftLimit) {
                    resultStr = leftByGbkBytes(sourceStr, leftLimit) + "...";
                }
                return resultStr;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return "";
            }
        } else {
            return "";
        }
    }

    public static String substringByGbkBytes(String origin, int start, int length) {
        // A null or empty origin, or a length of zero or less, is returned unchanged. A start at
        // or past the total byte count returns null, and a negative start is treated as 0.
        if (null == origin || "".equals(origin) || length <= 0) {
            return origin;
        } else {
            String des;

            if (start < 0)
                start = 0;

            StringBuffer sb = new StringBuffer();
            int iPos = 0;

            try {
                int iTotleLen = getGbkLength(origin);
                if (start >= iTotleLen) {
                    return null;
                }
                char[] charArray = origin.toCharArray();
                for (int i = 0; i < charArray.length; i++) {
                    char ch = origin.charAt(i);
                    // A character is kept only if it ends inside the byte window, so a character
                    // straddling either edge is dropped rather than split. For "a中b" with start 1
                    // and length 2, a ends at byte 1, 中 ends at byte 3 and b ends at byte 4, so
                    // the result is "中".
                    if (start == 0) {
                        iPos += String.valueOf(ch).getBytes("gbk").length;
                        if (iPos > length)
                            break;
                        sb.append(ch);
                    } else {
                        iPos += String.valueOf(ch).getBytes("gbk").length;
                        // iPos counts the bytes up to and including the current character, so the
                        // first character kept is the one ending after byte start.
                        if (iPos > start && iPos <= start + length) {
                            sb.append(ch);
                        }
                        if (iPos > start + length)
                            break;
                    }
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            des = new String(sb);
            return des;
        }
    }

    public static boolean isEmpty(String value) {
        // Text counts as empty when it is null, "", exactly "null" in any case, or made only of
        // spaces, tabs, CR and LF. " null " with padding is not empty, because the loop meets a
        // letter.
        if (null == value || "".equals(value)) {
            return true;
        }

        if (value.toLowerCase().equals("null")) {
            return true;
        }

        if (value == null || "".equalsIgnoreCase(value.trim())
                || "null".equalsIgnoreCase(value.trim())) {
            for (int i = 0; i < value.length(); i++) {
                char c = value.charAt(i);
                if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static boolean isUrl(String url) {
        // The "http" prefix already covers "https". Root-relative paths starting with /api or /wx
        // also count.
        if (!isEmpty(url) && (url.startsWith("http") || url.startsWith("https")
                || url.startsWith("/api") || url.startsWith("/wx"))) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isDigits(String value) {
        if (!isEmpty(value)) {
            // Empty and "null" are rejected first, since the pattern alone would match "". Only
            // ASCII digits pass, so a sign or decimal point fails.
            Pattern pattern = Pattern.compile("[0-9]*");
            return pattern.matcher(value).matches();
        } else {
            return false;
        }
    }

    public static String leftByGbkBytes(String origin, int length) {
        return substringByGbkBytes(origin, 0, length);
    }

    public static boolean isInteger(String input) {
        try {
            // Signs are accepted, so "-12" and "+5" are true; null and values outside the int
            // range are false.
            Integer.parseInt(input);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static String toHalfWidth(String source) {
        // source must not be null. The ideographic space (12288) becomes an ASCII space, and
        // full-width characters 65281 to 65374 shift down by 65248 into ASCII 33 to 126; for
        // example full-width 1 (65297) becomes '1' (49).
        char[] resultCharArray = source.toCharArray();
        char[] sourceCharArray = source.toCharArray();
        for (int i = 0; i < sourceCharArray.length; i++) {
            if (sourceCharArray[i] == 12288) {
                resultCharArray[i] = 32;
            } else if (sourceCharArray[i] > 65280 && sourceCharArray[i] < 65375) {
                resultCharArray[i] = (char) (sourceCharArray[i] - 65248);
            } else {
                resultCharArray[i] = sourceCharArray[i];
            }
        }
        return new String(resultCharArray);
    }

    /**
     * Text with no space is returned whole.
     */
    public static String getFirstWord(String source) {
        StringBuffer resultBuffer = new StringBuffer("");
        if (!isEmpty(source)) {
            // Splits only at the first ASCII space, so tabs do not end the word; empty or "null"
            // input gives "".
            resultBuffer.append(source.indexOf(" ") < 0 ? source : source.substring(0, source.indexOf(" ")));
        }
        return resultBuffer + "";
    }

    public static boolean hasTrailingPunctuation(String source) {
        boolean result = false;
        if (!isEmpty(source)) {
            // The class matches one ASCII or full-width punctuation character, and the $ anchor
            // means find() succeeds only when that character is the last one.
            Pattern pattern = Pattern.compile("[`~!@#$^&*()=|{}':;',\\[\\].<>/?~！@#￥……&*（）——|{}【】‘；：”“'。，、？...]$");
            Matcher matcher = pattern.matcher(source);
            result = matcher.find();
        }
        return result;
    }

    public static int getGbkLength(String sourceStr) throws UnsupportedEncodingException {
        int length = 0;
        // Null and the "" literal give 0 without encoding anything.
        if (sourceStr != null && sourceStr != "") {
            length = sourceStr.getBytes("gbk").length;
        }
        return length;
    }

    public static String shiftBytes(String sourceStr) {
        String resultStr = "";
        if (!isEmpty(sourceStr)) {
            try {
                // Each GBK byte gets 8 added with wraparound, so 127 becomes -121, and the bytes
                // are decoded back as GBK. Any failure returns "".
                byte[] origin = sourceStr.getBytes("gbk");
                for (int i = 0; i < origin.length; i++) {
                    origin[i] += 8;
                }
                resultStr = new String(origin, "gbk");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
        return resultStr;
    }

    public static String trimTrailingZeros(String number) {
        // Only text with a dot after its first character is changed. "12.500" becomes "12.5",
        // "12.000" loses its zeros and then the dot to become "12", and "100" is untouched.
        if (number.indexOf(".") > 0) {
            // 去掉多余的0
            number = number.replaceAll("0+?$", "");
            // 如最后一位是.则去掉
            number = number.replaceAll("[.]$", "");
        }
        return number;
    }

    public static String formatTwoDecimals(String value) {
        String resultValue = "";
        // Truncates rather than rounds: "3.14159" gives "3.14", and "3.1" is padded to "3.10".
        // Text without a dot is returned as is.
        if (value.indexOf(".") != -1) {
            int index = value.indexOf(".");
            String childValue = value.substring(0, index + 1);
            String decimalsPart = value.replace(childValue, "");
            if (decimalsPart.length() < 2) {
                decimalsPart = decimalsPart + "0";
            }
            resultValue = value.substring(0, index) + "." + decimalsPart.substring(0, 2);
        } else {
            if (value.equals("100.0")) {
                resultValue = "100";
            } else {
                resultValue = value;
            }
        }
        return resultValue;
    }

    public static boolean isRelativeApiPath(String url) {
        // True for non-empty text that starts with /api, /wx or /weChat.
        if (!isEmpty(url) && (!url.startsWith("http") || !url.startsWith("https"))
                && (url.startsWith("/api") || url.startsWith("/wx") || url.startsWith("/weChat"))) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean hasMobile(){
        // Reads the current user from the application; isEmpty rules apply, so a stored "null"
        // counts as no mobile.
        String mobile = BaseApplication.getInstance().getCurrentUser().getMobile();
        if (isEmpty(mobile)) {
            return false;
        } else {
            return true;
        }
    }

    public static void setColoredText(int coloredTextId, int start, int end, TextView normalTextView, String text) {
        // Empty text leaves the TextView untouched. start and end must lie within text for setSpan
        // to accept them.
        if(StringUtil.isEmpty(text)){
            return;
        }
        int color = ColorUtil.getColor(coloredTextId);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        normalTextView.setText(builder);
    }

    // 根据传入的时间，计算距现在的时间间隔
    public static String formatRelativeTime(String date) {
        // The input is read as yyyy-MM-dd HH:mm:ss in GMT+8 and converted when the device zone
        // differs. A null parse result gives "Unknown", and any exception returns the input
        // unchanged.
        String result = "";
        try {
            Date srcDate;
            if (DateUtils.isDefaultTimeZoneGmt8()) {
                srcDate = parseDateTime(date);
            } else {
                srcDate = DateUtils.convertTimeZone(parseDateTime(date),
                        TimeZone.getTimeZone("GMT+08"), TimeZone.getDefault());
            }
            if (srcDate == null) {
                return "Unknown";
            }
            Calendar calendarCurrent = Calendar.getInstance();
            // The same-day test compares yyyy-MM-dd strings in the default zone. On the same day,
            // 90 minutes ago gives "1小时前", under an hour gives minutes, and anything under two
            // minutes, including a future time, gives "1分钟前".
            if (dateFormat.get().format(calendarCurrent.getTime()).equals(
                    dateFormat.get().format(srcDate))) {
                // 当天（时间间隔按小时）
                int hours = (int) ((calendarCurrent.getTimeInMillis() - srcDate.getTime())
                        / (60 * 60 * 1000));
                if (hours == 0) {
                    // 今天（小于一小时，至少为1分钟）
                    int min = (int) ((calendarCurrent.getTimeInMillis() - srcDate.getTime()) / (60 * 1000));

                    result = min > 1 ? min + "分钟前" : "1分钟前";
                } else {
                    // 今天（超过一小时，按小时）
                    result = hours + "小时前";
                }
            } else {
                // 隔天（时间间隔按天）
                int currentDays = (int) (calendarCurrent.getTimeInMillis() / (24 * 60 * 60 * 1000));
                int srcDays = (int) (srcDate.getTime() / (24 * 60 * 60 * 1000));
                int daysInterval = currentDays - srcDays;
                // Intervals map as 1 to 昨天, 2 to "前天 " with a trailing space, 3–30 to N天前, 31–62
                // to one month, 63–93 to two months and 94–124 to three months. Anything else,
                // negative intervals included, shows the date.
                if (daysInterval == 0) {
                    int hours = (int) ((calendarCurrent.getTimeInMillis() - srcDate.getTime()) / (60 * 60 * 1000));
                    if (hours == 0) {
                        // 今天（小于一小时，按分钟）
                        int min = (int) ((calendarCurrent.getTimeInMillis() - srcDate.getTime()) / (60 * 1000));
                        result = min > 1 ? min + "分钟前" : "1分钟前";
                    } else {
                        // 今天（超过一小时，按小时）
                        result = hours + "小时前";
                    }
                } else if (daysInterval == 1) {
                    // 昨天
                    result = "昨天";
                } else if (daysInterval == 2) {
                    // 前天
                    result = "前天 ";
                } else if (daysInterval > 2 && daysInterval < 31) {
                    // 3-30天
                    result = daysInterval + "天前";
                } else if (daysInterval >= 31 && daysInterval <= 62) {
                    // 一个月前
                    result = "一个月前";
                } else if (daysInterval > 62 && daysInterval <= 93) {
                    result = "2个月前";
                } else if (daysInterval > 93 && daysInterval <= 124) {
                    result = "3个月前";
                } else {
                    // 超过4个月，显示具体日期，style：yyyy-MM-dd
                    result = dateFormat.get().format(srcDate);
                }
            }
        } catch (Exception e) {
            result = date;
        }

        return result;
    }

    /**
     * SimpleDateFormat keeps mutable parse state, so each thread gets its own instance through
     * initialValue. Both formats use the default locale and time zone.
     */
    private static final ThreadLocal<SimpleDateFormat> dateTimeFormat = new ThreadLocal<SimpleDateFormat>() {

        protected SimpleDateFormat createFormat() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }

        @Override
        protected SimpleDateFormat initialValue() {
            return createFormat();
        }
    };

    private static final ThreadLocal<SimpleDateFormat> dateFormat = new ThreadLocal<SimpleDateFormat>() {

        protected SimpleDateFormat createFormat() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }

        @Override
        protected SimpleDateFormat initialValue() {
            return createFormat();
        }
    };

    private static Date parseDateTime(String dateTime) {
        return parseDate(dateTime, dateTimeFormat.get());
    }

    /**
     * Any parse failure, including null input, returns null instead of throwing.
     */
    private static Date parseDate(String date, SimpleDateFormat format) {
        try {
            return format.parse(date);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Each value passes through String.valueOf, so a null value becomes the text "null".
     */
    public static HashMap<String, String> toStringMap(HashMap<String, Object> source){
        HashMap<String,String> result = new HashMap<>();
        Iterator<String> keys = source.keySet().iterator();
        while (keys.hasNext()){
            String key = keys.next();
            result.put(key , String.valueOf(source.get(key)));
        }
        return result;
    }

    /**
     * Fills the given map in place and recurses: nested arrays become Lists and nested objects
     * become HashMaps. Other values, including JSONObject.NULL, are stored as returned by get.
     */
    private static HashMap<String, Object> jsonToMap(HashMap<String, Object> map, JSONObject json) throws JSONException {
        Iterator<String> iterator = json.keys();
        HashMap<String, Object> retMap = map;
        while (iterator.hasNext()) {
            String key = iterator.next();
            Object value = json.get(key);
            if (value instanceof JSONArray) {
                value = jsonArrayToList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = jsonToMap((JSONObject) value);
            }
            retMap.put(key, value);
        }
        return retMap;
    }

    public static HashMap<String, Object> jsonToMap(JSONObject json) throws JSONException {
        HashMap<String, Object> retMap = new HashMap<String, Object>();
        return jsonToMap(retMap, json);
    }

    /**
     * Mirrors jsonToMap for arrays and keeps element order.
     */
    private static List<Object> jsonArrayToList(JSONArray json) throws JSONException {
        List<Object> list = new ArrayList<Object>();
        for (int i = 0; i < json.length(); i++) {
            Object value = json.get(i);
            if (value instanceof JSONArray) {
                value = jsonArrayToList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = jsonToMap((JSONObject) value);
            }
            list.add(value);
        }
        return list;
    }

    public static String shorten(String content) {
        // Limits to 12 GBK bytes, which is six Chinese characters or twelve ASCII characters,
        // before "..." is added.
        return ellipsize(12, content);
    }

    /**
     * Returns the "id" query value, "" when there is no "?", and null when id is absent. A pair
     * without "=" gets the value "".
     */
    public static String getQueryId(String source) {
        String url = source.trim();
        String[] urlParts = url.split("\\?");
        // http://www.baidu.com/path/to/?keyA=valA&keyB=valB#hashCode
        if (urlParts.length == 1) {
            return "";
        } else {
            String[] KVS = urlParts[1].split("&");
            HashMap<String, String> KVMap = new HashMap<>();
            for (String KV : KVS) {
                String[] khv = KV.split("=");
                KVMap.put(khv[0], khv.length > 1 ? khv[1] : "");
            }
            return KVMap.get("id");
        }
    }
}

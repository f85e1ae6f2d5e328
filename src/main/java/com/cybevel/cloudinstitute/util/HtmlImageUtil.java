/*
 * Converts image references inside HTML strings. replaceImageSrcs swaps quoted img src values for
 * the path of the FileWidthHeightData whose MD5 string matches the MD5 of that value, and
 * joinImagePaths comma-joins paths. extractImgSrcs finds every src attribute, and extractImageUrls
 * and toLocalMedia split its results into the values StringUtil.isUrl accepts and those it
 * rejects.
 */
package com.cybevel.cloudinstitute.util;

import com.cybevel.cloudinstitute.data.FileWidthHeightData;
import com.cybevel.yidian.data.HashLocalMedia;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sourceforge.simcpux.Md5Util;

/**
 * HTML中的图片转换相关工具类
 */
public class HtmlImageUtil {
    /**
     * 替换图片的路径：按src的md5找到对应的url，替换到html中
     */
    public static String replaceImageSrcs(String htmlString, ArrayList<FileWidthHeightData> bit) {
        if(StringUtil.isEmpty(htmlString)){
            return "";
        }
        // 定义找出图片的正则表达式
        Pattern p = Pattern.compile("<img\\s*([^>]*)\\s*src=\\\"(.*?)\\\"\\s*([^>]*)>", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(htmlString);
        // The matcher keeps scanning the original string while replacements build up in the
        // reassigned htmlString.
        while (m.find()) {
            String srcStr = m.group(2);
            String url = "";
            if (!StringUtil.isEmpty(srcStr)) {
                String md5 = Md5Util.md5(srcStr);
                // The first entry whose MD5 string equals the MD5 of the src wins, and null
                // entries are skipped.
                for (FileWidthHeightData fileWidthHeightData : bit) {
                    if (fileWidthHeightData != null) {
                        String md5String = fileWidthHeightData.getMd5String();
                        String stringUrl = fileWidthHeightData.getPath();
                        if (!StringUtil.isEmpty(md5String) && md5String.equals(md5)) {
                            url = stringUrl;
                            break;
                        }
                    }
                }

            }
            if (!StringUtil.isEmpty(url) && StringUtil.isUrl(url)) {
                // String.replace swaps every occurrence of the src value, not only this tag's.
                // Nothing changes when no entry matched or when its path fails isUrl.
                htmlString = htmlString.replace(srcStr, url);
            }
        }
        return htmlString;
    }


    public static String joinImagePaths(ArrayList<FileWidthHeightData> bit) {
        if (bit == null) {
            return "";
        }
        StringBuilder imagePaths = new StringBuilder();
        int bitmapSize = bit.size();
        for (int i = 0; i < bitmapSize; i++) {
            FileWidthHeightData fileWidthHeightData = bit.get(i);
            if (fileWidthHeightData != null) {
                String stringUrl = fileWidthHeightData.getPath();
                if (!StringUtil.isEmpty(stringUrl)) {
                    // A comma is written only after entries that are not at the last index. If the
                    // last entry is null or empty, a trailing comma remains: paths a, b and an
                    // empty one give "a,b,".
                    if (i != (bitmapSize - 1)) {
                        imagePaths.append(stringUrl);
                        imagePaths.append(",");
                    } else {
                        imagePaths.append(stringUrl);
                    }
                }
            }
        }
        return imagePaths.toString();
    }

    public static List<String> extractImgSrcs(String html) {
        List<String> links = new ArrayList<>();
        // Matches src attributes on any tag, and DOTALL lets a value span line breaks. Each result
        // is the whole match, including src= and the quotes.
        String regex = "src=\"(.*?)\"";
        Pattern p = Pattern.compile(regex, Pattern.DOTALL);

        Matcher m = p.matcher(html);
        while (m.find()) {
            String group = m.group();
            links.add(group);
        }
        return links;
    }

    /**
     * 从html中获取所有网络图片路径，以逗号分隔
     */
    public static String extractImageUrls(String htmlString) {
        if (StringUtil.isEmpty(htmlString)) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        List<String> list = extractImgSrcs(htmlString);
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Cuts the match down to the value between the first and last quote. For
                // src="a/b.png" the indices are 5 and 12, which gives a/b.png.
                int startIndex = list.get(i).indexOf("\"") + 1;
                int endIndex = list.get(i).lastIndexOf("\"");
                String arr[] = list.get(i).substring(startIndex, endIndex).split("/");
                String url = list.get(i).substring(startIndex, endIndex);
                if (!StringUtil.isEmpty(url)) {
                    if (StringUtil.isUrl(url)) {
                        stringBuilder.append(url).append(",");
                    }
                }
            }
        }

        String result = stringBuilder.toString();
        if (!StringUtil.isEmpty(result)) {
            if (result.length() > 0) {
                // Drops the comma appended after the last kept URL.
                result = result.substring(0, result.length() - 1);
            }
        }
        return result;
    }

    /**
     * 从html中获取所有非网络的图片路径（去重）
     */
    public static ArrayList<LocalMedia> toLocalMedia(String htmlString) {
        ArrayList<LocalMedia> localMedias = new ArrayList<>();
        // The set drops entries that HashLocalMedia's equals and hashCode treat as equal, so the
        // returned order follows set iteration rather than the HTML.
        HashSet<HashLocalMedia> imgsPaths = new HashSet<>();
        if (StringUtil.isEmpty(htmlString)) {
            return localMedias;
        }
        List<String> list = extractImgSrcs(htmlString);
        String[] imageUrls = new String[list.size()];
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                int startIndex = list.get(i).indexOf("\"") + 1;
                int endIndex = list.get(i).lastIndexOf("\"");
                String arr[] = list.get(i).substring(startIndex, endIndex).split("/");
                String url = list.get(i).substring(startIndex, endIndex);
                // Only non-empty values that isUrl rejects are kept.
                if (!StringUtil.isEmpty(url) && !StringUtil.isUrl(url)) {
                    HashLocalMedia hashLocalMedia = new HashLocalMedia();
                    hashLocalMedia.setPath(url);
                    imgsPaths.add(hashLocalMedia);
                }
            }
        }
        if (imgsPaths.size() > 0) {
            for (HashLocalMedia hashLocalMedia : imgsPaths) {
                String path = hashLocalMedia.getPath();
                if (!StringUtil.isEmpty(path)) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(path);
                    localMedias.add(localMedia);
                }
            }
        }
        return localMedias;
    }
}

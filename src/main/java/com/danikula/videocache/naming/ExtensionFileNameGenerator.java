/*
 * Builds a cache file name from a URL: its hash, with the URL's trailing extension added after a
 * dot when a short one is found.
 */
package com.danikula.videocache.naming;

import android.text.TextUtils;

import com.danikula.videocache.HashUtils;

/**
 * 文件名：url哈希 + url中的扩展名（如有）
 */
public class ExtensionFileNameGenerator implements FileNameGenerator {
    private String getExtension(String url) {
        int dotIndex = url.lastIndexOf('.');
        int slashIndex = url.lastIndexOf('/');
        // Keeps an extension only if the last dot comes after the last slash and at most four
        // characters follow it: "v/a.mp4" gives "mp4", "a.abcde" gives "".
        return dotIndex != -1 && dotIndex > slashIndex && (dotIndex + 2 + 4) > url.length() ?
                url.substring(dotIndex + 1, url.length()) : "";
    }

    @Override public String generate(String url) {
        String extension = getExtension(url);
        String name = HashUtils.hash(url);
        return TextUtils.isEmpty(extension) ? name : name + "." + extension;
    }
}

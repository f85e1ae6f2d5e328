/*
 * Passes the string straight to Md5Util.md5 and returns that result unchanged.
 */
package com.danikula.videocache;

import net.sourceforge.simcpux.Md5Util;

/**
 * MD5 of a string as 32 lower-case hex digits.
 */
public class HashUtils {

    public static String hash(String value) {
        return Md5Util.md5(value);
    }
}

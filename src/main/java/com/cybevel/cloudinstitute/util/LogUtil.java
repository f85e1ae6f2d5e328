/*
 * Static logging calls for messages, tagged messages and throwables; callers can use them freely,
 * since no call writes output or throws.
 */
package com.cybevel.cloudinstitute.util;

/**
 * 日志工具类，各方法均为空实现
 */
public class LogUtil {

	public static void logVerbose(String tag) {
	}

	public static void logInfo(String tag) {
	}

	public static void logWarn(String tag) {
	}

	public static void logError(String tag) {
	}

	public static void logErrorWithTag(String baseTag, String tag) {
	}

	public static void logInfoWithTag(String baseTag, String tag) {
	}

	public static void logWarnWithTag(String baseTag, String tag) {
	}

	public static void logThrowable(Throwable throwable){
	}
}

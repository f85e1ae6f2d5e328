/*
 * Android helpers for screen size, dp/px conversion, the soft keyboard and process name lookup,
 * reading resources through BaseApplication's context or instance. SDK-level flags are computed
 * once at class load, and the large-screen check is cached after its first call.
 */
package com.cybevel.cloudinstitute.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.cybevel.cloudinstitute.base.BaseApplication;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

@TargetApi(14)
public class DisplayUtils {


	/**
	 * Evaluated once, when the class loads, from the running device's SDK level.
	 */
	public static boolean isSdkAtLeast14 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
	public static boolean isSdkAtLeast11 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
	public static boolean isSdkBelow11 = Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB;

	/**
	 * 获取当前屏幕的宽度
	 *
	 * @return 返回屏幕的宽度
	 */
	public static int getScreenWidth() {
		return BaseApplication.getContext().getResources().getDisplayMetrics().widthPixels;
	}

	/**
	 * 获取设备屏幕高度
	 *
	 * @return int
	 */
	public static int getScreenHeight() {
		return BaseApplication.getContext().getResources().getDisplayMetrics().heightPixels;
	}

	public static float density;

	/**
	 * 将dp值转换为px值
	 *
	 * @param dpValue 需要转换的dp值
	 * @return 返回转换后的px值
	 */
	public static int dpToPx(float dpValue) {
		float scale = BaseApplication.getInstance().getResources().getDisplayMetrics().density;
		// Adding 0.5 before the cast rounds positive results to the nearest pixel; e.g. 3dp at
		// density 1.5 is 4.5 + 0.5 = 5.
		return (int) (dpValue * scale + 0.5); // 四舍五入取整
	}

	/**
	 * 将px值转换为dp值
	 *
	 * @param pxValue 需要转化的px值
	 * @return 返回转换后的dp值
	 */
	public static float pxToDp(float pxValue) {
		float scale = BaseApplication.getInstance().getResources().getDisplayMetrics().density;
		// Unlike dpToPx, the result is not rounded.
		return pxValue / scale;
	}

	public static String getProcessName(int pid) {
		BufferedReader reader = null;
		try {
			// Reads the first line of the process's cmdline file; any failure prints the trace and
			// returns null, and the reader is closed in finally either way.
			reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
			String processName = reader.readLine();
			// Only non-empty names are trimmed; an empty or null line is returned as read.
			if (!TextUtils.isEmpty(processName)) {
				processName = processName.trim();
			}
			return processName;
		} catch (Throwable throwable) {
			throwable.printStackTrace();
		} finally {
			try {
				if (reader != null) {
					reader.close();
				}
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * 延迟100毫秒显示或隐藏软键盘，show 是否显示软键盘
	 */
	public static void showOrHideKeyboard(final Context context,
			final EditText editText, final boolean show) {
		// new Handler() binds to the calling thread's Looper, so this must be called from a thread
		// that has one, such as the main thread.
		new Handler().postDelayed(new Runnable() {

			@SuppressLint("NewApi")
			public void run() {
				InputMethodManager imm = (InputMethodManager) context
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				if (show) {
					// toggleSoftInput flips the keyboard's current state instead of forcing it
					// open, then focuses the field.
					imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
					editText.setFocusable(true);
					editText.requestFocus();
				} else {
					imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
				}
			}
		}, 100);
	}

	private static Boolean largeScreen;

	public static boolean isLargeScreen() { // 判断当前屏幕 是不是平板.
		if (largeScreen == null) { // 只判断一次. 就缓存哪
			// The masked size value is compared with >=, so both large and extra-large layouts
			// count; the result is cached, and later configuration changes are not re-read.
			largeScreen = (BaseApplication.getContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
		}
		return largeScreen;
	}
}

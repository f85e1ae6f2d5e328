/*
 * Guesses that on-screen navigation keys exist unless the device reports both hardware Back and
 * Home keys.
 */
package com.cybevel.cloudinstitute.util;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

public class NavigationKeyUtil {
	// true为有虚拟键
	public static boolean lacksHardwareNavKeys(){
		boolean haveBackBtn = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
		boolean haveHomeBtn = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_HOME);
		if(haveBackBtn && haveHomeBtn){ // 没有虚拟按键
			return false;
		}
		return true; // 有虚拟按键
	}
}

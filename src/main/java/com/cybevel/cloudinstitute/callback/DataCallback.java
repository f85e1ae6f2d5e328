/*
 * Passes results back either as one string or as a string map.
 */
package com.cybevel.cloudinstitute.callback;

import java.util.HashMap;

/**
 * 回传参数接口
 */
public interface DataCallback
{
	void onDataString(String data);
	void onDataMap(HashMap<String, String> map);
}

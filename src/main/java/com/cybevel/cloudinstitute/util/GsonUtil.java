/*
 * Hands out one Gson instance, created on the first getGson call through a nested holder class.
 */
package com.cybevel.cloudinstitute.util;

import com.google.gson.Gson;

/**
 * 数据处理的Gson工具类
 */
public class GsonUtil {

    private static class GsonHolder{
        private static Gson gson = new Gson();
    }

    public static Gson getGson() {
        return GsonHolder.gson;
    }
}

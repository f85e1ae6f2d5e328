/*
 * Keeps the AI service URLs as public static strings built from a when the class loads;
 * setAiDomain rewrites them by reflection, so the base must be changed through it rather than by
 * assigning a.
 */
package com.cybevel.yidian.api;

import android.text.TextUtils;

import com.cybevel.cloudinstitute.util.LogUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class AiDomain {
    // AI base URL; looked up by the field name "a" in setAiDomain
    public static String a = "http://y.backend.example/ai";
    // 当前 AI 服务地址，setAiDomain 时与 a 一起更新
    public static String aiBaseUrl = a;
    public static String homePageUrl = a + "/yidianApi/api/homePage";
    public static String similarQuestionUrl = a + "/yidianApi/api/similarQuestion";
    public static String recordReadedCardUrl = a + "/yidianApi/api/recordReadedCard";
    public static String cardCountUrl = a + "/yidianApi/api/getCardCount";

    public static void setAiDomain(String domain) {
        if (!TextUtils.isEmpty(domain) && domain.startsWith("http://")) {
            try {
                Class apiClass = AiDomain.class;
                for (Field field : apiClass.getFields()) {
                    if (Modifier.isStatic(field.getModifiers()) && field.getType().getName().indexOf("String") != -1) {
                        String oldField = field.get(null).toString();
                        String newField = a.endsWith("/ai") ? oldField.replaceFirst("^http://[^/]+/ai/", domain + "/") : oldField.replaceFirst("^http://[^/]+/", domain + "/");
                        field.setAccessible(true);
                        field.set(null, newField);
                    }
                }
                Field field2 = apiClass.getField("a");
                field2.setAccessible(true);
                field2.set(null, domain);
                aiBaseUrl = domain;
                LogUtil.logInfo("DOMAIN_API_AI:" + a);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Persists key/value settings as a java.util.Properties file named "config" inside the app-private
 * directory returned by getDir("config"). Every read reloads the whole file, and every change
 * loads it, edits it and rewrites it, so there is no in-memory copy to keep in sync. One shared
 * instance keeps the Context it received on its first getInstance call.
 */
package com.cybevel.cloudinstitute.config;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

/**
 * 应用内部配置数据存储器
 *
 */
public class ConfigStore {

    private Context context;

    private static ConfigStore instance;

    /**
     * Later calls return the same object and ignore their context argument, so the first context
     * is kept for the life of the process.
     */
    public static ConfigStore getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigStore();
            instance.context = context;
        }
        return instance;
    }

    /**
     * Write failures are printed and then dropped. A caller of updateProperties or removeValues
     * gets no sign that a change was lost.
     */
    private void saveProperties(Properties p){
        FileOutputStream fis = null;
        try{
            File filesDir = context.getDir("config", Context.MODE_PRIVATE);
            File outFile = new File(filesDir, "config");
            fis = new FileOutputStream(outFile);
            p.store(fis, null);
            fis.flush();
        }catch(Exception e){
            e.printStackTrace();
        }finally{
            try {
                if (fis != null) {
                    fis.close();
                }
            }catch(Exception e){}
        }
    }

    /**
     * 取得ConfigKey
     *
     * @param configKey
     */
    public String getValue(String configKey) {
        Properties p = loadProperties();
        if (p != null) {
            return p.getProperty(configKey);
        }
        return null;
    }

    /**
     * This never returns null. A missing or unreadable file gives an empty Properties, so a first
     * run behaves as if no keys had been set.
     */
    public Properties loadProperties() {
        Properties p = new Properties();
        FileInputStream fis = null;
        try {
            File filesDir = context.getDir("config", Context.MODE_PRIVATE);
            fis = new FileInputStream(filesDir.getPath() + File.separator + "config");
            p.load(fis);
        } catch (Exception e) {
        } finally {
            try{
                if(fis != null){
                    fis.close();
                }
            }catch(Exception e){}
        }

        return p;
    }
    /**
     * 保存或者更新配置
     *
     * @param values
     */
    public void updateProperties(Properties values) {
        Properties p = loadProperties();
        // putAll overwrites keys that already exist and keeps keys the caller did not pass.
        p.putAll(values);

        saveProperties(p);
    }

    /**
     * 清除指定键配置对
     *
     * @param keys
     */
    public void removeValues(String... keys) {
        Properties p = loadProperties();

        // Keys that are not in the file are simply ignored. The file is rewritten even when
        // nothing was removed.
        for (String string : keys) {
            p.remove(string);
        }

        saveProperties(p);
    }

}

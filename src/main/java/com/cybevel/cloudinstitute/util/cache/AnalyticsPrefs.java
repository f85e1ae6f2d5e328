/*
 * Keeps Serializable values on disk under the app cache directory, one file per key. Each file
 * holds a deadline long followed by the serialized value. put writes both; get reads the deadline
 * first and returns null once it has passed, deleting the file. Any I/O or class failure also
 * comes back as null. One lazily created shared instance owns the directory.
 */
package com.cybevel.cloudinstitute.util.cache;

import android.content.Context;

import com.cybevel.cloudinstitute.util.IoUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 以文件保存的键值缓存，每个键一个文件，可设有效期；其他进程也能读到
 */
public class AnalyticsPrefs {
    private static AnalyticsPrefs instance;
    private final File dir;

    private AnalyticsPrefs(File dir) {
        this.dir = dir;
    }

    public static synchronized AnalyticsPrefs get(Context context) {
        if (instance == null) {
            File dir = new File(context.getApplicationContext().getCacheDir(), "AnalyticsPrefs");
            dir.mkdirs();
            instance = new AnalyticsPrefs(dir);
        }
        return instance;
    }

    public void put(String key, Serializable value) {
        put(key, value, -1);
    }

    /**
     * @param saveTime 有效期（秒），小于 0 表示不过期
     */
    public void put(String key, Serializable value, int saveTime) {
        // The deadline is absolute milliseconds, or -1 for no expiry. For example, saveTime 60 at
        // now 1,000,000 ms gives 1,060,000. The 1000L makes the multiplication long, so large
        // second counts do not overflow int.
        long deadline = saveTime < 0 ? -1 : System.currentTimeMillis() + saveTime * 1000L;
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(new FileOutputStream(file(key)));
            out.writeLong(deadline);
            out.writeObject(value);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IoUtil.closeQuietly(out);
        }
    }

    /**
     * 没有或已过期时返回 null
     */
    public Serializable get(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        ObjectInputStream in = null;
        boolean expired = false;
        try {
            in = new ObjectInputStream(new FileInputStream(file));
            long deadline = in.readLong();
            // A negative stored deadline never expires, and a time equal to the deadline still
            // counts as valid because the check is strictly greater.
            if (deadline >= 0 && System.currentTimeMillis() > deadline) {
                expired = true;
                return null;
            }
            return (Serializable) in.readObject();
        } catch (Exception e) {
            return null;
        } finally {
            IoUtil.closeQuietly(in);
            if (expired) {
                file.delete();
            }
        }
    }

    public String getString(String key) {
        Serializable value = get(key);
        return value == null ? null : value.toString();
    }

    public void remove(String key) {
        file(key).delete();
    }

    private File file(String key) {
        // Files are named by the key's hashCode, so the key text never appears on disk and a null
        // key throws NullPointerException.
        return new File(dir, String.valueOf(key.hashCode()));
    }
}

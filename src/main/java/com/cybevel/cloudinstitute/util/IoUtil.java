/*
 * Writes an in-memory byte stream to a file and closes streams without throwing.
 */
package com.cybevel.cloudinstitute.util;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 输出流
 */
public class IoUtil {

    /**
     * The FileOutputStream is closed after writing, and write errors are only printed.
     */
    public static void writeStreamToFile(ByteArrayOutputStream stream, File file) {
        FileOutputStream fos = null;
        try {
            // Passing false overwrites the file instead of appending. If opening fails, fos stays
            // null and closeQuietly skips it.
            fos = new FileOutputStream(file, false);
            stream.writeTo(fos);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(fos);
        }
    }

    /**
     * 关闭流
     */
    public static boolean closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            LogUtil.logThrowable(e);
        }
        // Returns true even when close threw, and the error is only logged.
        return true;
    }

}

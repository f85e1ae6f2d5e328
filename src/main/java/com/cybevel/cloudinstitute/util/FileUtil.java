/*
 * Fetches a URL's body with HTTP GET into memory and can write it to a file. readStream drains any
 * stream into a byte array for downloadBytes.
 */
package com.cybevel.cloudinstitute.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 文件帮助类
 */
public class FileUtil {
    
    
	/**
	 * The whole body is held in memory before the file is opened, and opening truncates an
	 * existing file. Any network or file failure is only printed.
	 */
	public static void saveUrlToFile(Context context ,String url , String filePath){
		try{
			File f = new File(filePath);
			byte[] fileBytes = downloadBytes(url);
			FileOutputStream fos = new FileOutputStream(f);
			fos.write(fileBytes);
			fos.close();
		}catch(Exception e){
			e.printStackTrace();

		}
	}
	public static byte[] readStream(InputStream inputStream) throws IOException {
	byte[] buffer = new byte[1024];
	int len = -1;
	ByteArrayOutputStream outputstream = new ByteArrayOutputStream();
	// Reads until read returns -1 and copies only the len bytes filled on each pass. The input
	// stream is closed here as well.
	while ((len = inputStream.read(buffer)) != -1) {
		outputstream.write(buffer, 0, len);
	}
	outputstream.close();
		inputStream.close();
		return outputstream.toByteArray();
	}

	public static byte[] downloadBytes(String path) throws IOException{
		HttpURLConnection connection = (HttpURLConnection) new URL(path).openConnection();
		connection.setRequestMethod("GET");
		connection.setConnectTimeout(5000);
		InputStream inputStream = connection.getInputStream();
		return readStream(inputStream);
	}

}

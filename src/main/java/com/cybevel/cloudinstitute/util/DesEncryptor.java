/*
 * Encrypts a string with DES in CBC mode with PKCS5 padding, keyed from the key string's bytes
 * with a fixed IV, and returns the ciphertext as uppercase hex.
 */
package com.cybevel.cloudinstitute.util;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DesEncryptor {

	public static String encryptDes(String keyString , String str){
		if(str == null){
			return null;
		}
		try {
			// 构造一个DESKeySpec密钥对象
			DESKeySpec desKeySpec = new DESKeySpec(keyString.getBytes());
			// 构造一个密钥工厂
			SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("DES");
			// 将DESKeySpec对象转换成SecretKey对象
			SecretKey secretKey = secretKeyFactory.generateSecret(desKeySpec);
			// 获取DESCipher密码器对象
			Cipher desCipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
			// 设置向量
	        String mVector = "12345678";
			desCipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(mVector.getBytes()));
			byte []bs = desCipher.doFinal(str.getBytes());
			return bytesToHex(bs);
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, such as a key shorter than eight bytes, returns the plaintext unchanged
			// instead of throwing.
			return str;
		}
	}
	
	private static String bytesToHex(byte[] bytes){
		StringBuilder sb = new StringBuilder();
		for(int index = 0 ; bytes != null && index < bytes.length ;++index){
			// Masking with 0xFF stops negative bytes from sign-extending: byte -1 becomes 255,
			// "ff", and byte 10 becomes "a", which is padded to "0a".
			String hex = Integer.toHexString(bytes[index] & 0xFF);
			if(hex.length() == 1){// 补齐两位
				sb.append('0');
			}
			sb.append(hex);
		}
		return sb.toString().toUpperCase();
	}

}

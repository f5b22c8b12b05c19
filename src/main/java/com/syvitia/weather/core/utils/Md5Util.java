/*
 * Computes MD5 digests as 32-character lowercase hex strings, either of a file's content read in
 * 2048-byte chunks or of a string's bytes. Each public method gets its own MessageDigest from
 * MessageDigest.getInstance, so no digest state is shared between their calls.
 */
package com.syvitia.weather.core.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;

/**
 * MD5 tools
 */
public class Md5Util {

    private static MessageDigest md5 = null;

    static {
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }

    /**
     * Maps a 4-bit value from 0 to 15 to its lowercase hex character.
     */
    public static char[] hexdigits = {'0', '1', '2', '3', '4', '5', '6', '7',
        '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    private static String byteToHexString(byte[] b) {
        // Reads exactly the first 16 bytes, the length of an MD5 digest, and writes two characters
        // per byte, high nibble first. The byte is promoted to int before >>> 4, and & 0xf keeps
        // only the low four bits, so the byte 0xA5 gives a, then 5.
        char[] hexstr = new char[32];
        int k = 0;
        for (int i = 0; i < 16; i++) {
            byte byte0 = b[i];
            hexstr[k++] = hexdigits[byte0 >>> 4 & 0xf];
            hexstr[k++] = hexdigits[byte0 & 0xf];
        }
        return new String(hexstr);
    }

    /**
     * Calculate the MD5 value of a file
     *
     * @return the MD5 of the file, or null on error
     */
    public static String getFileMD5(File file) {
        // The stream is closed in finally whether reading succeeded or threw. A failure while
        // closing is printed and does not change the returned value.
        FileInputStream in = null;
        try {
            MessageDigest messagedigest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            // Reading in 2048-byte blocks keeps memory use fixed for any file size. Only the len
            // bytes actually read are passed to the digest, so stale data from earlier reads in
            // the last partial block is never hashed.
            byte buffer[] = new byte[2048];
            int len;
            while ((len = in.read(buffer)) != -1) {
                messagedigest.update(buffer, 0, len);
            }
            return byteToHexString(messagedigest.digest());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        return null;
    }

    /**
     * 计算字符串的MD5摘要
     */
    public static String getMd5(String text) {
        // 生成一个MD5计算摘要
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            System.out.println(e.getMessage());
            // If MD5 is unavailable this returns an empty string, whereas getFileMD5 returns null.
            return "";
        }
        // 计算md5函数
        byte[] bs = md.digest(text.getBytes());
        // The digest covers text.getBytes() in the platform default charset, so non-ASCII text
        // hashes as that charset encodes it, and a null text throws NullPointerException.
        StringBuilder sb = new StringBuilder(40);
        for (byte x : bs) {
            // A byte below 16 has a zero high nibble, and Integer.toHexString would return a
            // single character, so a 0 is prepended: 0x0b gives 0b.
            if ((x & 0xff) >> 4 == 0) {
                sb.append("0").append(Integer.toHexString(x & 0xff));
            } else {
                sb.append(Integer.toHexString(x & 0xff));
            }
        }

        return sb.toString();
    }
}

/*
 * Static helpers that check for blank values, substitute a default, produce lowercase MD5 hex
 * digests and read the app's version name. The MD5 and version helpers return an empty string on
 * failure.
 */
package com.velvolix.ruida.Utils;

import android.content.Context;

import java.security.MessageDigest;

public class StringUtils {

    /**
     * 对象不为null且去掉首尾空格后不是空串
     */
    public static boolean isObjectNotEmpty(Object obj) {
        // Blank means null, or a toString that is empty after trimming, so "  " counts as empty.
        return obj != null && !"".equals(obj.toString().trim());
    }

    public static boolean isObjectEmpty(Object obj) {
        return !isObjectNotEmpty(obj);
    }

    /**
     * 为空时返回默认值
     */
    public static String isNull(Object obj, String defaultValue) {
        // A non-blank value is returned untrimmed, so " a " stays " a ".
        return isObjectEmpty(obj) ? defaultValue : obj.toString();
    }

    /**
     * MD5加密，返回32位小写十六进制字符串
     */
    public static String string2MD5(String inStr) {
        try {
            byte[] md5Bytes = MessageDigest.getInstance("MD5").digest(inStr.getBytes("UTF-8"));
            StringBuilder hexValue = new StringBuilder();
            for (byte b : md5Bytes) {
                // Masking turns the signed byte into 0..255; for example, byte -1 becomes 255 and
                // prints as ff.
                int val = b & 0xff;
                // Values below 16 get a leading zero so that every byte takes two digits (10
                // becomes 0a), which keeps the result at 32 characters.
                if (val < 16) {
                    hexValue.append("0");
                }
                hexValue.append(Integer.toHexString(val));
            }
            return hexValue.toString();
        } catch (Exception e) {
            // Any failure, including a null input, gives an empty string.
            return "";
        }
    }

    /**
     * 获取当前应用的版本名
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }
}

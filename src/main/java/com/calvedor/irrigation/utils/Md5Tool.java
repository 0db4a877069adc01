/*
 * Computes MD5 digests as 32-character uppercase hex text, either from a file's bytes read through
 * a memory mapping or from a string's bytes. getMd5ByFile returns null after printing any error,
 * and getMD5ByString returns null only if MD5 is unavailable; byteArrayToHex does the hex step for
 * strings.
 */
package com.calvedor.irrigation.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5工具类
 */
public class Md5Tool {
    /**
     * 计算文件的md5
     * @param file :文件
     * @return ：文件MD5
     */

    public static String getMd5ByFile(File file) {
        String md5 = null;
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            // The whole file is mapped read-only in one piece, so files larger than
            // Integer.MAX_VALUE bytes cannot be mapped and give null, as does a missing or
            // unreadable file.
            MappedByteBuffer byteBuffer = in.getChannel().map(
                    FileChannel.MapMode.READ_ONLY, 0, file.length());
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(byteBuffer);
            BigInteger bi = new BigInteger(1, messageDigest.digest());
            // BigInteger drops leading zeros, so the result is padded to 32 characters;
            // letters are uppercase here.
            md5 = String.format("%032X", bi);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != in) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return md5;
    }

    public static String getMD5ByString(String string){
        //获取摘要器 MessageDigest
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            //通过摘要器对字符串的二进制字节数组进行hash计算
            byte[] digest = messageDigest.digest(string.getBytes());
            return byteArrayToHex(digest);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    //将byte字节数组转为16进制格式
    public static String byteArrayToHex(byte[] byteArray) {
        // 首先初始化一个字符数组，保存每个16进制字符
        char[] hexDigits ={'0','1','2','3','4','5','6','7','8','9','A','B','C','D','E','F'};
        // 新建一个字符数组，这个数组是用来保存转换结果
        char[] resultCharArray =new char[byteArray.length * 2];
        // 遍历字节数组，通过位运算（位运算效率高），转换成字符放到字符数组中
        int index = 0;
        for (byte b : byteArray) {
            // b is sign-extended to int before the shift, so the mask is needed to keep only the
            // high nibble: (byte)0xA7 becomes 0xFFFFFFA7, >>>4 and &0xf give 0xA, and the low
            // nibble gives 7, writing "A7".
            resultCharArray[index++] = hexDigits[b>>>4 & 0xf];
            resultCharArray[index++] = hexDigits[b& 0xf];
        }
        // 字符数组组合成字符串返回
        return new String(resultCharArray);

    }
}

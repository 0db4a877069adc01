/*
 * Encodes a non-empty string as a 600x600 QR code with ZXing's QRCodeWriter and turns the
 * resulting bit matrix into a Bitmap through BarcodeEncoder.
 */
package com.calvedor.irrigation.utils;

import android.graphics.Bitmap;

import com.google.common.base.Strings;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.journeyapps.barcodescanner.BarcodeEncoder;

/**
 * 二维码帮助类
 */
public class QRCode {
    public static Bitmap makeQR(String url) throws WriterException {
        // A null or empty string is rejected with WriterException, the same checked type encode
        // throws, so callers handle one exception.
        if(Strings.isNullOrEmpty(url))
            throw new WriterException("地址无效");
        QRCodeWriter writer = new QRCodeWriter();
        BitMatrix bitMatrix = writer.encode(url,BarcodeFormat.QR_CODE,600,600);
        // 将BitMatrix转换为Bitmap对象
        BarcodeEncoder encoder = new BarcodeEncoder();
        return encoder.createBitmap(bitMatrix);
    }
}

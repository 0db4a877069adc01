/*
 * Bitmap helpers for rotating photos, padding an image out to its own size with edge colors,
 * making transparent or drawable-based bitmaps, decoding Base64 text, and loading files
 * downsampled to a target size. Loading is a two-pass decode: a bounds-only pass fills outWidth
 * and outHeight, calculateInSampleSize turns them into a reduction factor, and the real decode
 * then retries with larger factors while it returns null. Each method is static and holds no
 * state.
 */
package com.calvedor.irrigation.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;

/**
 * Bitmap工具类
 */
public class BitmapTools {
    // 拍照照片旋转适配
    public static Bitmap adjustPhotoRotation(Bitmap bm, final int orientationDegree) {
        Matrix m = new Matrix();
        // The rotation pivots on the center, and createBitmap with a matrix sizes the result to
        // the rotated bounds, so turning a 4000x3000 photo by 90 degrees gives 3000x4000; running
        // out of memory yields null instead of an error.
        m.setRotate(orientationDegree, (float) bm.getWidth() / 2, (float) bm.getHeight() / 2);
        try {
            return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), m, true);
        } catch (java.lang.OutOfMemoryError e) {
            return null;
        }
    }

    // 水印适配算法
    public static Bitmap adjustWaterScale(Bitmap waterSrc) {
        Bitmap waterResult = Bitmap.createBitmap(waterSrc.getWidth(), waterSrc.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(waterResult);
        mCanvas.drawColor(Color.TRANSPARENT);  //将Canvas的背景设置为透明
        mCanvas.save();

        // The source is shrunk into an inner box from 8.1% to 88.0% of the width and 6.8% to 97.0%
        // of the height; for 1000x500 that is left 81, top 34, right 880, bottom 485, and the
        // same-size result gets margins around it.
        int ileft = (int) (waterSrc.getWidth() * 0.081);
        int itop = (int) (waterSrc.getHeight() * 0.068);
        int iright = (int) (waterSrc.getWidth() * 0.880);
        int ibottom = (int) (waterSrc.getHeight() * 0.970);
        //第一步，将参考bitmap按比例风格到结果bitmap中
        mCanvas.drawBitmap(waterSrc, new Rect(0, 0, waterSrc.getWidth(), waterSrc.getHeight()), new Rect(ileft, itop, iright, ibottom), null);
        // 第二步，左边缘扩展
        Paint mLeftEdge = new Paint();
        // Each margin is filled with one color sampled from the middle of the matching source
        // edge; the left and right strips run full height and are drawn first, so the top and
        // bottom strips paint over the corners.
        int colorLeft = waterSrc.getPixel(0, (int) (waterSrc.getHeight() * 0.5));
        mLeftEdge.setColor(colorLeft);
        mCanvas.drawRect(new Rect(0, 0, ileft, waterSrc.getHeight()), mLeftEdge);
        // 第三步，右边缘扩展
        Paint mRightEdge = new Paint();
        int colorRight = waterSrc.getPixel((waterSrc.getWidth() - 1), (int) (waterSrc.getHeight() * 0.5));
        mRightEdge.setColor(colorRight);
        mCanvas.drawRect(new Rect(iright, 0, waterSrc.getWidth(), waterSrc.getHeight()), mRightEdge);
        // 第四步，上边缘扩展
        Paint mTopEdge = new Paint();
        int colorTop = waterSrc.getPixel((int) (waterSrc.getWidth() * 0.5), 0);
        mTopEdge.setColor(colorTop);
        mCanvas.drawRect(new Rect(0, 0, waterSrc.getWidth(), itop), mTopEdge);
        // 第五步，下边缘扩展
        Paint mBottomEdge = new Paint();
        int colorBottom = waterSrc.getPixel((int) (waterSrc.getWidth() * 0.5), (waterSrc.getHeight() - 1));
        mBottomEdge.setColor(colorBottom);
        mCanvas.drawRect(new Rect(0, ibottom, waterSrc.getWidth(), waterSrc.getHeight()), mBottomEdge);

        mCanvas.restore();

        return waterResult;
    }

    // 创建透明Bitmap
    public static Bitmap getTransparentBitmap(int width, int height) {
        // Width and height must be positive or createBitmap throws; the ARGB_8888 config keeps an
        // alpha channel so the image can stay transparent.
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(image);
        mCanvas.drawColor(Color.TRANSPARENT);  //将Canvas的背景设置为透明
        mCanvas.save();
        Paint paint = new Paint();
        paint.setColor(Color.TRANSPARENT);
        mCanvas.drawRect(0, 0, width, height, paint);

        mCanvas.restore();

        return image;
    }

    // drawable转换成bitmap
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // Uses the drawable's intrinsic size, which must be positive, and picks RGB_565 with no
        // alpha and 2 bytes per pixel only for opaque drawables, ARGB_8888 otherwise.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    // 字符串转Bitmap
    public static Bitmap decodeImg(String picStrInMsg) {
        Bitmap bitmap = null;
        ByteArrayInputStream isBm = null;
        try {
            byte[] bitmapArray;
            bitmapArray = Base64.decode(picStrInMsg, Base64.DEFAULT);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A sample size of 8 reduces each dimension to one eighth, so a 1600x1200 image
            // decodes to 200x150; invalid Base64 or undecodable bytes are printed and give null.
            options.inSampleSize = 8;
            isBm = new ByteArrayInputStream(bitmapArray);
            SoftReference<Bitmap> srf = new SoftReference<>(BitmapFactory.decodeStream(isBm, null, options));
            bitmap = srf.get();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (isBm != null) {
                try {
                    isBm.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    /**
     * options must already hold outWidth and outHeight from a bounds-only decode. For a 4000-wide,
     * 3000-tall image with a 1080x1920 target, heightRatio is round(1.56)=2 and widthRatio is
     * round(3.70)=4, so 4 is returned; an image within the target returns 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            // 取宽高比例中较大的一个作为inSampleSize
            inSampleSize = (heightRatio > widthRatio) ? heightRatio : widthRatio;
        }

        return inSampleSize;
    }

    public static Bitmap getSmallBitmap(String filePath) {
        // The target is 1080 wide and 1920 tall, passed in width, height order.
        final int HEIGHT = 1920;
        final int WIDTH = 1080;
        return getSmallBitmapBySize(filePath, WIDTH, HEIGHT);
    }

    public static Bitmap getSmallBitmapBySize(String filePath, int width, int height) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile reads only the header into options and returns
        // no pixels; it must be cleared before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, width, height);
        options.inJustDecodeBounds = false;
        Bitmap btmp = null;
        // Each null decode raises the sample size by one and tries again until it reaches 6:
        // starting at 1 allows attempts at 1 to 5, while a start of 6 or more gets a single
        // attempt.
        do{
            btmp = BitmapFactory.decodeFile(filePath, options);
            options.inSampleSize = options.inSampleSize + 1;
        }while (btmp == null && options.inSampleSize < 6);
        return btmp;
    }
}

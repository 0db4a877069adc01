/*
 * Gets an image from the camera or the gallery, asks for the needed permission first, shrinks
 * large images and passes the final uri to the listener. All four launchers are registered in the
 * constructor. The permission launchers re-enter takePhoto or selectImage, and the result
 * launchers compress the image and then call onImagePicked. photoUri is shared between takePhoto,
 * which sets it before the camera launches, and the camera result callback, which reads it. The
 * saved-state provider keeps it across activity recreation.
 */
package com.calvedor.irrigation.ui.tools;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.calvedor.irrigation.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public class TakePhoto
{
    private final FragmentActivity activity;//主活动
    private final ActivityResultLauncher<Intent> takePhotoLauncher;//拍照结果接收
    private final ActivityResultLauncher<Intent> selectImageLauncher;//相册结果接收组件
    private final ActivityResultLauncher<String> takePhotoPermissionLauncher;//拍照权限请求结果接收组件
    private final ActivityResultLauncher<String> selectImagePermissionLauncher;//相册权限请求结果接收组件
    private final ImagePickerListener listener;//图片选择监听器
    /**
     * Set before the camera is launched and read back in the result callback. The camera writes
     * the photo to this uri. It is kept in the activity's saved state, so an activity rebuilt
     * while the camera app is in front still finds it.
     */
    private Uri photoUri;//拍照后的图片路径

    public TakePhoto(FragmentActivity activity, ImagePickerListener listener)
    {
        this.activity = activity;//主活动
        this.listener = listener;//图片选择监听器
        // SavedStateRegistry allows only one provider per key, so a second TakePhoto on the same
        // activity would fail here with IllegalArgumentException.
        activity.getSavedStateRegistry().registerSavedStateProvider("TakePhoto", () -> {
            Bundle state = new Bundle();
            state.putParcelable("photoUri", photoUri);
            return state;
        });
        // Returns null on a fresh start. It must be called after the activity has restored its
        // state, so construction belongs in or after onCreate.
        Bundle restored = activity.getSavedStateRegistry().consumeRestoredStateForKey("TakePhoto");
        if (restored != null)
            photoUri = restored.getParcelable("photoUri");
        //拍照结果
        this.takePhotoLauncher = activity.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result ->
                {
                    // The captured photo is found through photoUri, not through the result intent.
                    if (result.getResultCode() == RESULT_OK)
                    {
                        try
                        {
                            //压缩
                            photoUri = compressPictures(activity, photoUri, 80);
                        }
                        catch (IOException exception)
                        {
                            // If compression fails, an error is shown and photoUri keeps the
                            // uncompressed camera uri, which the listener still receives.
                            activity.runOnUiThread(() -> Messages.onError(activity, activity.getString(R.string.compression_failed)));
                        }

                        listener.onImagePicked(photoUri);
                    }
                });
        //相册结果
        this.selectImageLauncher = activity.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result ->
                {
                    if (result.getResultCode() == RESULT_OK && result.getData() != null)
                    {
                        // The picker returns the chosen image's content uri as the intent data.
                        Uri selectedImageUri = result.getData().getData();

                        if (selectedImageUri != null)
                        {
                            //压缩
                            try
                            {
                                selectedImageUri = compressPictures(activity, selectedImageUri, 80);
                            }
                            catch (IOException exception)
                            {
                                activity.runOnUiThread(() -> Messages.onError(activity, activity.getString(R.string.compression_failed)));
                            }

                            listener.onImagePicked(selectedImageUri);//图片压缩后，执行回调
                        }
                    }
                });
        //照相存放照片-权限请求-组件
        this.takePhotoPermissionLauncher = activity.registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                result ->
                {
                    if (result)
                    {
                        try
                        {
                            // When the permission is granted, takePhoto runs again with CAMERA and
                            // now reaches the capture branch. A file-creation failure at that
                            // point is rethrown unchecked.
                            takePhoto(Manifest.permission.CAMERA);
                        }
                        catch (IOException e)
                        {
                            throw new RuntimeException(e);
                        }
                    }
                    else
                    {
                        listener.onPermissionDenied();
                    }
                });
        //相册选择照片-权限请求组件
        this.selectImagePermissionLauncher = activity.registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                result ->
                {
                    if (result)
                    {
                        selectImage(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                    else
                    {
                        // A refused read permission still opens the picker. onPermissionDenied is
                        // called only for the camera path.
                        trySelectImage();
                    }
                });
    }

    /**
     * 拍照
     *
     * @param permission 请求权限
     * @throws IOException 创建临时文件异常
     */
    public void takePhoto(String permission) throws IOException
    {
        if (ContextCompat.checkSelfPermission(this.activity, permission) != PackageManager.PERMISSION_GRANTED)
        {
            this.takePhotoPermissionLauncher.launch(permission);
        }
        else
        {
            var takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // createImageFile throws rather than returning null, so on failure the camera is not
            // launched and the IOException reaches the caller.
            var photoFile = createImageFile();

            if (photoFile != null)
            {
                // The authority must match the FileProvider in the manifest. compressPictures
                // builds it from the package name, so the two agree only while the package is
                // com.calvedor.irrigation.
                this.photoUri = FileProvider.getUriForFile(this.activity, "com.calvedor.irrigation.fileprovider", photoFile);
                // The camera app writes the full-size image to this uri, which the FileProvider
                // grant makes writable for it.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, this.photoUri);
                takePhotoLauncher.launch(takePictureIntent);
            }
        }
    }

    /**
     * 选择照片-请求权限
     *
     * @param permission 权限
     */
    public void selectImage(String permission)
    {
        if (ContextCompat.checkSelfPermission(this.activity, permission) != PackageManager.PERMISSION_GRANTED)
        {
            this.selectImagePermissionLauncher.launch(permission);
        }
        else
        {
            trySelectImage();
        }
    }

    /**
     * 选择照片-请求权限后
     */
    public void trySelectImage()
    {
        Intent pickImageIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        selectImageLauncher.launch(pickImageIntent);
    }

    /**
     * 创建图片文件
     *
     * @return 图片文件
     * @throws IOException 创建临时文件异常
     */
    private File createImageFile() throws IOException
    {
        // The name is a random UUID without dashes, 32 hex characters. createTempFile adds its own
        // random digits before ".jpg", so names do not collide. If the external directory is
        // unavailable (null), createTempFile falls back to the system temporary directory.
        var imageFileName = UUID.randomUUID().toString().replace("-", "");
        var storageDir = this.activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        var imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        // Marks the file for deletion only when the VM exits normally.
        imageFile.deleteOnExit();

        return imageFile;
    }

    /**
     * 压缩图片
     * 如果图片的长宽最小值超过1080，为长宽最小值为1080的图片
     *
     * @param context 主活动
     * @param uri     图片
     * @param quality 图片品质
     * @return 新图片
     * @throws IOException 文件读写异常
     */
    private Uri compressPictures(Context context, Uri uri, int quality) throws IOException
    {
        // The threshold is 524288 bytes. An unknown size comes back as -1, so such images are
        // returned unchanged.
        if (getFileSizeByUri(context, uri) > 512 * 1024)
        {
            var inputStream = context.getContentResolver().openInputStream(uri);
            var bitmap = BitmapFactory.decodeStream(inputStream);

            inputStream.close();

            // decodeStream gives null for data it cannot decode, and the original uri is then
            // kept.
            if (bitmap == null)
            {
                return uri;
            }

            int orginWidth = bitmap.getWidth();
            int orginHeight = bitmap.getHeight();

            // Only images whose two sides are both at least 1080 are scaled; any smaller image is
            // returned as is.
            if (orginWidth >= 1080 && orginHeight >= 1080)
            {
                int width;
                int height;

                if (orginWidth > orginHeight)
                {
                    // Scales so the shorter side becomes 1080 and keeps the aspect ratio. For
                    // example, 4000x3000 gives (int)(4000/3000*1080) = 1440 by 1080, and 3000x4000
                    // gives 1080 by 1440.
                    width = (int) (orginWidth * 1.0 / orginHeight * 1080);
                    height = 1080;
                }
                else
                {
                    width = 1080;
                    height = (int) (orginHeight * 1.0 / orginWidth * 1080);
                }

                var stretchBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                var newImageFile = createImageFile();

                FileOutputStream outputStream = new FileOutputStream(newImageFile);

                // Both callers pass quality 80. The result is written to a new file, and the
                // source image is left untouched.
                stretchBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);

                outputStream.close();

                // The uri handed back points at the new file, under the authority built from the
                // package name.
                return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", newImageFile);
            }
            else
            {
                return uri;
            }
        }
        else
        {
            return uri;
        }
    }

    /**
     * 获取文件大小
     *
     * @param context 主活动
     * @param uri     图片文件
     * @return 文件大小
     */
    private double getFileSizeByUri(Context context, Uri uri)
    {
        // A null projection returns all columns, and OpenableColumns.SIZE is looked up by name in
        // the result.
        var cursor = context.getContentResolver().query(uri, null, null, null, null);

        // Stays -1 when the query returns no cursor, no row or a null size, which makes
        // compressPictures skip the image.
        long fileSize = -1;

        if (cursor != null)
        {
            try
            {
                if (cursor.moveToFirst())
                {
                    var columnIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                    if (!cursor.isNull(columnIndex))
                    {
                        fileSize = cursor.getLong(columnIndex);
                    }
                }
            }
            finally
            {
                if (cursor != null)
                {
                    cursor.close();
                }
            }
        }

        return fileSize;
    }

    /**
     * 图片选择监听器
     */
    public interface ImagePickerListener
    {
        /**
         * 成功选择图片
         *
         * @param imageUri 成功后的图片URI
         */
        void onImagePicked(Uri imageUri);

        /**
         * 选择发生错误
         *
         * @param message 错误信息
         */
        void onError(String message);

        /**
         * 开相机权限被拒绝
         */
        void onPermissionDenied();
    }
}

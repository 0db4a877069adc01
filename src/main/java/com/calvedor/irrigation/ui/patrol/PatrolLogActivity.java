/*
 * Records one patrol visit for the point named by the keyGuid intent extra. On creation it fetches
 * that point's details on a background thread and shows them, closing the screen if the request
 * fails or returns no body. The image field opens an action sheet to take, pick, delete or enlarge
 * the photo kept in photoURI. The submit button uploads the photo, then sends a log entry with the
 * current user, the current time and the remark, and closes the screen whether the send succeeds
 * or fails.
 */
package com.calvedor.irrigation.ui.patrol;

import android.Manifest;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.common.base.Strings;
import com.calvedor.irrigation.ActivityBase;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.RoutePaths;
import com.calvedor.irrigation.databinding.ActivityPatrolLogBinding;
import com.calvedor.irrigation.locals.DataStore;
import com.calvedor.irrigation.models.PatrolLogData;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.ui.tools.IImageUri;
import com.calvedor.irrigation.ui.tools.ImageNull;
import com.calvedor.irrigation.ui.tools.ImageUri;
import com.calvedor.irrigation.ui.tools.Messages;
import com.calvedor.irrigation.ui.tools.PopupDialogs;
import com.calvedor.irrigation.ui.tools.TakePhoto;
import com.calvedor.irrigation.utils.Utils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

@Route(path = RoutePaths.PATROL_LOG)
public class PatrolLogActivity extends ActivityBase {
    private ActivityPatrolLogBinding binding;

    /**
     * Starts as an ImageNull, so isNull and setToImageView can be called without null checks. It
     * becomes an ImageUri when a picture is chosen and goes back to ImageNull on delete.
     */
    private IImageUri photoURI = new ImageNull();

    @Override
    protected String getActivityTitle() {
        return "巡逻记录";
    }

    @Override
    protected boolean isActivityBackEnable() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPatrolLogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        var keyGuid = getIntent().getStringExtra("keyGuid");
        // Without a key the point cannot be looked up, so a message is shown and the rest of
        // setup, including both click listeners, is skipped.
        if (Strings.isNullOrEmpty(keyGuid)) {
            Messages.onInfo(this, getString(R.string.format_error));
            return;
        }

        // The chosen URI is stored in photoURI and previewed in selectImg; a denied permission or
        // a picker error only produces an error message.
        var takePhoto = new TakePhoto(this, new TakePhoto.ImagePickerListener() {
            @Override
            public void onImagePicked(Uri imageUri) {
                photoURI = new ImageUri(imageUri);
                photoURI.setToImageView(binding.selectImg, PatrolLogActivity.this, false);
            }

            @Override
            public void onPermissionDenied() {
                Messages.onError(PatrolLogActivity.this, "权限被拒绝");
            }

            @Override
            public void onError(String message) {
                Messages.onError(PatrolLogActivity.this, message);
            }
        });

        binding.selectImg.setOnClickListener(v -> photo(takePhoto, v));

        // The network call runs off the UI thread. Each view change and finish in this block is
        // posted back with runOnUiThread.
        runOnSingleThread(() -> {
            //异步加载巡逻信息
            var r = WebService.instance().GetPatrolPoint(this, UUID.fromString(keyGuid));
            if (r.isFail()) {
                runOnUiThread(() -> {
                    Messages.onError(this, r.getMessage());
                    finish();
                });
                return;
            }
            // A successful reply with an empty body is treated as an invalid QR code, and the
            // screen closes.
            if (r.getBody() == null) {
                runOnUiThread(() -> {
                    Messages.onError(this, "二维码无效");
                    finish();
                });
                return;
            }

            runOnUiThread(() -> {
                //ui异步初始化巡逻信息
                binding.patrolInfo.setTitle(r.getBody().getName());
                binding.patrolInfo.setMessage(r.getBody().getNo());
                binding.patrolInfo.setBody1(Utils.Short(r.getBody().getArea().getWholeName()));
                binding.patrolInfo.setBody2("户号/" + r.getBody().getCode());
                binding.patrolInfo.setInfo("性质/" + r.getBody().getQuality());
                // The last patrol time is optional; when it is absent, the status line keeps its
                // layout default.
                if (null != r.getBody().getLastTime())
                    binding.patrolInfo.setStatus(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(r.getBody().getLastTime()));
            });
        });

        //提交
        binding.submit.setOnClickListener(v -> runOnSingleThread(() -> {
            if (null != photoURI)
                //上传照片
                photoURI.uploadOSS(this, result -> {
                    try {
                        //补充照片url
                        submit(result.getBody().getString(), keyGuid);
                    } catch (Exception e) {
                        // A missing or malformed upload result surfaces here as an exception
                        // message, and no log entry is submitted.
                        Messages.onException(this, e);
                    }
                }, "PatrolLog");
            else {
                submit(null, keyGuid);
            }
        }));
    }

    //拍照或选择图片
    private void photo(TakePhoto takePhoto, View v) {
        // Take-photo and gallery buttons are always offered. Delete and full-size view are added
        // only when a photo is currently set.
        List<PopupDialogs.Button> btns = new ArrayList<>();
        btns.add(new PopupDialogs.Button("拍照", () -> {
            try {
                takePhoto.takePhoto(Manifest.permission.CAMERA);
                return true;
            } catch (IOException e) {
                Messages.onException(this, e);
                return false;
            }
        }));

        btns.add(new PopupDialogs.Button("选择图库", () -> {
            takePhoto.selectImage(Manifest.permission.READ_EXTERNAL_STORAGE);
            return true;
        }));

        if (!photoURI.isNull()) {
            btns.add(new PopupDialogs.Button("删除", () -> {
                PopupDialogs.showConfirm(v.getContext(), PopupDialogs.Kind.Warn, v.getContext().getString(R.string.alertDialog_deletePhoto), "确定要删除吗?", () -> {
                    photoURI = new ImageNull();
                    photoURI.setToImageView(binding.selectImg, this, false);
                    Messages.onSuccess(v.getContext(), "删除成功");

                    return false;
                });
                return true;
            }));
            btns.add(new PopupDialogs.Button("查看大图", () -> {
                PopupDialogs.showBigImg(v.getContext(), photoURI, false);
                return true;
            }));
        }

        PopupDialogs.showActionSheet(getSupportFragmentManager(), null, true,
                btns.toArray(new PopupDialogs.Button[0]));
    }

    private void submit(String url, String keyGuid) {
        // When no user is stored, nothing is sent and the method returns without any message.
        var user = DataStore.getCurrentUser(this);
        if (null == user)
            return;

        // The entry pairs the patrol key with the user's ID, the current time and the remark text.
        // The photo URL is passed as a one-element array.
        var r = WebService.instance().InsertPatrolLog(this,
                new PatrolLogData(UUID.fromString(keyGuid), user.getID(), new Date(), binding.remarkEdit.getText().toString()),
                new String[]{url});
        // On failure the screen also closes, so the entered remark and photo are lost.
        if (r.isFail()) {
            runOnUiThread(() -> {
                Messages.onError(this, r.getMessage());
                finish();
            });
            return;
        }

        runOnUiThread(() -> {
            Messages.onInfo(this, getString(R.string.alertDialog_submitted_successfully));
            finish();
        });
    }
}

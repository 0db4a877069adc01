/*
 * Collects a new work order from the form's text fields, a water plant picked from a list, and one
 * or more photos that are uploaded as soon as they are picked. Each photo slot is an ImageView.
 * currentImageView records which slot was tapped. The picker callback uploads the image and stores
 * the uploaded result in imageViewImageUriMap, keyed by that slot, and filling an empty slot
 * appends a fresh empty one. Submit validates the fields, turns the map's entries into document
 * references in insertion order, and sends them with the form data from a background thread. On
 * success it returns RESULT_OK and closes.
 */
package com.calvedor.irrigation.ui.workOrder.subWorkOrder;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.common.base.Strings;
import com.calvedor.irrigation.ActivityBase;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.databinding.ActivitySubWorkOrderBinding;
import com.calvedor.irrigation.locals.DataStore;
import com.calvedor.irrigation.models.FDocument;
import com.calvedor.irrigation.models.FDocumentRef;
import com.calvedor.irrigation.models.FUserToken;
import com.calvedor.irrigation.models.ResultT;
import com.calvedor.irrigation.models.WorkOrderData;
import com.calvedor.irrigation.service.Precache;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.ui.tools.IImageUri;
import com.calvedor.irrigation.ui.tools.ImageNull;
import com.calvedor.irrigation.ui.tools.ImageUri;
import com.calvedor.irrigation.ui.tools.Messages;
import com.calvedor.irrigation.ui.tools.PopupDialogs;
import com.calvedor.irrigation.ui.tools.ScrollSelections;
import com.calvedor.irrigation.ui.tools.TakePhoto;
import com.calvedor.irrigation.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class SubWorkOrderActivity extends ActivityBase implements Precache {

    private ActivitySubWorkOrderBinding binding;

    /**
     * Set only by the water plant selection callback; submit refuses to go on while it is null.
     */
    private UUID waterPlantId;
    private String waterPlantName;

    /**
     * 图片文件相关信息
     */
    private ImageView currentImageView;
    /**
     * Last image handled: set when a photo is picked, replaced by the map lookup each time the
     * action sheet opens, and reset to ImageNull on delete. The view-large action reads it at the
     * moment it is tapped.
     */
    private IImageUri photoURI = new ImageNull();
    private TakePhoto takePhoto;
    /**
     * A LinkedHashMap, so submit numbers the photos in the order their slots were first filled;
     * putting a new image into a filled slot keeps that slot's place. A slot with no entry is
     * still empty, and the picker callback relies on this to decide whether to append a new slot.
     */
    private Map<ImageView, IImageUri> imageViewImageUriMap = new LinkedHashMap<>();

    @Override
    protected String getActivityTitle() {
        return getString(R.string.sub_work_order);
    }

    public static Intent buildStartIntent(Context context) {
        return new Intent(context, SubWorkOrderActivity.class);
    }

    @Override
    protected boolean isActivityBackEnable() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySubWorkOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ARouter.getInstance().inject(this);

        // Starts fetching the water plant list in the background before the user opens the
        // selection.
        Cache(this);

        // Called before the click listener is attached. setOnClickListener makes the view
        // clickable again, so the field still reacts to taps but shows no keyboard or cursor.
        CancelPopUp(binding.waterPlantEdit);

        binding.waterPlantEdit.setOnClickListener(v -> {
            // Disabled while the selection task is pending, so further taps are ignored until it
            // has run.
            binding.waterPlantEdit.setEnabled(false);

            runOnSingleThread(() -> {
                // The current name and id are passed in along with the callback. The callback
                // stores the new choice and updates the field text on the UI thread.
                ScrollSelections.waterPlantSelectShow(this, p -> {
                    waterPlantId = p.getID();
                    waterPlantName = p.getName();
                    runOnUiThread(() -> binding.waterPlantEdit.setText(waterPlantName));
                }, waterPlantName, waterPlantId);

                // This runs once the selection task has run, not when it is queued.
                runOnUiThread(() -> binding.waterPlantEdit.setEnabled(true));
            });
        });

        takePhoto = new TakePhoto(this, new TakePhoto.ImagePickerListener() {
            @Override
            public void onImagePicked(Uri uri) {
                // Copied into a local so the callback below writes to this slot even if
                // currentImageView is reassigned by another tap during the upload.
                ImageView targetImageView = currentImageView;
                IImageUri pickedUri = new ImageUri(uri);
                photoURI = pickedUri;

                // Runs on the single background thread with the "WorkOrder" argument. The
                // callback's body, not the local pickedUri, is what gets shown in the slot and
                // stored in the map.
                runOnSingleThread(() -> pickedUri.uploadOSS(SubWorkOrderActivity.this, t -> {
                    if (t.isFail()) {
                        runOnUiThread(() -> Messages.onErrorUighur(SubWorkOrderActivity.this, t.getMessage()));
                        return;
                    }
                    // The target view is the one tapped before this upload started.
                    runOnUiThread(() -> {
                        t.getBody().setToImageView(targetImageView, SubWorkOrderActivity.this, true);
                        //如果没有数据，需要增加图片视图
                        if (imageViewImageUriMap.get(targetImageView) == null) {
                            DynamicallyGenerated();
                        }
                        //保存图片信息
                        try {
                            imageViewImageUriMap.put(targetImageView, t.getBody());
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    });
                }, "WorkOrder"));
            }

            @Override
            public void onPermissionDenied() {
                Messages.onError(SubWorkOrderActivity.this, "权限被拒绝");
            }

            @Override
            public void onError(String message) {
                Messages.onError(SubWorkOrderActivity.this, message);
            }
        });

        binding.selectImg.setOnClickListener(v -> {
            currentImageView = binding.selectImg;
            photo(takePhoto, v, binding.selectImg);
        });

        binding.submit.setOnClickListener(v -> {
            // Checks run in this order and only the first failure is shown; the content and device
            // id fields are not checked. Limits: name 1–50 characters, phone 1–32, address 1–100.
            // For example, a 51-character name passes the first two checks and stops at the third.
            if (imageViewImageUriMap.size() == 0) {
                Messages.onError(this, getString(R.string.photo_incomplete));
                return;
            }
            if (Strings.isNullOrEmpty(binding.nameEdit.getText().toString())) {
                Messages.onError(this, "姓名不允许为空");
                return;
            }
            if (binding.nameEdit.getText().toString().length() > 50) {
                Messages.onError(this, "姓名长度不能超过50");
                return;
            }
            if (Strings.isNullOrEmpty(binding.telEdit.getText().toString())) {
                Messages.onError(this, "电话不允许为空");
                return;
            }
            if (binding.telEdit.getText().toString().length() > 32) {
                Messages.onError(this, "电话长度不能超过32");
                return;
            }
            if (Strings.isNullOrEmpty(binding.addressEdit.getText().toString())) {
                Messages.onError(this, "地址不允许为空");
                return;
            }
            if (binding.addressEdit.getText().toString().length() > 100) {
                Messages.onError(this, "地址长度不能大于100");
                return;
            }
            if (waterPlantId == null) {
                Messages.onError(this, "所属流域水厂不允许为空");
                return;
            }

            // Each failure path below closes this dialog; on success it is closed before the
            // activity finishes.
            PopupDialogs.WaitingDialog waitingDialog = PopupDialogs.showWaiting(this, getString(R.string.wait_text));

            runOnSingleThread(() -> {
                List<FDocumentRef> fDocumentRefList = new ArrayList<>();
                // Kind numbers start at 1 and follow the map's order, so three photos get kinds 1,
                // 2 and 3.
                int index = 0;
                for (Map.Entry<ImageView, IImageUri> entry : imageViewImageUriMap.entrySet()) {
                    ++index;
                    FDocument fDocument = new FDocument();
                    try {
                        // If any photo's string cannot be read, the whole submit stops here and
                        // nothing is sent.
                        fDocument.setSrc(entry.getValue().getString());
                    } catch (Exception e) {
                        runOnUiThread(() -> {
                            Messages.onError(v.getContext(), e.getMessage());
                            waitingDialog.close();
                        });
                        return;
                    }
                    FDocumentRef fileData = new FDocumentRef();
                    fileData.setDocument(fDocument);
                    fileData.setKind(index);
                    fDocumentRefList.add(fileData);
                }

                // The logged-in user's id is sent as the creator of the order.
                FUserToken currentUser = DataStore.getCurrentUser(this);

                ResultT t = WebService.instance().InsertWorkOrder(this,
                        new WorkOrderData(
                                binding.nameEdit.getText().toString(),
                                binding.telEdit.getText().toString(),
                                binding.addressEdit.getText().toString(),
                                binding.contentEdit.getText().toString(),
                                binding.deviceIdEdit.getText().toString(),
                                waterPlantId,
                                currentUser.getID()
                        ), fDocumentRefList.toArray(new FDocumentRef[0]));
                if (t.isFail()) {
                    runOnUiThread(() -> {
                        Messages.onError(this, "提交失败" + t.getMessage());
                        waitingDialog.close();
                    });
                    return;
                }

                runOnUiThread(waitingDialog::close);

                // RESULT_OK tells the list screen that launched this form to refresh.
                setResult(RESULT_OK);
                finish();
            });
        });
    }

    /**
     * 上传图片
     */
    private void photo(TakePhoto takePhoto, View v, ImageView imageView) {
        // Builds the action sheet for one slot. Camera and gallery are always offered; delete and
        // view-large only when the slot already holds an image.
        List<PopupDialogs.Button> buttonList = new ArrayList<>();

        buttonList.add(new PopupDialogs.Button("拍照", () -> {
            try {
                // Returns false when the camera cannot be started, after reporting the
                // IOException.
                takePhoto.takePhoto(Manifest.permission.CAMERA);
                return true;
            } catch (IOException e) {
                Messages.onException(this, e);
                return false;
            }
        }));

        buttonList.add(new PopupDialogs.Button("选择图库", () -> {
            takePhoto.selectImage(Manifest.permission.READ_EXTERNAL_STORAGE);
            return true;
        }));

        // Looks up the slot's stored image. An empty slot yields null, which skips the extra
        // buttons.
        photoURI = imageViewImageUriMap.get(imageView);

        if (photoURI != null && !photoURI.isNull()) {
            buttonList.add(new PopupDialogs.Button("删除", () -> {
                PopupDialogs.showConfirm(v.getContext(), PopupDialogs.Kind.Warn,
                        v.getContext().getString(R.string.alertDialog_deletePhoto), "确定要删除吗?",
                        () -> {
                            // Deleting clears the view, drops the map entry so submit no longer
                            // sends it, and removes the view from the dynamic row.
                            photoURI = new ImageNull();
                            photoURI.setToImageView(imageView, this, false);
                            Messages.onSuccess(v.getContext(), "删除成功");
                            imageViewImageUriMap.remove(imageView);
                            DynamicallyRemove(imageView);
                            return false;
                        });
                return true;
            }));

            buttonList.add(new PopupDialogs.Button("查看大图", () -> {
                PopupDialogs.showBigImg(v.getContext(), photoURI, false);
                return true;
            }));
        }

        PopupDialogs.showActionSheet(getSupportFragmentManager(), null, true, buttonList.toArray(new PopupDialogs.Button[0]));
    }

    /**
     * 取消弹出键盘
     */
    public static void CancelPopUp(EditText editText) {
        editText.setInputType(InputType.TYPE_NULL);
        editText.setFocusable(false);
        editText.setClickable(false);
        editText.setCursorVisible(false);
    }

    @Override
    public void Cache(Activity activity) {
        // Only triggers the request; the returned result is not used here.
        runOnSingleThread(() -> WebService.instance().GetWaterPlants(activity));
    }

    /**
     * 动态生成图片
     */
    private void DynamicallyGenerated() {
        LinearLayout dynamically = binding.dynamically;

        // Each appended slot shows the upload icon and gets the same click handling as the first
        // slot, so it can in turn be filled, viewed or deleted. Width 0 with weight 1 gives every
        // slot an equal share of the row's width. Height is 150 passed through
        // Utils.pixelConversion.
        ImageView newImageView = new ImageView(this);
        newImageView.setImageResource(R.drawable.ic_upload_file); // 设置图像资源

        // 创建布局参数
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                0, Utils.pixelConversion(this, 150), 1);

        // 设置内边距
        newImageView.setPadding(
                (int) this.getResources().getDimension(R.dimen.padding_out_cell),
                (int) this.getResources().getDimension(R.dimen.padding_out_cell),
                (int) this.getResources().getDimension(R.dimen.padding_out_cell),
                (int) this.getResources().getDimension(R.dimen.padding_out_cell)
        );
        // 设置背景
        newImageView.setBackground(getResources().getDrawable(R.drawable.border_all, getTheme()));

        // 设置布局参数
        newImageView.setLayoutParams(params);
        newImageView.setOnClickListener(v -> {
            currentImageView = newImageView;
            photo(takePhoto, v, newImageView);
        });
        newImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // 添加 ImageView 到主布局中
        dynamically.addView(newImageView);
    }

    /**
     * 动态删除图片
     *
     * @param imageView 删除图片
     */
    private void DynamicallyRemove(ImageView imageView) {
        // removeView does nothing for a view that is not a child of this row.
        binding.dynamically.removeView(imageView);
    }
}

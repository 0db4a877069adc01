/*
 * Shows one work order, fetched by the id in the launching intent, and lets the user edit and
 * resubmit it when its state is EWorkOrderState.已提交. The loaded order is copied once: the copy
 * keeps the state, id and documents as loaded, while the other instance takes the user's edits.
 * Photos are tiles in the binding's dynamically row, each mapped to its image in an
 * insertion-ordered map, and one empty upload tile follows them while the order can be edited.
 * Picking an image uploads it and stores the result against the tile. Submit copies the form
 * fields, validates them, numbers the mapped images as document refs and sends old and new data to
 * ModifyWorkOrderByCreator.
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
import com.calvedor.irrigation.databinding.ActivitySubWorkOrderModifyBinding;
import com.calvedor.irrigation.models.DocumentRefData;
import com.calvedor.irrigation.models.EWorkOrderState;
import com.calvedor.irrigation.models.FDocument;
import com.calvedor.irrigation.models.FDocumentRef;
import com.calvedor.irrigation.models.FWorkOrder;
import com.calvedor.irrigation.models.ResultT;
import com.calvedor.irrigation.service.Precache;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.ui.tools.IImageUri;
import com.calvedor.irrigation.ui.tools.ImageNull;
import com.calvedor.irrigation.ui.tools.ImageUri;
import com.calvedor.irrigation.ui.tools.ImageUrl;
import com.calvedor.irrigation.ui.tools.Messages;
import com.calvedor.irrigation.ui.tools.PopupDialogs;
import com.calvedor.irrigation.ui.tools.ScrollSelections;
import com.calvedor.irrigation.ui.tools.TakePhoto;
import com.calvedor.irrigation.utils.Utils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * @description: 更新工单
 */

public class SubWorkOrderModifyActivity extends ActivityBase implements Precache {

    private ActivitySubWorkOrderModifyBinding binding;
    /**
     * Created only when the intent carries a logId; tile click handlers pass it to photo().
     */
    private TakePhoto takePhoto;
    /**
     * Shared by photo() and onImagePicked: photo() sets it to the tapped tile's image (null for
     * the empty upload tile), and the delete and view-large buttons read it when pressed.
     */
    private IImageUri photoURI = new ImageNull();
    /**
     * Maps each photo tile to its image. LinkedHashMap keeps insertion order, which becomes the
     * kind numbering on submit. The empty upload tile has no entry until an upload succeeds, so an
     * empty map blocks submit.
     */
    private Map<ImageView, IImageUri> imageViewImageUriMap = new LinkedHashMap<>();
    /**
     * Set when a tile is clicked, before the action sheet opens, so onImagePicked knows which tile
     * the picked image belongs to.
     */
    private ImageView currentImageView;
    /**
     * The instance that receives the user's edits and the chosen water plant, and is sent as the
     * new data on submit.
     */
    private FWorkOrder workOrderData;
    /**
     * Copy taken right after loading. Its state decides whether the screen is editable, and its id
     * and documents are sent on submit next to the edited data.
     */
    private FWorkOrder oldWorkOrderData;

    /**
     * onCreate reads the id back with UUID.fromString from the same "logId" extra, so both sides
     * must use this key.
     */
    public static Intent buildStartIntent(Context context, UUID logId) {
        Intent intent = new Intent(context, SubWorkOrderModifyActivity.class);
        intent.putExtra("logId", String.valueOf(logId));
        return intent;
    }

    /**
     * Turns on the back control provided by ActivityBase.
     */
    @Override
    protected boolean isActivityBackEnable() {
        return true;
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.update);
    }

    /**
     * Inflates the layout, starts the water plant prefetch, then loads the order in the background
     * and fills the UI. The photo and submit handlers are registered only when a logId is present.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubWorkOrderModifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ARouter.getInstance().inject(this);
        // Prefetches the water plant list off the UI thread so the selector opened below has data
        // to show.
        Cache(this);
        // Blocks typing in the field. The click listener set next makes it clickable again, so the
        // water plant can only be changed through the selector.
        CancelPopUp(binding.waterPlantEdit);
        binding.waterPlantEdit.setOnClickListener(view -> {
            // Ignores clicks until the order has loaded, because the selector needs its current
            // water plant name and guid.
            if (workOrderData == null) {
                return;
            }
            binding.waterPlantEdit.setEnabled(false);
            // The selection callback writes the chosen guid and name into workOrderData. Only the
            // text update is posted to the UI thread.
            runOnSingleThread(() -> ScrollSelections.waterPlantSelectShow(this, (waterPlant) -> {
                workOrderData.setWaterPlantGuid(waterPlant.getID());
                workOrderData.setWaterPlantName(waterPlant.getName());
                runOnUiThread(() -> {
                    binding.waterPlantEdit.setText(workOrderData.getWaterPlantName());
                });
            }, workOrderData.getWaterPlantName(), workOrderData.getWaterPlantGuid()));
            binding.waterPlantEdit.setEnabled(true);
        });
        // With no logId nothing is loaded, and the screen stays without photo or submit behaviour.
        String logId = getIntent().getStringExtra("logId");
        if (!Strings.isNullOrEmpty(logId)) {
            runOnSingleThread(() -> {
                // The network call runs on the single background thread, and every UI change after
                // it is posted back with runOnUiThread.
                ResultT<FWorkOrder> resultT = WebService.instance().GetWorkOrder(this, UUID.fromString(logId));
                // A failed call or an empty body shows an error and closes the screen, so the code
                // below can rely on workOrderData being non-null.
                if (resultT.isFail()) {
                    this.runOnUiThread(() -> {
                        Messages.onErrorUighur(this, resultT.getMessage());
                        this.finish();
                    });
                    return;
                }
                if (resultT.getBody() == null) {
                    this.runOnUiThread(() -> {
                        Messages.onErrorUighur(this, getString(R.string.alertDialog_data_error));
                        this.finish();
                    });
                    return;
                }
                workOrderData = resultT.getBody();
                oldWorkOrderData = new FWorkOrder(workOrderData);
                this.runOnUiThread(() -> {
                    // Orders in any other state get a read-only content field and no submit
                    // button. Only 已提交 shows submit.
                    if (oldWorkOrderData.getState() != EWorkOrderState.已提交) {
                        CancelPopUp(binding.contentEdit);
                    } else {
                        binding.submit.setVisibility(View.VISIBLE);
                    }
                    binding.userInfo.setTitle(workOrderData.getNo());
                    // A missing start or finish time leaves only the label, with an empty value.
                    binding.userInfo.setBody1("开始时间" + (workOrderData.getStartTime() == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(workOrderData.getStartTime())));
                    binding.userInfo.setBody2("完成时间" + (workOrderData.getFinishTime() != null ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(workOrderData.getFinishTime()) : ""));
                    binding.userInfo.setInfo(workOrderData.getConstructorName());
                    binding.userInfo.setMessage(workOrderData.getState().name());
                    if (workOrderData.getDocuments() != null && workOrderData.getDocuments().length > 0) {
                        // Sorts the array in place by kind, so tiles appear in kind order. For
                        // example, documents with kinds 3, 1, 2 become tiles 1, 2, 3.
                        Arrays.sort(workOrderData.getDocuments(), Comparator.comparingInt(DocumentRefData::getKind));
                        for (int i = 0; i < workOrderData.getDocuments().length; i++) {
                            String src = workOrderData.getDocuments()[i].getDocument().getSrc();
                            IImageUri savedImage = new ImageUrl(src);
                            // Each saved image gets a tile and a map entry, so it is counted by
                            // the photo check and resent on submit.
                            ImageView imageView = DynamicallyGenerated(savedImage);
                            imageViewImageUriMap.put(imageView, savedImage);
                        }
                    }
                    // Adds one trailing empty upload tile, only when the order can be edited.
                    if (oldWorkOrderData.getState() == EWorkOrderState.已提交)
                        DynamicallyGenerated();
                    binding.nameEdit.setText(workOrderData.getName());
                    binding.telEdit.setText(workOrderData.getTel());
                    binding.addressEdit.setText(workOrderData.getAddress());
                    binding.deviceIdEdit.setText(workOrderData.getDeviceId());
                    binding.contentEdit.setText(workOrderData.getContent());
                    binding.waterPlantEdit.setText(workOrderData.getWaterPlantName());
                });
            });
            takePhoto = new TakePhoto(this, new TakePhoto.ImagePickerListener() {
                @Override
                public void onImagePicked(Uri imageUri) {
                    // photoURI holds the picked local image until its upload finishes. The
                    // uploaded result is then stored, on the UI thread, against the tile that was
                    // current when the image was picked.
                    photoURI = new ImageUri(imageUri);
                    // Captured now because currentImageView may point at another tile by the time
                    // the upload finishes.
                    ImageView targetView = currentImageView;
                    runOnSingleThread(() -> {
                        photoURI.uploadOSS(SubWorkOrderModifyActivity.this, (resultT) -> {
                            if (resultT.isFail()) {
                                runOnUiThread(() -> {
                                    Messages.onErrorUighur(SubWorkOrderModifyActivity.this, resultT.getMessage());
                                });
                                return;
                            }
                            runOnUiThread(() -> {
                                // Shows the uploaded image on the tile that was tapped.
                                resultT.getBody().setToImageView(targetView, SubWorkOrderModifyActivity.this, true);
                                // A tile with no map entry was the empty upload slot. Once it
                                // holds an image, a new empty tile is appended so another photo
                                // can be added.
                                if (imageViewImageUriMap.get(targetView) == null) {
                                    DynamicallyGenerated();
                                }
                                try {
                                    // Putting an existing key replaces the image but keeps the
                                    // tile's place in the LinkedHashMap, so its kind number on
                                    // submit stays the same.
                                    imageViewImageUriMap.put(targetView, resultT.getBody());
                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }
                            });
                        }, "WorkOrder");
                    });
                }

                @Override
                public void onPermissionDenied() {
                    Messages.onError(SubWorkOrderModifyActivity.this, "权限被拒绝");
                }

                @Override
                public void onError(String msg) {
                    Messages.onError(SubWorkOrderModifyActivity.this, msg);
                }
            });
            binding.submit.setOnClickListener(view -> {
                // At least one mapped photo is required. The empty upload tile does not count.
                if (imageViewImageUriMap.size() == 0) {
                    Messages.onError(this, getString(R.string.photo_incomplete));
                    return;
                }
                // Copies the form into workOrderData before validating it. The water plant is not
                // read here because the selector has already set it.
                workOrderData.setContent(binding.contentEdit.getText().toString());
                workOrderData.setName(binding.nameEdit.getText().toString());
                workOrderData.setTel(binding.telEdit.getText().toString());
                workOrderData.setAddress(binding.addressEdit.getText().toString());
                workOrderData.setDeviceId(binding.deviceIdEdit.getText().toString());
                if (Strings.isNullOrEmpty(workOrderData.getName())) {
                    Messages.onError(this, "姓名不允许为空");
                    return;
                }
                if (Strings.isNullOrEmpty(workOrderData.getTel())) {
                    Messages.onError(this, "电话不允许为空");
                    return;
                }
                if (Strings.isNullOrEmpty(workOrderData.getAddress())) {
                    Messages.onError(this, "地址不允许为空");
                    return;
                }
                if (Strings.isNullOrEmpty(workOrderData.getDeviceId())) {
                    Messages.onError(this, "设备编号不允许为空");
                    return;
                }
                // The guid is set only by the selector, so this fails when none was ever chosen.
                if (workOrderData.getWaterPlantGuid() == null) {
                    Messages.onError(this, "所属流域水厂不允许为空");
                    return;
                }
                // The waiting dialog is closed on every exit below: a failing image, a failed
                // call, or success.
                final PopupDialogs.WaitingDialog waitingDialog = PopupDialogs.showWaiting(this, getString(R.string.wait_text));
                runOnSingleThread(() -> {
                    List<FDocumentRef> documentRefs = new ArrayList<>();
                    int i = 0;
                    // Kinds are numbered from 1 in map order. For example, three photos become
                    // kinds 1, 2 and 3, and deleting the second before submit gives the remaining
                    // two kinds 1 and 2.
                    for (Map.Entry<ImageView, IImageUri> entry : this.imageViewImageUriMap.entrySet()) {
                        ++i;
                        FDocument document = new FDocument();
                        try {
                            // If an image cannot give its string, the whole submit stops with an
                            // error and nothing is sent.
                            document.setSrc(entry.getValue().getString());
                        } catch (Exception e) {
                            runOnUiThread(() -> {
                                Messages.onError(view.getContext(), e.getMessage());
                                waitingDialog.close();
                            });
                            return;
                        }
                        FDocumentRef refObj = new FDocumentRef();
                        refObj.setDocument(document);
                        refObj.setKind(i);
                        documentRefs.add(refObj);
                    }
                    // Sends the id, the snapshot taken at load and the edited data, along with the
                    // documents as loaded and the rebuilt refs.
                    ResultT<Boolean> resultT = WebService.instance().ModifyWorkOrderByCreator(this, oldWorkOrderData.getId(),
                            oldWorkOrderData, workOrderData, oldWorkOrderData.getDocuments(), documentRefs.toArray(new FDocumentRef[0]));
                    if (resultT.isFail()) {
                        runOnUiThread(() -> {
                            waitingDialog.close();
                            Messages.onError(this, resultT.getMessage());
                        });
                        return;
                    }
                    runOnUiThread(() -> {
                        waitingDialog.close();
                    });
                    // RESULT_OK tells the caller that the order was changed.
                    setResult(RESULT_OK);
                    finish();
                });
            });
        }
    }

    /**
     * Builds the action sheet for a tile: take a photo and pick from the gallery always, plus
     * delete and view large when the tile holds an image. A picked image reaches onImagePicked
     * through takePhoto.
     */
    private void photo(TakePhoto takePhoto, View view, ImageView imageView) {
        List<PopupDialogs.Button> buttons = new ArrayList<>();
        buttons.add(new PopupDialogs.Button("拍照", () -> {
            try {
                takePhoto.takePhoto(Manifest.permission.CAMERA);
            } catch (IOException e) {
                Messages.onException(this, e);
                return false;
            }
            return true;
        }));
        buttons.add(new PopupDialogs.Button("选择图库", () -> {
            takePhoto.selectImage(Manifest.permission.READ_EXTERNAL_STORAGE);
            return true;
        }));
        // photoURI is null for the empty upload tile because that tile has no map entry, so that
        // tile shows only the two capture options.
        photoURI = imageViewImageUriMap.get(imageView);
        if (!(photoURI == null || photoURI.isNull())) {
            buttons.add(new PopupDialogs.Button("删除", () -> {
                PopupDialogs.showConfirm(view.getContext(), PopupDialogs.Kind.Warn, view.getContext().getString(R.string.alertDialog_deletePhoto), "确定要删除吗?", () -> {
                    // On confirmation the tile is cleared, its map entry removed and the tile
                    // taken out of the row, so it no longer counts toward submit.
                    photoURI = new ImageNull();
                    photoURI.setToImageView(imageView, this, false);
                    Messages.onSuccess(view.getContext(), "删除成功");
                    imageViewImageUriMap.remove(imageView);
                    DynamicallyRemove(imageView);
                    return false;
                });
                return true;
            }));
            buttons.add(new PopupDialogs.Button("查看大图", () -> {
                PopupDialogs.showBigImg(view.getContext(), photoURI, false);
                return true;
            }));
        }
        PopupDialogs.showActionSheet(this.getSupportFragmentManager(), null, true, buttons.toArray(new PopupDialogs.Button[0]));
    }

    /**
     * Makes an EditText display-only: TYPE_NULL keeps the soft keyboard away, and focus and cursor
     * are disabled. A click listener set later makes the view clickable again.
     */
    public static void CancelPopUp(EditText editText) {
        editText.setInputType(InputType.TYPE_NULL);
        editText.setFocusable(false);
        editText.setClickable(false);
        editText.setCursorVisible(false);
    }

    /**
     * Precache hook called from onCreate. It only warms the water plant data in the background and
     * ignores the result.
     */
    @Override
    public void Cache(Activity context) {
        runOnSingleThread(() -> {
            WebService.instance().GetWaterPlants(context);
        });
    }

    //动态生成ImageView，单个ImageView设置位置以及大小
    private ImageView DynamicallyGenerated(IImageUri image) {
        LinearLayout linearLayout = binding.dynamically;
        ImageView imageView = new ImageView(this);
        // Width 0 with weight 1 makes every tile share the row width equally. For example, three
        // tiles each take a third. The height is 150 passed through Utils.pixelConversion.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                0, Utils.pixelConversion(this, 150), 1);
        imageView.setPadding((int) getResources().getDimension(R.dimen.padding_out_cell),
                (int) getResources().getDimension(R.dimen.padding_out_cell),
                (int) getResources().getDimension(R.dimen.padding_out_cell),
                (int) getResources().getDimension(R.dimen.padding_out_cell));
        imageView.setBackground(getResources().getDrawable(R.drawable.border_all, getTheme()));
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Saved images are clickable only while the order is editable. Otherwise they are
        // view-only.
        if (oldWorkOrderData.getState() == EWorkOrderState.已提交) {
            imageView.setOnClickListener(view -> {
                currentImageView = imageView;
                photo(takePhoto, view, imageView);
            });
        }
        linearLayout.addView(imageView);
        // The image is drawn after the view is added to the row.
        image.setToImageView(imageView, this, true);
        return imageView;
    }

    /**
     * Appends an empty upload tile showing a placeholder icon. It is always clickable and has no
     * map entry until an upload into it succeeds.
     */
    private void DynamicallyGenerated() {
        LinearLayout linearLayout = binding.dynamically;
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.ic_upload_file);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                0, Utils.pixelConversion(this, 150), 1);
        imageView.setPadding((int) getResources().getDimension(R.dimen.padding_out_cell),
                (int) getResources().getDimension(R.dimen.padding_out_cell),
                (int) getResources().getDimension(R.dimen.padding_out_cell),
                (int) getResources().getDimension(R.dimen.padding_out_cell));
        imageView.setBackground(getResources().getDrawable(R.drawable.border_all, getTheme()));
        imageView.setLayoutParams(layoutParams);
        imageView.setOnClickListener(view -> {
            currentImageView = imageView;
            photo(takePhoto, view, imageView);
        });
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        linearLayout.addView(imageView);
    }

    /**
     * Removes only the view. The caller has already removed the tile's map entry.
     */
    private void DynamicallyRemove(ImageView imageView) {
        binding.dynamically.removeView(imageView);
    }
}

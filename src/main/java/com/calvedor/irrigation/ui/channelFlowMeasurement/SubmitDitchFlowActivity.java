/*
 * Lets the user create or edit a ditch flow record, made of a chosen ditch, a non-negative flow
 * value, a date-time and one or more photos, and sends it to the web service. onCreate reads the
 * "model" extra. The literal "修改" fetches the existing record named by the "guid" extra on a
 * background thread and fills the form from it; any other value starts an empty form. Photos are
 * kept in imageViewImageUriMap, keyed by the ImageView that shows each one: picking an image
 * uploads it and stores the result under currentImageView, and filling an empty slot appends a new
 * empty one. On submit the map entries become numbered document refs, and the activity finishes
 * with RESULT_OK once the service call succeeds.
 */
package com.calvedor.irrigation.ui.channelFlowMeasurement;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.icu.text.SimpleDateFormat;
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
import com.calvedor.irrigation.databinding.ActivitySubmitDitchFlowBinding;
import com.calvedor.irrigation.models.DocumentRefData;
import com.calvedor.irrigation.models.EveryTrafficData;
import com.calvedor.irrigation.models.FDocument;
import com.calvedor.irrigation.models.FDocumentRef;
import com.calvedor.irrigation.models.FEveryTraffic;
import com.calvedor.irrigation.models.ResultT;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.ui.flowAllotWater.Tool;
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
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class SubmitDitchFlowActivity extends ActivityBase {

    @Override
    protected String getActivityTitle() {
        return "编辑";
    }

    @Override
    protected boolean isActivityBackEnable() {
        return true;
    }

    /**
     * Guid of the selected ditch. It stays null until the picker callback sets it, or in edit mode
     * until the loaded record does, and submit refuses to go on while it is null.
     */
    private UUID ditch = null;

    /**
     * Both extras are stored through string concatenation, so a null guid is stored as the text
     * "null" rather than left out. The model text is also shown on the submit button and decides
     * edit or insert mode in onCreate.
     */
    public static Intent buildStartIntent(Context context, String model, UUID guid) {
        var intent = new Intent(context, SubmitDitchFlowActivity.class);

        intent.putExtra("model", model + "");
        intent.putExtra("guid", guid + "");
        return intent;
    }

    /**
     * Variant without a guid; onCreate reads the guid only when model equals "修改".
     */
    public static Intent buildStartIntent(Context context, String model) {
        var intent = new Intent(context, SubmitDitchFlowActivity.class);

        intent.putExtra("model", model + "");
        return intent;
    }

    private ActivitySubmitDitchFlowBinding binding;
    /**
     * Scratch holder for the image most recently picked or inspected. photo() overwrites it with
     * the tapped slot's map entry, and the delete and big-image buttons act on that value.
     */
    private IImageUri photoURI = new ImageNull();
    private FEveryTraffic oldData;

    /**
     * Insertion-ordered so that iteration order fixes the kind numbers sent on submit (first entry
     * 1, second 2, and so on). Empty slots have no entry, and an empty map blocks submission.
     */
    private Map<ImageView, IImageUri> imageViewImageUriMap = new LinkedHashMap<>();

    /**
     * Created in onCreate in both branches and handed to photo() by every slot's click handler.
     */
    private TakePhoto takePhoto;

    /**
     * Slot last tapped. The pick handler reads it when the image is picked, and the upload result
     * uses that slot both as the view to draw into and as the map key.
     */
    private ImageView currentImageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_ditch_flow);
        binding = ActivitySubmitDitchFlowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ARouter.getInstance().inject(this);
        var model = getIntent().getStringExtra("model");
        binding.submit5.setText(model);
        // Edit mode: everything that depends on the loaded record is wired inside the UI-thread
        // callback, so the form's click listeners exist only after the fetch returns.
        if (model.equals("修改")) {
            var guid = getIntent().getStringExtra("guid");
            runOnSingleThread(() -> {
                // The fetch runs on the background thread. On failure the error is shown and the
                // activity closes, because edit mode has nothing to show without the record.
                ResultT<FEveryTraffic> result = WebService.instance().GetEveryTraffic(this, UUID.fromString(guid));
                if (result.isFail()) {
                    runOnUiThread(() -> {
                        Messages.onError(this, result.getMessage());

                        finish();
                    });
                    return;
                }
                runOnUiThread(() -> {
                    oldData = result.getBody();
                    if (oldData.getDocuments() != null && oldData.getDocuments().length > 0) {
                        // Sorts the record's document array in place by kind, so the slots appear
                        // in ascending kind order, the same 1-based order that submit numbers them
                        // in.
                        Arrays.sort(oldData.getDocuments(), Comparator.comparingInt(DocumentRefData::getKind));
                        for (int i = 0; i < oldData.getDocuments().length; i++) {
                            var src = oldData.getDocuments()[i].getDocument().getSrc();
                            IImageUri savedImage = new ImageUrl(src);
                            // Each saved photo gets a filled slot and a map entry, so it counts
                            // toward the photo requirement and is sent again on submit.
                            ImageView imageView = DynamicallyGenerated(savedImage);
                            imageViewImageUriMap.put(imageView, savedImage);
                        }
                        // One trailing empty slot is appended for adding more photos. The static
                        // selectImg placeholder is hidden because the dynamic slots take over its
                        // role.
                        DynamicallyGenerated();
                        binding.selectImg.setVisibility(View.GONE);
                    } else {
                        // With no saved photos, the static placeholder serves as the first slot.
                        binding.selectImg.setOnClickListener(view -> {
                            currentImageView = binding.selectImg;
                            photo(takePhoto, view, binding.selectImg);
                        });
                    }
                    // Makes the field tap-only, so its value comes from the ditch picker and never
                    // from the keyboard.
                    CancelPopUp(binding.nameEdit);

                    binding.nameEdit.setOnClickListener(view -> {
                        binding.nameEdit.setEnabled(false);
                        runOnSingleThread(() -> {
                            // The record's current ditch guid is passed so the picker can start
                            // from it. The callback updates ditch first, then sets the visible
                            // name on the UI thread.
                            ScrollSelections.ditchSelectShow(this, ditchSimple -> {
                                ditch = ditchSimple.getID();
                                runOnUiThread(() -> {
                                    binding.nameEdit.setText(ditchSimple.getName());
                                });
                            }, null, oldData.getDitchGuid());
                        });
                        binding.nameEdit.setEnabled(true);
                    });
                    // The form starts from the loaded values. ditch is set as well, so submit
                    // works without reopening the picker.
                    binding.nameEdit.setText(oldData.getDitchName());
                    ditch = oldData.getDitchGuid();
                    binding.telEdit.setText(oldData.getTraffic().toString());
                    // The same pattern both formats the field here and parses it on submit, so any
                    // text the date-time picker writes must follow yyyy-MM-dd HH:mm.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                    binding.addressEdit.setText(dateFormat.format(oldData.getCreatetime()));
                    CancelPopUp(binding.addressEdit);
                    binding.addressEdit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The picker opens at the record's creation time and writes the chosen
                            // value back into the field.
                            Tool.showDateTimePicker(view.getContext(), binding.addressEdit, oldData.getCreatetime());
                        }
                    });
                    // Checks run in this order: photos, ditch, flow text, flow sign, date. Each
                    // shows a message and stops at the first failure.
                    binding.submit5.setOnClickListener(view -> {
                        if (imageViewImageUriMap.size() == 0) {
                            Messages.onError(this, getString(R.string.photo_incomplete));
                            return;
                        }
                        if (ditch == null) {
                            Messages.onError(this, "渠道不允许为空");
                            return;
                        }
                        if (Strings.isNullOrEmpty(binding.telEdit.getText().toString())) {
                            Messages.onError(this, "流量不允许为空");
                            return;
                        }

                        // BigDecimal parses the text exactly, so a value such as -0.5 is rejected
                        // below while 0 passes.
                        BigDecimal flow;
                        try {
                            flow = new BigDecimal(binding.telEdit.getText().toString());
                        } catch (NumberFormatException e) {
                            Messages.onError(this, "流量格式不正确");
                            return;
                        }
                        if (flow.compareTo(BigDecimal.ZERO) < 0) {
                            Messages.onError(this, "流量不允许小于0");
                            return;
                        }
                        // A ParseException means the field text does not follow the pattern, and
                        // submission stops with an info message.
                        Date dt = null;
                        try {
                            dt = dateFormat.parse(binding.addressEdit.getText().toString());
                        } catch (ParseException e) {
                            Messages.onInfo(view.getContext(), "起始时间选择不正确");
                            return;
                        }
                        // The waiting text is built from the mode text, the same text shown on the
                        // button.
                        var dialog = PopupDialogs.showWaiting(this, getString(R.string.wait_text) + model + "中");
                        Date finalDt = dt;
                        runOnSingleThread(() -> {
                            // Each map entry becomes a document ref whose kind is its 1-based
                            // position, so three photos give kinds 1, 2 and 3. If
                            // imageUri.getString() throws, the error is shown, the dialog closes
                            // and nothing is sent.
                            List<FDocumentRef> docs = new ArrayList<>();
                            int i = 0;
                            for (Map.Entry<ImageView, IImageUri> entry : imageViewImageUriMap.entrySet()) {
                                i++;
                                IImageUri imageUri = entry.getValue();
                                FDocument document = new FDocument();
                                try {
                                    document.setSrc(imageUri.getString());
                                } catch (Exception e) {
                                    runOnUiThread(() -> {
                                        Messages.onError(view.getContext(), e.getMessage());
                                        dialog.close();
                                    });
                                    return;
                                }

                                FDocumentRef ref = new FDocumentRef();
                                ref.setDocument(document);
                                ref.setKind(i);
                                docs.add(ref);
                            }

                            // Sends the record's ID, its old data and old documents together with
                            // the new data and the new document list. The new data keeps the
                            // record's daily-traffic guid and carries the edited flow and time.
                            var saveResult = WebService.instance().ModifyEveryTraffic(this, ditch, oldData.getID(),
                                    oldData, new EveryTrafficData(oldData.getDailyTrafficGuid(),
                                            flow, finalDt), oldData.getDocuments(), docs.toArray(new FDocumentRef[0]));

                            // On failure the message and the dialog are handled on the UI thread
                            // and the form stays open for another try.
                            if (saveResult.isFail()) {
                                runOnUiThread(() -> {
                                    Messages.onError(this, model + "失败" + saveResult.getMessage());
                                    dialog.close();
                                });
                                return;
                            }
                            runOnUiThread(() -> {
                                dialog.close();
                            });
                            // RESULT_OK tells the caller that the record was saved.
                            this.setResult(RESULT_OK);
                            finish();
                        });
                    });
                });
            });
            // Same listener as in create mode, except that uploads are tagged "WorkOrder".
            takePhoto = new TakePhoto(this, new TakePhoto.ImagePickerListener() {
                @Override
                public void onImagePicked(Uri imageUri) {
                    // The upload runs on the background thread. On success the uploaded image is
                    // drawn, on the UI thread, into the slot that was current when it was picked.
                    photoURI = new ImageUri(imageUri);
                    ImageView targetView = currentImageView;
                    runOnSingleThread(() -> {
                        photoURI.uploadOSS(SubmitDitchFlowActivity.this, result -> {
                            if (result.isFail()) {
                                runOnUiThread(() -> Messages.onErrorUighur(SubmitDitchFlowActivity.this, result.getMessage()));
                                return;
                            }
                            runOnUiThread(() -> {
                                result.getBody().setToImageView(targetView, SubmitDitchFlowActivity.this, true);
                                // A slot with no map entry was empty, so filling it appends a new
                                // empty slot after it; a slot that already held a photo is replaced in
                                // place. This check has to come before the put below, because after it
                                // every slot would look filled.
                                if (imageViewImageUriMap.get(targetView) == null) {
                                    DynamicallyGenerated();
                                }
                                try {
                                    imageViewImageUriMap.put(targetView, result.getBody());
                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }
                            });
                        }, "WorkOrder");
                    });
                }

                @Override
                public void onPermissionDenied() {
                    Messages.onError(SubmitDitchFlowActivity.this, "权限被拒绝");
                }

                @Override
                public void onError(String message) {
                    Messages.onError(SubmitDitchFlowActivity.this, message);
                }
            });
        } else {
            // Create mode: no record is loaded, and the static placeholder is the first photo
            // slot.
            binding.selectImg.setOnClickListener(view -> {
                currentImageView = binding.selectImg;
                photo(takePhoto, view, binding.selectImg);
            });
            // Uploads from this branch are tagged "DitchFlow"; otherwise this matches the
            // edit-mode listener.
            takePhoto = new TakePhoto(this, new TakePhoto.ImagePickerListener() {
                @Override
                public void onImagePicked(Uri imageUri) {
                    photoURI = new ImageUri(imageUri);
                    ImageView targetView = currentImageView;
                    runOnSingleThread(() -> {
                        photoURI.uploadOSS(SubmitDitchFlowActivity.this, result -> {
                            if (result.isFail()) {
                                runOnUiThread(() -> Messages.onErrorUighur(SubmitDitchFlowActivity.this, result.getMessage()));
                                return;
                            }
                            runOnUiThread(() -> {
                                result.getBody().setToImageView(targetView, SubmitDitchFlowActivity.this, true);
                                // Same ordering rule as in edit mode: the check must come before the
                                // put so that only a previously empty slot appends a new one.
                                if (imageViewImageUriMap.get(targetView) == null) {
                                    DynamicallyGenerated();
                                }

                                try {
                                    imageViewImageUriMap.put(targetView, result.getBody());
                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }
                            });
                        }, "DitchFlow");
                    });
                }

                @Override
                public void onPermissionDenied() {
                    Messages.onError(SubmitDitchFlowActivity.this, "权限被拒绝");
                }

                @Override
                public void onError(String message) {
                    Messages.onError(SubmitDitchFlowActivity.this, message);
                }
            });
            // Tap-only, as in edit mode, so the picker is the only way to set the ditch.
            CancelPopUp(binding.nameEdit);

            binding.nameEdit.setOnClickListener(view -> {
                binding.nameEdit.setEnabled(false);
                runOnSingleThread(() -> {
                    // No current ditch is passed, so the picker opens with nothing preselected.
                    ScrollSelections.ditchSelectShow(this, ditchSimple -> {
                        ditch = ditchSimple.getID();
                        runOnUiThread(() -> {
                            binding.nameEdit.setText(ditchSimple.getName());
                        });
                    }, null, null);
                });
                binding.nameEdit.setEnabled(true);
            });

            CancelPopUp(binding.addressEdit);
            binding.addressEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no record, no initial time is passed to the picker.
                    Tool.showDateTimePicker(view.getContext(), binding.addressEdit, null);
                }
            });

            // Same validation order as in edit mode: photos, ditch, flow text, flow sign, date.
            binding.submit5.setOnClickListener(view -> {
                if (imageViewImageUriMap.size() == 0) {
                    Messages.onError(this, getString(R.string.photo_incomplete));
                    return;
                }

                if (ditch == null) {

                    Messages.onError(this, "渠道不允许为空");
                    return;
                }
                if (Strings.isNullOrEmpty(binding.telEdit.getText().toString())) {
                    Messages.onError(this, "流量不允许为空");
                    return;
                }
                BigDecimal flow;
                try {
                    flow = new BigDecimal(binding.telEdit.getText().toString());
                } catch (NumberFormatException e) {
                    Messages.onError(this, "流量格式不正确");
                    return;
                }
                if (flow.compareTo(BigDecimal.ZERO) < 0) {
                    Messages.onError(this, "流量不允许小于0");
                    return;
                }

                // Created per submit here but with the same pattern as edit mode, so the picker's
                // text parses the same way.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                Date dt = null;
                try {
                    dt = dateFormat.parse(binding.addressEdit.getText().toString());
                } catch (ParseException e) {
                    Messages.onInfo(view.getContext(), "起始时间选择不正确");
                    return;
                }
                var dialog = PopupDialogs.showWaiting(this, getString(R.string.wait_text) + model + "中");
                Date finalDt = dt;
                runOnSingleThread(() -> {
                    List<FDocumentRef> docs = new ArrayList<>();
                    int i = 0;
                    // Numbering follows map insertion order, so a deleted slot's number goes to
                    // the next photo; for example, deleting the first of three gives kinds 1 and
                    // 2.
                    for (Map.Entry<ImageView, IImageUri> entry : imageViewImageUriMap.entrySet()) {
                        i++;
                        IImageUri imageUri = entry.getValue();
                        FDocument document = new FDocument();
                        try {
                            document.setSrc(imageUri.getString());
                        } catch (Exception e) {
                            runOnUiThread(() -> {
                                Messages.onError(view.getContext(), e.getMessage());
                                dialog.close();
                            });
                            return;
                        }

                        FDocumentRef ref = new FDocumentRef();
                        ref.setDocument(document);
                        ref.setKind(i);
                        docs.add(ref);
                    }

                    // A null daily-traffic guid is passed because no record exists yet; the
                    // documents are sent as the only document list.
                    var saveResult = WebService.instance().InsertEveryTraffic(this, ditch,
                            new EveryTrafficData(null, flow, finalDt),
                            docs.toArray(new FDocumentRef[0]));

                    // On failure the dialog closes and the form stays filled, so the user can
                    // submit again.
                    if (saveResult.isFail()) {
                        runOnUiThread(() -> {
                            Messages.onError(this, "提交失败" + saveResult.getMessage());
                            dialog.close();
                        });
                        return;
                    }
                    runOnUiThread(() -> {
                        dialog.close();
                    });
                    // RESULT_OK lets the caller know a new record was inserted.
                    this.setResult(RESULT_OK);
                    finish();
                });
            });
        }

    }

    /**
     * Builds an action sheet for one slot: camera and gallery are always offered, while delete and
     * view-large appear only when the slot already holds a non-null image. It also sets photoURI
     * to the slot's map entry, which the delete and view buttons then use.
     */
    private void photo(TakePhoto outerTakePhoto, View view, ImageView imageView) {

        var buttons = new ArrayList<PopupDialogs.Button>();
        buttons.add(new PopupDialogs.Button("拍照", () -> {
            try {
                // An IOException from starting the camera is shown to the user instead of being
                // thrown, and the button returns false.
                outerTakePhoto.takePhoto(Manifest.permission.CAMERA);
            } catch (IOException e) {
                Messages.onException(this, e);
                return false;
            }
            return true;
        }));
        buttons.add(new PopupDialogs.Button("选择图库", () -> {
            outerTakePhoto.selectImage(Manifest.permission.READ_EXTERNAL_STORAGE);
            return true;
        }));
        // Slots without a map entry yield null here, which leaves out the delete and view buttons.
        photoURI = imageViewImageUriMap.get(imageView);
        if (photoURI != null && !photoURI.isNull()) {

            // After confirmation the slot shows the empty image, loses its map entry and is
            // removed from the layout, so the remaining photos are numbered again from 1 on the
            // next submit.
            buttons.add(new PopupDialogs.Button("删除", () -> {
                PopupDialogs.showConfirm(view.getContext(), PopupDialogs.Kind.Warn, view.getContext().getString(R.string.alertDialog_deletePhoto),
                        "确定要删除吗?", () -> {
                            this.photoURI = new ImageNull();
                            this.photoURI.setToImageView(imageView, this, false);
                            Messages.onSuccess(view.getContext(), "删除成功");
                            imageViewImageUriMap.remove(imageView);
                            DynamicallyRemove(imageView);
                            return false;
                        });
                return true;
            }));
            buttons.add(new PopupDialogs.Button("查看大图", () -> {
                // Shows the image that photoURI held when the sheet was opened.
                PopupDialogs.showBigImg(view.getContext(), this.photoURI, false);
                return true;
            }));
        }
        PopupDialogs.showActionSheet(this.getSupportFragmentManager(), null, true
                , buttons.toArray(new PopupDialogs.Button[0]));
    }

    // 使EditText不弹出输入法，只响应点击
    public static void CancelPopUp(EditText et) {
        //设置不可编辑
        et.setInputType(InputType.TYPE_NULL);
        // Without focus or a cursor, a tap never raises the keyboard.
        et.setFocusable(false);
        // Every caller sets a click listener after this, and setOnClickListener makes the view
        // clickable again, so taps still reach the listener.
        et.setClickable(false);
        et.setCursorVisible(false);
    }

    private void DynamicallyRemove(ImageView view) {
        // Removes the slot from the dynamic row; the map entry has to be removed separately, as
        // the delete button does.
        binding.dynamically.removeView(view);
    }

    //动态创建一个 图片view
    private void DynamicallyGenerated() {
        // Appends an empty upload slot showing the placeholder icon. It gets a map entry only once
        // an upload succeeds that was picked while it was currentImageView.
        LinearLayout linearLayout = binding.dynamically;
        ImageView imageView = new ImageView(SubmitDitchFlowActivity.this);
        //创建Img 控件
        imageView.setImageResource(R.drawable.ic_upload_file);
        // Zero width with weight 1 makes all slots in the row share its width equally. The height
        // is 150 passed through Utils.pixelConversion.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, Utils.pixelConversion(this, 150), 1);
        imageView.setPadding((int) getResources().getDimension(R.dimen.padding_out_cell), (int) getResources().getDimension(R.dimen.padding_out_cell),
                (int) getResources().getDimension(R.dimen.padding_out_cell), (int) getResources().getDimension(R.dimen.padding_out_cell));
        imageView.setBackground(getResources().getDrawable(R.drawable.border_all, getTheme()));
        imageView.setLayoutParams(layoutParams); //赋值layout
        //每加入一个图片点击事件
        imageView.setOnClickListener(view -> {
            // Records which slot was tapped, so that the upload result and the delete action
            // target this view.
            currentImageView = imageView;
            photo(takePhoto, view, imageView);
        });

        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        linearLayout.addView(imageView);
    }

    /**
     * Builds a filled slot for an existing image, draws the image into it and returns the view so
     * the caller can use it as the map key. Unlike the empty variant it sets no placeholder icon.
     */
    private ImageView DynamicallyGenerated(IImageUri currentUri) {
        LinearLayout linearLayout = binding.dynamically;
        ImageView imageView = new ImageView(SubmitDitchFlowActivity.this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, Utils.pixelConversion(this, 150), 1);
        imageView.setPadding((int) getResources().getDimension(R.dimen.padding_out_cell), (int) getResources().getDimension(R.dimen.padding_out_cell),
                (int) getResources().getDimension(R.dimen.padding_out_cell), (int) getResources().getDimension(R.dimen.padding_out_cell));
        imageView.setBackground(getResources().getDrawable(R.drawable.border_all, getTheme()));
        imageView.setLayoutParams(layoutParams); //赋值layout
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        //每加入一个图片点击事件
        imageView.setOnClickListener(view -> {
            currentImageView = imageView;
            photo(takePhoto, view, imageView);
        });
        linearLayout.addView(imageView);
        // The image is drawn after the view is added to the row, using the same setToImageView
        // path that uploads use.
        currentUri.setToImageView(imageView, this, true);
        return imageView;
    }

}

/*
 * Runs a form screen that either creates a new water card or edits an existing one, together with
 * up to three photos (ID front, ID back, meter). The "index" extra chooses the mode: -1 starts
 * from an empty FCardWithPic, and any other value loads the card named by "cardGuid", fills the
 * form and colours each field whose text differs from the loaded baseline. Pickers write their
 * choices straight into the shared cardDetail, while typed fields are copied into it only when
 * Submit is pressed. Submit then checks the input and sends InsertCard or ModifyCard with
 * documents built from imageViewImageUriMap. A photo is uploaded as soon as it is picked, and a
 * front-side photo is also run through ID recognition to fill the name, ID number and address.
 */
package com.calvedor.irrigation.ui.waterUseSurvey;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;

import com.google.common.base.Strings;
import com.calvedor.irrigation.ActivityBase;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.databinding.ActivityWaterUserSurveyBinding;
import com.calvedor.irrigation.models.ECardStatus;
import com.calvedor.irrigation.models.FCardWithPic;
import com.calvedor.irrigation.models.FDocument;
import com.calvedor.irrigation.models.FDocumentRef;
import com.calvedor.irrigation.models.FaceData;
import com.calvedor.irrigation.models.RecognizeIdcardResult;
import com.calvedor.irrigation.models.ResultT;
import com.calvedor.irrigation.service.FunctionKind;
import com.calvedor.irrigation.service.Precache;
import com.calvedor.irrigation.service.ServiceConfig;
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
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * Screen state lives in fields shared by many callbacks; the pickers, photo upload and submit all
 * read or replace cardDetail and imageViewImageUriMap rather than passing values between each
 * other.
 */
public class SubmitWaterUserSurveyActivity extends ActivityBase implements Precache {

    /**
     * An index of -1 selects create mode, where cardGuid is never parsed. Any other index selects
     * edit mode, where onCreate passes the cardGuid string to UUID.fromString, so it must hold a
     * real UUID. String.valueOf turns a null cardGuid into the text "null".
     */
    static public Intent buildStartIntent(Context context, UUID cardGuid, Integer index) {
        Intent startIntent = new Intent(context, SubmitWaterUserSurveyActivity.class);
        startIntent.putExtra("cardGuid", String.valueOf(cardGuid));
        startIntent.putExtra("index", index);
        return startIntent;
    }

    /**
     * View binding inflated in onCreate; every form field, image slot and button is reached
     * through it.
     */
    private ActivityWaterUserSurveyBinding binding;
    /**
     * Image slot the user tapped last; the photo callback copies it at pick time so the upload
     * result goes to the slot that was tapped.
     */
    private ImageView currentImageView;
    /**
     * Card as loaded from the server in edit mode. It serves as the baseline for change colouring
     * and for keeping empty values, and it is sent to ModifyCard as the old state. It stays null
     * in create mode.
     */
    private FCardWithPic oldCardDetail;
    /**
     * Card being built: set from the load or created empty, changed in place by every picker
     * callback, and filled from the text fields at submit time.
     */
    private FCardWithPic cardDetail;
    /**
     * Documents that came with the loaded card. They are sent to ModifyCard unchanged as the
     * existing set, next to the list rebuilt from the slots.
     */
    private FDocumentRef[] fDocumentRefs;
    /**
     * Scratch holder for the image most recently loaded, picked or chosen for deletion; several
     * callbacks overwrite it, so it holds no lasting per-slot state.
     */
    private IImageUri photoURI = new ImageNull();
    /**
     * Scratch target used only while the loaded documents are mapped to image slots.
     */
    private ImageView imageView;


    /**
     * Current photo for each image slot. Submit counts its entries for the required-photo rule and
     * builds the document list from them. Loading, upload, failed ID recognition and delete all
     * add or remove entries.
     */
    private Map<ImageView, IImageUri> imageViewImageUriMap = new HashMap<>();

    /**
     * The order here matters: the card data must be in cardDetail before the UI work that attaches
     * pickers and the submit handler is posted, and the image-slot listeners are set up right away
     * so photos can be taken while loading is still running.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityWaterUserSurveyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // getIntExtra falls back to -1 when no index was passed, so a missing extra also selects
        // create mode.
        String cardGuid = getIntent().getStringExtra("cardGuid");
        int index = getIntent().getIntExtra("index", -1);
        // Starts the lookup-list loads for stations and kinds before the card itself is fetched.
        Cache(this);

        // Work done through runOnSingleThread; every view change inside it is posted back with
        // runOnUiThread.
        runOnSingleThread(() -> {

            // 信息显示
            if (index != -1) {
                // A failed fetch or an empty body ends the screen after the message, so later code
                // can rely on a non-null card.
                ResultT<FCardWithPic> cardResult = WebService.instance().GetCardWithPic(this, UUID.fromString(cardGuid));
                if (cardResult.isFail()) {
                    runOnUiThread(() -> {
                        Messages.onErrorUighur(this, cardResult.getMessage());
                        this.finish();
                    });
                    return;
                }
                if (cardResult.getBody() == null) {
                    runOnUiThread(() -> {
                        Messages.onErrorUighur(this, getString(R.string.alertDialog_data_error));
                        this.finish();
                    });
                    return;
                }
                // oldCardDetail is the baseline for change highlighting and is handed to
                // ModifyCard next to the edited cardDetail. It is read from its own fetch rather
                // than assigned from cardResult's body.
                oldCardDetail = WebService.instance().GetCardWithPic(this, UUID.fromString(cardGuid)).getBody();
                // From here on, edits and picker choices change this object in place, while
                // oldCardDetail stays as fetched.
                cardDetail = cardResult.getBody();
                runOnUiThread(() -> {
                    // The assignment keeps the loaded documents in fDocumentRefs for ModifyCard; a
                    // null array leaves every image slot empty.
                    if ((fDocumentRefs = cardResult.getBody().getDocuments()) != null) {
                        for (int i = 0; i < fDocumentRefs.length; i++) {
                            String url = fDocumentRefs[i].getDocument().getSrc();
                            // Document kinds 0, 1 and 2 map to the front, reverse and meter slots.
                            // Submit uses the same numbering in reverse when it rebuilds the
                            // document list.
                            if (fDocumentRefs[i].getKind() == 0) {
                                imageView = binding.imgFront;
                            } else if (fDocumentRefs[i].getKind() == 1) {
                                imageView = binding.imgReverse;
                            } else if (fDocumentRefs[i].getKind() == 2) {
                                imageView = binding.imgMeter;
                            }
                            // Each mapped slot gets its image shown and an entry in
                            // imageViewImageUriMap, so a loaded card with all three kinds already
                            // meets the three-photo rule at submit.
                            if (imageView != null) {
                                photoURI = new ImageUrl(url);
                                photoURI.setToImageView(imageView, this, true);
                                imageViewImageUriMap.put(imageView, photoURI);
                            }
                        }
                    }
                    {
                        {
                            binding.waterUserSurveyInfo.setTitle(cardDetail.getName());
                            binding.waterUserSurveyInfo.setMessage(cardDetail.getNo());
                            // The area name passes through Utils.Short, and an empty or null code
                            // shows as "--". For example, area A with code 7 gives "A，7", and with
                            // no code gives "A，--".
                            binding.waterUserSurveyInfo.setBody1(Utils.Short(cardDetail.getAreaName()) + "，"
                                    + (Strings.isNullOrEmpty(cardDetail.getCode()) ? "--" : cardDetail.getCode()));
                            binding.waterUserSurveyInfo.setBody2(cardDetail.getTel());
                            binding.waterUserSurveyInfo.setInfo(cardDetail.getIdNo());
                            // Shows the creation time as year-month-day and 24-hour time to the
                            // second.
                            binding.waterUserSurveyInfo.setStatus(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(cardDetail.getCreatedTime()));
                            binding.stationsEdit.setText(cardDetail.getStationName());

                            // The card number is display-only in edit mode, but its text is still
                            // read back at submit.
                            CancelPopUp(binding.noEdit);
                            binding.noEdit.setText(cardDetail.getNo());
                            // Each watcher is added before the matching setText, so the initial
                            // fill already runs the comparison and paints unchanged fields black.
                            editTextColor(binding.nameEdit, oldCardDetail.getName());
                            binding.nameEdit.setText(cardDetail.getName());
                            editTextColor(binding.telEdit, oldCardDetail.getTel());
                            binding.telEdit.setText(cardDetail.getTel());
                            editTextColor(binding.idNoEdit, oldCardDetail.getIdNo());
                            binding.idNoEdit.setText(cardDetail.getIdNo());
                            editTextColor(binding.addressEdit, oldCardDetail.getAddress());
                            binding.addressEdit.setText(cardDetail.getAddress());
                            editTextColor(binding.meterKindEdit, oldCardDetail.getMeterKindName());
                            binding.meterKindEdit.setText(cardDetail.getMeterKindName());

                            editTextColor(binding.imeiEdit, oldCardDetail.getIMEI());
                            binding.imeiEdit.setText(cardDetail.getIMEI());
                            editTextColor(binding.imsiEdit, oldCardDetail.getIMSI());
                            binding.imsiEdit.setText(cardDetail.getIMSI());

                            // Enum fields are displayed and compared by their constant names, so a
                            // picker choice that differs from the loaded constant turns the field
                            // to the warning colour.
                            editTextColor(binding.cardKindEdit, oldCardDetail.getKind().name());
                            binding.cardKindEdit.setText(cardDetail.getKind().name());
                            editTextColor(binding.waterKindEdit, oldCardDetail.getWaterKind().name());
                            binding.waterKindEdit.setText(cardDetail.getWaterKind().name());
                            editTextColor(binding.cardStateEdit, oldCardDetail.getStatus().name());
                            binding.cardStateEdit.setText(cardDetail.getStatus().name());
                            editTextColor(binding.apertureKindEdit, oldCardDetail.getAperture().name());
                            binding.apertureKindEdit.setText(cardDetail.getAperture().name());
                            editTextColor(binding.kindEdit, oldCardDetail.getUserKind());
                            binding.kindEdit.setText(cardDetail.getUserKind());
                            // Numbers are compared as text: a null limit becomes a null baseline
                            // and an empty box, while a value of 100 compares as "100".
                            editTextColor(binding.rechargeLimitEdit, (oldCardDetail.getRechargeLimit() == null ? null : String.valueOf(oldCardDetail.getRechargeLimit())));
                            binding.rechargeLimitEdit.setText((cardDetail.getRechargeLimit() == null ? null : String.valueOf(cardDetail.getRechargeLimit())));
                            editTextColor(binding.areaEdit, Utils.Short(oldCardDetail.getAreaName()));
                            binding.areaEdit.setText(Utils.Short(cardDetail.getAreaName()));
                            editTextColor(binding.codeEdit, oldCardDetail.getCode());
                            binding.codeEdit.setText(cardDetail.getCode());
                            editTextColor(binding.memberCountEdit, oldCardDetail.getMemberCount() == null ? null : String.valueOf(oldCardDetail.getMemberCount()));
                            binding.memberCountEdit.setText(cardDetail.getMemberCount() == null ? null : String.valueOf(cardDetail.getMemberCount()));
                            editTextColor(binding.remarkEdit, oldCardDetail.getRemark());
                            binding.remarkEdit.setText(cardDetail.getRemark());
                        }
                    }


                });
            } else {
                // Create mode starts from an empty card, so every picker value stays null until
                // the user chooses it, and the create-mode checks at submit catch anything left
                // unset.
                cardDetail = new FCardWithPic();
                // 新增内容补写
                runOnUiThread(() -> {
                    binding.waterUserSurveyInfo.setVisibility(View.GONE);

                    // Create mode sets its own action bar title, replacing the one from
                    // getActivityTitle.
                    ActionBar actionBar = getSupportActionBar();

                    if (this.isActivityBackEnable()) {
                        actionBar.setHomeButtonEnabled(true);
                        actionBar.setDisplayHomeAsUpEnabled(true);
                    }
                    actionBar.setTitle(getString(R.string.optionsPickerView_title));
                    // Only create mode attaches a station picker. The field is disabled while the
                    // selector is shown and enabled again once stationSelectShow has returned.
                    binding.stationsEdit.setOnClickListener(ee -> {
                        binding.stationsEdit.setEnabled(false);
                        runOnSingleThread(() -> {
                            ScrollSelections.stationSelectShow(this, station -> {
                                // The station guid and name are stored in cardDetail, and the guid
                                // is what the create-mode check for a missing station looks at.
                                cardDetail.setStationGuid(station.getID());
                                cardDetail.setStationName(station.getName());
                                runOnUiThread(() -> {
                                    binding.stationsEdit.setText(cardDetail.getStationName());
                                });
                            }, null);
                            runOnUiThread(() -> binding.stationsEdit.setEnabled(true));
                        });
                    });
                });
            }

            // Posted after the mode-specific UI work, so it runs once cardDetail exists in both
            // modes. Each picker field is first made non-typable by CancelPopUp and then gets a
            // click listener, which on Android makes the view clickable again.
            runOnUiThread(() -> {

                // Station is made display-only in both modes, but its picker listener is only
                // attached on the create path, so an existing card's station cannot be changed
                // here. That listener was attached before this, so the field is made tappable
                // again on the create path.
                CancelPopUp(binding.stationsEdit);
                binding.stationsEdit.setClickable(index == -1);
                CancelPopUp(binding.meterKindEdit);
                binding.meterKindEdit.setOnClickListener(ee -> {
                    binding.meterKindEdit.setEnabled(false);
                    runOnSingleThread(() -> ScrollSelections.meterKindSelectShow(this, kind -> {
                        cardDetail.setMeterKindGuid(kind.getKeyGuid());
                        cardDetail.setMeterKindName(kind.getName());
                        // The meter-kind callback does not set the field text itself;
                        // mMeterKindIsNeedIMEI shows cardDetail's new meter kind name once it has
                        // checked whether IMEI/IMSI are needed.
                        mMeterKindIsNeedIMEI(kind.getKeyGuid());
                    }, null, cardDetail.getMeterKindGuid()));
                    binding.meterKindEdit.setEnabled(true);
                });

                CancelPopUp(binding.cardKindEdit);
                // The card-kind, water-kind, card-state and aperture pickers follow one pattern:
                // the current value is passed as the preselection, and the chosen enum is stored
                // in cardDetail and shown by its name.
                binding.cardKindEdit.setOnClickListener(ee -> {
                    binding.cardKindEdit.setEnabled(false);
                    runOnSingleThread(() -> {
                        ScrollSelections.cardKindSelectShow(this, kind -> {
                            cardDetail.setKind(kind);
                            runOnUiThread(() -> {
                                binding.cardKindEdit.setText(cardDetail.getKind().name());
                            });
                        }, null, cardDetail.getKind());
                    });
                    binding.cardKindEdit.setEnabled(true);
                });
                CancelPopUp(binding.waterKindEdit);
                binding.waterKindEdit.setOnClickListener(ee -> {
                    binding.waterKindEdit.setEnabled(false);
                    runOnSingleThread(() -> ScrollSelections.waterKindSelectShow(this, kind -> {
                        cardDetail.setWaterKind(kind);
                        runOnUiThread(() -> binding.waterKindEdit.setText(cardDetail.getWaterKind().name()));
                    }, null, cardDetail.getWaterKind()));
                    binding.waterKindEdit.setEnabled(true);
                });
                CancelPopUp(binding.cardStateEdit);
                binding.cardStateEdit.setOnClickListener(ee -> {
                    binding.cardStateEdit.setEnabled(false);
                    runOnSingleThread(() -> ScrollSelections.cardStateSelectShow(this, status -> {
                        cardDetail.setStatus(status);
                        runOnUiThread(() -> binding.cardStateEdit.setText(cardDetail.getStatus().name()));
                    }, null, cardDetail.getStatus()));
                    binding.cardStateEdit.setEnabled(true);
                });
                CancelPopUp(binding.apertureKindEdit);
                binding.apertureKindEdit.setOnClickListener(ee -> {
                    binding.apertureKindEdit.setEnabled(false);
                    runOnSingleThread(() -> ScrollSelections.apertureKindSelectShow(this, kind -> {
                        cardDetail.setAperture(kind);
                        runOnUiThread(() -> binding.apertureKindEdit.setText(cardDetail.getAperture().name()));
                    }, null, cardDetail.getAperture()));
                    binding.apertureKindEdit.setEnabled(true);
                });
                CancelPopUp(binding.areaEdit);
                binding.areaEdit.setOnClickListener(ee -> {
                    binding.areaEdit.setEnabled(false);
                    // The area choice stores the area ID, which the create-mode check for a
                    // missing area looks at, and the full name, which is shown without the
                    // Utils.Short shortening used at load time.
                    runOnSingleThread(() -> ScrollSelections.areaSelectShow(this, area -> {
                        cardDetail.setAreaId(area.getAreaID());
                        cardDetail.setAreaName(area.getName());
                        runOnUiThread(() -> {
                            binding.areaEdit.setText(cardDetail.getAreaName());
                        });
                    }, null, null, true, cardDetail.getAreaId()));
                    binding.areaEdit.setEnabled(true);
                });

                // 数据提交
                binding.submit.setOnClickListener(click -> runOnSingleThread(() -> runOnUiThread(() -> {
                    // The whole submit path runs on the UI thread. It reads the views, shows a
                    // waiting dialog, and closes that dialog on each exit through a validation
                    // message. The network call itself is handed back to runOnSingleThread.
                    PopupDialogs.WaitingDialog waiting = PopupDialogs.showWaiting(click.getContext(), getString(R.string.wait_text));
                    // Under 强制使用 all three slots must hold a photo; for example, having only the
                    // ID front and back gives a size of 2 and stops the submit.
                    if (ServiceConfig.CardPhoto == FunctionKind.强制使用) {


                        if (imageViewImageUriMap.size() != 3) {
                            Messages.onErrorUighur(this, getString(R.string.photo_error));
                            waiting.close();
                            return;
                        }
                    }
                    // Rebuilds the full document list from the current slots, so a deleted photo
                    // is left out and a re-picked one is sent with its uploaded location.
                    List<FDocumentRef> fDocumentRefList = new ArrayList<>();
                    for (Map.Entry<ImageView, IImageUri> entry : imageViewImageUriMap.entrySet()) {

                        int documentKind;
                        // Slots are identified by view ID, using the same 0/1/2 kind numbering as
                        // the load.
                        if (entry.getKey().getId() == R.id.img_front) {
                            documentKind = 0;
                        } else if (entry.getKey().getId() == R.id.img_reverse) {
                            documentKind = 1;
                        } else if (entry.getKey().getId() == R.id.img_meter) {
                            documentKind = 2;
                        } else {
                            return;
                        }
                        FDocument fDocument = new FDocument();
                        // Any exception from getString stops the submit and shows its message.
                        try {
                            fDocument.setSrc(entry.getValue().getString());
                        } catch (Exception e) {
                            Messages.onError(click.getContext(), e.getMessage());
                            waiting.close();
                            return;
                        }
                        FDocumentRef fDocumentRef = new FDocumentRef();
                        fDocumentRef.setDocument(fDocument);
                        fDocumentRef.setKind(documentKind);
                        fDocumentRefList.add(fDocumentRef);
                    }

                    // A card in state 需要换表 cannot be submitted with an empty remark, in either
                    // mode.
                    if (cardDetail.getStatus() == ECardStatus.需要换表) {
                        if (Strings.isNullOrEmpty(binding.remarkEdit.getText().toString())) {
                            Messages.onErrorUighur(this, "备注不能为空");
                            waiting.close();
                            return;
                        }
                    }

                    // 人口数 and 充值上限 are parsed as numbers below, in both modes.
                    try {
                        if (!Strings.isNullOrEmpty(binding.memberCountEdit.getText().toString()))
                            Integer.parseInt(binding.memberCountEdit.getText().toString());
                        if (!Strings.isNullOrEmpty(binding.rechargeLimitEdit.getText().toString()))
                            new BigDecimal(binding.rechargeLimitEdit.getText().toString());
                    } catch (NumberFormatException e) {
                        Messages.onInfo(this, "人口数或充值上限格式不正确");
                        waiting.close();
                        return;
                    }

                    // In edit mode, each text field takes the box text unless both the box and the
                    // old value are empty. In that case the old value is kept, so a null stays
                    // null instead of becoming "".
                    if (index != -1) {
                        // Worked case: old tel null and an empty box send null; old tel "138" and
                        // an empty box send "", so clearing a field that had a value sends an
                        // empty string.
                        cardDetail.setNo((Strings.isNullOrEmpty(binding.noEdit.getText().toString()) && Strings.isNullOrEmpty(oldCardDetail.getNo())) ? oldCardDetail.getNo() : binding.noEdit.getText().toString());
                        cardDetail.setName((Strings.isNullOrEmpty(binding.nameEdit.getText().toString()) && Strings.isNullOrEmpty(oldCardDetail.getName())) ? oldCardDetail.getName() : binding.nameEdit.getText().toString());
                        cardDetail.setTel((Strings.isNullOrEmpty(binding.telEdit.getText().toString()) && Strings.isNullOrEmpty(oldCardDetail.getTel())) ? oldCardDetail.getTel() : binding.telEdit.getText().toString());
                        cardDetail.setIdNo((Strings.isNullOrEmpty(binding.idNoEdit.getText().toString()) && Strings.isNullOrEmpty(oldCardDetail.getIdNo())) ? oldCardDetail.getIdNo() : binding.idNoEdit.getText().toString());
                        cardDetail.setAddress((Strings.isNullOrEmpty(binding.addressEdit.getText().toString()) && Strings.isNullOrEmpty(oldCardDetail.getAddress())) ? oldCardDetail.getAddress() : binding.addressEdit.getText().toString());
                        cardDetail.setIMEI((Strings.isNullOrEmpty(binding.imeiEdit.getText().toString()) && Strings.isNullOrEmpty(oldCardDetail.getIMEI())) ? oldCardDetail.getIMEI() : binding.imeiEdit.getText().toString());
                        cardDetail.setIMSI((Strings.isNullOrEmpty(binding.imsiEdit.getText().toString()) && Strings.isNullOrEmpty(oldCardDetail.getIMSI())) ? oldCardDetail.getIMSI() : binding.imsiEdit.getText().toString());
                        cardDetail.setUserKind((Strings.isNullOrEmpty(binding.kindEdit.getText().toString()) && Strings.isNullOrEmpty(oldCardDetail.getUserKind())) ? oldCardDetail.getUserKind() : binding.kindEdit.getText().toString());
                        cardDetail.setRemark((Strings.isNullOrEmpty(binding.remarkEdit.getText().toString()) && Strings.isNullOrEmpty(oldCardDetail.getRemark())) ? oldCardDetail.getRemark() : binding.remarkEdit.getText().toString());
                        cardDetail.setCode((Strings.isNullOrEmpty(binding.codeEdit.getText().toString()) && Strings.isNullOrEmpty(oldCardDetail.getCode())) ? oldCardDetail.getCode() : binding.codeEdit.getText().toString());
                        // Member count and recharge limit are not merged with the old value: an
                        // empty box sends null. The parse cannot fail here because the check above
                        // already parsed the same text.
                        cardDetail.setMemberCount(Strings.isNullOrEmpty(binding.memberCountEdit.getText().toString()) ? null : Integer.parseInt(binding.memberCountEdit.getText().toString()));
                        cardDetail.setRechargeLimit(!Strings.isNullOrEmpty(binding.rechargeLimitEdit.getText().toString()) ? new BigDecimal(binding.rechargeLimitEdit.getText().toString()) : null);


                        runOnSingleThread(() -> {
                            // ModifyCard gets the baseline and edited cards, the documents loaded
                            // with the card, and the current slot list.
                            ResultT<Boolean> update = WebService.instance().ModifyCard(this, UUID.fromString(cardGuid), oldCardDetail, cardDetail, fDocumentRefs, fDocumentRefList.toArray(new FDocumentRef[0]));
                            if (update.isFail()) {
                                runOnUiThread(() -> {
                                    Messages.onErrorUighur(this, update.getMessage());
                                    waiting.close();
                                });
                                return;
                            }
                            runOnUiThread(() -> {
                                waiting.close();
                                Messages.onInfo(this, getString(R.string.alertDialog_submitted_successfully));
                                // The result carries index and cardGuid back to the caller along
                                // with RESULT_OK.
                                Intent resultIntent = new Intent(this, WaterUserSurveyLogsActivity.class);
                                resultIntent.putExtra("index", index);
                                resultIntent.putExtra("cardGuid", cardGuid);
                                setResult(RESULT_OK, resultIntent);
                                finish();
                            });
                        });
                    } else {
                        // In create mode, every empty box becomes null, so the required-field
                        // checks below only need to test for null or empty.
                        cardDetail.setNo(Strings.isNullOrEmpty(binding.noEdit.getText().toString()) ? null : binding.noEdit.getText().toString());
                        cardDetail.setName(Strings.isNullOrEmpty(binding.nameEdit.getText().toString()) ? null : binding.nameEdit.getText().toString());
                        cardDetail.setTel(Strings.isNullOrEmpty(binding.telEdit.getText().toString()) ? null : binding.telEdit.getText().toString());
                        cardDetail.setIdNo(Strings.isNullOrEmpty(binding.idNoEdit.getText().toString()) ? null : binding.idNoEdit.getText().toString());
                        cardDetail.setAddress(Strings.isNullOrEmpty(binding.addressEdit.getText().toString()) ? null : binding.addressEdit.getText().toString());
                        cardDetail.setIMEI(Strings.isNullOrEmpty(binding.imeiEdit.getText().toString()) ? null : binding.imeiEdit.getText().toString());
                        cardDetail.setIMSI(Strings.isNullOrEmpty(binding.imsiEdit.getText().toString()) ? null : binding.imsiEdit.getText().toString());
                        cardDetail.setUserKind(Strings.isNullOrEmpty(binding.kindEdit.getText().toString()) ? null : binding.kindEdit.getText().toString());

                        String rechargeLimit = binding.rechargeLimitEdit.getText().toString();
                        cardDetail.setRechargeLimit(Strings.isNullOrEmpty(rechargeLimit) ? null : new BigDecimal(rechargeLimit));

                        cardDetail.setCode(Strings.isNullOrEmpty(binding.codeEdit.getText().toString()) ? null : binding.codeEdit.getText().toString());
                        cardDetail.setMemberCount(Strings.isNullOrEmpty(binding.memberCountEdit.getText().toString()) ? null : Integer.parseInt(binding.memberCountEdit.getText().toString()));
                        cardDetail.setRemark(!Strings.isNullOrEmpty(binding.remarkEdit.getText().toString()) ? binding.remarkEdit.getText().toString() : null);

                        // Required fields are checked in a fixed order, and only the first one
                        // missing is reported; for example, with no station and no name, only the
                        // station message appears.
                        if (cardDetail.getStationGuid() == null) {
                            Messages.onInfo(this, "网点不允许为空");
                            waiting.close();
                            return;
                        }
                        if (Strings.isNullOrEmpty(cardDetail.getName())) {
                            Messages.onInfo(this, "姓名不允许为空");
                            waiting.close();
                            return;
                        }
                        if (Strings.isNullOrEmpty(cardDetail.getTel())) {
                            Messages.onInfo(this, "电话不允许为空");
                            waiting.close();
                            return;
                        }
                        if (cardDetail.getMeterKindGuid() == null) {
                            Messages.onInfo(this, "水表类型不允许为空");
                            waiting.close();
                            return;
                        }
                        if (cardDetail.getKind() == null) {
                            Messages.onInfo(this, "水卡类型不允许为空");
                            waiting.close();
                            return;
                        }

                        if (cardDetail.getWaterKind() == null) {
                            Messages.onInfo(this, "用水类型不允许为空");
                            waiting.close();
                            return;
                        }
                        if (cardDetail.getStatus() == null) {
                            Messages.onInfo(this, "水卡状态不允许为空");
                            waiting.close();
                            return;
                        }
                        if (cardDetail.getAperture() == null) {
                            Messages.onInfo(this, "孔径类型不允许为空");
                            waiting.close();
                            return;
                        }
                        if (cardDetail.getAreaId() == null) {
                            Messages.onInfo(this, "区域不允许为空");
                            waiting.close();
                            return;
                        }
                        // InsertCard returns the new card's UUID, which is not used here; success
                        // only sets RESULT_OK and closes the screen.
                        runOnSingleThread(() -> {
                            ResultT<UUID> update = WebService.instance().InsertCard(this, cardDetail, fDocumentRefList.toArray(new FDocumentRef[0]));
                            if (update.isFail()) {
                                runOnUiThread(() -> {
                                    Messages.onErrorUighur(this, update.getMessage());
                                    waiting.close();
                                });
                                return;
                            }
                            runOnUiThread(() -> {
                                waiting.close();
                                Messages.onInfo(this, getString(R.string.alertDialog_submitted_successfully));
                                setResult(RESULT_OK);
                                finish();
                            });
                        });
                    }
                })));

                // Runs once at start-up with the loaded meter kind, or null for a new card, so the
                // IMEI/IMSI rows match the card before any meter-kind choice.
                mMeterKindIsNeedIMEI(cardDetail.getMeterKindGuid());
            });
        });


        // Built on the main path of onCreate, outside the loading work, so the photo slots work
        // even while the card is still loading.
        TakePhoto takePhoto = new TakePhoto(this, new TakePhoto.ImagePickerListener() {

            @Override
            public void onImagePicked(Uri uri) {
                // The picked local image is uploaded first; the slot only records the uploaded
                // result that uploadOSS hands back, never the local URI.
                photoURI = new ImageUri(uri);
                // Copied now because currentImageView changes as soon as the user taps another
                // slot.
                ImageView targetView = currentImageView;

                runOnSingleThread(() -> {
                    try {
                        photoURI.uploadOSS(SubmitWaterUserSurveyActivity.this, t -> {
                            if (t.isFail()) {
                                runOnUiThread(() -> Messages.onErrorUighur(SubmitWaterUserSurveyActivity.this, t.getMessage()));
                                return;
                            }
                            try {
                                // 身份证正面照片：识别并填入姓名、身份证号和地址
                                if (targetView.getId() == R.id.img_front) {
                                    // Only the front slot is sent for ID recognition, using the
                                    // uploaded image's string form.
                                    ResultT<RecognizeIdcardResult> recognizeIdcardResultResultT = WebService.instance().recognizeIdCard(SubmitWaterUserSurveyActivity.this, t.getBody().getString());
                                    if (recognizeIdcardResultResultT.isFail()) {
                                        runOnUiThread(() -> {
                                            Messages.onError(SubmitWaterUserSurveyActivity.this, recognizeIdcardResultResultT.getMessage());
                                            // If recognition fails or returns no data, the slot's
                                            // entry is removed and the callback returns before the
                                            // put below, so that slot counts as empty at submit.
                                            imageViewImageUriMap.remove(targetView);
                                        });
                                        return;
                                    }
                                    if (recognizeIdcardResultResultT.getBody() == null) {
                                        runOnUiThread(() -> {
                                            Messages.onError(SubmitWaterUserSurveyActivity.this, getString(R.string.IdNo_error));
                                            imageViewImageUriMap.remove(targetView);
                                        });
                                        return;
                                    }
                                    runOnUiThread(() -> {
                                        // Fills the three form fields from the recognised
                                        // face-side data, replacing whatever the user had typed
                                        // there.
                                        FaceData faceData = recognizeIdcardResultResultT.getBody().Data.Face.Data;
                                        binding.nameEdit.setText(faceData.Name);
                                        binding.idNoEdit.setText(faceData.IdNumber);
                                        binding.addressEdit.setText(faceData.Address);

                                    });
                                }

                            } catch (Exception e) {
                                // Any exception during recognition also returns before the slot is
                                // recorded.
                                runOnUiThread(() -> Messages.onException(SubmitWaterUserSurveyActivity.this, e));
                                return;
                            }
                            // Reached when the slot is not the front, or after recognition
                            // succeeds: records the uploaded image for submit and shows it.
                            runOnUiThread(() -> {
                                imageViewImageUriMap.put(targetView, t.getBody());
                                t.getBody().setToImageView(targetView, SubmitWaterUserSurveyActivity.this, true);
                            });
                        }, "waterUserSurvey");

                    } catch (Exception e) {
                        runOnUiThread(() -> Messages.onException(SubmitWaterUserSurveyActivity.this, e));
                    }
                });
            }

            @Override
            public void onError(String errorMessage) {

            }

            @Override
            public void onPermissionDenied() {

            }
        });

        // Each slot stores itself as currentImageView before the action sheet opens, which tells
        // the pick callback where the result goes.
        binding.imgFront.setOnClickListener(front -> {
            currentImageView = binding.imgFront;
            photo(takePhoto, front, binding.imgFront);
        });
        binding.imgReverse.setOnClickListener(reverse -> {
            currentImageView = binding.imgReverse;
            photo(takePhoto, reverse, binding.imgReverse);
        });
        binding.imgMeter.setOnClickListener(Meter -> {
            currentImageView = binding.imgMeter;
            photo(takePhoto, Meter, binding.imgMeter);
        });

        // Under 不显示 the whole photo section is hidden. Submit still builds documents from any
        // entries in the map, for example ones loaded with the card.
        if (ServiceConfig.CardPhoto == FunctionKind.不显示) {
            binding.photosName.setVisibility(View.GONE);
            binding.photos.setVisibility(View.GONE);
        }

    }


    //图片相关操作
    public void photo(TakePhoto takePhoto, View view, ImageView imageView) {
        // Builds an action sheet for one slot. Taking a photo and choosing from the gallery are
        // always offered; delete and view-large are added only when the slot already holds a
        // non-null image.
        List<PopupDialogs.Button> buttonList = new ArrayList<>();
        buttonList.add(new PopupDialogs.Button("拍照", () -> {
            try {
                // An IOException from starting the camera is shown, and the button returns false
                // instead of true.
                takePhoto.takePhoto(Manifest.permission.CAMERA);
                return true;
            } catch (IOException e) {
                runOnUiThread(() -> Messages.onException(SubmitWaterUserSurveyActivity.this, e));
                return false;
            }
        }));
        buttonList.add(new PopupDialogs.Button("选择图库", () -> {
            takePhoto.selectImage(Manifest.permission.READ_EXTERNAL_STORAGE);
            return true;
        }));

        {
            // Reads the slot's current image into the shared photoURI, which the view-large button
            // shows when tapped.
            photoURI = imageViewImageUriMap.get(imageView);
            if (photoURI != null && !photoURI.isNull()) {
                // Deletion happens only after confirmation. It shows an empty image in the slot
                // and removes the map entry, so the photo is not sent at submit and the count for
                // 强制使用 drops.
                buttonList.add(new PopupDialogs.Button("删除", () -> {
                    PopupDialogs.showConfirm(view.getContext(), PopupDialogs.Kind.Warn, view.getContext().getString(R.string.alertDialog_deletePhoto), "确定要删除吗?", () -> {
                        photoURI = new ImageNull();
                        photoURI.setToImageView(imageView, this, true);
                        imageViewImageUriMap.remove(imageView);
                        Messages.onSuccess(view.getContext(), "删除成功");
                        return false;
                    });
                    return true;
                }));
                buttonList.add(new PopupDialogs.Button("查看大图", () -> {
                    PopupDialogs.showBigImg(view.getContext(), photoURI, true);
                    return true;
                }));
            }
        }

        PopupDialogs.showActionSheet(getSupportFragmentManager(), null, true, buttonList.toArray(new PopupDialogs.Button[0]));
    }

    /**
     * Makes a field display-only: no keyboard input, no focus, no cursor and not clickable. Picker
     * fields become tappable again only through a later setOnClickListener.
     */
    public static void CancelPopUp(EditText editText) {
        editText.setInputType(InputType.TYPE_NULL);
        editText.setFocusable(false);
        editText.setClickable(false);
        editText.setCursorVisible(false);
    }

    /**
     * Asks the server whether the given meter kind needs IMEI and IMSI, and shows or hides both
     * field-and-label pairs to match.
     */
    public void mMeterKindIsNeedIMEI(UUID meterKindGuid) {
        //查询水表类型是否需要IMEI
        runOnSingleThread(() -> {
            // The guid may be null, as for a new card before a meter kind is picked; the result
            // depends on how MeterKindIsNeedIMEI handles that.
            ResultT<Boolean> response = WebService.instance().MeterKindIsNeedIMEI(SubmitWaterUserSurveyActivity.this, meterKindGuid);
            if (response.isFail()) {
                runOnUiThread(() -> Messages.onErrorUighur(SubmitWaterUserSurveyActivity.this, response.getMessage()));
                return;
            }
            runOnUiThread(() -> {
                // The Boolean body is unboxed here, so a successful response must carry a value.
                if (response.getBody()) {
                    binding.imeiEdit.setVisibility(View.VISIBLE);
                    binding.imeiText.setVisibility(View.VISIBLE);
                    binding.imsiEdit.setVisibility(View.VISIBLE);
                    binding.imsiText.setVisibility(View.VISIBLE);
                } else {
                    binding.imeiEdit.setVisibility(View.GONE);
                    binding.imeiText.setVisibility(View.GONE);
                    binding.imsiEdit.setVisibility(View.GONE);
                    binding.imsiText.setVisibility(View.GONE);
                }
                // This is where a newly picked meter kind name reaches the field, since the picker
                // callback only updates cardDetail.
                binding.meterKindEdit.setText(cardDetail.getMeterKindName());
            });
        });
    }

    /**
     * Fixed title used in edit mode; create mode overrides it on the action bar.
     */
    @Override
    protected String getActivityTitle() {
        return "信息修改";
    }

    /**
     * Lets ActivityBase enable back navigation, and lets create mode turn on the home-as-up
     * button.
     */
    @Override
    protected boolean isActivityBackEnable() {
        return true;
    }

    /**
     * Adds a watcher that paints the field in the warning colour whenever its text differs from
     * oldText and black when it matches. Each call adds one more watcher, and onCreate calls this
     * once per field.
     */
    private void editTextColor(EditText editText, String oldText) {
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String newText = s.toString();
                // Comparison is exact and null-aware: a null oldText never equals the box text,
                // since the box gives at least an empty string. For example, old tel "138" with
                // the user typing "1389" turns the field to the warning colour, and deleting back
                // to "138" turns it black again.
                if (!Objects.equals(newText, oldText)) {
                    editText.setTextColor(getColor(R.color.warning));
                } else {
                    editText.setTextColor(getColor(R.color.black));
                }
            }
        });
    }

    /**
     * Called once at the start of onCreate. It asks WebService for stations, meter kinds, card
     * kinds, water kinds and aperture kinds, and discards every result, so the calls matter only
     * for what WebService does with them.
     */
    @Override
    public void Cache(Activity activity) {
        runOnSingleThread(() -> {
            //加载预缓存
            WebService.instance().GetStations(activity);
            WebService.instance().GetMeterKinds(activity);
            WebService.instance().GetCardKinds(activity);
            WebService.instance().GetWaterKinds(activity);
            WebService.instance().GetApertureKinds(activity);
        });
    }
}

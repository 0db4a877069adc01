/*
 * Shows one well pump card, lets the user change its control hub and flow meter numbers by typing
 * or scanning, submits the change, and sends open or close valve commands. onCreate reads the card
 * GUID and list index from the intent built by buildStartIntent. It fetches the card detail on a
 * worker thread, fills the view on the UI thread, and only then attaches the submit and valve
 * handlers. cardDetail is shared between that fetch and handleValveCommand. A successful submit
 * finishes with RESULT_OK and an intent carrying the index and GUID, so the list screen can reload
 * just that row.
 */
package com.calvedor.irrigation.ui.wellPumpControl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.common.base.Strings;
import com.google.zxing.WriterException;
import com.huawei.hms.ml.scan.HmsScan;
import com.calvedor.irrigation.ActivityBase;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.databinding.ActivityWellPumpControlSurveyBinding;
import com.calvedor.irrigation.models.EMeterStatus;
import com.calvedor.irrigation.models.EMeterValueKind;
import com.calvedor.irrigation.models.EValveCommand;
import com.calvedor.irrigation.models.FCardDetailWithELEWell;
import com.calvedor.irrigation.models.MeterValueData;
import com.calvedor.irrigation.models.ResultT;
import com.calvedor.irrigation.service.Precache;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.ui.tools.Messages;
import com.calvedor.irrigation.ui.tools.PopupDialogs;
import com.calvedor.irrigation.ui.tools.ScanCode;
import com.calvedor.irrigation.ui.waterUseSurvey.WaterUserSurveyLogsActivity;
import com.calvedor.irrigation.utils.QRCode;
import com.calvedor.irrigation.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Optional;
import java.util.UUID;

public class SubmitWellPumpControlActivity extends ActivityBase implements Precache {
    private ActivityWellPumpControlSurveyBinding binding;
    /**
     * Set on the worker thread once the detail fetch succeeds; the valve handlers that read it are
     * attached only after that assignment.
     */
    private FCardDetailWithELEWell cardDetail;
    /**
     * The edit field the next scan result is written into; it stays null until one of the two scan
     * buttons is released.
     */
    private TextView scanTarget;

    @Override
    protected String getActivityTitle() {
        return "信息修改";
    }

    @Override
    protected boolean isActivityBackEnable() {
        return true;
    }

    /**
     * cardGuid travels as a string and is parsed back with UUID.fromString in onCreate; index is
     * the caller's list position, sent back unchanged after a successful submit.
     */
    public static Intent buildStartIntent(final Context context, final UUID cardGuid,final Integer index) {
        Intent intent = new Intent(context, SubmitWellPumpControlActivity.class);
        intent.putExtra("cardGuid", String.valueOf(cardGuid));
        intent.putExtra("index", index);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWellPumpControlSurveyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        final String cardGuid = getIntent().getStringExtra("cardGuid");
        // -1 is the default when the intent carries no index.
        final int index = getIntent().getIntExtra("index", -1);

        Cache(this);
        // Without a list position the result could not be matched to a row, so the screen is
        // closed.
        if(index==-1){
            finish();
        }

        ScanCode scanCode = new ScanCode(SubmitWellPumpControlActivity.this);
        // Both scan buttons share one ScanCode. scanTarget records which field onActivityResult
        // should fill. Acting only on ACTION_UP starts one scan per touch.
        binding.buttonControlHub.setOnTouchListener((v,motionEvent)->{
            if (MotionEvent.ACTION_UP == motionEvent.getAction()) {
                scanCode.startScanCode();
                scanTarget = binding.controlHubImeiEdit;
                return true;
            }
            return false;
        });

        binding.buttonFlowMeter.setOnTouchListener((v,motionEvent)->{
            if (MotionEvent.ACTION_UP == motionEvent.getAction()) {
                scanCode.startScanCode();
                scanTarget = binding.flowMeterImeiEdit;
                return true;
            }
            return false;
        });

        // The network call runs off the UI thread; any failure or empty body shows an error and
        // closes the screen, since nothing below can work without cardDetail.
        runOnSingleThread(() -> {
            ResultT<FCardDetailWithELEWell> response = WebService.instance().GetWellPumpControlCardDetail(this, UUID.fromString(cardGuid));
            if (response.isFail()) {
                runOnUiThread(() -> {
                    Messages.onErrorUighur(SubmitWellPumpControlActivity.this, response.getMessage());
                    finish();
                });
                return;
            }
            if (response.getBody() == null) {
                runOnUiThread(() -> {
                    Messages.onErrorUighur(SubmitWellPumpControlActivity.this, getString(R.string.alertDialog_data_error));
                    finish();
                });
                return;
            }
            cardDetail = response.getBody();
            // Takes the first value of each kind from the card's value array; if none exists the
            // text falls back to "--", e.g. a card with only a voltage entry shows its voltage and
            // "--" as the meter reading.
            Optional<String> voltageOptional = Arrays.stream(cardDetail.getValues()).filter(a -> a.getKind() == EMeterValueKind.电压).map(MeterValueData::getValue).findFirst();
            Optional<String> ammeterOptional = Arrays.stream(cardDetail.getValues()).filter(a -> a.getKind() == EMeterValueKind.电表数).map(MeterValueData::getValue).findFirst();
            String voltage= voltageOptional.orElse("--");
            String ammeter= ammeterOptional.orElse("--");
            runOnUiThread(()->{
                binding.waterUserSurveyInfo.setTitle(cardDetail.getName());
                binding.waterUserSurveyInfo.setMessage(cardDetail.getNo());
                binding.waterUserSurveyInfo.setMessage(cardDetail.getNo());

                binding.waterUserSurveyInfo.setBody1(
                        Utils.Short(cardDetail.getAreaName()) + "，" +
                                (Strings.isNullOrEmpty(cardDetail.getCode()) ? "--" : cardDetail.getCode()) + "，" +
                                cardDetail.getTel() + "，" +
                                cardDetail.getIdNo() + "/" +
                                getString(R.string.ammeter_reading)+ '\u0020' + '\u0020' + '\u0020' + '\u0020' + ammeter+

                                '\u0020'+'\u0020'+'\u0020'+'\u0020'+getString(R.string.voltage)+   '\u0020' + '\u0020' + '\u0020' + '\u0020' + voltage
                                + '/' + getString(R.string.balance) + '\u0020' + '\u0020' + '\u0020' + '\u0020' + cardDetail.getShowBalance());

                binding.waterUserSurveyInfo.setBody2(getString(R.string.latest_communication_time) + '\u0020' + '\u0020' + '\u0020' + '\u0020' + cardDetail.getFormatedLastTime());

                binding.waterUserSurveyInfo.setBody3(
                        getString(R.string.water_meter_number) + '\u0020' + '\u0020' + '\u0020' + '\u0020' + (Strings.isNullOrEmpty(cardDetail.getWaterMeterNo()) ? "--" : cardDetail.getWaterMeterNo()) + '/' +
                        getString(R.string.control_box_number) + '\u0020' + '\u0020' + '\u0020' + '\u0020' + (Strings.isNullOrEmpty(cardDetail.getControlBoxNo()) ? "--" : cardDetail.getControlBoxNo())
                );
                // Formatted with the device's default locale and time zone.
                binding.waterUserSurveyInfo.setInfo(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(cardDetail.getCreatedTime()));
                binding.waterUserSurveyInfo.setStatus(cardDetail.getStatus().name() + '/' + cardDetail.getMeterStatus() + '/' + cardDetail.getShowOnLine());
                // Prefilling both fields means submitting without edits sends the current numbers
                // back unchanged.
                binding.controlHubImeiEdit.setText(cardDetail.getNo());
                binding.flowMeterImeiEdit.setText(cardDetail.getFlowMeterNo());

                binding.waterUserSurveyInfo.setColor(R.id.status, R.color.blue_main);
                // The card ID is encoded into a link shown as a QR image; a WriterException is
                // reported instead of leaving the screen.
                try {
                    Bitmap qrCode = QRCode.makeQR("https://www.card-portal.example/Citizen/Card/" + cardDetail.getID());
                    binding.QRCode.setImageBitmap(qrCode);
                } catch (WriterException e) {
                    runOnUiThread(() -> Messages.onException(SubmitWellPumpControlActivity.this, e));
                }
            });

            // Each tap shows a waiting dialog on the UI thread, sends both field values through
            // ModifyCardNo on a worker thread, and closes the dialog in both outcomes.
            binding.submit.setOnClickListener(v->
                    runOnSingleThread(()->runOnUiThread(()->{
                        final PopupDialogs.WaitingDialog dialog = PopupDialogs.showWaiting(v.getContext(),getString(R.string.wait_text));

                        runOnSingleThread(() -> {
                            ResultT<Boolean> modifyResponse = WebService.instance().ModifyCardNo(this,UUID.fromString(cardGuid)
                                    ,binding.controlHubImeiEdit.getText().toString()
                                    ,binding.flowMeterImeiEdit.getText().toString());
                            // On failure the screen stays open with the edited values, so the user
                            // can correct them and submit again.
                            if (modifyResponse.isFail()) {
                                runOnUiThread(() -> {
                                    Messages.onErrorUighur(SubmitWellPumpControlActivity.this, modifyResponse.getMessage());
                                    dialog.close();
                                });
                                return;
                            }
                            runOnUiThread(() -> {
                                dialog.close();
                                Messages.onInfo(SubmitWellPumpControlActivity.this, getString(R.string.alertDialog_submitted_successfully));
                                // The index and cardGuid extras are read by
                                // WellPumpControlActivity's result callback to refetch and update
                                // only that card.
                                Intent resultIntent  = new Intent(SubmitWellPumpControlActivity.this, WaterUserSurveyLogsActivity.class);
                                resultIntent.putExtra("index", index);
                                resultIntent.putExtra("cardGuid", cardGuid);
                                setResult(RESULT_OK,resultIntent);
                                finish();
                            });
                        });
                    }))
            );

            // Both buttons share handleValveCommand and differ only in the command and the success
            // text.
            binding.buttonOpenValve.setOnClickListener(v1 -> handleValveCommand(binding.buttonOpenValve, EValveCommand.开阀, R.string.open_valve_successfully));
            binding.buttonCloseValve.setOnClickListener(v1 -> handleValveCommand(binding.buttonCloseValve, EValveCommand.关阀, R.string.close_valve_successfully));
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // handleScanResult yields null for results that are not scan results, so other activity
        // results are ignored.
        HmsScan hmsScan = ScanCode.handleScanResult(requestCode, resultCode, data);
        if (hmsScan != null) {
            String value = hmsScan.getOriginalValue();
            // An empty or missing scanned value leaves the current field text untouched.
            if (value == null || value.isEmpty()) return;
            if (value != null && !value.isEmpty()) {
                scanTarget.setText(value);
            } else {
                Messages.onError(this, "此二维码无效");
            }
        }
    }

    /**
     * Shows a waiting dialog, sends the command for the loaded cardDetail on a worker thread, then
     * on the UI thread reports the outcome. On success the status line is replaced with the
     * switching-in-progress state rather than refetched, and the dialog closes in both branches.
     */
    private void handleValveCommand(View button, EValveCommand command, int successMessageId) {
        final PopupDialogs.WaitingDialog dialog = PopupDialogs.showWaiting(button.getContext(), getString(R.string.wait_text));

        runOnSingleThread(() -> {
            ResultT<Boolean> response = WebService.instance().SendCommand(this, cardDetail, command);
            runOnUiThread(() -> {
                if (response.isFail()) {
                    Messages.onErrorUighur(this, response.getMessage());
                } else {
                    Messages.onInfo(this, getString(successMessageId));
                    binding.waterUserSurveyInfo.setStatus(EMeterStatus.正在开关阀.toString());
                }
                dialog.close();
            });
        });
    }

    @Override
    public void Cache(Activity activity) {
        runOnSingleThread(() -> {
        });
    }

}

/*
 * Shows one ditch's header and a paged list of its water logs, and lets the user record an added
 * water amount. onCreate reads the ditchId extra and closes at once if it is missing or empty.
 * Otherwise it loads the header on a background thread, then on the UI thread fills the header,
 * attaches the logs adapter and its page-load listener, and asks LoginConfig to check login. Each
 * page load fetches that page of logs and then the ditch's total water. A successful submission
 * from the amount dialog refreshes the logs, which reloads both the entries and the total.
 */
package com.calvedor.irrigation.ui.ditch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.common.base.Strings;
import com.calvedor.irrigation.ActivityBase;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.databinding.ActivityDitchDetailBinding;
import com.calvedor.irrigation.interceptors.LoginNavigationCallback;
import com.calvedor.irrigation.models.DitchWaterLogData;
import com.calvedor.irrigation.models.FDitchWaterLog;
import com.calvedor.irrigation.models.FDitchSimple;
import com.calvedor.irrigation.models.PageT;
import com.calvedor.irrigation.models.ResultT;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.ui.ditch.adapter.DitchWaterLogsAdapter;
import com.calvedor.irrigation.ui.tools.LoginConfig;
import com.calvedor.irrigation.ui.tools.Messages;
import com.calvedor.irrigation.ui.tools.PopupDialogs;

import java.math.BigDecimal;
import java.util.Date;
import java.util.UUID;

@Route(path = "/app/ditch_detail")
public class DitchDetailActivity extends ActivityBase {
    @Override
    protected boolean isActivityBackEnable() {
        return true;
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.ditch_detail);
    }

    /**
     * ditchId must be a UUID string, because onCreate parses it with UUID.fromString, which throws
     * IllegalArgumentException on any other text.
     */
    public static void show(Activity context, String ditchId) {
        ARouter.getInstance().build("/app/ditch_detail")
                .withTransition(R.anim.animation_activity_enter, R.anim.animation_activity_exit)
                .withString("ditchId", ditchId)
                .navigation(context, new LoginNavigationCallback());
    }

    private ActivityDitchDetailBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityDitchDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ARouter.getInstance().inject(this);

        String ditchId = getIntent().getStringExtra("ditchId");
        // A null or empty id skips all loading and falls through to finish in the else branch.
        if (!Strings.isNullOrEmpty(ditchId)) {
            // Registered during onCreate, before the activity starts, as the Activity Result API
            // requires. It is handed to LoginConfig.checkLogin, and a RESULT_OK from the launched
            // screen reloads the logs.
            ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    binding.logs.refresh();
                }
            });
            // Header loading runs off the UI thread; either failure shows a message and finishes,
            // so a detail screen never stays open without its header.
            runOnSingleThread(() -> {
                ResultT<FDitchSimple> resultT = WebService.instance().GetDitchSimple(this, UUID.fromString(ditchId));
                if (resultT.isFail()) {
                    runOnUiThread(() -> {
                        Messages.onErrorUighur(this, resultT.getMessage());
                        finish();
                    });
                    return;
                } else if (resultT.getBody() == null) {
                    runOnUiThread(() -> {
                        Messages.onErrorUighur(this, getString(R.string.alertDialog_data_error));
                        finish();
                    });
                    return;
                }
                runOnUiThread(() -> {
                    binding.userInfo.setTitle(resultT.getBody().getName());
                    binding.userInfo.setBody1(resultT.getBody().getBasinName());
                    binding.userInfo.setBody2(resultT.getBody().getIntakeName());
                    binding.userInfo.setMessage(resultT.getBody().getKindName());
                    binding.userInfo.setMessageColo(getColor(R.color.warning));

                    // The adapter receives the logs view, and addToList below appends each page to
                    // what the adapter already holds.
                    DitchWaterLogsAdapter adapter = new DitchWaterLogsAdapter(this, binding.logs);
                    binding.logs.setAdapter(adapter);
                    // Called with a page index; the two requests run one after the other on the
                    // background thread, and a failure in either stops the page and marks the load
                    // as not ended so it can be retried.
                    binding.logs.setOnLoadListener(index -> {
                        runOnSingleThread(() -> {
                            // The id is parsed again on every page load; it already parsed once
                            // for the header, so it cannot throw here.
                            ResultT<PageT<FDitchWaterLog>> logsResultT = WebService.instance().GetDitchWaterLogsByDitchGuid(this, UUID.fromString(ditchId), index);
                            if (logsResultT.isFail()) {
                                runOnUiThread(() -> {
                                    Messages.onError(this, logsResultT.getMessage());
                                    if (binding != null) {
                                        binding.logs.setLoadEnd(false);
                                    }
                                });
                                return;
                            } else {
                                // Fetched on every page, so the displayed total is refreshed each
                                // time a page loads, not only on the first one.
                                ResultT<BigDecimal> totalWaterResult = WebService.instance().GetTotalWaterByDitchGuid(this, UUID.fromString(ditchId));
                                if (totalWaterResult.isFail()) {
                                    runOnUiThread(() -> {
                                        Messages.onError(this, totalWaterResult.getMessage());
                                        if (binding != null) {
                                            binding.logs.setLoadEnd(false);
                                        }
                                    });
                                    return;
                                }

                                runOnUiThread(() -> {
                                    if (binding != null) {
                                        adapter.addToList(logsResultT.getBody().getItems());
                                        // Passes true only when the page came back empty, so
                                        // loading goes on until a page returns no items.
                                        binding.logs.setLoadEnd(logsResultT.getBody().getItems().isEmpty());
                                        // BigDecimal.toString keeps the scale, so a total of 12.50
                                        // shows as "12.50", not "12.5".
                                        binding.userInfo.setInfo(totalWaterResult.getBody().toString());
                                    }
                                });
                            }
                        });
                    });
                    // The first logs refresh is requested only from this callback or from the
                    // launcher's RESULT_OK path, both of which run after the adapter and load
                    // listener are in place.
                    LoginConfig.checkLogin(this, launcher, () -> {
                        binding.logs.refresh();
                    });
                });
            });

            // Set before the header load finishes. Submitting needs only ditchId, not the header.
            binding.submit2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PopupDialogs.showValue(v.getContext(), PopupDialogs.Kind.Info, v.getContext().getString(R.string.alertDialog_enter),
                            null, new PopupDialogs.OnButtonClickValueListener() {
                                @Override
                                public String getName() {
                                    return "增加水量";
                                }

                                @Override
                                public String getInitValue() {
                                    return null;
                                }

                                @Override
                                public int getInputType() {
                                    // This keyboard accepts digits and a decimal point but no
                                    // minus sign; the parse and sign checks below still guard
                                    // whatever text arrives.
                                    return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
                                }

                                @Override
                                public boolean onClick(AlertDialog dialog, String value) {
                                    // Empty input counts as cancel: the dialog closes and nothing
                                    // is submitted.
                                    if (Strings.isNullOrEmpty(value)) {
                                        dialog.dismiss();
                                        return true;
                                    }
                                    BigDecimal newValue;
                                    try {
                                        // Text such as "." passes the numeric keyboard but makes
                                        // new BigDecimal throw; the dialog then stays open with a
                                        // hint, since only the empty and valid paths call dismiss.
                                        newValue = new BigDecimal(value);
                                    } catch (NumberFormatException e) {
                                        Messages.onInfo(v.getContext(), v.getContext().getString(R.string.alertDialog_amountUpdate));
                                        return true;
                                    }
                                    // Only values below zero are rejected; "0" compares equal to
                                    // ZERO, so a zero amount is submitted.
                                    if (newValue.compareTo(BigDecimal.ZERO) < 0) {
                                        Messages.onInfo(v.getContext(), v.getContext().getString(R.string.alertDialog_amountUpdate));
                                        return true;
                                    }
                                    dialog.dismiss();
                                    // The entry carries the parsed amount and the device's current
                                    // time, taken at the moment the user confirms.
                                    DitchWaterLogData data = new DitchWaterLogData(UUID.fromString(ditchId), newValue, new Date(), null);
                                    // The insert runs off the UI thread; on success the logs are
                                    // refreshed so the new entry and the new total both reload,
                                    // while a failure leaves the list as it was.
                                    runOnSingleThread(() -> {
                                        ResultT resultT = WebService.instance().InsertDitchWaterLog(DitchDetailActivity.this, data);
                                        runOnUiThread(() -> {
                                            if (resultT.isFail()) {
                                                Messages.onError(DitchDetailActivity.this, "提交失败" + resultT.getMessage());
                                            }else {
                                                Messages.onInfo(DitchDetailActivity.this, "提交完成");
                                                binding.logs.refresh();
                                            }
                                        });
                                    });
                                    return true;
                                }
                            });
                }
            });
        } else {
            finish();
        }
    }
}

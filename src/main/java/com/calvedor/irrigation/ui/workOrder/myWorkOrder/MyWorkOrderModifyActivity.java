/*
 * Shows one work order fetched by id and moves it through two steps: starting a dispatched order,
 * then finishing an in-progress one. onCreate loads the order on a background thread with
 * runOnSingleThread and posts every view update back with runOnUiThread. The loaded FWorkOrder is
 * kept in workOrderData, which the submit button's listener reads at click time to decide which
 * request to send. The result, cost and materials inputs are looked up only after loading, so
 * setVisible and setInvisible may run only after that point.
 */
package com.calvedor.irrigation.ui.workOrder.myWorkOrder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.common.base.Strings;
import com.calvedor.irrigation.ActivityBase;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.databinding.ActivityMyWorkOrderModifyBinding;
import com.calvedor.irrigation.models.DocumentRefData;
import com.calvedor.irrigation.models.EWorkOrderState;
import com.calvedor.irrigation.models.FWorkOrder;
import com.calvedor.irrigation.models.ResultT;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.ui.tools.IImageUri;
import com.calvedor.irrigation.ui.tools.ImageUrl;
import com.calvedor.irrigation.ui.tools.Messages;
import com.calvedor.irrigation.ui.tools.PopupDialogs;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Objects;
import java.util.UUID;

/**
 * Screen built on ActivityBase, which supplies the title, the back arrow and runOnSingleThread;
 * the buttons act on whatever state workOrderData holds when clicked.
 */
public class MyWorkOrderModifyActivity extends ActivityBase {

    private ActivityMyWorkOrderModifyBinding binding;
    /**
     * Set on the background thread once loading succeeds; stays null if loading fails or no id is
     * given.
     */
    private FWorkOrder workOrderData;
    /**
     * Assigned by findViewById inside the load callback, so they are null until the order has been
     * shown.
     */
    private TextView processResultText, operationCostText, consumableMaterialsText;
    private EditText processResultEdit, operationCostEdit, consumableMaterialsEdit;

    /**
     * Passes the id as a string under the "logId" key, which onCreate reads back and parses with
     * UUID.fromString.
     */
    public static Intent buildStartIntent(Context context, UUID logId) {
        Intent intent = new Intent(context, MyWorkOrderModifyActivity.class);
        intent.putExtra("logId", String.valueOf(logId));
        return intent;
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.complete_work_order);
    }

    @Override
    protected boolean isActivityBackEnable() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        final int id = item.getItemId();
        // The toolbar home arrow always returns RESULT_OK, even when nothing was changed.
        if (id == android.R.id.home) {
            setResult(RESULT_OK);
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityMyWorkOrderModifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Lets ARouter fill any fields marked for injection before the intent extras are read.
        ARouter.getInstance().inject(this);
        final String logId = getIntent().getStringExtra("logId");
        // With a missing or empty id nothing is requested, and the screen keeps only the read-only
        // setup done below.
        if (!Strings.isNullOrEmpty(logId)) {
            runOnSingleThread(() -> {
                // Blocking network call, kept off the UI thread. Results and errors are posted
                // back with runOnUiThread before any view is touched.
                ResultT<FWorkOrder> workOrderResult = WebService.instance().GetWorkOrder(this, UUID.fromString(logId));
                // On a failed call or an empty body the error is shown and the activity closes, so
                // the rest of the screen is never filled.
                if (workOrderResult.isFail()) {
                    runOnUiThread(() -> {
                        Messages.onErrorUighur(this, workOrderResult.getMessage());
                        finish();
                    });
                } else {
                    if (workOrderResult.getBody() == null) {
                        runOnUiThread(() -> {
                            Messages.onErrorUighur(this, getString(R.string.alertDialog_data_error));
                            finish();
                        });
                    } else {
                        workOrderData = workOrderResult.getBody();
                        runOnUiThread(() -> {
                            binding.userInfo.setTitle(workOrderData.getNo());
                            // A null start time leaves only the label with no time after it; the
                            // finish time on the next line is handled the same way.
                            binding.userInfo.setBody1("开始时间" + (workOrderData.getStartTime() == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(workOrderData.getStartTime())));
                            binding.userInfo.setBody2("完成时间" + (workOrderData.getFinishTime() == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(workOrderData.getFinishTime())));
                            binding.userInfo.setInfo(workOrderData.getDispatcherName());
                            binding.userInfo.setMessage(workOrderData.getState().name());
                            if (workOrderData.getDocuments() != null && workOrderData.getDocuments().length > 0) {
                                // Documents are ordered by ascending kind before their images are
                                // added. Arrays.sort on objects is stable, so documents with equal
                                // kind keep their server order. The sort works in place on the
                                // order's own array.
                                final Comparator<DocumentRefData> byKind = Comparator.comparingInt(DocumentRefData::getKind);
                                Arrays.sort(workOrderData.getDocuments(), byKind);
                                for (int i = 0; i < workOrderData.getDocuments().length; i++) {
                                    final String src = workOrderData.getDocuments()[i].getDocument().getSrc();
                                    DynamicallyGenerated(new ImageUrl(src));
                                }
                            }
                            binding.contentEdit.setText(workOrderData.getContent());//作业内容
                            binding.nameEdit.setText(workOrderData.getName());
                            binding.telEdit.setText(workOrderData.getTel());
                            binding.addressEdit.setText(workOrderData.getAddress());
                            binding.deviceIdEdit.setText(workOrderData.getDeviceId());
                            binding.waterPlantEdit.setText(workOrderData.getWaterPlantName());
                            binding.processResultEdit.setText(workOrderData.getProcessResult());
                            // Objects.toString turns a null cost into an empty field instead of
                            // the text "null".
                            binding.operationCostEdit.setText(Objects.toString(workOrderData.getOperationCost(), ""));
                            binding.consumableMaterialsEdit.setText(workOrderData.getConsumableMaterials());
                            // These lookups must come before the setVisible or setInvisible call
                            // below, which dereference the fields.
                            processResultText = findViewById(R.id.processResult_text);
                            processResultEdit = findViewById(R.id.processResult_edit);
                            operationCostText = findViewById(R.id.operationCost_text);
                            operationCostEdit = findViewById(R.id.operationCost_edit);
                            consumableMaterialsText = findViewById(R.id.consumableMaterials_text);
                            consumableMaterialsEdit = findViewById(R.id.consumableMaterials_edit);
                            // The result, cost and materials inputs appear only for 进行中 and 已完成;
                            // any other state hides them.
                            if (workOrderData.getState() == EWorkOrderState.进行中 || workOrderData.getState() == EWorkOrderState.已完成) {
                                setVisible();
                            } else {
                                setInvisible();
                            }

                            if (workOrderData.getState() == EWorkOrderState.已派工) {
                                binding.submit.setText(getString(R.string.start_work_order));
                            } else if (workOrderData.getState() == EWorkOrderState.进行中) {
                                binding.submit.setText(getString(R.string.complete_work_order));
                                binding.submit.setBackgroundColor(getColor(R.color.warning));
                            }
                            // Only this branch changes the button's visibility, so for 已完成 it
                            // keeps whatever visibility the layout gives it.
                            if (workOrderData.getState() != EWorkOrderState.已完成) {
                                binding.submit.setVisibility(View.VISIBLE);
                            }
                            binding.submit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The state is read at click time, not at setup time. Once a
                                    // start succeeds and the state is set to 进行中, the next click
                                    // takes the finish branch.
                                    if (workOrderData.getState() == EWorkOrderState.已派工) {
                                        final PopupDialogs.WaitingDialog dialog = PopupDialogs.showWaiting(MyWorkOrderModifyActivity.this, getString(R.string.wait_text));
                                        runOnSingleThread(() -> {
                                            // Only the id is sent to start the order. The returned
                                            // body is then used for the state name and start time
                                            // shown.
                                            final ResultT startResult = WebService.instance().StartingWorkOrder(MyWorkOrderModifyActivity.this, workOrderData.getId());
                                            if (startResult.isFail()) {
                                                runOnUiThread(() -> {
                                                    Messages.onErrorUighur(MyWorkOrderModifyActivity.this, startResult.getMessage());
                                                    dialog.close();
                                                });
                                            } else {
                                                runOnUiThread(() -> {
                                                    dialog.close();
                                                    // The local state is set directly, so the listener
                                                    // switches to finishing without reloading the order.
                                                    workOrderData.setState(EWorkOrderState.进行中);
                                                    binding.userInfo.setMessage(((FWorkOrder) startResult.getBody()).getState().name());
                                                    binding.userInfo.setBody1("开始时间" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(((FWorkOrder) startResult.getBody()).getStartTime()));
                                                    binding.submit.setText(getString(R.string.complete_work_order));
                                                    binding.submit.setBackgroundColor(getColor(R.color.warning));
                                                    setVisible();
                                                });
                                            }
                                        });
                                    } else if (workOrderData.getState() == EWorkOrderState.进行中) {
                                        // Inputs are copied into workOrderData before validation,
                                        // so a rejected attempt still leaves the typed values in
                                        // the object.
                                        workOrderData.setProcessResult(binding.processResultEdit.getText().toString());
                                        String operationCost = binding.operationCostEdit.getText().toString();
                                        workOrderData.setConsumableMaterials(binding.consumableMaterialsEdit.getText().toString());
                                        // Checks run in this order: result text, cost present,
                                        // cost parses, materials present. The first failure shows
                                        // its message and returns, and no waiting dialog or
                                        // request follows.
                                        if (Strings.isNullOrEmpty(workOrderData.getProcessResult())) {
                                            Messages.onError(MyWorkOrderModifyActivity.this, "处理结果不允许为空");
                                            return;
                                        } else if (Strings.isNullOrEmpty(operationCost)) {
                                            Messages.onError(MyWorkOrderModifyActivity.this, "产生费用不允许为空");
                                            return;
                                        } else {
                                            // The cost text must parse as a decimal, for example
                                            // "12.50". Other text is reported as an error before
                                            // any request is sent.
                                            BigDecimal operationCostValue;
                                            try {
                                                operationCostValue = new BigDecimal(operationCost);
                                            } catch (NumberFormatException e) {
                                                Messages.onError(MyWorkOrderModifyActivity.this, "产生费用格式不正确");
                                                return;
                                            }
                                            workOrderData.setOperationCost(operationCostValue);
                                        } if (Strings.isNullOrEmpty(workOrderData.getConsumableMaterials())) {
                                            Messages.onError(MyWorkOrderModifyActivity.this, "耗材不允许为空");
                                            return;
                                        }
                                        // Opened only after every check passes and closed in both
                                        // outcomes of the request.
                                        final PopupDialogs.WaitingDialog dialog = PopupDialogs.showWaiting(MyWorkOrderModifyActivity.this, getString(R.string.wait_text));
                                        runOnSingleThread(() -> {
                                            // The whole workOrderData object is sent, carrying the
                                            // result, parsed cost and materials set above.
                                            final ResultT finishResult = WebService.instance().FinishWorkOrder(MyWorkOrderModifyActivity.this, workOrderData.getId(), workOrderData);
                                            if (finishResult.isFail()) {
                                                runOnUiThread(() -> {
                                                    Messages.onErrorUighur(MyWorkOrderModifyActivity.this, finishResult.getMessage());
                                                    dialog.close();
                                                });
                                            } else {
                                                runOnUiThread(() -> {
                                                    dialog.close();
                                                    Messages.onInfo(MyWorkOrderModifyActivity.this, getString(R.string.alertDialog_submitted_successfully));
                                                    // RESULT_OK tells the caller the order was finished
                                                    // before this screen closes.
                                                    setResult(RESULT_OK);
                                                    finish();
                                                });
                                            }
                                        });
                                    } else {
                                        // Any state other than 已派工 or 进行中, for example 已完成,
                                        // reports a status mismatch and sends nothing.
                                        runOnUiThread(() -> Messages.onError(MyWorkOrderModifyActivity.this, getString(R.string.work_order_status_mismatch)));
                                    }
                                }


                            });
                        });
                    }
                }
            });
        }
        /*
        取消编辑框弹出
         */
        CancelPopUp(binding.contentEdit);
        // Runs at once in onCreate, while the order may still be loading. It makes these
        // descriptive fields display-only.
        CancelPopUp(binding.nameEdit);
        CancelPopUp(binding.telEdit);
        CancelPopUp(binding.addressEdit);
        CancelPopUp(binding.deviceIdEdit);
        CancelPopUp(binding.waterPlantEdit);
    }


    /**
     * TYPE_NULL stops the soft keyboard from opening. Turning off focus, clicks and the cursor
     * keeps the field from being edited, while setText still works.
     */
    public static void CancelPopUp(EditText editText) {
        editText.setInputType(InputType.TYPE_NULL);
        editText.setFocusable(false);
        editText.setClickable(false);
        editText.setCursorVisible(false);
    }

    /*
    显示处理结果、产生费用、耗材输入项
     */
    private void setVisible() {
        // Called on load for 进行中 or 已完成, and again after a start succeeds, so the finish inputs
        // appear without reloading.
        processResultText.setVisibility(View.VISIBLE);
        processResultEdit.setVisibility(View.VISIBLE);
        operationCostText.setVisibility(View.VISIBLE);
        operationCostEdit.setVisibility(View.VISIBLE);
        consumableMaterialsText.setVisibility(View.VISIBLE);
        consumableMaterialsEdit.setVisibility(View.VISIBLE);
    }

    /*
    隐藏处理结果、产生费用、耗材输入项
     */
    private void setInvisible() {
        // GONE also removes the views from layout, so the space they used closes up, unlike
        // INVISIBLE.
        processResultText.setVisibility(View.GONE);
        processResultEdit.setVisibility(View.GONE);
        operationCostText.setVisibility(View.GONE);
        operationCostEdit.setVisibility(View.GONE);
        consumableMaterialsText.setVisibility(View.GONE);
        consumableMaterialsEdit.setVisibility(View.GONE);
    }

    /*
     动态添加图片
     */
    private void DynamicallyGenerated(IImageUri photoURI) {
        // Each call appends another image and clears nothing, so one call per document adds one
        // image view.
        LinearLayout mLayout = binding.dynamically;
        final ImageView imageView = new ImageView(MyWorkOrderModifyActivity.this);
        final LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(0, pixelConversion(150), 1f);
        // The same dimension is used on all four sides; the float from getDimension is truncated
        // to whole pixels.
        imageView.setPadding((int) getResources().getDimension(R.dimen.padding_out_cell),
                (int) getResources().getDimension(R.dimen.padding_out_cell),
                (int) getResources().getDimension(R.dimen.padding_out_cell),
                (int) getResources().getDimension(R.dimen.padding_out_cell));
        imageView.setBackground(getResources().getDrawable(R.drawable.border_all, getTheme()));
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        mLayout.addView(imageView);
        // The view is added to the layout before the image is set on it.
        photoURI.setToImageView(imageView, this, true);
    }

    int pixelConversion(int dpValue) {
        // Converts dp to pixels with the screen density. For example, 150 dp at density 2.0 gives
        // 300 px, and the cast drops any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }


}

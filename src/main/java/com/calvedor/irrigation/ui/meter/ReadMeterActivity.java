/*
 * Lists user cards for meter reading, filtered by read status, area and a free-text condition kept
 * in fields, and loads them page by page through the list's load listener. Each page is fetched
 * from WebService on a background thread and appended to ReadMeterAdapter on the UI thread. Any
 * filter change stores the new value first and then calls refresh on the list, so later page
 * requests use it. Tapping the right icon of the search field starts a QR scan, and
 * onActivityResult turns the scanned text into a meter id and routes to the submit screen. Tapping
 * a row opens SubmitMeterActivity through a launcher whose RESULT_OK refreshes the list.
 */
package com.calvedor.irrigation.ui.meter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.hms.ml.scan.HmsScan;
import com.calvedor.irrigation.ActivityBase;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.databinding.ActivityReadMeterBinding;
import com.calvedor.irrigation.interceptors.LoginNavigationCallback;
import com.calvedor.irrigation.models.EReadStatus;
import com.calvedor.irrigation.models.FCardWithLastCreatedTime;
import com.calvedor.irrigation.models.PageT;
import com.calvedor.irrigation.models.ResultT;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.ui.tools.Messages;
import com.calvedor.irrigation.ui.tools.PopupDialogs;
import com.calvedor.irrigation.ui.tools.ScanCode;
import com.calvedor.irrigation.ui.tools.ScrollSelections;
import com.calvedor.irrigation.utils.AnalysisUrlUtils;

@Route(path = "/app/read_meter")
public class ReadMeterActivity extends ActivityBase {
    private ActivityReadMeterBinding binding;
    /**
     * Starts null and stays null until a status is picked, so page requests made before that pass
     * a null status.
     */
    private EReadStatus readStatus;//抄表状态
    /**
     * Null until an area is chosen; it is passed to getUserCards exactly as stored.
     */
    private Integer areaId;
    /**
     * Search text: null until the search dialog is confirmed, and used to prefill the dialog when
     * it reopens.
     */
    private String condition;



    @ Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets ARouter inject any route parameters declared on this activity.
        ARouter.getInstance().inject(this);

        binding = ActivityReadMeterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //ActivityResultLauncher用来启动跳转activity，并获取返回值
        ActivityResultLauncher<Intent> submitResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                //刷新列表视图
                binding.users.refresh();
            }
         });
        //扫描二维码
        ScanCode scanCode = new ScanCode(this);

        binding.selectInfo.setOnTouchListener((view, motionEvent) -> {
//            motionEvent.getX()：返回相对控件的x坐标
//            binding.selectInfo.getCompoundDrawables()[2]：获取searchText的右部icon
//            binding.selectInfo.getCompoundDrawables()[2].getBounds().width()：获取右部icon的宽度
            if (motionEvent.getAction() == MotionEvent.ACTION_UP && motionEvent.getX() >= (binding.selectInfo.getWidth() - binding.selectInfo.getCompoundDrawables()[2].getBounds().width() - 20)) {
                //如果点击在图标区域
                scanCode.startScanCode();
                return true;
            }
            // Touches outside the icon are not consumed and fall through to the click listener
            // below.
            return false;
        });
        //选择抄表状态
        binding.selectStatus.setOnClickListener(view -> {
            // Stores the chosen status, shows its enum name and reloads the list with it.
            ScrollSelections.readStatusSelectShow(this,readStatus -> {
                this.readStatus = readStatus;
                binding.selectStatus.setText(readStatus.name());
                binding.users.refresh();
            }, null, null);
        });
        //选择抄表对象的条件：如果点击在搜索框
        binding.selectInfo.setOnClickListener(view -> {
            // Opens a bottom sheet that edits the condition; the search key and the confirm button
            // commit it in the same way.
            PopupDialogs.showBottomSheetDialog(this, R.layout.activity_search, (dialog, dialogView) -> {
                EditText text = dialogView.findViewById(R.id.select);
                text.requestFocus();
                // Focus, text and keyboard are set in a posted task so they run after the dialog
                // view is attached; the cursor goes to the end, e.g. after "abc" the selection is
                // 3.
                text.post(() -> {
                    text.requestFocus();

                    text.setText(condition);
                    text.setSelection(text.getText().length());
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(text, InputMethodManager.SHOW_IMPLICIT);
                });
                text.setOnEditorActionListener((v, actionId, event) -> {
                    //搜索按钮被点击
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // The condition is saved before refresh so the reload filters with the new
                        // text.
                        condition = text.getText().toString();
                        binding.users.refresh();
                        binding.selectInfo.setText(condition);
                        dialog.dismiss();
                        return true;
                    }
                    return false;
                });
                //有文字时，搜索框的右侧出现x
                PopupDialogs.showClearButton(text);
                //最下面的确定按钮
                dialogView.findViewById(R.id.determine).setOnClickListener(view2 -> {
                    // Same commit as the search key: save, reload, show the text in the field,
                    // close the sheet.
                    condition = text.getText().toString();
                    binding.users.refresh();
                    binding.selectInfo.setText(condition);
                    dialog.dismiss();
                });
            });
        });
        //抄表对象的用户列表
        //加载下一页数据时，通过 adapter.addToList(pageData.getItems()) 将数据添加到适配器中显示
        ReadMeterAdapter adapter = new ReadMeterAdapter(this,submitResultLauncher);
        binding.users.setAdapter(adapter);//加载适配器
        //监听列表滑动加载到底部事件，获取加载的页数
        binding.users.setOnLoadListener(nextPageIndex -> {
            runOnSingleThread(() -> {//在后台线程执行
                //重新获取列表数据
                ResultT<PageT<FCardWithLastCreatedTime>> pageData = WebService.instance().getUserCards(this, readStatus, areaId, condition, nextPageIndex);

                if (pageData.isFail()) {
                    runOnUiThread(() -> {
                        Messages.onError(this, pageData.getMessage());
                    });
                    // After the error is shown, the list is told loading has ended.
                    binding.users.setLoadEnd(true);//告诉列表加载已结束
                    return;
                }
                //把网络请求获取的数据，更新到adapter中
                runOnUiThread(() -> {
                    adapter.addToList(pageData.getBody().getItems());
                    // An empty page marks the end of loading; a non-empty page leaves it open so
                    // the next index can be requested.
                    binding.users.setLoadEnd(pageData.getBody().getItems().isEmpty());
                });
            });
        });
        //选择区域
        binding.selectArea.setOnClickListener(view -> runOnSingleThread(() -> ScrollSelections.areaSelectShow(this, fAreaData -> {
            runOnUiThread(() -> {//涉及到UI视图的更新，须在UI线程执行
                binding.selectArea.setText(fAreaData.getName());
                areaId = fAreaData.getAreaID();
                binding.users.refresh();
            });
        }, null, null, false, null)));
        // Posts the first reload so it runs after all listeners and the adapter are in place.
        runOnUiThread(()->
        //创建视图后，刷新列表视图
            binding.users.refresh()
        );
    }

    /**
     * 触摸屏幕时，如果当前有获得焦点的控件，则隐藏软键盘
     * @param motionEvent
     * @return 返回值：
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Only runs for touches no child view consumed; when something has focus, the keyboard is
        // hidden and the result of hideSoftInputFromWindow is returned instead of the default
        // handling.
        if (this.getCurrentFocus() != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                /*
                当前活动内焦点不等于空时，
                传入当前活动焦点的Window窗口标识，通过InputMethodManager隐藏软键盘
                */
            return im.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(motionEvent);
    }
    /**
     * 扫描成功后的回调，3个参数意思为：
     * requestCode，之前发起的请求码
     * resultCode，结果码
     * data 数据
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result means this callback was not a successful scan, so nothing happens.
        HmsScan hmsScan = ScanCode.handleScanResult(requestCode, resultCode, data);
        if (hmsScan == null) {
            return;
        }
        String scanResult = hmsScan.getOriginalValue();
        // An empty scan is ignored without a message, unlike a code that yields no meter id.
        if (scanResult == null || scanResult.isEmpty()) {
            return;
        }
        String meterId = extractMeterId(scanResult);
        if (meterId == null || meterId.isEmpty()) {
            Messages.onError(this, "此二维码无效");
            return;
        }
        // Opens the submit screen in add mode, since only meterId is passed;
        // LoginNavigationCallback handles the navigation outcome.
        ARouter.getInstance().build("/app/submit_meter")
                .withString("meterId", meterId)
                .withTransition(R.anim.animation_activity_enter, R.anim.animation_activity_exit)
                .navigation(this, new LoginNavigationCallback());
    }

    /**
     * Prefers a "meterId" query parameter and falls back to AnalysisUrlUtils.getParamsId when it
     * is missing or empty. Any exception is reported and null returned, so onActivityResult then
     * also shows the invalid-code message.
     */
    private String extractMeterId(String scanResult) {
        try {
            String meterId = AnalysisUrlUtils.getParams(scanResult).get("meterId");
            if (meterId != null && !meterId.isEmpty()) {
                return meterId;
            }
            return AnalysisUrlUtils.getParamsId(scanResult);
        } catch (Exception ex) {
            Messages.onException(this, ex);
            return null;
        }
    }



    @Override
    protected boolean isActivityBackEnable() {
        return true;
    }
    @Override
    protected String getActivityTitle() { return "抄表"; }

}

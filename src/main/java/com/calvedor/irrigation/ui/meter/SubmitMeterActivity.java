/*
 * Records one meter reading for a user card, either adding a new log or editing an existing one; a
 * non-empty "meterLogId" extra selects editing. In add mode the position comes from AMap location
 * once fine-location permission is granted, in edit mode from the stored log, and the map picker
 * can replace it in add mode. The photo lives in photoURI as an IImageUri, empty, local or remote.
 * On submit it is uploaded first, then the log is inserted or modified on a background thread.
 * Success sets RESULT_OK and finishes, and the caller reloads its list.
 */
package com.calvedor.irrigation.ui.meter;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.common.base.Strings;
import com.calvedor.irrigation.ActivityBase;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.databinding.ActivtySubmitMeterBinding;
import com.calvedor.irrigation.models.EWaterMeterLogKind;
import com.calvedor.irrigation.models.FCardOnly;
import com.calvedor.irrigation.models.FDocumentRef;
import com.calvedor.irrigation.models.FWaterMeterLog;
import com.calvedor.irrigation.models.ResultT;
import com.calvedor.irrigation.models.WaterMeterLogDataInput;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.ui.tools.IImageUri;
import com.calvedor.irrigation.ui.tools.ImageNull;
import com.calvedor.irrigation.ui.tools.ImageUri;
import com.calvedor.irrigation.ui.tools.ImageUrl;
import com.calvedor.irrigation.ui.tools.Messages;
import com.calvedor.irrigation.ui.tools.PopupDialogs;
import com.calvedor.irrigation.ui.tools.TakePhoto;
import com.calvedor.irrigation.utils.Linq;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

@Route(path = "/app/submit_meter")
public class SubmitMeterActivity extends ActivityBase {
    /**
     * Matched in onRequestPermissionsResult to recognise the location request made in onCreate.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;


    private ActivtySubmitMeterBinding binding;
    /**
     * Longitude, latitude and submitAreaName are written by the location listener, the edit load,
     * the permission result and the map picker; whichever runs last wins.
     */
    private BigDecimal longitude; // 经度
    private BigDecimal latitude;   // 纬度
    private String submitAreaName;//文本位置信息

    /**
     * First document of the edited log, passed unchanged to modifyWaterMeterLog alongside the new
     * photo string.
     */
    private FDocumentRef oldAttached;//原始图片
    /**
     * Starts as ImageNull, so photo() hides the delete and full-size options until an image is
     * set.
     */
    private IImageUri photoURI = new ImageNull();//图片数据
    /**
     * Only set in edit mode, where it builds the "before" input for modifyWaterMeterLog.
     */
    private BigDecimal oldVolume;
    /**
     * 获取定位实例
     */
    private AMapLocationClient mLocationClient;
    /**
     * 定位参数设置
     */
    private AMapLocationClientOption mLocationOption;

    //修改时，在activity创建时通过intent传入需要的参数以区分新增/修改
    public static Intent buildStartIntent(Context context, UUID meterId, UUID meterLogId) {
        // A null meterLogId leaves the extra null, which onCreate treats as add mode.
        Intent intent = new Intent(context, SubmitMeterActivity.class);
        intent.putExtra("meterId", String.valueOf(meterId));
        intent.putExtra("meterLogId", meterLogId == null ? null : meterLogId.toString());
        return intent;
    }
    //声明定位监听器
    AMapLocationListener mLocationListener = aMapLocation -> {
        // Error code 0 is success; any other code stores 0 coordinates and shows the code in the
        // location text.
        if (aMapLocation != null) {
            //定位成功回调信息，设置相关消息
            if (aMapLocation.getErrorCode() == 0) {
                latitude = BigDecimal.valueOf(aMapLocation.getLatitude());
                longitude = BigDecimal.valueOf(aMapLocation.getLongitude());
                submitAreaName = aMapLocation.getAddress();
                binding.location.setText(submitAreaName);
            } else {
                //定位失败时，显示错误码
                latitude = BigDecimal.valueOf(0);
                longitude = BigDecimal.valueOf(0);
                submitAreaName = "定位失败："+"错误代码"+aMapLocation.getErrorCode();
                binding.location.setText(submitAreaName);
                // Code 13 additionally prompts the user to switch on phone location.
                if (aMapLocation.getErrorCode() == 13) {
                    Messages.onError(this, "请打开手机位置定位功能");
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivtySubmitMeterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // meterId is parsed with UUID.fromString both in the card lookup and on submit.
        String needMeterId = getIntent().getStringExtra("meterId");
        String meterLogId = getIntent().getStringExtra("meterLogId");
        // Edit mode hides the map icon and requests no location; position and volume come from the
        // stored log.
        if(!Strings.isNullOrEmpty(meterLogId)){
            getSupportActionBar().setTitle(R.string.update_meter);
            binding.locationIc.setVisibility(View.GONE);
            //请求获取该水表日志，失败则返回，成功则传递给修改
            runOnThread(() -> {
                // A failed call or an empty body shows an error and closes the screen.
                ResultT<FWaterMeterLog> fWaterMeterLog = WebService.instance().getWaterMeterLog(this, UUID.fromString(meterLogId));
                if(fWaterMeterLog.isFail()){
                    runOnUiThread(()-> {
                        Messages.onError(this,fWaterMeterLog.getMessage());
                        finish();
                    });
                    return;
                }
                if(fWaterMeterLog.getBody()==null){
                    runOnUiThread(()->{
                        Messages.onError(this,"数据有误");
                        finish();
                    });
                    return;
                }
                runOnUiThread(() -> {
                    // Only when the log has a document is the photo replaced by its remote URL and
                    // shown.
                    oldAttached = Linq.from(fWaterMeterLog.getBody().getDocuments()).firstOrDefault();
                    if (oldAttached != null) {
                        String bindingImgUrl = oldAttached.getDocument().getSrc();
                        photoURI = new ImageUrl(bindingImgUrl);
                        photoURI.setToImageView(binding.selectImg, this, false);
                    }
                        oldVolume = fWaterMeterLog.getBody().getVolume();
                        latitude = fWaterMeterLog.getBody().getLatitude();
                        longitude = fWaterMeterLog.getBody().getLongitude();
                        submitAreaName = fWaterMeterLog.getBody().getSubmitAreaName();
                        binding.location.setText(submitAreaName);
                        binding.volumeEdit.setText(oldVolume.toString());
                });
            });

        }else {
            //检查权限并初始化定位
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                //权限未授予，请求权限
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        PERMISSION_REQUEST_CODE);
            } else {
                //权限已授予，初始化定位
                initLocation();
            }
        }
        //异步去获取userInfo
        runOnThread(() -> {
            ResultT<FCardOnly> fCardOnly = WebService.instance().getUserCard(this, UUID.fromString(needMeterId));

            if(fCardOnly.isFail()){
                runOnUiThread(()-> {
                    Messages.onError(this,fCardOnly.getMessage());
                    finish();
                });
                return;
            }
            if(fCardOnly.getBody()==null){
                runOnUiThread(()-> {
                    Messages.onError(this,"该用户不存在");
                    finish();
                });
                return;
            }
            runOnUiThread(() -> {
                FCardOnly card = fCardOnly.getBody();
                binding.userInfo.setTitle(card.getName());
                binding.userInfo.setInfo(card.getAddress());
                binding.userInfo.setMessage(card.getTel());
            });
        });

        binding.submit.setOnClickListener(view -> {
            // Empty text and text that is not a number are rejected before the wait dialog.
            String volume = binding.volumeEdit.getText().toString();
            // Empty text and text BigDecimal cannot parse are rejected before the wait dialog
            // appears, e.g. "12.5" passes and "12,5" fails.
            if(Strings.isNullOrEmpty(volume)){
                Messages.onError(this,"水量不能为空");
                return;
            }
            BigDecimal volumeValue;
            try {
                volumeValue = new BigDecimal(volume);
            } catch (NumberFormatException e) {
                Messages.onError(this,"水量格式不正确");
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(new ProgressBar(this));
            builder.setMessage("请等待...");
            AlertDialog alertDialog = builder.create();
            // Every later path, success or failure, dismisses this dialog on the UI thread.
            alertDialog.show();
            //开始上传，相当于上传图片后返回路径，再提交修改
            WaterMeterLogDataInput input = new WaterMeterLogDataInput(volumeValue, UUID.fromString(needMeterId), EWaterMeterLogKind.普通抄表,longitude,latitude, submitAreaName);
            runOnThread(() -> {
                // The upload runs before the log call, and photoURI is replaced by the upload
                // result so the log receives its string form.
                ResultT<IImageUri> fileUploadResult = photoURI.upload(this);
                if (fileUploadResult.isFail()) {
                    //图片上传失败，提示错误信息
                    runOnUiThread(() -> {
                        alertDialog.dismiss();
                        Messages.onError(this, fileUploadResult.getMessage());
                    });
                    return;
                }
                //图片上传成功后，改用上传结果设置图片
                photoURI = fileUploadResult.getBody();
                runOnUiThread(() -> photoURI.setToImageView(binding.selectImg, this, false));

                //以meterLogId区分新增和修改
                if(meterLogId !=null) {
                    // Pairs the loaded oldVolume with the position fields as they are now, as the
                    // "before" side of the edit.
                    WaterMeterLogDataInput oldInput = new WaterMeterLogDataInput(oldVolume, UUID.fromString(needMeterId), EWaterMeterLogKind.普通抄表,longitude,latitude, submitAreaName);
                    ResultT<Boolean> modifyResult = WebService.instance().modifyWaterMeterLog(this, UUID.fromString(meterLogId), oldInput,input,oldAttached, photoURI.getString());
                    if (modifyResult.isFail()) {
                        runOnUiThread(() -> {
                            alertDialog.dismiss();
                            Messages.onError(this, modifyResult.getMessage());
                        });
                        return;
                    }
                    runOnUiThread(() -> {
                        alertDialog.dismiss();
                        Messages.onSuccess(this, "修改成功");
                        setResult(RESULT_OK);
                        finish();
                    });
                }else {
                    // Add mode requires a non-empty location text; the check runs only after the
                    // photo upload.
                    if (Strings.isNullOrEmpty(submitAreaName)){
                        runOnUiThread(() -> {
                            alertDialog.dismiss();
                            Messages.onError(this, "请确定好定位");
                        });
                        return;
                    }
                    // The returned id is only checked for failure; success closes the screen.
                    ResultT<UUID> responseUuid = WebService.instance().insertWaterMeterLog(this, input, photoURI.getString());
                    if (responseUuid.isFail()) {
                        runOnUiThread(() -> {
                            alertDialog.dismiss();
                            Messages.onError(this, responseUuid.getMessage());
                        });
                        return;
                    }
                    runOnUiThread(() -> {
                        alertDialog.dismiss();
                        Messages.onSuccess(this, "提交成功");
                        setResult(RESULT_OK);
                        finish();
                    });

                }
            });

        });
        //拍照和上传照片
        TakePhoto takePhoto = new TakePhoto(this, new TakePhoto.ImagePickerListener() {
            @Override
            public void onImagePicked(Uri imageUri) {
                photoURI = new ImageUri(imageUri);//硬盘中图片使用uri设置
                photoURI.setToImageView(binding.selectImg, SubmitMeterActivity.this, false);
            }

            @Override
            public void onPermissionDenied() {
                Messages.onError(SubmitMeterActivity.this, "权限被拒绝");
            }

            @Override
            public void onError(String message) {
                Messages.onError(SubmitMeterActivity.this, message);
            }
        });
        binding.selectImg.setOnClickListener(view -> photo(takePhoto, view));
        //地图选点：选中的经纬度和地址替换定位结果
        ActivityResultLauncher<Intent> mapLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                latitude = BigDecimal.valueOf(result.getData().getDoubleExtra("initialLatitude", 0));
                longitude = BigDecimal.valueOf(result.getData().getDoubleExtra("initialLongitude", 0));
                submitAreaName = result.getData().getStringExtra("initialAddress");
                binding.location.setText(submitAreaName);
            }
        });
        // Opens the map at the current position, using 0 for a coordinate not yet known.
        binding.locationIc.setOnClickListener(view -> mapLauncher.launch(MapActivity.buildStartIntent(this,
                latitude == null ? 0 : latitude.doubleValue(), longitude == null ? 0 : longitude.doubleValue(), submitAreaName)));
    }

    /**
     * 触摸屏幕时，如果当前有获得焦点的控件，则隐藏软键盘
     * @param motionEvent
     * @return 返回值：
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent){
        //getCurrentFocus()：获得聚焦的View
        if(this.getCurrentFocus()!=null){
            // Reached only for touches no view consumed; hides the keyboard when a view has focus.
            InputMethodManager im=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
          /*
          当前活动内焦点不等于空时，
          传入当前活动焦点的Window窗口标识，通过InputMethodManager隐藏软键盘
          */
            return im.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
        }
        //这里走的是父类的onTouchEvent()方法
        return super.onTouchEvent(motionEvent);
    }

    /**
     * Builds an action sheet with camera and gallery choices, plus delete and full-size view only
     * when photoURI holds an image. An IOException from the camera is reported and the button
     * returns false.
     */
    public void photo(TakePhoto takePhoto, View view){
        List<PopupDialogs.Button> buttons = new ArrayList<>();
        buttons.add(new PopupDialogs.Button("拍照", ()-> {
            try {
                takePhoto.takePhoto(Manifest.permission.CAMERA);
            } catch (IOException e) {
                Messages.onException(this, e);
                return false;
            }
            return true;
        }));
        buttons.add(new PopupDialogs.Button("选择图库", ()-> {
            takePhoto.selectImage(Manifest.permission.READ_EXTERNAL_STORAGE);
            return true;
        }));
        if (!photoURI.isNull()) {
            buttons.add(new PopupDialogs.Button("删除", ()-> {
                PopupDialogs.showConfirm(view.getContext(), PopupDialogs.Kind.Warn, view.getContext().getString(R.string.alertDialog_deletePhoto), "确定要删除吗?", ()-> {
                    // Deleting resets the photo to ImageNull and clears the image view.
                    photoURI = new ImageNull();
                    photoURI.setToImageView(binding.selectImg,this, false);
                    Messages.onSuccess(view.getContext(), "删除成功");
                    return false;
                });
                return true;
            }));
            buttons.add(new PopupDialogs.Button("查看大图", ()-> {
                PopupDialogs.showBigImg(view.getContext(), photoURI, false);
                return true;
            }));
        }
        PopupDialogs.showActionSheet(getSupportFragmentManager(), null, true,
                buttons.toArray(new PopupDialogs.Button[0]));

    }

    //初始化定位
    private void initLocation() {
        //初始化client
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();

    }
    /**
     * 回调方法：requestPermissions()的结果回调函数
     * @param requestCode //请求的代码，自己设置，以方便在回调中判断属于哪个请求码的回调
     * @param permissions //权限列表
     * @param grantResults //授权结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Joins the denied permission names with a full-width comma. An empty grantResults
            // array leaves this empty, so initLocation still runs.
            StringBuilder denied = new StringBuilder();
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    if (denied.length() > 0) {
                        denied.append("，");
                    }
                    denied.append(permissions[i]);
                }
            }
            if (denied.length() == 0) {
                // 权限已全部授予，初始化定位
                initLocation();
            } else {
                // 权限被拒绝
                latitude = BigDecimal.valueOf(0);
                longitude = BigDecimal.valueOf(0);
                submitAreaName = "定位权限获取失败";
                binding.location.setText(submitAreaName);
                Messages.onInfo(this, "权限" + denied + "被拒绝！");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // mLocationClient is null in edit mode and when permission was never granted, so the
        // cleanup is skipped then.
        super.onDestroy();
        //停止定位并注销定位监听
        if(mLocationClient!=null){
            mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationClient.stopLocation();
            mLocationClient = null;
        }
    }
    @Override
    protected boolean isActivityBackEnable() {
        // Enables the back action for this screen.
        return true;
    }
    /**
     * Default title; edit mode replaces it with R.string.update_meter in onCreate.
     */
    @Override
    protected String getActivityTitle() { return "新增抄表"; }
}

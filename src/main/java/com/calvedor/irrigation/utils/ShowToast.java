/*
 * Shows a long-duration toast built from the app's custom toast layout, with the given text put
 * into its message view and the toast placed near the top of the screen.
 */
package com.calvedor.irrigation.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.calvedor.irrigation.R;

/**
 * 弹出框显示工具
 */
public class ShowToast {
    public static void showCustomToast(Activity activity,String text){
        // 创建 Toast
        Toast toast = new Toast(activity.getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        // 设置 Toast 的位置
        toast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL, 0, 750);
        // 加载自定义布局
        View layout = activity.getLayoutInflater().inflate(R.layout.toast_custom, activity.findViewById(R.id.custom_toast_container));
        TextView tv = layout.findViewById(R.id.custom_toast_message);
        tv.setText(text);
        toast.setView(layout);
        // 显示 Toast
        toast.show();
    }
}

package com.calvedor.irrigation.ui.tools;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.calvedor.irrigation.R;

/**
 * Messages for the user, shown as the toast_custom toast. Callable from any thread: off the main
 * thread the toast is posted to it. A null message shows an empty toast.
 */
public class Messages {
    public static void onError(Context context, String message) {
        show(context, message, Toast.LENGTH_LONG);
    }

    public static void onErrorUighur(Context context, String message) {
        show(context, message, Toast.LENGTH_LONG);
    }

    public static void onInfo(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void onSuccess(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    /**
     * Shows the exception's message, or its class name when it has none.
     */
    public static void onException(Context context, Exception e) {
        Log.e("Messages", "exception", e);
        String message = e.getMessage();
        if (message == null)
            message = e.getClass().getSimpleName();
        show(context, message, Toast.LENGTH_LONG);
    }

    private static void show(Context context, String message, int duration) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(context, message, duration));
            return;
        }
        View layout = LayoutInflater.from(context).inflate(R.layout.toast_custom, null);
        TextView text = layout.findViewById(R.id.custom_toast_message);
        text.setText(message);
        Toast toast = new Toast(context.getApplicationContext());
        toast.setDuration(duration);
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 750);
        toast.setView(layout);
        toast.show();
    }
}

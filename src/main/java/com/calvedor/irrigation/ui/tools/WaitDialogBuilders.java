/*
 * Shows a non-cancelable wait dialog with a message, keeping it in one static field so each show()
 * replaces the previous dialog and close() dismisses it; the one-argument show() uses the default
 * wait text.
 */
package com.calvedor.irrigation.ui.tools;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.calvedor.irrigation.R;

public class WaitDialogBuilders {

    /**
     * Holds only the most recently shown dialog, so show() closes the one before it, and close()
     * dismisses the one on show.
     */
    private static AlertDialog progressDialog;

    public static void show(Context context) {
        show(context, context.getString(R.string.wait_text));
    }

    public static void show(Context context, String message) {
        // Dismisses any dialog still open, so only one stays on screen.
        close();
        View v = LayoutInflater.from(context).inflate(R.layout.wait_dialog_builders_layout, null);
        TextView textView = v.findViewById(R.id.wait_text);
        textView.setText(message);

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setView(v);
        // Back press and outside taps can't dismiss it; close() must.
        builder.setCancelable(false);
        progressDialog = builder.create();
        progressDialog.show();
    }

    public static void close() {
        // Null before the first show(), making close() a no-op then.
        if(progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}

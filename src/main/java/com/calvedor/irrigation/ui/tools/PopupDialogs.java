/*
 * Static helpers that build and show the app's pop-ups: alert dialogs with optional input views,
 * bottom sheets, an action sheet, a full-screen image preview, a single shared waiting dialog, and
 * a clear icon for text fields. Callers describe buttons as Button or CancelButton objects, and
 * show routes them to the dialog's positive or negative slot according to isCancel. The remark and
 * value dialogs swap in their own click handlers after the dialog is shown, so the callback
 * receives the AlertDialog and decides when it closes. The one piece of shared state is
 * waitingDialog: showWaiting replaces it, and WaitingDialog.close dismisses whichever dialog it
 * currently holds.
 */
package com.calvedor.irrigation.ui.tools;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.utils.Linq;

import java.util.UUID;

public class PopupDialogs
{
    /**
     * Holds at most one waiting dialog for the whole process; showWaiting and WaitingDialog.close
     * are the only code that changes it.
     */
    private static AlertDialog waitingDialog;//等待对话框

    /**
     * Splits the buttons by isCancel. AlertDialog.Builder keeps only one positive and one negative
     * button, so each later call in a loop replaces the earlier one, and the last non-cancel and
     * last cancel button are the ones shown. Clicks go through the builder, so the dialog also
     * dismisses itself after the listener runs.
     */
    public static void show(Context context, int icon, String title, String message, View view, Button... buttons)
    {
        var builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message).setIcon(icon);

        if (view != null)
        {
            builder.setView(view);
        }

        //肯定按钮
        for (var button : Linq.from(buttons).where(p -> !p.isCancel()).toList())
        {
            var buttonListener = button.getListener();
            var buttonName = button.getName();

            // A null listener leaves the button with no handler, so clicking it only closes the
            // dialog.
            builder.setPositiveButton(buttonName, buttonListener != null ? (dialogInterface, index) ->
            {
                buttonListener.onClick();
            } : null);
        }

        //否定按钮
        for (var button : Linq.from(buttons).where(p -> p.isCancel()).toList())
        {
            var buttonListener = button.getListener();
            builder.setNegativeButton(button.getName(), buttonListener == null ? null : (dialogInterface, index) ->
            {
                buttonListener.onClick();
            });
        }

        builder.show();
    }

    /**
     * Chooses the drawable for the kind, then hands everything to the icon-based show.
     */
    public static void show(Context context, PopupDialogs.Kind kind, String title, String message, View view, Button... buttons)
    {
        var image = R.drawable.ic_reequaldistribution;

        switch (kind)
        {
            case Info:
            case Warn:
                image = R.drawable.ic_reequaldistribution;
                break;
        }

        PopupDialogs.show(context, image, title, message, view, buttons);
    }

    public static void showConfirm(Context context, PopupDialogs.Kind kind, String title, String message, OnButtonClickListener determineClick, OnButtonClickListener cancellationClick)
    {
        PopupDialogs.show(context, kind, title, message, null,
                new Button(context.getString(R.string.alertDialog_determine), determineClick),
                new CancelButton(context.getString(R.string.alertDialog_cancellation), cancellationClick));
    }

    public static void showConfirm(Context context, PopupDialogs.Kind kind, String title, String message, OnButtonClickListener determineClick)
    {
        PopupDialogs.showConfirm(context, kind, title, message, determineClick, null);
    }

    /**
     * A plain EditText becomes the dialog's view. Its text is read only when the confirm button is
     * clicked, so the callback gets whatever the user has typed by then.
     */
    public static void showConfirm(Context context, PopupDialogs.Kind kind, String title, String message, OnButtonClickTextListener determineClick, OnButtonClickListener cancellationClick)
    {
        var input = new EditText(context);
        input.setInputType(determineClick.getInputType());
        input.setText(determineClick.getInitValue());

        PopupDialogs.show(context, kind, title, message, input,
                new Button(context.getString(R.string.alertDialog_determine), () ->
                {
                    return determineClick.onClick(input.getText().toString());
                }),
                new CancelButton(context.getString(R.string.alertDialog_cancellation), cancellationClick));
    }

    public static void showConfirm(Context context, PopupDialogs.Kind kind, String title, String message, OnButtonClickTextListener determineClick)
    {
        PopupDialogs.showConfirm(context, kind, title, message, determineClick, null);
    }

    public static void showRemark(Context context, PopupDialogs.Kind kind, String title, String message, OnButtonClickTextAndRemarkListener determineClick, OnButtonClickListener cancellationClick)
    {
        // Inflates the remark layout, which must contain the remark field, the value field and a
        // name label under these ids, and fills each one from the listener's getters before the
        // dialog is built.
        var view = LayoutInflater.from(context).inflate(R.layout.alert_dialog_remarks, null);
        EditText remarkText = view.findViewById(R.id.alert_dialog_remark);
        remarkText.setText(determineClick.getRemark());

        var text = (EditText) view.findViewById(R.id.alert_dialog_allocate_water_quantity);
        text.setInputType(determineClick.getInputType());
        text.setText(determineClick.getInitValue());

        TextView nameText = view.findViewById(R.id.name);
        nameText.setText(determineClick.getName());

        var image = R.drawable.ic_reequaldistribution;

        switch (kind)
        {
            case Info:
            case Warn:
                image = R.drawable.ic_reequaldistribution;
                break;
        }

        var builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message).setIcon(image);

        builder.setView(view);

        if (determineClick != null)
        {
            // The buttons are added with null listeners here only so that they exist. Their real
            // handlers are attached after show.
            builder.setPositiveButton(context.getString(R.string.alertDialog_determine), null);
        }

        if (cancellationClick != null)
        {
            builder.setNegativeButton(context.getString(R.string.alertDialog_cancellation), null);
        }

        var alertDialog = builder.create();

        // getButton returns the button views only once the dialog has been shown, so the listeners
        // below must be attached after this call.
        alertDialog.show();

        //对话框关闭不再是自动，必须手动处理
        if (determineClick != null)
        {
            // Setting the View listener directly replaces the dialog's own handler, which would
            // otherwise dismiss the dialog. Input can therefore be checked and the dialog kept
            // open; the callback calls dismiss on the AlertDialog it receives.
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    determineClick.onClick(alertDialog, text.getText().toString(), remarkText.getText().toString());
                }
            });
        }

        if (cancellationClick != null)
        {
            // This path also bypasses automatic dismissal. cancellationClick receives no dialog
            // reference.
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    cancellationClick.onClick();
                }
            });
        }
    }

    public static void showRemark(Context context, PopupDialogs.Kind kind, String title, String message, OnButtonClickTextAndRemarkListener determineClick)
    {
        showRemark(context, kind, title, message, determineClick, null);
    }

    /**
     * Same build-show-then-attach order as showRemark, but with a single value field and no
     * remark.
     */
    public static void showValue(Context context, PopupDialogs.Kind kind, String title, String message, OnButtonClickValueListener determineClick, OnButtonClickListener cancellationClick)
    {
        var view = LayoutInflater.from(context).inflate(R.layout.alert_dialog_value, null);
        var text = (EditText) view.findViewById(R.id.alert_dialog_allocate_water_quantity);
        text.setInputType(determineClick.getInputType());
        text.setText(determineClick.getInitValue());

        TextView nameText = view.findViewById(R.id.name);
        nameText.setText(determineClick.getName());

        var image = R.drawable.ic_reequaldistribution;

        switch (kind)
        {
            case Info:
            case Warn:
                image = R.drawable.ic_reequaldistribution;
                break;
        }

        var builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message).setIcon(image);

        builder.setView(view);

        if (determineClick != null)
        {
            builder.setPositiveButton(context.getString(R.string.alertDialog_determine), null);
        }

        if (cancellationClick != null)
        {
            builder.setNegativeButton(context.getString(R.string.alertDialog_cancellation), null);
        }

        var alertDialog = builder.create();

        alertDialog.show();

        //对话框关闭不再是自动，必须手动处理
        if (determineClick != null)
        {
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The value is read as text when the button is clicked. Any parsing is left to
                    // the callback.
                    determineClick.onClick(alertDialog, text.getText().toString());
                }
            });
        }

        if (cancellationClick != null)
        {
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    cancellationClick.onClick();
                }
            });
        }
    }

    public static void showValue(Context context, PopupDialogs.Kind kind, String title, String message, OnButtonClickValueListener determineClick)
    {
        showValue(context, kind, title, message, determineClick, null);
    }

    /**
     * Shows a dialog without a title bar that contains one ImageView. Filling that view is
     * delegated to the IImageUri object, with isOss passed through unchanged.
     */
    public static void showBigImg(Context context, IImageUri fileUri, boolean isOss)
    {
        var dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_big_img);
        ImageView view = dialog.findViewById(R.id.preview_image);
        fileUri.setToImageView(view, context, isOss);
        dialog.show();
    }

    /**
     * The callback runs after show and receives the inflated layout, so the caller binds its views
     * and handlers on a dialog that is already visible.
     */
    public static void showBottomSheetDialog(Context context, int layoutResId, BottomSheetDialogCallback callback)
    {
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetStyle);
        View dialogView = LayoutInflater.from(context).inflate(layoutResId, null);

        dialog.setContentView(dialogView);
        dialog.show();

        if (callback != null)
        {
            callback.onDialogCreated(dialog, dialogView);
        }
    }

    /**
     * ActionSheet receives only the button names. A click comes back as a name and is matched to
     * the first button with an equal name, so when two buttons share a name the first one's
     * listener always runs.
     */
    public static void showActionSheet(FragmentManager fragmentManager, String title, boolean isCancel, Button... buttons)
    {
        var actionSheetDialog = ActionSheet.newInstance(Linq.from(buttons).select(p -> p.name).toList(), isCancel);
        actionSheetDialog.setOnButtonClickListener(name ->
        {
            var actionSheetItem = Linq.from(buttons).firstOrDefault(p -> p.name.equals(name));

            if (actionSheetItem.listener != null)
            {
                actionSheetItem.listener.onClick();
            }
        });
        actionSheetDialog.show(fragmentManager, actionSheetDialog.getTag());
    }

    /**
     * Builds a dialog that cannot be cancelled, showing the message in the wait layout. An already
     * open waiting dialog is dismissed first, so at most one is on screen.
     */
    public static WaitingDialog showWaiting(Context context, String message)
    {
        var view = LayoutInflater.from(context).inflate(R.layout.wait_dialog_builders_layout, null);
        TextView textView = view.findViewById(R.id.wait_text);
        textView.setText(message);

        MaterialAlertDialogBuilder materialBuilder = new MaterialAlertDialogBuilder(context);
        materialBuilder.setView(view);
        materialBuilder.setCancelable(false);

        if (waitingDialog != null)
        {
            waitingDialog.dismiss();
        }

        waitingDialog = materialBuilder.create();
        waitingDialog.show();

        // The returned handle is not tied to this particular dialog. If showWaiting is called
        // twice, closing the first handle dismisses the second dialog.
        return new WaitingDialog();
    }

    /**
     * Adds two listeners to the field. A TextWatcher shows or hides the clear icon as text
     * changes, and a touch listener clears the text when the icon is tapped.
     */
    public static void showClearButton(TextView textView)
    {
        textView.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
                // 不需要处理
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                //根据EditText是否有内容确定删除图案的显示与隐藏
                if (s.length() > 0)
                {
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_clear, 0);
                }
                else
                {
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // 不需要处理
            }
        });

        textView.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // The tap is checked only when the finger lifts. For example, with width 600,
                // right padding 20 and an icon 48 wide, a lift at any x above 532 clears the
                // field.
                if (event.getAction() == MotionEvent.ACTION_UP)
                {
                    Drawable drawableEnd = textView.getCompoundDrawables()[2];
                    if (drawableEnd != null && event.getX() > textView.getWidth() - textView.getPaddingRight() - drawableEnd.getBounds().width())
                    {
                        // 清空输入框内容
                        textView.setText("");
                        // Returning true consumes the event. The false at the end lets all other
                        // touches reach the field's normal handling, such as cursor placement.
                        return true;
                    }
                }
                return false;
            }
        });
    }

    public static void showActionSheet(FragmentManager fragmentManager, int resId)
    {
    }

    //按钮点击
    public interface OnButtonClickListener
    {
        boolean onClick();
    }

    //按钮点击、并传递值
    public interface OnButtonClickTextListener
    {
        boolean onClick(String value);

        int getInputType();

        String getInitValue();
    }

    //按钮点击、并传递值和备注
    public interface OnButtonClickTextAndRemarkListener
    {
        boolean onClick(AlertDialog alertDialog, String value, String remark);

        int getInputType();

        String getInitValue();

        String getName();

        String getRemark();
    }

    //按钮点击、并传递值
    public interface OnButtonClickValueListener
    {
        boolean onClick(AlertDialog alertDialog, String value);

        int getInputType();

        String getInitValue();

        String getName();
    }

    //按钮点击、并传递所选的用户组
    public interface OnButtonClickUserGroupListener
    {
        void onClick(AlertDialog alertDialog, UUID groupGuid);
    }

    //对话框种类
    public enum Kind
    {
        Info, Warn;
    }

    /**
     * Handle returned by showWaiting. Calling close more than once does nothing after the first
     * call, because the shared field is set to null.
     */
    public static class WaitingDialog
    {
        public void close()
        {
            if (PopupDialogs.waitingDialog != null)
            {
                PopupDialogs.waitingDialog.dismiss();
                PopupDialogs.waitingDialog = null;
            }
        }
    }

    public static class Button
    {
        private String name;
        private OnButtonClickListener listener;

        public Button(String name, OnButtonClickListener listener)
        {
            this.name = name;
            this.listener = listener;
        }

        public String getName()
        {
            return this.name;
        }

        public OnButtonClickListener getListener()
        {
            return this.listener;
        }

        public boolean isCancel()
        {
            return false;
        }
    }

    /**
     * Differs from Button only in isCancel returning true, which makes show put it in the negative
     * slot.
     */
    public static class CancelButton extends Button
    {
        public CancelButton(String name, OnButtonClickListener listener)
        {
            super(name, listener);
        }

        @Override
        public boolean isCancel()
        {
            return true;
        }
    }

    public interface BottomSheetDialogCallback
    {
        void onDialogCreated(BottomSheetDialog dialog, View dialogView);
    }
}

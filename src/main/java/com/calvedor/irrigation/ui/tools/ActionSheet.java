/*
 * Keeps the names and the cancel flag in the fragment arguments, so they survive the sheet being
 * recreated. The listener is a plain field and is not saved, so after recreation clicks only close
 * the sheet until setOnButtonClickListener is called again.
 */
package com.calvedor.irrigation.ui.tools;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvedor.irrigation.databinding.FragmentBottomSheetButtonsBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with one button per name (layout fragment_bottom_sheet_buttons). A click closes the
 * sheet and hands the button's name to the listener; the cancel button only closes it.
 */
public class ActionSheet extends BottomSheetDialogFragment {
    private static final String ARG_NAMES = "names";
    private static final String ARG_IS_CANCEL = "isCancel";

    private OnButtonClickListener listener;

    public interface OnButtonClickListener {
        void onClick(String name);
    }

    /**
     * The names are copied into a new list, so later changes to the caller's list do not change
     * the sheet; a null list throws here.
     */
    public static ActionSheet newInstance(List<String> names, boolean isCancel) {
        Bundle args = new Bundle();
        args.putStringArrayList(ARG_NAMES, new ArrayList<>(names));
        args.putBoolean(ARG_IS_CANCEL, isCancel);
        ActionSheet sheet = new ActionSheet();
        sheet.setArguments(args);
        return sheet;
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentBottomSheetButtonsBinding binding = FragmentBottomSheetButtonsBinding.inflate(inflater, container, false);
        LinearLayout buttons = binding.buttonsContainer;
        // Throws when the sheet was created without newInstance, as there are then no arguments.
        Bundle args = requireArguments();
        // Buttons keep the order of the list; two equal names give two buttons that report the
        // same name.
        for (String name : args.getStringArrayList(ARG_NAMES)) {
            addButton(buttons, name, () -> {
                // The listener is read at click time, so one set after the sheet is shown still
                // gets the click.
                if (listener != null)
                    listener.onClick(name);
            });
        }
        // The cancel button goes last and has no action beyond closing the sheet.
        if (args.getBoolean(ARG_IS_CANCEL))
            addButton(buttons, getString(android.R.string.cancel), null);
        return binding.getRoot();
    }

    private void addButton(LinearLayout buttons, String text, @Nullable Runnable onClick) {
        Button button = new Button(buttons.getContext());
        button.setText(text);
        button.setOnClickListener(v -> {
            // Closing comes before the action, so a listener that opens another sheet or dialog
            // does it after this one is gone.
            dismiss();
            if (onClick != null)
                onClick.run();
        });
        buttons.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}

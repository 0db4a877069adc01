/*
 * Binds the fragment_report_logs layout, whose only required child is the logs refresh view, to a
 * holder with the ConstraintLayout root. Both inflate overloads go through bind, which throws a
 * NullPointerException naming the id when that child is absent.
 */
package com.calvedor.irrigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.ui.widgets.PolingRefreshView;

public final class FragmentReportLogsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final PolingRefreshView logs;
    private FragmentReportLogsBinding(@NonNull ConstraintLayout rootView,
            @NonNull PolingRefreshView logs) {
        this.rootView = rootView;
        this.logs = logs;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReportLogsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReportLogsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added to the parent afterwards, so attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_report_logs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReportLogsBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the block is left only when logs is null, and the resource name of
        // that id then goes into the exception message.
        missingId: {
            id = R.id.logs;
            PolingRefreshView logs = ViewBindings.findChildViewById(rootView, id);
            if (logs == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so binding a view of another type throws
            // ClassCastException.
            return new FragmentReportLogsBinding((ConstraintLayout) rootView, logs);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

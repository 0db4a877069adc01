/*
 * Binds the views of the fragment_meter_logs layout. Inflation produces a root view, and bind
 * looks up four required children by id and keeps them, with the ConstraintLayout root, in a
 * holder whose fields are all final. Callers either inflate, which ends in bind, or call bind on a
 * view they already have. A missing child stops construction with a NullPointerException naming
 * its id.
 */
package com.calvedor.irrigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.ui.widgets.PolingRefreshView;

public final class FragmentMeterLogsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final PolingRefreshView meterLogs;
    @NonNull
    public final TextView select;
    @NonNull
    public final TextView selectArea;
    @NonNull
    public final LinearLayout selectLinear;
    private FragmentMeterLogsBinding(@NonNull ConstraintLayout rootView, @NonNull PolingRefreshView meterLogs,
            @NonNull TextView select, @NonNull TextView selectArea, @NonNull LinearLayout selectLinear) {
        this.rootView = rootView;
        this.meterLogs = meterLogs;
        this.select = select;
        this.selectArea = selectArea;
        this.selectLinear = selectLinear;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMeterLogsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMeterLogsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, with the parent only supplying layout params, and added
        // by hand afterwards, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_meter_logs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMeterLogsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported.
        int id;
        // The labelled block is left by break as soon as a lookup returns null, and id still holds
        // that view's id at that point. So the code after the block runs only on failure, and the
        // return inside runs only on success.
        missingId: {
            id = R.id.meterLogs;
            PolingRefreshView meterLogs = ViewBindings.findChildViewById(rootView, id);
            if (meterLogs == null) {
                break missingId;
            }

            id = R.id.select;
            TextView select = ViewBindings.findChildViewById(rootView, id);
            if (select == null) {
                break missingId;
            }

            id = R.id.select_area;
            TextView selectArea = ViewBindings.findChildViewById(rootView, id);
            if (selectArea == null) {
                break missingId;
            }

            id = R.id.select_linear;
            LinearLayout selectLinear = ViewBindings.findChildViewById(rootView, id);
            if (selectLinear == null) {
                break missingId;
            }

            // The cast assumes the given root view is a ConstraintLayout; bind on any other view
            // type fails with ClassCastException.
            return new FragmentMeterLogsBinding((ConstraintLayout) rootView, meterLogs, select, selectArea,
                    selectLinear);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name, e.g.
        // "com.calvedor.irrigation:id/select_area".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

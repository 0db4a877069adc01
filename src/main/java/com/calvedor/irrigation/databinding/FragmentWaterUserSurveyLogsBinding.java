/*
 * Binds the fragment_water_user_survey_logs layout: five required children, looked up in a fixed
 * order, are held together with the ConstraintLayout root. Both inflate overloads end in bind.
 * Because the lookups stop at the first null, bind reports only the first child it fails to find.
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

public final class FragmentWaterUserSurveyLogsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView selectArea;
    @NonNull
    public final LinearLayout selectLinear;
    @NonNull
    public final TextView selectStatus;
    @NonNull
    public final PolingRefreshView waterUserSurveyLogs;
    @NonNull
    public final TextView waterUserSurveySelect;
    private FragmentWaterUserSurveyLogsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView selectArea, @NonNull LinearLayout selectLinear,
            @NonNull TextView selectStatus, @NonNull PolingRefreshView waterUserSurveyLogs,
            @NonNull TextView waterUserSurveySelect) {
        this.rootView = rootView;
        this.selectArea = selectArea;
        this.selectLinear = selectLinear;
        this.selectStatus = selectStatus;
        this.waterUserSurveyLogs = waterUserSurveyLogs;
        this.waterUserSurveySelect = waterUserSurveySelect;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWaterUserSurveyLogsBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent, so nothing is attached and the root gets no container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWaterUserSurveyLogsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; the manual addView below means attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_water_user_survey_logs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWaterUserSurveyLogsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported.
        int id;
        // Lookup order is select_area, select_linear, select_status, water_user_survey_logs,
        // water_user_survey_select. If both select_status and water_user_survey_select were
        // absent, only select_status would be named in the message.
        missingId: {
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

            id = R.id.select_status;
            TextView selectStatus = ViewBindings.findChildViewById(rootView, id);
            if (selectStatus == null) {
                break missingId;
            }

            id = R.id.water_user_survey_logs;
            PolingRefreshView waterUserSurveyLogs = ViewBindings.findChildViewById(rootView, id);
            if (waterUserSurveyLogs == null) {
                break missingId;
            }

            id = R.id.water_user_survey_select;
            TextView waterUserSurveySelect = ViewBindings.findChildViewById(rootView, id);
            if (waterUserSurveySelect == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast fails with ClassCastException
            // if the root is not a ConstraintLayout.
            return new FragmentWaterUserSurveyLogsBinding((ConstraintLayout) rootView, selectArea,
                    selectLinear, selectStatus, waterUserSurveyLogs, waterUserSurveySelect);
        }
        // Reached only via break, so id is the id of the view that was null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives the water-usage sharing screen (layout activity_water_usage_sharing) typed access to its
 * thirteen named child views and its LinearLayout root. Control runs from either inflate method
 * through bind to the private constructor; bind can also be called alone on a tree inflated
 * elsewhere. bind checks check_all, check_cancel, check_delete and check_invert first, then the
 * land-kind views, ll_edit_bar, ori_value, select_area, select_land_kind and usages. The first
 * absent view aborts with a NullPointerException. All fields are final, so a binding keeps the
 * views found at bind time even if the tree later changes.
 */
package com.calvedor.irrigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.ui.widgets.PolingRecyclerView;

public final class ActivityWaterUsageSharingBinding implements ViewBinding {
    /**
     * The object handed to bind, narrowed to LinearLayout; it is not public, so callers reach it
     * only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView checkAll;

    @NonNull
    public final TextView checkCancel;

    @NonNull
    public final TextView checkDelete;

    @NonNull
    public final TextView checkInvert;

    @NonNull
    public final TextView landKindSurplusWater;

    /**
     * A LinearLayout with its own id, separate from the TextView above; bind succeeds only if both
     * exist.
     */
    @NonNull
    public final LinearLayout landKindSurplusWaterLayout;

    @NonNull
    public final TextView landKindTotalLand;

    @NonNull
    public final TextView landKindTotalNumberPeople;

    @NonNull
    public final LinearLayout llEditBar;

    @NonNull
    public final TextView oriValue;

    @NonNull
    public final TextView selectArea;

    @NonNull
    public final TextView selectLandKind;

    @NonNull
    public final PolingRecyclerView usages;

    /**
     * Only bind calls this, and only with references it has already checked for null.
     */
    private ActivityWaterUsageSharingBinding(@NonNull LinearLayout rootView,
            @NonNull TextView checkAll, @NonNull TextView checkCancel,
            @NonNull TextView checkDelete, @NonNull TextView checkInvert,
            @NonNull TextView landKindSurplusWater,
            @NonNull LinearLayout landKindSurplusWaterLayout,
            @NonNull TextView landKindTotalLand,
            @NonNull TextView landKindTotalNumberPeople,
            @NonNull LinearLayout llEditBar, @NonNull TextView oriValue,
            @NonNull TextView selectArea, @NonNull TextView selectLandKind,
            @NonNull PolingRecyclerView usages) {
        this.rootView = rootView;
        this.checkAll = checkAll;
        this.checkCancel = checkCancel;
        this.checkDelete = checkDelete;
        this.checkInvert = checkInvert;
        this.landKindSurplusWater = landKindSurplusWater;
        this.landKindSurplusWaterLayout = landKindSurplusWaterLayout;
        this.landKindTotalLand = landKindTotalLand;
        this.landKindTotalNumberPeople = landKindTotalNumberPeople;
        this.llEditBar = llEditBar;
        this.oriValue = oriValue;
        this.selectArea = selectArea;
        this.selectLandKind = selectLandKind;
        this.usages = usages;
    }

    /**
     * Returns the LinearLayout root, for setContentView or for adding to a parent; the same
     * instance on every call.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument inflate with a null parent and false, so the root gets no
     * layout params from a parent.
     */
    @NonNull
    public static ActivityWaterUsageSharingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWaterUsageSharingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is never left to the inflater; false here means the root is added only by the
        // explicit addView below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_water_usage_sharing, parent, false);
        // When attachToParent is true, parent must not be null, because addView is invoked on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout that holds all thirteen ids among its descendants. Lookups
     * search only under rootView, so a view elsewhere in the window does not count.
     */
    @NonNull
    public static ActivityWaterUsageSharingBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.check_all;
            TextView checkAll = ViewBindings.findChildViewById(rootView, id);
            if (checkAll == null) {
                break missingId;
            }

            id = R.id.check_cancel;
            TextView checkCancel = ViewBindings.findChildViewById(rootView, id);
            if (checkCancel == null) {
                break missingId;
            }

            id = R.id.check_delete;
            TextView checkDelete = ViewBindings.findChildViewById(rootView, id);
            if (checkDelete == null) {
                break missingId;
            }

            id = R.id.check_invert;
            TextView checkInvert = ViewBindings.findChildViewById(rootView, id);
            if (checkInvert == null) {
                break missingId;
            }

            id = R.id.land_kind_surplus_water;
            TextView landKindSurplusWater = ViewBindings.findChildViewById(rootView, id);
            if (landKindSurplusWater == null) {
                break missingId;
            }

            id = R.id.land_kind_surplus_water_layout;
            LinearLayout landKindSurplusWaterLayout = ViewBindings.findChildViewById(rootView, id);
            if (landKindSurplusWaterLayout == null) {
                break missingId;
            }

            id = R.id.land_kind_total_land;
            TextView landKindTotalLand = ViewBindings.findChildViewById(rootView, id);
            if (landKindTotalLand == null) {
                break missingId;
            }

            id = R.id.land_kind_total_number_people;
            TextView landKindTotalNumberPeople = ViewBindings.findChildViewById(rootView, id);
            if (landKindTotalNumberPeople == null) {
                break missingId;
            }

            id = R.id.ll_edit_bar;
            LinearLayout llEditBar = ViewBindings.findChildViewById(rootView, id);
            if (llEditBar == null) {
                break missingId;
            }

            id = R.id.ori_value;
            TextView oriValue = ViewBindings.findChildViewById(rootView, id);
            if (oriValue == null) {
                break missingId;
            }

            id = R.id.select_area;
            TextView selectArea = ViewBindings.findChildViewById(rootView, id);
            if (selectArea == null) {
                break missingId;
            }

            id = R.id.select_land_kind;
            TextView selectLandKind = ViewBindings.findChildViewById(rootView, id);
            if (selectLandKind == null) {
                break missingId;
            }

            id = R.id.usages;
            // The generic lookup is cast to PolingRecyclerView on assignment, so a view with id
            // usages of another class throws ClassCastException here instead of taking the
            // missing-view path.
            PolingRecyclerView usages = ViewBindings.findChildViewById(rootView, id);
            if (usages == null) {
                break missingId;
            }

            // Reached only when none of the thirteen lookups broke out; the cast throws
            // ClassCastException if the root is some other view type.
            return new ActivityWaterUsageSharingBinding((LinearLayout) rootView, checkAll, checkCancel, checkDelete,
                    checkInvert, landKindSurplusWater, landKindSurplusWaterLayout, landKindTotalLand,
                    landKindTotalNumberPeople, llEditBar, oriValue, selectArea, selectLandKind, usages);
        }
        // Reads the id left by the break. For example, if only ori_value is missing, the first
        // nine checks pass and this names ori_value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

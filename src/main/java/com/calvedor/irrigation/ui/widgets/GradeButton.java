/*
 * A button whose background and text colour follow a grade read from XML and its enabled state.
 * The grade is stored as an ordinal of the private Grade enum, so the button_grade integer must
 * match the enum order: 0 primary, 1 secondary, 2 warning, 3 danger, 4 none. Any other value is
 * drawn like none. refreshDraw runs once after the attribute is read and again on every
 * setEnabled, so toggling enabled swaps between the grade style and the disabled style.
 */
package com.calvedor.irrigation.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;

import com.calvedor.irrigation.R;

public class GradeButton extends AppCompatButton {

    /**
     * Defaults to primary when no attribute is given.
     */
    private int grade = Grade.primary.ordinal();

    public GradeButton(Context context) {
        super(context);
        this.init(context, null, 0);
    }

    public GradeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context, attrs, 0);
    }

    public GradeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context, attrs, defStyleAttr);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        refreshDraw();
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradeButton, defStyle, 0);
        grade = typedArray.getInt(R.styleable.GradeButton_button_grade, Grade.primary.ordinal());
        typedArray.recycle();
        refreshDraw();
    }

    private void refreshDraw() {
        // Text size is reset only in the enabled branch, so a disabled button keeps the size it
        // last had.
        if (isEnabled()) {
            TypedValue typedValue_colorOnPrimary = new TypedValue();
            // colorOnPrimary from the current theme colours the text of the four filled grades.
            getContext().getTheme().resolveAttribute(com.google.android.material.R.attr.colorOnPrimary, typedValue_colorOnPrimary, true);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_button));
            if (grade == Grade.primary.ordinal()) {
                setBackgroundResource(R.drawable.bt_primary);
                setTextColor(typedValue_colorOnPrimary.data);
            } else if (grade == Grade.secondary.ordinal()) {
                setBackgroundResource(R.drawable.bt_secondary);
                setTextColor(typedValue_colorOnPrimary.data);
            } else if (grade == Grade.warning.ordinal()) {
                setBackgroundResource(R.drawable.bt_warning);
                setTextColor(typedValue_colorOnPrimary.data);
            } else if (grade == Grade.danger.ordinal()) {
                setBackgroundResource(R.drawable.bt_danger);
                setTextColor(typedValue_colorOnPrimary.data);
            } else {
                setBackgroundResource(R.drawable.bt_none);
                TypedValue typedValue_colorPrimary = new TypedValue();
                getContext().getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, typedValue_colorPrimary, true);
                setTextColor(typedValue_colorPrimary.data);
            }
        } else {
            // When disabled, every grade gets the same gray look.
            setBackgroundResource(R.drawable.bt_disable);
            setTextColor(getResources().getColor(R.color.gray_600, null));
        }
    }

    /**
     * The order matters, because the ordinals are compared with the stored attribute value.
     */
    private enum Grade {
        primary,
        secondary,
        warning,
        danger,
        none,
    }
}

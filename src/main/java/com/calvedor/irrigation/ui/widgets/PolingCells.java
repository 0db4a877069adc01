/*
 * A LinearLayout that is set up entirely in its constructor. It stacks its children vertically and
 * takes its divider from the theme's listDivider. The divider inset comes from the divider_padding
 * attribute, and dividers are drawn only between children. When the layout has no background of
 * its own, it is given a top and bottom border.
 */
package com.calvedor.irrigation.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.calvedor.irrigation.R;

/**
 * Vertical group of cells (PolingCell, PolingRow) with the list divider between them, inset on
 * both sides by divider_padding.
 */
public class PolingCells extends LinearLayout {
    public PolingCells(Context context) {
        // With no attributes, the divider_padding lookup finds nothing, so the inset falls back to
        // 0.
        this(context, null);
    }

    public PolingCells(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray divider = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        setDividerDrawable(divider.getDrawable(0));
        // TypedArray instances are pooled, so each one is recycled as soon as its value has been
        // read.
        divider.recycle();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PolingCells);
        setDividerPadding(typedArray.getDimensionPixelSize(R.styleable.PolingCells_divider_padding, 0));
        typedArray.recycle();
        setShowDividers(SHOW_DIVIDER_MIDDLE);
        // A background set in XML or by a style is kept, and the border applies only when none is
        // given.
        if (getBackground() == null)
            setBackgroundResource(R.drawable.border_top_bottom);
    }
}

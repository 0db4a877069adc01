/*
 * An icon-and-label widget that inflates its layout into itself and fills it from XML attributes.
 * Each constructor calls init, which sets the image, the name and the function_name_uighur text
 * only when that attribute is present, so the layout's defaults stay otherwise.
 */
package com.calvedor.irrigation.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvedor.irrigation.R;

public class FunctionButton extends LinearLayout {

    public FunctionButton(Context context) {
        super(context);
        init(context, null, 0);
    }

    public FunctionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public FunctionButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attributeSet, int defStyle) {
        // With this view as the root, the layout's views become children of this widget, which the
        // findViewById calls below rely on.
        View.inflate(context, R.layout.widget_function_button_transverse, this);
        TypedArray typedArray = getContext()
                .obtainStyledAttributes(attributeSet, R.styleable.FunctionButton, defStyle, 0);

        if (typedArray.hasValue(R.styleable.FunctionButton_function_image)) {
            ImageView image = findViewById(R.id.function_image);
            image.setImageDrawable(typedArray.getDrawable(R.styleable.FunctionButton_function_image));
        }
        if (typedArray.hasValue(R.styleable.FunctionButton_function_name)) {
            TextView name = findViewById(R.id.function_name);
            name.setText(typedArray.getString(R.styleable.FunctionButton_function_name));
        }
        if (typedArray.hasValue(R.styleable.FunctionButton_function_name_uighur)) {
            TextView name = findViewById(R.id.function_name_uighur);
            name.setText(typedArray.getString(R.styleable.FunctionButton_function_name_uighur));
        }
        // A TypedArray must be recycled after reading, because it is a pooled resource.
        typedArray.recycle();
    }
}

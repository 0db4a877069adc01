// Stand-in for boommenu's BoomMenuButton: shows the added buttons inline, in rows, and tells each one's listener its index.
package com.nightonke.boommenu;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import com.nightonke.boommenu.BoomButtons.ButtonPlaceEnum;
import com.nightonke.boommenu.BoomButtons.TextInsideCircleButton;
import com.nightonke.boommenu.Piece.PiecePlaceEnum;

public class BoomMenuButton extends LinearLayout {
    private ButtonEnum buttonEnum = ButtonEnum.TextInsideCircle;
    private ButtonPlaceEnum buttonPlaceEnum = ButtonPlaceEnum.SC_7_3;
    private PiecePlaceEnum piecePlaceEnum = PiecePlaceEnum.DOT_7_3;
    private int buttonCount;
    private LinearLayout row;

    public BoomMenuButton(Context context) {
        this(context, null);
    }

    public BoomMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Stored, never read: each button is a plain Button, image above text, not boommenu's circle
     * with text inside.
     */
    public void setButtonEnum(ButtonEnum buttonEnum) {
        this.buttonEnum = buttonEnum;
    }

    public void setButtonPlaceEnum(ButtonPlaceEnum buttonPlaceEnum) {
        this.buttonPlaceEnum = buttonPlaceEnum;
    }

    public void setPiecePlaceEnum(PiecePlaceEnum piecePlaceEnum) {
        this.piecePlaceEnum = piecePlaceEnum;
    }

    public PiecePlaceEnum getPiecePlaceEnum() {
        return piecePlaceEnum;
    }

    /** Adds one Button showing the builder's text and image; a tap calls its listener with the add order. */
    public void addBuilder(TextInsideCircleButton.Builder builder) {
        final int index = buttonCount++;
        // A new row starts every perRow buttons, so seven under SC_7_3 sit inline in rows of 3, 3
        // and 1, not spread out by boommenu's boom animation.
        if (row == null || row.getChildCount() == buttonPlaceEnum.perRow()) {
            row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            row.setWeightSum(buttonPlaceEnum.perRow());
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        Button button = new Button(getContext());
        button.setText(builder.getNormalText());
        button.setAllCaps(false);
        if (builder.getNormalImageRes() != 0) {
            Drawable image = getContext().getDrawable(builder.getNormalImageRes());
            Rect padding = builder.getImagePadding();
            if (padding != null)
                image = new InsetDrawable(image, padding.left, padding.top, padding.right, padding.bottom);
            button.setCompoundDrawablesWithIntrinsicBounds(null, image, null, null);
        }
        button.setOnClickListener(v -> {
            if (builder.getListener() != null)
                builder.getListener().onBoomButtonClick(index);
        });
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        row.addView(button, params);
    }
}

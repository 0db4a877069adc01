/*
 * A settings-style row that inflates cell_poling into itself and configures it from XML: icon,
 * title, optional second title, text, right arrow and background. init reads the PolingCell
 * styleable once; setText, setTitle and getText later change or read the same child views by id.
 * The background attribute is applied in up to three passes (resource id, drawable, then literal
 * colour), and each later pass replaces the earlier one.
 */
package com.calvedor.irrigation.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvedor.irrigation.R;

public class PolingCell extends LinearLayout {
    public PolingCell(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public PolingCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public PolingCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    public PolingCell(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // attachToRoot true adds the layout's views directly under this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.cell_poling, this, true);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PolingCell, defStyleAttr, defStyleRes);

        String title = typedArray.getString(R.styleable.PolingCell_title);
        String text = typedArray.getString(R.styleable.PolingCell_text);
        // -1 marks a missing icon; the icon view is then set to GONE so it takes no space.
        int imageId = typedArray.getResourceId(R.styleable.PolingCell_icon, -1);
        ImageView image = findViewById(R.id.icon);
        if(imageId != -1){
            image.setImageResource(imageId);
        }else {
            image.setVisibility(GONE);
        }
        // The arrow shows by default and is hidden only when right_arrow is explicitly false.
        if(!typedArray.getBoolean(R.styleable.PolingCell_right_arrow, true)){
            findViewById(R.id.right_arrow).setVisibility(GONE);
        }
        TextView titleView = findViewById(R.id.title);
        titleView.setText(title);
        String title_uighur = typedArray.getString(R.styleable.PolingCell_title_uighur);
        // Without title_uighur, its view is hidden instead of left empty.
        if (title_uighur == null) {
            findViewById(R.id.title_uighur).setVisibility(GONE);
        } else {
            findViewById(R.id.title_uighur).setVisibility(VISIBLE);
            ((TextView) findViewById(R.id.title_uighur)).setText(title_uighur);
        }
        TextView textView = findViewById(R.id.text);
        textView.setText(text);
        // A background given as a resource reference is set here; a literal colour has no resource
        // id and falls through.
        int cellBackgroundId = typedArray.getResourceId(R.styleable.PolingCell_cell_background, -1);
        if (cellBackgroundId != -1) {
            setBackgroundResource(cellBackgroundId);
        }

        // getDrawable also turns a literal colour into a drawable, so this pass covers both cases
        // and replaces the previous one.
        Drawable drawable = typedArray.getDrawable(R.styleable.PolingCell_cell_background);
        if (drawable != null) {
            setBackground(drawable);
        }

        // Only a literal colour value reaches setBackgroundColor. -1 doubles as the "none" marker,
        // so opaque white (0xFFFFFFFF, which is -1) is skipped here, but the drawable pass has
        // already set it.
        TypedValue backgroundValue = typedArray.peekValue(R.styleable.PolingCell_cell_background);
        int color = (backgroundValue != null
                && backgroundValue.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && backgroundValue.type <= TypedValue.TYPE_LAST_COLOR_INT)
                ? typedArray.getColor(R.styleable.PolingCell_cell_background, -1) : -1;
        if (color != -1) {
            setBackgroundColor(color);
        }

        typedArray.recycle();
    }

    public void setText(String text) {
        TextView textView = findViewById(R.id.text);
        // Does nothing if the view is not found.
        if (textView != null) {
            textView.setText(text);
        }
    }

    public String getText() {
        TextView textView = findViewById(R.id.text);
        // Returns null when the text view is not found.
        return textView == null ? null : textView.getText().toString();
    }

    public void setTitle(String text) {
        TextView textView = findViewById(R.id.title);
        if (textView != null) {
            textView.setText(text);
        }
    }

}

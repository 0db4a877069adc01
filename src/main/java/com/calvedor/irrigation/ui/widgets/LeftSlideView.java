package com.calvedor.irrigation.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.calvedor.irrigation.R;

/**
 * List row that slides left to reveal its delete button (layout view_left_slide: slide_content
 * and slide_delete_button side by side). Let go past half the button and it opens, else it closes.
 */
public class LeftSlideView extends HorizontalScrollView {
    private IonSlidingButtonListener listener;
    private TextView deleteButton;
    private boolean isOpen = false;

    /**
     * The row the adapters create: its content comes from view_left_slide.
     */
    public LeftSlideView(Context context) {
        super(context);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setHorizontalScrollBarEnabled(false);
        // The layout's root is itself a HorizontalScrollView: its one child, the row, moves here.
        ViewGroup layout = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.view_left_slide, this, false);
        View row = layout.getChildAt(0);
        layout.removeView(row);
        addView(row);
        LeftSlideContentView content = findViewById(R.id.slide_content);
        // While open, a touch on the content only closes the menu.
        content.setInterceptTouchEventListener(ev -> {
            if (!isOpen)
                return false;
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN)
                closeMenu();
            return true;
        });
    }

    /**
     * For the root of view_left_slide when it is inflated as this class.
     */
    public LeftSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlidingButtonListener(IonSlidingButtonListener listener, TextView deleteButton) {
        this.listener = listener;
        this.deleteButton = deleteButton;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (listener != null)
                    listener.onDownOrMove(this);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void settle() {
        int width = deleteButton == null ? 0 : deleteButton.getWidth();
        if (width > 0 && getScrollX() >= width / 2) {
            smoothScrollTo(width, 0);
            isOpen = true;
            if (listener != null)
                listener.onMenuIsOpen(this);
        } else {
            closeMenu();
        }
    }

    public void closeMenu() {
        smoothScrollTo(0, 0);
        isOpen = false;
    }

    public interface IonSlidingButtonListener {
        void onMenuIsOpen(LeftSlideView view);

        void onDownOrMove(LeftSlideView leftSlideView);
    }
}

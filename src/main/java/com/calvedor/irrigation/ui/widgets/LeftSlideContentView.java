/*
 * A FrameLayout that lets an outside listener decide whether it intercepts touch events meant for
 * its children. When a listener is set, its onEvent result is returned as is, and true takes the
 * gesture away from the children. With no listener, normal FrameLayout interception applies.
 */
package com.calvedor.irrigation.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class LeftSlideContentView extends FrameLayout {
    private OnInterceptTouchEventListener listener;

    /**
     * Passing null restores default interception.
     */
    public void setInterceptTouchEventListener(OnInterceptTouchEventListener listener){
        this.listener = listener;
    }

    public LeftSlideContentView(Context context) {
        super(context);
    }

    public LeftSlideContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LeftSlideContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LeftSlideContentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(this.listener != null){
            return this.listener.onEvent(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    public interface OnInterceptTouchEventListener{
        boolean onEvent(MotionEvent ev);
    }
}

/*
 * Makes a horizontally scrollable row that, on release, settles either fully open, revealing the
 * child with id swipe_actions, or closed. onLayout records that child's width, touch handling
 * swaps the scroll view's own release behavior for snap, and the listener hears touches and
 * completed opens. close animates back, reset jumps back, and neither notifies the listener.
 */
package com.calvedor.irrigation.ui.pos;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.calvedor.irrigation.R;

/**
 * 轻量级左滑露出操作项容器（基于 HorizontalScrollView）。
 * <p>
 * 通过 {@code android:id="@+id/swipe_actions"} 标记操作区容器，其宽度即可露出的宽度。
 * 左滑超过半宽即固定露出操作区，否则收回。
 */
public class SwipeRevealLayout extends HorizontalScrollView {

    public interface OnRevealListener {
        /** 展开到底 */
        void onOpen(SwipeRevealLayout view);

        /** 用户开始/持续触摸滑动 */
        void onTouch(SwipeRevealLayout view);
    }

    /**
     * Refreshed after every layout; stays 0 until a swipe_actions child is laid out, and while 0
     * the row never opens.
     */
    private int actionWidth = 0;
    private boolean isOpen = false;
    private OnRevealListener listener;

    public SwipeRevealLayout(Context context) {
        super(context);
        init();
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOverScrollMode(OVER_SCROLL_NEVER);
        setHorizontalScrollBarEnabled(false);
    }

    public void setOnRevealListener(OnRevealListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View actions = findViewById(R.id.swipe_actions);
        if (actions != null) {
            actionWidth = actions.getWidth();
        }
        // 布局尺寸变化时复位滚动位置
        if (changed) {
            scrollTo(0, 0);
            isOpen = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // Release and cancel are consumed here and never reach HorizontalScrollView, so no
            // fling runs and the row always ends at 0 or actionWidth.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                snap();
                return true;
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (listener != null) listener.onTouch(this);
                break;
        }
        return super.onTouchEvent(ev);
    }

    /** 松手：超过露出一半即展开，否则收回 */
    private void snap() {
        // With actionWidth 120, scrollX 60 opens and 59 closes; isOpen turns true as soon as the
        // animation starts.
        if (actionWidth > 0 && getScrollX() >= actionWidth / 2f) {
            smoothScrollTo(actionWidth, 0);
            isOpen = true;
            if (listener != null) listener.onOpen(this);
        } else {
            close();
        }
    }

    /** 收回 */
    public void close() {
        smoothScrollTo(0, 0);
        isOpen = false;
    }

    /** 立即复位（用于 RecyclerView 复用时，不走动画不回调） */
    public void reset() {
        scrollTo(0, 0);
        isOpen = false;
    }

    public boolean isOpen() {
        return isOpen;
    }
}

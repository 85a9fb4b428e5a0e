/*
 * A WebView that shares vertical drags with a nested-scrolling parent. onTouchEvent hands each
 * move to the parent first, lets the WebView scroll what is left, then offers the parent the part
 * the page could not scroll. Each event is handled as a copy shifted by offsetY, which grows as
 * the parent moves the view within the window. The NestedScrollingChild methods all pass through
 * to the helper, which keeps track of the current parent.
 */
package com.raltedor.platformapplication.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

/**
 * WebView that takes part in nested scrolling, so a scrolling parent (such as a collapsing
 * toolbar) moves together with the page.
 */
public class NestedWebView extends WebView implements NestedScrollingChild {
    private final NestedScrollingChildHelper helper = new NestedScrollingChildHelper(this);
    /**
     * Reused on every move; the helper writes the vertical amounts into index 1: the pixels the
     * parent consumed, and how far the view moved in the window.
     */
    private final int[] consumed = new int[2];
    private final int[] offset = new int[2];
    /**
     * Finger y of the last event, corrected for the view's shift so the same distance is not
     * counted twice.
     */
    private int lastY;
    /**
     * Total window shift in this gesture; it is reset on ACTION_DOWN.
     */
    private int offsetY;

    public NestedWebView(Context context) {
        this(context, null);
    }

    public NestedWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public NestedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without this the helper's dispatch calls return false and the parent never moves.
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A copy, so shifting it leaves the caller's event unchanged; it is recycled below.
        MotionEvent moved = MotionEvent.obtain(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            offsetY = 0;
        }
        int y = (int) event.getY();
        moved.offsetLocation(0, offsetY);
        boolean handled;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastY = y;
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                handled = super.onTouchEvent(moved);
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: the finger moves from y=300 to y=280, giving deltaY 20; if the parent
                // consumes 12, the WebView gets 8.
                int deltaY = lastY - y;
                if (dispatchNestedPreScroll(0, deltaY, consumed, offset)) {
                    deltaY -= consumed[1];
                    moved.offsetLocation(0, -offset[1]);
                    offsetY += offset[1];
                }
                lastY = y - offset[1];
                int oldScrollY = getScrollY();
                handled = super.onTouchEvent(moved);
                // Whatever the page could not scroll (deltaY - scrolledY) goes to the parent as
                // unconsumed.
                int scrolledY = getScrollY() - oldScrollY;
                if (dispatchNestedScroll(0, scrolledY, 0, deltaY - scrolledY, offset)) {
                    lastY -= offset[1];
                    offsetY += offset[1];
                }
                break;
            // UP, CANCEL and other actions end the nested scroll once the WebView has handled
            // them.
            default:
                handled = super.onTouchEvent(moved);
                stopNestedScroll();
                break;
        }
        moved.recycle();
        return handled;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        helper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return helper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return helper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        helper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return helper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return helper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return helper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return helper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return helper.dispatchNestedPreFling(velocityX, velocityY);
    }
}

/*
 * Runs the "fly to cart" effect: animateToCart snapshots the tapped view into a bitmap, places
 * that picture in the window's overlay at the view's position, and animates it onto the centre of
 * the cart tab while it shrinks and fades. When the flight ends, the picture is removed from the
 * overlay and pulse scales the cart tab up and back. All positions are measured relative to the
 * decor view, so the overlay and the two views share one coordinate system.
 */
package com.raltedor.platformapplication.bindings;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.widget.ImageView;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.raltedor.platformapplication.features.dynamicpage.ui.SinglePageActivity;

/**
 * The "fly to cart" animation: a picture of the tapped view shrinks while it moves onto the cart
 * tab of the bottom navigation, which then gives a short pulse.
 */
public final class CartAnimations {
    /**
     * Both durations are in milliseconds, as ViewPropertyAnimator.setDuration expects.
     */
    private static final long FLY_DURATION = 600;
    private static final long PULSE_DURATION = 150;

    private CartAnimations() {
    }

    public static void animateToCart(SinglePageActivity activity, View fromView, BottomNavigationItemView cartTab) {
        // The decor view's overlay draws above the whole window, so the picture can cross from the
        // page content onto the bottom navigation without being clipped by either.
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        ViewGroupOverlay overlay = root.getOverlay();

        // Bitmap.createBitmap throws on a zero width or height, so a view that is not yet laid out
        // still yields a 1x1 picture.
        int width = Math.max(1, fromView.getWidth());
        int height = Math.max(1, fromView.getHeight());
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        fromView.draw(new Canvas(picture));
        ImageView flying = new ImageView(activity);
        flying.setImageBitmap(picture);

        int[] from = new int[2];
        int[] to = new int[2];
        int[] rootOrigin = new int[2];
        fromView.getLocationInWindow(from);
        cartTab.getLocationInWindow(to);
        root.getLocationInWindow(rootOrigin);
        int left = from[0] - rootOrigin[0];
        int top = from[1] - rootOrigin[1];
        // Overlay children are not laid out by a parent, so the picture gets explicit bounds
        // matching the source view's place in the root.
        flying.layout(left, top, left + width, top + height);
        overlay.add(flying);

        // Centres the picture on the tab, e.g. a tab at x=800 with width 120 and a picture 200
        // wide gives 800 + (120 - 200) / 2 = 760. The scale acts about the default centre pivot,
        // so the shrunk picture ends centred on the tab.
        float targetX = to[0] - rootOrigin[0] + (cartTab.getWidth() - width) / 2f;
        float targetY = to[1] - rootOrigin[1] + (cartTab.getHeight() - height) / 2f;
        flying.animate()
                .translationX(targetX - left)
                .translationY(targetY - top)
                .scaleX(0.2f)
                .scaleY(0.2f)
                .alpha(0.4f)
                .setDuration(FLY_DURATION)
                .withEndAction(() -> {
                    // Removing the picture here keeps the overlay from holding the finished
                    // bitmap.
                    overlay.remove(flying);
                    pulse(cartTab);
                });
    }

    /**
     * Grows the tab to 1.2 times its size in 150 ms, then the end action returns it to 1 in
     * another 150 ms.
     */
    private static void pulse(View tab) {
        tab.animate().scaleX(1.2f).scaleY(1.2f).setDuration(PULSE_DURATION)
                .withEndAction(() -> tab.animate().scaleX(1f).scaleY(1f).setDuration(PULSE_DURATION));
    }
}

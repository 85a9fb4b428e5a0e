/*
 * Opens a product from the home page, taps the first page of its visible image pager and checks
 * the viewer that then fills the shell's container. The shown helper finds views by type and
 * visibility rather than by id. The test polls it because the viewer appears only after
 * main-looper work.
 */
package com.raltedor.platformapplication.features.widget.productdetail.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;

import org.junit.Test;

/** A product page's image opens the image viewer with the image large and a thumbnail per image. */
public class ImageViewerActivityTest extends AppTest {
    /**
     * Depth-first search, parent before children, returning the first match or null; isShown also
     * requires every ancestor to be visible, so views of hidden screens are skipped.
     */
    private static <T extends View> T shown(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = shown(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void productImageOpensTheViewer() {
        Activity shell = AppHost.home();
        AppHost.clickText(shell, "Red Apple 1 kg");
        AppHost.waitForText("Red Apple 1 kg from Orchard Fresh.");
        // The pager's first child is the page holding the first image.
        shown(shell.findViewById(R.id.container), ViewPager.class).getChildAt(0).performClick();

        AppHost.idleUntil(() -> shown(shell.findViewById(R.id.container), RecyclerView.class) != null);
        RecyclerView thumbnails = shown(shell.findViewById(R.id.container), RecyclerView.class);
        assertEquals(1, thumbnails.getAdapter().getItemCount());
        // The first visible ImageView found in the tree is taken as the large image; its drawable
        // loads later, hence the wait.
        ImageView large = shown(shell.findViewById(R.id.container), ImageView.class);
        AppHost.idleUntil(() -> large.getDrawable() != null);
        // Back must return to the product page, not the home page.
        shell.onBackPressed();
        AppHost.waitForText("Red Apple 1 kg from Orchard Fresh.");
    }
}

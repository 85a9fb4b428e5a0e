// Shrunk name of androidx.viewpager.widget.ViewPager.
package c.w.a;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager under its shrunk name; only its page-change listener type is named by the code.
 */
public final class b_2 {

    private b_2() {
    }

    /**
     * ViewPager.OnPageChangeListener under its shrunk name.
     */
    public interface j_2 extends ViewPager.OnPageChangeListener {
    }
}

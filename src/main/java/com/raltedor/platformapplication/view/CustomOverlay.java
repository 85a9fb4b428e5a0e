/*
 * Hosts the search results layout, which the constructor inflates and attaches, and lets callers
 * cap its height. setMaxHeight stores the cap and asks for a new layout pass. onMeasure then
 * rewrites the incoming height spec, so FrameLayout never measures taller than the cap.
 */
package com.raltedor.platformapplication.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.binding.BaseSearchResultsBinding;

/**
 * Overlay that shows the search results over a page. Its height can be capped.
 */
public class CustomOverlay extends FrameLayout {
    /**
     * Public binding to the inflated layout, so callers reach the result views directly.
     */
    public BaseSearchResultsBinding searchBinding;
    private int maxHeight;

    public CustomOverlay(Context context) {
        this(context, null);
    }

    public CustomOverlay(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        searchBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_overlay_layout, this, true);
    }

    /**
     * Caps the height in pixels; 0 removes the cap.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            int size = MeasureSpec.getSize(heightMeasureSpec);
            // With no limit from the parent, the cap alone is the bound; otherwise the smaller of
            // the two wins. For example, a 900 px parent with a 600 px cap gives 600, and a 400 px
            // parent gives 400. AT_MOST still lets the content be shorter.
            int limit = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(size, maxHeight);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

package com.raltedor.platformapplication.generated.callback;

import android.view.View;

/**
 * Click listener set by a binding on one of its views; forwards the click to the binding with
 * the id the binding gave that view.
 */
public final class ClickCallback implements View.OnClickListener {
    private final Listener listener;
    private final int sourceId;

    public ClickCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId, view);
    }

    /**
     * Implemented by the binding that owns the clicked views.
     */
    public interface Listener {
        void onClick(int sourceId, View view);
    }
}

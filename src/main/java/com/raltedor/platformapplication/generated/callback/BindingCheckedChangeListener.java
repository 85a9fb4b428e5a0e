package com.raltedor.platformapplication.generated.callback;

import android.widget.CompoundButton;

/**
 * Checked-change listener set by a binding on one of its buttons; forwards the change to the
 * binding with the id the binding gave that button.
 */
public final class BindingCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final CheckedChangeListener listener;
    private final int sourceId;

    public BindingCheckedChangeListener(CheckedChangeListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        listener.onCheckedChanged(sourceId, button, checked);
    }

    /**
     * Implemented by the binding that owns the buttons.
     */
    public interface CheckedChangeListener {
        void onCheckedChanged(int sourceId, CompoundButton button, boolean checked);
    }
}

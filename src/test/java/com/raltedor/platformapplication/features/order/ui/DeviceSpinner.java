package com.raltedor.platformapplication.features.order.ui;

import android.widget.AbsSpinner;
import android.widget.SpinnerAdapter;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAdapterView;

/**
 * Lets a spinner select as on a device: Robolectric's own shadow calls the selection listener on
 * every setSelection, even of the item already selected, so a listener that reselects the item it
 * was told of (the order filters) recurses without end. With this shadow the platform's code runs:
 * the listener hears of a selection once, when the spinner lays out a changed one.
 */
@Implements(AbsSpinner.class)
public class DeviceSpinner extends ShadowAdapterView<SpinnerAdapter> {
}

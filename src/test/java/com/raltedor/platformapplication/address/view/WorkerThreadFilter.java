package com.raltedor.platformapplication.address.view;

import android.widget.Filter;

import org.robolectric.annotation.Implements;

/**
 * Lets {@link Filter} run as on a device: Robolectric's own shadow filters on the calling thread,
 * which deadlocks a filter that waits for an answer the main thread delivers (the places search).
 * With this shadow the platform's code runs: filtering on its worker thread, results published on
 * the main looper.
 */
@Implements(Filter.class)
public class WorkerThreadFilter {
}

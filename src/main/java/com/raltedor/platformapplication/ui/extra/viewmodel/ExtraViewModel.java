package com.raltedor.platformapplication.ui.extra.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * View model given to the plain page container layout, which shows nothing of it.
 */
public class ExtraViewModel extends ViewModel {
}

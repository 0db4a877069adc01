package com.calvedor.irrigation.ui.home;

import androidx.lifecycle.ViewModel;

/**
 * View model of the home tab. HomeFragment only obtains it; it holds no state.
 */
public class HomeViewModel extends ViewModel {
}

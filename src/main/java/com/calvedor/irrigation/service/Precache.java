package com.calvedor.irrigation.service;

import android.app.Activity;

/**
 * A screen that warms the WebService lookup caches it will need. Each implementer calls Cache
 * itself when it is created.
 */
public interface Precache {
    void Cache(Activity activity);
}

/*
 * A one-method contract for passing a Runnable to an implementer that runs it.
 */
package com.calvedor.irrigation.ui;

public interface IUiThread {
    void run(Runnable runnable);
}

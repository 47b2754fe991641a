// Stand-in for com.compat.view.AlphaHelper, an outside compat helper the library calls and no
// registry serves: only what the app calls.
package com.compat.view;

import android.view.View;

/**
 * Sets a view's opacity.
 */
public class AlphaHelper {

    /**
     * alpha runs from 0 (transparent) to 1 (opaque).
     */
    public static void setAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }
}

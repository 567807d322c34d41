/* Stand-in for Android-PickerView's CustomListener (not served by any registry): only the members this app calls. */
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Receives the app's own picker layout (given to setLayoutRes) once it is inflated, so the app
 * can wire its title and buttons.
 */
public interface CustomListener {
    void customLayout(View v);
}

/*
 * Static lookup of the status bar height from the platform's own dimension resource, with no
 * Context needed.
 */
package com.obrinia.roadport.tool;

import android.content.res.Resources;

/**
 * Window measures taken from the system resources, so no Context is needed.
 */
public class WindowTool {

    private WindowTool() {
    }

    /**
     * Height in pixels of the system status bar, or 0 when the system does not define one.
     */
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no resource has that name, which is why 0 is the fallback.
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}

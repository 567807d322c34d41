/*
 * Static dp-to-pixel conversion that reads the density from the system resources, so callers need
 * no Context.
 */
package com.obrinia.roadport.tool;

import android.content.res.Resources;

/**
 * Converts dp values to pixels with the density of the device's display.
 */
public class DensityUtil {

    private DensityUtil() {
    }

    /**
     * Rounds to the nearest pixel, so 5dp on a 3.0 density screen gives 15px.
     */
    public static int dip2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds a positive result to the nearest pixel instead of
        // cutting off the fraction.
        return (int) (dpValue * scale + 0.5f);
    }
}

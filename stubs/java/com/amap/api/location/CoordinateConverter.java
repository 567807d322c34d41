/* Stand-in for AMap location SDK's CoordinateConverter (com.amap.api.location): a plain stand-in for the device's location service. Only the members this app calls. */
package com.amap.api.location;

import android.location.Location;

/**
 * Distances between points.
 */
public class CoordinateConverter {

    /** The distance between the two points along the earth's surface, in metres. */
    public static float calculateLineDistance(DPoint start, DPoint end) {
        float[] results = new float[1];
        Location.distanceBetween(start.getLatitude(), start.getLongitude(),
                end.getLatitude(), end.getLongitude(), results);
        return results[0];
    }
}

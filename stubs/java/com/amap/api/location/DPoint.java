/* Stand-in for AMap location SDK's DPoint (com.amap.api.location): a plain stand-in for the device's location service. Only the members this app calls. */
package com.amap.api.location;

/**
 * A latitude and longitude in degrees.
 */
public class DPoint {

    private final double latitude;
    private final double longitude;

    public DPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}

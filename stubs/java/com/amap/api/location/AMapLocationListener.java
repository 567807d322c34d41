/* Stand-in for AMap location SDK's AMapLocationListener (com.amap.api.location): a plain stand-in for the device's location service. Only the members this app calls. */
package com.amap.api.location;

/**
 * Told each position, or an error, from AMapLocationClient; always on the main thread.
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}

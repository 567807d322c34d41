/* Stand-in for AMap location SDK's AMapLocation (com.amap.api.location): a plain stand-in for the device's location service. Only the members this app calls. */
package com.amap.api.location;

import android.location.Location;

/**
 * A position from Android's LocationManager, or an error: getErrorCode() is 0 for a position,
 * otherwise getErrorInfo() says what went wrong and the coordinates are 0.
 */
public class AMapLocation extends Location {

    /** The position came from the GPS provider. */
    static final int LOCATION_TYPE_GPS = 1;
    /** The position came from another provider (network). */
    static final int LOCATION_TYPE_NETWORK = 6;

    private int errorCode;
    private String errorInfo = "success";
    private int locationType;
    private String address = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() {
        return errorCode;
    }

    void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    /** LOCATION_TYPE_GPS or LOCATION_TYPE_NETWORK; 0 for an error. */
    public int getLocationType() {
        return locationType;
    }

    void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    /** The address found by the Geocoder when the option asks for one; empty if none. */
    public String getAddress() {
        return address;
    }

    void setAddress(String address) {
        this.address = address;
    }
}

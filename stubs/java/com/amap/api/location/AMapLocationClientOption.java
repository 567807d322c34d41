/* Stand-in for AMap location SDK's AMapLocationClientOption (com.amap.api.location): a plain stand-in for the device's location service. Only the members this app calls. */
package com.amap.api.location;

/**
 * Settings of an AMapLocationClient.
 */
public class AMapLocationClientOption {

    public enum AMapLocationMode {
        /** GPS and network positions; the only mode this stand-in has. */
        Hight_Accuracy
    }

    private long interval = 2000;
    private boolean needAddress = true;
    private boolean mockEnable;

    /** Only Hight_Accuracy exists, which is what the client does. */
    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    /** Least time between two positions, in milliseconds. */
    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    /** Whether positions carry an address from the Geocoder. */
    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    /** Whether positions from mock providers are delivered; by default they are dropped. */
    public AMapLocationClientOption setMockEnable(boolean mockEnable) {
        this.mockEnable = mockEnable;
        return this;
    }

    long getInterval() {
        return interval;
    }

    boolean isNeedAddress() {
        return needAddress;
    }

    boolean isMockEnable() {
        return mockEnable;
    }
}

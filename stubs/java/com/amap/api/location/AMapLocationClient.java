/* Stand-in for AMap location SDK's AMapLocationClient (com.amap.api.location): a plain stand-in for the device's location service. Only the members this app calls. */
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Delivers what Android's LocationManager reports. startLocation() first delivers the newest last
 * known position of the GPS and network providers (or an error if there is none, or if the app
 * holds no location permission), then every position those providers report until
 * stopLocation() or onDestroy(). Deliveries are posted to the main thread.
 */
public class AMapLocationClient {

    /** The app holds neither ACCESS_FINE_LOCATION nor ACCESS_COARSE_LOCATION. */
    private static final int ERROR_NO_PERMISSION = 12;
    /** No provider knows a position yet. */
    private static final int ERROR_NO_POSITION = 13;

    private final Context context;
    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** Applies from the next startLocation(). */
    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        stopLocation();
        List<String> providers = new ArrayList<>();
        if (granted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (granted(Manifest.permission.ACCESS_FINE_LOCATION) || granted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        }
        if (providers.isEmpty()) {
            deliverError(ERROR_NO_PERMISSION, "缺少定位权限 (no location permission)");
            return;
        }
        providers.retainAll(locationManager.getAllProviders());
        Location last = null;
        for (String provider : providers) {
            Location known = locationManager.getLastKnownLocation(provider);
            if (known != null && (last == null || known.getTime() > last.getTime())) {
                last = known;
            }
        }
        if (last != null) {
            deliver(last);
        } else {
            deliverError(ERROR_NO_POSITION, "定位失败, 没有可用的位置 (no position available)");
        }
        for (String provider : providers) {
            locationManager.requestLocationUpdates(provider, option.getInterval(), 0f, updates, Looper.getMainLooper());
        }
        started = true;
    }

    public void stopLocation() {
        if (started) {
            locationManager.removeUpdates(updates);
            started = false;
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private boolean granted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void deliver(Location location) {
        if (!option.isMockEnable() && location.isFromMockProvider()) {
            return;
        }
        // Coordinates are passed on as Android's LocationManager reports them (WGS-84). The real
        // AMap client gives GCJ-02 coordinates for positions in mainland China, so positions there
        // can be offset from what the real client would report.
        final AMapLocation result = new AMapLocation(location);
        result.setLocationType(LocationManager.GPS_PROVIDER.equals(location.getProvider())
                ? AMapLocation.LOCATION_TYPE_GPS : AMapLocation.LOCATION_TYPE_NETWORK);
        // This stub looks up the address with Android's Geocoder, on the main thread, because
        // updates arrive on the main looper. It yields an empty string when no Geocoder is
        // present, none is found, or the lookup fails. The real client takes the address from its
        // own location service instead.
        if (option.isNeedAddress()) {
            result.setAddress(address(location));
        }
        post(result);
    }

    private void deliverError(int code, String info) {
        AMapLocation result = new AMapLocation("");
        result.setErrorCode(code);
        result.setErrorInfo(info);
        post(result);
    }

    private void post(final AMapLocation result) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLocationChanged(result);
                }
            }
        });
    }

    private String address(Location location) {
        if (!Geocoder.isPresent()) {
            return "";
        }
        try {
            List<Address> found = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (found != null && !found.isEmpty() && found.get(0).getMaxAddressLineIndex() >= 0) {
                return found.get(0).getAddressLine(0);
            }
        } catch (IOException | IllegalArgumentException e) {
            return "";
        }
        return "";
    }
}

/*
 * Each time the screen is created, checks every entry of needPermissions and asks the system, in
 * one request, only for those not yet granted. When all are already granted, nothing is asked.
 * needPermissions is protected and not final, so a subclass can replace the list before onCreate
 * reads it.
 */
package com.obrinia.roadport.ui.securityManagement;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the punch screen: asks on opening for the location permission (the punch range) and the
 * storage permission (the schedule download) that the app does not hold yet.
 */
public class CheckPermissionsActivity extends MutualBaseActivity {

    /**
     * The request code returned with the permission answer, which tells that answer apart from
     * other requests.
     */
    private static final int PERMISSION_REQUEST_CODE = 0;

    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> missing = new ArrayList<>();
        for (String permission : needPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // When every permission is held, the missing list is empty and no request is made.
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), PERMISSION_REQUEST_CODE);
        }
    }
}

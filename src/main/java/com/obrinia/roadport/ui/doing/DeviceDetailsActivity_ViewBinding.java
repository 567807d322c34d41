/*
 * Assigns DeviceDetailsActivity's title bar, header text and six detail rows from the activity's
 * view tree, and nulls them on unbind. The one-argument constructor searches the activity's
 * window, and the two-argument one searches a given root view. Every field is required, so binding
 * fails when a layout lacks one of the ids. unbind may run only once per binding, because it
 * clears the stored target and throws if called again.
 */
package com.obrinia.roadport.ui.doing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;
import com.obrinia.roadport.widget.TitleBar;

public class DeviceDetailsActivity_ViewBinding implements Unbinder {
    private DeviceDetailsActivity target;

    @UiThread
    public DeviceDetailsActivity_ViewBinding(DeviceDetailsActivity target) {
        // The decor view is the root of the whole window, so views anywhere in the content layout
        // set by initView are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeviceDetailsActivity_ViewBinding(DeviceDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws when its id is missing or the view is not of the stated type, naming
        // the field in the error.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
        target.mDeviceName = Utils.findRequiredViewAsType(source, R.id.ll_device_name, "field 'mDeviceName'", LinearLayout.class);
        target.mDeviceAddress = Utils.findRequiredViewAsType(source, R.id.ll_device_address, "field 'mDeviceAddress'", LinearLayout.class);
        target.mDeviceStart = Utils.findRequiredViewAsType(source, R.id.ll_device_start, "field 'mDeviceStart'", LinearLayout.class);
        target.mDeviceEnd = Utils.findRequiredViewAsType(source, R.id.ll_device_end, "field 'mDeviceEnd'", LinearLayout.class);
        target.mDeviceStatus = Utils.findRequiredViewAsType(source, R.id.ll_device_status, "field 'mDeviceStatus'", LinearLayout.class);
        target.mDeviceDepart = Utils.findRequiredViewAsType(source, R.id.ll_device_depart, "field 'mDeviceDepart'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceDetailsActivity target = this.target;
        // A second unbind throws instead of silently nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views. Code that runs after
        // this and touches them must test for null.
        target.titleBar = null;
        target.tvHeader = null;
        target.mDeviceName = null;
        target.mDeviceAddress = null;
        target.mDeviceStart = null;
        target.mDeviceEnd = null;
        target.mDeviceStatus = null;
        target.mDeviceDepart = null;
    }
}

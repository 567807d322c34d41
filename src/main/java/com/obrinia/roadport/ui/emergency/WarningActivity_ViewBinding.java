/*
 * Binds WarningActivity's toolbar, menu text, four detail TextViews and RecyclerView by id into
 * the activity's fields, and clears them again in unbind. The one-argument constructor searches
 * the activity's window decor view, while the two-argument form takes any root. Each lookup is
 * required, so a missing id or a view of another type makes the constructor throw, with the field
 * named in the message.
 */
package com.obrinia.roadport.ui.emergency;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;

public class WarningActivity_ViewBinding implements Unbinder {
  private WarningActivity target;

  @UiThread
  public WarningActivity_ViewBinding(WarningActivity target) {
    // Delegates with the decor view as the search root, so ids are looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarningActivity_ViewBinding(WarningActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarMenu = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_menu, "field 'tvToolbarMenu'", TextView.class);
    target.tvWarningTime = Utils.findRequiredViewAsType(source, R.id.tv_warning_time, "field 'tvWarningTime'", TextView.class);
    target.tvWarningAddress = Utils.findRequiredViewAsType(source, R.id.tv_warning_address, "field 'tvWarningAddress'", TextView.class);
    target.tvWarningAlarmPerson = Utils.findRequiredViewAsType(source, R.id.tv_warning_alarm_person, "field 'tvWarningAlarmPerson'", TextView.class);
    target.tvWarningAffiliatedCompany = Utils.findRequiredViewAsType(source, R.id.tv_warning_affiliated_company, "field 'tvWarningAffiliatedCompany'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarningActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, a late alarmRecordSuccess would find these fields null.
    target.toolbar = null;
    target.tvToolbarMenu = null;
    target.tvWarningTime = null;
    target.tvWarningAddress = null;
    target.tvWarningAlarmPerson = null;
    target.tvWarningAffiliatedCompany = null;
    target.mRecyclerView = null;
  }
}

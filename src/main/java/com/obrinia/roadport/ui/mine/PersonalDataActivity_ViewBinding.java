/*
 * Connects PersonalDataActivity to its layout. It fills mIvAvatar and gives the avatar, gender and
 * birthday rows click listeners that forward to onViewClicked. The row views are kept in fields so
 * unbind can remove their listeners. unbind nulls every reference and throws if called twice.
 */
package com.obrinia.roadport.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obrinia.roadport.R;

public class PersonalDataActivity_ViewBinding implements Unbinder {
  private PersonalDataActivity target;

  /**
   * Holds the ll_avatar row so its listener can be removed in unbind; the next two fields do the
   * same for the gender and birthday rows.
   */
  private View view2131296575;

  private View view2131296604;

  private View view2131296577;

  @UiThread
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
    this.target = target;

    // Reused for each row lookup; the field assignment after each lookup keeps that row's own
    // reference.
    View view;
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.ll_avatar, "method 'onViewClicked'");
    view2131296575 = view;
    // The debouncing listener passes the clicked view on, and onViewClicked tells the rows apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gender, "method 'onViewClicked'");
    view2131296604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_birthday, "method 'onViewClicked'");
    view2131296577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;

    // Listeners are removed before the references are dropped, so the rows no longer call into the
    // activity.
    view2131296575.setOnClickListener(null);
    view2131296575 = null;
    view2131296604.setOnClickListener(null);
    view2131296604 = null;
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
  }
}

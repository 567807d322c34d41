package com.obrinia.roadport.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;
import com.obrinia.roadport.widget.TitleBar;

/**
 * Binds the views of UserCenterEditActivity. Only img_delete gets a click handler, so only that
 * view is kept in a field for unbind.
 */
public class UserCenterEditActivity_ViewBinding implements Unbinder {
  private UserCenterEditActivity target;

  private View view2131296493;

  @UiThread
  public UserCenterEditActivity_ViewBinding(UserCenterEditActivity target) {
    // Looks up the ids in the window's decor view. Every id is required and a missing one throws
    // during bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCenterEditActivity_ViewBinding(final UserCenterEditActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.etResumeNumber = Utils.findRequiredViewAsType(source, R.id.et_resume_number, "field 'etResumeNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onClickView'");
    target.imgDelete = Utils.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    // Kept so unbind can remove the listener. Otherwise the view would keep a reference to the
    // activity.
    view2131296493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCenterEditActivity target = this.target;
    // Unbind works only once. The activity throws away the Unbinder from ButterKnife.bind, so it
    // never calls this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etResumeNumber = null;
    target.imgDelete = null;
    target.tvName = null;
    target.etName = null;

    view2131296493.setOnClickListener(null);
    view2131296493 = null;
  }
}

/*
 * Binds the title bar, WebView and sign-up button of WebActivity and routes taps on the button to
 * onSignUpClicked. The button view is also kept in viewSignUp so unbind can detach its listener
 * after the activity's fields are cleared.
 */
package com.obrinia.roadport.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;
import com.obrinia.roadport.widget.TitleBar;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View viewSignUp;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    // The button is found once as a plain View and then cast for the field, so the same instance
    // gets the click listener.
    view = Utils.findRequiredView(source, R.id.btn_sign_up, "field 'btnSignUp' and method 'onSignUpClicked'");
    target.btnSignUp = Utils.castView(view, R.id.btn_sign_up, "field 'btnSignUp'", Button.class);
    viewSignUp = view;
    // DebouncingOnClickListener drops a second tap in quick succession, so a fast double tap opens
    // the registration screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.webView = null;
    target.btnSignUp = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    viewSignUp.setOnClickListener(null);
    viewSignUp = null;
  }
}

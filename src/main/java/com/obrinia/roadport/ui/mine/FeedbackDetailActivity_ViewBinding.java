/*
 * Connects a FeedbackDetailActivity to its inflated layout. The constructor looks up each view by
 * resource id in the source view, casts it where a type is given and stores it in the matching
 * activity field. It also attaches a debounced click listener to the confirm-star view that
 * forwards to the activity's onClick. unbind reverses this by clearing every field and that
 * listener, and it may run only once per binding. The single-argument constructor uses the
 * window's decor view as the source, so the activity's content must already be set before binding.
 */
package com.obrinia.roadport.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hedgehog.ratingbar.RatingBar;
import com.obrinia.roadport.R;
import com.obrinia.roadport.widget.TitleBar;

public class FeedbackDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, which marks the binding as cleared.
   */
  private FeedbackDetailActivity target;

  /**
   * The confirm-star view that received a click listener here, kept so unbind can detach it later.
   */
  private View view2131296998;

  @UiThread
  public FeedbackDetailActivity_ViewBinding(FeedbackDetailActivity target) {
    // Searches the whole window, so this works only after setContentView has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackDetailActivity_ViewBinding(final FeedbackDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when an id is absent or the view
    // has another type. A layout missing any of these ids therefore stops binding at that line,
    // and fields assigned before it stay set.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    target.tvRefuseTime = Utils.findRequiredViewAsType(source, R.id.tv_refuseTime, "field 'tvRefuseTime'", TextView.class);
    target.llRefuseTime = Utils.findRequiredViewAsType(source, R.id.ll_refuseTime, "field 'llRefuseTime'", LinearLayout.class);
    target.tvRefuseReason = Utils.findRequiredViewAsType(source, R.id.tv_refuseReason, "field 'tvRefuseReason'", TextView.class);
    target.llRefuseReason = Utils.findRequiredViewAsType(source, R.id.ll_refuseReason, "field 'llRefuseReason'", LinearLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.llNumber = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'llNumber'", LinearLayout.class);
    target.tvSubmitTime = Utils.findRequiredViewAsType(source, R.id.tv_submitTime, "field 'tvSubmitTime'", TextView.class);
    target.llSubmitTime = Utils.findRequiredViewAsType(source, R.id.ll_submitTime, "field 'llSubmitTime'", LinearLayout.class);
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_businessName, "field 'tvBusinessName'", TextView.class);
    target.llBusinessName = Utils.findRequiredViewAsType(source, R.id.ll_businessName, "field 'llBusinessName'", LinearLayout.class);
    target.tvStallName = Utils.findRequiredViewAsType(source, R.id.tv_stallName, "field 'tvStallName'", TextView.class);
    target.llStallName = Utils.findRequiredViewAsType(source, R.id.ll_stallName, "field 'llStallName'", LinearLayout.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.llPerson = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.tvFeedbackName = Utils.findRequiredViewAsType(source, R.id.tv_feedbackName, "field 'tvFeedbackName'", TextView.class);
    target.llFeedbackName = Utils.findRequiredViewAsType(source, R.id.ll_feedbackName, "field 'llFeedbackName'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTransactionTime = Utils.findRequiredViewAsType(source, R.id.tv_transactionTime, "field 'tvTransactionTime'", TextView.class);
    target.llTransactionTime = Utils.findRequiredViewAsType(source, R.id.ll_transactionTime, "field 'llTransactionTime'", LinearLayout.class);
    // These separator views are stored as plain View without a cast, so any view type under these
    // ids fits.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.llDetailsImage = Utils.findRequiredViewAsType(source, R.id.ll_details_image, "field 'llDetailsImage'", LinearLayout.class);
    target.lineCompany = Utils.findRequiredView(source, R.id.line_company, "field 'lineCompany'");
    target.lineStall = Utils.findRequiredView(source, R.id.line_stall, "field 'lineStall'");
    target.starRatingLine = Utils.findRequiredView(source, R.id.star_rating_line, "field 'starRatingLine'");
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.starLevel = Utils.findRequiredViewAsType(source, R.id.starLevel, "field 'starLevel'", RatingBar.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", EditText.class);
    target.starRating = Utils.findRequiredViewAsType(source, R.id.star_rating, "field 'starRating'", RelativeLayout.class);
    // The description names both the field and the method, so an error for a missing view reports
    // both uses of this id.
    view = Utils.findRequiredView(source, R.id.tv_confirm_star, "field 'tvConfirmStar' and method 'onClick'");
    // Reuses the view already found above and only checks and casts its type, avoiding a second
    // lookup.
    target.tvConfirmStar = Utils.castView(view, R.id.tv_confirm_star, "field 'tvConfirmStar'", TextView.class);
    view2131296998 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous click has
    // finished dispatching, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, so onClick can tell which view fired by
        // its id.
        target.onClick(p0);
      }
    });
    target.tvStarLevelString = Utils.findRequiredViewAsType(source, R.id.tv_starLevelString, "field 'tvStarLevelString'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackDetailActivity target = this.target;
    // Reading target and then nulling it makes a second unbind throw, instead of clearing an
    // activity that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the view tree be collected even if the activity object
    // lives on after its window.
    target.titleBar = null;
    target.tvState = null;
    target.llState = null;
    target.tvRefuseTime = null;
    target.llRefuseTime = null;
    target.tvRefuseReason = null;
    target.llRefuseReason = null;
    target.tvNumber = null;
    target.llNumber = null;
    target.tvSubmitTime = null;
    target.llSubmitTime = null;
    target.tvBusinessName = null;
    target.llBusinessName = null;
    target.tvStallName = null;
    target.llStallName = null;
    target.tvPerson = null;
    target.llPerson = null;
    target.tvPhone = null;
    target.llPhone = null;
    target.tvFeedbackName = null;
    target.llFeedbackName = null;
    target.tvContent = null;
    target.tvTransactionTime = null;
    target.llTransactionTime = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.llDetailsImage = null;
    target.lineCompany = null;
    target.lineStall = null;
    target.starRatingLine = null;
    target.tvDescription = null;
    target.starLevel = null;
    target.etDescription = null;
    target.starRating = null;
    target.tvConfirmStar = null;
    target.tvStarLevelString = null;

    // Removing the listener breaks the view's reference to the anonymous listener, which itself
    // holds the target activity.
    view2131296998.setOnClickListener(null);
    view2131296998 = null;
  }
}

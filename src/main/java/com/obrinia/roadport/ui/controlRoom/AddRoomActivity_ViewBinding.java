/*
 * Wires AddRoomActivity's fields to the views of its window and routes clicks on eight of them to
 * the activity's handler methods. The constructor looks up each required view, checks its type,
 * stores it in the activity's field and, for clickable views, keeps it in a private field and
 * attaches a debouncing listener. unbind reverses this by clearing the activity's fields and
 * detaching those listeners. Create the binding once on the UI thread after the content view is
 * set, and call unbind at most once.
 */
package com.obrinia.roadport.ui.controlRoom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;

public class AddRoomActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; once it is null the binding counts as cleared, and a second unbind
   * throws.
   */
  private AddRoomActivity target;

  /**
   * These fields keep the views that get a click listener below, so unbind can detach exactly
   * those listeners; views bound without a listener are not kept here.
   */
  private View view2131296633;

  private View view2131296632;

  private View view2131296636;

  private View view2131296638;

  private View view2131296769;

  private View view2131296768;

  private View view2131296635;

  private View view2131296327;

  @UiThread
  public AddRoomActivity_ViewBinding(AddRoomActivity target) {
    // Looks views up under the window's decor view, so the activity's layout must already be set
    // or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRoomActivity_ViewBinding(final AddRoomActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and puts the
    // quoted description in the message, so a layout mismatch fails here rather than later as a
    // null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // For views that are both a field and a click target, the view is found once, cast for the
    // field and then reused as the listener host; the description names both uses for the error
    // message.
    view = Utils.findRequiredView(source, R.id.ll_room_duty_time_star, "field 'mDutyTimeStar' and method 'selectStarTime'");
    target.mDutyTimeStar = Utils.castView(view, R.id.ll_room_duty_time_star, "field 'mDutyTimeStar'", LinearLayout.class);
    view2131296633 = view;
    // A DebouncingOnClickListener ignores a click that arrives while a previous debounced click is
    // still being handled, so a quick double tap does not run selectStarTime twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectStarTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_room_duty_time_end, "field 'mDutyTimeEnd' and method 'selectEndTime'");
    target.mDutyTimeEnd = Utils.castView(view, R.id.ll_room_duty_time_end, "field 'mDutyTimeEnd'", LinearLayout.class);
    view2131296632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectEndTime();
      }
    });
    // Views from here on that are bound with no listener are only assigned to fields and are not
    // kept for unbind.
    target.mPositiveDutyPerson = Utils.findRequiredViewAsType(source, R.id.rl_room_positive_duty_person, "field 'mPositiveDutyPerson'", RelativeLayout.class);
    target.mViceDutyPerson = Utils.findRequiredViewAsType(source, R.id.rl_room_vice_duty_person, "field 'mViceDutyPerson'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_room_one_time, "field 'mOneTime' and method 'selectTime'");
    target.mOneTime = Utils.castView(view, R.id.ll_room_one_time, "field 'mOneTime'", LinearLayout.class);
    view2131296636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // mOneTime, mTwoTime and mHandoverTime all call the same selectTime and pass the clicked
        // view, so the activity tells the three apart by which view it receives.
        target.selectTime(clicked);
      }
    });
    target.mOneNumber = Utils.findRequiredViewAsType(source, R.id.rl_room_one_number, "field 'mOneNumber'", RelativeLayout.class);
    target.mOneAddress = Utils.findRequiredViewAsType(source, R.id.rl_room_one_address, "field 'mOneAddress'", RelativeLayout.class);
    target.mOneReson = Utils.findRequiredViewAsType(source, R.id.edit_room_one_reason, "field 'mOneReson'", EditText.class);
    target.mOneHandler = Utils.findRequiredViewAsType(source, R.id.edit_room_one_handler, "field 'mOneHandler'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_room_two_time, "field 'mTwoTime' and method 'selectTime'");
    target.mTwoTime = Utils.castView(view, R.id.ll_room_two_time, "field 'mTwoTime'", LinearLayout.class);
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectTime(clicked);
      }
    });
    target.mTwoNumber = Utils.findRequiredViewAsType(source, R.id.rl_room_two_number, "field 'mTwoNumber'", RelativeLayout.class);
    target.mTwoAddress = Utils.findRequiredViewAsType(source, R.id.rl_room_two_address, "field 'mTwoAddress'", RelativeLayout.class);
    target.mTwoReson = Utils.findRequiredViewAsType(source, R.id.edit_room_two_reason, "field 'mTwoReson'", EditText.class);
    target.mTwoHandler = Utils.findRequiredViewAsType(source, R.id.edit_room_two_handler, "field 'mTwoHandler'", EditText.class);
    target.mRunStats = Utils.findRequiredViewAsType(source, R.id.edit_room_run_stats, "field 'mRunStats'", EditText.class);
    target.mRoomQuestion = Utils.findRequiredViewAsType(source, R.id.rg_room_question, "field 'mRoomQuestion'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rb_room_question_yes, "field 'mQuestionYes', method 'selectQuestion', and method 'selectQuestion'");
    target.mQuestionYes = Utils.castView(view, R.id.rb_room_question_yes, "field 'mQuestionYes'", RadioButton.class);
    view2131296769 = view;
    // Each question radio button calls both selectQuestion overloads on one click, the no-argument
    // one first and then the one that takes the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectQuestion();
        target.selectQuestion(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_room_question_no, "field 'mQuestionNo', method 'selectQuestion', and method 'selectQuestion'");
    target.mQuestionNo = Utils.castView(view, R.id.rb_room_question_no, "field 'mQuestionNo'", RadioButton.class);
    view2131296768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectQuestion();
        target.selectQuestion(clicked);
      }
    });
    target.mRoomHandler = Utils.findRequiredViewAsType(source, R.id.edit_room_handler, "field 'mRoomHandler'", EditText.class);
    target.mRoomEvent = Utils.findRequiredViewAsType(source, R.id.edit_room_event, "field 'mRoomEvent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_room_handover_time, "field 'mHandoverTime' and method 'selectTime'");
    target.mHandoverTime = Utils.castView(view, R.id.ll_room_handover_time, "field 'mHandoverTime'", LinearLayout.class);
    view2131296635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectTime(clicked);
      }
    });
    target.mSuccessor = Utils.findRequiredViewAsType(source, R.id.ll_room_successor, "field 'mSuccessor'", RelativeLayout.class);
    target.mHandover = Utils.findRequiredViewAsType(source, R.id.ll_room_handover, "field 'mHandover'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'sendForm'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    view2131296327 = view;
    // The send button's listener only calls sendForm; this class does not check the other fields.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sendForm();
      }
    });
    target.mRoomHandlerTitle = Utils.findRequiredViewAsType(source, R.id.tv_add_room_handler, "field 'mRoomHandlerTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddRoomActivity target = this.target;
    // The target is read into a local and this.target is nulled before anything else, so a
    // repeated call fails at this check instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from keeping references to views once the
    // binding is released.
    target.toolbar = null;
    target.mDutyTimeStar = null;
    target.mDutyTimeEnd = null;
    target.mPositiveDutyPerson = null;
    target.mViceDutyPerson = null;
    target.mOneTime = null;
    target.mOneNumber = null;
    target.mOneAddress = null;
    target.mOneReson = null;
    target.mOneHandler = null;
    target.mTwoTime = null;
    target.mTwoNumber = null;
    target.mTwoAddress = null;
    target.mTwoReson = null;
    target.mTwoHandler = null;
    target.mRunStats = null;
    target.mRoomQuestion = null;
    target.mQuestionYes = null;
    target.mQuestionNo = null;
    target.mRoomHandler = null;
    target.mRoomEvent = null;
    target.mHandoverTime = null;
    target.mSuccessor = null;
    target.mHandover = null;
    target.btnSend = null;
    target.mRoomHandlerTitle = null;

    // Each anonymous listener captured the final target, so setting the listeners to null keeps
    // the views from holding on to the activity through the binding.
    view2131296633.setOnClickListener(null);
    view2131296633 = null;
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
    view2131296636.setOnClickListener(null);
    view2131296636 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131296769.setOnClickListener(null);
    view2131296769 = null;
    view2131296768.setOnClickListener(null);
    view2131296768 = null;
    view2131296635.setOnClickListener(null);
    view2131296635 = null;
    view2131296327.setOnClickListener(null);
    view2131296327 = null;
  }
}

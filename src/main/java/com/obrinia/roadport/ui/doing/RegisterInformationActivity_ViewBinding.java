/*
 * Finds the activity's title bar, commit button and content container and routes the button's
 * clicks to target.onClick. The one-argument constructor searches the window's decor view. unbind
 * clears all three fields and detaches the click listener, and a second call throws.
 */
package com.obrinia.roadport.ui.doing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;
import com.obrinia.roadport.widget.TitleBar;

public class RegisterInformationActivity_ViewBinding implements Unbinder {
    private RegisterInformationActivity target;

    private View btnCommitView;

    @UiThread
    public RegisterInformationActivity_ViewBinding(RegisterInformationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterInformationActivity_ViewBinding(final RegisterInformationActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        View view;
        // The description names both the field and the handler, so a missing id produces an error
        // that mentions both.
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        btnCommitView = view;
        // Butter Knife's debouncing listener drops further clicks until the pending one has run,
        // which keeps one tap from triggering two submits.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterInformationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.btnCommit = null;
        target.llContent = null;

        // Detaching the listener drops the button's reference back to the activity through the
        // anonymous class.
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
    }
}

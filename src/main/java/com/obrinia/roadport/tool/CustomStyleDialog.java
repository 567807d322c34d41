/*
 * Builds and shows a new two-button dialog from R.layout.widget_custom_style_dialog on every call
 * and keeps nothing between calls. The short overload supplies the standard button texts and calls
 * the full one. Only the left button reaches the caller; the right button closes the dialog
 * without a callback.
 */
package com.obrinia.roadport.tool;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.obrinia.roadport.R;

/**
 * A confirm dialog: a title, an optional message and two buttons side by side. The left button
 * (the confirming one) closes the dialog and calls back; the right button only closes it.
 */
public class CustomStyleDialog {

    /**
     * Called after the dialog has been dismissed.
     */
    public interface DialogOnClickCallBack {
        void leftOnClick();
    }

    private CustomStyleDialog() {
    }

    /**
     * The buttons read "确定" (left) and "取消" (right).
     */
    public static void defaultDialog(Context context, String title, String message,
                                     DialogOnClickCallBack callBack) {
        defaultDialog(context, title, message,
                context.getString(R.string.widget_dialog_confirm),
                context.getString(R.string.widget_dialog_cancel), callBack);
    }

    /**
     * An empty message hides the message line.
     */
    public static void defaultDialog(Context context, String title, String message,
                                     String leftText, String rightText,
                                     final DialogOnClickCallBack callBack) {
        final Dialog dialog = new Dialog(context);
        // Must come before setContentView, because window features cannot be requested once
        // content is added; it drops the platform title bar so only the layout's own title shows.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent, so the root's layout size is ignored; setContentView below
        // supplies the width and height instead.
        View view = LayoutInflater.from(context).inflate(R.layout.widget_custom_style_dialog, null);
        TextView tvTitle = view.findViewById(R.id.widget_dialog_title);
        TextView tvMessage = view.findViewById(R.id.widget_dialog_message);
        TextView tvLeft = view.findViewById(R.id.widget_dialog_left);
        TextView tvRight = view.findViewById(R.id.widget_dialog_right);
        tvTitle.setText(title);
        // TextUtils.isEmpty treats a null message like an empty one.
        if (TextUtils.isEmpty(message)) {
            tvMessage.setVisibility(View.GONE);
        } else {
            tvMessage.setText(message);
        }
        tvLeft.setText(leftText);
        tvRight.setText(rightText);
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // callBack must not be null, since it is called without a check. Because the
                // dialog is dismissed first, it is already closed when the callback runs, for
                // example if the callback opens another dialog.
                callBack.leftOnClick();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                context.getResources().getDimensionPixelSize(R.dimen.widget_dialog_width),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The transparent window background replaces the platform dialog frame, so only the
        // layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }
}

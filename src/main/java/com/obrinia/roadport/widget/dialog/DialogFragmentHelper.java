/*
 * Shows a one-button notice dialog inside a CommonDialogFragment and closes it later.
 * showSubmitSuccessDialog wraps buildDialog in a callback, so the fragment gets an AlertDialog
 * built from the dialog_common_one layout, and then shows the fragment under a fixed tag. The
 * close icon and the submit button only pass their clicks on to the optional listeners. Dismissal
 * goes either through that tag, looked up via a fragment's FragmentManager, or through the static
 * reference kept from the last show call.
 */
package com.obrinia.roadport.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrinia.roadport.R;

import java.util.Objects;

public class DialogFragmentHelper {
    private static final String TAG_HEAD = "DialogFragmentHelper";
    /**
     * The show call and the Fragment-based dismiss share this tag, so the lookup finds the dialog
     * only while both use the same string.
     */
    private static final String SUBMIT_SUCCESS_DIALOG = TAG_HEAD + "SUBMIT_SUCCESS_DIALOG";
    private static final String ERROR_PASSWORD_DIALOG = TAG_HEAD + "ERROR_PASSWORD_DIALOG";
    public static Dialog dialog;
    /**
     * Holds the last fragment created by showSubmitSuccessDialog; each call overwrites it, so the
     * no-argument dismiss reaches only the most recent dialog, and nothing here clears it after
     * dismissal.
     */
    private static CommonDialogFragment dialogFragment;


    public static void showSubmitSuccessDialog(final FragmentManager fragmentManager,
                                               final boolean isHasIcon,
                                               final int drawableId,
                                               final String title,
                                               final String content,
                                               final String submitContent,
                                               final IDialogSumbitListener iDialogSumbitListener,
                                               final IDialogCancelListener iDialogCancelListener,
                                               final boolean cancelable) {
        // The AlertDialog is built inside the callback from the Context that the fragment
        // supplies, not here, so this method needs no Context of its own.
        dialogFragment = CommonDialogFragment.newInstance(new CommonDialogFragment.OnCallDialog() {
            @Override
            public Dialog getDialog(Context context) {
                return buildDialog(context,isHasIcon,drawableId,title,content,submitContent,iDialogSumbitListener,iDialogCancelListener,cancelable);
            }
        },cancelable, new CommonDialogFragment.OnDialogCancelListener() {
            @Override
            public void onCancel() {
            }
        });


        dialogFragment.show(fragmentManager, SUBMIT_SUCCESS_DIALOG);
    }

    private static Dialog buildDialog(Context context,final boolean isHasIcon,
                                      final int drawableId, final String title, final String content,
                                      final String submitContent,
                                      final IDialogSumbitListener iDialogSumbitListener,
                                      final IDialogCancelListener iDialogCancelListener, final boolean cancelable){
        LayoutInflater inflater = LayoutInflater.from(context);
        View inflate = inflater.inflate(R.layout.dialog_common_one, null);
        ImageView iconView = inflate.findViewById(R.id.iv__common_pic_dialog);
        ImageView close = inflate.findViewById(R.id.iv_common_close);
        TextView titleView = inflate.findViewById(R.id.tv_common_title_dialog);
        TextView contentView = inflate.findViewById(R.id.tv_common_content_dialog);
        TextView btn = inflate.findViewById(R.id.tv_common_submit_dialog);
        // When isHasIcon is false, drawableId is ignored and the icon view keeps whatever the
        // layout sets.
        if(isHasIcon){
            iconView.setImageDrawable(context.getResources().getDrawable(drawableId));
        }
        titleView.setText(title);
        contentView.setText(content);
        btn.setText(submitContent);
        android.app.AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Base_AlertDialog);
        // Neither click handler dismisses the dialog, so it stays up until a dismiss call; a null
        // listener makes the click do nothing.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(iDialogCancelListener!=null){
                    iDialogCancelListener.onDialogCancelSuccess();
                }
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(iDialogSumbitListener!=null){
                    iDialogSumbitListener.onSubmitSuccess();
                }
            }
        });
        builder.setView(inflate);
        return  builder.create();
    }



    public static void dimissSubmitSuccessDialog(Fragment fragment){
        // Throws NullPointerException when the fragment has no FragmentManager, for example when
        // it is not attached; if no fragment carries the tag, the dismiss is skipped.
        Fragment dialogFragment = Objects.requireNonNull(fragment
                .getFragmentManager()).findFragmentByTag(SUBMIT_SUCCESS_DIALOG);
        if (dialogFragment != null) {
            ((DialogFragment) dialogFragment).dismiss();
        }
    }


    public static void dimissSubmitSuccessDialog(){
        if(dialogFragment!=null){
            dialogFragment.dismiss();
        }
    }
}

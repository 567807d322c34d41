/*
 * Starts a payment through the Alipay SDK's PayTask on a new worker thread and reports the result
 * back on the thread that built this object. aliPayment stores the activity and the caller's
 * handler in fields, and the worker posts the result map to mHandler as SDK_PAY_FLAG. mHandler
 * reads the status, shows a success or failure message, and sends empty message 1 to the caller's
 * handler only on success. The fields are shared with that later callback, so a second call made
 * before the first result arrives makes the first result use the second call's activity and
 * handler.
 */
package com.obrinia.roadport.payment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.obrinia.common.util.DtLog;
import com.obrinia.roadport.R;
import com.obrinia.roadport.alipay.AuthResult;
import com.obrinia.roadport.alipay.PayResult;

import java.util.Map;

public class PayMentUtils {
    /**
     * Replaced on each aliPayment call and read later by mHandler, which sends it what=1 only
     * after a successful payment.
     */
    private Handler callerHandler;

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private Activity activity;

    public void  aliPayment(Activity activity, final String url, Handler callerHandler){
        this.callerHandler = callerHandler;
        this.activity = activity;

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PayMentUtils.this.activity);
                // payV2 is called here, off the main thread, and the map it returns is what
                // PayResult parses in mHandler.
                Map<String, String> result = alipay.payV2(url, true);

                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Only the exact status string "9000" counts as success, and any other value,
                    // including null, takes the failure branch and sends nothing to the caller.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        DtLog.showMessage(activity, activity.getString(R.string.pay_success));
                        callerHandler.sendEmptyMessage(1);
                    } else {
                        DtLog.showMessage(activity, activity.getString(R.string.pay_failed));
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // Both checks must pass, status "9000" and result code "200", or auth_failed
                    // is shown instead.
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        showAlert(activity, activity.getString(R.string.auth_success));
                    } else {
                        showAlert(activity, activity.getString(R.string.auth_failed));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private static void showAlert(Context ctx, String info) {
        showAlert(ctx, info, null);
    }

    /**
     * The positive button has no click listener, so pressing confirm just dismisses the dialog.
     */
    private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(ctx)
                .setMessage(info)
                .setPositiveButton(R.string.confirm, null)
                .setOnDismissListener(onDismiss)
                .show();
    }
}

/*
 * Checks phone numbers and passwords, and shows a toast with the matching string resource when one
 * fails. Each method returns true for illegal input, so callers can stop early.
 */
package com.obrinia.roadport.tool;

import android.text.TextUtils;

import cn.com.zenvifen.common.util.PhoneTool;

import com.obrinia.roadport.R;

public class VerificationTool {

    private VerificationTool() {
    }

    /**
     * 验证手机号码合法性
     */
    public static boolean isPhoneIllegal(String phone) {
        if (!PhoneTool.isPhoneLegal(phone)) {
            ToastTools.showToast(AppTool.getApp().getString(R.string.phone_is_illegal));
            return true;
        } else {
            return false;
        }
    }

    /**
     * 验证密码合法性
     */
    public static boolean isPasswordIllegal(String password) {
        // Null, empty or shorter than 6 characters fails. For example, "12345" has length 5, so
        // the toast is shown and true is returned.
        if (TextUtils.isEmpty(password) || password.length() < 6) {
            ToastTools.showToast(AppTool.getApp().getString(R.string.password_is_illegal));
            return true;
        } else {
            return false;
        }
    }
}

/*
 * Keeps the signed-in user's token, bind state, name, phone, company, avatar address and login id,
 * plus two search histories. Each is a single value in the preferences file named by
 * SpEditor.PREFERENCES, so SpEditor reads and writes the same store. Each getter returns a default
 * when its key is unset. Each setter commits through apply, which updates memory at once and
 * writes to disk in the background. An instance holds nothing but the preferences handle, so any
 * number of instances see the same values.
 */
package cn.com.zenvifen.repository.datasource.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.obrinia.common.util.SpEditor;

import cn.com.zenvifen.common.util.CommonConstant.SpKey;

/**
 * The signed-in user's data and the search history, kept in the preferences file of SpEditor, where
 * the token is kept too.
 */
public class UserLocalData {

    private final SharedPreferences preferences;

    /**
     * Uses the application context, so the instance never keeps an activity alive.
     */
    private UserLocalData(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(SpEditor.PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Makes a new instance on every call; all of them read the same preferences file, so it does
     * not matter which one is used.
     */
    public static UserLocalData getInstance(Context context) {
        return new UserLocalData(context);
    }

    public String getAuthorization() {
        return preferences.getString(SpKey.TOKEN, "");
    }

    public void setAuthorization(String token) {
        preferences.edit().putString(SpKey.TOKEN, token).apply();
    }

    /**
     * Returns 0 when no bind state has been stored.
     */
    public int getBindState() {
        return preferences.getInt(SpKey.BIND_STATE, 0);
    }

    public void setBindState(int bindState) {
        preferences.edit().putInt(SpKey.BIND_STATE, bindState).apply();
    }

    public String getName() {
        return preferences.getString(SpKey.NAME, "");
    }

    public void setName(String name) {
        preferences.edit().putString(SpKey.NAME, name).apply();
    }

    public String getPhone() {
        return preferences.getString(SpKey.PHONE, "");
    }

    public void setPhone(String phone) {
        preferences.edit().putString(SpKey.PHONE, phone).apply();
    }

    public String getCompany() {
        return preferences.getString(SpKey.COMPANY, "");
    }

    public void setCompany(String company) {
        preferences.edit().putString(SpKey.COMPANY, company).apply();
    }

    public String getHeadImgUrl() {
        return preferences.getString(SpKey.HEAD_URL, "");
    }

    public void setHeadImgUrl(String headImgUrl) {
        preferences.edit().putString(SpKey.HEAD_URL, headImgUrl).apply();
    }

    public String getUserLoginId() {
        return preferences.getString(SpKey.USER_LOGIN_ID, "");
    }

    public void setUserLoginId(String id) {
        preferences.edit().putString(SpKey.USER_LOGIN_ID, id).apply();
    }

    /**
     * The history is kept as one string; its format is up to the caller.
     */
    public String getSearchHistory() {
        return preferences.getString(SpKey.SEARCH_HISTORY, "");
    }

    public void setSearchHistory(String history) {
        preferences.edit().putString(SpKey.SEARCH_HISTORY, history).apply();
    }

    public String getFirmSearchHistory() {
        return preferences.getString(SpKey.SEARCH_HISTORY_FIRM, "");
    }

    public void setFirmSearchHistory(String history) {
        preferences.edit().putString(SpKey.SEARCH_HISTORY_FIRM, history).apply();
    }

    /**
     * Signs the user out: the token and the user's data go; the search history stays.
     */
    public void clearUserInfo() {
        // All removals go through one editor and one apply, so they take effect together.
        preferences.edit().remove(SpKey.TOKEN).remove(SpKey.BIND_STATE).remove(SpKey.NAME)
                .remove(SpKey.PHONE).remove(SpKey.COMPANY).remove(SpKey.HEAD_URL)
                .remove(SpKey.USER_LOGIN_ID).remove(SpKey.USERNAME).apply();
    }
}

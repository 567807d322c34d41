/*
 * Keeps two keyword histories in UserLocalData as comma-separated strings: the general one for
 * type 1 and the enterprise-service one for any other type. saveSearchHistory reads a history,
 * moves the keyword to the front, caps the list at 8 and writes it back. getSearchHistory turns
 * the stored string back into a list. removeAllRecord writes an empty history.
 */
package com.obrinia.roadport.tool;

import android.text.TextUtils;

import cn.com.zenvifen.repository.datasource.local.UserLocalData;

import com.obrinia.roadport.MainApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchTools {

    private static final String PREFERENCE_NAME = "preference_name";
    private static final String SEARCH_HISTORY = "search_history";


    public static void removePositionRecord(int position) {

    }

    /**
     * @param type type==1 普通搜索
     *             type!=1 企业服务搜索
     * @param info 本次搜索的关键字
     */
    public static void saveSearchHistory(int type, String info) {
        // Empty or null keywords are ignored, so they never reach the stored history.
        if (TextUtils.isEmpty(info)) {
            return;
        }
        String historyString;
        if (type == 1) {
            historyString = UserLocalData.getInstance(MainApplication.getApp()).getSearchHistory();
        } else {
            historyString = UserLocalData.getInstance(MainApplication.getApp()).getFirmSearchHistory();
        }

        String[] histories;
        if (historyString == null) {
            histories = new String[0];
        } else {
            // Each entry is saved with a trailing comma, and split drops trailing empty strings,
            // so "b,a," reads back as [b, a].
            histories = historyString.split(",");
        }

        List<String> list = new ArrayList<>(Arrays.asList(histories));

        // The else branch covers an empty list, for example when nothing has been stored yet, and
        // writes just the keyword.
        if (list.size() > 0) {
            // Only the first matching entry is removed before the keyword is put at the front, so
            // a repeated search moves to the top instead of appearing twice.
            for (int i = 0; i < list.size(); i++) {
                if (info.equals(list.get(i))) {
                    list.remove(i);
                    break;
                }
            }
            list.add(0, info);
            // At most one entry is added per call, so removing the last one keeps the cap. For
            // example, 8 stored keywords plus a new one give 9, and the oldest is dropped.
            if (list.size() > 8) {
                list.remove(list.size() - 1);
            }

            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                sb.append(list.get(i));
                sb.append(",");
            }

            if (type == 1) {
                UserLocalData.getInstance(MainApplication.getApp()).setSearchHistory(sb.toString());
            } else {
                UserLocalData.getInstance(MainApplication.getApp()).setFirmSearchHistory(sb.toString());
            }
        } else {
            if (type == 1) {
                UserLocalData.getInstance(MainApplication.getApp()).setSearchHistory(info + ",");
            } else {
                UserLocalData.getInstance(MainApplication.getApp()).setFirmSearchHistory(info + ",");
            }
        }
    }

    public static List<String> getSearchHistory(int type) {
        String historyString;
        if (type == 1) {
            historyString = UserLocalData.getInstance(MainApplication.getApp()).getSearchHistory();
        } else {
            historyString = UserLocalData.getInstance(MainApplication.getApp()).getFirmSearchHistory();
        }

        String[] histories;
        if (historyString == null) {
            histories = new String[0];
        } else {
            histories = historyString.split(",");
        }

        List<String> searchHistory = new ArrayList<>(Arrays.asList(histories));

        // A stored empty string splits into [""], which is cleared here so callers get an empty
        // list rather than one blank entry.
        if (searchHistory.size() == 1 && "".equals(searchHistory.get(0))) {
            searchHistory.clear();
        }

        return searchHistory;
    }

    public static void removeAllRecord(int type) {
        // The cleared list builds an empty string. getSearchHistory then reads that back as an
        // empty list.
        List<String> searchHistory = getSearchHistory(type);
        searchHistory.clear();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < searchHistory.size(); i++) {
            sb.append(searchHistory.get(i));
            sb.append(",");
        }
        if (type == 1) {
            UserLocalData.getInstance(MainApplication.getApp()).setSearchHistory(sb.toString());
        } else {
            UserLocalData.getInstance(MainApplication.getApp()).setFirmSearchHistory(sb.toString());
        }
    }

}

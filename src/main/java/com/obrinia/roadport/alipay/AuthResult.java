/*
 * Parses the map that an Alipay authorization returns into a status, a result code and an auth
 * code; each stays null if its key is absent.
 */
package com.obrinia.roadport.alipay;

import java.util.Map;

/**
 * The result of an Alipay authorization. Its result is a query string such as
 * success="true"&amp;auth_code="abc"&amp;result_code="200"; auth_code and result_code are read out
 * of it.
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;

    /**
     * @param removeBrackets whether the values are quoted, as in auth_code="abc", and the quotes
     *                       are to be dropped
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        // Without a result string, resultCode and authCode stay null.
        if (result == null) {
            return;
        }
        // Pairs with other keys are skipped; if a key appears twice, the later pair wins.
        for (String pair : result.split("&")) {
            if (pair.startsWith("result_code=")) {
                resultCode = value(pair, "result_code=", removeBrackets);
            } else if (pair.startsWith("auth_code=")) {
                authCode = value(pair, "auth_code=", removeBrackets);
            }
        }
    }

    private static String value(String pair, String prefix, boolean removeBrackets) {
        String value = pair.substring(prefix.length());
        // Example: auth_code="abc" gives abc with removeBrackets and "abc" without it. The length
        // check stops a lone quote, which both starts and ends the value, from reaching
        // substring(1, 0), which would throw.
        if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
            value = value.substring(1, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}

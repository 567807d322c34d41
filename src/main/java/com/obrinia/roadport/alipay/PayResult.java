/*
 * Copies the status and the result string out of the map returned by Alipay's payment call; a
 * missing key leaves its field null.
 */
package com.obrinia.roadport.alipay;

import java.util.Map;

/**
 * The result of Alipay's PayTask.payV2: resultStatus "9000" is a successful payment, "6001" a
 * payment cancelled by the user; result holds the server's signed answer.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    /**
     * The map is read once; later changes to it are not seen.
     */
    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}

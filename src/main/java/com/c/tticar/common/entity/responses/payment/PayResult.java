/*
 * Parses the single string Alipay's PayTask.pay returns into resultStatus, memo and result: the
 * constructor splits it at ';', picks each piece by its key prefix and hands it to gatValue to
 * strip the key and braces, and toString joins the three back into the same shape.
 */
package com.c.tticar.common.entity.responses.payment;

import android.text.TextUtils;

/**
 * 支付宝同步返回结果. PayTask.pay returns one string of the form
 * resultStatus={9000};memo={...};result={...}; this splits it into its three values.
 * resultStatus 9000 means paid, 8000 being confirmed, 6001 cancelled by the user.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        // Null or empty input leaves all three fields null.
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        String[] resultParams = rawResult.split(";");
        for (String resultParam : resultParams) {
            if (resultParam.startsWith("resultStatus=")) {
                resultStatus = gatValue(resultParam, "resultStatus");
            } else if (resultParam.startsWith("result=")) {
                result = gatValue(resultParam, "result");
            } else if (resultParam.startsWith("memo=")) {
                memo = gatValue(resultParam, "memo");
            }
        }
    }

    /**
     * The value of key={value}, without the braces.
     */
    private String gatValue(String content, String key) {
        String prefix = key + "={";
        int start = content.indexOf(prefix);
        if (start < 0) {
            return null;
        }
        // The last '}' ends the value, so "resultStatus={9000}" gives substring(14, 18) = "9000",
        // and any inner braces stay in the value.
        int end = content.lastIndexOf("}");
        // With no closing brace, end is -1 and the value is null.
        if (end < start + prefix.length()) {
            return null;
        }
        return content.substring(start + prefix.length(), end);
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }
}

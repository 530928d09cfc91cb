// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud, not on Maven Central): one dictation
// result in the SDK's JSON form: {"sn":1,"ls":true,"ws":[{"cw":[{"w":"text"}]}]}.
package com.iflytek.cloud;

public class RecognizerResult {
    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}

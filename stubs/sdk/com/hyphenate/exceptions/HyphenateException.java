// Stand-in for the Easemob IM SDK (com.hyphenate): thrown for a failed SDK call, e.g. reading a
// message attribute that is not set.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    private final int errorCode;

    public HyphenateException(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public HyphenateException(String description) {
        this(-1, description);
    }

    public int getErrorCode() {
        return errorCode;
    }
}

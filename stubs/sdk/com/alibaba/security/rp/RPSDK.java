// Stand-in for Alibaba real-person verification (com.alibaba.security.rp, not on Maven Central). The
// face check is a cloud service that cannot be reached, so a check is answered AUDIT_NOT (not
// verified); a missing verify token is AUDIT_EXCEPTION. Test code may set another answer with
// setTestResult.
package com.alibaba.security.rp;

import android.content.Context;
import android.text.TextUtils;

public class RPSDK {
    public enum AUDIT {
        AUDIT_PASS, AUDIT_FAIL, AUDIT_IN_AUDIT, AUDIT_NOT, AUDIT_EXCEPTION
    }

    public interface RPCompletedListener {
        void onAuditResult(AUDIT audit);
    }

    private static volatile AUDIT testResult = AUDIT.AUDIT_NOT;

    private RPSDK() {
    }

    /** For tests: the answer later checks give (AUDIT_NOT until set). */
    public static void setTestResult(AUDIT audit) {
        testResult = audit == null ? AUDIT.AUDIT_NOT : audit;
    }

    public static void start(String verifyToken, Context context, RPCompletedListener listener) {
        AUDIT result = TextUtils.isEmpty(verifyToken) ? AUDIT.AUDIT_EXCEPTION : testResult;
        if (listener != null) {
            listener.onAuditResult(result);
        }
    }
}

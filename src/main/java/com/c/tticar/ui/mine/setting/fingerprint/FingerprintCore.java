package com.c.tticar.ui.mine.setting.fingerprint;

import android.content.Context;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.support.v4.os.CancellationSignal;

/**
 * Fingerprint check for withdrawals, on the system fingerprint service (through the support
 * library, so devices below Android 6 simply report no support). One check runs at a time; its
 * outcome goes to the listener set with setFingerprintManager.
 */
public class FingerprintCore {
    /**
     * Passed to onAuthenticateFailed when a finger was read but did not match; the other values
     * are the system's help codes (finger moved too fast, sensor dirty, ...).
     */
    private static final int HELP_NOT_RECOGNIZED = -1;

    private FingerprintManagerCompat fingerprintManager;
    private IFingerprintResultListener listener;
    private CancellationSignal cancellationSignal;

    public FingerprintCore(Context context) {
        fingerprintManager = FingerprintManagerCompat.from(context.getApplicationContext());
    }

    public void setFingerprintManager(IFingerprintResultListener listener) {
        this.listener = listener;
    }

    /**
     * Whether the device has a fingerprint sensor.
     */
    public boolean isSupport() {
        return fingerprintManager != null && fingerprintManager.isHardwareDetected();
    }

    /**
     * Whether the user has enrolled at least one fingerprint in the system settings.
     */
    public boolean isHasEnrolledFingerprints() {
        return fingerprintManager != null && fingerprintManager.hasEnrolledFingerprints();
    }

    public boolean isAuthenticating() {
        return cancellationSignal != null && !cancellationSignal.isCanceled();
    }

    /**
     * Starts listening for a finger. The listener hears at once whether the sensor could be
     * started, then once the check ends in success or an error; a finger that does not match
     * leaves the check running.
     */
    public void startAuthenticate() {
        if (fingerprintManager == null) {
            return;
        }
        cancellationSignal = new CancellationSignal();
        try {
            fingerprintManager.authenticate(null, 0, cancellationSignal, authenticationCallback, null);
            if (listener != null) {
                listener.onStartAuthenticateResult(true);
            }
        } catch (SecurityException e) {
            // The fingerprint permission was not granted.
            cancellationSignal = null;
            if (listener != null) {
                listener.onStartAuthenticateResult(false);
            }
        }
    }

    public void cancelAuthenticate() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    /**
     * Stops any running check and lets go of the service and the listener.
     */
    public void onDestroy() {
        cancelAuthenticate();
        listener = null;
        fingerprintManager = null;
    }

    private final FingerprintManagerCompat.AuthenticationCallback authenticationCallback =
            new FingerprintManagerCompat.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errMsgId, CharSequence errString) {
                    // The check is over; error 7 means too many attempts and the sensor is locked
                    // for a while.
                    cancellationSignal = null;
                    if (listener != null) {
                        listener.onAuthenticateError(errMsgId);
                    }
                }

                @Override
                public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                    if (listener != null) {
                        listener.onAuthenticateFailed(helpMsgId);
                    }
                }

                @Override
                public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                    cancellationSignal = null;
                    if (listener != null) {
                        listener.onAuthenticateSuccess();
                    }
                }

                @Override
                public void onAuthenticationFailed() {
                    if (listener != null) {
                        listener.onAuthenticateFailed(HELP_NOT_RECOGNIZED);
                    }
                }
            };

    /**
     * What a fingerprint check reports back.
     */
    public interface IFingerprintResultListener {
        void onAuthenticateSuccess();

        /**
         * A finger was not recognised, or the system asks the user to try again (helpId).
         */
        void onAuthenticateFailed(int helpId);

        void onAuthenticateError(int errMsgId);

        void onStartAuthenticateResult(boolean isSuccess);
    }
}

/*
 * initialize() must run first: it fetches the sensor service that checkRegistered(),
 * handleRegisterFinger() and handleIdentifyWithoutDialog() use, and it throws when there is no
 * sensor. The callback must be set before either handle method, since results go straight to it.
 * Identification runs only after setActive(true).
 */
package com.bravalia.cc.utils;

import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.provider.Settings;

import com.bravalia.cc.interfaces.MyPassCallback;

/**
 * Wraps Android's fingerprint service and reports each step to its callback.
 */
public class MyPass {

    /**
     * Only checkRegistered() updates this, so it stays false until that has run.
     */
    public boolean hasRegisteredFinger;

    Context context;
    MyPassCallback callback;
    boolean active;
    FingerprintManager manager;

    public MyPass(Context context) {
        this.context = context;
    }

    public void setCallback(MyPassCallback callback) {
        this.callback = callback;
    }

    /** Only an active MyPass asks the sensor. */
    public void setActive(boolean active) {
        this.active = active;
    }

    public void initialize() throws Exception {
        manager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        if (manager == null || !manager.isHardwareDetected())
            throw new Exception("This device has no fingerprint sensor.");
    }

    public void checkRegistered() {
        hasRegisteredFinger = manager.hasEnrolledFingerprints();
    }

    /** An app cannot enrol a finger: this opens the security settings, where fingers are enrolled. */
    public void handleRegisterFinger() {
        // startActivity only asks for the settings screen, so the next two lines run at once,
        // before the user can enrol a finger there.
        context.startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
        checkRegistered();
        callback.onFinishedRegister(hasRegisteredFinger);
    }

    /** Reports 0 for a recognised finger, -1 for an unknown one, else the sensor's error code. */
    public void handleIdentifyWithoutDialog() {
        if (!active)
            return;
        // The CancellationSignal is not kept, so nothing here can stop the request. A failed try
        // does not end it either, so a later success still reaches the callback.
        manager.authenticate(null, new CancellationSignal(), 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                callback.onFinishedIdentify(0);
            }

            @Override
            public void onAuthenticationFailed() {
                callback.onFinishedIdentify(-1);
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                callback.onFinishedIdentify(errorCode);
            }
        }, null);
    }
}

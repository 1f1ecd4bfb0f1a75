/*
 * Lets MyPass hand fingerprint results back to the screen that asked for them.
 */
package com.bravalia.cc.interfaces;

/**
 * What MyPass reports back when a fingerprint step finishes.
 */
public interface MyPassCallback {

    /**
     * @param eventStatus 0 when the finger was recognised, nonzero when the try failed or erred
     */
    void onFinishedIdentify(int eventStatus);

    /**
     * Gets true when at least one finger is enrolled.
     */
    void onFinishedRegister(boolean register);
}

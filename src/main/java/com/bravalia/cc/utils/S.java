/*
 * Bundles logging under the tag "cc", short toasts, text checks and screen changes for the
 * activities.
 */
package com.bravalia.cc.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

/**
 * Small helpers shared by the screens.
 */
public class S {

    public static void log(String message) {
        Log.d("cc", message);
    }

    public static void toast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static boolean isNull(String text) {
        // Treats an empty string like null, so an empty field counts as missing.
        return text == null || text.isEmpty();
    }

    /** Digits only, of any length, so that a 16-digit card number passes. */
    public static boolean isInteger(String text) {
        // matches() needs the whole text to fit, so "12a4" and "-1" give false while
        // "4111111111111111" gives true. A null text throws NullPointerException, so check
        // isNull() first.
        return text.matches("[0-9]+");
    }

    public static void goTo(Activity activity, Class<?> target) {
        // Sends a null message, which ErrorActivity would show as empty text.
        goTo(activity, target, null);
    }

    /** ErrorActivity shows the extra "message". */
    public static void goTo(Activity activity, Class<?> target, String message) {
        activity.startActivity(new Intent(activity, target).putExtra("message", message));
    }

    public static void goToWaitResult(Activity activity, Class<?> target, int requestCode) {
        goToWaitResult(activity, target, new Bundle(), requestCode);
    }

    public static void goToWaitResult(Activity activity, Class<?> target, Bundle extras, int requestCode) {
        activity.startActivityForResult(new Intent(activity, target).putExtras(extras), requestCode);
    }

    /** Closes the screen with RESULT_OK, on which MainActivity reloads its list. */
    public static void goBack(Activity activity) {
        // The result must be set before finish(); a result set afterwards would not reach the
        // caller.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}

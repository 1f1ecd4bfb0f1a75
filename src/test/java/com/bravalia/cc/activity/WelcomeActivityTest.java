/*
 * Checks WelcomeActivity's three outcomes against Robolectric's shadow fingerprint service. No
 * sensor sends the user to ErrorActivity, and a sensor with no enrolled fingers shows
 * RegisterFragment. One enrolled finger shows LoginFragment, where only a recognised finger opens
 * MainActivity. The shadow is configured before start(), since WelcomeActivity reads it while
 * starting.
 */
package com.bravalia.cc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravalia.cc.R;
import com.bravalia.cc.fragment.LoginFragment;
import com.bravalia.cc.fragment.RegisterFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /**
     * Settings made on this shadow are what MyPass sees through the app's own FingerprintManager.
     * It reports no hardware until setIsHardwareDetected(true) is called.
     */
    ShadowFingerprintManager sensor = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));

    WelcomeActivity start() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Idling lets the fragment transaction queued during start finish before anything is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return welcome;
    }

    Fragment shown(WelcomeActivity welcome) {
        shadowOf(Looper.getMainLooper()).idle();
        return welcome.getFragmentManager().findFragmentById(R.id.frame);
    }

    @Test
    public void withoutSensorTheErrorScreenShowsWhy() {
        // The sensor is left unset, so initialize() throws and its message is passed on to the
        // error screen.
        WelcomeActivity welcome = start();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(ErrorActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        ErrorActivity error = Robolectric.buildActivity(ErrorActivity.class, next).setup().get();
        // ErrorActivity sets a bare TextView as its content, so that view is the first child of
        // the content frame.
        TextView text = (TextView) ((ViewGroup) error.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("This device has no fingerprint sensor.", text.getText().toString());
    }

    @Test
    public void registerOpensEnrolmentThenLogin() {
        sensor.setIsHardwareDetected(true);
        WelcomeActivity welcome = start();
        assertTrue(shown(welcome) instanceof RegisterFragment);

        welcome.findViewById(R.id.btn).performClick();
        // Tapping register opens the security settings and then shows LoginFragment straight away,
        // without waiting for an enrolment.
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, shadowOf(welcome).getNextStartedActivity().getAction());
        assertTrue(shown(welcome) instanceof LoginFragment);
    }

    @Test
    public void loginOpensMainOnlyForARecognisedFinger() {
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        WelcomeActivity welcome = start();
        assertTrue(shown(welcome) instanceof LoginFragment);

        welcome.findViewById(R.id.btn).performClick();
        // No click happens between the failed and the successful try, because the same request
        // keeps listening.
        sensor.authenticationFails();
        // A failed try only shows a toast, and the welcome screen stays open.
        assertEquals("Authentication Failed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(welcome).getNextStartedActivity());
        assertFalse(welcome.isFinishing());

        sensor.authenticationSucceeds();
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }
}

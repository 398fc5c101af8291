package com.velvolix.ruida;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import com.velvolix.ruida.ui.MainActivity;
import com.velvolix.ruida.ui.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.Callable;

import standin.ServerStandIn;

/** Shared test steps: open the app from its launcher, follow the screens it opens, log in, place the phone. */
public final class AppDriver {
    public static final String PHONE = "13700001234";

    /** Runs the main looper's work, giving background threads time, until done holds; fails after ms. */
    public static void waitFor(long ms, Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(50);
        }
    }

    public static void waitFor(Callable<Boolean> done) throws Exception {
        waitFor(10000, done);
    }

    /** The screen that from started last, created and shown; from is closed if it finished. */
    public static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (from.isFinishing()) close(from);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Takes the screen's window away, as Android does when it destroys a screen. The login screen's
     * 60 s countdown goes on into later tests, and while the window stays, each of its ticks lays it
     * out again, which fails while Robolectric sets up the next test.
     */
    public static void close(Activity screen) {
        screen.getWindowManager().removeViewImmediate(screen.getWindow().getDecorView());
    }

    /** Opens the app at its launcher, SplashActivity, and returns the screen that the splash opens. */
    public static Activity start() throws Exception {
        ServerStandIn.ensureStarted();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(splash::isFinishing);
        return next(splash);
    }

    /** A new user who allows locating opens the app, asks for an SMS code, logs in with it and reaches the main screen. */
    public static MainActivity login() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity login = start();
        ((TextView) login.findViewById(R.id.phone)).setText(PHONE);
        login.findViewById(R.id.btnCode).performClick();
        // An earlier test's unused code may still be stored: wait until the app says this one was sent.
        waitFor(() -> text(login, R.id.btnCode).startsWith("发送成功"));
        ((TextView) login.findViewById(R.id.code)).setText(ServerStandIn.ensureStarted().lastSmsCode(PHONE));
        login.findViewById(R.id.login).performClick();
        waitFor(login::isFinishing);
        return (MainActivity) next(login);
    }

    /** The phone is at lat/lon, where the geocoder finds address in city; the user taps "locate me". */
    public static void locate(MainActivity main, double lat, double lon, String city, String address) throws Exception {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        Address a = new Address(Locale.CHINA);
        a.setLocality(city);
        a.setAddressLine(0, address);
        Object regeocode = ReflectionHelpers.getField(main, "mRegeocodeTask");
        shadowOf((Geocoder) ReflectionHelpers.getField(regeocode, "mGeocoder")).setFromLocation(Collections.singletonList(a));
        main.findViewById(R.id.location_image).performClick();
        waitFor(() -> address.equals(text(main, R.id.address_text)) && !main.pd.isShowing());
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}

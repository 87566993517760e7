package com.google.android.gms.location;

import android.app.Activity;

/**
 * Stand-in for the fused location service of Google Play services, which the served package
 * needs on the device and the host lacks. Its client answers from the platform LocationManager.
 */
public class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}

/*
 * Application class that owns the one lazily created Volley queue and applies the saved language
 * before any screen starts. attachBaseContext wraps the base context with the stored locale.
 * onCreate repeats the locale step and sets up the crash screen to show error details and restart
 * at WelcomeScreen.
 */
package com.obmetra.paisaremit;

import android.app.Application;
import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import cat.ereza.customactivityoncrash.config.CaocConfig;

public class MyApp extends Application {
    private RequestQueue requestQueue;

    /** The app's one Volley queue, made on first use, so that requests share its threads. */
    public static RequestQueue requestQueue(Context context) {
        // The cast holds only when this class is the running Application; otherwise it throws
        // ClassCastException.
        MyApp app = (MyApp) context.getApplicationContext();
        if (app.requestQueue == null) {
            // Built from the application rather than the caller, so the queue never holds on to an
            // activity.
            app.requestQueue = Volley.newRequestQueue(app);
        }
        return app.requestQueue;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LanguageHelper.wrapContext(base));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LanguageHelper.setLocaleOnAppStart(this); // set locale automatically
        CaocConfig.Builder.create()
                .backgroundMode(CaocConfig.BACKGROUND_MODE_SHOW_CUSTOM)
                .enabled(true)
                .showErrorDetails(true)
                .showRestartButton(true)
                .trackActivities(true)
                .minTimeBetweenCrashesMs(2000)
                .errorDrawable(cat.ereza.customactivityoncrash.R.drawable.customactivityoncrash_error_image)
                .restartActivity(WelcomeScreen.class)
                .errorActivity(CustomErrorActivity.class)
                .apply();
    }
}

package com.obmetra.paisaremit;

import android.app.Application;
import android.content.Context;

import cat.ereza.customactivityoncrash.config.CaocConfig;

public class MyApp extends Application {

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

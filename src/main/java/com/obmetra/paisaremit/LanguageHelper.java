/*
 * Saves the chosen UI language in its own preferences file and applies it through a Context whose
 * configuration carries that locale. setAppLanguage saves the code, updates the configuration and
 * restarts from WelcomeScreen so screens are rebuilt. wrapContext and setLocaleOnAppStart read the
 * saved code back, defaulting to "en".
 */
package com.obmetra.paisaremit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

public class LanguageHelper {

    private static final String PREFS_NAME = "app_language";
    private static final String KEY_LANG = "selected_lang";

    public static void setAppLanguage(Activity activity, String code) {
        SharedPreferences sp = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // apply() writes to disk later, but the in-memory value changes at once, so the restarted
        // app reads the new code.
        sp.edit().putString(KEY_LANG, code).apply();

        // Update current activity configuration
        updateResources(activity, code);

        // Restart application
        Intent intent = new Intent(activity, WelcomeScreen.class);
        activity.startActivity(intent);
        // Closes every activity of this task, so no screen keeps the old language.
        activity.finishAffinity();
    }

    /** Asks for English or Bangla and applies the choice. */
    public static void chooseLanguage(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Language")
                .setItems(new String[]{"English", "বাংলা"}, (dialog, which) -> setAppLanguage(activity, which == 0 ? "en" : "bn"))
                .show();
    }

    public static Context wrapContext(Context context) {
        String lang = getSavedLanguage(context);
        return updateResources(context, lang);
    }

    private static String getSavedLanguage(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return sp.getString(KEY_LANG, "en"); // default English
    }

    private static Context updateResources(Context context, String code) {
        Locale locale = new Locale(code);
        // Also changes the JVM default locale, which affects any formatting done without an
        // explicit locale.
        Locale.setDefault(locale);
        Configuration config = context.getResources().getConfiguration();
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }

    // Call in Application class onCreate()
    public static void setLocaleOnAppStart(Context context) {
        String lang = getSavedLanguage(context);
        updateResources(context, lang);
    }
}

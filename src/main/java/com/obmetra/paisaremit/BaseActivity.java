package com.obmetra.paisaremit;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Subclasses get their base context wrapped by LanguageHelper before any resources are resolved.
 */
public abstract class BaseActivity extends AppCompatActivity {
  @Override
  protected void attachBaseContext(Context newBase) {
    Context context = LanguageHelper.wrapContext(newBase);
    super.attachBaseContext(context);
  }
}

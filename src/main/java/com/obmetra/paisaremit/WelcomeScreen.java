/*
 * Routes the user at launch. A stored login skips this screen entirely; otherwise the welcome
 * layout offers sign-in, account creation and a language choice.
 */
package com.obmetra.paisaremit;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;

import com.obmetra.paisaremit.databinding.ActivityWelcomeScreenBinding;

/**
 * The launcher. A signed-in user goes straight on to MainActivity; others choose between signing
 * in and creating an account, or switch the language.
 */
public class WelcomeScreen extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences sharedPreferences = getSharedPreferences("UserData", MODE_PRIVATE);
        // Needs both a true isLogin and a non-empty uid, as written by SignIn and CreateAccount.
        // Profile's logout clears both, so the user lands here again.
        if (sharedPreferences.getBoolean("isLogin", false) && !sharedPreferences.getString("uid", "").isEmpty()) {
            // finish and return come before setContentView, so the welcome layout is never
            // inflated for a signed-in user.
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        EdgeToEdge.enable(this);
        ActivityWelcomeScreenBinding binding = ActivityWelcomeScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        transparentStatusBar();

        binding.singIn.setOnClickListener(v -> startActivity(new Intent(this, SignIn.class)));
        binding.createAccount.setOnClickListener(v -> startActivity(new Intent(this, CreateAccount.class)));
        binding.language.setOnClickListener(v -> LanguageHelper.chooseLanguage(this));
    }
}

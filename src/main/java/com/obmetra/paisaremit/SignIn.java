/*
 * Checks the phone and password lengths, then posts them with the picker's country code and stores
 * the session from the reply in "UserData". Every key of the reply's user object is copied as a
 * string. Pin and password are then replaced by their hash with the uid, the form FlexiLoad and
 * Profile compare against. Finally MainActivity opens and this screen finishes.
 */
package com.obmetra.paisaremit;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;

import com.obmetra.paisaremit.databinding.ActivitySignInBinding;

import java.util.Iterator;

import okhttp3.FormBody;

import org.json.JSONObject;

public class SignIn extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ActivitySignInBinding binding = ActivitySignInBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        transparentStatusBar();

        binding.createAnAccount.setOnClickListener(v -> startActivity(new Intent(this, CreateAccount.class)));
        binding.goHome.setOnClickListener(v -> {
            String phone = binding.phoneNumber.getText().toString().trim();
            String password = binding.password.getText().toString().trim();
            // Both fields need at least six characters. For example, "12345" gets the valid-number
            // message, and an empty field gets the enter message.
            if (phone.length() < 6) {
                binding.phoneNumber.setError(phone.isEmpty() ? "Enter phone number" : "Enter a valid phone number");
                binding.phoneNumber.requestFocus();
                return;
            }
            if (password.length() < 6) {
                binding.password.setError(password.isEmpty() ? "Enter password" : "Password must be at least 6 characters");
                binding.password.requestFocus();
                return;
            }
            FormBody body = new FormBody.Builder()
                    .add("phone", binding.ccp.getSelectedCountryCodeWithPlus() + phone)
                    .add("password", password)
                    .build();
            post(AppsUtil.login_URL, body, json -> {
                SharedPreferences.Editor editor = getSharedPreferences("UserData", MODE_PRIVATE).edit();
                JSONObject user = json.optJSONObject("user");
                if (user != null) {
                    // optString turns every value, numbers included, into a string, so each key
                    // can later be read with getString.
                    for (Iterator<String> keys = user.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        editor.putString(key, user.optString(key));
                    }
                    // These overwrite the plain pin and password just copied from the user object,
                    // so only their hashes remain stored.
                    editor.putString("pin", AppsUtil.secretHash(json.getString("uid"), user.optString("pin")));
                    editor.putString("password", AppsUtil.secretHash(json.getString("uid"), user.optString("password")));
                }
                // uid and isLogin are written even when the reply has no user object.
                editor.putString("uid", json.getString("uid"));
                editor.putBoolean("isLogin", true);
                editor.apply();
                startActivity(new Intent(this, MainActivity.class));
                finish();
            });
        });
    }
}

/*
 * Shows the stored photo, name and address, and wires up the profile actions. PIN change and
 * password change share one sheet routine, given the sheet's views plus the preference key,
 * endpoint and label. That routine checks the old value against the stored hash locally before
 * calling the server. Logout clears all of "UserData" and restarts at WelcomeScreen in a fresh
 * task.
 */
package com.obmetra.paisaremit;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obmetra.paisaremit.databinding.ActivityProfileBinding;
import com.obmetra.paisaremit.databinding.ChangePasswordBottomSheetBinding;
import com.obmetra.paisaremit.databinding.ChangePinBottomSheetBinding;

import okhttp3.FormBody;

/** The user's photo, name and address, with PIN and password change, support, language and logout. */
public class Profile extends BaseActivity {
    /**
     * The "UserData" preferences, set in onCreate before any listener can fire and read again by
     * showChangeSheet on each submit.
     */
    private SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ActivityProfileBinding binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        transparentStatusBar();

        sharedPreferences = getSharedPreferences("UserData", MODE_PRIVATE);
        Glide.with(this).load(sharedPreferences.getString("image", "")).into(binding.profileImage);
        binding.userName.setText(sharedPreferences.getString("name", ""));
        // SignIn copies the user object's keys exactly as they come, so this shows a value only
        // when that object has a key spelled "Address".
        binding.adds.setText(sharedPreferences.getString("Address", ""));

        binding.changePin.setOnClickListener(v -> {
            ChangePinBottomSheetBinding sheet = ChangePinBottomSheetBinding.inflate(getLayoutInflater());
            // "pin" is both the name of the stored hash and the suffix of the form fields old_pin
            // and new_pin.
            showChangeSheet(sheet.getRoot(), sheet.oldPin, sheet.newPin, sheet.confirmPin, sheet.submitButton, sheet.closeTow,
                    "pin", AppsUtil.Change_pin, "PIN");
        });
        binding.changePassword.setOnClickListener(v -> {
            ChangePasswordBottomSheetBinding sheet = ChangePasswordBottomSheetBinding.inflate(getLayoutInflater());
            showChangeSheet(sheet.getRoot(), sheet.oldPassword, sheet.newPassword, sheet.confimPassword, sheet.submitButton, sheet.closeTow,
                    "password", AppsUtil.Change_password, "Password");
        });
        binding.costomarSupport.setOnClickListener(v -> openWhatsApp());
        binding.language.setOnClickListener(v -> LanguageHelper.chooseLanguage(this));
        binding.logout.setOnClickListener(v -> {
            // Clearing also removes isLogin and uid, so WelcomeScreen shows its choices instead of
            // forwarding to MainActivity.
            sharedPreferences.edit().clear().apply();
            Intent intent = new Intent(this, WelcomeScreen.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        });
    }

    /**
     * The old value must match the hash stored under key, and the new value its confirmation. The
     * server gets uid, old_{key} and new_{key}; on success the new value's hash is stored.
     */
    private void showChangeSheet(View root, EditText oldValue, EditText newValue, EditText confirmValue,
                                 View submit, View close, String key, String url, String label) {
        // Each tap on a change button inflates a new sheet and gets a new dialog here, so nothing
        // typed in an earlier attempt carries over.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        submit.setOnClickListener(v -> {
            String old = oldValue.getText().toString().trim();
            String fresh = newValue.getText().toString().trim();
            String uid = sharedPreferences.getString("uid", "");
            // Stops at the first failing check: wrong old value, then empty new value, then a
            // mismatched confirmation. The old value is hashed with the uid the same way SignIn
            // stored it.
            if (!sharedPreferences.getString(key, "").equals(AppsUtil.secretHash(uid, old))) {
                oldValue.setError("Wrong " + label);
                oldValue.requestFocus();
                return;
            }
            if (fresh.isEmpty()) {
                newValue.setError("Enter the new " + label);
                newValue.requestFocus();
                return;
            }
            if (!fresh.equals(confirmValue.getText().toString().trim())) {
                confirmValue.setError(label + " does not match");
                confirmValue.requestFocus();
                return;
            }
            FormBody body = new FormBody.Builder()
                    .add("uid", uid)
                    .add("old_" + key, old)
                    .add("new_" + key, fresh)
                    .build();
            post(url, body, json -> {
                // Written inside the post callback, so the stored hash changes only when that
                // callback runs. Until then, the old value still passes the local check above.
                sharedPreferences.edit().putString(key, AppsUtil.secretHash(uid, fresh)).apply();
                bottomSheetDialog.dismiss();
                Toast.makeText(this, label + " changed", Toast.LENGTH_SHORT).show();
            });
        });
        close.setOnClickListener(v -> bottomSheetDialog.dismiss());
        bottomSheetDialog.setContentView(root);
        bottomSheetDialog.show();
    }
}

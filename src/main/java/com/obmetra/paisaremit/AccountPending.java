/*
 * Shows the signed-in user's stored name and account status, both read from the "UserData"
 * preferences. A missing key reads as an empty string, so the label still shows "Account status: "
 * with nothing after it.
 */
package com.obmetra.paisaremit;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;

/** Shown by MainActivity while the account status is "Loading", that is, not yet approved. */
public class AccountPending extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_account_pending);
        transparentStatusBar();

        SharedPreferences sharedPreferences = getSharedPreferences("UserData", MODE_PRIVATE);
        TextView name = findViewById(R.id.name);
        TextView status = findViewById(R.id.textView);
        name.setText(sharedPreferences.getString("name", ""));
        status.setText("Account status: " + sharedPreferences.getString("status", ""));
    }
}

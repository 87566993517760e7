/*
 * Shows the crash details that CustomActivityOnCrash placed in the launching intent. The user can
 * copy them to the clipboard or restart the app using the crash configuration carried by the same
 * intent.
 */
package com.obmetra.paisaremit;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

/** The crash screen that MyApp hands to CustomActivityOnCrash. */
public class CustomErrorActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_error);

        // Read once and kept in details, so the copy button puts exactly the shown text on the
        // clipboard.
        String details = CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, getIntent());
        TextView errorDetails = findViewById(R.id.error_details);
        errorDetails.setText(details);

        CaocConfig config = CustomActivityOnCrash.getConfigFromIntent(getIntent());
        // The config read from the intent tells restartApplication which activity to launch again.
        findViewById(R.id.restart_button).setOnClickListener(v -> CustomActivityOnCrash.restartApplication(this, config));
        findViewById(R.id.copy_button).setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("Error details", details));
            Toast.makeText(this, "Copied to clipboard", Toast.LENGTH_SHORT).show();
        });
    }
}

/*
 * Builds its message from the "data" extra and sends the user back to MainActivity.
 */
package com.obmetra.paisaremit;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;

import com.obmetra.paisaremit.databinding.ActivitySubmissionBinding;

/** Confirms a submitted request; extra "data" names it ("withdraw" or "deposit"). */
public class Submission extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ActivitySubmissionBinding binding = ActivitySubmissionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        transparentStatusBar();

        // For example, "deposit" gives "Your deposit request has been submitted".
        binding.textView.setText("Your " + getIntent().getStringExtra("data") + " request has been submitted");
        binding.backToHome.setOnClickListener(v -> {
            Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the back stack and
            // removes the screens above it, rather than starting a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        });
    }
}

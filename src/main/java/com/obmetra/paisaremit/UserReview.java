/*
 * Shows the review screen and points its send button at openWhatsApp from BaseActivity, the same
 * call Profile uses for customer support.
 */
package com.obmetra.paisaremit;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;

import com.obmetra.paisaremit.databinding.ActivityUserReviewBinding;

/** Asks the user for a review, sent over WhatsApp. */
public class UserReview extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ActivityUserReviewBinding binding = ActivityUserReviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        transparentStatusBar();
        binding.sendButton.setOnClickListener(v -> openWhatsApp());
    }
}

/*
 * Shows the chosen bank and the amount saved earlier. It sends the transaction id, the amount and
 * a picked proof image as one multipart request, tagged with the uid, the stored deposit id and
 * the bank id from the intent. Bank name, logo and country come from "MyPrefs", while the amount
 * and deposit id come from "deposite". On reply the open-deposit flag is cleared and Submission is
 * shown with "deposit".
 */
package com.obmetra.paisaremit;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.obmetra.paisaremit.databinding.ActivitySubmitYourDepositBinding;

import java.io.IOException;

import okhttp3.MultipartBody;

/** Uploads the payment proof of a deposit, with its transaction id and amount. */
public class SubmitYourDeposit extends BaseActivity {
    /**
     * Set in onCreate and used by the picker callback, which runs only after a pick launched from
     * this screen.
     */
    private ActivitySubmitYourDepositBinding binding;
    /**
     * Null until a proof is picked; submitting is refused while it is null.
     */
    private Uri proof;
    /**
     * Registered as a field so it exists before the activity starts. A cancelled pick returns null
     * and keeps any earlier proof.
     */
    private final ActivityResultLauncher<String> pickProof = registerForActivityResult(
            new ActivityResultContracts.GetContent(), uri -> {
                if (uri != null) {
                    proof = uri;
                    Glide.with(this).load(uri).into(binding.image);
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivitySubmitYourDepositBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        transparentStatusBar();

        // AddBallanceToBank sends the bank id under "depositStatus".
        int bankId = getIntent().getIntExtra("depositStatus", -1);
        SharedPreferences prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences deposite = getSharedPreferences("deposite", MODE_PRIVATE);
        // The stored path is appended to AppsUtil.BaseUrl, whereas AddBallanceAmount loads its
        // "imageUrl" as it stands.
        Glide.with(this).load(AppsUtil.BaseUrl + prefs.getString("imageUrl", "")).into(binding.bankImage);
        binding.bankName.setText(prefs.getString("bankName", ""));
        binding.country.setText(prefs.getString("country", ""));
        // Prefilled but editable; the field's current text is what gets checked and sent.
        binding.amount.setText(deposite.getString("amount", ""));

        binding.UploadDocoment.setOnClickListener(v -> pickProof.launch("image/*"));
        binding.submitDeposit.setOnClickListener(v -> {
            String trnxID = binding.trnxID.getText().toString().trim();
            String amount = binding.amount.getText().toString().trim();
            if (trnxID.isEmpty()) {
                binding.trnxID.setError("Enter transaction ID");
                binding.trnxID.requestFocus();
                return;
            }
            if (amount.isEmpty()) {
                binding.amount.setError("Enter amount");
                binding.amount.requestFocus();
                return;
            }
            if (proof == null) {
                Toast.makeText(this, "Upload the payment proof", Toast.LENGTH_SHORT).show();
                return;
            }
            MultipartBody body;
            try {
                // Missing ids are sent as "-1": the deposit id when none was stored, and the bank
                // id when the intent had no extra.
                body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("uid", getSharedPreferences("UserData", MODE_PRIVATE).getString("uid", ""))
                        .addFormDataPart("depositId", String.valueOf(deposite.getInt("depositeid", -1)))
                        .addFormDataPart("bankId", String.valueOf(bankId))
                        .addFormDataPart("amount", amount)
                        .addFormDataPart("trnxID", trnxID)
                        .addFormDataPart("image", "proof.jpg", imageBody(proof))
                        .build();
            } catch (IOException e) {
                Toast.makeText(this, "Cannot read the payment proof", Toast.LENGTH_SHORT).show();
                return;
            }
            post(AppsUtil.Deposite_Uppload, body, json -> {
                // Clearing depositeid_status marks the deposit opened in AddBallanceAmount as no
                // longer open.
                deposite.edit().putBoolean("depositeid_status", false).apply();
                Intent intent = new Intent(this, Submission.class);
                intent.putExtra("data", "deposit");
                startActivity(intent);
                finish();
            });
        });
    }
}

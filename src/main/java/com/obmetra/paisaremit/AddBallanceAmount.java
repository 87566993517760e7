/*
 * Reads the bank chosen earlier from the "deposite" preferences and shows its name and logo. When
 * the entered amount is positive, it posts a deposit request built from the user's uid and the
 * stored country, flag and bank id. The deposit id from the reply is saved with an open-deposit
 * flag in the same preferences. Then CountryListOFBank opens and this screen closes.
 */
package com.obmetra.paisaremit;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;

import com.bumptech.glide.Glide;

import okhttp3.FormBody;

/**
 * Takes the amount for the bank that BankAdapter stored in "deposite" and requests the deposit.
 * CountryListOFBank then waits for the bank details.
 */
public class AddBallanceAmount extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_add_ballance_amount);
        transparentStatusBar();

        SharedPreferences deposite = getSharedPreferences("deposite", MODE_PRIVATE);
        TextView bankName = findViewById(R.id.bankName);
        ImageView bankImage = findViewById(R.id.bankImage);
        EditText enterAmount = findViewById(R.id.enter_amount);
        bankName.setText(deposite.getString("bankName", ""));
        Glide.with(this).load(deposite.getString("imageUrl", "")).into(bankImage);

        findViewById(R.id.submit_amount).setOnClickListener(v -> {
            String amount = enterAmount.getText().toString().trim();
            // Unparseable input such as "abc" falls back to 0, so the zero-or-negative check below
            // also catches it. An empty field shows "Enter amount", while "abc", "0" or "-5" show
            // the greater-than-0 message.
            double value;
            try {
                value = Double.parseDouble(amount);
            } catch (NumberFormatException e) {
                value = 0;
            }
            if (value <= 0) {
                enterAmount.setError(amount.isEmpty() ? "Enter amount" : "Amount must be greater than 0");
                enterAmount.requestFocus();
                return;
            }
            // The amount is stored before the request is sent, so it stays in "deposite" for later
            // screens. SubmitYourDeposit prefills its amount field from this value.
            deposite.edit().putString("amount", amount).apply();
            FormBody body = new FormBody.Builder()
                    .add("uid", getSharedPreferences("UserData", MODE_PRIVATE).getString("uid", ""))
                    .add("country", deposite.getString("country", ""))
                    .add("flag", deposite.getString("flag", ""))
                    .add("amount", amount)
                    .add("bankId", deposite.getString("bankId", ""))
                    .build();
            post(AppsUtil.Deposite_Bank_Request, body, json -> {
                // A true depositeid_status marks a deposit as open. SubmitYourDeposit sets it back
                // to false once the payment proof has been uploaded.
                deposite.edit()
                        .putInt("depositeid", json.getInt("deposit_id"))
                        .putBoolean("depositeid_status", true)
                        .apply();
                startActivity(new Intent(this, CountryListOFBank.class));
                finish();
            });
        });
    }
}

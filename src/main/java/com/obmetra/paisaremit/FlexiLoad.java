/*
 * Offers a mobile recharge for each of six operators; tapping an operator's view opens its
 * recharge sheet. In the sheet, the amount, an 11-character phone number and the PIN are checked
 * locally before a recharge request is posted. The PIN is compared with the hash stored in
 * "UserData", and the amount with the stored balance. The balance in the reply then replaces the
 * stored one.
 */
package com.obmetra.paisaremit;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obmetra.paisaremit.databinding.FlexiloadBottonSheetLoadBinding;

import okhttp3.FormBody;

/** Mobile recharge of any amount: a tap on an operator opens its recharge sheet. */
public class FlexiLoad extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_flexi_load);
        transparentStatusBar();

        // The three arrays are parallel: index i ties a view id to the operator name sent to the
        // server and to the logo shown. Any change must keep their order and length matched.
        int[] ids = {R.id.open_flexy, R.id.robi, R.id.airtel, R.id.bl, R.id.tlk, R.id.skito};
        String[] operators = {"Grameenphone", "Robi", "Airtel", "Banglalink", "Teletalk", "Skitto"};
        int[] logos = {R.drawable.gp, R.drawable.robi, R.drawable.airtel, R.drawable.banglalink, R.drawable.teletalk, R.drawable.skitto};
        for (int i = 0; i < ids.length; i++) {
            // Copied into locals because a lambda can capture only effectively final values, not
            // the loop index.
            String operator = operators[i];
            int logo = logos[i];
            findViewById(ids[i]).setOnClickListener(v -> showRechargeSheet(operator, logo));
        }
    }

    private void showRechargeSheet(String operator, int logo) {
        SharedPreferences userData = getSharedPreferences("UserData", MODE_PRIVATE);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        FlexiloadBottonSheetLoadBinding sheet = FlexiloadBottonSheetLoadBinding.inflate(getLayoutInflater());
        sheet.bottomCompanYName.setText(operator);
        sheet.bttomImage.setImageResource(logo);
        sheet.closeTow.setOnClickListener(v -> bottomSheetDialog.dismiss());
        sheet.submitButton.setOnClickListener(v -> {
            String amount = sheet.fxLoadAmount.getText().toString().trim();
            String phone = sheet.phoneNumber.getText().toString().trim();
            String pin = sheet.pinNumber.getText().toString().trim();
            if (amount.isEmpty()) {
                sheet.fxLoadAmount.setError("Enter amount");
                sheet.fxLoadAmount.requestFocus();
                return;
            }
            // Only the length is checked, so "01712345678" passes and a 10-character number is
            // refused. The characters themselves are not checked here.
            if (phone.length() != 11) {
                sheet.phoneNumber.setError("Phone number must be 11 digits");
                sheet.phoneNumber.requestFocus();
                return;
            }
            // The typed PIN is hashed with the uid and compared with the hash SignIn stored at
            // login. A wrong PIN stops here, before the amount is parsed or anything is sent.
            if (!userData.getString("pin", "").equals(AppsUtil.secretHash(userData.getString("uid", ""), pin))) {
                sheet.pinNumber.setError("Incorrect PIN");
                sheet.pinNumber.requestFocus();
                return;
            }
            double value;
            try {
                value = Double.parseDouble(amount);
            } catch (NumberFormatException e) {
                sheet.fxLoadAmount.setError("Invalid amount");
                sheet.fxLoadAmount.requestFocus();
                return;
            }
            // Compares against the cached balance: an amount of "50" with a stored "40" is
            // refused. A missing balance counts as "0".
            if (value > Double.parseDouble(userData.getString("balance", "0"))) {
                sheet.fxLoadAmount.setError("Insufficient balance");
                sheet.fxLoadAmount.requestFocus();
                return;
            }
            FormBody body = new FormBody.Builder()
                    .add("uid", userData.getString("uid", ""))
                    .add("companyName", operator)
                    .add("phone", phone)
                    .add("amount", amount)
                    .add("pinNumber", pin)
                    .build();
            post(AppsUtil.API_recharge, body, json -> {
                // The returned balance is stored, so the next balance check in any recharge sheet
                // uses the server's figure.
                String newBalance = json.getString("balance");
                userData.edit().putString("balance", newBalance).apply();
                bottomSheetDialog.dismiss();
                Toast.makeText(this, "✅ " + json.getString("message") + "\nNew Balance: ৳" + newBalance, Toast.LENGTH_LONG).show();
            });
        });
        bottomSheetDialog.setContentView(sheet.getRoot());
        bottomSheetDialog.show();
    }
}

/*
 * Submits a money transfer request to a wallet account of the selected type. The submit handler
 * validates the recipient number, amount and PIN and matches them against the PIN hash and balance
 * saved under "UserData". sendDepositToServer then posts a form with OkHttp to
 * AppsUtil.submit_widthrow under a fixed branch name. The radio buttons only change AcountType,
 * which becomes a prefix of the posted account number. progressDialog also acts as an in-flight
 * flag: a second submit is ignored until the network callback, run on the UI thread, dismisses it
 * and either opens Submission or shows the server's message.
 */
package com.obmetra.paisaremit;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class SendMoneyUpay extends AppCompatActivity {
    /**
     * Looked up once in onCreate and read again on each submit click.
     */
    private EditText bakashNo, amount, pinNumber;
    /**
     * Showing only while a request is pending; sendDepositToServer returns early when it is.
     */
    AlertDialog progressDialog;

    //account type
    private String AcountType = "Personal";
    private boolean AccountTypeSelect = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // The layout is fixed here, and every id looked up below must exist in it.
        setContentView(R.layout.activity_send_money_upay);

        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        getWindow().setNavigationBarColor(getResources().getColor(R.color.white));

        bakashNo = findViewById(R.id.bakashNo);
        amount = findViewById(R.id.amount);
        pinNumber = findViewById(R.id.pinNumber);

        RadioGroup typeRadioGroup = findViewById(R.id.typeRadioGroup);
        RadioButton radioPersonal = findViewById(R.id.radioPersonal);
        RadioButton radioAgent = findViewById(R.id.radioAgent);

        // Checked states are set by hand in both listeners, so exactly one button ends up checked
        // after a click. AcountType starts as "Personal" and changes only when Agent is clicked.
        radioPersonal.setOnClickListener(v -> {
            AccountTypeSelect = true;
            AcountType = "Personal";
            radioPersonal.setChecked(true);
            radioAgent.setChecked(false);
            Toast.makeText(this, "Personal selected", Toast.LENGTH_SHORT).show();
        });

        radioAgent.setOnClickListener(v -> {
            radioAgent.setChecked(true);
            AccountTypeSelect = true;
            AcountType = "Agent";
            radioPersonal.setChecked(false);
            Toast.makeText(this, "Agent selected", Toast.LENGTH_SHORT).show();
        });

        AppCompatButton submit = findViewById(R.id.submit);

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each check below stops at the first failure, putting the error and focus on that
                // field. Fields are checked in screen order: account, amount, PIN.
                String bakashNumber = bakashNo.getText().toString().trim();
                String amountValue = amount.getText().toString().trim();
                String pinNumberValue = pinNumber.getText().toString().trim();
                if (bakashNumber.isEmpty()) {
                    bakashNo.setError("Enter account number");
                    bakashNo.requestFocus();
                    return;
                }

                // Uses the trimmed length: "12345" fails and "123456" passes.
                if (bakashNumber.length() < 6) {
                    bakashNo.setError("Account number must be at least 11 digits");
                    bakashNo.requestFocus();
                    return;
                }

                if (amountValue.isEmpty()) {
                    amount.setError("Enter amount");
                    amount.requestFocus();
                    return;
                }

                // Rejects text such as "abc" through the exception and values such as "0" or "-5"
                // through the comparison.
                try {
                    double amt = Double.parseDouble(amountValue);
                    if (amt <= 0) {
                        amount.setError("Amount must be greater than 0");
                        amount.requestFocus();
                        return;
                    }
                } catch (NumberFormatException e) {
                    amount.setError("Invalid amount");
                    amount.requestFocus();
                    return;
                }
                if (pinNumberValue.isEmpty()) {
                    pinNumber.setError("Enter pin number");
                    pinNumber.requestFocus();
                    return;
                }

                if (pinNumberValue.length() < 4) {
                    pinNumber.setError("PIN must be at least 4 digits");
                    pinNumber.requestFocus();
                    return;
                }

                // "balance" defaults to "0", so with no saved balance every positive amount is
                // refused below.
                SharedPreferences prefs = getSharedPreferences("UserData", Context.MODE_PRIVATE);
                String balanceStr = prefs.getString("balance", "0"); // Default 0
                String realPin = prefs.getString("pin", "");
                String name = prefs.getString("name", "");
                double balance;

                // A malformed saved balance stops the submit, with the error shown on the amount
                // field.
                try {
                    balance = Double.parseDouble(balanceStr);
                } catch (NumberFormatException e) {
                    amount.setError("Invalid stored balance");
                    amount.requestFocus();
                    return;
                }

                // The saved "pin" must equal AppsUtil.secretHash of the saved uid and the typed
                // PIN; otherwise the submit stops here.
                if (!realPin.equals(AppsUtil.secretHash(prefs.getString("uid", ""), pinNumberValue))) {
                    pinNumber.setError("Wrong Pin Number");
                    pinNumber.requestFocus();
                    return;
                }
                double enteredAmount;
                try {
                    enteredAmount = Double.parseDouble(amountValue);
                } catch (NumberFormatException e) {
                    amount.setError("Invalid amount");
                    amount.requestFocus();
                    return;
                }

                // Equal amounts pass: a balance of 300 allows 300 and refuses 300.5, showing the
                // available balance.
                if (enteredAmount > balance) {
                    amount.setError("Not enough balance. Available: " + balance);
                    amount.requestFocus();
                    return;
                } else {
                    // The amount goes out as the trimmed text the user typed.
                    sendDepositToServer("Upay", name, bakashNumber, amountValue, pinNumberValue, SendMoneyUpay.this);
                }
            }
        });

    }

    /**
     * Shows the loading dialog, builds a URL-encoded form from the saved uid and the arguments,
     * and posts it asynchronously.
     */
    private void sendDepositToServer(String branchName, String fullName, String accountNumber, String amount, String pin, Context context) {
        // Drops this call while an earlier request's dialog is still up, so repeated taps send one
        // request.
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        showLoadingDialog(context);
        SharedPreferences sharedPreferences = getSharedPreferences("UserData", Context.MODE_PRIVATE);
        String uid = sharedPreferences.getString("uid", "");

        OkHttpClient client = new OkHttpClient();
        // The posted accountNumber is AcountType, a space and the number; for example, Personal
        // and 654321 give "Personal 654321".
        FormBody formBody = new FormBody.Builder()
                .add("uid", uid)
                .add("branchName", branchName)
                .add("fullName", fullName)
                .add("accountNumber", AcountType + " " + accountNumber)
                .add("amount", amount)
                .add("pinNumber", pin)
                .build();
        String url = AppsUtil.submit_widthrow;

        Request request = new Request.Builder()
                .url(url)
                .post(formBody)
                .build();

        // Callbacks arrive on an OkHttp worker thread, so every view and toast change is posted
        // with runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                runOnUiThread(() -> {
                    hideLoadingDialog();
                    Toast.makeText(getApplicationContext(), "Network Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Read before switching to the UI thread. The status code is not inspected, so any
                // body is parsed as JSON below.
                String resp = response.body().string();
                runOnUiThread(() -> {
                    hideLoadingDialog();
                    try {
                        JSONObject json = new JSONObject(resp);
                        // Matches "success" ignoring case. A missing "status" or a body that is
                        // not JSON falls into the catch and shows "Invalid response".
                        if (json.getString("status").equalsIgnoreCase("success")) {
                            Toast.makeText(getApplicationContext(), "submitted successfully", Toast.LENGTH_SHORT).show();
                            // Opens Submission with data "withdraw"; this activity stays on the
                            // back stack.
                            Intent intent = new Intent(context, Submission.class);
                            intent.putExtra("data", "withdraw");
                            startActivity(intent);

                        } else {
                            // Uses the server's "message" when present, else "Submission failed".
                            String reason = json.optString("message", "Submission failed");
                            Toast.makeText(getApplicationContext(), reason, Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "Invalid response", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                });
            }
        });
    }

    /**
     * Creates a fresh non-cancelable dialog each time and stores it in the field that the guard in
     * sendDepositToServer reads.
     */
    public void showLoadingDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.progress_dialog_layout, null);

        builder.setView(view);
        progressDialog = builder.create();
        // The window background is cleared so only the inflated progress view shows.
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
    }

    /**
     * Has no effect when no dialog exists or it is already dismissed.
     */
    public void hideLoadingDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}

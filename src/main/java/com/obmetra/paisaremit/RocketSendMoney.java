/*
 * Collects a recipient account number, amount and PIN, checks them against the user's locally
 * stored balance and PIN, and posts a transfer request to the server. onCreate wires two things:
 * the account-type radio buttons, which set the AcountType prefix, and the submit button, whose
 * handler validates the fields in a fixed order and stops at the first failure. Only a fully valid
 * tap reaches sendDepositToServer. That method shows a blocking progress dialog, sends an OkHttp
 * form POST in the background and, on the UI thread, hides the dialog and either opens Submission
 * or shows the server's message. The progressDialog field links the send, show and hide methods
 * and blocks overlapping submissions.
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

public class RocketSendMoney extends AppCompatActivity {

    /**
     * These inputs are read on each submit tap, and their text is trimmed before validation, so
     * surrounding spaces never reach the server.
     */
    private EditText bakashNo, amount, pinNumber;

    /**
     * Holds the account type chosen by the radio buttons and defaults to "Personal". It is
     * prepended, with a space, to the account number in the request, so choosing Agent with 123456
     * sends "Agent 123456".
     */
    private String AcountType = "Personal";
    private boolean AccountTypeSelect = false;
    /**
     * Set once the first request starts; while it is showing, sendDepositToServer refuses to send
     * again until a callback dismisses it.
     */
    AlertDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge drawing is enabled before the layout is set, so the content is laid out
        // under the system bars.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_rocket_send_money);

        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // Lay out content behind the status bar
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
        // Set navigation bar color
        getWindow().setNavigationBarColor(
                getResources().getColor(R.color.white)
        );

        // These lookups must follow setContentView; before it, findViewById returns null and the
        // submit handler would fail on first use.
        bakashNo = findViewById(R.id.bakashNo);
        amount = findViewById(R.id.amount);
        pinNumber = findViewById(R.id.pinNumber);

        RadioGroup typeRadioGroup = findViewById(R.id.typeRadioGroup);
        RadioButton radioPersonal = findViewById(R.id.radioPersonal);
        RadioButton radioAgent = findViewById(R.id.radioAgent);

        // Personal account type
        radioPersonal.setOnClickListener(view -> {
            // Both buttons are checked and unchecked by hand, so the pair stays mutually exclusive
            // and AcountType matches the visible choice.
            AccountTypeSelect = true;
            AcountType = "Personal";
            radioPersonal.setChecked(true);
            radioAgent.setChecked(false);
            Toast.makeText(this, "Personal selected", Toast.LENGTH_SHORT).show();
        });

        // Agent account type
        radioAgent.setOnClickListener(view ->{
            radioAgent.setChecked(true);
            AccountTypeSelect = true;
            AcountType = "Agent";
            radioPersonal.setChecked(false);
            Toast.makeText(this, "Agent selected", Toast.LENGTH_SHORT).show();

        });

        AppCompatButton submit = findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three values are trimmed, so a field holding only spaces counts as empty in
                // the checks below.
                String accNoText = bakashNo.getText().toString().trim();
                String amountText = amount.getText().toString().trim();
                String pinText   = pinNumber.getText().toString().trim();

                // Checks run in field order. Each failure marks one field with an error, focuses
                // it and returns, so at most one error appears per tap and nothing is sent.
                if (accNoText.isEmpty()) {
                    bakashNo.setError("Enter account number");
                    bakashNo.requestFocus();
                    return;
                }

                // Only the length is checked here; any text shorter than six characters is
                // rejected.
                if (accNoText.length() < 6) {
                    bakashNo.setError("Account number must be at least 11 digits");
                    bakashNo.requestFocus();
                    return;
                }

                if (amountText.isEmpty()) {
                    amount.setError("Enter amount");
                    amount.requestFocus();
                    return;
                }

                // validate numeric amount
                try {
                    // A value like "0" or "-5" parses but fails the positive test, while text like
                    // "12a" throws and is reported as an invalid amount.
                    double a = Double.parseDouble(amountText);
                    if (a <= 0) {
                        amount.setError("Amount must be greater than 0");
                        amount.requestFocus();
                        return;
                    }
                } catch (NumberFormatException ex) {
                    amount.setError("Invalid amount");
                    amount.requestFocus();
                    return;
                }

                if (pinText.isEmpty()) {
                    pinNumber.setError("Enter pin number");
                    pinNumber.requestFocus();
                    return;
                }

                if (pinText.length() < 4) {
                    pinNumber.setError("PIN must be at least 4 digits");
                    pinNumber.requestFocus();
                    return;
                }

                // Balance, PIN and name come from the same local "UserData" preferences. A missing
                // balance defaults to "0", which makes any positive amount fail the balance check
                // further down.
                SharedPreferences prefs = getSharedPreferences("UserData", Context.MODE_PRIVATE);
                String balanceStr = prefs.getString("balance", "0");
                String pinStr = prefs.getString("pin", "");
                String AccountName = prefs.getString("name", "");
                double available;
                try {
                    // A stored balance that does not parse stops the submit, and the error is
                    // shown on the amount field.
                    available = Double.parseDouble(balanceStr);
                } catch (NumberFormatException e) {
                    amount.setError("Invalid stored balance");
                    amount.requestFocus();
                    return;
                }

                // check if pin invalid
                if(!pinStr.equals(AppsUtil.secretHash(prefs.getString("uid", ""), pinText))){
                    pinNumber.setError("Wrong Pin Number");
                    pinNumber.requestFocus();
                    return;
                }

                // check if amount larger than available balance
                double inputAmount;
                try {
                    // The earlier parsed value was scoped to its try block, so the amount is
                    // parsed again for the comparison.
                    inputAmount = Double.parseDouble(amountText);
                } catch (NumberFormatException e) {
                    amount.setError("Invalid amount");
                    amount.requestFocus();
                    return;
                }

                // An amount equal to the balance passes. With a stored balance of "500", an amount
                // of 600 fails and shows "Not enough balance. Available: 500.0", because the
                // double is formatted with its decimal.
                if (inputAmount > available) {
                    // insufficient funds
                    amount.setError("Not enough balance. Available: " + available);
                    amount.requestFocus();
                    return;
                }


                // The branch name is the fixed string "Roket" and the full name is the stored
                // profile name, not a field on this screen; the raw trimmed amount text is sent,
                // not the parsed number.
                sendDepositToServer(
                        "Roket", // branch name
                        AccountName, // full name
                        accNoText,
                        amountText,
                        pinText,
                        RocketSendMoney.this
                );
            }
        });
    }
    /**
     * Sends the transfer as a form POST and returns right after queuing it; the outcome arrives
     * through the callback. The context is used to build the progress dialog and the Intent for
     * Submission.
     */
    private void sendDepositToServer(
            String branchName,
            String fullName,
            String accountNumber,
            String amount,
            String pin,
            Context context
    ) {

        // Returns without sending while a previous request's dialog is still showing, so repeated
        // submit taps become a single request.
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        showLoadingDialog(context);

        // Get uid from SharedPreferences
        SharedPreferences sharedPref = getSharedPreferences("UserData", Context.MODE_PRIVATE);
        // The uid is read from the same preferences used for the PIN check and becomes the first
        // form field.
        String uid = sharedPref.getString("uid", "");

        // A new client is built for each send.
        OkHttpClient client = new OkHttpClient();

        // The fields are form-encoded. accountNumber carries the AcountType prefix and a space,
        // and the PIN is sent along with the uid.
        FormBody formBody = new FormBody.Builder()
                .add("uid", uid)
                .add("branchName", branchName)
                .add("fullName", fullName)
                .add("accountNumber", AcountType + " " + accountNumber)
                .add("amount", amount)
                .add("pinNumber", pin)
                .build();

        // The bank transfer screen uses this same AppsUtil.submit_widthrow endpoint.
        String url = AppsUtil.submit_widthrow;

        Request request = new Request.Builder()
                .url(url)
                .post(formBody)
                .build();

        // enqueue runs the call on OkHttp's background threads, so both callbacks switch back with
        // runOnUiThread before touching the dialog or showing toasts.
        client.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> {
                    hideLoadingDialog();
                    // If the exception carries no message, the toast reads "Network Error: null".
                    Toast.makeText(getApplicationContext(), "Network Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read fully on the background thread, before switching threads, so
                // the UI thread never blocks on I/O. HTTP error statuses also reach this callback
                // and are judged only by the JSON.
                final String res = response.body().string();

                runOnUiThread(() -> {
                    hideLoadingDialog();
                    try {
                        JSONObject json = new JSONObject(res);
                        // getString throws when "status" is absent, and a non-JSON body throws in
                        // the constructor; both cases land in the catch and show "Invalid
                        // response".
                        String status = json.getString("status");

                        // The comparison ignores case, so "SUCCESS" also counts.
                        if (status.equalsIgnoreCase("success")) {

                            Toast.makeText(getApplicationContext(), "submitted successfully", Toast.LENGTH_SHORT).show();
                            // Open submission screen
                            Intent intent = new Intent(context, Submission.class);
                            // Submission is told that this was a "withdraw".
                            intent.putExtra("data", "withdraw");
                            startActivity(intent);

                        } else {

                            // The server's "message" is shown when present; otherwise a generic
                            // failure text appears.
                            String message = json.optString("message", "Submission failed");
                            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();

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
     * Creates a fresh dialog on every call and stores it in progressDialog, replacing any earlier
     * reference. sendDepositToServer checks isShowing first, so a visible dialog is not replaced
     * from there.
     */
    public void showLoadingDialog(Context context) {
        // Create AlertDialog builder
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false); // User can't cancel

        // Inflate your custom layout
        View view = LayoutInflater.from(context).inflate(R.layout.progress_dialog_layout, null);

        builder.setView(view);

        // Create dialog
        progressDialog = builder.create();

        // Make background transparent
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        progressDialog.show();
    }

    /**
     * Does nothing when no dialog exists or it is already dismissed, so both callbacks can call it
     * unconditionally.
     */
    public void hideLoadingDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

}

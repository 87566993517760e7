/*
 * Pays a bill from the wallet balance. On submit it requires all five inputs, checks the typed PIN
 * against the saved hash and the amount against the saved balance, then posts a Volley form
 * request to AppsUtil.API_PayBill through the queue from MyApp. Company and bill type are merged
 * into one description sent as companyName. On a "success" reply the amount, account and PIN
 * inputs are cleared and the server's new balance is written to "UserData", so the next balance
 * check reads that value.
 */
package com.obmetra.paisaremit;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SendMoneyPayBill extends AppCompatActivity {

    /**
     * Overwritten from the inputs on every submit click. Unlike the other inputs they are not
     * trimmed.
     */
    private String Company;
    private String BillType;

    /**
     * Set in onCreate before the listener exists; used for the checks and for writing the new
     * balance after a success.
     */
    private SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_send_money_pay_bill);

        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        getWindow().setNavigationBarColor(getResources().getColor(R.color.white));

        EditText accountNumber = findViewById(R.id.accountNumber);
        EditText amount = findViewById(R.id.amount);
        EditText pinNumber = findViewById(R.id.pinNumber);

        EditText CompnayName = findViewById(R.id.CompnayName);
        EditText billType = findViewById(R.id.billType);

        sharedPreferences = getSharedPreferences("UserData", MODE_PRIVATE);

        AppCompatButton submit = findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                  String amnt = amount.getText().toString().trim();
                String account_number = accountNumber.getText().toString().trim();
                String pin = pinNumber.getText().toString().trim();

                Company = CompnayName.getText().toString();
                BillType = billType.getText().toString();
                // Read on each click, so a balance written by an earlier successful payment is the
                // one checked.
                String balance = sharedPreferences.getString("balance", "0");
                String realPin = sharedPreferences.getString("pin", "");
                String uid = sharedPreferences.getString("uid", "");

                // One combined emptiness check with a single toast and no per-field error. After
                // it come the PIN check, the amount parse and the balance comparison, in that
                // order.
                if (BillType.isEmpty() || Company.isEmpty() || amnt.isEmpty() || account_number.isEmpty() || pin.isEmpty()) {
                    Toast.makeText(SendMoneyPayBill.this, "Please fill all fields!", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // For example, company "X" and bill type "Y" give "Company Name is X Bill Type
                    // is  Y", with the double space as written; this string is posted as
                    // companyName.
                    String billDescription="Company Name is "+Company+" Bill Type is  "+BillType;
                    // PIN check
                    if (!AppsUtil.secretHash(uid, pin).equals(realPin)) {
                        pinNumber.setError("Incorrect PIN");
                        pinNumber.requestFocus();
                        Toast.makeText(SendMoneyPayBill.this, "Incorrect PIN", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Amount check
                    double enteredAmount;
                    try {
                        enteredAmount = Double.parseDouble(amnt);
                    } catch (NumberFormatException e) {
                        amount.setError("Invalid amount");
                        amount.requestFocus();
                        return;
                    }
                    // The saved balance defaults to "0". An amount equal to the balance passes, so
                    // 250 against a balance of 250 is sent and 250.5 is refused.
                    double currentBalance = Double.parseDouble(balance);
                    if (enteredAmount > currentBalance) {
                        amount.setError("Insufficient balance");
                        amount.requestFocus();
                        Toast.makeText(SendMoneyPayBill.this, "Insufficient balance", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Send pay bill request
                    ProgressDialog progressDialog = new ProgressDialog(SendMoneyPayBill.this);
                    progressDialog.setTitle("Requesting....");
                    progressDialog.show();

                    // Volley delivers both listeners on the main thread, so they update views and
                    // show toasts directly.
                    StringRequest postRequest = new StringRequest(Request.Method.POST, AppsUtil.API_PayBill,
                            response -> {
                                progressDialog.dismiss();
                                try {
                                    JSONObject obj = new JSONObject(response);

                                    // The match on "success" is case-sensitive. A success reply
                                    // without "message" or "balance" throws JSONException and
                                    // shows the parse-error toast.
                                    if (obj.getString("status").equals("success")) {
                                        String message = obj.getString("message");
                                        String newBalance = obj.getString("balance");

                                        // Update UI fields
                                        amount.setText("");
                                        // The company and bill type inputs are not cleared and
                                        // keep their text.
                                        accountNumber.setText("");
                                        pinNumber.setText("");

                                        // Update SharedPreferences balance
                                        SharedPreferences.Editor editor = sharedPreferences.edit();
                                        // Stores the server's balance string unchanged. apply()
                                        // writes in the background, and later reads of "balance"
                                        // from "UserData" return the new value.
                                        editor.putString("balance", newBalance);
                                        editor.apply();

                                        // Show success message with balance
                                        Toast.makeText(SendMoneyPayBill.this, "✅ " + message + "\nNew Balance: ৳" + newBalance, Toast.LENGTH_LONG).show();

                                    } else {
                                        // A failure reply must also carry "message"; otherwise the
                                        // catch below handles it.
                                        String message = obj.getString("message");
                                        Toast.makeText(SendMoneyPayBill.this, "❌ Failed: " + message, Toast.LENGTH_LONG).show();
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    Toast.makeText(SendMoneyPayBill.this, "❌ Error parsing server response", Toast.LENGTH_SHORT).show();
                                }
                            },
                            error -> {
                                progressDialog.dismiss();
                                Toast.makeText(SendMoneyPayBill.this, "❌ Error: " + error.getMessage(), Toast.LENGTH_LONG).show();
                            }) {
                        @Override
                        protected Map<String, String> getParams() {
                            Map<String, String> params = new HashMap<>();
                            params.put("uid", uid);
                            params.put("companyName", billDescription);
                            params.put("phone", account_number);
                            params.put("amount", amnt);
                            params.put("pinNumber", pin);
                            return params;
                        }
                    };

                    RequestQueue queue = MyApp.requestQueue(SendMoneyPayBill.this);
                    queue.getCache().clear(); // clear cached responses
                    queue.add(postRequest);
                }
            }
        });

    }
}

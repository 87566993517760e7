/*
 * Lists the recharge bundles cached in the "UserData" preferences for one operator and lets the
 * user buy one through a bottom sheet. newInstance stores the operator in the fragment arguments.
 * onCreateView reads it back, keeps only the rows of the cached "bundil" JSON array whose
 * companyName matches, and hands them to BundilAdapter. Tapping a row opens a sheet that checks
 * phone length, PIN and balance against the same preferences. It then posts the purchase with
 * Volley and saves the balance the server returns. The cache it reads is filled by MainActivity's
 * data fetch.
 */
package com.obmetra.paisaremit;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obmetra.paisaremit.adapter.BundilAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GrameenphoneFragment extends Fragment {
    /**
     * Bundle key shared by newInstance and onCreateView; both must use the same string or the
     * operator is lost.
     */
    private static final String ARG_OPERATOR = "operator";
    /**
     * Stays null when the fragment has no arguments; String.equals(null) is false, so no row
     * matches and the list stays empty.
     */
    private String operatorName;
    SharedPreferences sharedPreferences;

    /**
     * The operator travels in the arguments rather than a constructor, so it is still there when
     * the system re-creates the fragment.
     */
    public static GrameenphoneFragment newInstance(String operator) {
        GrameenphoneFragment fragment = new GrameenphoneFragment();
        Bundle args = new Bundle();
        args.putString(ARG_OPERATOR, operator);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Get the operator name from arguments
        if (getArguments() != null) {
            operatorName = getArguments().getString(ARG_OPERATOR);
        }

        View view = inflater.inflate(R.layout.fragment_grameenphone, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recicelView);
        ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
        sharedPreferences = getActivity().getSharedPreferences("UserData", Context.MODE_PRIVATE);
        JSONArray jsonArray = null;

        try {
            // A missing key falls back to "[]", so before the first fetch the loop runs zero times
            // instead of throwing.
            String bundil = sharedPreferences.getString("bundil", "[]");
            jsonArray = new JSONArray(bundil);


            // If a row lacks any of these keys, getString or getInt throws and the loop ends. Rows
            // already added stay, later rows are dropped, and the message is shown in a toast.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String offer = jsonObject.getString("offer");
                String Discount = jsonObject.getString("Discount");
                String companyName = jsonObject.getString("companyName");
                String days = jsonObject.getString("days");
                String mainPrize = jsonObject.getString("mainPrize");
                String reqularPrize = jsonObject.getString("reqularPrize");
                // The id is read as a number but stored as text, because every map value is a
                // String; 42 becomes "42".
                int id = jsonObject.getInt("id");

                // Exact, case-sensitive match: a row with companyName "X" appears only in the
                // fragment created with "X".
                if (companyName.equals(operatorName)) {
                    HashMap<String, String> hashmap = new HashMap<>();
                    // The map key is "offers" while the JSON key is "offer"; the click handler
                    // reads "offers", so the two names must change together.
                    hashmap.put("offers", offer);
                    hashmap.put("Discount", Discount);
                    hashmap.put("companyName", companyName);
                    hashmap.put("days", days);
                    hashmap.put("mainPrize", mainPrize);
                    hashmap.put("reqularPrize", reqularPrize);
                    hashmap.put("id", String.valueOf(id));
                    arrayList.add(hashmap);

                }

            }
         } catch (Exception e) {
            Toast.makeText(getContext(), e.getLocalizedMessage() + "", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }


        // The layout manager and adapter are set even after a parse error, so whatever rows were
        // collected are still shown.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        BundilAdapter bundilAdapter = new BundilAdapter(getContext(), arrayList);
        recyclerView.setAdapter(bundilAdapter);
        // The listener receives one of the maps built in the loop, so it can rely on exactly those
        // keys.
        bundilAdapter.setOnBundleClickListener(hmap -> {
            SharedPreferences userData = getActivity().getSharedPreferences("UserData", Context.MODE_PRIVATE);
            // The uid is read when a row is tapped, while balance and PIN are read at submit, so
            // they reflect the newest saved values.
            String uid = userData.getString("uid", "");
            String companyName1 = hmap.get("companyName");
            String Discount1 = hmap.get("Discount");
            String mainPrize1 = hmap.get("mainPrize");
            String reqularPrize1 = hmap.get("reqularPrize");
            String offers = hmap.get("offers");
            String id = hmap.get("id");

            // find the layout and views
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
            // Inflated without a parent because the sheet receives this view through
            // setContentView below.
            View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.flexiload_botton_sheet, null);
            AppCompatButton submitButton = dialogView.findViewById(R.id.submit_button);
            ImageView closeButton = dialogView.findViewById(R.id.close_tow);
            TextView amount = dialogView.findViewById(R.id.amount);
            EditText phoneNumber = dialogView.findViewById(R.id.phoneNumber);
            EditText pinNumber = dialogView.findViewById(R.id.pinNumber);
            TextView bottomCompanyName = dialogView.findViewById(R.id.bottomCompanYName);
            ImageView bottomImage = dialogView.findViewById(R.id.bttomImage);
            // Price and offer go on two lines: mainPrize "99" gives "99 ৳ " followed by the offer
            // text on the next line.
            amount.setText(mainPrize1 + " ৳ " + "\n" + offers);
            bottomCompanyName.setText(companyName1);

            // The logo is chosen by exact operator name; a name matching none of the six branches
            // keeps the layout's own image.
            if (companyName1.equals("Robi")) {
                bottomImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.robi));
            } else if (companyName1.equals("Banglalink")) {
                bottomImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.banglalink));
            } else if (companyName1.equals("Airtel")) {
                bottomImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.airtel));
            } else if (companyName1.equals("Teletalk")) {
                bottomImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.teletalk));
            } else if (companyName1.equals("Grameenphone")) {
                bottomImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.gp));
            } else if (companyName1.equals("Skitto")) {
                bottomImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.skitto));
            }

            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Trimmed so stray spaces do not count toward the length check.
                    String phone = phoneNumber.getText().toString().trim();
                    String pin = pinNumber.getText().toString().trim();
                    String balance = userData.getString("balance", "0");
                    String userPin = userData.getString("pin", "");


                    // Only the length is tested: 10 characters fails and 11 passes. The toast
                    // appends the actual length.
                    if (phone.length() != 11) {
                        Toast.makeText(getContext(), "Phone number must be 11 digits" + phone.length(), Toast.LENGTH_SHORT).show();
                        phoneNumber.setError("Phone number must be 11 digits");
                        phoneNumber.requestFocus();
                        return;
                    }
                    // MainActivity saves the pin as AppsUtil.secretHash of the uid and the
                    // server's pin, so the typed pin goes through the same call with the same uid
                    // before comparing.
                    if (!AppsUtil.secretHash(uid, pin).equals(userPin)) {
                        pinNumber.setError("Incorrect PIN");
                        pinNumber.requestFocus();
                        Toast.makeText(getContext(), "Incorrect PIN", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Both strings are parsed at submit. With no saved balance the default "0"
                    // makes any positive price fail, e.g. 50 > 0.
                    double mainPrize = Double.parseDouble(mainPrize1);
                    double userBalance = Double.parseDouble(balance);
                    if (mainPrize > userBalance) {
                        amount.setError("Insufficient balance");
                        amount.requestFocus();
                        Toast.makeText(getContext(), "Insufficient balance", Toast.LENGTH_SHORT).show();
                        return;
                    }


                    // The application context is kept for the reply toasts because the sheet is
                    // dismissed before the reply arrives.
                    Context appContext = getContext().getApplicationContext();
                    ProgressDialog progressDialog = new ProgressDialog(getContext());
                    progressDialog.setTitle("Requesting....");
                    progressDialog.show();
                    // request to trangaction
                    String url = AppsUtil.API_recharge;
                    // POST with form fields from getParams. The reply is parsed as a JSON object
                    // with status and message, plus balance on success.
                    StringRequest request = new StringRequest(
                            Request.Method.POST, url, response -> {
                        progressDialog.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String status = jsonObject.getString("status");
                            // Only the exact status "success" updates the balance; any other value
                            // is shown as a failure with the server's message.
                            if (status.equals("success")) {
                                String message = jsonObject.getString("message");
                                String newBalance = jsonObject.getString("balance");
                                // The server's balance replaces the cached one, so the next
                                // purchase is checked against it without a full refresh.
                                SharedPreferences.Editor editor = userData.edit();
                                editor.putString("balance", newBalance);
                                editor.apply();
                                Toast.makeText(appContext, "✅ " + message + "\nNew Balance: ৳" + newBalance, Toast.LENGTH_LONG).show();
                            } else {
                                String message = jsonObject.getString("message");
                                Toast.makeText(appContext, "❌ Failed: " + message, Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            // Lands here if the reply is not JSON or lacks status, message or
                            // balance; the cached balance stays unchanged.
                            e.printStackTrace();
                            Toast.makeText(appContext, "❌ Error parsing server response", Toast.LENGTH_SHORT).show();
                        }

                    },
                            error -> {
                                // Network and HTTP errors only close the dialog and report the
                                // message; no balance is touched.
                                progressDialog.dismiss();
                                Toast.makeText(appContext, "❌ Error: " + error.getMessage(), Toast.LENGTH_LONG).show();
                            }
                    ) {
                        @Nullable
                        @Override
                        protected Map<String, String> getParams() {
                            // Built when Volley asks for the body. The price is sent twice, as
                            // mainPrize and amount, and the JSON value reqularPrize goes out under
                            // the key regularPrize.
                            Map<String, String> map = new HashMap<>();
                            map.put("id", id);
                            map.put("uid", uid);
                            map.put("companyName", companyName1);
                            map.put("discount", Discount1);
                            map.put("mainPrize", mainPrize1);
                            map.put("regularPrize", reqularPrize1);
                            map.put("phone", phone);
                            map.put("amount", mainPrize1);
                            map.put("pinNumber", pin);
                            return map;
                        }
                    };


                    // Uses the queue shared through MyApp, clearing its cache before adding, as
                    // MainActivity does.
                    RequestQueue requestQueue = MyApp.requestQueue(getContext());
                    requestQueue.getCache().clear();
                    requestQueue.add(request);
                    // The sheet closes as soon as the request is queued, while the progress dialog
                    // stays up until a reply or error.
                    bottomSheetDialog.dismiss();
                }
            });

            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomSheetDialog.dismiss();

                    Toast.makeText(getContext(), "Recharge cancelled", Toast.LENGTH_SHORT).show();
                }
            });

            // Taps outside do not close the sheet; the close button dismisses it with a cancel
            // toast.
            bottomSheetDialog.setCanceledOnTouchOutside(false);
            bottomSheetDialog.setContentView(dialogView);

            bottomSheetDialog.show();

        });

        return view;
    }
}

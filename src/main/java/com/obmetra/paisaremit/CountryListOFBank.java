/*
 * Lets the user pick a country for a bank deposit and, while an earlier deposit request awaits
 * approval, polls the server for its status. onCreate reads the request id and a waiting flag from
 * the "deposite" preferences; only when the flag is set does it show a wait dialog, which starts a
 * Handler loop that queries AppsUtil.Deposite_status every 2 seconds. A success reply carrying
 * bank details is copied into the "MyPrefs" preferences, which AddBallanceToBank reads, and that
 * screen opens while this one finishes. The country grid comes from the "service_country" JSON in
 * "UserData" and is shown through AllCountryAdapter.
 */
package com.obmetra.paisaremit;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.obmetra.paisaremit.adapter.AllCountryAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class CountryListOFBank extends AppCompatActivity {
  RecyclerView recyclerView;
  /**
   * Created along with the activity on the main thread, so the polling runnable and its reposts
   * run on the main looper.
   */
  private Handler handler = new Handler();
  private int depositIdToCheck = -1;
  /**
   * Stays null unless the wait dialog was shown, which is why onStop and onDestroy check it before
   * removing callbacks.
   */
  private Runnable statusChecker;
  private Button okButton;
  private int depositId;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EdgeToEdge.enable(this);
    setContentView(R.layout.activity_country_list_ofbank);
    getWindow().setStatusBarColor(Color.TRANSPARENT);
    getWindow().getDecorView().setSystemUiVisibility(
      View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    );

    getWindow().setNavigationBarColor(getResources().getColor(R.color.white));

    SharedPreferences pref = getSharedPreferences("deposite", MODE_PRIVATE);
    depositId = pref.getInt("depositeid", -1);
    boolean isWaitingForApproval = pref.getBoolean("depositeid_status", false);


    if (isWaitingForApproval) {
      showCustomDialog();
    }

     recyclerView = findViewById(R.id.bankRecyelerView);
     SharedPreferences sharedPreferences2 = getSharedPreferences("UserData", MODE_PRIVATE);
    ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();

    // A malformed entry throws and ends the loop, leaving the countries parsed before it.
    try {

      String jsonString = sharedPreferences2.getString("service_country", "[]");
      JSONArray jsonArray = new JSONArray(jsonString);

      for (int i = 0; i < jsonArray.length(); i++) {
        JSONObject jsonObject = jsonArray.getJSONObject(i);
        String id = ""+jsonObject.getInt("id");
        String countryName = jsonObject.getString("countryName");
        String flag = jsonObject.getString("flag");

        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("countryName", countryName);
        map.put("flag", flag);

        arrayList.add(map);
      }

    } catch (Exception e) {
      e.printStackTrace();
    }


    AllCountryAdapter allCountryAdapter = new AllCountryAdapter(CountryListOFBank.this,arrayList);

    recyclerView.setLayoutManager(new GridLayoutManager(CountryListOFBank.this, 2));
    recyclerView.setAdapter(allCountryAdapter);
  }
  public void showCustomDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    LayoutInflater inflater = getLayoutInflater();
    View dialogView = inflater.inflate(R.layout.please_wait_paymeny_dialouge, null);
    builder.setView(dialogView);
    AlertDialog dialog = builder.create();
    // Outside touches do not close the dialog, but Back still can, and closing it that way leaves
    // polling running until onStop.
    dialog.setCanceledOnTouchOutside(false);
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    // Kept in a field so the status response can make it visible once the deposit is approved.
    okButton = dialogView.findViewById(R.id.dialog_ok);


    // Polling starts before the dialog is shown, using the id read in onCreate.
    checkContinuouslyUntilDepositApproved(depositId);

    okButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Opening AddBallanceToBank stops this screen, and onStop then removes the polling
        // callbacks; this screen is not finished and stays in the back stack.
        dialog.dismiss();
        Intent intent = new Intent(CountryListOFBank.this,AddBallanceToBank.class);
        startActivity(intent);
      }
    });

    dialog.show();
  }


  /**
   * The runnable reposts itself every 2000 ms. Only removeCallbacks stops it, which happens on a
   * successful response, in onStop and in onDestroy. A request already in flight still delivers
   * its response after polling stops, which is ignored once the screen is finishing.
   */
  private void checkContinuouslyUntilDepositApproved(int depositRequestId) {
    depositIdToCheck = depositRequestId;

    // Polls the deposit status every 2 seconds until it is removed
    statusChecker = new Runnable() {
      @Override
      public void run() {
        checkDepositStatus(depositIdToCheck);
        // The next tick is scheduled right after the request is queued, not after its reply, so a
        // reply slower than 2 seconds can overlap the next request.
        handler.postDelayed(this, 2000);
      }
    };

    // post runs the first check at once instead of after a 2-second wait.
    handler.post(statusChecker);
  }

  private void checkDepositStatus(int depositId) {
    // The id is appended to the path, so id 42 queries Deposite_status followed by "42".
    String url = AppsUtil.Deposite_status+depositId;

    JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
      new Response.Listener<JSONObject>() {
        @Override
        public void onResponse(JSONObject response) {
          if (isFinishing()) {
            return;
          }
          try {
            // A reply without "status" counts as "error" and falls into the toast branch below.
            String status = response.optString("status", "error");
            String depositStatus = response.optString("deposit_status", "unknown");

            // Only "status" decides here; "deposit_status" is not checked, just stored. A success
            // reply without a bankdetails object changes nothing and polling continues.
            if (status.equalsIgnoreCase("success")) {
              JSONObject bankdetails = response.optJSONObject("bankdetails");
              if (bankdetails != null) {
                String IBANNumber = bankdetails.optString("IBANNumber", "");
                String accountHolderName = bankdetails.optString("accountHolderName", "");
                String accountNumber = bankdetails.optString("accountNumber", "");
                String bankName = bankdetails.optString("bankName", "");
                String country = bankdetails.optString("country", "");
                String created_at = bankdetails.optString("created_at", "");
                int bankId = bankdetails.optInt("id", -1);
                String imageUrl = bankdetails.optString("imageUrl", "");
                String swift = bankdetails.optString("Swift", "");
                String refrence_fromAdamin = bankdetails.optString("refrence_fromAdamin", "");

                // These keys must match what AddBallanceToBank reads, including "createdAt", which
                // differs from the reply's own "created_at".
                SharedPreferences prefs = CountryListOFBank.this.getSharedPreferences("MyPrefs", MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("IBANNumber", IBANNumber);
                editor.putString("accountHolderName", accountHolderName);
                editor.putString("accountNumber", accountNumber);
                editor.putString("bankName", bankName);
                editor.putString("country", country);
                editor.putString("createdAt", created_at);
                editor.putInt("bankId", bankId);
                editor.putString("imageUrl", imageUrl);
                editor.putString("depositStatus", depositStatus);
                editor.putString("refrence_fromAdamin", refrence_fromAdamin);
                editor.putString("Swift",swift);
                // apply writes to disk in the background but updates the in-memory preferences at
                // once, so the screen opened below already sees these values.
                editor.apply();
                handler.removeCallbacks(statusChecker);
                okButton.setVisibility(View.VISIBLE);
                if (handler != null && statusChecker != null) {
                  handler.removeCallbacks(statusChecker);
                }
                // Finishing drops this waiting screen, so Back from AddBallanceToBank does not
                // return to it.
                Intent intent = new Intent(getApplicationContext(),AddBallanceToBank.class);
                startActivity(intent);
                finish();

              }
            } else {
              // While the server keeps answering with a non-success status, this toast repeats on
              // every 2-second tick.
              String message = response.optString("message", "Unknown error");
              Toast.makeText(getApplicationContext(), "Error: " + message, Toast.LENGTH_SHORT).show();
            }

          } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "JSON parse error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
          }
        }
      },
      new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
          // A network error does not stop polling; the next tick simply tries again.
          error.printStackTrace();
          Toast.makeText(getApplicationContext(), "Network error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
        }
      });

    // Add request to the app's Volley queue
    RequestQueue queue = MyApp.requestQueue(getApplicationContext());
    queue.add(request);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (handler != null && statusChecker != null) {
      handler.removeCallbacks(statusChecker);
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Polling stops whenever the screen leaves view, and nothing here restarts it when the screen
    // returns.
    if (handler != null && statusChecker != null) {
      handler.removeCallbacks(statusChecker);
    }
  }
}

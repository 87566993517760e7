/*
 * Hosts the bottom-navigation screens and keeps the "UserData" preferences in step with the
 * server. get_data posts the stored uid and copies the user fields into preferences, along with
 * every list the other screens read. It then routes by account status. Swipe-to-refresh repeats
 * the fetch. The navigation listener swaps the fragment in the single container only when the
 * tapped tab is not already showing.
 */
package com.obmetra.paisaremit;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_main);


        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_navigation);
        // Setup transparent status bar
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        );
        getWindow().setNavigationBarColor(getResources().getColor(R.color.white));


        swipeRefreshLayout = findViewById(R.id.SwipeRefreshLayout);
        // The spinner stops at once while get_data shows its own dialog. The status check here
        // sees the values from the previous fetch, and it runs again when the new reply is saved.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            get_data();
            swipeRefreshLayout.setRefreshing(false);
            check_allready_login_or_not();
        });


        /*Fetch data from server */
        get_data();


        // Only on a fresh start; after re-creation the fragment manager restores the fragment that
        // was showing.
        if (savedInstanceState == null) {
            loadFragment(new HomeFragment()); // default fragment
        }

        bottomNavigationView.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                int id = item.getItemId();
                Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                Fragment fragment = null;
                // Re-selecting the tab already shown creates nothing, so the current fragment and
                // its state are kept.
                if (id == R.id.nav_home && !(currentFragment instanceof HomeFragment)) {
                    fragment = new HomeFragment();
                } else if (id == R.id.nav_notification && !(currentFragment instanceof NotificationFragment)) {
                    fragment = new NotificationFragment();
                } else if (id == R.id.nav_history && !(currentFragment instanceof HistoryFragment)) {
                    fragment = new HistoryFragment();
                }
                if (fragment != null) {
                    loadFragment(fragment);
                }
                // Returning true marks the item selected even when no new fragment was loaded.
                return true;
            }
        });
    }

    /**
     * The transaction is not added to the back stack, so Back leaves the activity instead of
     * returning to the previous tab.
     */
    private void loadFragment(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit();
    }


    private void check_allready_login_or_not() {
        SharedPreferences sharedPreferences = getSharedPreferences("UserData", MODE_PRIVATE);
        boolean isLogin = sharedPreferences.getBoolean("isLogin", false);
        String uid = sharedPreferences.getString("uid", "");
        String status = sharedPreferences.getString("status", "");
        // Goes to sign-in only when not logged in, the uid is empty and the status is "Approved".
        // A status of "Loading" goes to the pending screen; anything else stays here.
        if (!isLogin & uid.isEmpty() && status.equals("Approved")) {
            Intent intent = new Intent(MainActivity.this, SignIn.class);
            startActivity(intent);
            finish();
        } else if (status.equals("Loading")) {
            Intent intent = new Intent(MainActivity.this, AccountPending.class);
            startActivity(intent);
            finish();
        }
    }



    private void get_data() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Loading...");
        progressDialog.show();
        SharedPreferences sharedPreferences = getSharedPreferences("UserData", MODE_PRIVATE);
        String uid = sharedPreferences.getString("uid", "");

        // Create JSON object to send
        JSONObject postData = new JSONObject();
        try {
            postData.put("uid", uid);
        } catch (JSONException e) {
            e.printStackTrace();
            return; // exit if creating JSON fails
        }

        String url = AppsUtil.UserDetails;

        JsonObjectRequest request = new JsonObjectRequest(
                 Request.Method.POST,
                url,
                postData,
                response -> {
                    Log.d("ServerResponse", response.toString());
                    // The reply can arrive after the activity is closing; the dialog is dismissed
                    // only while the activity is still alive.
                    if (!isFinishing() && !isDestroyed()) {
                        progressDialog.dismiss();
                    }

                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // The top-level status is written first and then overwritten by the user's own
                    // status when a user object exists, so the routing check uses the user's
                    // status when there is one.
                    editor.putString("status", response.optString("status"));

                    JSONObject userObj = response.optJSONObject("user");
                    if (userObj != null) {
                        // optString gives "" for a missing field, so a user object without uid
                        // stores an empty uid.
                        editor.putString("uid", userObj.optString("uid"));
                        editor.putString("name", userObj.optString("name"));
                        editor.putString("email", userObj.optString("email"));
                        editor.putString("phone", userObj.optString("phone"));
                        editor.putString("balance", userObj.optString("balance"));
                        editor.putString("image", userObj.optString("image"));
                        editor.putString("refer_code", userObj.optString("refer_code"));
                        editor.putString("token", userObj.optString("token"));
                        // Password and pin are stored only as AppsUtil.secretHash with the uid,
                        // the same form GrameenphoneFragment compares a typed PIN against.
                        editor.putString("password", AppsUtil.secretHash(userObj.optString("uid"), userObj.optString("password")));
                        editor.putString("pin", AppsUtil.secretHash(userObj.optString("uid"), userObj.optString("pin")));
                        editor.putString("status", userObj.optString("status"));
                    }
                    // Each list is kept as raw JSON text, with "[]" when absent, so readers parse
                    // it to zero rows instead of failing.
                    editor.putString("banners", response.optString("banners", "[]"));
                    editor.putString("currency_rates", response.optString("currency_rates", "[]"));
                    editor.putString("history", response.optString("history", "[]"));
                    editor.putString("notification", response.optString("notification", "[]"));

                    editor.putString("bankdetails", response.optString("bankdetails", "[]"));
                    editor.putString("service_country", response.optString("service_country", "[]"));
                    editor.putString("depositeHistory", response.optString("depositeHistory", "[]"));
                    editor.putString("whatsapp", response.optString("whatsapp", "[]"));
                    editor.putString("bundil", response.optString("bundil", "[]"));


                    // apply() updates memory immediately, so the status check on the next line
                    // already reads the new values.
                    editor.apply();
                    check_allready_login_or_not();
                },
                error -> {
                    progressDialog.dismiss();
                    Log.e("VolleyError", "Error: " + error.toString());
                    Toast.makeText(getApplicationContext(), "Failed to fetch data" + error.getMessage(), Toast.LENGTH_SHORT).show();
                }
        );
        // The first attempt waits 10 s and the single retry 20 s (10000 + 10000 × 1.0), so the
        // error callback can take about 30 s.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        RequestQueue queue = MyApp.requestQueue(this);
        queue.getCache().clear();
        queue.add(request);
    }
}

/*
 * Base class for activities that share a locale-wrapped context, edge-to-edge window colours and a
 * JSON POST helper. post shows a progress dialog, sends the request on OkHttp's background thread
 * and switches back to the main thread before touching the UI or calling the OnSuccess callback.
 * imageBody and openWhatsApp give subclasses an image upload body and the cached support link.
 */
package com.obmetra.paisaremit;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Okio;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseActivity extends AppCompatActivity {
  @Override
  protected void attachBaseContext(Context newBase) {
    // The wrapped context has to be handed to super here, before any resources are looked up, for
    // it to become the base context.
    Context context = LanguageHelper.wrapContext(newBase);
    super.attachBaseContext(context);
  }

  /** Lets the screen draw under a transparent status bar, with a white navigation bar. */
  protected void transparentStatusBar() {
    getWindow().setStatusBarColor(Color.TRANSPARENT);
    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
  }

  public interface OnSuccess {
    /**
     * A JSONException thrown here is caught in post and reported as "Invalid response".
     */
    void onSuccess(JSONObject json) throws JSONException;
  }

  /**
   * Posts the body to url with OkHttp. A reply whose status is "success" goes to onSuccess on the
   * main thread; any other reply's message, or the network error, is toasted.
   */
  protected void post(String url, RequestBody body, OnSuccess onSuccess) {
    ProgressDialog progressDialog = new ProgressDialog(this);
    progressDialog.setTitle("Requesting....");
    progressDialog.show();
    Request request = new Request.Builder().url(url).post(body).build();
    new OkHttpClient().newCall(request).enqueue(new Callback() {
      @Override
      public void onFailure(@NonNull Call call, @NonNull IOException e) {
        runOnUiThread(() -> {
          progressDialog.dismiss();
          Toast.makeText(getApplicationContext(), "Network Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
        });
      }

      @Override
      public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        // The body is read here on OkHttp's worker thread, since string() blocks; every HTTP
        // status reaches this method, and only the JSON "status" field decides success.
        String resp = response.body().string();
        runOnUiThread(() -> {
          // Dismissed on the main thread on every path, before either a toast or the callback.
          progressDialog.dismiss();
          try {
            JSONObject json = new JSONObject(resp);
            // A reply without "status" throws and falls into the "Invalid response" toast.
            if (json.getString("status").equalsIgnoreCase("success")) {
              onSuccess.onSuccess(json);
            } else {
              Toast.makeText(getApplicationContext(), json.optString("message", "Request failed"), Toast.LENGTH_LONG).show();
            }
          } catch (JSONException e) {
            Toast.makeText(getApplicationContext(), "Invalid response", Toast.LENGTH_SHORT).show();
          }
        });
      }
    });
  }

  /** The bytes of a picked image, for a multipart upload. */
  protected RequestBody imageBody(Uri uri) throws IOException {
    // try-with-resources closes the stream; the whole image is held in memory as one byte array.
    try (InputStream in = getContentResolver().openInputStream(uri)) {
      return RequestBody.create(Okio.buffer(Okio.source(in)).readByteArray(), MediaType.parse("image/*"));
    }
  }

  /** Opens the WhatsApp link of the first "whatsapp" entry that MainActivity stored. */
  protected void openWhatsApp() {
    try {
      String whatsapp = getSharedPreferences("UserData", MODE_PRIVATE).getString("whatsapp", "[]");
      // With the default "[]" getJSONObject(0) throws, which shows the "not loaded yet" toast.
      String link = new JSONArray(whatsapp).getJSONObject(0).getString("whatsApp");
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    } catch (JSONException e) {
      Toast.makeText(this, "Support link is not loaded yet", Toast.LENGTH_SHORT).show();
    }
  }
}

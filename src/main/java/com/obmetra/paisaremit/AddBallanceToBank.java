/*
 * Shows the bank account a user should pay a deposit into, using the details CountryListOFBank
 * saved in the "MyPrefs" preferences once the server approved the request. onCreate reads those
 * values, loads the bank logo through Glide from AppsUtil.BaseUrl plus the stored image path, and
 * fills the text views. Tapping the account number, IBAN or holder name copies that value through
 * copyToClipboard. The submit button passes the stored bank id to SubmitYourDeposit and closes
 * this screen, while a looping gradient on the notice text runs until onDestroy cancels it.
 */
package com.obmetra.paisaremit;

import android.animation.ValueAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.bumptech.glide.Glide;

public class AddBallanceToBank extends AppCompatActivity {
  private ImageView bankImage;
  private TextView BankName,Country,AccountNumber,IbanNumber,AccountHoldername,SwiftNumber,refrence_fromAdamin;
  TextView notice;
  AppCompatButton go_to_add_submit_deposite ;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EdgeToEdge.enable(this);
    setContentView(R.layout.activity_add_ballance_to_bank);
    go_to_add_submit_deposite  = findViewById(R.id.go_to_add_submit_deposite);
    getWindow().setStatusBarColor(Color.TRANSPARENT);
    getWindow().getDecorView().setSystemUiVisibility(
      View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    );

    getWindow().setNavigationBarColor(getResources().getColor(R.color.white));

    bankImage = findViewById(R.id.bankImage);
    BankName = findViewById(R.id.bankName);
    Country = findViewById(R.id.country);
    AccountNumber = findViewById(R.id.accountNumber);
    IbanNumber = findViewById(R.id.ibanaNumber);
    AccountHoldername = findViewById(R.id.accountHoldername);
    SwiftNumber = findViewById(R.id.IbanNumber);
    refrence_fromAdamin = findViewById(R.id.refrence_fromAdamin);

    SharedPreferences prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
    String IBANNumber = prefs.getString("IBANNumber", "");
    String accountHolderName = prefs.getString("accountHolderName", "");
    String accountNumber = prefs.getString("accountNumber", "");
    String bankName = prefs.getString("bankName", "");
    String country = prefs.getString("country", "");
    // This local shadows the field of the same name, so the field is reached as
    // this.refrence_fromAdamin further down.
    String refrence_fromAdamin = prefs.getString("refrence_fromAdamin", "");
    String createdAt = prefs.getString("createdAt", "");
    // Stays -1 when no approved bank was ever stored, and that -1 is then what reaches
    // SubmitYourDeposit.
    int bankId = prefs.getInt("bankId", -1);
    String imageUrl = prefs.getString("imageUrl", "");
    String swift = prefs.getString("Swift", "");
    String depositStatus = prefs.getString("depositStatus", "unknown");

    Glide.with(this)
      .load(AppsUtil.BaseUrl + imageUrl)
      .into(bankImage);

    BankName.setText(bankName);
    Country.setText(country);
    AccountNumber.setText("" + accountNumber);
    IbanNumber.setText("" + IBANNumber);
    AccountHoldername.setText("" + accountHolderName);
    // The layout's IbanNumber view shows the Swift value, and its ibanaNumber view the IBAN.
    SwiftNumber.setText("" + swift);
    this.refrence_fromAdamin.setText("" + refrence_fromAdamin);
    AccountNumber.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        copyToClipboard("Account Number", accountNumber);
      }
    });
    IbanNumber.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        copyToClipboard("IBAN Number", IBANNumber);
      }
    });
    AccountHoldername.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        copyToClipboard("Account Holder Name", accountHolderName);
      }
    });
    go_to_add_submit_deposite.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent = new Intent(AddBallanceToBank.this,SubmitYourDeposit.class);
        // The extra named "depositStatus" carries the int bank id, not the stored status string,
        // so the receiver has to read it as an int under that key.
        intent.putExtra("depositStatus",bankId);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so Back from SubmitYourDeposit does
        // not land here again.
        finish();
      }
    });
    notice = findViewById(R.id.notice);
    // Must come after notice is found on the line above, because the animator reads notice on
    // every frame.
    startShineEffect();

  }
  private ValueAnimator animator;

  /**
   * Sweeps a white, transparent, white gradient across notice, repeating until the screen is
   * destroyed. The value runs from -1 to 2 over 6 s, so the band starts one width left of the text
   * and ends one width past it. For example, width 300 and value 0.5 put the gradient between x=150 and x=300.
   */
  private void startShineEffect() {
    animator = ValueAnimator.ofFloat(-1f, 2f);
    animator.setDuration(6000);
    animator.setRepeatCount(ValueAnimator.INFINITE);
    animator.addUpdateListener(animation -> {
      float value = (float) animation.getAnimatedValue();
      float width = notice.getWidth();
      // With CLAMP, text left of the start and right of the end draws opaque white, and only the
      // middle fades to transparent; with width 300 and value 0 the transparent point sits at
      // x=75.
      LinearGradient shader = new LinearGradient(
        value * width, 0,
        value * width + width / 2, 0,
        new int[]{0xFFFFFFFF, 0x00000000, 0xFFFFFFFF},
        null,
        Shader.TileMode.CLAMP
      );
      TextPaint paint = notice.getPaint();
      paint.setShader(shader);
      notice.invalidate();
    });

    // Posting defers the start to the view's message queue instead of running it inside onCreate;
    // before the first layout getWidth() returns 0 and every gradient would collapse to a point.
    notice.post(() -> animator.start());
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Without this the infinitely repeating animator would keep calling its listener for a
    // destroyed view.
    animator.cancel();
  }

  /**
   * Stores the text as a plain-text clip under the given label and confirms with a short toast.
   */
  public void copyToClipboard(String label, String text) {

    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

    ClipData clip = ClipData.newPlainText(label, text);

    clipboard.setPrimaryClip(clip);

    Toast.makeText(AddBallanceToBank.this, "Copied to clipboard", Toast.LENGTH_SHORT).show();
  }
}

/*
 * Lists the banks for the country picked earlier, taken from the bank list cached as JSON under
 * "bankdetails" in the "UserData" preferences. Entries whose country equals the stored choice
 * become string maps, keeping only the first entry for each bank name, and BankAdapter shows them
 * in a two-column grid. The "no bank" message is hidden once at least one bank matched.
 */
package com.obmetra.paisaremit;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmetra.paisaremit.adapter.BankAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddMoney extends AppCompatActivity {
private TextView nobank;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EdgeToEdge.enable(this);
    setContentView(R.layout.activity_add_money);
    getWindow().setStatusBarColor(Color.TRANSPARENT);
    getWindow().getDecorView().setSystemUiVisibility(
      View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    );
    nobank = findViewById(R.id.nobank);


    getWindow().setNavigationBarColor(getResources().getColor(R.color.white));

    SharedPreferences sharedPreferences = getSharedPreferences("deposite", MODE_PRIVATE);
    String country = sharedPreferences.getString("country", "");

    ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
    // A missing key or wrong type throws, which ends the whole loop; banks added before the bad
    // entry are still shown.
    try {
      SharedPreferences sharedPreferences2 = getSharedPreferences("UserData", MODE_PRIVATE);
      String jsonStringBankdetails = sharedPreferences2.getString("bankdetails", "[]");
      JSONArray jsonArray1 = new JSONArray(jsonStringBankdetails);

      for (int i = 0; i < jsonArray1.length(); i++) {
        JSONObject jsonObject1 = jsonArray1.getJSONObject(i);
        String countryname = jsonObject1.getString("country");

        // The match is exact and case-sensitive, so "Oman" and "oman" count as different
        // countries.
        if (countryname.equals(country)) {
          String bankName = jsonObject1.getString("bankName");

          // First occurrence wins: for entries A (id 1), B, A (id 3) the list becomes A (id 1), B,
          // and the second A is only logged.
          boolean alreadyExists = false;
          for (HashMap<String, String> existingBank : arrayList) {
            // Every map in the list was given a bankName from getString below, so get never
            // returns null here.
            if (existingBank.get("bankName").equals(bankName)) {
              alreadyExists = true;
              break;
            }
          }
          if (!alreadyExists) {
            String id1 = String.valueOf(jsonObject1.getInt("id"));
            String countryName = jsonObject1.getString("country");
            String imageUrl = jsonObject1.getString("imageUrl");
            String accountNumber = jsonObject1.getString("accountNumber");
            String accountHolderName = jsonObject1.getString("accountHolderName");
            String iBANNumber = jsonObject1.getString("IBANNumber");
            String created_at = jsonObject1.getString("created_at");
            String refrence_fromAdamin = jsonObject1.getString("refrence_fromAdamin");

            HashMap<String, String> map = new HashMap<>();
            map.put("id", id1);
            map.put("bankName", bankName);
            map.put("country", countryName);
            map.put("imageUrl", imageUrl);
            map.put("accountNumber", accountNumber);
            map.put("accountHolderName", accountHolderName);
            map.put("IBANNumber", iBANNumber);
            map.put("refrence_fromAdamin",refrence_fromAdamin);
            map.put("created_at", created_at);

            arrayList.add(map);
            Log.d("BANK_MATCH", "Bank Name: " + bankName);
          } else {
            Log.d("BANK_MATCH", "Skipped duplicate bankName: " + bankName);
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    // With no match the message keeps whatever visibility the layout gives it, and the adapter
    // still receives the empty list.
    if(arrayList.size() > 0){
      nobank.setVisibility(View.GONE);
    }

    RecyclerView recyclerView =findViewById(R.id.recyclerView);
    BankAdapter bankAdapter = new BankAdapter(AddMoney.this,arrayList);
    recyclerView.setLayoutManager(new GridLayoutManager(AddMoney.this, 2));
    recyclerView.setAdapter(bankAdapter);

  }
}

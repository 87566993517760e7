/*
 * Shows the loan screen, whose one button opens the support link that MainActivity cached in
 * "UserData". The link is read once in onCreate from the first object of the stored JSON array.
 */
package com.obmetra.paisaremit;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import org.json.JSONArray;
import org.json.JSONObject;

public class Loan extends AppCompatActivity {

    private AppCompatButton contack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_loan);
        SharedPreferences sharedPreferences = getSharedPreferences("UserData", MODE_PRIVATE);

        contack = findViewById(R.id.contack);
        try {
            // With nothing cached, the "[]" default has no element 0, so getJSONObject throws and
            // the catch sets the fallback listener.
            String whatsapp = sharedPreferences.getString("whatsapp", "[]");
            JSONArray jsonArray = new JSONArray(whatsapp);
            JSONObject jsonObject = jsonArray.getJSONObject(0);
            String link = jsonObject.getString("whatsApp");
            contack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(link));
                    startActivity(i);
                }
            });


        } catch (Exception e) {
            // After a parse failure the button only shows this toast; the screen must be reopened
            // to use a link fetched later.
            contack.setOnClickListener(v -> Toast.makeText(this, "Support link is not loaded yet", Toast.LENGTH_SHORT).show());
        }


    }


}

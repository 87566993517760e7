/*
 * Lists banks, each with its name and a logo. The logo URL is AppsUtil.BaseUrl joined to the row's
 * "imageUrl" and then cleaned by normalizeUrl. Tapping a row or its radio button saves bankName,
 * bankId and the cleaned imageUrl in the "deposite" preferences and then starts AddBallanceAmount.
 * Only radio taps change selectedPosition, which getSelectedBankId reads. These keys differ from
 * those AllCountryAdapter writes to the same preference file, so both selections can be stored
 * there together.
 */
package com.obmetra.paisaremit.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obmetra.paisaremit.AddBallanceAmount;
import com.obmetra.paisaremit.AppsUtil;
import com.obmetra.paisaremit.R;

import java.util.ArrayList;
import java.util.HashMap;

public class BankAdapter extends RecyclerView.Adapter<BankAdapter.ViewHolder> {
    private Context context;
    private ArrayList<HashMap<String, String>> list;
    private int selectedPosition = -1;

    public BankAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bank, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HashMap<String, String> map = list.get(position);
        holder.countryText.setText(map.get("bankName"));
        String img = AppsUtil.BaseUrl + map.get("imageUrl");
        String formattedUrl = normalizeUrl(img);

        Glide.with(context)
                .load(formattedUrl)
                .into(holder.flagImage);

        // Handle radio button selection
        holder.radioButton.setChecked(position == selectedPosition);
        holder.radioButton.setOnClickListener(v -> {
            selectedPosition = holder.getAdapterPosition();
            notifyDataSetChanged();
            holder.radioButton.setChecked(true);
            SharedPreferences sh = context.getSharedPreferences("deposite", Context.MODE_PRIVATE);
            SharedPreferences.Editor ed = sh.edit();
            ed.putString("bankName", map.get("bankName"));
            ed.putString("bankId", map.get("id"));
            // The saved URL is the cleaned one, not the raw path from the row.
            ed.putString("imageUrl", formattedUrl);

            ed.apply();
            ed.commit();

            Intent intent = new Intent(context, AddBallanceAmount.class);
            context.startActivity(intent);
        });

        // Handle item click
        holder.itemView.setOnClickListener(v -> {
            // A row tap does not set selectedPosition, so getSelectedBankId reports only choices
            // made with a radio button.
            SharedPreferences sh = context.getSharedPreferences("deposite", Context.MODE_PRIVATE);
            SharedPreferences.Editor ed = sh.edit();
            ed.putString("bankName", map.get("bankName"));
            ed.putString("bankId", map.get("id"));
            ed.putString("imageUrl", formattedUrl);
            ed.apply();
            ed.commit();
            Intent intent = new Intent(context, AddBallanceAmount.class);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView countryText;
        RadioButton radioButton;
        ImageView flagImage;

        public ViewHolder(View view) {
            super(view);
            countryText = view.findViewById(R.id.textViewCountry);
            radioButton = view.findViewById(R.id.radioButton);
            flagImage = view.findViewById(R.id.imageViewFlag);
        }
    }

    /**
     * Returns the "id" of the row chosen with a radio button. It returns null when nothing has
     * been chosen (-1), or when the list has shrunk and the stored position is past its end.
     */
    public String getSelectedBankId() {
        if (selectedPosition >= 0 && selectedPosition < list.size()) {
            return list.get(selectedPosition).get("id");
        }
        return null; // Return null if no bank is selected
    }

    public static String normalizeUrl(String url) {
        if (url == null || url.isEmpty()) {
            return url; // Return the original or empty value
        }

        // Identify the protocol (e.g., http, https)
        int protocolEndIndex = url.indexOf("://");
        String protocol = "";
        if (protocolEndIndex != -1) {
            protocol = url.substring(0, protocolEndIndex + 3); // Includes "://"
            url = url.substring(protocolEndIndex + 3); // Remove the protocol for processing
        }

        // Replace consecutive slashes with a single slash
        url = url.replaceAll("/{2,}", "/");

        // Reassemble the URL with the protocol
        return protocol + url;
    }
}

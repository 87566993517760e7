/*
 * Shows a list of countries, each with its name and a flag image that Glide loads from the row's
 * "flag" value. The rows are maps keyed by "id", "countryName" and "flag". Tapping a row or its
 * radio button saves that row's three values in the "deposite" shared preferences and then starts
 * AddMoney, which can read them from there. A radio tap also records the row as selected and
 * rebinds every row, so only that row shows as checked.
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
import com.obmetra.paisaremit.AddMoney;
import com.obmetra.paisaremit.R;

import java.util.ArrayList;
import java.util.HashMap;

public class AllCountryAdapter extends RecyclerView.Adapter<AllCountryAdapter.ViewHolder> {
    private Context context;
    private ArrayList<HashMap<String, String>> list;
    /**
     * -1 means nothing is selected; no bound position equals it, so every radio button starts
     * unchecked.
     */
    private int selectedPosition = -1;

    public AllCountryAdapter(Context context, ArrayList<HashMap<String, String>> list) {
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
        holder.countryText.setText(map.get("countryName"));
        String img = map.get("flag");

        Glide.with(context)
                .load(img)
                .into(holder.flagImage);

        // Handle radio button selection
        holder.radioButton.setChecked(position == selectedPosition);
        holder.radioButton.setOnClickListener(v -> {
            // The position is read when the click happens, not taken from the bind-time value,
            // because rows may have shifted since this holder was bound.
            selectedPosition = holder.getAdapterPosition();
            notifyDataSetChanged();
            holder.radioButton.setChecked(true);
            // The row-click path below writes the same three keys, so AddMoney gets the same
            // values whichever control was tapped.
            SharedPreferences sh = context.getSharedPreferences("deposite", Context.MODE_PRIVATE);
            SharedPreferences.Editor ed = sh.edit();
            ed.putString("id", map.get("id"));
            ed.putString("country", map.get("countryName"));
            ed.putString("flag", map.get("flag"));
            ed.apply();
            ed.commit();

            Intent intent = new Intent(context, AddMoney.class);
            context.startActivity(intent);
        });

        // Handle item click
        holder.itemView.setOnClickListener(v -> {
            // A plain row tap leaves selectedPosition unchanged, so the radio buttons keep their
            // earlier state.
            SharedPreferences sh = context.getSharedPreferences("deposite", Context.MODE_PRIVATE);
            SharedPreferences.Editor ed = sh.edit();
            ed.putString("id", map.get("id"));
            ed.putString("country", map.get("countryName"));
            ed.putString("flag", map.get("flag"));
            ed.apply();
            ed.commit();
            Intent intent = new Intent(context, AddMoney.class);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // The adapter holds the caller's list object itself, so the caller must notify the adapter
        // after changing that list.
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
}

/*
 * Shows bundle offers, one per map row: an operator logo, the company name, the offer text, the
 * discount, the number of days, the main price and the regular price. A row tap passes that row's
 * map to the listener set through setOnBundleClickListener. With no listener set, the tap does
 * nothing. The listener is read when the click happens, so it can be set before or after the rows
 * are bound.
 */
package com.obmetra.paisaremit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obmetra.paisaremit.R;

import java.util.ArrayList;
import java.util.HashMap;

public class BundilAdapter extends RecyclerView.Adapter<BundilAdapter.ViewHolder> {
    Context context;
    ArrayList<HashMap<String, String>> list;
    /**
     * This may stay null; the click handler checks it before each use.
     */
    private OnBundleClickListener listener;

    public void setOnBundleClickListener(OnBundleClickListener listener) {
        this.listener = listener;
    }

    public BundilAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_load, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HashMap<String, String> data = list.get(position);
        String compnayName = data.get("companyName");
        String offers = data.get("offers");
        // companyName must be present, or equals throws. Only six exact, case-sensitive names pick
        // a logo; any other name clears the image, which a reused row may still hold.
        if (compnayName.equals("Robi")) {
            holder.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.robi));
        } else if (compnayName.equals("Banglalink")) {
            holder.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.banglalink));
        } else if (compnayName.equals("Airtel")) {
            holder.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.airtel));
        } else if (compnayName.equals("Teletalk")) {
            holder.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.teletalk));
        } else if (compnayName.equals("Grameenphone")) {
            holder.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.gp));
        } else if (compnayName.equals("Skitto")) {
            holder.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.skitto));
        } else {
            holder.image.setImageDrawable(null);
        }
        holder.compnayName.setText(compnayName);
        holder.offers.setText(offers);
        // The keys are looked up exactly as written, including the capital "Discount" and
        // "reqularPrize". A missing value appears as the text "null". For example, a Discount of
        // "10" shows "Discount10%".
        holder.discount.setText("Discount" + data.get("Discount") + "%");
        // Joining with "" turns a missing value into the text "null" rather than passing null to
        // setText.
        holder.days.setText("" + data.get("days"));
        // The main price has the taka sign in front, while the regular-price line puts it after
        // the number.
        holder.mainprize.setText("৳" + data.get("mainPrize"));
        holder.regularPrize.setText("Reqular price " + data.get("reqularPrize") + "৳");
        // Set click listener
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at click time, so the map handed out belongs to the
                    // row's current place in the list. It is the same map object that the list
                    // holds.
                    listener.onBundleClick(list.get(holder.getAdapterPosition()));
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        TextView compnayName, discount, days, mainprize, regularPrize, offers;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            compnayName = itemView.findViewById(R.id.compnayName);

            discount = itemView.findViewById(R.id.discount);
            days = itemView.findViewById(R.id.days);
            mainprize = itemView.findViewById(R.id.mainprize);
            regularPrize = itemView.findViewById(R.id.regularPrize);
            offers = itemView.findViewById(R.id.offers);
        }
    }

    /**
     * Implemented by the screen that hosts the list, to receive the tapped row's data.
     */
    public interface OnBundleClickListener {
        void onBundleClick(HashMap<String, String> data);
    }
}

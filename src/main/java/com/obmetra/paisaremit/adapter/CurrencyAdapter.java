/*
 * Shows CurrencyRate items, one per row: the country name, the rate followed by " Taka", and a
 * flag that Glide loads with a placeholder while it loads and an error image if loading fails. A
 * Lottie animation reflects the item's up-or-down value. Only "Up" or "Down", in any letter case,
 * shows an animation.
 */
package com.obmetra.paisaremit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.obmetra.paisaremit.R;

import java.util.List;

public class CurrencyAdapter extends RecyclerView.Adapter<CurrencyAdapter.ViewHolder> {
    private Context context;
    private List<CurrencyRate> currencyList;

    public CurrencyAdapter(Context context, List<CurrencyRate> currencyList) {
        this.context = context;
        this.currencyList = currencyList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.currency_rate_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CurrencyRate currencyRate = currencyList.get(position);

        // Bind country name
        holder.countryName.setText(currencyRate.getCountry());

        // Bind currency rate
        holder.rateText.setText(currencyRate.getRate() + " Taka");

        // Load flag image using Glide
        Glide.with(context)
                .load(currencyRate.getFlagUrl())
                .placeholder(R.drawable.flag) // Optional: a placeholder image
                .error(com.denzcoskun.imageslider.R.drawable.default_error) // Optional: error image
                .into(holder.flagImage);

        // Set Up/Down animation
        if ("Up".equalsIgnoreCase(currencyRate.getUpOrDown())) {
            // "Up" matches in any case, such as "UP" or "up". Because the comparison is called on
            // the literal, a null value simply fails to match.
            holder.upDownAnimation.setAnimation(R.raw.growth); // Animation file for "Up"
            holder.upDownAnimation.setVisibility(View.VISIBLE);
            holder.upDownAnimation.playAnimation();
        } else if ("Down".equalsIgnoreCase(currencyRate.getUpOrDown())) {
            holder.upDownAnimation.setAnimation(R.raw.down); // Animation file for "Down"
            holder.upDownAnimation.setVisibility(View.VISIBLE);
            holder.upDownAnimation.playAnimation();
        } else {
            // Any other value, including null, hides the view. Rows are reused, so this also
            // removes an animation that an earlier bind made visible.
            holder.upDownAnimation.setVisibility(View.GONE); // Hide if no up or down
        }
    }

    @Override
    public int getItemCount() {
        // The adapter uses the caller's list object, so the caller must notify the adapter of
        // changes to that list.
        return currencyList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView flagImage;
        TextView countryName, rateText;
        LottieAnimationView upDownAnimation;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            flagImage = itemView.findViewById(R.id.flagImage);
            countryName = itemView.findViewById(R.id.countryName);
            rateText = itemView.findViewById(R.id.rateText);
            upDownAnimation = itemView.findViewById(R.id.upDownAnimation);
        }
    }
}

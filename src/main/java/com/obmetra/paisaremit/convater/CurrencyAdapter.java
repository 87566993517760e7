/*
 * Binds a list of currencies to a spinner. Each row, closed or dropped down, uses one layout: a
 * flag image loaded through Glide and a "code - name" label. getDropDownView hands its work to
 * getView, so both lists look identical.
 */
package com.obmetra.paisaremit.convater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.obmetra.paisaremit.R;

import java.util.List;

/** Shows each currency with its flag, code and name, in the spinner and its drop-down alike. */
public class CurrencyAdapter extends ArrayAdapter<Currency> {

    public CurrencyAdapter(Context context, List<Currency> currencies) {
        super(context, R.layout.spinner_item_currency, currencies);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // A recycled row is reused as it is. Only when the spinner passes none is the layout
        // inflated, unattached, because the spinner adds the row to parent itself.
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.spinner_item_currency, parent, false);
        Currency currency = getItem(position);
        ImageView flag = view.findViewById(R.id.flagImageView);
        TextView name = view.findViewById(R.id.currencyNameTextView);
        // The flag drawable shows while the image at the currency's address loads.
        Glide.with(getContext()).load(currency.getFlagUrl()).placeholder(R.drawable.flag).into(flag);
        // For example, code "USD" and name "US Dollar" give "USD - US Dollar".
        name.setText(currency.getCode() + " - " + currency.getName());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return getView(position, convertView, parent);
    }
}

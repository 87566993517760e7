/*
 * Shows notifications in RecyclerView rows, taking the title, message and time from string-keyed
 * maps. Tapping a row whose "activity" value is "BankAssigned" reads the "deposite" shared
 * preferences. When the "depositeid_status" flag there is true, the tap opens CountryListOFBank;
 * otherwise it only shows an "Order Complete" toast. Taps on rows with any other activity value do
 * nothing.
 */
package com.obmetra.paisaremit.deposite;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obmetra.paisaremit.CountryListOFBank;
import com.obmetra.paisaremit.R;

import java.util.ArrayList;
import java.util.HashMap;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
    private Context context;
    private ArrayList<HashMap<String, String>> list;

    public NotificationAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_notification, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HashMap<String, String> item = list.get(position);
        // The "" + concatenation shows a missing key as the text "null" instead of clearing the
        // view.
        holder.titile.setText("" + item.get("title"));
        holder.massages.setText("" + item.get("message"));
        holder.time.setText("" + item.get("time"));


        // A new listener is set on every bind, replacing the one a recycled row carried. It
        // captures this position's map, so each tap acts on the item currently shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String activityName = item.get("activity");
                if (activityName.equals("BankAssigned")){
                    SharedPreferences sharedPreferences = context.getSharedPreferences("deposite", Context.MODE_PRIVATE);
                    int depositeid = sharedPreferences.getInt("depositeid", -1);
                    // If the flag was never written it reads as false, so the tap falls through to
                    // the toast.
                    boolean depositeid_status =sharedPreferences.getBoolean("depositeid_status",false);

                    if (!depositeid_status){
                        Toast.makeText(context, "Order Complete", Toast.LENGTH_SHORT).show();
                    }else {
                        // The activity is started from the adapter's stored context, and no extras
                        // are passed.
                        Intent intent = new Intent(context, CountryListOFBank.class);
                        context.startActivity(intent);
                    }



                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the three text views found in the item_notification row for reuse across binds.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titile, massages, time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titile = itemView.findViewById(R.id.titile);
            massages = itemView.findViewById(R.id.massages);
            time = itemView.findViewById(R.id.time);
        }
    }
}

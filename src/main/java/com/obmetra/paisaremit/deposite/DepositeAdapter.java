/*
 * Binds a list of deposit records, each a string-keyed map, into RecyclerView rows inflated from
 * the item_deposite layout. The ViewHolder looks up the row's views once when the row is created.
 * onBindViewHolder then reads the map at that position and writes the amount, time, message,
 * status and transaction ID into those views. The list is kept by reference, so changes the caller
 * makes to it appear only after the adapter is notified.
 */
package com.obmetra.paisaremit.deposite;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obmetra.paisaremit.R;

import java.util.ArrayList;
import java.util.HashMap;

public class DepositeAdapter extends RecyclerView.Adapter<DepositeAdapter.ViewHolder> {
    private Context context;
    private ArrayList<HashMap<String, String>> list;


    public DepositeAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the item layout's params resolve against the RecyclerView, and
        // attachToRoot stays false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_deposite, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HashMap<String, String> map = list.get(position);
        String amount = map.get("amount");
        String bankId = map.get("bankid");
        String imagePath = map.get("imagePath");
        String status = map.get("status");
        String timeAt = map.get("timeat");
        String massages = map.get("massages");


        // No space is inserted, so an amount of "500" shows as "BDT500". String concatenation
        // turns a missing key into the text "null".
        holder.amount.setText("BDT"+amount);
        holder.datetime.setText(""+timeAt);
        holder.about.setText("Bank");
        holder.massage.setText(""+massages);
        // The check is case-sensitive. Only the exact value "Pending" is shown as "Loading", and
        // any other status is shown unchanged.
        if (status.equals("Pending")){
            holder.logins.setText("Loading");
        }else {
            holder.logins.setText(status);      }



        String trnxId = map.get("trnxID");
        if (trnxId != null) {
            // IDs prefixed with a mobile operator name are card/phone payments
            String[] operators = {"Teletalk", "Grameenphone", "Robi", "Banglalink", "Airtel", "Skitto"};
            boolean isOperatorTransaction = false;

            for (String op : operators) {
                // The hyphen is part of the match, so "Robi-123" is shown as "C&P: Robi-123",
                // while "Robicash-9" matches no operator.
                if (trnxId.startsWith(op + "-")) {
                    isOperatorTransaction = true;
                    holder.trnxID.setText("C&P: " + trnxId);
                    break;
                }
            }

            // IDs that match no operator prefix fall back to the plain transaction label.
            if (!isOperatorTransaction) {
                holder.trnxID.setText("TranxID: " + trnxId);
            }
        } else {
            // A record without the "trnxID" key still sets the text. This overwrites any ID left
            // in a recycled row.
            holder.trnxID.setText("TranxID: N/A");
        }




    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row's views so that binding does not repeat the findViewById lookups for every row
     * shown.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView moneyImage;
        private TextView logins, about, datetime, amount, massage,trnxID;



        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            massage = itemView.findViewById(R.id.massage);
            amount = itemView.findViewById(R.id.amount);
            datetime = itemView.findViewById(R.id.datetime);
            about = itemView.findViewById(R.id.about);
            logins = itemView.findViewById(R.id.logins);
            moneyImage = itemView.findViewById(R.id.moneyImage);
            trnxID = itemView.findViewById(R.id.trnxID);

        }
    }
}

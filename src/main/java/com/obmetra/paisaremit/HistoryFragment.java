/*
 * Shows the deposit history cached under "depositeHistory" in the "UserData" preferences as a
 * vertical list. onCreateView parses the stored JSON array into one string map per entry and
 * passes the list to DepositeAdapter. It hides the empty-state text when at least one entry was
 * read. MainActivity's data fetch writes the array, so the list reflects the last successful
 * fetch.
 */
package com.obmetra.paisaremit;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmetra.paisaremit.deposite.DepositeAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class HistoryFragment extends Fragment {
    private SharedPreferences sharedPreferences;
    private TextView No_history_found;

    public HistoryFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_history, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        No_history_found = view.findViewById(R.id.No_history_found);
        // Nested scrolling is off, so the list moves with its scrolling parent instead of
        // scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
        sharedPreferences = getActivity().getSharedPreferences("UserData", Context.MODE_PRIVATE);

        try {
            // A missing key gives "[]", which yields no entries and leaves the no-history text in
            // place.
            String depositeHistory = sharedPreferences.getString("depositeHistory", "[]");
            JSONArray jsonArray = new JSONArray(depositeHistory);
            // If an entry lacks any of the seven keys, getString throws and the loop stops.
            // Earlier entries are still shown, and the error is only logged.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String amount = jsonObject.getString("amount");
                String bankid = jsonObject.getString("bankid");
                String imagePath = jsonObject.getString("imagePath");
                String status = jsonObject.getString("status");
                String timeat = jsonObject.getString("timeat");
                String trnxID = jsonObject.getString("trnxID");
                String massages = jsonObject.getString("massages");


                HashMap<String, String> stringHashMap = new HashMap<>();
                stringHashMap.put("amount", amount);
                stringHashMap.put("bankid", bankid);
                stringHashMap.put("imagePath", imagePath);
                stringHashMap.put("status", status);
                stringHashMap.put("timeat", timeat);
                stringHashMap.put("trnxID", trnxID);
                stringHashMap.put("massages", massages);
                arrayList.add(stringHashMap);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The empty-state text is only ever hidden here, never shown, so its starting visibility
        // comes from the layout.
        if (arrayList.size() > 0) {
            No_history_found.setVisibility(View.GONE);
        }

        DepositeAdapter depositAdapter = new DepositeAdapter(getContext(), arrayList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(depositAdapter);


        return view;
    }
}

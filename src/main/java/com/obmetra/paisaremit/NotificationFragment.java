/*
 * Parses the JSON array kept under "notification" in "UserData" into one map per entry, holding
 * title, message, time and activity. The list is handed to NotificationAdapter. The empty-state
 * view is hidden only when at least one entry was read.
 */
package com.obmetra.paisaremit;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obmetra.paisaremit.databinding.FragmentProfileBinding;
import com.obmetra.paisaremit.deposite.NotificationAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/** Lists the "notification" entries that MainActivity stored. */
public class NotificationFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentProfileBinding binding = FragmentProfileBinding.inflate(inflater, container, false);
        ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
        try {
            // A missing key defaults to "[]", so a user with no notifications gets an empty list
            // rather than an error.
            String notification = getActivity().getSharedPreferences("UserData", Context.MODE_PRIVATE).getString("notification", "[]");
            JSONArray jsonArray = new JSONArray(notification);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                HashMap<String, String> map = new HashMap<>();
                // getString throws when any of the four keys is absent. The catch below then ends
                // the loop, but entries parsed before the bad one are still shown.
                for (String key : new String[]{"title", "message", "time", "activity"}) {
                    map.put(key, jsonObject.getString(key));
                }
                arrayList.add(map);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (arrayList.size() > 0) {
            binding.NoHistoryFound.setVisibility(View.GONE);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new NotificationAdapter(getContext(), arrayList));
        return binding.getRoot();
    }
}

/*
 * Shows the home screen by reading cached profile, balance, banner, support-link, conversion-key
 * and currency-rate data from the private "UserData" preferences and turning it into views. Most
 * tiles simply start their own activity. onCreateView does the wiring in one pass: it binds views,
 * starts the balance count-up and the looping shine on the add-money button, parses the stored
 * JSON strings, and starts a one-shot location lookup that writes a place name back into the same
 * preferences. The calculator tile builds a dialog whose spinners and result view are kept in
 * fields, so fetchRateAndConvert's network callback writes into the most recently built dialog.
 * Only the shine animator is kept in a field, and onDestroyView cancels it.
 */
package com.obmetra.paisaremit;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.constants.AnimationTypes;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.obmetra.paisaremit.adapter.CurrencyAdapter;
import com.obmetra.paisaremit.adapter.CurrencyRate;
import com.obmetra.paisaremit.convater.Currency;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Several fields are filled in onCreateView and read later by click listeners and callbacks, so
 * they only hold useful values after the view has been created.
 */
public class HomeFragment extends Fragment {


    private AppCompatButton add_money;
    private TextView amountTextView;


    /**
     * Holds only the endlessly repeating shine animator so onDestroyView can stop it; the balance
     * count-up is never stored because it ends by itself after 2.5 seconds.
     */
    private ValueAnimator animator;
    private CircleImageView profile_image;
    private TextView username;
    ImageSlider imageSlider;
    ImageView go_to_bkash,go_to_loan,go_user_review,go_bundle_offer,calcuture;
    ImageView go_to_nagad,flexi;
    ImageView go_to_rocket;

    private LinearLayout support;
    ImageView go_to_paybill;
    ImageView go_to_upay;
    /**
     * Taken from the "convartApIkey" key of the first element of the stored "whatsapp" array; it
     * stays null if that parsing fails, and fetchRateAndConvert then concatenates the text null
     * into the request path.
     */
    private String convertApiKey;
    ImageView go_to_bank;
    private TextView refeCode;
    private TextView addressText;

    public HomeFragment() {

    }

    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Taken from the "whatsApp" key of the same first "whatsapp" element as convertApiKey, so both
     * are set together or both stay null.
     */
    private String whatsAppLink;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        add_money = view.findViewById(R.id.add_money);
        amountTextView = view.findViewById(R.id.amountTextView);
        profile_image = view.findViewById(R.id.profile_image);
        username = view.findViewById(R.id.username);
        support = view.findViewById(R.id.support);
        calcuture = view.findViewById(R.id.calcuture);
        go_to_paybill = view.findViewById(R.id.go_to_paybill);
        go_bundle_offer = view.findViewById(R.id.go_bundle_offer);
        go_to_loan = view.findViewById(R.id.go_to_loan);

        go_user_review = view.findViewById(R.id.go_user_review);
        flexi = view.findViewById(R.id.flexi);
        imageSlider = view.findViewById(R.id.image_slider);



        go_to_bkash = view.findViewById(R.id.go_to_bkash);
        go_to_nagad = view.findViewById(R.id.go_to_nagad);
        go_to_rocket = view.findViewById(R.id.go_to_rocket);
        go_to_upay = view.findViewById(R.id.go_to_upay);
        go_to_bank = view.findViewById(R.id.go_to_bank);
        addressText = view.findViewById(R.id.address);

        refeCode = view.findViewById(R.id.refeCode);


        // Every value shown at start-up comes from this one preferences file; getString falls back
        // to "" for any missing key, so an empty file shows a blank name, blank ref code and an
        // empty balance.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("UserData", Context.MODE_PRIVATE);
        String uid = sharedPreferences.getString("uid", "");
        String name = sharedPreferences.getString("name", "");
        String balance = sharedPreferences.getString("balance", "");
        String image = sharedPreferences.getString("image", "");



        // Placeholder text that the count-up overwrites on its first frame; with balance "1520.50"
        // the view briefly reads "1520.50 TK" and then counts up to "1520 TK".
        amountTextView.setText(balance +" TK");
        username.setText(""+name);

        // Animate data
        if (!balance.isEmpty()) {
            // The stored balance must parse as a double or a NumberFormatException leaves
            // onCreateView; the int cast truncates, so "99.99" animates from 0 to 99.
            animateAmount(0, (int) Double.parseDouble(balance));
            startShineEffect(); // শাইন ইফেক্ট শুরু
        } else {
            // With no stored balance the single frame sets "0 TK", replacing the " TK" placeholder
            // written above.
            animateAmount(0, 0); // শূন্য ব্যবস্থাপনা
            startShineEffect(); // এখনও শাইন ইফেক্ট কাজ করবে
        }

        // Glide.with(this) ties the image load to this fragment's lifecycle, so the request is
        // dropped when the fragment goes away.
        Glide.with(this).load(image).into(profile_image);
        // The uid doubles as the referral code; the click handler copies the same captured uid
        // string that is displayed here.
        refeCode.setText(""+uid);
        refeCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyToClipboard("Ref code", uid);
            }
        });

        // Each payment tile starts its screen with a plain explicit intent and no extras, so
        // nothing about the user is passed from here.
        go_to_bkash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(),SendMoneyBkash.class);
                startActivity(i);
            }
        });

        go_to_nagad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(),NagadMoneySend.class);
                startActivity(i);
            }
        });

        go_to_rocket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(),RocketSendMoney.class);
                startActivity(i);
            }
        });

        go_to_upay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(),SendMoneyUpay.class);
                startActivity(i);
            }
        });

        go_to_bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(),SendMoneyBank.class);
                startActivity(i);
            }
        });



        // The add-money button opens the bank country list rather than a payment screen directly.
        add_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(),CountryListOFBank.class);
                startActivity(i);
            }
        });

        support.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so it sees the value assigned from preferences
                // further down in onCreateView, and stays null when no link was stored. It is parsed
                // as a full URI and needs its scheme.
                String url = whatsAppLink;
                if (url == null) {
                    Toast.makeText(getActivity(), "Support link is not loaded yet", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(url));
                startActivity(browserIntent);
            }
        });


        // Opens the conversion dialog; a new dialog and new view bindings are created on every
        // tap.
        calcuture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCustomDialog();
            }
        });

        // Returning true consumes the long press, so the plain click listener set further down
        // does not also fire on release; both routes open the same profile screen.
        profile_image.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Intent i = new Intent(getActivity(),Profile.class);
                startActivity(i);
                return true;
            }
        });


        go_bundle_offer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(),BundleOffers.class);
                startActivity(i);
            }
        });

        flexi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(),FlexiLoad.class);
                startActivity(i);
            }
        });



        profile_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(),Profile.class);
                startActivity(i);
            }
        });

        go_to_paybill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(),SendMoneyPayBill.class));
            }
        });

        go_to_loan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(),Loan.class);
                startActivity(i);
            }
        });

        go_user_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(),UserReview.class));
            }
        });



        // Declared outside the try so banners added before a parse failure are still shown.
        List<SlideModel> slideModels = new ArrayList<>();
        try {
            String bannerData = sharedPreferences.getString("banners", "[]");
            JSONArray bannersArray = new JSONArray(bannerData);

            // The "[]" default has no element 0, so getJSONObject(0) below throws; because one try
            // wraps everything, a missing or empty "whatsapp" entry skips the whole banner loop,
            // leaving the slider empty and the key and link null.
            String whatsappData = sharedPreferences.getString("whatsapp", "[]");
            JSONArray whatsappArray = new JSONArray(whatsappData);

            convertApiKey = whatsappArray.getJSONObject(0).getString("convartApIkey");


            whatsAppLink = whatsappArray.getJSONObject(0).getString("whatsApp");

            // Banner entries are added in stored order, which becomes the slide order.
            for (int i = 0; i < bannersArray.length(); i++) {
                JSONObject banner = bannersArray.getJSONObject(i);

                String imagePath = banner.getString("bannerUrl");
                // bannerUrl is appended to AppsUtil.BaseUrl with no separator added, so the stored
                // path must match how BaseUrl ends.
                slideModels.add(new SlideModel(AppsUtil.BaseUrl + imagePath, ScaleTypes.CENTER_CROP));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        imageSlider.setSlideAnimation(AnimationTypes.BACKGROUND_TO_FOREGROUND);
        // Set even when the list is empty, so the slider always has a list to show.
        imageSlider.setImageList(slideModels, ScaleTypes.CENTER_CROP);
        // The lookup completes asynchronously; addressText keeps its layout text until the success
        // callback fills it.
        getCurrentAddress();
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        // With nested scrolling off the list moves with the surrounding scroll container instead
        // of flinging on its own.
        recyclerView.setNestedScrollingEnabled(false);

// ডেটা লোড করো
        List<CurrencyRate> currencyList = new ArrayList<>();
        // The list stays outside the try, so rows parsed before a bad element are kept and shown.
        try {
            String json = sharedPreferences.getString("currency_rates", "[]");
            JSONArray jsonArray = new JSONArray(json);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);

                // optString returns "" for a missing key, so an entry lacking fields still becomes
                // a row with blank values; only an element that is not a JSON object throws and
                // ends the loop.
                String country = obj.optString("Country");
                String flagUrl = obj.optString("FlagURl"); // API তে ছোট L আছে
                String rate = obj.optString("rate");
                String upOrDown = obj.optString("Up_or_Down");

                currencyList.add(new CurrencyRate(country, flagUrl, rate, upOrDown));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

// Adapter সেট করো
        CurrencyAdapter adapter = new CurrencyAdapter(getContext(), currencyList);
        // A vertical linear layout with the adapter built from the cached list; the rates are not
        // refreshed from the network here.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        return view;
    }

    /**
     * Puts the text on the system clipboard as a plain-text clip under the given label and
     * confirms with a toast; getActivity() must be non-null, which holds while the view is
     * attached.
     */
    public void copyToClipboard(String label, String text) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        android.content.ClipData clip = android.content.ClipData.newPlainText(label, text);
        clipboard.setPrimaryClip(clip);

        Toast.makeText(getActivity(), "Copied to clipboard", Toast.LENGTH_SHORT).show();
    }
    /**
     * Resolves the device's last known location to a district-and-city string, shows it and stores
     * it under "Address" in "UserData".
     */
    private void getCurrentAddress() {
        FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());

        // The lookup goes ahead when either fine or coarse permission is granted; otherwise only
        // fine location is requested with request code 100 and the method returns, and since this
        // file calls it only from onCreateView, the address waits until the view is created again.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 100);
            return;
        }

        // getLastLocation returns the cached fix without asking for a new one, so it can be null
        // on a device with no recent fix; binding the listener to the activity removes it when
        // that activity stops.
        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(getActivity(), new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // A null location only produces a toast; nothing is stored and the address
                        // view is left as it was.
                        if (location != null) {
                            double latitude = location.getLatitude();
                            double longitude = location.getLongitude();

                            Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
                            try {
                                // Asks for at most one result; IOException is thrown when the
                                // geocoding backend cannot be reached, which the catch turns into
                                // a toast.
                                List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                                if (addresses != null && !addresses.isEmpty()) {
                                    // Only the sub-admin area and locality are used; with
                                    // "Gazipur" and "Tongi" the stored and shown text is "Gazipur
                                    // Tongi", and a missing part is concatenated as the text null.
                                    Address address = addresses.get(0);

                                    // এখানে address নিন
                                    String fullAddress = address.getAddressLine(0);
                                    String country = address.getCountryName();
                                    String city = address.getLocality(); // শহর
                                    String subAdminArea = address.getSubAdminArea(); // কিছুটা বড় এলাকা (যেমন District)

                                    // SharedPreferences এ সংরক্ষণ করুন
                                    SharedPreferences sharedPreferences = getActivity().getSharedPreferences("UserData", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                    // apply() writes in the background, so a read elsewhere right
                                    // after this may still see the old value.
                                    editor.putString("Address", subAdminArea+" "+city);
                                    editor.apply();

                                    addressText.setText(subAdminArea+" "+city);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                Toast.makeText(getActivity(), "Geocoder error", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getActivity(), "Location is null", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Sweeps a white-transparent-white gradient across the add-money label forever, one pass every
     * 6 seconds.
     */
    private void startShineEffect() {
        // The value is a multiple of the button width; going from -1 to 2 starts the band off the
        // left edge and ends it past the right, so with a 200 px button the band's start moves
        // from -200 to 400.
        animator = ValueAnimator.ofFloat(-1f, 2f);
        animator.setDuration(6000); // 6 seconds
        animator.setRepeatCount(ValueAnimator.INFINITE); // Infinite repeat
        animator.addUpdateListener(animation -> {
            float animatedValue = (float) animation.getAnimatedValue();
            // Width is read on every frame rather than once, so the sweep follows the button if
            // its size changes.
            float width = add_money.getWidth();

            // শাইন গ্রেডিয়েন্ট তৈরি
            float position = width * animatedValue;

            // At animatedValue 0.5 with width 200 the gradient runs from x 100 to 200; CLAMP
            // repeats the end colour outside that span, so the rest of the label stays white and
            // only the band goes transparent.
            LinearGradient gradient = new LinearGradient(
                    position, 0, position + width / 2, 0,
                    new int[]{0xFFFFFFFF, 0x00000000, 0xFFFFFFFF}, // সাদা -> ট্রান্সপারেন্ট -> সাদা
                    null,
                    Shader.TileMode.CLAMP
            );

            // getPaint returns the text paint, so only the label glyphs are shaded, not the button
            // background; invalidate forces the redraw for this frame.
            add_money.getPaint().setShader(gradient);
            add_money.invalidate();
        });

        // UI ready হওয়ার পর শুরু
        add_money.post(() -> {
            animator.start();
        });
    }

    /**
     * The shine repeats infinitely and its listener touches add_money, so it must be cancelled
     * here or it keeps running against a view that no longer belongs to the fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (animator != null) {
            animator.cancel();
        }
    }



    /**
     * Counts the balance text from start to end over 2.5 seconds, fast at first and slowing near
     * the end; for 0 to 1000 the text passes through whole values such as "437 TK" before settling
     * on "1000 TK".
     */
    private void animateAmount(int start, int end) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.setDuration(2500);
        valueAnimator.setInterpolator(new DecelerateInterpolator());

        valueAnimator.addUpdateListener(animation -> {
            int animatedValue = (int) animation.getAnimatedValue();
            amountTextView.setText(animatedValue + " TK");
        });

        valueAnimator.start();
    }
    /**
     * Rebound on every showCustomDialog call, so they always point at the most recently built
     * dialog.
     */
    Spinner baseSpinner, targetSpinner;
    EditText amountEditText;
    AppCompatButton convertButton;
    TextView resultTextView;
    String[] currencies = {"USD", "BDT", "QAR", "INR", "EUR"};

    /**
     * Builds the conversion dialog from its layout, fills both spinners from one fixed currency
     * list and sends each conversion through fetchRateAndConvert.
     */
    public void showCustomDialog() {
        // AlertDialog Builder ব্যবহার করে
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        // Inflate the layout
        View dialogView = getLayoutInflater().inflate(R.layout.world_paysa_calcutaion, null);

// Dialog তৈরি করো
        builder.setView(dialogView);

        AlertDialog dialog = builder.create();
        // Back still cancels the dialog; the close icon is the only on-screen way out.
        dialog.setCanceledOnTouchOutside(false); // Dialog এর বাইরে ক্লিক করলে বন্ধ হবে না

        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        convertButton = dialogView.findViewById(R.id.convertButton);
        baseSpinner = dialogView.findViewById(R.id.baseCurrencySpinner);
        targetSpinner = dialogView.findViewById(R.id.targetCurrencySpinner);
        amountEditText = dialogView.findViewById(R.id.amountEditText);
        resultTextView = dialogView.findViewById(R.id.resultTextView);

        ImageView close = dialogView.findViewById(R.id.close);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    dialog.dismiss();
            }
        });

        // List order sets spinner positions: index 0 is USD and index 1 is EUR, so the default
        // pair below is USD to EUR.
        List<Currency> countryList = new ArrayList<>();
        countryList.add(new Currency("USD", "US Dollar", "https://flagcdn.com/w20/us.png"));
        countryList.add(new Currency("EUR", "Euro", "https://flagcdn.com/w20/eu.png"));
        countryList.add(new Currency("GBP", "British Pound", "https://flagcdn.com/w20/gb.png"));
        countryList.add(new Currency("JPY", "Japanese Yen", "https://flagcdn.com/w20/jp.png"));
        countryList.add(new Currency("AUD", "Australian Dollar", "https://flagcdn.com/w20/au.png"));
        countryList.add(new Currency("CAD", "Canadian Dollar", "https://flagcdn.com/w20/ca.png"));
        countryList.add(new Currency("CHF", "Swiss Franc", "https://flagcdn.com/w20/ch.png"));
        countryList.add(new Currency("CNY", "Chinese Yuan", "https://flagcdn.com/w20/cn.png"));
        countryList.add(new Currency("INR", "Indian Rupee", "https://flagcdn.com/w20/in.png"));
        countryList.add(new Currency("BDT", "Bangladeshi Taka", "https://flagcdn.com/w20/bd.png"));
        countryList.add(new Currency("QAR", "Qatari Riyal", "https://flagcdn.com/w20/qa.png"));
        countryList.add(new Currency("AED", "UAE Dirham", "https://flagcdn.com/w20/ae.png"));
        countryList.add(new Currency("SAR", "Saudi Riyal", "https://flagcdn.com/w20/sa.png"));
        countryList.add(new Currency("KRW", "South Korean Won", "https://flagcdn.com/w20/kr.png"));
        countryList.add(new Currency("SGD", "Singapore Dollar", "https://flagcdn.com/w20/sg.png"));
        countryList.add(new Currency("MYR", "Malaysian Ringgit", "https://flagcdn.com/w20/my.png"));
        countryList.add(new Currency("THB", "Thai Baht", "https://flagcdn.com/w20/th.png"));
        countryList.add(new Currency("IDR", "Indonesian Rupiah", "https://flagcdn.com/w20/id.png"));
        countryList.add(new Currency("PHP", "Philippine Peso", "https://flagcdn.com/w20/ph.png"));
        countryList.add(new Currency("VND", "Vietnamese Dong", "https://flagcdn.com/w20/vn.png"));
        countryList.add(new Currency("RUB", "Russian Ruble", "https://flagcdn.com/w20/ru.png"));
        countryList.add(new Currency("TRY", "Turkish Lira", "https://flagcdn.com/w20/tr.png"));
        countryList.add(new Currency("BRL", "Brazilian Real", "https://flagcdn.com/w20/br.png"));
        countryList.add(new Currency("MXN", "Mexican Peso", "https://flagcdn.com/w20/mx.png"));
        countryList.add(new Currency("ZAR", "South African Rand", "https://flagcdn.com/w20/za.png"));
        countryList.add(new Currency("NGN", "Nigerian Naira", "https://flagcdn.com/w20/ng.png"));
        countryList.add(new Currency("EGP", "Egyptian Pound", "https://flagcdn.com/w20/eg.png"));
        countryList.add(new Currency("PKR", "Pakistani Rupee", "https://flagcdn.com/w20/pk.png"));
        countryList.add(new Currency("LKR", "Sri Lankan Rupee", "https://flagcdn.com/w20/lk.png"));
        countryList.add(new Currency("NPR", "Nepalese Rupee", "https://flagcdn.com/w20/np.png"));
        countryList.add(new Currency("HKD", "Hong Kong Dollar", "https://flagcdn.com/w20/hk.png"));
        countryList.add(new Currency("TWD", "New Taiwan Dollar", "https://flagcdn.com/w20/tw.png"));
        countryList.add(new Currency("NZD", "New Zealand Dollar", "https://flagcdn.com/w20/nz.png"));
        countryList.add(new Currency("SEK", "Swedish Krona", "https://flagcdn.com/w20/se.png"));
        countryList.add(new Currency("NOK", "Norwegian Krone", "https://flagcdn.com/w20/no.png"));
        countryList.add(new Currency("DKK", "Danish Krone", "https://flagcdn.com/w20/dk.png"));
        countryList.add(new Currency("PLN", "Polish Złoty", "https://flagcdn.com/w20/pl.png"));
        countryList.add(new Currency("HUF", "Hungarian Forint", "https://flagcdn.com/w20/hu.png"));
        countryList.add(new Currency("CZK", "Czech Koruna", "https://flagcdn.com/w20/cz.png"));
        countryList.add(new Currency("ILS", "Israeli Shekel", "https://flagcdn.com/w20/il.png"));
        countryList.add(new Currency("CLP", "Chilean Peso", "https://flagcdn.com/w20/cl.png"));
        countryList.add(new Currency("COP", "Colombian Peso", "https://flagcdn.com/w20/co.png"));
        countryList.add(new Currency("PEN", "Peruvian Sol", "https://flagcdn.com/w20/pe.png"));
        countryList.add(new Currency("ARS", "Argentine Peso", "https://flagcdn.com/w20/ar.png"));
        countryList.add(new Currency("KWD", "Kuwaiti Dinar", "https://flagcdn.com/w20/kw.png"));
        countryList.add(new Currency("OMR", "Omani Rial", "https://flagcdn.com/w20/om.png"));
        countryList.add(new Currency("JOD", "Jordanian Dinar", "https://flagcdn.com/w20/jo.png"));
        countryList.add(new Currency("BHD", "Bahraini Dinar", "https://flagcdn.com/w20/bh.png"));
        countryList.add(new Currency("MAD", "Moroccan Dirham", "https://flagcdn.com/w20/ma.png"));
        countryList.add(new Currency("DZD", "Algerian Dinar", "https://flagcdn.com/w20/dz.png"));
        countryList.add(new Currency("TND", "Tunisian Dinar", "https://flagcdn.com/w20/tn.png"));
        countryList.add(new Currency("LYD", "Libyan Dinar", "https://flagcdn.com/w20/ly.png"));
        countryList.add(new Currency("GHS", "Ghanaian Cedi", "https://flagcdn.com/w20/gh.png"));
        countryList.add(new Currency("KES", "Kenyan Shilling", "https://flagcdn.com/w20/ke.png"));
        countryList.add(new Currency("ETB", "Ethiopian Birr", "https://flagcdn.com/w20/et.png"));
        countryList.add(new Currency("UGX", "Ugandan Shilling", "https://flagcdn.com/w20/ug.png"));
        countryList.add(new Currency("RWF", "Rwandan Franc", "https://flagcdn.com/w20/rw.png"));
        countryList.add(new Currency("XOF", "CFA Franc BCEAO", "https://flagcdn.com/w20/xf.png"));
        countryList.add(new Currency("XAF", "CFA Franc BEAC", "https://flagcdn.com/w20/xc.png"));
        countryList.add(new Currency("ISK", "Icelandic Króna", "https://flagcdn.com/w20/is.png"));
        countryList.add(new Currency("HRK", "Croatian Kuna", "https://flagcdn.com/w20/hr.png"));
        countryList.add(new Currency("RON", "Romanian Leu", "https://flagcdn.com/w20/ro.png"));
        countryList.add(new Currency("BGN", "Bulgarian Lev", "https://flagcdn.com/w20/bg.png"));
        countryList.add(new Currency("UAH", "Ukrainian Hryvnia", "https://flagcdn.com/w20/ua.png"));
        countryList.add(new Currency("KZT", "Kazakhstani Tenge", "https://flagcdn.com/w20/kz.png"));
        countryList.add(new Currency("UZS", "Uzbekistani Som", "https://flagcdn.com/w20/uz.png"));
        countryList.add(new Currency("AZN", "Azerbaijani Manat", "https://flagcdn.com/w20/az.png"));
        countryList.add(new Currency("GEL", "Georgian Lari", "https://flagcdn.com/w20/ge.png"));
        countryList.add(new Currency("AMD", "Armenian Dram", "https://flagcdn.com/w20/am.png"));
        countryList.add(new Currency("KGS", "Kyrgyzstani Som", "https://flagcdn.com/w20/kg.png"));
        countryList.add(new Currency("TJS", "Tajikistani Somoni", "https://flagcdn.com/w20/tj.png"));
        countryList.add(new Currency("TMT", "Turkmenistani Manat", "https://flagcdn.com/w20/tm.png"));
        countryList.add(new Currency("MNT", "Mongolian Tögrög", "https://flagcdn.com/w20/mn.png"));
        countryList.add(new Currency("MMK", "Myanmar Kyat", "https://flagcdn.com/w20/mm.png"));
        countryList.add(new Currency("LAK", "Lao Kip", "https://flagcdn.com/w20/la.png"));
        countryList.add(new Currency("KHR", "Cambodian Riel", "https://flagcdn.com/w20/kh.png"));
        countryList.add(new Currency("MVR", "Maldivian Rufiyaa", "https://flagcdn.com/w20/mv.png"));
        countryList.add(new Currency("NIO", "Nicaraguan Córdoba", "https://flagcdn.com/w20/ni.png"));
        countryList.add(new Currency("CRC", "Costa Rican Colón", "https://flagcdn.com/w20/cr.png"));
        countryList.add(new Currency("PAB", "Panamanian Balboa", "https://flagcdn.com/w20/pa.png"));
        countryList.add(new Currency("BOB", "Bolivian Boliviano", "https://flagcdn.com/w20/bo.png"));
        countryList.add(new Currency("PYG", "Paraguayan Guaraní", "https://flagcdn.com/w20/py.png"));
        countryList.add(new Currency("UYU", "Uruguayan Peso", "https://flagcdn.com/w20/uy.png"));
        countryList.add(new Currency("DOP", "Dominican Peso", "https://flagcdn.com/w20/do.png"));
        countryList.add(new Currency("HTG", "Haitian Gourde", "https://flagcdn.com/w20/ht.png"));
        countryList.add(new Currency("JMD", "Jamaican Dollar", "https://flagcdn.com/w20/jm.png"));
        countryList.add(new Currency("BBD", "Barbadian Dollar", "https://flagcdn.com/w20/bb.png"));
        countryList.add(new Currency("TTD", "Trinidad Dollar", "https://flagcdn.com/w20/tt.png"));
        countryList.add(new Currency("XCD", "East Caribbean Dollar", "https://flagcdn.com/w20/xd.png"));
        countryList.add(new Currency("BZD", "Belize Dollar", "https://flagcdn.com/w20/bz.png"));
        countryList.add(new Currency("GYD", "Guyanese Dollar", "https://flagcdn.com/w20/gy.png"));
        countryList.add(new Currency("SRD", "Surinamese Dollar", "https://flagcdn.com/w20/sr.png"));
        countryList.add(new Currency("FJD", "Fijian Dollar", "https://flagcdn.com/w20/fj.png"));
        countryList.add(new Currency("SBD", "Solomon Islands Dollar", "https://flagcdn.com/w20/sb.png"));
        countryList.add(new Currency("TOP", "Tongan Pa'anga", "https://flagcdn.com/w20/to.png"));
        countryList.add(new Currency("WST", "Samoan Tala", "https://flagcdn.com/w20/ws.png"));
        countryList.add(new Currency("VUV", "Vanuatu Vatu", "https://flagcdn.com/w20/vu.png"));
        countryList.add(new Currency("XPF", "CFP Franc", "https://flagcdn.com/w20/xp.png"));

        // Adapter
        com.obmetra.paisaremit.convater.CurrencyAdapter adapter = new com.obmetra.paisaremit.convater.CurrencyAdapter(getActivity(), countryList);
        // Both spinners share one adapter, so they always offer the same codes in the same order.
        baseSpinner.setAdapter(adapter);
        targetSpinner.setAdapter(adapter);
        baseSpinner.setSelection(0);
        // Starting the two spinners on different positions avoids a same-currency default pair.
        targetSpinner.setSelection(1);



        // Blank input and input Double.parseDouble rejects are shown as field errors and send no
        // request.
        convertButton.setOnClickListener(v -> {
            String amountStr = amountEditText.getText().toString().trim();
            if (amountStr.isEmpty()) {
                amountEditText.setError("Enter amount");
                return;
            }

            // getSelectedItem returns the list element itself, so the cast to Currency holds as
            // long as the adapter holds this list.
            Currency base = (Currency) baseSpinner.getSelectedItem();
            Currency target = (Currency) targetSpinner.getSelectedItem();



            double amount;
            try {
                amount = Double.parseDouble(amountStr);
            } catch (NumberFormatException e) {
                amountEditText.setError("Invalid amount");
                return;
            }
            // Only the codes and the parsed amount leave the dialog; the result is written back
            // through the resultTextView field.
            fetchRateAndConvert(base.getCode(), target.getCode(), amount);
        });


        // ডায়ালগ দেখাও
        dialog.show();
    }


    /**
     * Fetches the latest rate table for the base currency and writes amount times the target rate
     * into the dialog's result view; every path, success or failure, ends by setting that view's
     * text.
     */
    private void fetchRateAndConvert(String base, String target, double amount) {
        // Codes from the fixed list carry no spaces, but trimming keeps the URL path clean if
        // other input is passed.
        base = base.trim();
        // The endpoint prefix can be overridden by the paisaremit.rate_url system property,
        // followed by the key as a path segment, then "/latest/" and the base code; for USD the
        // path ends in "/latest/USD".
        String url = System.getProperty("paisaremit.rate_url", "https://v6.exchangerate-api.com/v6/") + convertApiKey + "/latest/" + base;

        // The API key is masked in logged URLs
        Log.e("CurrencyAPI", "Request URL: https://v6.exchangerate-api.com/v6/***/latest/" + base);

        String requestURL = "https://v6.exchangerate-api.com/v6/***/latest/" + base;

        Log.e("CurrencyAPI", "Request URL: " + requestURL);

        StringRequest request = new StringRequest(Request.Method.GET, url,
                response -> {
                    try {
                        JSONObject json = new JSONObject(response);
                        JSONObject rates = json.getJSONObject("conversion_rates");
                        // The response holds rates relative to the base, keyed by target code; a
                        // code missing from that table throws JSONException and shows the parse
                        // error text.
                        double rate = rates.getDouble(target);
                        double converted = amount * rate;
                        // With amount 10, target EUR and rate 0.92 this shows "Converted: 9.20
                        // EUR"; String.format uses the default locale, so the decimal mark can be
                        // a comma.
                        resultTextView.setText(String.format("Converted: %.2f %s", converted, target));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        resultTextView.setText("Error parsing response");
                    }
                },
                error -> resultTextView.setText(error.getLocalizedMessage()));

        // Every conversion request goes through the app's one queue.
        RequestQueue queue = MyApp.requestQueue(getActivity());

        // Clear the cache before adding the request
        queue.getCache().clear();

        // Add request
        queue.add(request);
    }

}

/*
 * Tests MainActivity's home tab, and the screens reached from it, against SERVER: the fetched
 * name, balance and lists, refreshes and status redirects, the referral copy, the currency
 * converter dialog, the address from the last location fix, chat links for support, loan and
 * review, the history tab, and push notifications. home() rebuilds the home fragment after the
 * first fetch, so its views show the stored values. Several tests change a preference such as
 * "whatsapp", or a server record, and then switch tabs or refresh so the screen reads it again.
 */
package com.obmetra.paisaremit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

public class HomeTest extends AppTestBase {

    /** A geocoder that knows one place, at 23.81, 90.41. */
    @Implements(Geocoder.class)
    public static class DhakaGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Exact double comparison matches only the coordinates the test puts in its fix. Any
            // other point yields an empty list.
            if (latitude != 23.81 || longitude != 90.41) {
                return Collections.emptyList();
            }
            Address address = new Address(Locale.US);
            // The app is expected to join sub-admin area and locality with a space, giving "Dhaka
            // District Dhaka".
            address.setSubAdminArea("Dhaka District");
            address.setLocality("Dhaka");
            return Collections.singletonList(address);
        }
    }

    /** A fresh home screen, built from what the fetch stored. */
    static MainActivity home() {
        MainActivity main = signedIn();
        // Switching to history and back recreates the home fragment, so it reads what the first
        // fetch stored.
        tab(main, R.id.nav_history);
        tab(main, R.id.nav_home);
        return main;
    }

    @Test
    public void mainFetchesHomeValuesRefreshesAndRedirects() throws Exception {
        MainActivity main = home();
        assertEquals("Rahim Uddin", text(main, R.id.username));
        // Advances the main looper's clock three seconds so delayed main-thread work runs before
        // the balance text is read.
        idleFor(3);
        assertEquals("500 TK", text(main, R.id.amountTextView));
        // The seeded data gives the home list three items.
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertFalse(prefs("UserData").getAll().containsValue("1234"));
        assertFalse(prefs("UserData").getAll().containsValue("secret12"));

        SERVER.user("u1001").put("balance", "750");
        // Each refresh fetches again. Because the reply is asynchronous, the stored balance is
        // polled until it matches the server's new value.
        swipeRefresh(main);
        waitFor(() -> prefs("UserData").getString("balance", "").equals("750"));

        SERVER.user("u1001").put("status", "Loading");
        swipeRefresh(main);
        waitFor(() -> prefs("UserData").getString("status", "").equals("Loading"));
        // A server status of "Loading" makes the refresh open AccountPending.
        started(AccountPending.class);

        // A signed-out user whose stored status is "Approved" refreshes before the fetch answers:
        // holding the server's lock keeps the reply back.
        prefs("UserData").edit().clear().putString("status", "Approved").commit();
        // The prefs were cleared, so no uid is stored. SignIn must therefore open before any reply
        // can arrive.
        synchronized (SERVER) {
            MainActivity signedOut = Robolectric.buildActivity(MainActivity.class).setup().get();
            swipeRefresh(signedOut);
            started(SignIn.class);
        }
        // The server knows no such user and sends none of the lists.
        waitFor(() -> prefs("UserData").getString("status", "").equals("error"));
    }

    @Test
    public void referralCodeIsCopied() {
        MainActivity main = home();
        // The referral code copied is the user's uid.
        click(main, R.id.refeCode);
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("u1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        waitForToast("Copied to clipboard");
    }

    @Test
    public void converterConvertsWithTheServiceRates() {
        MainActivity main = home();
        click(main, R.id.calcuture);
        Dialog converter = dialogWith(R.id.convertButton);
        click(converter, R.id.convertButton);
        // An empty amount is refused locally before any request.
        assertEquals("Enter amount", error(converter, R.id.amountEditText));

        type(converter, R.id.amountEditText, "100");
        ((Spinner) find(converter, R.id.targetCurrencySpinner)).setSelection(9);
        click(converter, R.id.convertButton);
        waitFor(() -> text(converter, R.id.resultTextView).equals("Converted: 11050.00 BDT"));
        // The thread count after the first conversion is the baseline. The second conversion must
        // not add Volley threads.
        long threads = volleyThreads();

        ((Spinner) find(converter, R.id.baseCurrencySpinner)).setSelection(1);
        ((Spinner) find(converter, R.id.targetCurrencySpinner)).setSelection(0);
        click(converter, R.id.convertButton);
        waitFor(() -> text(converter, R.id.resultTextView).equals("Converted: 108.70 USD"));
        assertEquals(threads, volleyThreads());

        // A lone dot passes the empty check but fails number parsing, so the error reads "Invalid
        // amount".
        type(converter, R.id.amountEditText, ".");
        click(converter, R.id.convertButton);
        assertEquals("Invalid amount", error(converter, R.id.amountEditText));
    }

    @Test
    public void converterShowsErrorReplies() {
        MainActivity main = home();
        click(main, R.id.calcuture);
        Dialog converter = dialogWith(R.id.convertButton);
        type(converter, R.id.amountEditText, "100");
        ((Spinner) find(converter, R.id.targetCurrencySpinner)).setSelection(13);
        click(converter, R.id.convertButton);
        waitFor(() -> text(converter, R.id.resultTextView).equals("Error parsing response"));

        // Replaces the stored settings entry with a key the rate service refuses. The dialog reads
        // the key after the home tab is rebuilt, and that reply also ends in the parse error.
        prefs("UserData").edit().putString("whatsapp", "[{\"whatsApp\":\"https://wa.me/1\",\"convartApIkey\":\"wrong\"}]").commit();
        tab(main, R.id.nav_history);
        tab(main, R.id.nav_home);
        click(main, R.id.calcuture);
        Dialog again = dialogWith(R.id.convertButton);
        type(again, R.id.amountEditText, "100");
        click(again, R.id.convertButton);
        waitFor(() -> text(again, R.id.resultTextView).equals("Error parsing response"));
    }

    @Test
    @Config(shadows = DhakaGeocoder.class)
    public void currentAddressComesFromTheLastFix() {
        Application app = RuntimeEnvironment.getApplication();
        // Location permission is granted up front, so the app reads the fix without asking.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(23.81);
        fix.setLongitude(90.41);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Only a last known GPS fix is supplied. The app is expected to turn it into text through
        // the DhakaGeocoder shadow.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        MainActivity main = signedIn();
        // The joined address is both shown and saved under "Address".
        waitFor(() -> text(main, R.id.address).equals("Dhaka District Dhaka"));
        assertEquals("Dhaka District Dhaka", prefs("UserData").getString("Address", ""));
    }

    @Test
    public void supportOpensWhatsApp() {
        MainActivity main = home();
        click(main, R.id.support);
        // Support starts an ACTION_VIEW intent carrying the chat link from the stored "whatsapp"
        // entry.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("https://wa.me/8801700000000", chat.getDataString());

        // The profile's support button sends the same link.
        Profile profile = Robolectric.buildActivity(Profile.class).setup().get();
        click(profile, R.id.costomarSupport);
        assertEquals("https://wa.me/8801700000000", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        // An empty array leaves no link, so support shows only a toast.
        prefs("UserData").edit().putString("whatsapp", "[]").commit();
        tab(main, R.id.nav_history);
        tab(main, R.id.nav_home);
        click(main, R.id.support);
        waitForToast("Support link is not loaded yet");
    }

    @Test
    public void loanAndReviewContactOverWhatsApp() {
        MainActivity main = home();
        click(main, R.id.go_to_loan);
        // Loan and review screens are opened from home, and each of their contact buttons sends
        // the same link.
        Loan loan = next(Loan.class);
        click(loan, R.id.contack);
        assertEquals("https://wa.me/8801700000000", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        click(main, R.id.go_user_review);
        UserReview review = next(UserReview.class);
        click(review, R.id.send_button);
        assertEquals("https://wa.me/8801700000000", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void historyTabListsDeposits() {
        MainActivity main = signedIn();
        tab(main, R.id.nav_history);
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // The seeded user has a single deposit.
        assertEquals(1, list.getAdapter().getItemCount());
        // The RecyclerView creates no child rows until it is measured and laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The row prefixes the amount with BDT and the ID with "TranxID: ".
        assertEquals("BDT500", text(list.getChildAt(0), R.id.amount));
        assertEquals("TranxID: QNB-778812", text(list.getChildAt(0), R.id.trnxID));
        assertEquals("Approved", text(list.getChildAt(0), R.id.logins));
    }

    @Test
    public void pushMessagePostsNotificationOpeningMain() {
        Bundle message = new Bundle();
        // The gcm.n.* keys carry the notification part that RemoteMessage reads. The "activity"
        // entry is a plain data field.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Deposit approved");
        message.putString("gcm.n.body", "500 was added to your balance");
        message.putString("activity", "deposit_confirm");
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).get();
        service.onMessageReceived(new RemoteMessage(message));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The service must post a notification with the message's title and body.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Deposit approved", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("500 was added to your balance", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        // Tapping it opens MainActivity, and it is posted on "high_priority_channel".
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(notification.getChannelId().equals("high_priority_channel"));
    }
}

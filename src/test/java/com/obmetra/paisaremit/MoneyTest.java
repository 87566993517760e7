/*
 * Tests the money screens against SERVER: wallet, bank and bill payments, bundle offers and
 * flexiload, the add-money flow from country to deposit proof, bank lists and deposit rows,
 * polling for bank details and the notifications tab. Most tests start from signedIn(), with a
 * balance of 500 and PIN 1234. They submit through the screens, then check the server's history
 * rows, the server and stored balances, and which screen opens next. lastOnServer reads a table's
 * newest row, and row lays a list out at a fixed size so its item views exist.
 */
package com.obmetra.paisaremit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obmetra.paisaremit.adapter.BankAdapter;
import com.obmetra.paisaremit.deposite.DepositeAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MoneyTest extends AppTestBase {

    /**
     * Rows are appended, so the last index is the newest record. An empty table makes
     * getJSONObject(-1) throw.
     */
    static JSONObject lastOnServer(String table) throws Exception {
        JSONArray rows = SERVER.rows(table);
        return rows.getJSONObject(rows.length() - 1);
    }

    static View row(RecyclerView list, int position) {
        // Width exactly 1080 and height up to 4000 lay out the rows these tests read.
        // findViewByPosition returns null for a position that was not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void walletsSendMoneyUnderTheirBranch() throws Exception {
        signedIn();
        // The four wallet screens share field ids, so one loop drives them all. Each must record
        // its payment under the matching branch name.
        Class<?>[] screens = {SendMoneyBkash.class, NagadMoneySend.class, RocketSendMoney.class, SendMoneyUpay.class};
        String[] branches = {"Bkash", "Nagad", "Roket", "Upay"};
        for (int i = 0; i < screens.length; i++) {
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup().get();
            type(screen, R.id.bakashNo, "01711222333");
            type(screen, R.id.amount, "100");
            type(screen, R.id.pinNumber, "1234");
            click(screen, R.id.radioAgent);
            // A second tap while the first request runs sends nothing more. Holding the server's
            // lock keeps the first reply back.
            synchronized (SERVER) {
                // Both taps happen while the reply is held back, so only one history row and one
                // deduction may follow.
                click(screen, R.id.submit);
                click(screen, R.id.submit);
            }
            Submission done = next(Submission.class);
            assertEquals("Your withdraw request has been submitted", text(done, R.id.textView));
            // The newest history row names the branch under "to". Under "account" it holds the
            // chosen type followed by the number.
            assertEquals(branches[i], lastOnServer("history").getString("to"));
            assertEquals("Agent 01711222333", lastOnServer("history").getString("account"));
        }
        // Four payments of 100 from 500 leave 100, which shows that each double tap charged once.
        assertEquals("100", balanceOnServer());
        // No dialog opened during the payments may still be showing.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void sendMoneyFormChecksInOrderBeforeAnyRequest() throws Exception {
        signedIn();
        SendMoneyBkash screen = Robolectric.buildActivity(SendMoneyBkash.class).setup().get();
        // Each row gives account, amount and PIN, then the field that must carry the error and the
        // error's text. The rows run in this order against one screen.
        String[][] steps = {
                {"", "", "", "bakashNo", "Enter account number"},
                {"12345", "", "", "bakashNo", "Account number must be at least 11 digits"},
                {"017112", "", "", "amount", "Enter amount"},
                {"017112", "0", "", "amount", "Amount must be greater than 0"},
                {"017112", "ten", "", "amount", "Invalid amount"},
                {"017112", "100", "12", "pinNumber", "PIN must be at least 4 digits"},
                {"017112", "100", "9999", "pinNumber", "Wrong Pin Number"},
                {"017112", "600", "1234", "amount", "Not enough balance. Available: 500.0"},
        };
        for (String[] step : steps) {
            type(screen, R.id.bakashNo, step[0]);
            type(screen, R.id.amount, step[1]);
            type(screen, R.id.pinNumber, step[2]);
            click(screen, R.id.submit);
            // getIdentifier turns the field name into its R.id, so the table can name fields as
            // strings.
            int field = screen.getResources().getIdentifier(step[3], "id", screen.getPackageName());
            assertEquals(step[4], error(screen, field));
        }
        // No history row and no started screen show that every check ran before any request.
        assertEquals(0, SERVER.rows("history").length());
        assertNoneStarted();
    }

    @Test
    public void sendMoneyToBank() throws Exception {
        signedIn();
        SendMoneyBank screen = Robolectric.buildActivity(SendMoneyBank.class).setup().get();
        type(screen, R.id.branchName, "City Bank Gulshan");
        type(screen, R.id.fullName, "Rahim Uddin");
        type(screen, R.id.accountNumber, "1234567890");
        type(screen, R.id.amount, "50");
        type(screen, R.id.pinNumber, "1234");
        // The double tap happens while the lock is held, as with the wallets. 500 minus 50 leaves
        // 450 on the server.
        synchronized (SERVER) {
            click(screen, R.id.submit_deposit);
            click(screen, R.id.submit_deposit);
        }
        next(Submission.class);
        assertEquals("City Bank Gulshan", lastOnServer("history").getString("to"));
        assertEquals("450", balanceOnServer());
    }

    @Test
    public void payBillCutsTheBalance() throws Exception {
        signedIn();
        SendMoneyPayBill screen = Robolectric.buildActivity(SendMoneyPayBill.class).setup().get();
        type(screen, R.id.CompnayName, "DESCO");
        type(screen, R.id.billType, "Electricity");
        type(screen, R.id.accountNumber, "556677");
        type(screen, R.id.amount, "120");
        type(screen, R.id.pinNumber, "1234");
        click(screen, R.id.submit);
        // 500 minus 120 leaves 380. The stored value is polled first because the reply is
        // asynchronous.
        waitFor(() -> prefs("UserData").getString("balance", "").equals("380"));
        assertEquals("380", balanceOnServer());
        assertEquals("paybill", lastOnServer("history").getString("type"));

        type(screen, R.id.accountNumber, "556677");
        // The account number and PIN are typed again before the bad amount, so only the amount can
        // fail.
        type(screen, R.id.amount, ".");
        type(screen, R.id.pinNumber, "1234");
        click(screen, R.id.submit);
        assertEquals("Invalid amount", error(screen, R.id.amount));

        // The server checks the PIN too: once it is changed elsewhere, the old one pays nothing.
        SERVER.user("u1001").put("pin", "9999");
        type(screen, R.id.amount, "10");
        click(screen, R.id.submit);
        waitForToast("\u274c Failed: Wrong PIN");
        // The failed payment leaves the server balance at 380.
        assertEquals("380", balanceOnServer());
    }

    @Test
    public void bundleOffersListEachOperatorAndSell() throws Exception {
        signedIn();
        BundleOffers offers = Robolectric.buildActivity(BundleOffers.class).setup().get();
        TabLayout tabs = offers.findViewById(R.id.tabLayout);
        ViewPager2 pager = offers.findViewById(R.id.viewPager);
        String[] titles = {"Gp", "Skitto", "Airtel", "Robi", "Bl", "Tel"};
        String[] operators = {"Grameenphone", "Skitto", "Airtel", "Robi", "Banglalink", "Teletalk"};
        int[] counts = {2, 1, 1, 1, 1, 1};
        // ViewPager2 tags its fragments "f" plus the item id, which here equals the position.
        // Waiting for "f0" waits for the first page.
        waitFor(() -> offers.getSupportFragmentManager().findFragmentByTag("f0") != null);
        RecyclerView gp = offers.getSupportFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.recicelView);
        // Buying the first offer leaves 101, so it costs 399 from 500.
        click(row(gp, 0));
        Dialog sheet = dialogWith(R.id.bttomImage);
        type(sheet, R.id.phoneNumber, "01711222333");
        type(sheet, R.id.pinNumber, "1234");
        click(sheet, R.id.submit_button);
        waitFor(() -> prefs("UserData").getString("balance", "").equals("101"));
        assertEquals("101", balanceOnServer());

        click(row(gp, 1));
        // Closing the sheet with close_tow cancels without any request.
        click(dialogWith(R.id.bttomImage), R.id.close_tow);
        assertEquals("Recharge cancelled", ShadowToast.getTextOfLatestToast());

        // The balance is set back to 500 on both sides and only the server's PIN changes, so the
        // typed "1234" is refused by the server.
        SERVER.user("u1001").put("balance", "500").put("pin", "9999");
        prefs("UserData").edit().putString("balance", "500").commit();
        click(row(gp, 1));
        sheet = dialogWith(R.id.bttomImage);
        type(sheet, R.id.phoneNumber, "01711222333");
        type(sheet, R.id.pinNumber, "1234");
        click(sheet, R.id.submit_button);
        waitForToast("\u274c Failed: Wrong PIN");
        assertEquals("500", balanceOnServer());

        // Six tabs follow. The first page lists two offers and each other page one, and row 0 of
        // each page names its operator.
        assertEquals(6, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            // Paging without smooth scrolling selects at once, but the page's fragment is added
            // later, hence the wait.
            pager.setCurrentItem(i, false);
            waitFor(() -> offers.getSupportFragmentManager().findFragmentByTag("f" + pager.getCurrentItem()) != null);
            Fragment page = offers.getSupportFragmentManager().findFragmentByTag("f" + i);
            RecyclerView list = page.getView().findViewById(R.id.recicelView);
            assertEquals(counts[i], list.getAdapter().getItemCount());
            assertEquals(operators[i], text(row(list, 0), R.id.compnayName));
        }
    }

    @Test
    public void bundleReplyAfterLeavingTheOffersIsShown() {
        signedIn();
        ActivityController<BundleOffers> offers = Robolectric.buildActivity(BundleOffers.class).setup();
        waitFor(() -> offers.get().getSupportFragmentManager().findFragmentByTag("f0") != null);
        click(row(offers.get().getSupportFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.recicelView), 0));
        Dialog sheet = dialogWith(R.id.bttomImage);
        type(sheet, R.id.phoneNumber, "01711222333");
        type(sheet, R.id.pinNumber, "1234");
        // Holding the server's lock keeps the reply back until the screen is gone.
        synchronized (SERVER) {
            click(sheet, R.id.submit_button);
            // The activity is paused, stopped and destroyed while the reply is still held. The
            // balance update and the "New Balance" toast are still expected after the release.
            offers.pause().stop().destroy();
        }
        waitFor(() -> prefs("UserData").getString("balance", "").equals("101"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("New Balance"));
    }

    @Test
    public void flexiLoadRechargesAnElevenDigitNumber() throws Exception {
        signedIn();
        FlexiLoad flexi = Robolectric.buildActivity(FlexiLoad.class).setup().get();
        click(flexi, R.id.robi);
        Dialog sheet = dialogWith(R.id.fxLoad_amount);
        assertEquals("Robi", text(sheet, R.id.bottomCompanYName));
        type(sheet, R.id.fxLoad_amount, "50");
        // Ten digits fail the eleven-digit rule, and no history row is written.
        type(sheet, R.id.phoneNumber, "0181122233");
        type(sheet, R.id.pinNumber, "1234");
        click(sheet, R.id.submit_button);
        assertEquals("Phone number must be 11 digits", error(sheet, R.id.phoneNumber));
        assertEquals(0, SERVER.rows("history").length());

        type(sheet, R.id.phoneNumber, "01811222333");
        type(sheet, R.id.fxLoad_amount, ".");
        click(sheet, R.id.submit_button);
        assertEquals("Invalid amount", error(sheet, R.id.fxLoad_amount));

        type(sheet, R.id.fxLoad_amount, "50");
        click(sheet, R.id.submit_button);
        // 500 minus 50 leaves 450, and the row names the chosen operator.
        waitFor(() -> prefs("UserData").getString("balance", "").equals("450"));
        assertEquals("450", balanceOnServer());
        assertEquals("Robi", lastOnServer("history").getString("to"));

        SERVER.user("u1001").put("pin", "9999");
        // The same sheet is submitted again after the server's PIN changed. The refusal must leave
        // the balance at 450.
        click(sheet, R.id.submit_button);
        waitForToast("Wrong PIN");
        assertEquals("450", balanceOnServer());
    }

    @Test
    public void addMoneyFromCountryToSubmission() throws Exception {
        MainActivity main = signedIn();
        click(main, R.id.add_money);
        // add_money leads to the country list. The first country opens its banks, and the first
        // bank opens the amount screen.
        CountryListOFBank countries = next(CountryListOFBank.class);
        click(row(countries.findViewById(R.id.bankRecyelerView), 0));
        AddMoney banks = next(AddMoney.class);
        click(row(banks.findViewById(R.id.recyclerView), 0));
        AddBallanceAmount amount = next(AddBallanceAmount.class);
        assertEquals("Qatar National Bank", text(amount, R.id.bankName));
        type(amount, R.id.enter_amount, "200");
        click(amount, R.id.submit_amount);

        // Submitting the amount opens CountryListOFBank, which shows a dialog while it waits. It
        // then opens AddBallanceToBank and finishes.
        CountryListOFBank waiting = next(CountryListOFBank.class);
        assertTrue(dialogWith(R.id.dialog_ok).isShowing());
        AddBallanceToBank details = next(AddBallanceToBank.class);
        assertTrue(waiting.isFinishing());
        assertEquals("QA58QNBA000000000012345678", text(details, R.id.ibanaNumber));
        // Tapping the account number copies it.
        click(details, R.id.accountNumber);
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("0012345678", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(details, R.id.go_to_add_submit_deposite);

        SubmitYourDeposit proof = next(SubmitYourDeposit.class);
        // The amount typed earlier is carried to the proof screen.
        assertEquals("200", text(proof, R.id.amount));
        type(proof, R.id.trnxID, "TX-5501");
        click(proof, R.id.submit_deposit);
        // Submitting without a picked proof shows only a toast.
        waitForToast("Upload the payment proof");
        click(proof, R.id.UploadDocoment);
        Intent pick = shadowOf(proof).getNextStartedActivityForResult().intent;
        shadowOf(proof).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo()));
        click(proof, R.id.submit_deposit);
        Submission done = next(Submission.class);
        assertEquals("Your deposit request has been submitted", text(done, R.id.textView));
        // After submission the "deposite" preferences mark the deposit finished, with
        // depositeid_status false.
        assertFalse(prefs("deposite").getBoolean("depositeid_status", true));

        swipeRefresh(main);
        // The refresh brings the new deposit into depositeHistory. In the history tab it follows
        // the seeded deposit at row 1 and shows as "Loading".
        waitFor(() -> prefs("UserData").getString("depositeHistory", "").contains("TX-5501"));
        tab(main, R.id.nav_history);
        View deposit = row(main.findViewById(R.id.recyclerView), 1);
        assertEquals("Loading", text(deposit, R.id.logins));
        assertEquals("TranxID: TX-5501", text(deposit, R.id.trnxID));
    }

    @Test
    public void addMoneyKeepsTheCountrysBanksOncePerName() {
        signedIn();
        // The bank list reads the country from preferences. For this country it shows two banks.
        prefs("deposite").edit().putString("country", "Qatar").commit();
        AddMoney banks = Robolectric.buildActivity(AddMoney.class).setup().get();
        RecyclerView list = banks.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, banks.findViewById(R.id.nobank).getVisibility());
        // Picking a bank stores its name and id for the amount screen.
        click(row(list, 1));
        assertEquals("Doha Bank", prefs("deposite").getString("bankName", ""));
        assertEquals("2", prefs("deposite").getString("bankId", ""));

        // A country with no banks gives an empty list and a visible nobank view.
        prefs("deposite").edit().putString("country", "Nepal").commit();
        AddMoney none = Robolectric.buildActivity(AddMoney.class).setup().get();
        assertEquals(0, ((RecyclerView) none.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, none.findViewById(R.id.nobank).getVisibility());
    }

    @Test
    public void depositRowsShowLoadingAndOperatorPrefixes() {
        // Each entry is a status and a transaction id. "Pending" shows as "Loading". The first id
        // gets the "C&P: " prefix, the second "TranxID: ", and a missing id shows "TranxID: N/A".
        String[][] deposits = {{"Pending", "Robi-123"}, {"Approved", "Robi123"}, {"Rejected", null}};
        String[][] shown = {{"Loading", "C&P: Robi-123"}, {"Approved", "TranxID: Robi123"}, {"Rejected", "TranxID: N/A"}};
        ArrayList<HashMap<String, String>> list = new ArrayList<>();
        for (String[] deposit : deposits) {
            HashMap<String, String> map = new HashMap<>();
            map.put("status", deposit[0]);
            map.put("trnxID", deposit[1]);
            map.put("amount", "10");
            list.add(map);
        }
        Context context = RuntimeEnvironment.getApplication();
        DepositeAdapter adapter = new DepositeAdapter(context, list);
        for (int i = 0; i < shown.length; i++) {
            // Each row gets a fresh holder, bound directly without any RecyclerView around it.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
            adapter.onBindViewHolder((DepositeAdapter.ViewHolder) holder, i);
            assertEquals(shown[i][0], text(holder.itemView, R.id.logins));
            assertEquals(shown[i][1], text(holder.itemView, R.id.trnxID));
        }
    }

    @Test
    public void bankLogoAddressesLoseDoubledSlashes() {
        assertEquals("http://127.0.0.1:8080/backend/uploads/qnb.png", BankAdapter.normalizeUrl("http://127.0.0.1:8080/backend//uploads///qnb.png"));
        assertEquals("uploads/qnb.png", BankAdapter.normalizeUrl("uploads//qnb.png"));
        assertEquals("", BankAdapter.normalizeUrl(""));
        assertNull(BankAdapter.normalizeUrl(null));
    }

    @Test
    public void pollingGoesOnUntilBankDetailsArrive() {
        // The server knows no deposit 99, so the screen keeps polling and shows the error each
        // round.
        prefs("deposite").edit().putInt("depositeid", 99).putBoolean("depositeid_status", true).commit();
        ActivityController<CountryListOFBank> unknown = Robolectric.buildActivity(CountryListOFBank.class).setup();
        waitForToast("Error: Deposit not found");
        long threads = volleyThreads();
        // After the toasts are cleared, the second error must come from a later poll, two seconds
        // on. It must run with the same number of Volley threads.
        ShadowToast.reset();
        idleFor(2);
        waitForToast("Error: Deposit not found");
        assertEquals(threads, volleyThreads());
        assertFalse(unknown.get().isFinishing());
        unknown.pause().stop().destroy();

        // Deposit 1 has bank details, so the screen opens AddBallanceToBank and finishes. Five
        // more seconds then start nothing, so the polling has stopped.
        prefs("deposite").edit().putInt("depositeid", 1).commit();
        CountryListOFBank known = Robolectric.buildActivity(CountryListOFBank.class).setup().get();
        started(AddBallanceToBank.class);
        assertTrue(known.isFinishing());
        idleFor(5);
        assertNoneStarted();
    }

    @Test
    public void notificationsTabListsAndOpensBankAssigned() throws Exception {
        MainActivity main = signedIn();
        // Stores the choices the amount screen reads, as if a bank had been picked.
        prefs("deposite").edit().putString("country", "Qatar").putString("flag", "").putString("bankId", "1")
                .putString("bankName", "Qatar National Bank").commit();
        AddBallanceAmount amount = Robolectric.buildActivity(AddBallanceAmount.class).setup().get();
        type(amount, R.id.enter_amount, "300");
        click(amount, R.id.submit_amount);
        started(CountryListOFBank.class);

        swipeRefresh(main);
        // The refresh stores notifications that include a BankAssigned entry. The tab then lists
        // two items, with the empty message hidden.
        waitFor(() -> prefs("UserData").getString("notification", "").contains("BankAssigned"));
        tab(main, R.id.nav_notification);
        RecyclerView list = main.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, main.findViewById(R.id.No_history_found).getVisibility());
        View assigned = row(list, 1);
        assertEquals("Bank assigned", text(assigned, R.id.titile));
        click(assigned);
        // While the deposit is still open, tapping the entry reopens the waiting screen.
        started(CountryListOFBank.class);

        // With depositeid_status false, the same tap shows "Order Complete" instead.
        prefs("deposite").edit().putBoolean("depositeid_status", false).commit();
        click(assigned);
        waitForToast("Order Complete");
    }
}

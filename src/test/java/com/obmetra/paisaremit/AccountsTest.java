/*
 * Drives the account screens end to end against SERVER: the welcome screen's routing and language
 * switch, registration through to the pending screen, sign-in with its local and server checks,
 * the profile's PIN and password changes and logout, and the crash screen. Each test uses the
 * AppTestBase helpers to type and click. It waits for the next started activity and then checks
 * what SERVER and the "UserData" preferences hold. The server is reset before every test, so each
 * test starts from the seeded user "u1001".
 */
package com.obmetra.paisaremit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.widget.CheckBox;


import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class AccountsTest extends AppTestBase {

    @Test
    public void welcomeRoutesAndSwitchesLanguage() {
        WelcomeScreen welcome = Robolectric.buildActivity(WelcomeScreen.class).setup().get();
        // started() takes intents in the order they were sent, so each click is followed at once
        // by its own check.
        click(welcome, R.id.singIn);
        started(SignIn.class);
        click(welcome, R.id.create_account);
        started(CreateAccount.class);

        click(welcome, R.id.language);
        // Item 1 of the language list is expected to restart WelcomeScreen with a Bengali ("bn")
        // locale. next() builds the restarted screen from the intent it was sent.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        WelcomeScreen restarted = next(WelcomeScreen.class);
        assertEquals("bn", restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());

        // With a stored uid and isLogin true, a newly opened welcome screen goes straight to
        // MainActivity.
        prefs("UserData").edit().putString("uid", "u1001").putBoolean("isLogin", true).commit();
        Robolectric.buildActivity(WelcomeScreen.class).setup();
        started(MainActivity.class);
    }

    @Test
    public void createAccountLandsOnPendingScreen() throws Exception {
        CreateAccount form = Robolectric.buildActivity(CreateAccount.class).setup().get();
        type(form, R.id.name, "Nadia Islam");
        type(form, R.id.email, "nadia@example.com");
        type(form, R.id.phoneNumber, "1811000003");
        type(form, R.id.password, "pass1234");
        // The confirmation differs from the password, so the first Next is stopped by a field
        // error and nothing is sent.
        type(form, R.id.confirmPassword, "pass9999");
        type(form, R.id.pin, "4321");
        type(form, R.id.address, "Chittagong");
        click(form, R.id.next);
        assertEquals("Passwords do not match", error(form, R.id.confirmPassword));
        type(form, R.id.confirmPassword, "pass1234");

        click(form, R.id.selectImage);
        // The image button asks for content with a result. The PNG Uri from photo() is fed back as
        // the picked file.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo()));

        click(form, R.id.next);
        Dialog sheet = dialogWith(R.id.checkBox);
        // The confirmation sheet shows the ten typed digits prefixed with +880, and the account
        // type "Personal".
        assertEquals("+8801811000003", text(sheet, R.id.phoneNumber));
        assertEquals("Personal", text(sheet, R.id.selection_type));
        ((CheckBox) find(sheet, R.id.checkBox)).setChecked(true);
        click(sheet, R.id.submit_button);

        // Submitting opens MainActivity. Its fetch sees status "Loading" and starts
        // AccountPending, and MainActivity finishes.
        MainActivity main = next(MainActivity.class);
        JSONObject user = SERVER.user(prefs("UserData").getString("uid", ""));
        assertEquals("Loading", user.getString("status"));
        // The stored picture name ends in .jpg even though the picked file is a PNG.
        assertTrue(user.getString("image").endsWith(".jpg"));
        AccountPending pending = next(AccountPending.class);
        assertEquals("Nadia Islam", text(pending, R.id.name));
        assertTrue(main.isFinishing());
    }

    @Test
    public void signInRefusesWrongPasswordThenSignsIn() {
        SignIn signIn = Robolectric.buildActivity(SignIn.class).setup().get();
        type(signIn, R.id.phoneNumber, "1711000001");
        type(signIn, R.id.password, "123");
        click(signIn, R.id.go_home);
        // "123" fails the six-character minimum locally, before any request.
        assertEquals("Password must be at least 6 characters", error(signIn, R.id.password));

        type(signIn, R.id.password, "wrongpass");
        click(signIn, R.id.go_home);
        // The refusal comes from the server reply, so the toast is polled for rather than read at
        // once.
        waitForToast("Wrong password");

        type(signIn, R.id.password, "secret12");
        click(signIn, R.id.go_home);
        next(MainActivity.class);
        assertEquals("u1001", prefs("UserData").getString("uid", ""));
        assertEquals("500", prefs("UserData").getString("balance", ""));
        // Neither the typed password nor the seeded PIN "1234" may appear in plain form among the
        // stored preference values.
        assertFalse(prefs("UserData").getAll().containsValue("secret12"));
        assertFalse(prefs("UserData").getAll().containsValue("1234"));
        assertTrue(signIn.isFinishing());
    }

    @Test
    public void profileChangesPinAndPasswordThenLogsOut() throws Exception {
        signedIn();
        Profile profile = Robolectric.buildActivity(Profile.class).setup().get();
        assertEquals("Rahim Uddin", text(profile, R.id.user_name));

        click(profile, R.id.change_pin);
        Dialog sheet = dialogWith(R.id.oldPin);
        // Old PIN "0000" is refused with a field error, and the sheet stays open for a second try.
        type(sheet, R.id.oldPin, "0000");
        click(sheet, R.id.submit_button);
        assertEquals("Wrong PIN", error(sheet, R.id.oldPin));
        type(sheet, R.id.oldPin, "1234");
        type(sheet, R.id.newPin, "2468");
        type(sheet, R.id.confirmPin, "2468");
        click(sheet, R.id.submit_button);
        waitForToast("PIN changed");
        // The server keeps the new PIN as typed, while the device keeps only AppsUtil.secretHash
        // of the uid and the PIN.
        assertEquals("2468", SERVER.user("u1001").getString("pin"));
        assertEquals(AppsUtil.secretHash("u1001", "2468"), prefs("UserData").getString("pin", ""));

        click(profile, R.id.change_password);
        sheet = dialogWith(R.id.oldPassword);
        type(sheet, R.id.oldPassword, "secret12");
        type(sheet, R.id.newPassword, "newsecret");
        type(sheet, R.id.confimPassword, "other");
        click(sheet, R.id.submit_button);
        // The confirmation field's id is confimPassword. A mismatch there blocks the submit.
        assertEquals("Password does not match", error(sheet, R.id.confimPassword));
        type(sheet, R.id.confimPassword, "newsecret");
        click(sheet, R.id.submit_button);
        waitForToast("Password changed");
        assertEquals("newsecret", SERVER.user("u1001").getString("password"));
        assertEquals(AppsUtil.secretHash("u1001", "newsecret"), prefs("UserData").getString("password", ""));

        click(profile, R.id.logout);
        // Logout removes uid and opens the welcome screen with FLAG_ACTIVITY_CLEAR_TASK, which
        // clears the screens behind it.
        assertFalse(prefs("UserData").contains("uid"));
        Intent welcome = started(WelcomeScreen.class);
        assertTrue((welcome.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void crashScreenShowsAndCopiesDetails() throws Exception {
        // Android creates the manifest's init provider at start, which installs the crash handler.
        ProviderInfo provider = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveContentProvider("com.obmetra.paisaremit.customactivityoncrashinitprovider", 0);
        // Finds the provider class by its authority and creates it through Robolectric. The
        // default uncaught exception handler must then belong to the crash library's package.
        Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class));
        assertTrue(Thread.getDefaultUncaughtExceptionHandler().getClass().getName().startsWith("cat.ereza.customactivityoncrash"));
        Intent crash = new Intent(RuntimeEnvironment.getApplication(), CustomErrorActivity.class)
                .putExtra("cat.ereza.customactivityoncrash.EXTRA_STACK_TRACE", "java.lang.IllegalStateException: boom");
        // The stack trace travels in the library's extra, and the screen shows it in
        // error_details.
        CustomErrorActivity screen = Robolectric.buildActivity(CustomErrorActivity.class, crash).setup().get();
        assertTrue(text(screen, R.id.error_details).contains("IllegalStateException: boom"));
        // Copy must place exactly the displayed details in the first item of the primary clip.
        click(screen, R.id.copy_button);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text(screen, R.id.error_details), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}

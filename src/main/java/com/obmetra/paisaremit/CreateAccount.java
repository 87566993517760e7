/*
 * Collects sign-up details and a profile photo, then runs three server calls one after another: a
 * phone-and-email check, a photo upload and account creation. Each call is started only from the
 * callback of the one before it, with the confirmation sheet between the first two. This is how
 * the account request gets the image URL returned by the upload. The fields are members because
 * the sheet and the final request read them again at that point. When the account is created, the
 * uid, status and login flag go into "UserData" and MainActivity starts as a fresh task.
 */
package com.obmetra.paisaremit;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hbb20.CountryCodePicker;
import com.obmetra.paisaremit.databinding.CreatePinBottomSheetBinding;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.MultipartBody;

/**
 * Sign-up: the form is checked, the server confirms that phone and email are free, and a sheet
 * shows every value for confirmation. Submitting uploads the photo, then creates the account,
 * which waits for approval.
 */
public class CreateAccount extends BaseActivity {
    private EditText name, email, phoneNumber, password, confirmPassword, pin, referCode, address;
    private CountryCodePicker ccp;
    private RadioButton radioAgent;
    private ImageView selectImage;
    /**
     * Stays null until a photo is picked. The next button stops while it is null, so the upload in
     * the sheet has a photo to read.
     */
    private Uri imageUri;
    /**
     * Registered in a field initializer, because the Activity Result API requires registration
     * before the activity is started. A cancelled pick returns null and leaves any earlier photo
     * in place.
     */
    private final ActivityResultLauncher<String> pickImage = registerForActivityResult(
            new ActivityResultContracts.GetContent(), uri -> {
                if (uri != null) {
                    imageUri = uri;
                    Glide.with(this).load(uri).into(selectImage);
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_create_account);
        transparentStatusBar();

        name = findViewById(R.id.name);
        email = findViewById(R.id.email);
        ccp = findViewById(R.id.ccp);
        phoneNumber = findViewById(R.id.phoneNumber);
        password = findViewById(R.id.password);
        confirmPassword = findViewById(R.id.confirmPassword);
        pin = findViewById(R.id.pin);
        referCode = findViewById(R.id.referCode);
        address = findViewById(R.id.address);
        radioAgent = findViewById(R.id.radioAgent);
        selectImage = findViewById(R.id.selectImage);

        selectImage.setOnClickListener(v -> pickImage.launch("image/*"));
        findViewById(R.id.go_sign_In).setOnClickListener(v -> startActivity(new Intent(this, SignIn.class)));
        findViewById(R.id.next).setOnClickListener(v -> {
            // Checks the required fields in this order and stops at the first empty one. Values
            // are trimmed, so a field holding only spaces counts as empty. The refer code is not
            // in the list, so it may be left blank.
            for (EditText field : new EditText[]{name, email, phoneNumber, password, confirmPassword, pin, address}) {
                if (field.getText().toString().trim().isEmpty()) {
                    field.setError("Required");
                    field.requestFocus();
                    return;
                }
            }
            if (!text(password).equals(text(confirmPassword))) {
                confirmPassword.setError("Passwords do not match");
                confirmPassword.requestFocus();
                return;
            }
            // Only the length is checked: "123" is refused, while "1234" or anything longer passes
            // whatever its characters.
            if (text(pin).length() < 4) {
                pin.setError("PIN must be at least 4 digits");
                pin.requestFocus();
                return;
            }
            if (imageUri == null) {
                Toast.makeText(this, "Select your photo", Toast.LENGTH_SHORT).show();
                return;
            }
            // The reply's content is not read; the confirmation sheet opens whenever this callback
            // runs.
            FormBody body = new FormBody.Builder().add("phone", phone()).add("email", text(email)).build();
            post(AppsUtil.Valid_phone_andEmail, body, json -> showConfirmSheet());
        });
    }

    private String text(EditText field) {
        return field.getText().toString().trim();
    }

    /**
     * Joins the picker's code with the trimmed number; for example, "+44" and "7700900123" give
     * "+447700900123". The same string goes into the check, the sheet and the account request.
     */
    private String phone() {
        return ccp.getSelectedCountryCodeWithPlus() + text(phoneNumber);
    }

    /**
     * Any state other than the agent button being checked, including neither button being checked,
     * gives "Personal".
     */
    private String accountType() {
        return radioAgent.isChecked() ? "Agent" : "Personal";
    }

    private void showConfirmSheet() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        CreatePinBottomSheetBinding sheet = CreatePinBottomSheetBinding.inflate(getLayoutInflater());
        sheet.name.setText(text(name));
        sheet.email.setText(text(email));
        sheet.phoneNumber.setText(phone());
        sheet.country.setText(ccp.getSelectedCountryName());
        sheet.password.setText(text(password));
        sheet.pin.setText(text(pin));
        sheet.referCode.setText(text(referCode));
        sheet.address.setText(text(address));
        sheet.selectionType.setText(accountType());
        Glide.with(this).load(imageUri).into(sheet.personImage);
        // Nothing is sent until the certification box is ticked. The sheet is dismissed before the
        // upload begins.
        sheet.submitButton.setOnClickListener(v -> {
            if (!sheet.checkBox.isChecked()) {
                Toast.makeText(this, "Please certify that the information is correct", Toast.LENGTH_SHORT).show();
                return;
            }
            bottomSheetDialog.dismiss();
            MultipartBody upload;
            // imageBody declares IOException. If it is thrown, the user sees a toast and no
            // request is sent.
            try {
                upload = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("image", "profile.jpg", imageBody(imageUri)).build();
            } catch (IOException e) {
                Toast.makeText(this, "Cannot read the photo", Toast.LENGTH_SHORT).show();
                return;
            }
            // The upload reply's image_url becomes the "image" value of the account request.
            post(AppsUtil.UploadImage, upload, uploaded -> createAccount(uploaded.getString("image_url")));
        });
        bottomSheetDialog.setContentView(sheet.getRoot());
        bottomSheetDialog.show();
    }

    /**
     * Reads every field again here, so the values sent are the ones the form holds at submit time.
     */
    private void createAccount(String imageUrl) {
        FormBody body = new FormBody.Builder()
                .add("name", text(name))
                .add("email", text(email))
                .add("phone", phone())
                .add("country", ccp.getSelectedCountryName())
                .add("password", text(password))
                .add("pin", text(pin))
                .add("refer_code", text(referCode))
                .add("address", text(address))
                .add("account_type", accountType())
                .add("image", imageUrl)
                .build();
        post(AppsUtil.CrateAccount, body, json -> {
            // A true isLogin with a non-empty uid is what WelcomeScreen checks to go straight to
            // MainActivity on the next launch.
            getSharedPreferences("UserData", MODE_PRIVATE).edit()
                    .putString("uid", json.getString("uid"))
                    .putString("status", json.getString("account_status"))
                    .putBoolean("isLogin", true)
                    .apply();
            Intent intent = new Intent(this, MainActivity.class);
            // NEW_TASK together with CLEAR_TASK removes every activity from the task, so Back from
            // MainActivity cannot return to the sign-up or sign-in screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        });
    }
}

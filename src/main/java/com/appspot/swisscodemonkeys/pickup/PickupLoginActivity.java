/*
 * Shows a form with an e-mail field. Submitting a non-blank address signs that account in through
 * LoginService, confirms it with a toast and closes the screen, while blank input only shows an
 * error and keeps the screen open.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import cmn.AppContext;
import cmn.SCMAppCompatActivity;

import com.appspot.swisscodemonkeys.R;
import com.zalnonex.login.LoginService;

/**
 * The sign-in screen: the user signs in with the e-mail address of an account.
 */
public class PickupLoginActivity extends SCMAppCompatActivity {
    /** What the sign-in service opens to sign the user in: this screen. */
    public static Intent createLoginRequest() {
        // The intent is built from the application context, so it can be made without an activity
        // at hand.
        return new Intent(AppContext.get(), PickupLoginActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sociallogin);
        setTitle(R.string.login);
        findViewById(R.id.submit_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so input made only of spaces is treated as empty.
                String account = ((EditText) findViewById(R.id.email)).getText().toString().trim();
                if (account.length() == 0) {
                    Toast.makeText(PickupLoginActivity.this, R.string.invalid_email, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The success toast and finish follow this call directly within the same click.
                LoginService.getInstance().login(account);
                Toast.makeText(PickupLoginActivity.this, R.string.logged_in_successfully, Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
}

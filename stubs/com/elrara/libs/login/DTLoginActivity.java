/*
 * Stand-in for the maker's sign-in screen: there is no sign-in server. It shows the close icon,
 * background, logo and hint the subclass hooks return, a phone field, a code field, a login button
 * and the "用户协议" link. Any non-empty phone and code log in locally (user id = the phone number,
 * token = a random UUID); observers are told Boolean.TRUE and the screen finishes.
 */
package com.elrara.libs.login;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrara.apps.carfans.R;
import com.vanchu.libs.common.ui.ToastHelper;

import java.util.UUID;

public abstract class DTLoginActivity extends Activity {

    private EditText phoneEdit;
    private EditText codeEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dt_login_activity);

        View.OnClickListener clickListener = new DTLoginClickListener(this);
        findViewById(R.id.dt_login_root).setBackgroundResource(getBackgroundRes());
        ImageView closeView = (ImageView) findViewById(R.id.dt_login_close);
        closeView.setImageResource(getCloseIconRes());
        closeView.setOnClickListener(clickListener);
        ((ImageView) findViewById(R.id.dt_login_logo)).setImageResource(getLogoRes());
        TextView hintView = (TextView) findViewById(R.id.dt_login_hint);
        String hint = getHintText();
        if (hint == null) {
            hintView.setVisibility(View.GONE);
        } else {
            hintView.setText(hint);
        }
        phoneEdit = (EditText) findViewById(R.id.dt_login_phone);
        codeEdit = (EditText) findViewById(R.id.dt_login_code);
        findViewById(R.id.dt_login_button).setOnClickListener(clickListener);
        findViewById(R.id.dt_login_agreement).setOnClickListener(clickListener);
    }

    void login() {
        String phone = phoneEdit.getText().toString().trim();
        String code = codeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastHelper.show(this, getString(R.string.dt_login_phone_empty));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastHelper.show(this, getString(R.string.dt_login_code_empty));
            return;
        }
        LoginManager.getInstance(this).login(phone, UUID.randomUUID().toString());
        finish();
    }

    protected abstract void openUserAgreement();

    protected abstract int getCloseIconRes();

    protected abstract int getBackgroundRes();

    protected abstract int getLogoRes();

    /** Null shows no hint. */
    protected abstract String getHintText();
}

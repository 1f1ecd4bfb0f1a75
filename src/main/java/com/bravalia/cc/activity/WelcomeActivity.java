/*
 * Gates entry to MainActivity behind registration and identification through MyPass. onCreate
 * configures MyPass, sets this activity as its callback and initializes it; if initialization
 * throws, the message goes to ErrorActivity and this screen ends. Otherwise, after
 * checkRegistered, the hasRegisteredFinger flag picks the register or login fragment.
 * actionRegister and actionLogin forward to MyPass. Results come back through onFinishedRegister,
 * which always moves on to login, and onFinishedIdentify, which opens MainActivity on status 0.
 */
package com.bravalia.cc.activity;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.bravalia.cc.R;
import com.bravalia.cc.fragment.LoginFragment;
import com.bravalia.cc.fragment.RegisterFragment;
import com.bravalia.cc.interfaces.MyPassCallback;
import com.bravalia.cc.utils.MyPass;
import com.bravalia.cc.utils.S;

public class WelcomeActivity extends AppCompatActivity implements MyPassCallback {

    MyPass myPass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);


        myPass = new MyPass(this);
        myPass.setActive(true);
        myPass.setCallback(this);
        try {
            myPass.initialize();
        } catch (Exception e) {
            S.log("Error : " + e.getMessage());
            S.goTo(this,ErrorActivity.class,e.getMessage());
            // finish followed by return stops onCreate, so no fragment is added after a failed
            // setup.
            finish();
            return;
        }
        myPass.checkRegistered();

        // The flag is read only after checkRegistered has been called above.
        if (!myPass.hasRegisteredFinger)
            register();
        else
            login();
    }

    void setFragment(Fragment fragment) {
        FragmentTransaction transaction = getFragmentManager()
                .beginTransaction();
        transaction.replace(R.id.frame, fragment);
        // Each fragment goes on the back stack, but onBackPressed follows the pop with finish, so
        // Back always leaves this screen.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    void register() {
        setFragment(RegisterFragment.newInstance(this));
    }

    void login() {
        setFragment(LoginFragment.newInstance(this));
    }

    public void actionRegister() {
        S.log("actionRegistr");
        myPass.handleRegisterFinger();
    }

    public void actionLogin() {
        S.log("actionLogin");
        myPass.handleIdentifyWithoutDialog();
    }

    @Override
    public void onFinishedIdentify(int eventStatus) {
        S.log("Finished identify : " + eventStatus);
        switch (eventStatus)
        {
            // 0: identification succeeded
            case 0:
                S.goTo(this, MainActivity.class);
                finish();
                break;

            // A nonzero status only shows a message, and the current fragment stays so
            // identification can be tried again.
            default:
                S.toast(this,"Authentication Failed");
        }
    }



    @Override
    public void onFinishedRegister(boolean register) {
        S.log("Finished Register : " + register);
        // Login is shown whatever the boolean is, so a failed registration also lands on the login
        // fragment.
        login();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}

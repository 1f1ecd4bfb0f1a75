/*
 * Inflates the login layout and forwards its button tap to the WelcomeActivity it was built with.
 */
package com.bravalia.cc.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravalia.cc.R;
import com.bravalia.cc.activity.WelcomeActivity;

/**
 * Shown once a finger is registered. Its button asks WelcomeActivity to identify it.
 */
public class LoginFragment extends Fragment {

    /**
     * Set only by newInstance(), and onCreateView uses it without a check, so the fragment must be
     * made through that method.
     */
    WelcomeActivity act;

    public static LoginFragment newInstance(WelcomeActivity act) {
        LoginFragment f = new LoginFragment();
        f.act = act;
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        view.findViewById(R.id.btn).setOnClickListener(v -> act.actionLogin());
        return view;
    }
}

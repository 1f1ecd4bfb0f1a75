/*
 * Inflates the register layout and forwards its button tap to actionRegister() on the
 * WelcomeActivity it was built with.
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
 * Shown while no finger is registered. Its button asks WelcomeActivity to register one.
 */
public class RegisterFragment extends Fragment {

    /**
     * Held in a plain field and set only by newInstance(), so a fragment built any other way has
     * no activity to call on a click.
     */
    WelcomeActivity act;

    public static RegisterFragment newInstance(WelcomeActivity act) {
        RegisterFragment f = new RegisterFragment();
        f.act = act;
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register, container, false);
        view.findViewById(R.id.btn).setOnClickListener(v -> act.actionRegister());
        return view;
    }
}

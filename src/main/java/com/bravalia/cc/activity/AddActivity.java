/*
 * Collects card details from a form and, on the save button, checks them and builds a CreditCard,
 * which it passes to DB.addCreditCard before calling S.goBack. ButterKnife.bind in onCreate fills
 * the widget fields, so onClikcSave and save depend on it having run first. onClikcSave does the
 * checks and calls save only when all of them pass. save does not take the values as parameters;
 * it reads the same widgets again.
 */
package com.bravalia.cc.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravalia.cc.R;
import com.bravalia.cc.model.CreditCard;
import com.bravalia.cc.utils.DB;
import com.bravalia.cc.utils.S;

public class AddActivity extends AppCompatActivity {

    @BindView(R.id.spinner_network)
    Spinner spinnerNetwork;
    @BindView(R.id.spinner_month)
    Spinner spinnerMonth;
    @BindView(R.id.spinner_year)
    Spinner spinnerYear;

    @BindView(R.id.text_bank_name)
    EditText textBank;
    @BindView(R.id.text_cardholder_name)
    EditText textCardHolder;
    @BindView(R.id.text_number)
    EditText textNumber;
    @BindView(R.id.text_cvc)
    EditText textCvc;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add);
        ButterKnife.bind(this);

    }

    @OnClick(R.id.btn)
    void onClikcSave(){
        String number = textNumber.getText().toString();
        String cvc = textCvc.getText().toString();
        String cardholder = textCardHolder.getText().toString();
        // Any of the three fields failing S.isNull stops here; the bank name is never checked and
        // is stored as typed.
        if(S.isNull(number) || S.isNull(cvc) || S.isNull(cardholder)){
            S.toast(this, "CardHolder, number, and CVC must not empty");
            return;
        }
        // Each failing branch only shows a message and leaves the form open for correction.
        if(!S.isInteger(number))
            S.toast(this, "Credit Card number must be number only (no dash)");
        else if(number.length() < 4)
            S.toast(this,"Number card minimun 4 characters");
        else{
                save();
        }

    }

    void save(){
        CreditCard cc = new CreditCard();
        String number = textNumber.getText().toString();
        String network = spinnerNetwork.getSelectedItem().toString();
        // The card name is the selected network plus the last four characters of the number, e.g.
        // network "Visa" and number "4111222233334444" give "Visa-4444".
        String name = network + "-" + number.substring(number.length()-4);
        cc.setBankName(textBank.getText().toString());
        cc.setCardName(name);
        cc.setPersonName(textCardHolder.getText().toString());
        cc.setCvc(textCvc.getText().toString());
        // The expiry is stored as both spinner selections joined by a slash, e.g. month "05" and
        // year "27" give "05/27".
        cc.setExpired(spinnerMonth.getSelectedItem() + "/" + spinnerYear.getSelectedItem());
        cc.setNetworkName(spinnerNetwork.getSelectedItem().toString());
        cc.setNumber(number);
        DB.addCreditCard(this, cc);
        S.goBack(this);
    }
}

/*
 * Shows one card passed in through the launching intent and deletes it on the button press.
 * onCreate reads the serialized CreditCard under "data" and its list index under "pos", then
 * copies each field into the bound views. delete passes that index to DB.removeCreditCard and then
 * calls S.goBack.
 */
package com.bravalia.cc.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravalia.cc.R;
import com.bravalia.cc.model.CreditCard;
import com.bravalia.cc.utils.DB;
import com.bravalia.cc.utils.S;

public class DetailActivity extends AppCompatActivity {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.text_card_name)
    TextView textCard;
    @BindView(R.id.text_bank_name)
    TextView textBank;
    @BindView(R.id.text_cardholder_name)
    TextView textHolder;
    @BindView(R.id.text_expired)
    TextView textExpired;
    @BindView(R.id.text_number)
    TextView textNumber;
    @BindView(R.id.text_cvc)
    TextView textCvc;

    CreditCard data;
    /**
     * This is the card's index in the caller's list, and deletion is by index, so it must still
     * match the stored order when delete runs.
     */
    int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        ButterKnife.bind(this);

        Bundle b = getIntent().getExtras();
        // The launching intent must carry extras with both "data" and "pos", as
        // CreditCardAdapter.ViewHolder.onClick supplies them.
        data = (CreditCard) b.getSerializable("data");
        position = b.getInt("pos");
        // The image resource id comes from the card model rather than from a lookup here.
        img.setImageResource(data.getNetworkImgId());
        textCard.setText(data.getCardName());
        textBank.setText(data.getBankName());
        textHolder.setText(data.getPersonName());
        textExpired.setText(data.getExpired());
        textNumber.setText(data.getNumber());
        textCvc.setText(data.getCvc());

    }

    @OnClick(R.id.btn)
    void delete(){
        DB.removeCreditCard(this, position);
        S.goBack(this);
    }
}

/*
 * Plain value holder for one card, filled field by field through setters and read by the screens.
 * getNetworkImgId() turns the network name into a drawable id.
 */
package com.bravalia.cc.model;

import com.bravalia.cc.R;

import java.io.Serializable;

/**
 * One stored card. Serializable, so it can travel in an intent and be kept by DB.
 */
public class CreditCard implements Serializable {

    /**
     * Every field is null until set, since the class declares no constructor that fills them.
     */
    String bankName;
    String cardName;
    String personName;
    String cvc;
    String expired;
    /**
     * Has no getter; it is read only through getNetworkImgId().
     */
    String networkName;
    String number;

    /** One image per entry of the network spinner, and a plain card for any other name. */
    public int getNetworkImgId() {
        // A switch on a String throws NullPointerException when the string is null, so the network
        // name must be set first. Matching is exact and case-sensitive, so "visa" falls to the
        // plain card image.
        switch (networkName) {
            case "Visa":
                return R.drawable.visa;
            case "MasterCard":
                return R.drawable.mastercard;
            case "Amex":
                return R.drawable.amex;
            case "JCB":
                return R.drawable.jcb;
            default:
                return R.drawable.card;
        }
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getCvc() {
        return cvc;
    }

    public void setCvc(String cvc) {
        this.cvc = cvc;
    }

    public String getExpired() {
        return expired;
    }

    public void setExpired(String expired) {
        this.expired = expired;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}

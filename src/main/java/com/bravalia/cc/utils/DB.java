/*
 * Every change reads the whole list, edits it in memory and writes it back to one private file.
 * The file therefore always holds the full list as a single object.
 */
package com.bravalia.cc.utils;

import android.content.Context;

import com.bravalia.cc.model.CreditCard;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the cards as one serialized list in the app's private storage.
 */
public class DB {

    static final String FILE = "cards";

    /** A new list on each call; empty until the first card is added. */
    @SuppressWarnings("unchecked")
    public static List<CreditCard> getCreditCards(Context context) {
        // Any failure, including a missing file on the first run, is logged and yields an empty
        // list rather than an exception.
        try (ObjectInputStream in = new ObjectInputStream(context.openFileInput(FILE))) {
            return (List<CreditCard>) in.readObject();
        } catch (Exception e) {
            S.log("No cards read: " + e);
            return new ArrayList<>();
        }
    }

    public static void addCreditCard(Context context, CreditCard card) {
        List<CreditCard> cards = getCreditCards(context);
        cards.add(card);
        save(context, cards);
    }

    /** Removes the card at this index of getCreditCards' list. */
    public static void removeCreditCard(Context context, int position) {
        List<CreditCard> cards = getCreditCards(context);
        // An index outside 0..size-1 throws IndexOutOfBoundsException, and the file is left
        // unchanged.
        cards.remove(position);
        save(context, cards);
    }

    static void save(Context context, List<CreditCard> cards) {
        // MODE_PRIVATE replaces the file's whole content; write failures surface as unchecked
        // exceptions.
        try (ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput(FILE, Context.MODE_PRIVATE))) {
            out.writeObject(cards);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}

/*
 * Drives the list, add, detail and delete screens end to end under Robolectric, storing cards
 * through DB in the test application's private storage. Helpers flush the main looper so layout
 * and click work finish, then capture the intent each click starts so the next screen can be built
 * from it. Each test starts with no stored file, which the emptiness and count checks rely on.
 */
package com.bravalia.cc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bravalia.cc.R;
import com.bravalia.cc.model.CreditCard;
import com.bravalia.cc.utils.DB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    Context context = RuntimeEnvironment.getApplication();

    /**
     * Appends one Visa card per name, in order, so list position i holds names[i]. The bank and
     * holder are built from the name so each row's fields can be told apart.
     */
    void store(String... names) {
        for (String name : names) {
            CreditCard card = new CreditCard();
            card.setCardName(name);
            card.setBankName("Bank " + name);
            card.setPersonName("Holder " + name);
            card.setNetworkName("Visa");
            card.setExpired("01/2030");
            card.setNumber("1234");
            card.setCvc("999");
            DB.addCreditCard(context, card);
        }
    }

    /**
     * Runs everything queued on the main looper, such as list layout and click work, before the
     * test reads the result.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Idles first so the RecyclerView has laid out its rows; getChildAt then sees only rows on
     * screen, which is enough for these few cards.
     */
    static RecyclerView list(MainActivity main) {
        idle();
        return main.findViewById(R.id.recycler);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String row(MainActivity main, int position, int id) {
        return ((TextView) list(main).getChildAt(position).findViewById(id)).getText().toString();
    }

    /**
     * Returns the intent of the activity the click started, or null if none was started.
     */
    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The tapped row must start DetailActivity; its intent is then used to build that screen.
     */
    static DetailActivity tapRow(MainActivity main, int position) {
        list(main).getChildAt(position).performClick();
        idle();
        return Robolectric.buildActivity(DetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * The bank is always filled and only holder and number vary, which is what the refusal test
     * needs.
     */
    static void save(AddActivity add, String holder, String number) {
        ((TextView) add.findViewById(R.id.text_bank_name)).setText("B");
        ((TextView) add.findViewById(R.id.text_cardholder_name)).setText(holder);
        ((TextView) add.findViewById(R.id.text_number)).setText(number);
        ((TextView) add.findViewById(R.id.text_cvc)).setText("123");
        click(add, R.id.btn);
    }

    @Test
    public void listShowsStoredCards() {
        store("One", "Two");
        MainActivity main = startMain();
        assertEquals(2, list(main).getChildCount());
        assertEquals("One", row(main, 0, R.id.text_card_name));
        assertEquals("Bank Two", row(main, 1, R.id.text_bank_name));
        // Each row spans the full width of the list.
        assertEquals(list(main).getWidth(), list(main).getChildAt(0).getWidth());
    }

    @Test
    public void addSavesTheCardAndReloadsTheList() {
        store("One", "Two");
        MainActivity main = startMain();
        Intent open = click(main, R.id.fab);
        AddActivity add = Robolectric.buildActivity(AddActivity.class, open).setup().get();
        ((Spinner) add.findViewById(R.id.spinner_network)).setSelection(1);
        ((Spinner) add.findViewById(R.id.spinner_month)).setSelection(2);
        ((Spinner) add.findViewById(R.id.spinner_year)).setSelection(1);
        save(add, "Ann", "4111111111111111");
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertTrue(add.isFinishing());

        // The two stored cards come first, so the new one is appended at index 2.
        CreditCard saved = DB.getCreditCards(context).get(2);
        // The expected name joins the network chosen at spinner index 1 with the number's last
        // four digits.
        assertEquals("MasterCard-1111", saved.getCardName());
        assertEquals("03/2027", saved.getExpired());
        assertEquals(R.drawable.mastercard, saved.getNetworkImgId());
        // The list changes only when MainActivity receives the add screen's RESULT_OK.
        shadowOf(main).receiveResult(open, Activity.RESULT_OK, null);
        assertEquals("MasterCard-1111", row(main, 2, R.id.text_card_name));
    }

    @Test
    public void addRefusesAMissingFieldAndABadNumber() {
        AddActivity add = Robolectric.buildActivity(AddActivity.class).setup().get();
        save(add, "", "4111111111111111");
        // Messages are compared word for word, so any change of wording must be made here too.
        assertEquals("CardHolder, number, and CVC must not empty", ShadowToast.getTextOfLatestToast());
        // Four characters long, so only the digits-only check can reject it.
        save(add, "Ann", "12a4");
        assertEquals("Credit Card number must be number only (no dash)", ShadowToast.getTextOfLatestToast());
        // Digits only, so it reaches the length check. The three messages show the order of
        // checks: missing fields first, then digits, then length.
        save(add, "Ann", "123");
        assertEquals("Number card minimun 4 characters", ShadowToast.getTextOfLatestToast());
        assertTrue(DB.getCreditCards(context).isEmpty());
        assertFalse(add.isFinishing());
    }

    @Test
    public void tappingARowShowsThatCard() {
        store("One", "Two");
        DetailActivity detail = tapRow(startMain(), 1);
        assertEquals("Two", text(detail, R.id.text_card_name));
        assertEquals("Bank Two", text(detail, R.id.text_bank_name));
        assertEquals("Holder Two", text(detail, R.id.text_cardholder_name));
        assertEquals("01/2030", text(detail, R.id.text_expired));
        assertEquals("1234", text(detail, R.id.text_number));
        assertEquals("999", text(detail, R.id.text_cvc));
    }

    @Test
    public void deleteRemovesThatCardOnlyAndReloadsTheList() {
        store("One", "Two", "Three");
        MainActivity main = startMain();
        DetailActivity detail = tapRow(main, 1);
        click(detail, R.id.btn);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertTrue(detail.isFinishing());

        // Delivers the detail screen's RESULT_OK to the main screen, which reloads from DB; the
        // card after the removed one moves up.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertEquals(2, list(main).getChildCount());
        assertEquals("One", row(main, 0, R.id.text_card_name));
        assertEquals("Three", row(main, 1, R.id.text_card_name));
    }

    @Test
    public void cardsAreKeptInPrivateStorageAcrossStarts() {
        store("One");
        // The single file is DB's cards file, and a fresh MainActivity then reads the card back
        // from it.
        assertEquals(1, context.fileList().length);
        assertEquals(1, list(startMain()).getChildCount());
    }
}

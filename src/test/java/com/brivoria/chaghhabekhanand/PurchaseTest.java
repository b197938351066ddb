/*
 * Robolectric tests of buying the paid chapters from the list screen. The price comes over HTTP
 * from store.PriceServer, reached through the proxy properties that pointStoreAt sets. Otherwise
 * the proxy points at the closed port chosen in resetProcess, so the price request fails. The
 * payment result is fixed with ah_zarinpal_beautiful.answerPaidForTest, and the tests check the
 * dialogs, the purchase panel, the saved ebi preference and the restart of the list after each
 * outcome.
 */
package com.brivoria.chaghhabekhanand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import ir.zarinpal.programingcenter.ah_zarinpal_beautiful;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class PurchaseTest extends AppTestSupport {
    /**
     * Presses a button of the newest alert dialog, then runs the main thread so the button's
     * handler takes effect.
     */
    private static void answer(int button) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        idle();
    }

    /** A label of full's purchase panel, found by its text. */
    private static TextView label(ViewGroup panel, String text) {
        for (int i = 0; i < panel.getChildCount(); i++) {
            View child = panel.getChildAt(i);
            if (child instanceof TextView && text.equals(((TextView) child).getText().toString())) {
                return (TextView) child;
            }
        }
        throw new AssertionError("no label " + text);
    }

    /** Opens the list with the store's stand-in answering price, and waits for the price. */
    private static full openListWithPrice(String price) throws Exception {
        // Port 0 lets the system pick a free port, which is then given to pointStoreAt.
        HttpServer server = store.PriceServer.start(0, price);
        try {
            pointStoreAt(server.getAddress().getPort());
            full list = openList();
            // Waits until _list5 holds exactly one entry, the price.
            idleUntil(() -> full._list5.IsInitialized() && full._list5.getObject().size() == 1);
            return list;
        } finally {
            // The server stops once the price has arrived, or when waiting fails.
            server.stop(0);
        }
    }

    /** Clicks a paid chapter and says yes to buying it. */
    private static void askToBuy(full list) {
        chapter(list, PAID).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void priceComesFromTheStore() throws Exception {
        openListWithPrice("25000");
        // The price is kept as text in the buy field of full's _data entry.
        assertEquals("25000", ((full._data) full._list5.Get(0)).buy);
    }

    @Test
    public void priceErrorIsLoggedAndTheListStays() throws Exception {
        full list = openList();
        // With the proxy on the closed port, the request fails with a ConnectException, which is
        // logged at INFO under the B4A tag.
        idleUntil(() -> ShadowLog.getLogsForTag("B4A").stream()
                .anyMatch(l -> l.type == Log.INFO && l.msg.contains("ConnectException")));
        // After the failure, _list5 stays uninitialized, but all eight chapters are still listed.
        assertFalse(full._list5.IsInitialized());
        assertEquals(8, buttons(list._scrollview1.getPanel().getObject()).size());
    }

    @Test
    public void paidChapterAsksAndYesOpensThePurchasePanel() {
        full list = openList();
        chapter(list, PAID).performClick();
        // The neutral answer declines the purchase, and the purchase panel is never built.
        answer(DialogInterface.BUTTON_NEUTRAL);
        assertFalse(list._custompanel.IsInitialized());

        askToBuy(list);
        assertTrue(list._custompanel.getVisible());
        ViewGroup panel = list._custompanel.getObject();
        // Both entry fields sit directly in the purchase panel.
        assertEquals(panel, list._edittext2.getObject().getParent());
        assertEquals(panel, list._edittext3.getObject().getParent());
        label(panel, "خرید");
    }

    @Test
    public void buyingEndsUnpaidAndHidesThePanels() throws Exception {
        full list = openListWithPrice("25000");
        askToBuy(list);
        label(list._custompanel.getObject(), "خرید").performClick();
        // The amount is the number 25000, taken from the price text "25000".
        assertEquals(25000, list._ah_zarinpal_beautiful1._amount);
        idle();
        // resetProcess sets the payment answer to unpaid, so this toast shows, both panels hide
        // and ebi stays false.
        assertEquals("پرداخت انجام نشده است", ShadowToast.getTextOfLatestToast());
        assertFalse(list._custompanel.getVisible());
        assertFalse(list._custompane3.getVisible());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getBoolean("ebi", false));
    }

    @Test
    public void buyingWithoutAPriceShowsTheErrorToast() {
        full list = openList();
        askToBuy(list);
        label(list._custompanel.getObject(), "خرید").performClick();
        // With no price loaded, pressing buy gives a toast that begins with this text.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("ایمیل و شماره تلفن درست را وارد کنید"));
    }

    @Test
    public void paidAnswerSavesEbiRestartsAndOpensPaidChapters() throws Exception {
        full list = openListWithPrice("25000");
        askToBuy(list);
        // The paid answer must be set before buy is pressed.
        ah_zarinpal_beautiful.answerPaidForTest(true);
        label(list._custompanel.getObject(), "خرید").performClick();
        idle();
        assertEquals("نسخه برنامه شما طلایی است", ShadowToast.getTextOfLatestToast());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getBoolean("ebi", false));
        // The list finishes within one second of main-thread time after the paid answer.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(list.isFinishing());
        full restarted = startNext(list, full.class);

        chapter(restarted, PAID).performClick();
        // After the restart, a paid chapter opens in safematn_noads, with no purchase dialog.
        safematn_noads reader = startNext(restarted, safematn_noads.class);
        assertEquals("خرگوش و لاک پشت مهربان", reader._lbltitle1.getText());
    }

    @Test
    public void leavingThePaymentAsksThenClosesAndRestarts() {
        full list = openList();
        askToBuy(list);
        // The first child of the purchase panel is its leave control.
        View leave = list._custompanel.getObject().getChildAt(0);
        leave.performClick();
        // The neutral answer keeps the panel; the positive one hides it, finishes the list and
        // starts full again.
        answer(DialogInterface.BUTTON_NEUTRAL);
        assertTrue(list._custompanel.getVisible());
        leave.performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(list._custompanel.getVisible());
        assertTrue(list.isFinishing());
        startNext(list, full.class);
    }
}

/*
 * Robolectric tests of the two reading screens: safematn_ads for free chapters and safematn_noads
 * for paid ones. They cover bookmarking, the share dialog and the text it sends, the download
 * link, the back key, the settings section and its save, favourites kept across a process reset,
 * the toast shown when a store link cannot open, and the about and sources sections. Each test
 * reaches the reader through the list, as a person would.
 */
package com.brivoria.chaghhabekhanand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ScrollViewWrapper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ReadingScreenTest extends AppTestSupport {
    private static final String FREE_TEXT_ONLY = "3";

    /**
     * The reader's menu has an about section where the list's menu has rating.
     */
    private static final List<String> READER_SECTIONS = Arrays.asList("تنظیمات", "علاقه مندی ها",
            "برنامه های دیگر ما", "درباره ما", "منابع");

    private static safematn_noads openPaidChapter() {
        full list = openList();
        // Saves ebi as true before the click, so the paid chapter opens in safematn_noads with no
        // purchase dialog.
        full._jk.SaveBoolean("ebi", true);
        chapter(list, PAID).performClick();
        return startNext(list, safematn_noads.class);
    }

    /** Presses a button of the dialog that a press on share opens, once the dialog shows. */
    private static void answerShareWith(int which) {
        // A press on share returns only after its dialog has been answered, as the check right
        // after it shows. So the answer is scheduled first, from another thread, and posted to the
        // main thread after 300 ms.
        new Thread(() -> {
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                return;
            }
            new Handler(Looper.getMainLooper()).post(() -> ((AlertDialog) ShadowAlertDialog.getLatestDialog())
                    .getButton(which).performClick());
        }).start();
    }

    @Test
    public void bookmarkTogglesMarkAndIcon() {
        safematn_ads reader = openFreeChapter(FREE_TEXT_ONLY);
        assertFalse(reader._bookmark_add.getVisible());
        // Each press flips the bookmark icon and the chapter's mark column, from 0 to 1 and back.
        reader._bookmark.getObject().performClick();
        assertTrue(reader._bookmark_add.getVisible());
        assertEquals(1, markOf(FREE_TEXT_ONLY));
        reader._bookmark.getObject().performClick();
        assertFalse(reader._bookmark_add.getVisible());
        assertEquals(0, markOf(FREE_TEXT_ONLY));
    }

    private static int markOf(String id) {
        // The ID is passed as a bound argument of the query.
        android.database.Cursor cursor = full._s.ExecQuery2("SELECT mark FROM main WHERE ID = ?", new String[]{id});
        cursor.moveToFirst();
        return cursor.getInt(0);
    }

    @Test
    public void shareWaitsForTheAnswerAndNoShowsToast() {
        safematn_ads reader = openFreeChapter(FREE_TEXT_ONLY);
        answerShareWith(DialogInterface.BUTTON_NEUTRAL);
        reader._share.getObject().performClick();
        // The reader keeps the code of the pressed button in _result1.
        assertEquals(DialogInterface.BUTTON_NEUTRAL, safematn_ads._result1);
        assertEquals("اشترک گذاری لغو شد", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareYesSendsTheChapterAsShownAfterAMenuSection() {
        safematn_ads reader = openFreeChapter(FREE_WITH_PICTURES);
        // Opening the about section first shows that sharing still sends the chapter's text, not
        // the section's.
        pressMenu(reader._action_bar.getObject(), reader._menupanel, "درباره ما");
        answerShareWith(DialogInterface.BUTTON_POSITIVE);
        reader._share.getObject().performClick();
        Intent chooser = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The expected text is the title, followed by each text label of the chapter, each on a
        // new line.
        StringBuilder shown = new StringBuilder(reader._lbltitle1.getText());
        ViewGroup text = reader._scrollview1.getPanel().getObject();
        for (int i = 0; i < text.getChildCount(); i++) {
            if (text.getChildAt(i) instanceof TextView) {
                shown.append("\n").append(((TextView) text.getChildAt(i)).getText());
            }
        }
        assertEquals(shown.toString(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void downloadOpensTheStorePageBeforeAnyMenuSection() {
        safematn_ads reader = openFreeChapter(FREE_TEXT_ONLY);
        BALayout.LayoutParams share = (BALayout.LayoutParams) reader._share.getObject().getLayoutParams();
        BALayout.LayoutParams download = (BALayout.LayoutParams) reader._download.getObject().getLayoutParams();
        // The share and download buttons must not overlap from side to side.
        assertTrue("share covers download", share.left + share.width <= download.left
                || download.left + download.width <= share.left);
        reader._download.getObject().performClick();
        // The free reader and the paid reader link to different collections on the store.
        assertEquals("bazaar://collection?slug=by_author&aid=sample_dev",
                shadowOf(reader).getNextStartedActivity().getDataString());
        safematn_noads paid = openPaidChapter();
        paid._download.getObject().performClick();
        assertEquals("bazaar://collection?slug=by_author&aid=example_dev",
                shadowOf(paid).getNextStartedActivity().getDataString());
    }

    @Test
    public void backFinishes() {
        safematn_ads reader = openFreeChapter(FREE_TEXT_ONLY);
        // The back key is sent straight to onKeyDown, and the reader finishes after the main
        // thread runs.
        reader.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertTrue(reader.isFinishing());
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void menuIconOpensSettingsWhoseSaveReopensTheReader() {
        safematn_ads reader = openFreeChapter(FREE_TEXT_ONLY);
        assertFalse(reader._menupanel.getVisible());
        pressMenu(reader._action_bar.getObject(), reader._menupanel, "تنظیمات");
        assertEquals(READER_SECTIONS, texts(buttons(reader._menupanel.getPanel().getObject())));
        ViewGroup panel = reader._scrollview2.getPanel().getObject();
        assertEquals(6, panel.getChildCount());
        // In the settings section, child 1 is the size seek bar (0 to 50, starting at 18), child 3
        // is the font spinner with four entries, and child 5 is save.
        SeekBar seekBar = (SeekBar) panel.getChildAt(1);
        assertEquals(50, seekBar.getMax());
        assertEquals(18, seekBar.getProgress());
        assertEquals(4, ((Spinner) panel.getChildAt(3)).getCount());

        seekBar.setProgress(30);
        // Moving the bar to 30 resizes the chapter label at once, before anything is saved.
        assertEquals(30, reader._label1[2].getObject().getTextSize(), 0.01);
        ((Spinner) panel.getChildAt(3)).setSelection(2);
        scrollToAndPress(reader._menupanel, panel.getChildAt(5));
        assertEquals("تنظیمات ذخیره شد", ShadowToast.getTextOfLatestToast());
        android.database.Cursor setting = full._s.ExecQuery("SELECT fontsize, font FROM setting");
        setting.moveToFirst();
        assertEquals(30, setting.getInt(0));
        assertEquals(2, setting.getInt(1));
        // Saving writes size 30 and font index 2, which full holds as the font name mehdi.
        assertEquals("mehdi", full._font);
        // Saving finishes the reader and opens it again with the new size and font.
        assertTrue(reader.isFinishing());
        safematn_ads reopened = startNext(reader, safematn_ads.class);
        assertEquals(30, reopened._text.getObject().getTextSize(), 0.01);
        assertEquals(2, reopened._spinner1.getSelectedIndex());
        // Each press on the icon shows or hides the menu.
        reopened._action_bar.getObject().performClick();
        assertTrue(reopened._menupanel.getVisible());
        reopened._action_bar.getObject().performClick();
        assertFalse(reopened._menupanel.getVisible());
    }

    @Test
    public void paidReaderMenuSaveReopensItself() throws Exception {
        safematn_noads reader = openPaidChapter();
        pressMenu(reader._action_bar.getObject(), reader._menupanel, "تنظیمات");
        assertEquals(READER_SECTIONS, texts(buttons(reader._menupanel.getPanel().getObject())));
        ViewGroup panel = reader._scrollview2.getPanel().getObject();
        // Saving in the paid reader opens safematn_noads again.
        scrollToAndPress(reader._menupanel, panel.getChildAt(panel.getChildCount() - 1));
        startNext(reader, safematn_noads.class);
    }

    @Test
    public void favouriteOpensWithItsOwnPicturesAfterARestart() throws Exception {
        openFreeChapter(FREE_WITH_PICTURES)._bookmark.getObject().performClick();
        // The bookmark is kept in the database, so it survives the reset of the statics.
        resetProcess();
        safematn_ads reader = openFreeChapter(FREE_TEXT_ONLY);
        pressMenu(reader._action_bar.getObject(), reader._menupanel, "علاقه مندی ها");
        ViewGroup panel = reader._scrollview2.getPanel().getObject();
        // Only the bookmarked chapter is listed, even though another chapter is open.
        assertEquals(Collections.singletonList("باغ رنگارنگ"), texts(buttons(panel)));

        buttons(panel).get(0).performClick();
        // Pressing the favourite sets _fasl to its ID and reopens the reader on that chapter with
        // its own two pictures.
        assertEquals(FREE_WITH_PICTURES, full._fasl);
        assertTrue(reader.isFinishing());
        ViewGroup text = startNext(reader, safematn_ads.class)._scrollview1.getPanel().getObject();
        int pictures = 0;
        for (int i = 0; i < text.getChildCount(); i++) {
            if (text.getChildAt(i) instanceof ImageView) {
                assertNotNull(((BitmapDrawable) ((ImageView) text.getChildAt(i)).getDrawable()).getBitmap());
                pictures++;
            }
        }
        assertEquals(2, pictures);
    }

    @Test
    public void storeIntentsThatCannotStartShowToast() {
        // Starting an activity that nothing on the device can handle now fails, so each store link
        // falls back to the same toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        full list = openList();
        pressMenu(list._action_bar.getObject(), list._menupanel, "ستاره دادن");
        assertEquals("کافه بازار بر روی تلفن همراه شما نصب نیست", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        chapter(list, FREE_TEXT_ONLY).performClick();
        safematn_ads reader = startNext(list, safematn_ads.class);
        pressMenu(reader._action_bar.getObject(), reader._menupanel, "برنامه های دیگر ما");
        assertEquals("کافه بازار بر روی تلفن همراه شما نصب نیست", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        reader._download.getObject().performClick();
        assertEquals("کافه بازار بر روی تلفن همراه شما نصب نیست", ShadowToast.getTextOfLatestToast());
    }

    /** Opens other apps, about and sources from the menu of a reading screen. */
    private static void otherAppsAboutAndSources(android.app.Activity reader, View icon, ScrollViewWrapper menu,
            ScrollViewWrapper section) {
        // Reads the about and sources texts that the sections should show.
        android.database.Cursor setting = full._s.ExecQuery("SELECT rahnama, manabe FROM setting");
        setting.moveToFirst();
        ViewGroup panel = section.getPanel().getObject();
        pressMenu(icon, menu, "درباره ما");
        // Each section shows only its own text, as the panel's single child.
        assertEquals(1, panel.getChildCount());
        assertEquals(setting.getString(0), ((TextView) panel.getChildAt(0)).getText().toString());
        pressMenu(icon, menu, "منابع");
        assertEquals(1, panel.getChildCount());
        assertEquals(setting.getString(1), ((TextView) panel.getChildAt(0)).getText().toString());
        pressMenu(icon, menu, "برنامه های دیگر ما");
        assertEquals("bazaar", shadowOf(reader).getNextStartedActivity().getData().getScheme());
    }

    @Test
    public void readerMenusOpenOtherAppsAboutAndSources() {
        safematn_ads reader = openFreeChapter(FREE_TEXT_ONLY);
        otherAppsAboutAndSources(reader, reader._action_bar.getObject(), reader._menupanel, reader._scrollview2);
        // The paid reader's menu behaves the same way.
        safematn_noads paid = openPaidChapter();
        otherAppsAboutAndSources(paid, paid._action_bar.getObject(), paid._menupanel, paid._scrollview2);
    }
}

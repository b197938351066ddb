package com.brivoria.chaghhabekhanand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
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

import anywheresoftware.b4a.BA;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ReadingScreenTest extends AppTestSupport {
    private static final String FREE_TEXT_ONLY = "3";

    /** Raises the menu click for a section that no control on the screen names. */
    private static void menu(BA processBA, String section) {
        Button button = new Button(RuntimeEnvironment.getApplication());
        button.setTag(section);
        processBA.raiseEvent(button, "menu_click");
    }

    @Test
    public void bookmarkTogglesMarkAndIcon() {
        safematn_ads reader = openFreeChapter(FREE_TEXT_ONLY);
        assertFalse(reader._bookmark_add.getVisible());
        reader._bookmark.getObject().performClick();
        assertTrue(reader._bookmark_add.getVisible());
        assertEquals(1, markOf(FREE_TEXT_ONLY));
        reader._bookmark.getObject().performClick();
        assertFalse(reader._bookmark_add.getVisible());
        assertEquals(0, markOf(FREE_TEXT_ONLY));
    }

    private static int markOf(String id) {
        android.database.Cursor cursor = full._s.ExecQuery2("SELECT mark FROM main WHERE ID = ?", new String[]{id});
        cursor.moveToFirst();
        return cursor.getInt(0);
    }

    @Test
    public void shareWaitsForTheAnswerAndNoShowsToast() {
        safematn_ads reader = openFreeChapter(FREE_TEXT_ONLY);
        new Thread(() -> {
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                return;
            }
            new Handler(Looper.getMainLooper()).post(() -> ((AlertDialog) ShadowAlertDialog.getLatestDialog())
                    .getButton(DialogInterface.BUTTON_NEUTRAL).performClick());
        }).start();
        reader._share.getObject().performClick();
        assertEquals(DialogInterface.BUTTON_NEUTRAL, safematn_ads._result1);
        assertEquals("اشترک گذاری لغو شد", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backFinishes() {
        safematn_ads reader = openFreeChapter(FREE_TEXT_ONLY);
        reader.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertTrue(reader.isFinishing());
    }

    /** Presses the menu icon and then the menu panel's button with this text. */
    private static void pressMenu(View icon, ViewGroup menuPanel, String text) {
        icon.performClick();
        assertEquals(View.VISIBLE, menuPanel.getVisibility());
        List<Button> buttons = buttons(menuPanel);
        assertEquals(Arrays.asList("تنظیمات", "علاقه مندی ها"), texts(buttons));
        buttons.get(texts(buttons).indexOf(text)).performClick();
    }

    @Test
    public void menuIconOpensSettingsWhoseSaveReopensTheReader() {
        safematn_ads reader = openFreeChapter(FREE_TEXT_ONLY);
        assertFalse(reader._menupanel.getVisible());
        pressMenu(reader._action_bar.getObject(), reader._menupanel.getObject(), "تنظیمات");
        ViewGroup panel = reader._scrollview2.getPanel().getObject();
        assertEquals(6, panel.getChildCount());
        SeekBar seekBar = (SeekBar) panel.getChildAt(1);
        assertEquals(50, seekBar.getMax());
        assertEquals(18, seekBar.getProgress());
        assertEquals(4, ((Spinner) panel.getChildAt(3)).getCount());

        seekBar.setProgress(30);
        assertEquals(30, reader._label1[2].getObject().getTextSize(), 0.01);
        ((Spinner) panel.getChildAt(3)).setSelection(2);
        panel.getChildAt(5).performClick();
        assertEquals("تنظیمات ذخیره شد", ShadowToast.getTextOfLatestToast());
        android.database.Cursor setting = full._s.ExecQuery("SELECT fontsize, font FROM setting");
        setting.moveToFirst();
        assertEquals(30, setting.getInt(0));
        assertEquals(2, setting.getInt(1));
        assertEquals("mehdi", full._font);
        assertTrue(reader.isFinishing());
        safematn_ads reopened = startNext(reader, safematn_ads.class);
        assertEquals(30, reopened._text.getObject().getTextSize(), 0.01);
        assertEquals(2, reopened._spinner1.getSelectedIndex());
        reopened._action_bar.getObject().performClick();
        assertTrue(reopened._menupanel.getVisible());
        reopened._action_bar.getObject().performClick();
        assertFalse(reopened._menupanel.getVisible());
    }

    @Test
    public void paidReaderMenuSaveReopensItself() throws Exception {
        full list = openList();
        full._jk.SaveBoolean("ebi", true);
        chapter(list, PAID).performClick();
        safematn_noads reader = startNext(list, safematn_noads.class);
        pressMenu(reader._action_bar.getObject(), reader._menupanel.getObject(), "تنظیمات");
        ViewGroup panel = reader._scrollview2.getPanel().getObject();
        panel.getChildAt(panel.getChildCount() - 1).performClick();
        startNext(reader, safematn_noads.class);
    }

    @Test
    public void favouriteOpensWithItsOwnPicturesAfterARestart() throws Exception {
        openFreeChapter(FREE_WITH_PICTURES)._bookmark.getObject().performClick();
        resetProcess();
        safematn_ads reader = openFreeChapter(FREE_TEXT_ONLY);
        pressMenu(reader._action_bar.getObject(), reader._menupanel.getObject(), "علاقه مندی ها");
        ViewGroup panel = reader._scrollview2.getPanel().getObject();
        assertEquals(Collections.singletonList("باغ رنگارنگ"), texts(buttons(panel)));

        buttons(panel).get(0).performClick();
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
    public void menuIntentsThatCannotStartShowToast() {
        safematn_ads reader = openFreeChapter(FREE_TEXT_ONLY);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        menu(safematn_ads.processBA, "برنامه های دیگر ما");
        assertEquals("کافه بازار بر روی تلفن همراه شما نصب نیست", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        menu(full.processBA, "ستاره دادن");
        assertEquals("کافه بازار بر روی تلفن همراه شما نصب نیست", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuIntentsStartWhereTheyCan() {
        safematn_ads reader = openFreeChapter(FREE_TEXT_ONLY);
        menu(safematn_ads.processBA, "برنامه های دیگر ما");
        assertEquals("bazaar", shadowOf(reader).getNextStartedActivity().getData().getScheme());
    }

    @Test
    public void aboutAndSourcesComeFromSetting() {
        safematn_ads reader = openFreeChapter(FREE_TEXT_ONLY);
        android.database.Cursor setting = full._s.ExecQuery("SELECT rahnama, manabe FROM setting");
        setting.moveToFirst();
        ViewGroup panel = reader._scrollview2.getPanel().getObject();
        menu(safematn_ads.processBA, "درباره ما");
        assertEquals(1, panel.getChildCount());
        assertEquals(setting.getString(0), ((TextView) panel.getChildAt(0)).getText().toString());
        menu(safematn_ads.processBA, "منابع");
        assertEquals(1, panel.getChildCount());
        assertEquals(setting.getString(1), ((TextView) panel.getChildAt(0)).getText().toString());
    }
}

package com.brivoria.chaghhabekhanand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

public class ReadingScreenTest extends AppTestSupport {
    private static final String FREE_TEXT_ONLY = "3";

    /** Raises the menu click with a button tagged as the code's own menu buttons are. */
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

    @Test
    public void settingsShowControlsAndSaveReopensTheReader() {
        safematn_ads reader = openFreeChapter(FREE_TEXT_ONLY);
        menu(safematn_ads.processBA, "تنظیمات");
        ViewGroup panel = reader._scrollview2.getPanel().getObject();
        assertEquals(5, panel.getChildCount());
        assertEquals(50, ((SeekBar) panel.getChildAt(1)).getMax());
        assertEquals(18, ((SeekBar) panel.getChildAt(1)).getProgress());
        assertEquals(4, ((Spinner) panel.getChildAt(3)).getCount());

        reader._seekbar1.setValue(30);
        assertEquals(30, reader._label1[2].getObject().getTextSize(), 0.01);
        reader._spinner1.setSelectedIndex(2);
        safematn_ads.processBA.raiseEvent(null, "sabt_click");
        assertEquals("تنظیمات ذخیره شد", ShadowToast.getTextOfLatestToast());
        android.database.Cursor setting = full._s.ExecQuery("SELECT fontsize, font FROM setting");
        setting.moveToFirst();
        assertEquals(30, setting.getInt(0));
        assertEquals(2, setting.getInt(1));
        assertEquals("mehdi", full._font);
        assertTrue(reader.isFinishing());
        safematn_ads reopened = startNext(reader, safematn_ads.class);
        assertEquals(2, reopened._spinner1.getSelectedIndex());
    }

    @Test
    public void paidReaderSaveReopensItself() throws Exception {
        full list = openList();
        full._jk.SaveBoolean("ebi", true);
        chapter(list, PAID).performClick();
        safematn_noads reader = startNext(list, safematn_noads.class);
        safematn_noads.processBA.raiseEvent(null, "sabt_click");
        startNext(reader, safematn_noads.class);
    }

    @Test
    public void favouritesListMarkedChaptersAndOpenOne() {
        safematn_ads reader = openFreeChapter(FREE_TEXT_ONLY);
        reader._bookmark.getObject().performClick();
        menu(safematn_ads.processBA, "علاقه مندی ها");
        ViewGroup panel = reader._scrollview2.getPanel().getObject();
        assertEquals(Collections.singletonList("ماهی طلایی دریاچه"), texts(buttons(panel)));

        buttons(panel).get(0).performClick();
        assertEquals(FREE_TEXT_ONLY, full._fasl);
        assertTrue(reader.isFinishing());
        startNext(reader, safematn_ads.class);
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

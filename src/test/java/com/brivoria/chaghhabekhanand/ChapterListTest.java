/*
 * Robolectric tests of the chapter list screen full, opened from the start screen as a person
 * would. They check the chapter buttons and the settings read into full's statics. They check that
 * the bundled database is copied to files only once, that search filters and animates the results,
 * and that a free chapter opens a reading screen with text and scaled pictures. The last test
 * covers the side menu's five sections, reached through the action-bar icon.
 */
package com.brivoria.chaghhabekhanand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChapterListTest extends AppTestSupport {
    @Test
    public void listShowsEveryChapterAndReadsTheFontSettings() {
        full list = openList();
        List<Button> chapters = buttons(list._scrollview1.getPanel().getObject());
        // The list holds eight buttons. The tag is compared as an Integer, so the chapter ID must
        // be stored as a number, not as text.
        assertEquals(8, chapters.size());
        assertEquals("خرگوش کوچک و هویج", chapters.get(0).getText().toString());
        assertEquals(1, chapters.get(0).getTag());
        // Opening the list leaves all.db in the app's files directory.
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "all.db").exists());
        // The font size of 18 and font f2 come from the settings and are kept in full's statics;
        // the seek bar shows the same size.
        assertEquals(18, full._fontsize);
        assertEquals("f2", full._font);
        assertEquals(18, list._seekbar1.getValue());
    }

    @Test
    public void databaseIsCopiedOnlyOnce() throws Exception {
        openList();
        File db = new File(RuntimeEnvironment.getApplication().getFilesDir(), "all.db");
        try (SQLiteDatabase changed = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
            // Changes a title in the copied file itself, outside the app.
            changed.execSQL("UPDATE main SET onvan = ? WHERE ID = 1", new Object[]{"changed"});
        }
        // Resets the statics as if a new process had started, while the database file stays on
        // disk.
        resetProcess();
        full list = openList();
        // The changed title still shows, so the second start did not copy the database over the
        // existing file.
        assertEquals("changed", chapter(list, "1").getText().toString());
    }

    @Test
    public void searchListsOnlyMatchingTitlesSlidingIn() {
        full list = openList();
        // Setting the text alone, with no press on search, filters the list.
        list._edittext1.getObject().setText("خرگوش");
        List<Button> results = buttons(list._scrollview1.getPanel().getObject());
        assertEquals(Arrays.asList("خرگوش کوچک و هویج", "خرگوش و لاک پشت مهربان"), texts(results));
        for (Button result : results) {
            assertTrue(result.getAnimation() instanceof TranslateAnimation);
            // Every result slides in with a TranslateAnimation of 1200 ms.
            assertEquals(1200, result.getAnimation().getDuration());
        }
    }

    @Test
    public void searchIconWithEmptyFieldShowsToast() {
        full list = openList();
        list._search.getObject().performClick();
        assertEquals("متنی برای جستجو وارد نشده است ", ShadowToast.getTextOfLatestToast());
        list._edittext1.getObject().setText("کوه");
        // Toasts are cleared first, so a count of zero shows that a search with text gives no
        // toast.
        ShadowToast.reset();
        list._search.getObject().performClick();
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void freeChapterOpensReadingScreenWithTextAndFittedPictures() {
        safematn_ads reader = openFreeChapter(FREE_WITH_PICTURES);
        assertEquals("باغ رنگارنگ", reader._lbltitle1.getText());
        List<TextView> labels = new ArrayList<>();
        List<ImageView> pictures = new ArrayList<>();
        android.view.ViewGroup panel = reader._scrollview1.getPanel().getObject();
        for (int i = 0; i < panel.getChildCount(); i++) {
            if (panel.getChildAt(i) instanceof TextView) {
                labels.add((TextView) panel.getChildAt(i));
            } else if (panel.getChildAt(i) instanceof ImageView) {
                pictures.add((ImageView) panel.getChildAt(i));
            }
        }
        // One label holds the text, at the font size of 18 read on the list.
        assertEquals(1, labels.size());
        assertEquals(18, labels.get(0).getTextSize(), 0.01);
        assertTrue(labels.get(0).getLayoutParams().height > 10);
        assertEquals(2, pictures.size());
        int width = reader.layout.getWidth();
        assertEquals(width, pictures.get(0).getLayoutParams().width);
        // Pictures fill the layout's width and keep a 400:250 ratio; for example, a width of 320
        // gives a height of 320 / 400 * 250 = 200.
        assertEquals((int) (width / 400.0 * 250), pictures.get(0).getLayoutParams().height);
        assertNotNull(((BitmapDrawable) pictures.get(1).getDrawable()).getBitmap());
        // The second picture shows a loaded bitmap and carries the picture's name as its tag.
        assertEquals("pic2", pictures.get(1).getTag());
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void menuIconShowsTheFiveSectionsEachOpeningFromItsButton() {
        full list = openList();
        // Marks chapter 3 as a favourite, so the favourites section has a button to press later.
        full._s.ExecNonQuery("UPDATE main SET mark = 1 WHERE ID = 3");
        View icon = list._action_bar.getObject();
        assertFalse(list._menupanel.getVisible());
        pressMenu(icon, list._menupanel, "تنظیمات");
        // The menu shows these five section buttons, in this order.
        assertEquals(Arrays.asList("تنظیمات", "علاقه مندی ها", "ستاره دادن", "برنامه های دیگر ما", "منابع"),
                texts(buttons(list._menupanel.getPanel().getObject())));
        ViewGroup panel = list._scrollview2.getPanel().getObject();
        // The settings section's last child is its save button.
        scrollToAndPress(list._menupanel, panel.getChildAt(panel.getChildCount() - 1));
        assertEquals("تنظیمات ذخیره شد", ShadowToast.getTextOfLatestToast());

        pressMenu(icon, list._menupanel, "منابع");
        android.database.Cursor setting = full._s.ExecQuery("SELECT manabe FROM setting");
        setting.moveToFirst();
        // The sources section ends with the manabe text from the setting table.
        assertEquals(setting.getString(0), ((TextView) panel.getChildAt(panel.getChildCount() - 1)).getText().toString());
        pressMenu(icon, list._menupanel, "تنظیمات");
        // Opening settings again rebuilds the section: six children, with the save button as the
        // only button.
        assertEquals(6, panel.getChildCount());
        assertEquals(Arrays.asList("ذخیره تنظیمات"), texts(buttons(panel)));
        pressMenu(icon, list._menupanel, "ستاره دادن");
        // Rating opens a page on the store.
        assertEquals("http://cafebazaar.ir/app/?id=YOUR_APP_ID", shadowOf(list).getNextStartedActivity().getDataString());
        pressMenu(icon, list._menupanel, "برنامه های دیگر ما");
        assertEquals("bazaar", shadowOf(list).getNextStartedActivity().getData().getScheme());
        // Pressing the icon while the menu shows hides it.
        icon.performClick();
        assertFalse(list._menupanel.getVisible());

        pressMenu(icon, list._menupanel, "علاقه مندی ها");
        for (Button favourite : buttons(panel)) {
            // Favourite buttons carry the chapter ID as an Integer tag.
            if (Integer.valueOf(3).equals(favourite.getTag())) {
                favourite.performClick();
            }
        }
        // Pressing a favourite opens the free reader for that chapter, with full's _fasl set to
        // its ID.
        assertEquals("3", startNext(list, safematn_ads.class)._full._fasl);
    }
}

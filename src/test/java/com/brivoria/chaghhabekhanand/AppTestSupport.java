package com.brivoria.chaghhabekhanand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.objects.ScrollViewWrapper;

import ir.zarinpal.programingcenter.ah_zarinpal_beautiful;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Starts the app's activities on Robolectric as the program starts them, after resetting the
 * modules' statics that a new process would have fresh. The store's host points at this machine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {
    /**
     * These are chapter IDs, matched against the tags of full's buttons: "2" is a free chapter
     * with pictures, "6" a paid one.
     */
    static final String FREE_WITH_PICTURES = "2";
    static final String PAID = "6";

    @Before
    public void resetProcess() throws Exception {
        // These statics outlive a test in the same JVM. Each listed module must declare all six
        // fields, or getDeclaredField throws NoSuchFieldException.
        for (Class<?> module : new Class<?>[]{main.class, full.class, safematn_ads.class, safematn_noads.class}) {
            set(module, "processBA", null);
            set(module, "mostCurrent", null);
            set(module, "previousOne", null);
            set(module, "isFirst", true);
            set(module, "afterFirstLayout", false);
            set(module, "processGlobalsRun", false);
        }
        ah_zarinpal_beautiful.answerPaidForTest(false);
        // The store's HTTP traffic goes through a proxy on a closed port, so every request fails
        // with a refused connection unless a test points it at a server.
        pointStoreAt(closedPort());
    }

    @After
    public void clearProxy() {
        // Proxy properties hold for the whole JVM, so they are cleared to keep later tests from
        // inheriting them.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private static void set(Class<?> module, String name, Object value) throws Exception {
        Field field = module.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    static void pointStoreAt(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    static int closedPort() throws Exception {
        // Port 0 picks a free port. The socket is closed on return, so nothing listens there
        // afterwards.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** Creates the activity and lets its first layout, activity_create and resume run. */
    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = intent == null ? Robolectric.buildActivity(cls)
                : Robolectric.buildActivity(cls, intent);
        // setup runs create, start and resume. The idle after it runs the 5 ms layout checks,
        // activity_create and the posted resume.
        T activity = controller.setup().get();
        idle();
        return activity;
    }

    /** Starts the activity that from started last, as Android would. */
    static <T extends Activity> T startNext(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns and gives null when nothing was
        // started.
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return start(expected, intent);
    }

    static void idle() {
        // 100 ms of looper time covers many 5 ms layout checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main thread's messages until condition holds, for ten seconds at most. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // This uses wall-clock time: the 20 ms sleep lets background threads, such as HTTP
        // answers, post back before the looper runs again.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static List<Button> buttons(ViewGroup group) {
        List<Button> buttons = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof Button) {
                buttons.add((Button) group.getChildAt(i));
            }
        }
        return buttons;
    }

    static List<String> texts(List<? extends TextView> views) {
        List<String> texts = new ArrayList<>();
        for (TextView view : views) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    /** Shows the menu with its icon where it is hidden, then presses the menu's button with this text. */
    static void pressMenu(View icon, ScrollViewWrapper menu, String text) {
        if (!menu.getVisible()) {
            icon.performClick();
        }
        assertTrue(menu.getVisible());
        List<Button> buttons = buttons(menu.getPanel().getObject());
        // When no button has this text, indexOf gives -1 and get throws IndexOutOfBoundsException.
        buttons.get(texts(buttons).indexOf(text)).performClick();
    }

    /** Scrolls the menu to its end, where this button must show whole, and presses the button. */
    static void scrollToAndPress(ScrollViewWrapper menu, View button) {
        idle();
        ScrollView view = menu.getObject();
        // The bottom scroll offset is content height minus viewport height, for example 900 - 470
        // = 430.
        view.scrollTo(0, view.getChildAt(0).getHeight() - view.getHeight());
        idle();
        Rect shown = new Rect();
        assertTrue(button.getGlobalVisibleRect(shown));
        // Equal heights mean the button is not cut off at the screen edge.
        assertEquals(button.getHeight(), shown.height());
        button.performClick();
    }

    /** The chapter button of full's list whose tag is the chapter's ID. */
    static Button chapter(full activity, String id) {
        for (Button button : buttons(activity._scrollview1.getPanel().getObject())) {
            // Tags are Integers, so they are compared as text: tag 1 matches "1".
            if (String.valueOf(button.getTag()).equals(id)) {
                return button;
            }
        }
        throw new AssertionError("no chapter " + id);
    }

    /** Opens full from the start screen, as a person does. */
    static full openList() {
        main start = start(main.class, null);
        ((View) start.findViewById(start.getResources().getIdentifier("fehrest", "id", start.getPackageName())))
                .performClick();
        return startNext(start, full.class);
    }

    /** Opens a free chapter's reading screen from the list. */
    static safematn_ads openFreeChapter(String id) {
        full list = openList();
        chapter(list, id).performClick();
        return startNext(list, safematn_ads.class);
    }
}

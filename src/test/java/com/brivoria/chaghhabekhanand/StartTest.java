/*
 * Robolectric tests that check where the layout scripts place views. Each test starts main and
 * reads the root layout's size. It then compares the BALayout.LayoutParams of views, looked up by
 * resource name, with fractions of that size or with dip values multiplied by the device scale.
 * The first test also clicks fehrest and expects the activity full, started next, to hold eight
 * buttons in its scroll view's panel.
 */
package com.brivoria.chaghhabekhanand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import anywheresoftware.b4a.BALayout;

import org.junit.Test;

public class StartTest extends AppTestSupport {
    /**
     * Looks up the view by resource entry name. An unknown name makes getIdentifier return 0, so
     * no view is found and the next line fails. The cast also fails unless the view sits in a
     * BALayout.
     */
    private static BALayout.LayoutParams place(main activity, String name) {
        View view = activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
        return (BALayout.LayoutParams) view.getLayoutParams();
    }

    @Test
    public void startLaysOutAvvalAndFehrestOpensTheList() {
        main start = start(main.class, null);
        int width = start.layout.getWidth();
        int height = start.layout.getHeight();
        BALayout.LayoutParams fehrest = place(start, "fehrest");
        // The cast is applied to the whole double expression, as in the script arithmetic. With
        // width 480, left is 72 and width is (int)(408.0 - 72.0) = 336.
        assertEquals((int) (width * 0.15), fehrest.left);
        assertEquals((int) (height * 0.2), fehrest.top);
        assertEquals((int) (width * 0.85 - width * 0.15), fehrest.width);
        assertEquals((int) (height * 0.79), place(start, "my").top);
        // Checks that full's shared fields are already set after only main has started, before
        // full is opened.
        assertTrue(full._s != null && full._action_bar_bitmap.IsInitialized());

        start.findViewById(start.getResources().getIdentifier("fehrest", "id", start.getPackageName())).performClick();
        full list = startNext(start, full.class);
        assertEquals(8, buttons(list._scrollview1.getPanel().getObject()).size());
    }

    @Test
    public void otherLayoutsArePlacedByTheirScripts() throws Exception {
        main start = start(main.class, null);
        int width = start.layout.getWidth();
        float scale = BALayout.getDeviceScale();
        start._activity.LoadLayout("icon1", start.activityBA);
        // Values for icon1 are in dip scaled by the device. With scale 2, left is 182 and width is
        // (int)(362 - 182) = 180.
        assertEquals((int) (91d * scale), place(start, "button02").left);
        assertEquals((int) (181d * scale - 91d * scale), place(start, "button02").width);

        start._activity.LoadLayout("layout_list", start.activityBA);
        BALayout.LayoutParams icon = place(start, "icon");
        // The icon is flush right with a margin of 1.3% of the width. With width 480 and an icon
        // 50 wide, left is (int)(480 - 50 - 6.24) = 423.
        assertEquals((int) (width - icon.width - 0.013 * width), icon.left);
        BALayout.LayoutParams top = place(start, "lbl_top");
        // lbl_top sits left of the icon with a gap of 1% of the width, so its left depends on the
        // icon's left checked above.
        assertEquals((int) (icon.left - 0.01 * width - top.width), top.left);

        start._activity.LoadLayout("web", start.activityBA);
        assertEquals(width, place(start, "webview1").width);
        // webview1 spans the full width and starts 6% of the layout height down.
        assertEquals((int) (start.layout.getHeight() * 0.06), place(start, "webview1").top);
    }
}

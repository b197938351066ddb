/*
 * Starts the app: an Android activity that hosts the B4A runtime for the first screen. onCreate
 * makes one process-wide BA the first time, or finishes the instance left paused before. It then
 * installs a BALayout and polls it with WaitForLayout every 5 ms until the layout has a width.
 * After that, afterFirstLayout builds the activity's own BA, runs the process and activity
 * globals, and raises activity_create and activity_resume. The static mostCurrent and previousOne
 * track which instance is live, and onPause and onResume raise the matching events only for that
 * instance. Pressing fehrest starts the full activity.
 */
package com.brivoria.chaghhabekhanand;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity {
    /**
     * Reset to false by every onCreate and set by WaitForLayout just before it calls
     * afterFirstLayout, so each instance runs its first-layout step at most once.
     */
    static boolean afterFirstLayout;
    /**
     * Set in onCreate and onResume and cleared in onPause; afterFirstLayout, ResumeMessage and
     * WaitForLayout act only on the instance held here.
     */
    public static main mostCurrent;
    /**
     * Holds an instance that was paused without finishing; the next onCreate finishes it if it is
     * another object, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Shared by every instance in the process; a non-null value tells onCreate that the process
     * was already set up.
     */
    public static BA processBA;
    /**
     * Passed to activity_create and then set to false, so only the first creation in a process
     * sees true.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    public Common __c = null;
    public full _full = null;
    public anim _anim = null;
    public menu _menu = null;
    public safematn_noads _safematn_noads = null;
    public safematn_ads _safematn_ads = null;
    public w1 _w1 = null;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // The first creation in a process builds the process BA, loads the event subs of this
        // class and records the screen density for BALayout.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "com.brivoria.chaghhabekhanand",
                    "com.brivoria.chaghhabekhanand.main");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (main).");
                previous.finish();
            }
        }
        // The activity counts as paused until afterFirstLayout or ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Dropped because this instance's activity BA only exists after the first layout.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The layout is polled only when startFromActivity returns true; each poll comes 5 ms
        // after the last.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, true)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Runs once the layout has a size, so views loaded in activity_create can be placed. An
     * instance that has meanwhile stopped being mostCurrent does nothing.
     */
    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "com.brivoria.chaghhabekhanand",
                    "com.brivoria.chaghhabekhanand.main");
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // Process globals run before the activity globals, and both run before
            // activity_create, so handlers find their fields set.
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Checked again because the activity_create handler runs in between.
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (main) Resume **");
                processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // The list is made on the first item added.
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    public static Class<?> getObject() {
        return main.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the live instance that has finished its first layout raises activity_pause; other
        // pauses are ignored.
        if (_activity != null && this == mostCurrent) {
            Msgbox.dismiss(true);
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            processBA.setActivityPaused(true);
            mostCurrent = null;
            // An instance paused but not finishing is remembered so the next onCreate can finish
            // it.
            if (!activityBA.activity.isFinishing()) {
                previousOne = new WeakReference<>(this);
            }
            Msgbox.isDismissing = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // A null activityBA means the first layout has not happened yet; afterFirstLayout then
        // raises the resume itself.
        if (activityBA != null) {
            // Posted rather than run at once, so the event fires after onResume returns, and only
            // if this instance is still current by then.
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /** Runs the process globals of every module, once a process. */
    public static void initializeProcessGlobals() {
        // The flag is set before the calls, so a module that throws is not run again; checked
        // exceptions are rethrown unchecked.
        if (!processGlobalsRun) {
            processGlobalsRun = true;
            try {
                main._process_globals();
                full._process_globals();
                safematn_ads._process_globals();
                safematn_noads._process_globals();
                anim._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static String _activity_create(boolean _firsttime) throws Exception {
        // Loads the layout named avval into the current instance; it relies on mostCurrent and its
        // activityBA being set, as afterFirstLayout does before raising the event.
        mostCurrent._activity.LoadLayout("avval", mostCurrent.activityBA);
        return "";
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    public static String _activity_resume() throws Exception {
        return "";
    }

    public static String _fehrest_click() throws Exception {
        // Starts the full activity, which the tests reach from this click.
        Common.StartActivity(processBA, full.getObject());
        return "";
    }

    public static String _globals() throws Exception {
        return "";
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    /**
     * Keeps the activity through a weak reference, so a queued message does not hold a closed
     * activity.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            main current = main.mostCurrent;
            // Raises the resume only when the instance that posted the message is still the
            // current one.
            if (current != null && current == activity.get()) {
                main.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (main) Resume **");
                main.processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    /**
     * Polls the layout until it has been measured. For example, a layout 0 wide is checked again
     * after 5 ms, while one 480 wide has its parameters pinned to 480 by its height.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (!main.afterFirstLayout && main.mostCurrent != null) {
                if (main.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    // Fixes the layout parameters to the measured size before views are added.
                    main.mostCurrent.layout.getLayoutParams().height = main.mostCurrent.layout.getHeight();
                    main.mostCurrent.layout.getLayoutParams().width = main.mostCurrent.layout.getWidth();
                    // The flag is set before the call, so a poll already queued cannot run
                    // afterFirstLayout a second time.
                    main.afterFirstLayout = true;
                    main.mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}

/*
 * Shows a list screen whose Android lifecycle, key, menu and permission callbacks are passed as
 * named events to a process-wide BA runtime, which calls the static underscore handlers below by
 * name. Startup runs onCreate, then WaitForLayout polls until the root layout has a size, then
 * afterFirstLayout builds activityBA and raises globals, activity_create and activity_resume in
 * that order. _activity_create copies all.db out of the assets when absent, fills scrollview1 with
 * one button per row of table Main and builds a hidden side menu whose buttons all go through
 * _menu_click. A row button runs ResumableSub_btn_click, which loads that row's pictures into the
 * static _bitmap1 array and starts another activity, or shows a purchase overlay while the stored
 * "ebi" flag is false. Static fields and mostCurrent carry the state between handlers.
 */
package com.brivoria.chaghhabekhanand;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SeekBarWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import ir.telvirix.sharedpreference.wrapper;
import ir.telvirix.volleyplus.JK_Request;
import ir.telvirix.volleyplus.JK_VolleyError;
import ir.telvirix.volleyplus.JK_VolleyPlus;
import ir.zarinpal.programingcenter.ah_zarinpal_beautiful;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class full extends Activity implements B4AActivity {
    /**
     * Set false by each onCreate and true by WaitForLayout once the root layout has a width, so
     * afterFirstLayout runs only once per created instance and the polling stops.
     */
    static boolean afterFirstLayout;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * set, so the static handlers keep working on this instance.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    /**
     * The instance every static handler acts on. onCreate and onResume set it, and onPause clears
     * it unless dontPause is set; handlers dereference it without a null check, so they expect a
     * live, resumed instance.
     */
    public static full mostCurrent;
    /**
     * Weak reference to an instance paused without finishing, set in onPause. The next onCreate
     * finishes it if it is still alive and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Created by the first onCreate in the process and kept for every later instance; it holds the
     * handler table that loadHtSubs fills and raises events into it.
     */
    public static BA processBA;
    /**
     * True only until the first activity_create of the process has run, so later instances receive
     * false as _firsttime; it also gates the SHELL event.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    /**
     * Database handle shared by every handler; _activity_create opens it once per process against
     * the internal copy of all.db and it is never closed here.
     */
    public static SQL _s = null;
    /**
     * Tag of the last tapped row button, which is that row's ID as a string; btn_click and
     * _searchopen_click set it and then append it to their SELECT statements.
     */
    public static String _fasl = "";
    public static int _picshow = 0;
    /**
     * Text size read from the setting table by _tanzimat and replaced by _sabt_click; the label of
     * the _sections[4] menu section uses it.
     */
    public static int _fontsize = 0;
    /**
     * Spinner item text such as "yekan", used as the base name of an asset font file by appending
     * ".ttf"; it stays "" until _tanzimat reads the setting row.
     */
    public static String _font = "";
    /**
     * Fifteen picture slots filled from columns aks0 to aks14 of the selected row; being static,
     * they outlive this instance when another activity is started.
     */
    public static CanvasWrapper.BitmapWrapper[] _bitmap1 = null;
    public static CanvasWrapper.BitmapWrapper _action_bar_bitmap = null;
    public static CanvasWrapper.BitmapWrapper _bookmark = null;
    public static CanvasWrapper.BitmapWrapper _bookmark_add = null;
    public static CanvasWrapper.BitmapWrapper _search_bitmap = null;
    /**
     * Preference wrapper holding the boolean "ebi", which every purchase branch reads and which
     * only the successful request result sets to true.
     */
    public static wrapper _jk = null;
    /**
     * Address posted to once in _activity_create; its reply fills _list5.
     */
    public static String _url = "";
    /**
     * Holds at most one _data after _volley_onresponse. _lblkharid_click reads index 0, so if no
     * reply has been parsed yet that read fails and its catch shows a toast instead of starting
     * the request.
     */
    public static List _list5 = null;
    public static JK_VolleyPlus _volley = null;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached result of the activity_keypress lookup; null means not yet checked, so the lookup
     * runs only on the first key press of this instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    /**
     * Main list; LoadLayout supplies it and its inner panel receives one button per row, rebuilt
     * by _edittext1_textchanged.
     */
    public ScrollViewWrapper _scrollview1 = null;
    /**
     * Content area of the side menu, placed under the menu buttons; _menu_click empties and
     * refills it for each section.
     */
    public ScrollViewWrapper _scrollview2 = null;
    /**
     * Side menu laid over the right 70% of the screen below scrollview1's top edge;
     * _action_bar_click toggles its visibility.
     */
    public ScrollViewWrapper _menupanel = null;
    public ImageViewWrapper _action_bar = null;
    public EditTextWrapper _edittext1 = null;
    public ImageViewWrapper _search = null;
    /**
     * Five labels created by _globals; _menu_click uses indices 0 to 2, and index 2 is the preview
     * whose size and font follow the seek bar and spinner.
     */
    public LabelWrapper[] _label1 = null;
    public SeekBarWrapper _seekbar1 = null;
    public SpinnerWrapper _spinner1 = null;
    public Reflection _obj1 = null;
    /**
     * Holds whichever button was created last; each loop that builds buttons replaces it, so after
     * a loop it refers to the last row's button.
     */
    public ButtonWrapper _btn = null;
    public ah_zarinpal_beautiful _ah_zarinpal_beautiful1 = null;
    /**
     * Full-screen overlay built by the purchase branches of Button1 and btn_click; its click event
     * goes to the empty _custompanel_click.
     */
    public PanelWrapper _custompanel = null;
    public EditTextWrapper _edittext2 = null;
    public EditTextWrapper _edittext3 = null;
    /**
     * Full-screen overlay built by _lblkharid_click that hosts the ah_zarinpal_beautiful view;
     * hidden again by the request result and by _labe_click.
     */
    public PanelWrapper _custompane3 = null;
    /**
     * Label on the _lblkharid_click overlay; its "Labe" event runs ResumableSub_Labe_click.
     */
    public LabelWrapper _labe = null;
    /**
     * Label on the btn_click overlay; its "las" event runs ResumableSub_Las_click.
     */
    public LabelWrapper _las = null;
    public main _main = null;
    public anim _anim = null;
    public menu _menu = null;
    public safematn_noads _safematn_noads = null;
    public safematn_ads _safematn_ads = null;
    public w1 _w1 = null;

    /**
     * The first instance in the process creates processBA and registers this class's handlers; a
     * later instance instead finishes a stale previous instance. The screen stays marked paused
     * until afterFirstLayout, because the BA views need a measured layout before activity_create
     * can run.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set before anything else so the this == mostCurrent checks in afterFirstLayout and
        // WaitForLayout match this instance.
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "com.brivoria.chaghhabekhanand",
                    "com.brivoria.chaghhabekhanand.full");
            // Registers the underscore methods of this class, so an event raised as
            // "activity_create" or "btn_click" reaches the matching static method.
            processBA.loadHtSubs(getClass());
            // Device density is set once per process so the DipToCurrent conversions used by later
            // handlers scale correctly.
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (full).");
                previous.finish();
            }
        }
        // Handlers see a paused screen until afterFirstLayout clears this after activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature before setContentView, so this call has to stay ahead of
        // the content view line.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Drops the previous instance's activityBA until afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        // Reset so that WaitForLayout works for this instance even if a previous one had already
        // set the flag.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // waitForLayout is handed to the starter helper as an argument; only when the call returns
        // true is it posted here.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, true)) {
            // First poll after 5 ms; WaitForLayout reposts itself every 5 ms until the layout has
            // a width.
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Runs once the root layout is measured, and only if no newer instance has replaced this one.
     * It builds activityBA on the measured layout, then raises globals, activity_create and
     * activity_resume; _globals has to come first because activity_create initializes the wrappers
     * it allocates.
     */
    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "com.brivoria.chaghhabekhanand",
                    "com.brivoria.chaghhabekhanand.full");
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            // Restarts view ID numbering for the views this instance is about to create.
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            if (BA.isShellModeRuntimeCheck(processBA)) {
                if (isFirst) {
                    processBA.raiseEvent2(null, true, "SHELL", false);
                }
                processBA.raiseEvent2(null, true, "CREATE", true, "com.brivoria.chaghhabekhanand.full", processBA,
                        activityBA, _activity, Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            // Delegates to main's process globals; any failure there is rethrown and stops
            // startup.
            initializeProcessGlobals();
            // Allocates fresh view wrappers on this instance before activity_create fills them.
            initializeGlobals();
            BA.LogInfo("** Activity (full) Create, isFirst = " + isFirst + " **");
            // isFirst is passed as _firsttime, so only the first instance in the process sees
            // true.
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            // Cleared after the first create, so a recreated instance, for example after rotation,
            // is told it is not the first.
            isFirst = false;
            // Resume is raised only while this instance is still current.
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (full) Resume **");
                processBA.raiseEvent(null, "activity_resume");
                // invalidateOptionsMenu is called by reflection on API 11 and above so the menu is
                // rebuilt and picks up any items added through addMenuItem during activity_create.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    try {
                        Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Items are stored in the order added and turned into Menu entries only in
     * onCreateOptionsMenu; the list is created on the first add.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    /**
     * Returns true only if a hook built the menu or addMenuItem was called at least once; with no
     * items it returns false, and Android then shows no options menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu optionsMenu) {
        boolean handled = false;
        super.onCreateOptionsMenu(optionsMenu);
        try {
            // The home button is enabled by reflection, and only when an
            // activity_actionbarhomeclick handler exists; failures are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over completely, and the stored items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{optionsMenu})) {
            handled = true;
        } else if (menuItems != null) {
            for (B4AMenuItem item : menuItems) {
                MenuItem menuItem = optionsMenu.add(item.title);
                if (item.drawable != null) {
                    menuItem.setIcon(item.drawable);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    try {
                        // Items flagged addToBar are shown in the action bar if there is room; the
                        // call is made by reflection and only on API 11 and above.
                        if (item.addToBar) {
                            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The event name is lowercased with BA.cul so it matches the lowercase handler
                // names; a click raises eventName + "_click".
                menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
            }
            handled = true;
        }
        return handled;
    }

    /**
     * The home button maps to activity_actionbarhomeclick; every other item goes to the default
     * handling, since the stored items use their own click listeners.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /**
     * Always returns true so the menu stays displayable after the hook has run.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu optionsMenu) {
        super.onPrepareOptionsMenu(optionsMenu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{optionsMenu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    /**
     * The event is raised only when a handler exists, so nothing is raised for screens without
     * one.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Handlers pass this class to helpers, for example the _initialize call in _lblkharid_click.
     */
    public static Class<?> getObject() {
        return full.class;
    }

    /**
     * A hook returning true consumes the key. Otherwise activity_keypress decides: Back on API 18
     * and above is deferred to a posted HandleKeyDelayed and reported handled at once, other keys
     * run directly, and super handles what the event does not.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = true;
        if (!processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            // Looked up once and cached for later key presses.
            if (onKeySubExist == null) {
                onKeySubExist = processBA.subExists("activity_keypress");
            }
            if (onKeySubExist) {
                // Back key is handled on a later message on newer platforms
                if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    // The key code is copied into the delayed runnable because the posted message
                    // runs after this method has returned.
                    HandleKeyDelayed delayed = new HandleKeyDelayed();
                    delayed.kc = keyCode;
                    // Returning true now keeps the platform from also acting on Back;
                    // HandleKeyDelayed finishes the screen later if the handler returns false.
                    BA.handler.post(delayed);
                    return handled;
                }
                // runDirectly returns false only when the handler returned false for a key other
                // than Back; that key then falls through to super.
                if (new HandleKeyDelayed().runDirectly(keyCode)) {
                    return handled;
                }
            }
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    /**
     * A hook returning true consumes the key. Otherwise activity_keyup is raised, and a null or
     * true result consumes the key; only an explicit false passes it to super.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean handled;
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            handled = true;
        } else {
            // Looked up once per instance and cached, like onKeySubExist.
            if (onKeyUpSubExist == null) {
                onKeyUpSubExist = processBA.subExists("activity_keyup");
            }
            if (onKeyUpSubExist) {
                // The handler may return nothing; null is treated like true on the next line.
                Boolean result = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
                if (result == null || result) {
                    return true;
                }
            }
            handled = super.onKeyUp(keyCode, event);
        }
        return handled;
    }

    /**
     * setIntent makes getIntent return this newest intent, which restartActivity relaunches.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent stores the newer intent before the hook runs, so restartActivity relaunches
        // with it.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    /**
     * Acts only for the current instance once its views exist. It raises activity_pause with
     * isFinishing as the user-closed flag and, unless dontPause is set, pauses processBA and
     * clears mostCurrent.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (_activity != null && this == mostCurrent) {
            // Open dialogs of this instance are dismissed before the pause event is raised.
            Msgbox.dismiss(true);
            if (!dontPause) {
                BA.LogInfo("** Activity (full) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            } else {
                BA.LogInfo("** Activity (full) Pause event (activity is not paused). **");
            }
            if (mostCurrent != null) {
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            }
            // Skipped when dontPause is set, leaving processBA running and mostCurrent pointing at
            // this instance.
            if (!dontPause) {
                processBA.setActivityPaused(true);
                mostCurrent = null;
            }
            // An instance paused without finishing, for example by a configuration change, is
            // remembered so that the next onCreate finishes it.
            if (!activityBA.activity.isFinishing()) {
                previousOne = new WeakReference<>(this);
            }
            Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
        }
    }

    /**
     * Clears previousOne so that a destroyed instance is not finished again by the next onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * Sets mostCurrent again. The resume event is posted only when activityBA exists, which is not
     * the case on the first resume after onCreate; afterFirstLayout raises that one itself.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On the first resume activityBA is still null, so no message is posted; afterFirstLayout
        // raises that resume instead.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Results go to processBA first; the hook receives only the two codes, not the intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    /**
     * Raising "globals" runs _globals on the current instance.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * Raises one activity_permissionresult per permission, pairing permissions[index] with
     * grantResults[index]; both arrays are read by the same index, so they must have the same
     * length.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int index = 0; index < permissions.length; index++) {
            Object[] eventArgs = {permissions[index], grantResults[index] == PackageManager.PERMISSION_GRANTED};
            // Each event carries the permission name and true only when that permission was
            // granted.
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, eventArgs);
        }
    }

    /**
     * Loads the class main by the application's package name and calls its static
     * initializeProcessGlobals by reflection; any failure, such as a missing class or method,
     * becomes a RuntimeException.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each tap flips the side menu between shown and hidden.
     */
    public static String _action_bar_click() throws Exception {
        mostCurrent._menupanel.setVisible(!mostCurrent._menupanel.getVisible());
        return "";
    }

    /**
     * Builds the whole screen for this instance: layout, side menu, database copy, and one button
     * per row of Main. It also posts the request whose reply fills _list5, then applies the stored
     * text settings through _tanzimat.
     */
    public static String _activity_create(boolean _firsttime) throws Exception {
        // scrollview1, action_bar, search and edittext1 are used below without being initialized
        // here, so this layout must provide them.
        mostCurrent._activity.LoadLayout("main", mostCurrent.activityBA);
        // The inner height of scrollview2 is the screen height minus 95 dip; on a 2000 px tall
        // screen at density 2 that is 2000 - 190 = 1810.
        mostCurrent._scrollview2.Initialize(mostCurrent.activityBA,
                Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(95));
        // The prefixes "spinner" and "SeekBar" route events to _spinner_itemclick and
        // _seekbar_valuechanged.
        mostCurrent._spinner1.Initialize(mostCurrent.activityBA, "spinner");
        mostCurrent._seekbar1.Initialize(mostCurrent.activityBA, "SeekBar");
        // The setting table stores the index of the selected item, so this order must not change:
        // stored index 1 always means "yekan", and _tanzimat loads yekan.ttf.
        mostCurrent._spinner1.AddAll(Common.ArrayToList(new String[]{"f2", "yekan", "mehdi", "tahoma"}));
        // Initializes the preference wrapper that holds the "ebi" flag.
        _jk.Initialize();
        try {
            // The "Volley" prefix routes the reply to _volley_onresponse and errors to
            // _volley_onerrorresponse.
            _volley.Initialize(processBA, "Volley");
            // A POST request without caching, so each create fetches a fresh value.
            JK_Request _req = _volley.StringRequest(_volley.POST, _url);
            _req.SetShouldCache(false);
            // Failures while queueing are logged, not rethrown, so the screen still loads without
            // the reply and _list5 stays empty.
            _volley.RequestQueue(_req);
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("51638425", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        // The labels get an empty event name, so they raise no click events.
        int limit = mostCurrent._label1.length - 1;
        for (int _i = 0; _i <= limit; _i++) {
            mostCurrent._label1[_i].Initialize(mostCurrent.activityBA, "");
        }
        // A transparent background lets the layout behind the search field show through.
        mostCurrent._edittext1.setColor(Colors.Transparent);
        // Frees the first ten picture slots left by a previously opened row, by calling recycle
        // through reflection; slots that were never initialized are skipped.
        for (int _i2 = 0; _i2 <= 9; _i2++) {
            if (_bitmap1[_i2].IsInitialized()) {
                mostCurrent._obj1.Target = _bitmap1[_i2].getObject();
                mostCurrent._obj1.RunMethod("recycle");
            }
        }
        // Both bitmaps were loaded from the assets once per process in _process_globals.
        mostCurrent._action_bar.setBitmap(_action_bar_bitmap.getObject());
        mostCurrent._search.setBitmap(_search_bitmap.getObject());
        // The menu panel covers the list below the top bar and starts hidden; the menu icon shows and
        // hides it. It scrolls as one, buttons and sections together.
        mostCurrent._menupanel.Initialize(mostCurrent.activityBA, 0);
        // A light grey background separates the side menu from the list it covers.
        mostCurrent._menupanel.setColor(Colors.RGB(236, 240, 241));
        mostCurrent._menupanel.setVisible(false);
        // The side menu starts at 30%x, is 70%x wide and runs from scrollview1's top to the bottom
        // of the screen. On a 1000 x 2000 px screen with scrollview1 at top 150, that is left 300,
        // width 700 and height 1850.
        mostCurrent._activity.AddView(mostCurrent._menupanel.getObject(),
                Common.PerXToCurrent(30.0F, mostCurrent.activityBA), mostCurrent._scrollview1.getTop(),
                Common.PerXToCurrent(70.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - mostCurrent._scrollview1.getTop());
        // The first menu button sits 1%y below the panel's top.
        int _y = Common.PerYToCurrent(1.0F, mostCurrent.activityBA);
        // Each menu button gets the text and tag of one section of _menu_click, in this order.
        String[] _sections = {"\u062a\u0646\u0638\u06cc\u0645\u0627\u062a",
                "\u0639\u0644\u0627\u0642\u0647 \u0645\u0646\u062f\u06cc \u0647\u0627",
                "\u0633\u062a\u0627\u0631\u0647 \u062f\u0627\u062f\u0646",
                "\u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0627\u06cc \u062f\u06cc\u06af\u0631 \u0645\u0627",
                "\u0645\u0646\u0627\u0628\u0639"};
        // The wrappers are created in a separate loop before being initialized, so every slot
        // holds an object before the second loop runs.
        ButtonWrapper[] _sb = new ButtonWrapper[5];
        for (int index = 0; index < _sb.length; index++) {
            _sb[index] = new ButtonWrapper();
        }
        for (int index = 0; index < _sb.length; index++) {
            // All five share the prefix "menu", so every tap reaches _menu_click, which tells them
            // apart by the sender's tag.
            _sb[index].Initialize(mostCurrent.activityBA, "menu");
            _sb[index].setTypeface(TypefaceWrapper.LoadFromAssets("iransans.ttf"));
            _sb[index].setTextColor(Colors.White);
            BitmapDrawable _bd = new BitmapDrawable();
            _bd.Initialize(Common.LoadBitmap(File.getDirAssets(), "button1.png").getObject());
            _sb[index].setBackground(_bd.getObject());
            _sb[index].setTextSize(13.0F);
            _sb[index].setText(BA.ObjectToCharSequence(_sections[index]));
            // The tag equals the button text, and _menu_click compares it with the same literals,
            // so this array and those comparisons must stay identical.
            _sb[index].setTag(_sections[index]);
            // Each button is 66%x wide and 9%y high at x = 2%x. Steps of 10%y leave a 1%y gap; on
            // a 2000 px screen the buttons sit at 20, 220, 420, 620 and 820, and _y ends at 1020.
            mostCurrent._menupanel.getPanel().AddView(_sb[index].getObject(),
                    Common.PerXToCurrent(2.0F, mostCurrent.activityBA), _y,
                    Common.PerXToCurrent(66.0F, mostCurrent.activityBA),
                    Common.PerYToCurrent(9.0F, mostCurrent.activityBA));
            _y += Common.PerYToCurrent(10.0F, mostCurrent.activityBA);
        }
        // The section area starts right under the last menu button, at the final _y.
        mostCurrent._menupanel.getPanel().AddView(mostCurrent._scrollview2.getObject(), 0, _y,
                mostCurrent._menupanel.getWidth(), Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
        // The sections set scrollview2 to 100%y, so the menu scrolls over the buttons and that height.
        mostCurrent._menupanel.getPanel().setHeight(_y + Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
        // The database is copied only when absent, so values written later to the internal copy,
        // such as by _sabt_click, survive restarts.
        if (!File.Exists(File.getDirInternal(), "all.db")) {
            File.Copy(File.getDirAssets(), "all.db", File.getDirInternal(), "all.db");
        }
        // The database is opened once per process; the third argument allows it to be created.
        if (!_s.IsInitialized()) {
            _s.Initialize(File.getDirInternal(), "all.db", true);
        }
        // Reads every row of Main; each row becomes one list button.
        SQL.CursorWrapper _cur = AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                _s.ExecQuery("SELECT * FROM Main"));
        int _hajm = Common.PerYToCurrent(1.0F, mostCurrent.activityBA);
        int lastRow = _cur.getRowCount() - 1;
        for (int _i = 0; _i <= lastRow; _i++) {
            _cur.setPosition(_i);
            // A new wrapper for each row; the "Btn" prefix sends taps to _btn_click, which reads
            // the tag back through Sender.
            mostCurrent._btn = new ButtonWrapper();
            mostCurrent._btn.Initialize(mostCurrent.activityBA, "Btn");
            mostCurrent._btn.setText(BA.ObjectToCharSequence(_cur.GetString("onvan")));
            mostCurrent._btn.setTextColor(Colors.White);
            mostCurrent._btn.setTypeface(TypefaceWrapper.LoadFromAssets("iransans.ttf"));
            // The tag holds the row ID as an integer; _btn_click turns it into a string and
            // compares it numerically against 6.
            mostCurrent._btn.setTag(_cur.GetInt("ID"));
            BitmapDrawable _bd = new BitmapDrawable();
            _bd.Initialize(Common.LoadBitmap(File.getDirAssets(), "button1.png").getObject());
            mostCurrent._btn.setBackground(_bd.getObject());
            // The button is added with scrollview1's height and then shrunk to 12%y. Rows are
            // placed 13%y apart, so on a 2000 px screen they sit at 20, 280, 540 and so on.
            mostCurrent._scrollview1.getPanel()
                    .AddView(mostCurrent._btn.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA), _hajm,
                    mostCurrent._scrollview1.getWidth() - Common.PerXToCurrent(4.0F, mostCurrent.activityBA),
                    mostCurrent._scrollview1.getHeight());
            mostCurrent._btn.setHeight(Common.PerYToCurrent(12.0F, mostCurrent.activityBA));
            _hajm += Common.PerYToCurrent(13.0F, mostCurrent.activityBA);
        }
        // The inner panel height is the final _hajm, so the last row can be scrolled into view; an
        // empty table leaves a height of 1%y.
        mostCurrent._scrollview1.getPanel().setHeight(_hajm);
        // _tanzimat has to run after the spinner has its four items, because it selects and reads
        // items by the stored index.
        _tanzimat();
        return "";
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    public static String _activity_resume() throws Exception {
        return "";
    }

    /**
     * The result is handled by a resumable sub so it can wait one second before restarting the
     * activity.
     */
    public static void _ah_zarinpal_beautiful1_request(String _status, String _kod_payment) throws Exception {
        new ResumableSub_AH_ZarinPal_Beautiful1_Request(null, _status, _kod_payment).resume(processBA, null);
    }

    /**
     * Runs the resumable sub, which can wait on a dialog before it finishes.
     */
    public static void _btn_click() throws Exception {
        new ResumableSub_btn_click(null).resume(processBA, null);
    }

    /**
     * The resumable subs receive dialog results by waiting on the "msgbox_result" event; this body
     * itself does nothing.
     */
    public static void _msgbox_result(int _result) throws Exception {}

    /**
     * Runs the resumable sub, which can wait on a confirmation dialog before it builds the
     * purchase overlay.
     */
    public static void _button1_click() throws Exception {
        new ResumableSub_Button1_Click(null).resume(processBA, null);
    }

    public static String _custompane3_click() throws Exception {
        return "";
    }

    public static String _custompanel_click() throws Exception {
        return "";
    }

    /**
     * Rebuilds the whole list on every text change, using the field's current text rather than
     * _new. Rows whose onvan contains the text in any position are shown; empty text matches every
     * row with a non-null onvan. Each new button slides in with a 1200 ms translate animation.
     */
    public static String _edittext1_textchanged(String _old, String _new) throws Exception {
        // All existing buttons are removed first, so results from the previous text never remain.
        mostCurrent._scrollview1.getPanel().RemoveAllViews();
        int _y = Common.PerYToCurrent(1.0F, mostCurrent.activityBA);
        // The text is passed as a bound parameter wrapped in % on both sides; any % or _ the user
        // types still act as LIKE wildcards.
        SQL.CursorWrapper _cur = AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                _s.ExecQuery2("SELECT * FROM main WHERE onvan LIKE ?",
                new String[]{"%" + mostCurrent._edittext1.getText() + "%"}));
        // With no matches the loop does not run and the panel height becomes 1%y.
        int lastRow = _cur.getRowCount() - 1;
        for (int _i = 0; _i <= lastRow; _i++) {
            _cur.setPosition(_i);
            mostCurrent._btn = new ButtonWrapper();
            mostCurrent._btn.Initialize(mostCurrent.activityBA, "Btn");
            mostCurrent._btn.setText(BA.ObjectToCharSequence(_cur.GetString("onvan")));
            mostCurrent._btn.setTextColor(Colors.White);
            mostCurrent._btn.setTypeface(TypefaceWrapper.LoadFromAssets("iransans.ttf"));
            mostCurrent._btn.setTag(_cur.GetInt("ID"));
            BitmapDrawable _bd = new BitmapDrawable();
            _bd.Initialize(Common.LoadBitmap(File.getDirAssets(), "button1.png").getObject());
            mostCurrent._btn.setBackground(_bd.getObject());
            mostCurrent._scrollview1.getPanel()
                    .AddView(mostCurrent._btn.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA), _y,
                    mostCurrent._scrollview1.getWidth() - Common.PerXToCurrent(4.0F, mostCurrent.activityBA),
                    mostCurrent._scrollview1.getHeight());
            mostCurrent._btn.setHeight(Common.PerYToCurrent(12.0F, mostCurrent.activityBA));
            // Each button is handed to the anim helper wrapped as a plain view.
            anim._playanimationobject(mostCurrent.activityBA,
                    AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    mostCurrent._btn.getObject()), "translate", BA.NumberToString(1200), 0);
            _y += Common.PerYToCurrent(13.0F, mostCurrent.activityBA);
        }
        // The cursor is closed once all buttons are built.
        _cur.Close();
        // The panel height follows the last row, just as in _activity_create.
        mostCurrent._scrollview1.getPanel().setHeight(_y);
        return "";
    }

    /**
     * Runs once per instance before activity_create and allocates every view wrapper on
     * mostCurrent, so a new instance never reuses the previous instance's views; _jk is also
     * replaced.
     */
    public static String _globals() throws Exception {
        mostCurrent._scrollview1 = new ScrollViewWrapper();
        mostCurrent._scrollview2 = new ScrollViewWrapper();
        mostCurrent._menupanel = new ScrollViewWrapper();
        mostCurrent._action_bar = new ImageViewWrapper();
        mostCurrent._edittext1 = new EditTextWrapper();
        mostCurrent._search = new ImageViewWrapper();
        // Five label slots, each filled with its own wrapper in the loop below so no slot stays
        // null.
        mostCurrent._label1 = new LabelWrapper[5];
        int length = mostCurrent._label1.length;
        for (int index = 0; index < length; index++) {
            mostCurrent._label1[index] = new LabelWrapper();
        }
        mostCurrent._seekbar1 = new SeekBarWrapper();
        mostCurrent._spinner1 = new SpinnerWrapper();
        mostCurrent._obj1 = new Reflection();
        mostCurrent._btn = new ButtonWrapper();
        mostCurrent._ah_zarinpal_beautiful1 = new ah_zarinpal_beautiful();
        mostCurrent._custompanel = new PanelWrapper();
        mostCurrent._edittext1 = new EditTextWrapper();
        mostCurrent._edittext2 = new EditTextWrapper();
        mostCurrent._edittext3 = new EditTextWrapper();
        mostCurrent._custompane3 = new PanelWrapper();
        mostCurrent._labe = new LabelWrapper();
        mostCurrent._las = new LabelWrapper();
        // Replaces the preference wrapper; _activity_create initializes it again.
        _jk = new wrapper();
        return "";
    }

    public static void _labe_click() throws Exception {
        new ResumableSub_Labe_click(null).resume(processBA, null);
    }

    public static void _las_click() throws Exception {
        new ResumableSub_Las_click(null).resume(processBA, null);
    }

    /**
     * While "ebi" is false, it builds a full-screen overlay around the ah_zarinpal_beautiful view
     * and starts the request with the amount from _list5, the e-mail from edittext2 and the phone
     * from edittext3. Any exception on the way is logged and answered with a toast. Once "ebi" is
     * true, it only shows a progress dialog.
     */
    public static String _lblkharid_click() throws Exception {
        // The flag defaults to false, so a fresh install takes the request path.
        if (!_jk.GetBoolean("ebi", false)) {
            try {
                Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u06af\u0631 \u062e\u0631\u06cc\u062f \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0645\u06cc\u0632 \u0628\u0648\u062f \u062a\u0627 \u067e\u0627\u06cc\u0627\u0646 \u062e\u0631\u06cc\u062f \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f \u0648 \u0627\u0632 \u0642\u0633\u0645\u062a \u062e\u0631\u06cc\u062f \u062e\u0627\u0631\u062c \u0646\u0634\u0648\u06cc\u062f \u062a\u0627 \u067e\u0631\u062f\u0627\u062e\u062a \u062f\u0631 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0628\u0635\u0648\u0631\u062a \u06a9\u0627\u0645\u0644 \u062b\u0628\u062a \u0634\u0648\u062f \u062a\u0627 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0646\u0633\u062e\u0647 \u0637\u0644\u0627\u06cc\u06cc \u0631\u0627 \u062a\u0627\u06cc\u06cc\u062f \u06a9\u0646\u062f \u0628\u0627 \u062a\u0634\u06a9\u0631"),
                        true);
                Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u06af\u0631 \u062e\u0631\u06cc\u062f \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0645\u06cc\u0632 \u0628\u0648\u062f \u062a\u0627 \u067e\u0627\u06cc\u0627\u0646 \u062e\u0631\u06cc\u062f \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f \u0648 \u0627\u0632 \u0642\u0633\u0645\u062a \u062e\u0631\u06cc\u062f \u062e\u0627\u0631\u062c \u0646\u0634\u0648\u06cc\u062f \u062a\u0627 \u067e\u0631\u062f\u0627\u062e\u062a \u062f\u0631 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0628\u0635\u0648\u0631\u062a \u06a9\u0627\u0645\u0644 \u062b\u0628\u062a \u0634\u0648\u062f \u062a\u0627 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0646\u0633\u062e\u0647 \u0637\u0644\u0627\u06cc\u06cc \u0631\u0627 \u062a\u0627\u06cc\u06cc\u062f \u06a9\u0646\u062f \u0628\u0627 \u062a\u0634\u06a9\u0631"),
                        true);
                Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u06af\u0631 \u062e\u0631\u06cc\u062f \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0645\u06cc\u0632 \u0628\u0648\u062f \u062a\u0627 \u067e\u0627\u06cc\u0627\u0646 \u062e\u0631\u06cc\u062f \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f \u0648 \u0627\u0632 \u0642\u0633\u0645\u062a \u062e\u0631\u06cc\u062f \u062e\u0627\u0631\u062c \u0646\u0634\u0648\u06cc\u062f \u062a\u0627 \u067e\u0631\u062f\u0627\u062e\u062a \u062f\u0631 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0628\u0635\u0648\u0631\u062a \u06a9\u0627\u0645\u0644 \u062b\u0628\u062a \u0634\u0648\u062f \u062a\u0627 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0646\u0633\u062e\u0647 \u0637\u0644\u0627\u06cc\u06cc \u0631\u0627 \u062a\u0627\u06cc\u06cc\u062f \u06a9\u0646\u062f \u0628\u0627 \u062a\u0634\u06a9\u0631"),
                        true);
                Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u06af\u0631 \u062e\u0631\u06cc\u062f \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0645\u06cc\u0632 \u0628\u0648\u062f \u062a\u0627 \u067e\u0627\u06cc\u0627\u0646 \u062e\u0631\u06cc\u062f \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f \u0648 \u0627\u0632 \u0642\u0633\u0645\u062a \u062e\u0631\u06cc\u062f \u062e\u0627\u0631\u062c \u0646\u0634\u0648\u06cc\u062f \u062a\u0627 \u067e\u0631\u062f\u0627\u062e\u062a \u062f\u0631 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0628\u0635\u0648\u0631\u062a \u06a9\u0627\u0645\u0644 \u062b\u0628\u062a \u0634\u0648\u062f \u062a\u0627 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0646\u0633\u062e\u0647 \u0637\u0644\u0627\u06cc\u06cc \u0631\u0627 \u062a\u0627\u06cc\u06cc\u062f \u06a9\u0646\u062f \u0628\u0627 \u062a\u0634\u06a9\u0631"),
                        true);
                Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u06af\u0631 \u062e\u0631\u06cc\u062f \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0645\u06cc\u0632 \u0628\u0648\u062f \u062a\u0627 \u067e\u0627\u06cc\u0627\u0646 \u062e\u0631\u06cc\u062f \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f \u0648 \u0627\u0632 \u0642\u0633\u0645\u062a \u062e\u0631\u06cc\u062f \u062e\u0627\u0631\u062c \u0646\u0634\u0648\u06cc\u062f \u062a\u0627 \u067e\u0631\u062f\u0627\u062e\u062a \u062f\u0631 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0628\u0635\u0648\u0631\u062a \u06a9\u0627\u0645\u0644 \u062b\u0628\u062a \u0634\u0648\u062f \u062a\u0627 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0646\u0633\u062e\u0647 \u0637\u0644\u0627\u06cc\u06cc \u0631\u0627 \u062a\u0627\u06cc\u06cc\u062f \u06a9\u0646\u062f \u0628\u0627 \u062a\u0634\u06a9\u0631"),
                        true);
                // The overlay's "CustomPane3" event goes to the empty _custompane3_click.
                mostCurrent._custompane3.Initialize(mostCurrent.activityBA, "CustomPane3");
                // The "Labe" prefix sends taps to _labe_click, which asks before closing the
                // overlay.
                mostCurrent._labe.Initialize(mostCurrent.activityBA, "Labe");
                mostCurrent._custompane3.setColor(Colors.Magenta);
                mostCurrent._activity.AddView(mostCurrent._custompane3.getObject(), 0, 0,
                        Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                        Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
                // The label is added to the activity, not to the overlay, and sits at 65%x, 7%y,
                // so it stays above the overlay.
                mostCurrent._activity.AddView(mostCurrent._labe.getObject(),
                        Common.PerXToCurrent(65.0F, mostCurrent.activityBA),
                        Common.PerYToCurrent(7.0F, mostCurrent.activityBA),
                        Common.PerXToCurrent(15.625F, mostCurrent.activityBA),
                        Common.PerYToCurrent(4.208333F, mostCurrent.activityBA));
                mostCurrent._labe.setColor(Colors.Green);
                mostCurrent._labe.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "en99ebi99.png").getObject());
                // The event name "AH_ZarinPal_Beautiful1" routes the result to
                // _ah_zarinpal_beautiful1_request.
                mostCurrent._ah_zarinpal_beautiful1._initialize(mostCurrent.activityBA, getObject(),
                        "AH_ZarinPal_Beautiful1");
                // The view fills the whole overlay.
                mostCurrent._custompane3.AddView(mostCurrent._ah_zarinpal_beautiful1._get_view().getObject(), 0, 0,
                        Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                        Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
                // Fails when no reply has been parsed yet, since _list5 is then empty; the catch
                // below handles it.
                _data _data1 = (_data) _list5.Get(0);
                Common.LogImpl("52031708", _data1.buy, 0);
                // buy is parsed as a double and truncated: "15000" gives 15000 and "15000.9" gives
                // 15000, while a non-numeric value throws into the catch.
                mostCurrent._ah_zarinpal_beautiful1._amount = (int) Double.parseDouble(_data1.buy);
                mostCurrent._ah_zarinpal_beautiful1._yoururl("http://www.store.example/pay/lib");
                mostCurrent._ah_zarinpal_beautiful1._tabcolor(Colors.Blue);
                mostCurrent._ah_zarinpal_beautiful1._font(AbsObjectWrapper.ConvertToWrapper(
                        new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()));
                // The data map holds a single pair with an empty key and value.
                mostCurrent._ah_zarinpal_beautiful1._yourdata(Common.createMap(new Object[]{"", ""}));
                mostCurrent._ah_zarinpal_beautiful1._merchand_id("YOUR_MERCHANT_ID");
                // The description sent is the application's package name.
                mostCurrent._ah_zarinpal_beautiful1._description = B4AApplication.getPackageName();
                // edittext2 and edittext3 are the fields placed on the purchase overlay; their
                // text is read as it stands, without checks.
                mostCurrent._ah_zarinpal_beautiful1._email = mostCurrent._edittext2.getText();
                mostCurrent._ah_zarinpal_beautiful1._phone = mostCurrent._edittext3.getText();
                mostCurrent._ah_zarinpal_beautiful1._start_pay();
            } catch (Exception e) {
                // The exception is recorded on processBA so LastException can return it for the
                // log line.
                processBA.setLastException(e);
                Common.LogImpl("52031732", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
                Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u06cc\u0645\u06cc\u0644 \u0648 \u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646 \u062f\u0631\u0633\u062a \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f \u06cc\u0627 \u0645\u062c\u062f\u062f\u0627 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062f\u0647\u06cc\u062f."),
                        true);
                Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u06cc\u0645\u06cc\u0644 \u0648 \u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646 \u062f\u0631\u0633\u062a \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f \u06cc\u0627 \u0645\u062c\u062f\u062f\u0627 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062f\u0647\u06cc\u062f."),
                        true);
            }
        } else {
            // Taken once "ebi" is true; it shows a progress dialog instead of starting a request.
            Common.ProgressDialogShow(mostCurrent.activityBA,
                    BA.ObjectToCharSequence("\u0646\u0633\u062e\u0647 \u0637\u0644\u0627\u06cc\u06cc"));
        }
        return "";
    }

    /**
     * Empties scrollview2 and fills it for the section whose literal equals the tapped button's
     * tag. The literals are distinct, so at most one branch runs; a tag matching none leaves the
     * area empty. The third and fourth sections start another activity instead of filling the
     * area.
     */
    public static String _menu_click() throws Exception {
        int _y;
        // Sender is the menu button that raised the event; its tag is one of the _sections
        // strings.
        ButtonWrapper _b = AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),
                Common.Sender(mostCurrent.activityBA));
        // Cleared before any branch, so the previous section's views never remain.
        mostCurrent._scrollview2.getPanel().RemoveAllViews();
        // The menu button's tag selects the section to show
        if (_b.getTag().equals("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a")) {
            mostCurrent._btn = new ButtonWrapper();
            mostCurrent._btn.Initialize(mostCurrent.activityBA, "");
            mostCurrent._btn.setText(BA.ObjectToCharSequence("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a"));
            mostCurrent._btn.setColor(Colors.RGB(156, 191, 109));
            mostCurrent._scrollview2.setHeight(Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
            mostCurrent._btn = new ButtonWrapper();
            // The "sabt" prefix sends taps on this button to _sabt_click, which stores the seek
            // bar and spinner values.
            mostCurrent._btn.Initialize(mostCurrent.activityBA, "sabt");
            mostCurrent._btn.setText(BA.ObjectToCharSequence("\u0630\u062e\u06cc\u0631\u0647 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a"));
            mostCurrent._btn.setColor(Colors.RGB(156, 191, 109));
            // Label 0 heads the seek bar. Heights are accumulated into _y, so at density 1 the
            // rows sit at 0, 48, 96, 146 (spinner), 216 (preview), and the save button at 286.
            mostCurrent._label1[0]
                    .setText(BA.ObjectToCharSequence("\u0627\u0646\u062f\u0627\u0632\u0647 \u0645\u062a\u0646"));
            mostCurrent._label1[0].setTextColor(Colors.Black);
            mostCurrent._label1[0].setGravity(Gravity.CENTER);
            mostCurrent._scrollview2.getPanel()
                    .AddView(mostCurrent._label1[0].getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA), 0,
                    Common.PerXToCurrent(66.0F, mostCurrent.activityBA), Common.DipToCurrent(48));
            // getHeight returns the height just given to AddView, 48 dip, so the seek bar goes
            // directly below the label.
            _y = mostCurrent._label1[0].getHeight();
            // The seek bar's height of 48 is in pixels, unlike the DipToCurrent heights around it.
            mostCurrent._scrollview2.getPanel()
                    .AddView(mostCurrent._seekbar1.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA), _y,
                    Common.PerXToCurrent(66.0F, mostCurrent.activityBA), 48);
            // A maximum of 50 limits the stored text size to 0 to 50.
            mostCurrent._seekbar1.setMax(50);
            // _y moves past the seek bar before the next label is placed.
            _y = _y + mostCurrent._seekbar1.getHeight();
            mostCurrent._scrollview2.getPanel().setHeight(_y);
            mostCurrent._label1[1].setText(BA.ObjectToCharSequence("\u0646\u0648\u0639 \u0642\u0644\u0645"));
            mostCurrent._label1[1].setTextColor(Colors.Black);
            mostCurrent._label1[1].setGravity(Gravity.CENTER);
            mostCurrent._scrollview2.getPanel()
                    .AddView(mostCurrent._label1[1].getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA), _y,
                    Common.PerXToCurrent(66.0F, mostCurrent.activityBA), Common.DipToCurrent(48));
            _y = _y + mostCurrent._label1[1].getHeight();
            // Only the dropdown background is recoloured; the spinner keeps its items from
            // _activity_create.
            mostCurrent._spinner1.setDropdownBackgroundColor(Colors.RGB(52, 152, 219));
            mostCurrent._scrollview2.getPanel()
                    .AddView(mostCurrent._spinner1.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA), _y,
                    Common.PerXToCurrent(66.0F, mostCurrent.activityBA), Common.DipToCurrent(50));
            // After the spinner, _y marks where the preview label starts.
            _y = _y + mostCurrent._spinner1.getHeight();
            mostCurrent._scrollview2.getPanel().setHeight(_y);
            mostCurrent._label1[2].setText(BA.ObjectToCharSequence("\u0645\u062a\u0646 \u0646\u0645\u0648\u0646\u0647"));
            mostCurrent._label1[2].setTextColor(Colors.Black);
            mostCurrent._label1[2].setGravity(Gravity.CENTER);
            mostCurrent._scrollview2.getPanel()
                    .AddView(mostCurrent._label1[2].getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA), _y,
                    Common.PerXToCurrent(66.0F, mostCurrent.activityBA), Common.DipToCurrent(70));
            // A 20 px gap is left between the preview label and the save button.
            _y = mostCurrent._label1[2].getHeight() + _y + 20;
            mostCurrent._scrollview2.getPanel()
                    .AddView(mostCurrent._btn.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA), _y,
                    Common.PerXToCurrent(66.0F, mostCurrent.activityBA), mostCurrent._label1[2].getHeight());
            // The panel height covers the save button, which is as tall as the preview label, plus
            // another 20 px, so the button can be scrolled into view.
            mostCurrent._scrollview2.getPanel().setHeight(_y + mostCurrent._label1[2].getHeight() + 20);
        }
        // Lists the rows with mark = 1 as buttons 12%y high with 1%y gaps. The lowercase "btn"
        // prefix still reaches _btn_click, so these open a row just as the main list does.
        if (_b.getTag().equals("\u0639\u0644\u0627\u0642\u0647 \u0645\u0646\u062f\u06cc \u0647\u0627")) {
            mostCurrent._btn = new ButtonWrapper();
            mostCurrent._btn.Initialize(mostCurrent.activityBA, "");
            mostCurrent._btn.setText(BA.ObjectToCharSequence("\u0639\u0644\u0627\u0642\u0647 \u0645\u0646\u062f\u06cc \u0647\u0627"));
            mostCurrent._btn.setColor(Colors.RGB(156, 191, 109));
            mostCurrent._scrollview2.setHeight(Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
            _y = Common.PerYToCurrent(1.0F, mostCurrent.activityBA);
            // The mark column selects the rows; no ordering is given, so rows come in database
            // order.
            SQL.CursorWrapper _cur1 = AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    _s.ExecQuery("SELECT * FROM main WHERE mark = 1 "));
            int lastRow = _cur1.getRowCount() - 1;
            for (int _i = 0; _i <= lastRow; _i++) {
                _cur1.setPosition(_i);
                mostCurrent._btn = new ButtonWrapper();
                // Event names are matched after lowercasing, so "btn" here and "Btn" in the main
                // list reach the same handler.
                mostCurrent._btn.Initialize(mostCurrent.activityBA, "btn");
                mostCurrent._btn.setText(BA.ObjectToCharSequence(_cur1.GetString("onvan")));
                mostCurrent._btn.setTypeface(TypefaceWrapper.LoadFromAssets("iransans.ttf"));
                mostCurrent._btn.setTag(_cur1.GetInt("ID"));
                BitmapDrawable _bd = new BitmapDrawable();
                _bd.Initialize(Common.LoadBitmap(File.getDirAssets(), "button1.png").getObject());
                mostCurrent._btn.setBackground(_bd.getObject());
                mostCurrent._scrollview2.getPanel()
                        .AddView(mostCurrent._btn.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA), _y,
                        Common.PerXToCurrent(66.0F, mostCurrent.activityBA),
                        Common.PerYToCurrent(12.0F, mostCurrent.activityBA));
                // On a 2000 px screen each step is 240 + 20, so the buttons sit at 20, 280, 540
                // and so on.
                _y = mostCurrent._btn.getHeight() + _y + Common.PerYToCurrent(1.0F, mostCurrent.activityBA);
            }
            // The extra _btn height keeps the last button fully scrollable; with no marked rows
            // _btn is the unadded heading button created above.
            mostCurrent._scrollview2.getPanel().setHeight(mostCurrent._btn.getHeight() + _y);
        }
        // Starts an activity with action EDIT for a store address. If no installed app handles it,
        // StartActivity throws, and the catch shows a toast instead.
        if (_b.getTag().equals("\u0633\u062a\u0627\u0631\u0647 \u062f\u0627\u062f\u0646")) {
            try {
                IntentWrapper _intent = new IntentWrapper();
                _intent.Initialize("android.intent.action.EDIT", "http://cafebazaar.ir/app/?id=YOUR_APP_ID");
                Common.StartActivity(processBA, _intent.getObject());
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.ToastMessageShow(BA.ObjectToCharSequence("\u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631 \u0628\u0631 \u0631\u0648\u06cc \u062a\u0644\u0641\u0646 \u0647\u0645\u0631\u0627\u0647 \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a"),
                        true);
            }
        }
        // Starts an activity with action VIEW for a custom-scheme URI, with the same toast if no
        // app handles it.
        if (_b.getTag()
                .equals("\u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0627\u06cc \u062f\u06cc\u06af\u0631 \u0645\u0627")) {
            try {
                IntentWrapper _intent = new IntentWrapper();
                _intent.Initialize("android.intent.action.VIEW", "bazaar://collection?slug=by_author&aid=developer01");
                Common.StartActivity(processBA, _intent.getObject());
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.ToastMessageShow(BA.ObjectToCharSequence("\u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631 \u0628\u0631 \u0631\u0648\u06cc \u062a\u0644\u0641\u0646 \u0647\u0645\u0631\u0627\u0647 \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a"),
                        true);
            }
        }
        // Shows the text of column manabe from row 0 of setting in one white label that uses the
        // stored size and font, sized to fit its text.
        if (_b.getTag().equals("\u0645\u0646\u0627\u0628\u0639")) {
            mostCurrent._btn = new ButtonWrapper();
            mostCurrent._btn.Initialize(mostCurrent.activityBA, "");
            mostCurrent._btn.setText(BA.ObjectToCharSequence("\u0645\u0646\u0627\u0628\u0639"));
            mostCurrent._btn.setColor(Colors.RGB(156, 191, 109));
            mostCurrent._scrollview2.setHeight(Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
            // Only the first row of setting is read, the same row _tanzimat reads.
            SQL.CursorWrapper _cur = AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    _s.ExecQuery("SELECT * FROM setting"));
            _cur.setPosition(0);
            LabelWrapper _lb = new LabelWrapper();
            _lb.Initialize(mostCurrent.activityBA, "Label");
            _lb.setText(BA.ObjectToCharSequence(_cur.GetString("manabe")));
            _lb.setGravity(Gravity.CENTER);
            _lb.setTextColor(Colors.White);
            // The stored size from _tanzimat or _sabt_click; 0 until _tanzimat has read the
            // setting row.
            _lb.setTextSize(_fontsize);
            // The font file is the stored spinner item plus ".ttf", for example tahoma.ttf.
            _lb.setTypeface(TypefaceWrapper.LoadFromAssets(_font + ".ttf"));
            mostCurrent._scrollview2.getPanel()
                    .AddView(_lb.getObject(), 0, Common.PerYToCurrent(1.0F, mostCurrent.activityBA),
                    mostCurrent._scrollview2.getWidth() - 10, mostCurrent._scrollview2.getHeight());
            StringUtils _su = new StringUtils();
            // The label height is the measured multi-line text height plus 10 px; a measured 400
            // gives a 410 px label.
            _lb.setHeight(_su.MeasureMultilineTextHeight(_lb.getObject(),
                    BA.ObjectToCharSequence(_lb.getText())) + 10);
            // The panel height is the measured height plus 30 px, so a measured 400 gives 430,
            // enough to scroll past the label.
            _y = _su.MeasureMultilineTextHeight(_lb.getObject(), BA.ObjectToCharSequence(_lb.getText())) + 30;
            // Sets the inner panel to that height so all of the text can be scrolled.
            mostCurrent._scrollview2.getPanel().setHeight(_y);
        }
        return "";
    }

    /**
     * Sets the static state once per process: the database wrapper, fifteen picture slots, the
     * icon bitmaps, the request address, _list5 and the request object. Loading the icon assets
     * here makes them available to every later instance.
     */
    public static String _process_globals() throws Exception {
        _s = new SQL();
        _fasl = "";
        // 1 makes a chapter opened from the favourites load its own pictures, as one opened from the
        // list does.
        _picshow = 1;
        _fontsize = 0;
        _font = "";
        // Fifteen slots, one for each column aks0 to aks14; the loaders index them by the same
        // number.
        _bitmap1 = new CanvasWrapper.BitmapWrapper[15];
        int length = _bitmap1.length;
        for (int index = 0; index < length; index++) {
            _bitmap1[index] = new CanvasWrapper.BitmapWrapper();
        }
        _action_bar_bitmap = new CanvasWrapper.BitmapWrapper();
        _bookmark = new CanvasWrapper.BitmapWrapper();
        _bookmark_add = new CanvasWrapper.BitmapWrapper();
        _search_bitmap = new CanvasWrapper.BitmapWrapper();
        // The four icons are loaded from the assets up front; _activity_create draws two of them.
        _action_bar_bitmap.Initialize(File.getDirAssets(), "action_bar_nav_menu.png");
        _bookmark.Initialize(File.getDirAssets(), "ic_bookmark.png");
        _bookmark_add.Initialize(File.getDirAssets(), "ic_bookmark_add.png");
        _search_bitmap.Initialize(File.getDirAssets(), "ic_search.png");
        _jk = new wrapper();
        // The POST in _activity_create uses this address.
        _url = "http://www.store.example/pay/lib/buy/ebi_money.php";
        _list5 = new List();
        _volley = new JK_VolleyPlus();
        return "";
    }

    /**
     * Writes the seek bar value into fontsize and the spinner index into font, then updates
     * _fontsize and _font. For seek bar 18 and spinner index 1, the table stores 18 and 1, and
     * _font becomes "yekan".
     */
    public static String _sabt_click() throws Exception {
        // A row 0 is positioned on a cursor that is not used afterwards.
        AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                _s.ExecQuery("SELECT * FROM setting")).setPosition(0);
        // The UPDATE has no WHERE clause, so every row of setting receives the value; _tanzimat
        // reads row 0 only.
        _s.ExecNonQuery("UPDATE setting SET fontsize =" + BA.NumberToString(mostCurrent._seekbar1.getValue()));
        _s.ExecNonQuery("UPDATE setting SET font =" + BA.NumberToString(mostCurrent._spinner1.getSelectedIndex()));
        // The statics are updated so the next section display uses the new values without
        // re-reading the table.
        _fontsize = mostCurrent._seekbar1.getValue();
        // _font stores the item text while the table stores the index; _tanzimat maps the index
        // back to the text.
        _font = mostCurrent._spinner1.GetItem(mostCurrent._spinner1.getSelectedIndex());
        Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f"),
                false);
        return "";
    }

    /**
     * Only warns when the field is empty; the filtering itself happens in _edittext1_textchanged
     * as the text changes.
     */
    public static String _search_click() throws Exception {
        // A field holding only spaces is not empty here, so it passes without the toast.
        if (mostCurrent._edittext1.getText().equals("")) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u062a\u0646\u06cc \u0628\u0631\u0627\u06cc \u062c\u0633\u062a\u062c\u0648 \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647 \u0627\u0633\u062a "),
                    true);
        }
        return "";
    }

    /**
     * Opens the tapped row like btn_click but with no free or purchase checks: it loads the row's
     * pictures and starts the activity named "safematn".
     */
    public static String _searchopen_click() throws Exception {
        ButtonWrapper _b = AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),
                Common.Sender(mostCurrent.activityBA));
        // The sender's tag is the row ID, which is appended to the query below.
        _fasl = BA.ObjectToString(_b.getTag());
        SQL.CursorWrapper _cur1 = AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                _s.ExecQuery("SELECT * FROM main WHERE ID= " + _fasl));
        _cur1.setPosition(0);
        // Columns aks0 to aks14 are checked; a null column leaves its slot as it was.
        for (int _i = 0; _i <= 14; _i++) {
            if (_cur1.GetString("aks" + BA.NumberToString(_i)) != null) {
                // Each picture is assets/<value>.jpg, loaded subsampled to about the activity's
                // size to limit memory.
                _bitmap1[_i].InitializeSample(File.getDirAssets(),
                        _cur1.GetString("aks" + BA.NumberToString(_i)) + ".jpg", mostCurrent._activity.getHeight(),
                        mostCurrent._activity.getWidth());
            }
        }
        _cur1.Close();
        // The activity is started by name rather than by class.
        Common.StartActivity(processBA, "safematn");
        return "";
    }

    /**
     * Only the preview label follows the seek bar; nothing is stored until _sabt_click.
     */
    public static String _seekbar_valuechanged(int _value, boolean _userchanged) throws Exception {
        mostCurrent._label1[2].setTextSize(_value);
        return "";
    }

    /**
     * The item text plus ".ttf" is the asset loaded, so each spinner item must match a font file
     * in the assets.
     */
    public static String _spinner_itemclick(int _position, Object _value) throws Exception {
        mostCurrent._label1[2].setTypeface(TypefaceWrapper.LoadFromAssets(BA.ObjectToString(_value) + ".ttf"));
        return "";
    }

    /**
     * Reads row 0 of setting into _fontsize and _font and shows those values on the seek bar,
     * spinner and preview label. The spinner must already hold its items, because the stored font
     * value is used as an index: 2 gives "mehdi" and mehdi.ttf.
     */
    public static String _tanzimat() throws Exception {
        SQL.CursorWrapper _cur = AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                _s.ExecQuery("SELECT * FROM setting"));
        // An empty setting table makes this call throw, which ends _activity_create at this point.
        _cur.setPosition(0);
        _fontsize = _cur.GetInt("fontsize");
        // A stored index outside 0 to 3 has no matching spinner item.
        _font = mostCurrent._spinner1.GetItem(_cur.GetInt("font"));
        mostCurrent._seekbar1.setValue(_fontsize);
        // Selecting by the same index keeps the spinner consistent with _font.
        mostCurrent._spinner1.setSelectedIndex(_cur.GetInt("font"));
        mostCurrent._label1[2].setTypeface(TypefaceWrapper.LoadFromAssets(_font + ".ttf"));
        return "";
    }

    /**
     * Request errors are only logged; _list5 stays as it was.
     */
    public static String _volley_onerrorresponse(JK_VolleyError _error, String _tag) throws Exception {
        Common.LogImpl("51769473", _error.getMessage(), 0);
        return "";
    }

    /**
     * Replaces _list5 with one _data whose buy is the "buy" value of the first JSON object. A
     * reply of {"buy":"15000"} leaves _list5 holding a single _data with buy "15000"; a reply that
     * is not a JSON object throws.
     */
    public static String _volley_onresponse(String _response, String _tag) throws Exception {
        // Initialize empties the list, so repeated replies never add more than one entry.
        _list5.Initialize();
        JSONParser _p = new JSONParser();
        _p.Initialize(_response);
        // Only the first object of the reply is read.
        Map _map1 = _p.NextObject();
        // ObjectToString turns the value into text, so a numeric 15000 also arrives as a string.
        String _buy1 = BA.ObjectToString(_map1.Get("buy"));
        _data _data1 = new _data();
        _data1.Initialize();
        _data1.buy = _buy1;
        // _lblkharid_click reads this entry at index 0.
        _list5.Add(_data1);
        Common.LogImpl("51703949", _data1.buy, 0);
        return "";
    }

    /**
     * Called by name through JavaObject from the resumable subs. It finishes this instance and
     * starts it again with its current intent, so activity_create runs again and rebuilds the
     * screen from the stored "ebi" flag and settings.
     */
    public void restartActivity() {
        Intent intent = getIntent();
        // Called both before and after finish to suppress the exit and enter transitions.
        overridePendingTransition(0, 0);
        // The flag keeps the relaunch from animating.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        // The intent started is the one returned by getIntent, which onNewIntent keeps current.
        startActivity(intent);
    }

    /**
     * Asks for confirmation before closing the btn_click overlay. State 0 opens the dialog,
     * registers for msgbox_result and returns; the result resumes at state 9, which stores it and
     * branches in state 1. Only the positive answer hides the overlay and restarts the activity.
     */
    public static class ResumableSub_Las_click extends BA.ResumableSub {
        int _result = 0;
        JavaObject _jo = null;
        full parent;

        public ResumableSub_Las_click(full parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Each pass runs the case for the current state; continue moves to the next state and
            // return suspends or ends the sub.
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        // The state is set before the dialog opens and is overwritten with 9
                        // before returning.
                        state = 1;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0642\u0635\u062f \u062e\u0631\u0648\u062c \u0627\u0632 \u0645\u0631\u062d\u0644\u0647 \u067e\u0631\u062f\u0627\u062e\u062a \u0631\u0627 \u062f\u0627\u0631\u06cc\u061f"),
                                BA.ObjectToCharSequence("\u067e\u06cc\u0627\u0645"), "\u0628\u0644\u0647",
                                "\u062e\u06cc\u0631", "",
                                AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                Common.Null), full.processBA, false);
                        // Registers this sub to be resumed with the dialog result as result[0].
                        Common.WaitFor("msgbox_result", full.processBA, this, null);
                        // The next resume enters at state 9, which reads result[0].
                        state = 9;
                        return;
                    // Branches on the stored dialog answer: positive goes to 3, negative to 5, any
                    // other answer to 7; 5 and 7 only end the sub.
                    case 1:
                        state = 8;
                        // The answer is compared with DialogResponse values.
                        if (_result == DialogResponse.POSITIVE) {
                            state = 3;
                        } else if (_result == DialogResponse.NEGATIVE) {
                            state = 5;
                        } else {
                            state = 7;
                        }
                        continue;
                    // The parent field is null, so the overlay views are reached through
                    // full.mostCurrent.
                    case 3:
                        state = 8;
                        full.mostCurrent._custompanel.setVisible(false);
                        full.mostCurrent._las.setVisible(false);
                        _jo = new JavaObject();
                        _jo.InitializeContext(full.processBA);
                        // restartActivity is called by name through a JavaObject bound to
                        // processBA's context.
                        _jo.RunMethod("restartActivity", (Object[]) Common.Null);
                        continue;
                    case 5:
                        state = 8;
                        continue;
                    case 7:
                        state = 8;
                        continue;
                    case 8:
                        state = -1;
                        continue;
                    // Resumes here after the dialog; the answer is unboxed from result[0].
                    case 9:
                        state = 1;
                        // The dialog result is unboxed here; the next pass branches on it in state
                        // 1.
                        _result = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Same confirmation flow as ResumableSub_Las_click, but a positive answer hides custompane3,
     * custompanel and labe before restarting.
     */
    public static class ResumableSub_Labe_click extends BA.ResumableSub {
        int _result = 0;
        JavaObject _jo = null;
        full parent;

        public ResumableSub_Labe_click(full parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0642\u0635\u062f \u062e\u0631\u0648\u062c \u0627\u0632 \u0645\u0631\u062d\u0644\u0647 \u067e\u0631\u062f\u0627\u062e\u062a \u0631\u0627 \u062f\u0627\u0631\u06cc\u061f"),
                                BA.ObjectToCharSequence("\u067e\u06cc\u0627\u0645"), "\u0628\u0644\u0647",
                                "\u062e\u06cc\u0631", "",
                                AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                Common.Null), full.processBA, false);
                        Common.WaitFor("msgbox_result", full.processBA, this, null);
                        state = 9;
                        return;
                    case 1:
                        state = 8;
                        if (_result == DialogResponse.POSITIVE) {
                            state = 3;
                        } else if (_result == DialogResponse.NEGATIVE) {
                            state = 5;
                        } else {
                            state = 7;
                        }
                        continue;
                    // Hides all three views that either overlay may have added before the restart.
                    case 3:
                        state = 8;
                        full.mostCurrent._custompane3.setVisible(false);
                        full.mostCurrent._custompanel.setVisible(false);
                        full.mostCurrent._labe.setVisible(false);
                        _jo = new JavaObject();
                        _jo.InitializeContext(full.processBA);
                        // restartActivity is reached by name, as in the las flow.
                        _jo.RunMethod("restartActivity", (Object[]) Common.Null);
                        continue;
                    case 5:
                        state = 8;
                        continue;
                    case 7:
                        state = 8;
                        continue;
                    case 8:
                        state = -1;
                        continue;
                    case 9:
                        state = 1;
                        _result = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * While "ebi" is false it asks for confirmation and, on a positive answer, builds the
     * full-screen purchase overlay with the e-mail and phone fields and the lblkharid button. Once
     * "ebi" is true it only shows a toast.
     */
    public static class ResumableSub_Button1_Click extends BA.ResumableSub {
        int _result = 0;
        LabelWrapper _lblkharid = null;
        LabelWrapper _label5 = null;
        LabelWrapper _label6 = null;
        ColorDrawable _cd = null;
        LabelWrapper _la = null;
        ColorDrawable _cd2 = null;
        ColorDrawable _cd21 = null;
        full parent;

        public ResumableSub_Button1_Click(full parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    // Enters directly into the flag check.
                    case 0:
                        state = 1;
                        continue;
                    // The flag is read from preferences on every tap, so a restart after a
                    // successful request changes the path taken.
                    case 1:
                        state = 12;
                        if (!full._jk.GetBoolean("ebi", false)) {
                            state = 3;
                        } else {
                            state = 11;
                        }
                        continue;
                    // Waits on the same msgbox_result event as the other subs; state 13 stores the
                    // answer.
                    case 3:
                        state = 4;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0642\u0635\u062f \u062e\u0631\u06cc\u062f \u062f\u0627\u0631\u06cc\u062f\u061f \u0628\u0627 \u06cc\u06a9\u0628\u0627\u0631 \u062e\u0631\u06cc\u062f \u062a\u0645\u0627\u0645 \u0627\u06cc\u062a\u0645 \u0647\u0627 \u0628\u0627\u0632 \u0645\u06cc\u0634\u0648\u0646\u062f"),
                                BA.ObjectToCharSequence("\u067e\u06cc\u0627\u0645"), "\u0628\u0644\u0647",
                                "\u062e\u06cc\u0631", "",
                                AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                Common.Null), full.processBA, false);
                        Common.WaitFor("msgbox_result", full.processBA, this, null);
                        state = 13;
                        return;
                    // Only positive and negative answers are handled; any other answer skips
                    // straight to the end through state 9.
                    case 4:
                        state = 9;
                        if (_result == DialogResponse.POSITIVE) {
                            state = 6;
                        } else if (_result == DialogResponse.NEGATIVE) {
                            state = 8;
                        }
                        continue;
                    // The overlay is initialized and added again on every positive answer.
                    case 6:
                        state = 9;
                        // The "CustomPanel" prefix routes overlay taps to the empty
                        // _custompanel_click.
                        full.mostCurrent._custompanel.Initialize(full.mostCurrent.activityBA, "CustomPanel");
                        full.mostCurrent._custompanel.setColor(Colors.Magenta);
                        full.mostCurrent._activity.AddView(full.mostCurrent._custompanel.getObject(), 0, 0,
                                Common.PerXToCurrent(100.0F, full.mostCurrent.activityBA),
                                Common.PerYToCurrent(100.0F, full.mostCurrent.activityBA));
                        // The three edit wrappers are re-initialized here, so each gets a new view
                        // with these event names.
                        full.mostCurrent._edittext1.Initialize(full.mostCurrent.activityBA, "EditText1");
                        full.mostCurrent._edittext2.Initialize(full.mostCurrent.activityBA, "EditText2");
                        full.mostCurrent._edittext3.Initialize(full.mostCurrent.activityBA, "EditText3");
                        _lblkharid = new LabelWrapper();
                        _label5 = new LabelWrapper();
                        _label6 = new LabelWrapper();
                        full.mostCurrent._edittext2.setHint("\u0627\u06cc\u0645\u06cc\u0644 \u062e\u0648\u062f \u0631\u0627 \u0628\u0627 \u062d\u0631\u0648\u0641 \u06a9\u0648\u0686\u06a9 \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f-\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc");
                        full.mostCurrent._edittext2.setHintColor(Colors.White);
                        full.mostCurrent._edittext2.setTextSize(20.0F);
                        full.mostCurrent._edittext2.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                        full.mostCurrent._edittext2.setColor(Colors.Black);
                        full.mostCurrent._edittext2.setTextColor(Colors.White);
                        full.mostCurrent._edittext3.setHint("\u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646 \u062e\u0648\u062f \u0631\u0627 \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f-\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc");
                        full.mostCurrent._edittext3.setHintColor(Colors.White);
                        full.mostCurrent._edittext3.setTextSize(20.0F);
                        full.mostCurrent._edittext3.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                        full.mostCurrent._edittext3.setColor(Colors.Black);
                        full.mostCurrent._edittext3.setTextColor(Colors.White);
                        // The "lblkharid" prefix sends taps to _lblkharid_click, which reads
                        // edittext2 and edittext3 and starts the request.
                        _lblkharid.Initialize(full.mostCurrent.activityBA, "lblkharid");
                        _lblkharid.setText(BA.ObjectToCharSequence("\u062e\u0631\u06cc\u062f"));
                        _lblkharid.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                        _lblkharid.setTextSize(20.0F);
                        _lblkharid.setGravity(Gravity.CENTER);
                        _cd = new ColorDrawable();
                        _cd.Initialize(Colors.Green, Common.DipToCurrent(8));
                        _lblkharid.setBackground(_cd.getObject());
                        _label5.Initialize(full.mostCurrent.activityBA, "Label5");
                        _la = new LabelWrapper();
                        // The "Labe" prefix routes this label to _labe_click, the confirmation
                        // that closes the overlay.
                        _la.Initialize(full.mostCurrent.activityBA, "Labe");
                        full.mostCurrent._custompanel.AddView(_la.getObject(),
                                Common.PerXToCurrent(65.0F, full.mostCurrent.activityBA),
                                Common.PerYToCurrent(0.0F, full.mostCurrent.activityBA),
                                Common.PerXToCurrent(15.625F, full.mostCurrent.activityBA),
                                Common.PerYToCurrent(4.208333F, full.mostCurrent.activityBA));
                        _la.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "en99ebi99.png").getObject());
                        _label6.Initialize(full.mostCurrent.activityBA, "Label6");
                        full.mostCurrent._custompanel.AddView(_label6.getObject(),
                                Common.PerXToCurrent(7.1875F, full.mostCurrent.activityBA),
                                Common.PerYToCurrent(70.041664F, full.mostCurrent.activityBA),
                                Common.PerXToCurrent(85.3125F, full.mostCurrent.activityBA),
                                Common.PerYToCurrent(24.583332F, full.mostCurrent.activityBA));
                        full.mostCurrent._custompanel.AddView(_label5.getObject(),
                                Common.PerXToCurrent(7.1875F, full.mostCurrent.activityBA),
                                Common.PerYToCurrent(77.041664F, full.mostCurrent.activityBA),
                                Common.PerXToCurrent(85.3125F, full.mostCurrent.activityBA),
                                Common.PerYToCurrent(20.583332F, full.mostCurrent.activityBA));
                        full.mostCurrent._custompanel.AddView(full.mostCurrent._edittext2.getObject(),
                                Common.PerXToCurrent(7.1875F, full.mostCurrent.activityBA),
                                Common.PerYToCurrent(15.041667F, full.mostCurrent.activityBA),
                                Common.PerXToCurrent(85.3125F, full.mostCurrent.activityBA),
                                Common.PerYToCurrent(7.583333F, full.mostCurrent.activityBA));
                        full.mostCurrent._custompanel.AddView(full.mostCurrent._edittext3.getObject(),
                                Common.PerXToCurrent(7.1875F, full.mostCurrent.activityBA),
                                Common.PerYToCurrent(25.041666F, full.mostCurrent.activityBA),
                                Common.PerXToCurrent(85.3125F, full.mostCurrent.activityBA),
                                Common.PerYToCurrent(7.583333F, full.mostCurrent.activityBA));
                        full.mostCurrent._custompanel.AddView(_lblkharid.getObject(),
                                Common.PerXToCurrent(30.9375F, full.mostCurrent.activityBA),
                                Common.PerYToCurrent(40.875F, full.mostCurrent.activityBA),
                                Common.PerXToCurrent(37.5F, full.mostCurrent.activityBA),
                                Common.PerYToCurrent(8.583336F, full.mostCurrent.activityBA));
                        _cd2 = new ColorDrawable();
                        _cd2.Initialize(-16712961, Common.DipToCurrent(10));
                        full.mostCurrent._custompanel.setBackground(_cd2.getObject());
                        _cd21 = new ColorDrawable();
                        _cd21.Initialize(Colors.Red, Common.DipToCurrent(8));
                        _label6.setBackground(_cd21.getObject());
                        _label6.setTextSize(18.0F);
                        _label6.setText(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0642\u0628\u0644 \u0627\u0632 \u067e\u0631\u062f\u0627\u062e\u062a \u0641\u06cc\u0644\u062a\u0631\u0634\u06a9\u0646 \u0647\u0627\u06cc \u062e\u0648\u062f\u062a\u0648\u0646 \u0631\u0648 \u062e\u0627\u0645\u0648\u0634 \u06a9\u0646\u06cc\u062f \u062a\u0627 \u067e\u0631\u062f\u0627\u062e\u062a \u0628\u062f\u0631\u0633\u062a\u06cc \u0627\u0646\u062c\u0627\u0645 \u0634\u0648\u062f \u0648 \u0647\u0645\u0686\u0646\u06cc\u0646 \u0628\u0639\u062f \u0627\u0632 \u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u067e\u0627\u06a9 \u0646\u06a9\u0646\u06cc\u062f \u0686\u0648\u0646 \u06cc\u06a9\u0628\u0627\u0631 \u062f\u06cc\u06af\u0631 \u0645\u062c\u062f\u062f\u0627 \u0628\u0627\u06cc\u062f \u067e\u0631\u062f\u0627\u062e\u062a \u0634\u0648\u062f \u0648 \u0627\u06cc\u0645\u06cc\u0644 \u0628\u0627\u062d\u0631\u0648\u0641 \u06a9\u0648\u0686\u06a9 \u0648 \u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646 \u062e\u0648\u062f \u0631\u0627 \u0646\u06cc\u0632 \u06a9\u0627\u0645\u0644 \u0648 \u0635\u062d\u06cc\u062d \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"));
                        _label6.setGravity(Gravity.CENTER);
                        _label6.setTextColor(Colors.White);
                        // The label text is also shown as a long toast.
                        Common.ToastMessageShow(BA.ObjectToCharSequence(_label6.getText()), true);
                        continue;
                    case 8:
                        state = 9;
                        continue;
                    // Both answers join here before the sub ends.
                    case 9:
                        state = 12;
                        continue;
                    // Taken once "ebi" is true; only a toast is shown.
                    case 11:
                        state = 12;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("\u0646\u0633\u062e\u0647 \u0637\u0644\u0627\u06cc\u06cc"),
                                true);
                        continue;
                    case 12:
                        state = -1;
                        continue;
                    // Resumes here after the dialog and stores the answer for state 4.
                    case 13:
                        state = 4;
                        _result = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Opens the tapped row. Tags below 6 always load the pictures and start safematn_ads. Other
     * tags load the pictures and start safematn_noads once "ebi" is true, and otherwise offer the
     * purchase overlay. Picture loading sits in a try whose catch reloads only slots 0 to 10 and
     * still starts the activity.
     */
    public static class ResumableSub_btn_click extends BA.ResumableSub {
        /**
         * Each loop keeps its own limit and step fields because the loop runs as separate states
         * across passes.
         */
        int limit10;
        int limit101;
        int limit20;
        int limit91;
        int step10;
        int step101;
        int step20;
        int step91;
        ButtonWrapper _b = null;
        SQL.CursorWrapper _cur = null;
        int _i = 0;
        int _result = 0;
        LabelWrapper _lblkharid = null;
        LabelWrapper _label5 = null;
        LabelWrapper _label6 = null;
        ColorDrawable _cd = null;
        ColorDrawable _cd2 = null;
        ColorDrawable _cd21 = null;
        full parent;

        public ResumableSub_btn_click(full parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // The outer loop re-enters the state machine after a caught exception has moved state
            // to catchState.
            while (true) {
                // Exceptions jump to catchState when it is set
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                _b = AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),
                                        Common.Sender(full.mostCurrent.activityBA));
                                // The row ID from the button's tag becomes _fasl, which the
                                // queries and the opened activity share.
                                full._fasl = BA.ObjectToString(_b.getTag());
                                continue;
                            case 1:
                                state = 62;
                                // The tag is parsed as a number: ID 3 takes the branch at state 3,
                                // while ID 6 or 8 takes the branch at state 27. A non-numeric tag
                                // throws here, outside any catch.
                                if (Double.parseDouble(full._fasl) < 6.0) {
                                    state = 3;
                                } else {
                                    state = 27;
                                }
                                continue;
                            case 3:
                                state = 4;
                                // Logs a marker for the branch below 6.
                                Common.LogImpl("52424919", "rayegan", 0);
                                continue;
                            case 4:
                                state = 25;
                                // From here an exception jumps to state 16 instead of leaving the
                                // sub.
                                catchState = 16;
                                state = 6;
                                continue;
                            case 6:
                                state = 7;
                                catchState = 16;
                                // The row is looked up by ID; an empty result makes setPosition(0)
                                // throw into state 16.
                                _cur = AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                        full._s.ExecQuery("SELECT * FROM main WHERE ID= " + full._fasl));
                                _cur.setPosition(0);
                                continue;
                            case 7:
                                state = 14;
                                step10 = 1;
                                limit10 = 14;
                                _i = 0;
                                // State 63 tests _i against limit10 (0 to 14), 9 to 13 load one
                                // slot, and 64 adds the step and returns to the test.
                                state = 63;
                                continue;
                            case 9:
                                state = 10;
                                continue;
                            case 10:
                                state = 13;
                                // Null columns are skipped and leave their slot unchanged.
                                if (_cur.GetString("aks" + BA.NumberToString(_i)) != null) {
                                    state = 12;
                                }
                                continue;
                            case 12:
                                state = 13;
                                // Loads assets/<column value>.jpg, subsampled to about the
                                // activity's size, into the slot with the same number.
                                full._bitmap1[_i].InitializeSample(File.getDirAssets(),
                                        _cur.GetString("aks" + BA.NumberToString(_i)) + ".jpg",
                                        full.mostCurrent._activity.getHeight(), full.mostCurrent._activity.getWidth());
                                continue;
                            case 13:
                                // Goes to state 64, which advances _i and loops back to the test.
                                state = 64;
                                continue;
                            case 14:
                                state = 25;
                                continue;
                            // The fallback after a failure: catchState is cleared first, so an
                            // exception here leaves the sub. For example, a missing picture at
                            // index 12 leads here, and slots 0 to 10 are reloaded before the
                            // activity still starts.
                            case 16:
                                state = 17;
                                // catchState is cleared first, so an exception inside the fallback
                                // is rethrown instead of looping here again.
                                catchState = 0;
                                Common.LogImpl("52424931",
                                        BA.ObjectToString(Common.LastException(full.mostCurrent.activityBA)), 0);
                                _cur = AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                        full._s.ExecQuery("SELECT * FROM main WHERE ID= " + full._fasl));
                                _cur.setPosition(0);
                                continue;
                            case 17:
                                state = 24;
                                step20 = 1;
                                // The fallback covers indices 0 to 10 only, 11 slots.
                                limit20 = 10;
                                _i = 0;
                                state = 65;
                                continue;
                            case 19:
                                state = 20;
                                continue;
                            case 20:
                                state = 23;
                                if (_cur.GetString("aks" + BA.NumberToString(_i)) != null) {
                                    state = 22;
                                }
                                continue;
                            case 22:
                                state = 23;
                                full._bitmap1[_i].InitializeSample(File.getDirAssets(),
                                        _cur.GetString("aks" + BA.NumberToString(_i)) + ".jpg",
                                        full.mostCurrent._activity.getHeight(), full.mostCurrent._activity.getWidth());
                                continue;
                            case 23:
                                state = 66;
                                continue;
                            case 24:
                                state = 25;
                                continue;
                            case 25:
                                state = 62;
                                catchState = 0;
                                // catchState is cleared before the activity starts, so later
                                // failures are no longer caught.
                                Common.StartActivity(full.processBA, safematn_ads.getObject());
                                continue;
                            case 27:
                                state = 28;
                                continue;
                            case 28:
                                state = 61;
                                // The paid branch checks the stored flag just as Button1 does.
                                if (!full._jk.GetBoolean("ebi", false)) {
                                    state = 30;
                                } else {
                                    state = 38;
                                }
                                continue;
                            case 30:
                                state = 31;
                                // The same confirmation dialog as in Button1; its answer resumes
                                // at state 67.
                                Common.Msgbox2Async(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0642\u0635\u062f \u062e\u0631\u06cc\u062f \u062f\u0627\u0631\u06cc\u062f\u061f \u0628\u0627 \u06cc\u06a9\u0628\u0627\u0631 \u062e\u0631\u06cc\u062f \u062a\u0645\u0627\u0645 \u0627\u06cc\u062a\u0645 \u0647\u0627 \u0628\u0627\u0632 \u0645\u06cc\u0634\u0648\u0646\u062f"),
                                        BA.ObjectToCharSequence("\u067e\u06cc\u0627\u0645"), "\u0628\u0644\u0647",
                                        "\u062e\u06cc\u0631", "",
                                        AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                        Common.Null), full.processBA, false);
                                // Registers for the dialog result; the answer reaches state 31
                                // through state 67.
                                Common.WaitFor("msgbox_result", full.processBA, this, null);
                                state = 67;
                                return;
                            case 31:
                                state = 36;
                                // Only positive and negative answers are handled; any other answer
                                // ends the sub through state 36.
                                if (_result == DialogResponse.POSITIVE) {
                                    state = 33;
                                } else if (_result == DialogResponse.NEGATIVE) {
                                    state = 35;
                                }
                                continue;
                            case 33:
                                state = 36;
                                // Builds the same overlay as Button1, with this sub's own sizes
                                // and texts.
                                full.mostCurrent._custompanel.Initialize(full.mostCurrent.activityBA, "CustomPanel");
                                full.mostCurrent._custompanel.setColor(Colors.Magenta);
                                full.mostCurrent._activity.AddView(full.mostCurrent._custompanel.getObject(), 0, 0,
                                        Common.PerXToCurrent(100.0F, full.mostCurrent.activityBA),
                                        Common.PerYToCurrent(100.0F, full.mostCurrent.activityBA));
                                full.mostCurrent._edittext1.Initialize(full.mostCurrent.activityBA, "EditText1");
                                full.mostCurrent._edittext2.Initialize(full.mostCurrent.activityBA, "EditText2");
                                full.mostCurrent._edittext3.Initialize(full.mostCurrent.activityBA, "EditText3");
                                _lblkharid = new LabelWrapper();
                                _label5 = new LabelWrapper();
                                _label6 = new LabelWrapper();
                                full.mostCurrent._edittext2.setHint("\u0627\u06cc\u0645\u06cc\u0644 \u062e\u0648\u062f \u0631\u0627 \u0628\u0627 \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f-\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc");
                                full.mostCurrent._edittext2.setHintColor(Colors.White);
                                full.mostCurrent._edittext2.setTextSize(17.0F);
                                full.mostCurrent._edittext2.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                                full.mostCurrent._edittext2.setColor(Colors.Black);
                                full.mostCurrent._edittext2.setTextColor(Colors.White);
                                full.mostCurrent._edittext3.setHint("\u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646 \u062e\u0648\u062f \u0631\u0627 \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f");
                                full.mostCurrent._edittext3.setHintColor(Colors.White);
                                full.mostCurrent._edittext3.setTextSize(20.0F);
                                full.mostCurrent._edittext3.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                                full.mostCurrent._edittext3.setColor(Colors.Black);
                                full.mostCurrent._edittext3.setTextColor(Colors.White);
                                _lblkharid.Initialize(full.mostCurrent.activityBA, "lblkharid");
                                _lblkharid.setText(BA.ObjectToCharSequence("\u062e\u0631\u06cc\u062f"));
                                _lblkharid.setTextColor(Colors.White);
                                _lblkharid.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                                _lblkharid.setTextSize(25.0F);
                                _lblkharid.setGravity(Gravity.CENTER);
                                _cd = new ColorDrawable();
                                _cd.Initialize(-16433662, Common.DipToCurrent(8));
                                _lblkharid.setBackground(_cd.getObject());
                                _label5.Initialize(full.mostCurrent.activityBA, "Label5");
                                // This overlay's close label is _las, whose "las" prefix runs
                                // ResumableSub_Las_click.
                                full.mostCurrent._las.Initialize(full.mostCurrent.activityBA, "las");
                                full.mostCurrent._custompanel.AddView(full.mostCurrent._las.getObject(),
                                        Common.PerXToCurrent(45.0F, full.mostCurrent.activityBA),
                                        Common.PerYToCurrent(0.0F, full.mostCurrent.activityBA),
                                        Common.PerXToCurrent(15.625F, full.mostCurrent.activityBA),
                                        Common.PerYToCurrent(10.208333F, full.mostCurrent.activityBA));
                                full.mostCurrent._las.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),
                                        "en99ebi99.png").getObject());
                                _label6.Initialize(full.mostCurrent.activityBA, "Label6");
                                full.mostCurrent._custompanel.AddView(_label6.getObject(),
                                        Common.PerXToCurrent(7.1875F, full.mostCurrent.activityBA),
                                        Common.PerYToCurrent(70.041664F, full.mostCurrent.activityBA),
                                        Common.PerXToCurrent(85.3125F, full.mostCurrent.activityBA),
                                        Common.PerYToCurrent(24.583332F, full.mostCurrent.activityBA));
                                full.mostCurrent._custompanel.AddView(_label5.getObject(),
                                        Common.PerXToCurrent(7.1875F, full.mostCurrent.activityBA),
                                        Common.PerYToCurrent(77.041664F, full.mostCurrent.activityBA),
                                        Common.PerXToCurrent(85.3125F, full.mostCurrent.activityBA),
                                        Common.PerYToCurrent(20.583332F, full.mostCurrent.activityBA));
                                full.mostCurrent._custompanel.AddView(full.mostCurrent._edittext2.getObject(),
                                        Common.PerXToCurrent(7.1875F, full.mostCurrent.activityBA),
                                        Common.PerYToCurrent(15.041667F, full.mostCurrent.activityBA),
                                        Common.PerXToCurrent(85.3125F, full.mostCurrent.activityBA),
                                        Common.PerYToCurrent(7.583333F, full.mostCurrent.activityBA));
                                full.mostCurrent._custompanel.AddView(full.mostCurrent._edittext3.getObject(),
                                        Common.PerXToCurrent(7.1875F, full.mostCurrent.activityBA),
                                        Common.PerYToCurrent(25.041666F, full.mostCurrent.activityBA),
                                        Common.PerXToCurrent(85.3125F, full.mostCurrent.activityBA),
                                        Common.PerYToCurrent(7.583333F, full.mostCurrent.activityBA));
                                full.mostCurrent._custompanel.AddView(_lblkharid.getObject(),
                                        Common.PerXToCurrent(30.9375F, full.mostCurrent.activityBA),
                                        Common.PerYToCurrent(40.875F, full.mostCurrent.activityBA),
                                        Common.PerXToCurrent(37.5F, full.mostCurrent.activityBA),
                                        Common.PerYToCurrent(8.583336F, full.mostCurrent.activityBA));
                                _cd2 = new ColorDrawable();
                                _cd2.Initialize(-16712961, Common.DipToCurrent(10));
                                full.mostCurrent._custompanel.setBackground(_cd2.getObject());
                                _cd21 = new ColorDrawable();
                                _cd21.Initialize(Colors.Red, Common.DipToCurrent(8));
                                _label6.setBackground(_cd21.getObject());
                                _label6.setTextSize(18.0F);
                                _label6.setText(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0642\u0628\u0644 \u0627\u0632 \u067e\u0631\u062f\u0627\u062e\u062a \u0641\u06cc\u0644\u062a\u0631\u0634\u06a9\u0646 \u0647\u0627\u06cc \u062e\u0648\u062f\u062a\u0648\u0646 \u0631\u0648 \u062e\u0627\u0645\u0648\u0634 \u06a9\u0646\u06cc\u062f \u062a\u0627 \u067e\u0631\u062f\u0627\u062e\u062a \u0628\u062f\u0631\u0633\u062a\u06cc \u0627\u0646\u062c\u0627\u0645 \u0634\u0648\u062f \u0648 \u0647\u0645\u0686\u0646\u06cc\u0646 \u0628\u0639\u062f \u0627\u0632 \u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u067e\u0627\u06a9 \u0646\u06a9\u0646\u06cc\u062f \u0686\u0648\u0646 \u06cc\u06a9\u0628\u0627\u0631 \u062f\u06cc\u06af\u0631 \u0645\u062c\u062f\u062f\u0627 \u0628\u0627\u06cc\u062f \u067e\u0631\u062f\u0627\u062e\u062a \u0634\u0648\u062f \u0648 \u0627\u06cc\u0645\u06cc\u0644 \u0628\u0627\u062d\u0631\u0648\u0641 \u06a9\u0648\u0686\u06a9 \u0648 \u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646 \u062e\u0648\u062f \u0631\u0627 \u0646\u06cc\u0632 \u06a9\u0627\u0645\u0644 \u0648 \u0635\u062d\u06cc\u062d \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"));
                                _label6.setGravity(Gravity.CENTER);
                                _label6.setTextColor(Colors.White);
                                Common.ToastMessageShow(BA.ObjectToCharSequence(_label6.getText()), false);
                                continue;
                            case 35:
                                state = 36;
                                continue;
                            case 36:
                                state = 61;
                                continue;
                            case 38:
                                state = 39;
                                // Logs a marker for the branch taken when the flag is true.
                                Common.LogImpl("52425108", "poli", 0);
                                continue;
                            case 39:
                                state = 60;
                                // The same try and fallback pattern as the free branch, using
                                // states 41 to 59.
                                catchState = 51;
                                state = 41;
                                continue;
                            case 41:
                                state = 42;
                                catchState = 51;
                                _cur = AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                        full._s.ExecQuery("SELECT * FROM main WHERE ID= " + full._fasl));
                                _cur.setPosition(0);
                                continue;
                            case 42:
                                state = 49;
                                step91 = 1;
                                // Loops over indices 0 to 14 through states 68 and 69, like
                                // limit10.
                                limit91 = 14;
                                _i = 0;
                                state = 68;
                                continue;
                            case 44:
                                state = 45;
                                continue;
                            case 45:
                                state = 48;
                                if (_cur.GetString("aks" + BA.NumberToString(_i)) != null) {
                                    state = 47;
                                }
                                continue;
                            case 47:
                                state = 48;
                                full._bitmap1[_i].InitializeSample(File.getDirAssets(),
                                        _cur.GetString("aks" + BA.NumberToString(_i)) + ".jpg",
                                        full.mostCurrent._activity.getHeight(), full.mostCurrent._activity.getWidth());
                                continue;
                            case 48:
                                state = 69;
                                continue;
                            case 49:
                                state = 60;
                                continue;
                            case 51:
                                state = 52;
                                catchState = 0;
                                Common.LogImpl("52425121",
                                        BA.ObjectToString(Common.LastException(full.mostCurrent.activityBA)), 0);
                                _cur = AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                        full._s.ExecQuery("SELECT * FROM main WHERE ID= " + full._fasl));
                                _cur.setPosition(0);
                                continue;
                            case 52:
                                state = 59;
                                step101 = 1;
                                // The fallback again reloads indices 0 to 10 only.
                                limit101 = 10;
                                _i = 0;
                                state = 70;
                                continue;
                            case 54:
                                state = 55;
                                continue;
                            case 55:
                                state = 58;
                                if (_cur.GetString("aks" + BA.NumberToString(_i)) != null) {
                                    state = 57;
                                }
                                continue;
                            case 57:
                                state = 58;
                                full._bitmap1[_i].InitializeSample(File.getDirAssets(),
                                        _cur.GetString("aks" + BA.NumberToString(_i)) + ".jpg",
                                        full.mostCurrent._activity.getHeight(), full.mostCurrent._activity.getWidth());
                                continue;
                            case 58:
                                state = 71;
                                continue;
                            case 59:
                                state = 60;
                                continue;
                            case 60:
                                state = 61;
                                catchState = 0;
                                // After loading, the activity started is safematn_noads instead of
                                // safematn_ads.
                                Common.StartActivity(full.processBA, safematn_noads.getObject());
                                continue;
                            case 61:
                                state = 62;
                                continue;
                            case 62:
                                state = -1;
                                continue;
                            // The loop test for the first free-branch loop: it continues to the
                            // body while _i <= 14 for a positive step and otherwise leaves through
                            // state 14.
                            case 63:
                                state = 14;
                                // With step 1 this is a plain test of _i <= limit10.
                                if (step10 > 0 && _i <= limit10 || step10 < 0 && _i >= limit10) {
                                    state = 9;
                                }
                                continue;
                            // Adds the step and returns to the test in state 63.
                            case 64:
                                state = 63;
                                _i = _i + step10;
                                continue;
                            case 65:
                                state = 24;
                                if (step20 > 0 && _i <= limit20 || step20 < 0 && _i >= limit20) {
                                    state = 19;
                                }
                                continue;
                            case 66:
                                state = 65;
                                _i = _i + step20;
                                continue;
                            // Resumes here after the dialog and stores the answer for state 31.
                            case 67:
                                state = 31;
                                _result = (Integer) result[0];
                                continue;
                            case 68:
                                state = 49;
                                if (step91 > 0 && _i <= limit91 || step91 < 0 && _i >= limit91) {
                                    state = 44;
                                }
                                continue;
                            case 69:
                                state = 68;
                                _i = _i + step91;
                                continue;
                            case 70:
                                state = 59;
                                if (step101 > 0 && _i <= limit101 || step101 < 0 && _i >= limit101) {
                                    state = 54;
                                }
                                continue;
                            case 71:
                                state = 70;
                                _i = _i + step101;
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // With no catch state active, the exception leaves the sub.
                    if (catchState == 0) {
                        throw e;
                    }
                    // Otherwise execution resumes at the fallback state and the exception is
                    // recorded for LastException.
                    state = catchState;
                    full.processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Handles the request result. A status of "100" or "101" hides the overlays, saves "ebi" as
     * true, waits 1000 ms and restarts the activity; any other status shows a toast and hides the
     * overlays.
     */
    public static class ResumableSub_AH_ZarinPal_Beautiful1_Request extends BA.ResumableSub {
        JavaObject _jo = null;
        full parent;
        String _status;
        String _kod_payment;

        public ResumableSub_AH_ZarinPal_Beautiful1_Request(full parent, String _status, String _kod_payment) {
            this.parent = parent;
            this._status = _status;
            this._kod_payment = _kod_payment;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        // Both values are logged before the status is checked.
                        Common.LogImpl("52097153", "Status: " + _status, 0);
                        Common.LogImpl("52097154", "Kod_Payment: " + _kod_payment, 0);
                        continue;
                    case 1:
                        state = 6;
                        // The status is compared as text, so only the exact strings "100" and
                        // "101" take the path that saves the flag.
                        if (!_status.equals("100") && !_status.equals("101")) {
                            state = 5;
                        } else {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 6;
                        full.mostCurrent._custompane3.setVisible(false);
                        full.mostCurrent._custompanel.setVisible(false);
                        full.mostCurrent._labe.setVisible(false);
                        Common.ToastMessageShow(BA.ObjectToCharSequence("\u0646\u0633\u062e\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 \u0634\u0645\u0627 \u0637\u0644\u0627\u06cc\u06cc \u0627\u0633\u062a"),
                                false);
                        // Saved before the restart so that the rebuilt screen reads true.
                        full._jk.SaveBoolean("ebi", true);
                        // Suspends for 1000 ms; the sub resumes at state 7, which restarts the
                        // activity.
                        Common.Sleep(full.mostCurrent.activityBA, this, 1000);
                        state = 7;
                        return;
                    // Any other status only informs the user and hides the overlays; the flag
                    // stays false.
                    case 5:
                        state = 6;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("\u067e\u0631\u062f\u0627\u062e\u062a \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a"),
                                false);
                        full.mostCurrent._custompane3.setVisible(false);
                        full.mostCurrent._custompanel.setVisible(false);
                        full.mostCurrent._labe.setVisible(false);
                        continue;
                    case 6:
                        state = -1;
                        continue;
                    // Runs after the one-second wait and restarts by name, as the other subs do.
                    case 7:
                        state = 6;
                        _jo = new JavaObject();
                        _jo.InitializeContext(full.processBA);
                        _jo.RunMethod("restartActivity", (Object[]) Common.Null);
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Holds the reply value; _volley_onresponse creates one and stores it in _list5.
     */
    public static class _data {
        /**
         * Set by Initialize, so a _data that was never initialized reads false.
         */
        public boolean IsInitialized;
        public String buy;

        public void Initialize() {
            IsInitialized = true;
            buy = "";
        }

        @Override
        public String toString() {
            // Formats the object's fields for the log.
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Posted by onResume so that activity_resume is raised after the resume returns. It holds the
     * instance weakly and does nothing unless that instance is still mostCurrent when the message
     * runs.
     */
    private static class ResumeMessage implements Runnable {
        /**
         * A weak reference keeps a pending message from holding a finished instance in memory.
         */
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            full current = full.mostCurrent;
            // Skips the resume when another instance has become current or this one was collected.
            if (current != null && current == activity.get()) {
                full.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (full) Resume **");
                // Checked a second time before raising the event.
                if (current == full.mostCurrent) {
                    full.processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
                }
            }
        }
    }

    /**
     * Raises activity_keypress for one key code, either inline or posted for Back. A null or true
     * result consumes the key, while false finishes the screen for Back and passes any other key
     * on.
     */
    private class HandleKeyDelayed implements Runnable {
        /**
         * The key code for the posted case, set before posting.
         */
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        /**
         * Returns true when the key was consumed. A false result for Back also finishes the
         * screen; a false result for any other key returns false.
         */
        public boolean runDirectly(int keyCode) {
            boolean handled = false;
            Boolean result = (Boolean) full.processBA.raiseEvent2(full.this._activity, false, "activity_keypress", false, keyCode);
            // Only an explicit false counts as not consumed; for Back it finishes the screen and
            // still reports the key handled.
            if (result != null && !result) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    full.this.finish();
                    handled = true;
                }
            } else {
                // A null result from the handler also counts as consumed.
                handled = true;
            }
            return handled;
        }
    }

    /**
     * Forwards a menu item click to processBA as eventName + "_click", with the item title as
     * sender, and always reports the click as handled.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The event name was already lowercased when the listener was created.
            full.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the root layout has a width, then fixes its layout params to the
     * measured size and runs afterFirstLayout once. Nothing happens once afterFirstLayout is set
     * or when no instance is current.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (!full.afterFirstLayout && full.mostCurrent != null) {
                // A width of 0 means the layout has not been measured yet, so the check is posted
                // again.
                if (full.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    // The params are fixed to the first measured height and width.
                    full.mostCurrent.layout.getLayoutParams().height = full.mostCurrent.layout.getHeight();
                    full.mostCurrent.layout.getLayoutParams().width = full.mostCurrent.layout.getWidth();
                    // Set before afterFirstLayout runs, so a poll that is still queued does
                    // nothing.
                    full.afterFirstLayout = true;
                    full.mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}

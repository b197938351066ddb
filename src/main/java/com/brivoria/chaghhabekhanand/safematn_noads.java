/*
 * Shows one row of the main table as a scrolling reader screen, with a hidden side menu for
 * settings, bookmarks, store links and two text pages read from the setting table. The lifecycle
 * methods build a process-wide BA the first time processBA is null, and a per-instance BA once the
 * first layout pass has a size. They then raise named events such as globals, activity_create,
 * activity_resume and activity_pause, which reach the static subs whose names match. Those subs
 * share state through mostCurrent's view wrappers, the cursor _cur and members of _full such as
 * the SQL handle _s, the row id _fasl, the font settings and the bitmaps in _bitmap1. Changing the
 * row or saving settings finishes this activity and starts it again, so _activity_create rebuilds
 * the whole screen.
 */
package com.brivoria.chaghhabekhanand;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SeekBarWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

@SuppressWarnings({"unused", "deprecation"})
public class safematn_noads extends Activity implements B4AActivity{
	// The instance that the static subs reach through mostCurrent. onCreate and onResume set it to
	// this. onPause clears it unless dontPause is set, so every sub that runs after a pause must
	// not assume it is non-null.
	public static safematn_noads mostCurrent;
	// Stays false from onCreate until WaitForLayout first sees a measured layout. It stops further
	// polls, so afterFirstLayout runs once per creation.
	static boolean afterFirstLayout;
	// Passed to activity_create as its first-time flag. It is set to false right after that event,
	// so only the first creation in the process sees true.
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	// Process-wide BA, created on the first onCreate with the application context. It outlives
	// single instances and carries every event raised here.
	public static BA processBA;
	// Per-instance BA bound to this activity's layout. It stays null until afterFirstLayout, and
	// onResume relies on that to tell creation apart from a later resume.
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    // Weak reference to an instance that paused without finishing. The next onCreate finishes it
    // if it is a different activity, and onDestroy clears it.
    public static WeakReference<Activity> previousOne;
    // When true, onPause still raises activity_pause but neither marks the process paused nor
    // clears mostCurrent.
    public static boolean dontPause;
    // Cached result of the activity_keypress lookup. Null means it has not been looked up yet, so
    // subExists runs at most once per instance.
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    // Last answer from the share confirmation dialog in _share_click, compared against
    // DialogResponse values.
    public static int _result1 = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Set before any other step so that WaitForLayout and the event subs reach this instance.
        mostCurrent = this;
        // Only the first creation in the process builds processBA and loads the sub table. Later
        // creations reuse it and may finish a stale instance instead.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.brivoria.chaghhabekhanand", "com.brivoria.chaghhabekhanand.safematn_noads");
			processBA.loadHtSubs(this.getClass());
            // The display density becomes the layout scale that dip and percent conversions use.
            BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// The check p != this keeps a recreated activity from finishing itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (safematn_noads).");
				p.finish();
			}
		}
        // The process counts as paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature before content is set, so this line has to come before
        // setContentView.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        
		// Clears the shared activity BA so nothing reaches the previous instance's BA before
		// afterFirstLayout installs a new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the new WaitForLayout polls again for this instance instead of returning
		// at once.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first poll is posted here, 5 ms later, only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	// Polls every 5 ms until the root layout has a non-zero width. It then pins the layout params
	// to the measured size and runs afterFirstLayout on the current instance.
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// The activity may have paused, and so cleared mostCurrent, before it was ever
			// measured. In that case polling simply stops.
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the poll is posted
			// again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixing the width and height in the layout params keeps the percent-based positions
			// used by the subs stable after the first measure.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	// Finishes creation once a size is known. It builds activityBA and the activity wrapper, runs
	// the process and instance globals, raises activity_create and then raises activity_resume.
	private void afterFirstLayout() {
        // An older instance reached through a late poll does nothing.
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "com.brivoria.chaghhabekhanand", "com.brivoria.chaghhabekhanand.safematn_noads");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids are counted from zero again for each new instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode raises extra SHELL and CREATE events and reinitializes the wrapper before the
        // normal sequence runs.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.brivoria.chaghhabekhanand.safematn_noads", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The process globals must exist before _globals runs, and both must run before
        // activity_create, because _activity_create uses the wrappers that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (safematn_noads) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can finish this instance or start another one. The resume steps run only
		// while this is still mostCurrent.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (safematn_noads) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called by reflection and any
        // failure is just printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	// Collects menu items lazily. onCreateOptionsMenu turns the collected list into real menu
	// entries.
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only if activity_actionbarhomeclick exists.
            // onOptionsItemSelected then routes the home item to that event.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
			            // It is called by reflection so the class still loads on API levels below
			            // 11.
			            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so a click raises "<name>_click" in the
			// lowercase form that the subs are registered under.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action-bar home item goes to activity_actionbarhomeclick instead of the default
    // handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Returns true whatever the hook does, so the menu is always shown when Android asks.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only if that sub exists; otherwise nothing beyond the super call
       // happens.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	// Turns a menu item click into the item's "<eventName>_click" event, with the item title as
	// the sender.
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    // Gives other code this activity's class, for example as a StartActivity target.
    public static Class<?> getObject() {
		return safematn_noads.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	// Raises activity_keypress with the key code. A null or true answer counts as handled; a false
	// answer for the back key finishes the activity.
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// Example: _activity_keypress here returns False, so for a back key res is false and
			// this branch finishes the activity; for any other key it returns false and onKeyDown
			// passes the key to the default handling.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later getIntent calls return the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (safematn_noads) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (safematn_noads) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks the process paused and clears mostCurrent; with dontPause set,
        // both stay as they are.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered, so the next onCreate can finish
        // it if it was replaced.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropping the reference keeps a destroyed instance from being finished again by a later
		// onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
	@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    // Holds the resumed activity weakly and raises activity_resume only if that same activity is
    // still mostCurrent when the message runs. A pause or a newer instance in between makes it a
    // no-op.
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (safematn_noads) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		// Results go to processBA first, and the hook gets only the request and result codes, not
		// the data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}

	// Raises "globals", which runs _globals and creates fresh wrappers for this instance.
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event per requested permission, each carrying the
        // permission name and whether grantResults at the same index equals PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            // Each permission is reported with a boolean granted flag, one event per entry.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    // Calls initializeProcessGlobals on the package's main class by reflection. Any failure,
    // including a missing class or method, is rethrown as a RuntimeException and stops creation.
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public anywheresoftware.b4a.keywords.Common __c = null;
// The view and helper wrappers below are created fresh in _globals for each instance. _scrollview1
// and _lbltitle1 get no Initialize call in this class.
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _action_bar = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _bookmark = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _bookmark_add = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _download = null;
public anywheresoftware.b4a.objects.IntentWrapper _ointent = null;
// Shared cursor that _activity_create, _menu_click, _bookmark_click, _sabt_click and _tanzimat
// each overwrite with their own query.
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
public anywheresoftware.b4a.objects.LabelWrapper _text = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview2 = null;
// Five labels. _menu_click uses indexes 0 to 2, and index 2 is the sample text whose size and
// typeface follow the seek bar and spinner.
public anywheresoftware.b4a.objects.LabelWrapper[] _label1 = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _seekbar1 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner1 = null;
public anywheresoftware.b4a.agraham.reflection.Reflection _obj1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _share = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle1 = null;
// The side menu. It holds the five menu buttons and, below them, _scrollview2, where _menu_click
// builds each section.
public ScrollViewWrapper _menupanel = null;
public com.brivoria.chaghhabekhanand.main _main = null;
public com.brivoria.chaghhabekhanand.anim _anim = null;
public com.brivoria.chaghhabekhanand.menu _menu = null;
public com.brivoria.chaghhabekhanand.full _full = null;
public com.brivoria.chaghhabekhanand.safematn_ads _safematn_ads = null;
public com.brivoria.chaghhabekhanand.w1 _w1 = null;
// Each click on the bar image toggles the menu panel between shown and hidden.
public static String  _action_bar_click() throws Exception{
mostCurrent._menupanel.setVisible(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._menupanel.getVisible()));
return "";
}
// Builds the whole screen for the row whose ID equals _full._fasl. It loads the "matn" layout,
// sets up the menu, copies and opens the database if needed, stacks the row's texts and images in
// _scrollview1, then loads the saved settings into the controls through _tanzimat.
public static String  _activity_create(boolean _firsttime) throws Exception{
ButtonWrapper[] _b = null;
int _up = 0;
int _i = 0;
ImageViewWrapper _pic = null;
BitmapDrawable _bg = null;
StringUtils _su = null;
int _y = 0;
mostCurrent._activity.LoadLayout("matn",mostCurrent.activityBA);
// _scrollview2's inner height is the full screen height less 96 dip.
mostCurrent._scrollview2.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(96));
mostCurrent._spinner1.Initialize(mostCurrent.activityBA,"spinner");
mostCurrent._seekbar1.Initialize(mostCurrent.activityBA,"SeekBar");
// The spinner items are font asset base names; _spinner_itemclick and _tanzimat add ".ttf" to
// them.
mostCurrent._spinner1.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"f2","yekan","mehdi","tahoma"}));
{
final int step = 1;
// All five labels are initialized with an empty event name, so they raise no click events.
final int limit = (int) (mostCurrent._label1.length-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
mostCurrent._label1[_i].Initialize(mostCurrent.activityBA,"");
 }
};
mostCurrent._action_bar.setBitmap(mostCurrent._full._action_bar_bitmap.getObject());
mostCurrent._bookmark.setBitmap(mostCurrent._full._bookmark.getObject());
mostCurrent._bookmark_add.setBitmap(mostCurrent._full._bookmark_add.getObject());
// The menu panel covers the reading area below the top bar and starts hidden; the menu icon shows
// and hides it. It scrolls as one, buttons and sections together.
mostCurrent._menupanel.Initialize(mostCurrent.activityBA,0);
mostCurrent._menupanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (236),(int) (240),(int) (241)));
mostCurrent._menupanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The panel starts at 30%x, lines up with the top of _scrollview1 and fills the rest of the
// height. Example: on a 1000 px tall screen with _scrollview1 at top 100, the panel is 900 px
// tall.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._menupanel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),mostCurrent._scrollview1.getTop(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._scrollview1.getTop());
// The first button starts 1%y below the panel top.
_up = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA);
// Five menu buttons are allocated; each gets the text and tag of one menu section below and goes on
// the menu panel.
_b = new ButtonWrapper[(int) (5)];
{
// Only creates the wrappers; the loop below initializes and styles them.
int count = _b.length;
for (int k = 0;k < count;k++) {
_b[k] = new ButtonWrapper();
}
}
;
// menu buttons share font, colour and background
{
final int step = 1;
final int limit = (int) (_b.length-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
// Every menu button raises "menu", so _menu_click handles all five and tells them apart by tag.
_b[_i].Initialize(mostCurrent.activityBA,"menu");
_b[_i].setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransans.ttf"));
_b[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_b[_i].setTextSize((float) (13));
_bg = new BitmapDrawable();
_bg.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"button1.png").getObject()));
_b[_i].setBackground((android.graphics.drawable.Drawable)(_bg.getObject()));
 }
};
// Each button's tag equals its text, and _menu_click compares the tag against those same strings.
// A change to one string has to be made in both places.
_b[(int) (0)].setText(BA.ObjectToCharSequence("تنظیمات"));
_b[(int) (0)].setTag((Object)("تنظیمات"));
mostCurrent._menupanel.getPanel().AddView((android.view.View)(_b[(int) (0)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_up,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
// Buttons are 9%y tall and _up steps by 10%y, leaving a 1%y gap. Example on a 1000 px tall screen:
// buttons at 10, 110, 210, 310 and 410, and _up ends at 510.
_up = (int) (_up+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_b[(int) (1)].setText(BA.ObjectToCharSequence("علاقه مندی ها"));
_b[(int) (1)].setTag((Object)("علاقه مندی ها"));
mostCurrent._menupanel.getPanel().AddView((android.view.View)(_b[(int) (1)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_up,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
_up = (int) (_up+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_b[(int) (2)].setText(BA.ObjectToCharSequence("برنامه های دیگر ما"));
_b[(int) (2)].setTag((Object)("برنامه های دیگر ما"));
mostCurrent._menupanel.getPanel().AddView((android.view.View)(_b[(int) (2)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_up,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
_up = (int) (_up+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_b[(int) (3)].setText(BA.ObjectToCharSequence("درباره ما"));
_b[(int) (3)].setTag((Object)("درباره ما"));
mostCurrent._menupanel.getPanel().AddView((android.view.View)(_b[(int) (3)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_up,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
_up = (int) (_up+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_b[(int) (4)].setText(BA.ObjectToCharSequence("منابع"));
_b[(int) (4)].setTag((Object)("منابع"));
mostCurrent._menupanel.getPanel().AddView((android.view.View)(_b[(int) (4)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_up,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
_up = (int) (_up+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
// The section area sits under the last button and spans the panel width.
mostCurrent._menupanel.getPanel().AddView((android.view.View)(mostCurrent._scrollview2.getObject()),(int) (0),_up,mostCurrent._menupanel.getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The sections set scrollview2 to 100%y, so the menu scrolls over the buttons and that height.
mostCurrent._menupanel.getPanel().setHeight(_up+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The database is copied from the assets only when no copy exists yet in the internal folder, so
// an existing file and its saved bookmarks and settings are kept.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"all.db"))) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"all.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"all.db");};
// The shared SQL handle in _full is opened once; later creations reuse it.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._full._s.IsInitialized())) { 
mostCurrent._full._s.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"all.db",anywheresoftware.b4a.keywords.Common.True);};
// The first row of the result is read, so a row whose ID equals _full._fasl must exist.
mostCurrent._cur = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._full._s.ExecQuery("SELECT * FROM main WHERE ID= "+mostCurrent._full._fasl));
mostCurrent._cur.setPosition((int) (0));
// _bookmark_add's visibility mirrors the row's mark column. _bookmark_click reads that visibility
// to decide which way to toggle.
if (mostCurrent._cur.GetInt("mark")==0) { 
mostCurrent._bookmark_add.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._bookmark_add.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// stack the text (matnN) and image (aksN) columns of the row in scrollview1
_y = (int) (0);
{
final int step = 1;
// Slots 0 through 14 are read, 15 in all. Each slot can add a text label, an image or both.
final int limit = (int) (14);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
// The title label gets the same font and the row's onvan value on every pass.
mostCurrent._lbltitle1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransans.ttf"));
mostCurrent._lbltitle1.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("onvan")));
// A null column means no text for that slot, so no label is added and _y is unchanged.
if (mostCurrent._cur.GetString("matn"+BA.NumberToString(_i))!= null) { 
mostCurrent._text = new LabelWrapper();
mostCurrent._text.Initialize(mostCurrent.activityBA,"Label");
mostCurrent._text.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("matn"+BA.NumberToString(_i))));
mostCurrent._text.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._text.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._text.setTextSize((float) (mostCurrent._full._fontsize));
mostCurrent._text.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent._full._font+".ttf"));
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._text.getObject()),(int) (0),(int) (_y+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),(int) (mostCurrent._scrollview1.getWidth()-10),mostCurrent._scrollview1.getHeight());
_su = new StringUtils();
mostCurrent._text.setHeight((int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._text.getObject()),BA.ObjectToCharSequence(mostCurrent._text.getText()))+10));
// _y moves past the measured text plus 30 px of gap: 200 px of text at _y 0 gives 230,
// while the label itself is 210 tall.
_y = (int) (_y+_su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._text.getObject()),BA.ObjectToCharSequence(mostCurrent._text.getText()))+30);
mostCurrent._scrollview1.getPanel().setHeight(_y);
 };
// An image slot shows the bitmap already held in _full._bitmap1 at the same index, and the column
// value goes into the view's tag.
if (mostCurrent._cur.GetString("aks"+BA.NumberToString(_i))!= null) { 
_pic = new ImageViewWrapper();
_pic.Initialize(mostCurrent.activityBA,"imageView");
_pic.setTag((Object)(mostCurrent._cur.GetString("aks"+BA.NumberToString(_i))));
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_pic.getObject()),(int) (0),_y,mostCurrent._scrollview1.getWidth(),mostCurrent._scrollview1.getHeight());
_pic.setBitmap((android.graphics.Bitmap)(mostCurrent._full._bitmap1[_i].getObject()));
// A bitmap wider than the screen is scaled to full width, keeping its aspect ratio. Example: on an
// 800 px wide screen, a 1600 by 800 bitmap becomes 800 by 400.
if (mostCurrent._full._bitmap1[_i].getWidth()>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)) { 
// wider than the screen: scale down keeping the aspect ratio
_pic.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
_pic.setHeight((int) (_pic.getWidth()/(double)mostCurrent._full._bitmap1[_i].getWidth()*mostCurrent._full._bitmap1[_i].getHeight()));
_pic.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 }else {
_pic.setWidth(mostCurrent._full._bitmap1[_i].getWidth());
_pic.setHeight(mostCurrent._full._bitmap1[_i].getHeight());
// A narrower bitmap keeps its own size and is centred. Example: a 400 px wide bitmap on an 800 px
// screen gets a left of 200.
_pic.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_pic.getWidth())/(double)2));
_pic.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 };
// The next slot starts 30 px below the image, and the inner panel height grows to match, so
// scrolling reaches the end.
_y = (int) (_y+_pic.getHeight()+30);
mostCurrent._scrollview1.getPanel().setHeight(_y);
 };
 }
};
// _tanzimat runs after the menu and content are built, so the settings controls already exist when
// it sets their values.
_tanzimat();
_tapcells();
return "";
}
// The back key finishes the activity. The sub returns False for every key, so HandleKeyDelayed
// treats every key as not handled.
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();};
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
// Flips the row's mark column in the database. A hidden _bookmark_add means the row is not marked
// yet, so it sets mark to 1 and shows the icon; otherwise it sets 0 and hides it. A toast confirms
// either way.
public static String  _bookmark_click() throws Exception{
mostCurrent._cur = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._full._s.ExecQuery("SELECT * FROM main WHERE ID= "+mostCurrent._full._fasl));
mostCurrent._cur.setPosition((int) (0));
mostCurrent._cur.Close();
if (mostCurrent._bookmark_add.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._full._s.ExecNonQuery("UPDATE main SET mark=1 WHERE ID="+mostCurrent._full._fasl);
mostCurrent._bookmark_add.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("به علاقه مندی ها اضافه شد"),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._full._s.ExecNonQuery("UPDATE main SET mark=0 WHERE ID="+mostCurrent._full._fasl);
mostCurrent._bookmark_add.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("از علاقه مندی ها حذف شد"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
// Opens the row whose ID is in the clicked button's tag. The id goes into _full._fasl; when
// _full._picshow is 1 the row's images are loaded into _full._bitmap1. The activity then finishes
// and starts again, so _activity_create shows the new row.
public static String  _btn_click() throws Exception{
ButtonWrapper _b = null;
int _i = 0;
_b = new ButtonWrapper();
// The sender is one of the buttons that the bookmarks section creates with event name "btn" and
// the row ID as its tag.
_b = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_b, anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA));
mostCurrent._full._fasl = BA.ObjectToString(_b.getTag());
// preload the row's images before reopening the reader
if (mostCurrent._full._picshow==1) { 
mostCurrent._cur = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._full._s.ExecQuery("SELECT * FROM main WHERE ID= "+mostCurrent._full._fasl));
mostCurrent._cur.setPosition((int) (0));
{
final int step = 1;
final int limit = (int) (14);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
// Only slots with a non-null aks column are loaded, from the asset named by the column value plus
// ".jpg"; other slots keep whatever bitmap they held before.
if (mostCurrent._cur.GetString("aks"+BA.NumberToString(_i))!= null) { 
mostCurrent._full._bitmap1[_i].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._cur.GetString("aks"+BA.NumberToString(_i))+".jpg",mostCurrent._activity.getHeight(),mostCurrent._activity.getWidth());
 };
 }
};
 };
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("safematn_noads"));
return "";
}
// Opens _ointent. If starting it throws, for example because no app can handle it, the exception
// is stored and a toast is shown.
public static String  _download_click() throws Exception{
try { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ointent.getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("کافه بازار بر روی تلفن همراه شما نصب نیست"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
// Creates new, uninitialized wrappers for this instance. It runs before activity_create, which
// initializes most of them or gets them from the layout.
public static String  _globals() throws Exception{
mostCurrent._scrollview1 = new ScrollViewWrapper();
mostCurrent._action_bar = new ImageViewWrapper();
mostCurrent._bookmark = new ImageViewWrapper();
mostCurrent._bookmark_add = new ImageViewWrapper();
mostCurrent._download = new ImageViewWrapper();
mostCurrent._ointent = new IntentWrapper();
// Download opens the author's page in the store until the other-apps section builds its own intent.
mostCurrent._ointent.Initialize(mostCurrent._ointent.ACTION_VIEW,"bazaar://collection?slug=by_author&aid=example_dev");
mostCurrent._cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_result1 = 0;
mostCurrent._text = new LabelWrapper();
mostCurrent._scrollview2 = new ScrollViewWrapper();
mostCurrent._action_bar = new ImageViewWrapper();
// Five labels, each wrapper created here and initialized in _activity_create.
mostCurrent._label1 = new LabelWrapper[(int) (5)];
{
int count = mostCurrent._label1.length;
for (int k = 0;k < count;k++) {
mostCurrent._label1[k] = new LabelWrapper();
}
}
;
mostCurrent._seekbar1 = new SeekBarWrapper();
mostCurrent._spinner1 = new SpinnerWrapper();
mostCurrent._obj1 = new anywheresoftware.b4a.agraham.reflection.Reflection();
mostCurrent._share = new ImageViewWrapper();
mostCurrent._lbltitle1 = new LabelWrapper();
mostCurrent._menupanel = new ScrollViewWrapper();
return "";
}
// Handles every menu button. It empties _scrollview2 and then compares the sender's tag with each
// section name; the matching branch fills the area again. A tag that matches none leaves it empty.
public static String  _menu_click() throws Exception{
ButtonWrapper _b = null;
ButtonWrapper _btn = null;
ButtonWrapper _sabt = null;
LabelWrapper _text = null;
BitmapDrawable _bg = null;
int _i = 0;
int _up = 0;
int _y = 0;
StringUtils _su = null;
_b = new ButtonWrapper();
_b = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_b, anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA));
mostCurrent._scrollview2.getPanel().RemoveAllViews();
// The settings section stacks a size label, the seek bar, a font label, the spinner, a sample
// label and a save button that raises "sabt".
if ((_b.getTag()).equals((Object)("تنظیمات"))) { 
_btn = new ButtonWrapper();
_btn.Initialize(mostCurrent.activityBA,"");
_btn.setText(BA.ObjectToCharSequence("تنظیمات"));
_btn.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (156),(int) (191),(int) (109)));
mostCurrent._scrollview2.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_sabt = new ButtonWrapper();
_sabt.Initialize(mostCurrent.activityBA,"sabt");
_sabt.setText(BA.ObjectToCharSequence("ذخیره تنظیمات"));
_sabt.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (156),(int) (191),(int) (109)));
mostCurrent._label1[(int) (0)].setText(BA.ObjectToCharSequence("اندازه متن"));
mostCurrent._label1[(int) (0)].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label1[(int) (0)].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._scrollview2.getPanel().AddView((android.view.View)(mostCurrent._label1[(int) (0)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
// _y stacks controls vertically from 0, each placed directly below the previous one's height.
_y = (int) (_y+mostCurrent._label1[(int) (0)].getHeight());
mostCurrent._scrollview2.getPanel().AddView((android.view.View)(mostCurrent._seekbar1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),mostCurrent.activityBA),(int) (48));
// The seek bar ranges from 0 to 50. Its value is the font size that _sabt_click saves.
mostCurrent._seekbar1.setMax((int) (50));
_y = (int) (_y+mostCurrent._seekbar1.getHeight());
mostCurrent._scrollview2.getPanel().setHeight(_y);
mostCurrent._label1[(int) (1)].setText(BA.ObjectToCharSequence("نوع قلم"));
mostCurrent._label1[(int) (1)].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label1[(int) (1)].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._scrollview2.getPanel().AddView((android.view.View)(mostCurrent._label1[(int) (1)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
_y = (int) (_y+mostCurrent._label1[(int) (1)].getHeight());
mostCurrent._spinner1.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (52),(int) (152),(int) (219)));
mostCurrent._scrollview2.getPanel().AddView((android.view.View)(mostCurrent._spinner1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_y = (int) (_y+mostCurrent._spinner1.getHeight());
mostCurrent._scrollview2.getPanel().setHeight(_y);
mostCurrent._label1[(int) (2)].setText(BA.ObjectToCharSequence("متن نمونه"));
mostCurrent._label1[(int) (2)].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label1[(int) (2)].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._scrollview2.getPanel().AddView((android.view.View)(mostCurrent._label1[(int) (2)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
// A 20 px gap comes after the sample label and after the save button, which takes the sample
// label's height.
_y = (int) (_y+mostCurrent._label1[(int) (2)].getHeight()+20);
mostCurrent._scrollview2.getPanel().AddView((android.view.View)(_sabt.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),mostCurrent.activityBA),mostCurrent._label1[(int) (2)].getHeight());
_y = (int) (_y+mostCurrent._label1[(int) (2)].getHeight()+20);
mostCurrent._scrollview2.getPanel().setHeight(_y);
 };
// The bookmarks section adds one button per row whose mark is 1, labelled with its onvan, tagged
// with its ID and raising "btn", which _btn_click handles.
if ((_b.getTag()).equals((Object)("علاقه مندی ها"))) { 
_btn = new ButtonWrapper();
_btn.Initialize(mostCurrent.activityBA,"");
_btn.setText(BA.ObjectToCharSequence("علاقه مندی ها"));
_btn.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (156),(int) (191),(int) (109)));
mostCurrent._scrollview2.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_up = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA);
mostCurrent._cur = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._full._s.ExecQuery("SELECT * FROM main WHERE mark = 1 "));
// one button per bookmarked row
{
final int step = 1;
// With no marked rows the limit is -1 and the loop adds nothing.
final int limit = (int) ((mostCurrent._cur.getRowCount()-1));
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
mostCurrent._cur.setPosition(_i);
_btn = new ButtonWrapper();
_btn.Initialize(mostCurrent.activityBA,"btn");
_btn.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("onvan")));
_btn.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransans.ttf"));
_btn.setTag((Object)(mostCurrent._cur.GetInt("ID")));
_bg = new BitmapDrawable();
_bg.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"button1.png").getObject()));
_btn.setBackground((android.graphics.drawable.Drawable)(_bg.getObject()));
mostCurrent._scrollview2.getPanel().AddView((android.view.View)(_btn.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_up,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
// Each next button starts one button height plus 1%y lower.
_up = (int) (_up+_btn.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
 }
};
// The area is one button height taller than _up. _btn is the last row's button, or the unadded
// header button when there are no rows.
mostCurrent._scrollview2.getPanel().setHeight((int) (_up+_btn.getHeight()));
 };
// The other-apps section starts the store intent right away instead of filling the area; a failure
// only shows a toast.
if ((_b.getTag()).equals((Object)("برنامه های دیگر ما"))) { 
try {
mostCurrent._ointent = new IntentWrapper();
mostCurrent._ointent.Initialize(mostCurrent._ointent.ACTION_VIEW,"bazaar://collection?slug=by_author&aid=example_dev");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ointent.getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("کافه بازار بر روی تلفن همراه شما نصب نیست"),anywheresoftware.b4a.keywords.Common.True);
 };
 };
// The about section shows the rahnama column of the setting table's first row as one white,
// centred label, sized to its measured text.
if ((_b.getTag()).equals((Object)("درباره ما"))) { 
_btn = new ButtonWrapper();
_btn.Initialize(mostCurrent.activityBA,"");
_btn.setText(BA.ObjectToCharSequence("درباره ما"));
_btn.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (156),(int) (191),(int) (109)));
mostCurrent._scrollview2.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_up = 0;
mostCurrent._cur = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._full._s.ExecQuery("SELECT * FROM setting"));
mostCurrent._cur.setPosition((int) (0));
_text = new LabelWrapper();
_text.Initialize(mostCurrent.activityBA,"Label");
_text.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("rahnama")));
_text.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_text.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_text.setTextSize((float) (mostCurrent._full._fontsize));
_text.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent._full._font+".ttf"));
mostCurrent._scrollview2.getPanel().AddView((android.view.View)(_text.getObject()),(int) (0),(int) (0+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),(int) (mostCurrent._scrollview2.getWidth()-10),mostCurrent._scrollview2.getHeight());
_su = new StringUtils();
_text.setHeight((int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_text.getObject()),BA.ObjectToCharSequence(_text.getText()))+10));
// The area's height is the measured text height plus 30 px, so the text can scroll fully into
// view.
_up = (int) (_up+_su.MeasureMultilineTextHeight((android.widget.TextView)(_text.getObject()),BA.ObjectToCharSequence(_text.getText()))+30);
mostCurrent._scrollview2.getPanel().setHeight(_up);
 };
// Like the about section, but it shows the manabe column in black.
if ((_b.getTag()).equals((Object)("منابع"))) { 
_btn = new ButtonWrapper();
_btn.Initialize(mostCurrent.activityBA,"");
_btn.setText(BA.ObjectToCharSequence("منابع"));
_btn.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (156),(int) (191),(int) (109)));
mostCurrent._scrollview2.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_up = 0;
mostCurrent._cur = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._full._s.ExecQuery("SELECT * FROM setting"));
mostCurrent._cur.setPosition((int) (0));
_text = new LabelWrapper();
_text.Initialize(mostCurrent.activityBA,"Label");
_text.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("manabe")));
_text.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_text.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_text.setTextSize((float) (mostCurrent._full._fontsize));
_text.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent._full._font+".ttf"));
mostCurrent._scrollview2.getPanel().AddView((android.view.View)(_text.getObject()),(int) (0),(int) (0+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),(int) (mostCurrent._scrollview2.getWidth()-10),mostCurrent._scrollview2.getHeight());
_su = new StringUtils();
_text.setHeight((int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_text.getObject()),BA.ObjectToCharSequence(_text.getText()))+10));
_up = (int) (_up+_su.MeasureMultilineTextHeight((android.widget.TextView)(_text.getObject()),BA.ObjectToCharSequence(_text.getText()))+30);
mostCurrent._scrollview2.getPanel().setHeight(_up);
 };
return "";
}
// Starts an ACTION_EDIT intent on a fixed web link; if it can't be started, the exception is
// stored and a toast is shown.
public static String  _panel2_click() throws Exception{
try {
mostCurrent._ointent = new IntentWrapper();
mostCurrent._ointent.Initialize(mostCurrent._ointent.ACTION_EDIT,"http://cafebazaar.ir/app/?id=com.example.app");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ointent.getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("کافه بازار بر روی تلفن همراه شما نصب نیست"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
// Saves the seek bar value and the spinner index into the setting table and copies them into
// _full. It then restarts the activity so that the reader text uses the new size and font.
public static String  _sabt_click() throws Exception{
mostCurrent._cur = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._full._s.ExecQuery("SELECT * FROM setting"));
mostCurrent._cur.setPosition((int) (0));
// Neither UPDATE has a WHERE clause, so each one writes every row of the setting table.
mostCurrent._full._s.ExecNonQuery("UPDATE setting SET fontsize ="+BA.NumberToString(mostCurrent._seekbar1.getValue()));
mostCurrent._full._s.ExecNonQuery("UPDATE setting SET font ="+BA.NumberToString(mostCurrent._spinner1.getSelectedIndex()));
mostCurrent._full._fontsize = mostCurrent._seekbar1.getValue();
// _full._font gets the item text, such as "yekan", not the index that was stored. Later loads add
// ".ttf" to it.
mostCurrent._full._font = mostCurrent._spinner1.GetItem(mostCurrent._spinner1.getSelectedIndex());
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تنظیمات ذخیره شد"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("safematn_noads"));
return "";
}
// Moving the seek bar resizes only the sample label, as a preview. Nothing is saved until sabt is
// clicked.
public static String  _seekbar_valuechanged(int _value,boolean _userchanged) throws Exception{
mostCurrent._label1[(int) (2)].setTextSize((float) (_value));
return "";
}
// Calls setShadowLayer on the view wrapped by _lbl through reflection, passing radius, x and y
// offset and colour with the listed parameter types.
public static String  _settextshadow(anywheresoftware.b4a.objects.ConcreteViewWrapper _lbl,float _radius,float _dx,float _dy,int _color) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _obj = null;
_obj = new anywheresoftware.b4a.agraham.reflection.Reflection();
_obj.Target = _lbl.getObject();
_obj.RunMethod4("setShadowLayer",new Object[]{(Object)(_radius),(Object)(_dx),(Object)(_dy),(Object)(_color)},new String[]{"java.lang.float","java.lang.float","java.lang.float","java.lang.int"});
return "";
}
// Asks for confirmation in a modal dialog. A positive answer shares the row's onvan and texts
// through a chooser; choosing the second button, which is passed in the cancel slot, shows a
// toast; the third slot is empty.
public static String  _share_click() throws Exception{
_result1 = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("آیا قصد به اشتراک گذاشتن این مطلب را دارید؟"),BA.ObjectToCharSequence("اشتراک گذاری"),"بله","خیر","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
// The positive answer hands the chapter's title and texts to the share chooser; a cancel shows a
// toast.
if (_result1==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// The row is read again, since a menu section may have reused _cur.
final anywheresoftware.b4a.sql.SQL.CursorWrapper _row = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._full._s.ExecQuery2("SELECT * FROM main WHERE ID = ?",new String[]{mostCurrent._full._fasl}));
_row.setPosition((int) (0));
String _matn = _row.GetString("onvan");
// The shared text starts with onvan and adds each non-null matn slot on its own line. Example:
// onvan "T", matn0 "a", matn1 null, matn2 "b" gives "T\na\nb".
for (int _i = 0;_i <= 14 ;_i = _i + 1 ) {
if (_row.GetString("matn"+BA.NumberToString(_i))!= null) { 
_matn = _matn+"\n"+_row.GetString("matn"+BA.NumberToString(_i));};
 }
final IntentWrapper _send = new IntentWrapper();
_send.Initialize(_send.ACTION_SEND,"");
// A plain-text ACTION_SEND with the text in EXTRA_TEXT, wrapped in a chooser so that the user
// picks the target app.
_send.SetType("text/plain");
_send.PutExtra("android.intent.extra.TEXT",(Object)(_matn));
_send.WrapAsIntentChooser("اشتراک گذاری");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_send.getObject()));
 }else if(_result1==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("اشترک گذاری لغو شد"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
// Choosing a font applies it only to the sample label, as a preview, by loading "<item>.ttf" from
// the assets.
public static String  _spinner_itemclick(int _position,Object _value) throws Exception{
mostCurrent._label1[(int) (2)].setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(BA.ObjectToString(_value)+".ttf"));
return "";
}
// The standard2 callbacks below only write a log line; none of them changes the screen.
public static String  _standard2_onerror(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("53342337","onError "+_error,0);
return "";
}
public static String  _standard2_onhidebannerview() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("53407873","onHideBannerView",0);
return "";
}
public static String  _standard2_onnoadavailable() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("53473409","onNoAdAvailable",0);
return "";
}
public static String  _standard2_onnonetwork() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("53604481","onNoNetwork",0);
return "";
}
public static String  _standard2_onrequestfilled() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("53538945","onRequestFilled",0);
return "";
}
public static String  _tanzimat() throws Exception{
mostCurrent._cur = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._full._s.ExecQuery("SELECT * FROM setting"));
mostCurrent._cur.setPosition((int) (0));
mostCurrent._seekbar1.setValue(mostCurrent._full._fontsize);
mostCurrent._spinner1.setSelectedIndex(mostCurrent._cur.GetInt("font"));
mostCurrent._label1[(int) (2)].setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent._full._font+".ttf"));
return "";
}
// Returns without doing anything; _activity_create calls it last.
public static String  _tapcells() throws Exception{
return "";
}
}

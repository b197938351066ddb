/*
 * Shows one chapter read from a local SQLite database: its title, up to fifteen text blocks and
 * pictures stacked in a scroll view, and a hidden side menu with five sections that each fill a
 * second scroll view. The lifecycle methods pass every Android callback to the shared BA process
 * object. onCreate sets up a BALayout, WaitForLayout polls until that layout has a width, and
 * afterFirstLayout then builds the activity BA, runs _globals and raises activity_create and
 * activity_resume. The underscore-prefixed static handlers are raised by name through processBA.
 * Most of them reach views through mostCurrent and shared state through the full module's fields:
 * the database handle, chapter ID, font, font size and bitmaps.
 */
package com.brivoria.chaghhabekhanand;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class safematn_ads extends Activity implements B4AActivity{
	/**
	 * The instance in the foreground. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. The static handlers and WaitForLayout read it, and the this != mostCurrent
	 * checks drop work that belongs to an instance that has been replaced.
	 */
	public static safematn_ads mostCurrent;
	/**
	 * Becomes true once WaitForLayout has run the first-layout setup. Each onCreate resets it to
	 * false, so the setup runs once per new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised. It is passed to that
	 * event as FirstTime and cleared right after, and the SHELL event is raised only while it is
	 * true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process by the first onCreate and reused by later instances. It holds the
	 * subs loaded from this class, so every handler below is raised through it.
	 */
	public static BA processBA;
    /**
     * Per-instance BA, null until afterFirstLayout creates it. onResume uses that null to tell
     * that create has not finished.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created on the first addMenuItem call. While it is null, onCreateOptionsMenu adds nothing
     * and returns false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance if it is a different one, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the paused flag and mostCurrent
     * unchanged.
     */
    public static boolean dontPause;
    /**
     * Answer code from the last share dialog, compared against DialogResponse values in
     * _share_click.
     */
    public static int _result1 = 0;
/**
 * Cached result of looking up activity_keypress, null until the first key press. onKeyUpSubExist
 * does the same for activity_keyup.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
         
	/**
	 * Calls initializeProcessGlobals on the package's main class by reflection. If the class or
	 * method is missing, or the call throws, the exception is wrapped in a RuntimeException, which
	 * aborts afterFirstLayout. That method calls this every time an instance is created.
	 */
	public static void initializeProcessGlobals() {
		 try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}


public static Class<?> getObject() {
		return safematn_ads.class;
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first create in a process builds processBA, loads its subs and records the
		// display density for BALayout. A later create reuses processBA and finishes the instance
		// saved in previousOne, unless that instance is this one.
		if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "com.brivoria.chaghhabekhanand", "com.brivoria.chaghhabekhanand.safematn_ads");
		 processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
        
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (safematn_ads).");
				p.finish();
			}
		}
        // Events stay in the paused state until afterFirstLayout clears the flag, after
        // activity_create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature has to be called before setContentView. Calling it after content has been
		// added makes Android throw.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
        // Drops the reference to the previous instance's activity BA until afterFirstLayout stores
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, WaitForLayout is posted after 5 ms. When it returns
        // false, the runnable is not posted here.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs once per instance, after the layout has a size. It builds the activity BA and wrappers,
	 * raises the globals, create and resume events, then refreshes the options menu.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while the layout was being polled. In that case
        // this stale instance builds nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.brivoria.chaghhabekhanand", "com.brivoria.chaghhabekhanand.safematn_ads");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view ID counter, so IDs for views made in this instance count from the start
        // again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.brivoria.chaghhabekhanand.safematn_ads", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // The order matters: process globals, then _globals to create fresh view wrappers, then
        // activity_create, which initializes those wrappers and loads the layout into them.
        initializeProcessGlobals();		
        initializeGlobals();
		
        BA.LogInfo("** Activity (safematn_ads) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may finish this activity or start another one, as _btn_click and
		// _sabt_click do. The resume steps are then skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (safematn_ads) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection, and only on API 11 or higher, so
        // onCreateOptionsMenu runs again with the items added during create.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	/**
	 * Items are kept in the order they were added, and onCreateOptionsMenu adds them to the menu
	 * in that order.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists, which is the event onOptionsItemSelected raises for the home item. Errors
            // from the reflection calls are printed and ignored.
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
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home item is routed to activity_actionbarhomeclick and reported as handled. All other
    // items go to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    // Returns true whatever the hook does, so the menu is always shown.
    super.onPrepareOptionsMenu(menu);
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
       // activity_windowfocuschanged is raised only if that sub exists, and it receives the new
       // focus state.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Each menu item gets its own listener that holds the lower-cased event name. A click raises
	 * that name plus "_click" with the item title as sender and always reports the click as
	 * handled.
	 */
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
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
		runDirectly(kc);	
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result for BACK
		 * finishes the activity, and a false result for any other key returns false so the default
		 * handling runs. For example, _activity_keypress returns false for BACK, so finish() is
		 * called here as well.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
		// setIntent makes getIntent return the new intent from now on, not the one that first
		// started the activity.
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
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (safematn_ads) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (safematn_ads) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A pause that is not a finish is stored in previousOne, so a later onCreate can finish
        // this instance if a second one starts.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears previousOne, so no later onCreate finishes an instance that has already been
		// destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		// This instance becomes current again. The resume event is posted, not raised here, and
		// only once activityBA exists. During the first create, afterFirstLayout raises
		// activity_resume itself.
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		/**
		 * Gives up if the instance it was posted for is no longer current. mostCurrent is checked
		 * again before activity_resume is raised.
		 */
		public void run() {
            safematn_ads mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (safematn_ads) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	// Waits until the layout has been measured before running the first-layout setup.
	static class WaitForLayout implements Runnable {
		/**
		 * Stops if setup already ran or no instance is current. While the layout width is still 0,
		 * it polls again every 5 ms.
		 */
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Sets the layout parameters to the measured size, for example 1080 x 1920 px, so
			// later views are placed against fixed pixel bounds. The flag is then raised and the
			// setup runs.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // processBA receives the full result, intent data included. The onactivityresult hook
         // receives only the request and result codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises the globals event, which runs _globals and replaces this instance's view wrappers
		// with new ones.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // grantResults is read at the same index as permissions. Each pair raises
        // activity_permissionresult with the permission name and whether it was granted.
        for (int i = 0;i < permissions.length;i++) {
            // One event is raised per permission, in array order.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
    }

/**
 * View wrappers and the shared cursor for the current instance. _globals creates them, and
 * _activity_create initializes them or binds them through the "matn" layout.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _action_bar = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _bookmark = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _bookmark_add = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _download = null;
public anywheresoftware.b4a.objects.IntentWrapper _ointent = null;
/**
 * Shared cursor. _activity_create, _bookmark_click, _btn_click, _menu_click, _sabt_click and
 * _tanzimat each assign a new query result to it.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
public anywheresoftware.b4a.objects.LabelWrapper _text = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview2 = null;
/**
 * Holds five labels. The settings section uses only indices 0 to 2, and index 2 is the live sample
 * whose font and size follow the controls.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _label1 = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _seekbar1 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner1 = null;
public anywheresoftware.b4a.agraham.reflection.Reflection _obj1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _share = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _menupanel = null;
public main _main = null;
public anim _anim = null;
public menu _menu = null;
/**
 * The full module holds the state shared across activities: the database _s, the chapter ID _fasl,
 * _font, _fontsize, _picshow and the bitmaps.
 */
public full _full = null;
public safematn_noads _safematn_noads = null;
public w1 _w1 = null;
/**
 * Flips the visibility of the menu panel, which _activity_create adds hidden.
 */
public static String  _action_bar_click() throws Exception{
mostCurrent._menupanel.setVisible(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._menupanel.getVisible()));
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
int _y = 0;
int _which = 0;
mostCurrent._activity.LoadLayout("matn",mostCurrent.activityBA);
// scrollview2 is given the screen height minus 96 dip. On a 1920 px screen at density 3 that is
// 1920 - 288 = 1632 px.
mostCurrent._scrollview2.Initialize(mostCurrent.activityBA,(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (96)))));
mostCurrent._spinner1.Initialize(mostCurrent.activityBA,"spinner");
mostCurrent._seekbar1.Initialize(mostCurrent.activityBA,"SeekBar");
// The spinner entries are font file names without the extension. Each entry is loaded as name +
// ".ttf" from the assets, and its position is the index stored in the setting table.
mostCurrent._spinner1.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"f2","yekan","mehdi","tahoma"}));
{
final int step20 = 1;
final int limit20 = (int) (mostCurrent._label1.length-1);
for (int i = (int) (0) ;(step20 > 0 && i <= limit20) || (step20 < 0 && i >= limit20) ;i = ((int)(0 + i + step20))  ) {
// All five labels are initialized with an empty event name, so they raise no events.
mostCurrent._label1[i].Initialize(mostCurrent.activityBA,"");
 }
};
// The toolbar bitmaps come from the full module, which has to load them before this screen is
// created.
mostCurrent._action_bar.setBitmap((android.graphics.Bitmap)(mostCurrent._full._action_bar_bitmap.getObject()));
mostCurrent._bookmark.setBitmap((android.graphics.Bitmap)(mostCurrent._full._bookmark.getObject()));
mostCurrent._bookmark_add.setBitmap((android.graphics.Bitmap)(mostCurrent._full._bookmark_add.getObject()));
// The menu panel covers the reading area below the top bar and starts hidden. The menu icon shows
// and hides it. It scrolls as one, buttons and sections together.
mostCurrent._menupanel.Initialize(mostCurrent.activityBA,(int) (0));
mostCurrent._menupanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (236),(int) (240),(int) (241)));
mostCurrent._menupanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The panel starts at 30%x and spans 70%x, from the top of scrollview1 to the bottom of the
// screen. On a 1080 px wide screen that is left 324 and width 756.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._menupanel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),mostCurrent._scrollview1.getTop(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._scrollview1.getTop()));
_y = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA);
// Five buttons are styled, and each gets the text and tag of one menu section and goes on the menu
// panel.
final ButtonWrapper[] _btn = new ButtonWrapper[(int) (5)];
{
int d0 = _btn.length;
for (int i0 = 0;i0 < d0;i0++) {
_btn[i0] = new ButtonWrapper();
}
}
;
{
final int step45 = 1;
final int limit45 = (int) (_btn.length-1);
for (int i = (int) (0) ;(step45 > 0 && i <= limit45) || (step45 < 0 && i >= limit45) ;i = ((int)(0 + i + step45))  ) {
_btn[i].Initialize(mostCurrent.activityBA,"menu");
_btn[i].setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransans.ttf"));
_btn[i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_btn[i].setTextSize((float) (13));
final anywheresoftware.b4a.objects.drawable.BitmapDrawable _bg = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bg.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"button1.png").getObject()));
_btn[i].setBackground((android.graphics.drawable.Drawable)(_bg.getObject()));
 }
};
// Each button's tag is the same string as its text. _menu_click picks a section by comparing the
// tag to these strings, so the two sets must match character for character.
_btn[(int) (0)].setText(BA.ObjectToCharSequence("تنظیمات"));
_btn[(int) (0)].setTag((Object)("تنظیمات"));
mostCurrent._menupanel.getPanel().AddView((android.view.View)(_btn[(int) (0)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
_y = (int) (_y+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_btn[(int) (1)].setText(BA.ObjectToCharSequence("علاقه مندی ها"));
_btn[(int) (1)].setTag((Object)("علاقه مندی ها"));
mostCurrent._menupanel.getPanel().AddView((android.view.View)(_btn[(int) (1)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
_y = (int) (_y+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_btn[(int) (2)].setText(BA.ObjectToCharSequence("برنامه های دیگر ما"));
_btn[(int) (2)].setTag((Object)("برنامه های دیگر ما"));
mostCurrent._menupanel.getPanel().AddView((android.view.View)(_btn[(int) (2)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
_y = (int) (_y+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_btn[(int) (3)].setText(BA.ObjectToCharSequence("درباره ما"));
_btn[(int) (3)].setTag((Object)("درباره ما"));
mostCurrent._menupanel.getPanel().AddView((android.view.View)(_btn[(int) (3)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
_y = (int) (_y+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_btn[(int) (4)].setText(BA.ObjectToCharSequence("منابع"));
_btn[(int) (4)].setTag((Object)("منابع"));
mostCurrent._menupanel.getPanel().AddView((android.view.View)(_btn[(int) (4)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
// Each button is 9%y tall and placed every 10%y after a 1%y margin. On a 1920 px screen, _y goes
// 19, 211, 403, 595, 787 and ends at 979, where scrollview2 is placed.
_y = (int) (_y+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._menupanel.getPanel().AddView((android.view.View)(mostCurrent._scrollview2.getObject()),(int) (0),_y,mostCurrent._menupanel.getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The sections set scrollview2 to 100%y, so the menu scrolls over the buttons and that height.
mostCurrent._menupanel.getPanel().setHeight((int) (_y+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)));
// The database is copied out of the assets only when no copy exists yet. Later runs keep the
// bookmark marks and settings written to the internal copy.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"all.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"all.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"all.db");
 };
// The database is opened once and shared through the full module, and later screens reuse that
// connection.
if (mostCurrent._full._s.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._full._s.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"all.db",anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Reads the chapter whose ID is full._fasl. setPosition(0) expects that row to exist.
mostCurrent._cur = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._full._s.ExecQuery("SELECT * FROM main WHERE ID= "+mostCurrent._full._fasl));
mostCurrent._cur.setPosition((int) (0));
// The bookmark_add overlay is shown when mark is not 0 and hidden when it is 0. _bookmark_click
// then treats its visibility as the current bookmark state.
if (mostCurrent._cur.GetInt("mark")==0) { 
mostCurrent._bookmark_add.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._bookmark_add.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
_y = (int) (0);
{
final int step76 = 1;
final int limit76 = (int) (14);
// Reads columns matn0 to matn14 and aks0 to aks14. Each column that is not null adds a text block
// or picture below the previous one, and _y tracks the bottom of the content.
for (_which = (int) (0) ;(step76 > 0 && _which <= limit76) || (step76 < 0 && _which >= limit76) ;_which = ((int)(0 + _which + step76))  ) {
mostCurrent._lbltitle1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransans.ttf"));
mostCurrent._lbltitle1.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("onvan")));
if ((mostCurrent._cur.GetString("matn"+BA.NumberToString(_which))!= null)) { 
mostCurrent._text = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._text.Initialize(mostCurrent.activityBA,"Label");
mostCurrent._text.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("matn"+BA.NumberToString(_which))));
mostCurrent._text.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._text.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._text.setTextSize(mostCurrent._full._fontsize);
mostCurrent._text.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent._full._font+".ttf"));
// The label is added at full scroll-view size before it is measured, so the measurement uses its
// real width. It is then shrunk to the measured height plus 10.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._text.getObject()),(int) (0),(int) (0+(_y+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA))),(int) (mostCurrent._scrollview1.getWidth()-10),mostCurrent._scrollview1.getHeight());
final anywheresoftware.b4a.objects.StringUtils _su = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._text.setHeight((int) (10+_su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._text.getObject()),BA.ObjectToCharSequence(mostCurrent._text.getText()))));
// If the text measures 400 px, the label becomes 410 px tall and _y moves down by 430, which
// leaves a 30 px gap before the next block.
_y = (int) (_y+_su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._text.getObject()),BA.ObjectToCharSequence(mostCurrent._text.getText()))+30);
mostCurrent._scrollview1.getPanel().setHeight(_y);
 };
// The picture's tag is the asset name from the aks column. Its bitmap comes from full._bitmap1 at
// the same index, which has to be loaded beforehand, as _btn_click does when _picshow is 1.
if ((mostCurrent._cur.GetString("aks"+BA.NumberToString(_which))!= null)) { 
final anywheresoftware.b4a.objects.ImageViewWrapper _pic = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pic.Initialize(mostCurrent.activityBA,"imageView");
_pic.setTag((Object)(mostCurrent._cur.GetString("aks"+BA.NumberToString(_which))));
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_pic.getObject()),(int) (0),(int) (0+_y),mostCurrent._scrollview1.getWidth(),mostCurrent._scrollview1.getHeight());
_pic.setBitmap((android.graphics.Bitmap)(mostCurrent._full._bitmap1[_which].getObject()));
// A bitmap wider than the screen is scaled to 100%x with its aspect ratio kept. For example, 1600
// x 900 on a 1080 px screen becomes 1080 x 607.
if (mostCurrent._full._bitmap1[_which].getWidth()>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)) { 
_pic.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
_pic.setHeight((int) (_pic.getWidth()/(double)mostCurrent._full._bitmap1[_which].getWidth()*mostCurrent._full._bitmap1[_which].getHeight()));
_pic.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 }else {
_pic.setWidth(mostCurrent._full._bitmap1[_which].getWidth());
_pic.setHeight(mostCurrent._full._bitmap1[_which].getHeight());
// A narrower bitmap keeps its own size and is centered. A 600 px wide bitmap on a 1080 px screen
// gets left = (1080 - 600) / 2 = 240.
_pic.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_pic.getWidth())/(double)2));
_pic.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 };
_y = (int) (_y+_pic.getHeight()+30);
mostCurrent._scrollview1.getPanel().setHeight(_y);
 };
 }
};
// Runs after the content is built, so the settings controls show the stored values before the user
// opens the menu.
_tanzimat();
_tapcells();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// BACK finishes the activity here. Returning false also makes HandleKeyDelayed.runDirectly call
// finish(), and any other key falls through to the default handling.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Whether bookmark_add is visible decides the direction. A hidden overlay sets mark to 1 and shows
 * it, and a visible one sets mark to 0 and hides it, each with a toast.
 */
public static String  _bookmark_click() throws Exception{
mostCurrent._cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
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
/**
 * Opens the chapter whose ID is the tag of the clicked favorite button. The activity finishes and
 * starts "safematn_ads" again.
 */
public static String  _btn_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _clicked = null;
int _i = 0;
_clicked = new anywheresoftware.b4a.objects.ButtonWrapper();
_clicked.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The tag is the row ID that the favorites section stored as an int. Converted to a string, it
// becomes the chapter ID that the next screen queries.
mostCurrent._full._fasl = BA.ObjectToString(_clicked.getTag());
// When _picshow is 1, a sampled bitmap is decoded for each non-null aks column, so the new screen
// finds full._bitmap1 filled at the matching indices.
if (mostCurrent._full._picshow==1) { 
mostCurrent._cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cur = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._full._s.ExecQuery("SELECT * FROM main WHERE ID= "+mostCurrent._full._fasl));
mostCurrent._cur.setPosition((int) (0));
{
final int step49 = 1;
final int limit49 = (int) (14);
for (_i = (int) (0) ;(step49 > 0 && _i <= limit49) || (step49 < 0 && _i >= limit49) ;_i = ((int)(0 + _i + step49))  ) {
if ((mostCurrent._cur.GetString("aks"+BA.NumberToString(_i))!= null)) { 
mostCurrent._full._bitmap1[_i].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._cur.GetString("aks"+BA.NumberToString(_i))+".jpg",mostCurrent._activity.getHeight(),mostCurrent._activity.getWidth());
 };
 }
};
 };
// Finishes this screen and starts the same activity by name, so a fresh instance builds the chosen
// chapter.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("safematn_ads"));
return "";
}
public static String  _download_click() throws Exception{
try { 
// Starts whatever intent _ointent currently holds. If no app handles it, the exception is stored
// on processBA and a toast is shown.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ointent.getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("کافه بازار بر روی تلفن همراه شما نصب نیست"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Runs through the globals event before activity_create and replaces every view wrapper with an
 * uninitialized one. Views from an earlier instance are therefore never reused.
 */
public static String  _globals() throws Exception{
int _i = 0;
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._action_bar = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bookmark = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bookmark_add = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._download = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ointent = new anywheresoftware.b4a.objects.IntentWrapper();
// Download opens the author's page in the store until the other-apps section builds its own intent.
mostCurrent._ointent.Initialize("android.intent.action.VIEW","bazaar://collection?slug=by_author&aid=sample_dev");
mostCurrent._cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_result1 = 0;
mostCurrent._text = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scrollview2 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._action_bar = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper[(int) (5)];
{
int d0 = mostCurrent._label1.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._label1[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._seekbar1 = new anywheresoftware.b4a.objects.SeekBarWrapper();
mostCurrent._spinner1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._obj1 = new anywheresoftware.b4a.agraham.reflection.Reflection();
mostCurrent._share = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbltitle1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._menupanel = new anywheresoftware.b4a.objects.ScrollViewWrapper();
return "";
}
/**
 * These callbacks only log, each under its own fixed tag.
 */
public static String  _interstital_onclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("55636097","onClosed",0);
return "";
}
public static String  _interstital_onerror(String _errormessage) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("55701633","onError error:"+_errormessage,0);
return "";
}
public static String  _interstital_onopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("55570561","onOpened",0);
return "";
}
public static String  _interstital_onresponse() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("55767169","onResponse",0);
return "";
}
/**
 * Empties scrollview2, then compares the sender's tag with each section string in turn. Only the
 * matching block fills scrollview2 and sets its height.
 */
public static String  _menu_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _clicked = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
int _y = 0;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _text = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
_clicked = new anywheresoftware.b4a.objects.ButtonWrapper();
_clicked.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._scrollview2.getPanel().RemoveAllViews();
if ((_clicked.getTag()).equals((Object)("تنظیمات"))) { 
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.Initialize(mostCurrent.activityBA,"");
_btn.setText(BA.ObjectToCharSequence("تنظیمات"));
_btn.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (156),(int) (191),(int) (109)));
mostCurrent._scrollview2.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.Initialize(mostCurrent.activityBA,"sabt");
_btn.setText(BA.ObjectToCharSequence("ذخیره تنظیمات"));
_btn.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (156),(int) (191),(int) (109)));
mostCurrent._label1[(int) (0)].setText(BA.ObjectToCharSequence("اندازه متن"));
mostCurrent._label1[(int) (0)].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label1[(int) (0)].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// With 48 dip = 144 px at density 3: label0 takes 0 to 144, the seek bar takes 144 to 192, label1
// ends at 336 and the spinner at 486, label2 ends at 696, and _y becomes 716.
mostCurrent._scrollview2.getPanel().AddView((android.view.View)(mostCurrent._label1[(int) (0)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
_y = 0;
_y = (int) (0+mostCurrent._label1[(int) (0)].getHeight());
mostCurrent._scrollview2.getPanel().AddView((android.view.View)(mostCurrent._seekbar1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),mostCurrent.activityBA),(int) (48));
// The slider range is 0 to 50. _seekbar_valuechanged uses its value as the sample text size, and
// _sabt_click stores it as the font size.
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
_y = (int) (_y+mostCurrent._label1[(int) (2)].getHeight()+20);
mostCurrent._scrollview2.getPanel().AddView((android.view.View)(_btn.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),mostCurrent.activityBA),mostCurrent._label1[(int) (2)].getHeight());
// The panel gets one more label height plus 20 px below _y, for the save button under the sample
// text.
mostCurrent._scrollview2.getPanel().setHeight((int) (_y+mostCurrent._label1[(int) (2)].getHeight()+20));
 };
if ((_clicked.getTag()).equals((Object)("علاقه مندی ها"))) { 
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.Initialize(mostCurrent.activityBA,"");
_btn.setText(BA.ObjectToCharSequence("علاقه مندی ها"));
_btn.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (156),(int) (191),(int) (109)));
mostCurrent._scrollview2.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_y = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA);
// Lists every row with mark = 1. Each row becomes a button with event "btn" and its ID as tag, so
// a click runs _btn_click. Buttons are 12%y tall and placed every 13%y.
mostCurrent._cur = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._full._s.ExecQuery("SELECT * FROM main WHERE mark = 1 "));
{
final int step90 = 1;
final int limit90 = (int) (mostCurrent._cur.getRowCount()-1);
for (_i = (int) (0) ;(step90 > 0 && _i <= limit90) || (step90 < 0 && _i >= limit90) ;_i = ((int)(0 + _i + step90))  ) {
mostCurrent._cur.setPosition(_i);
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.Initialize(mostCurrent.activityBA,"btn");
_btn.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("onvan")));
_btn.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransans.ttf"));
_btn.setTag((Object)(mostCurrent._cur.GetInt("ID")));
final anywheresoftware.b4a.objects.drawable.BitmapDrawable _bg = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bg.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"button1.png").getObject()));
_btn.setBackground((android.graphics.drawable.Drawable)(_bg.getObject()));
mostCurrent._scrollview2.getPanel().AddView((android.view.View)(_btn.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
_y = (int) (_y+_btn.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
 }
};
// The panel height is the last _y plus one button height, which gives room below the last
// favorite.
mostCurrent._scrollview2.getPanel().setHeight((int) (_y+_btn.getHeight()));
 };
if ((_clicked.getTag()).equals((Object)("برنامه های دیگر ما"))) { 
// Adds no views, so scrollview2 stays empty. Starting the store intent leaves this screen, and a
// failure shows a toast.
try { 
mostCurrent._ointent = new anywheresoftware.b4a.objects.IntentWrapper();
mostCurrent._ointent.Initialize("android.intent.action.VIEW","bazaar://collection?slug=by_author&aid=sample_dev");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ointent.getObject()));
 } 
       catch (Exception e29) {
			processBA.setLastException(e29);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("کافه بازار بر روی تلفن همراه شما نصب نیست"),anywheresoftware.b4a.keywords.Common.True);
 };
 };
if ((_clicked.getTag()).equals((Object)("درباره ما"))) { 
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.Initialize(mostCurrent.activityBA,"");
_btn.setText(BA.ObjectToCharSequence("درباره ما"));
_btn.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (156),(int) (191),(int) (109)));
mostCurrent._scrollview2.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The about and sources sections read the first row of the setting table. About shows the rahnama
// column in white, and sources shows the manabe column in black.
mostCurrent._cur = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._full._s.ExecQuery("SELECT * FROM setting"));
mostCurrent._cur.setPosition((int) (0));
_text = new anywheresoftware.b4a.objects.LabelWrapper();
_text.Initialize(mostCurrent.activityBA,"Label");
_text.setText(BA.ObjectToCharSequence((mostCurrent._cur.GetString("rahnama"))));
_text.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_text.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_text.setTextSize(mostCurrent._full._fontsize);
_text.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent._full._font+".ttf"));
mostCurrent._scrollview2.getPanel().AddView((android.view.View)(_text.getObject()),(int) (0),(int) (0+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),(int) (mostCurrent._scrollview2.getWidth()-10),mostCurrent._scrollview2.getHeight());
_su = new anywheresoftware.b4a.objects.StringUtils();
_text.setHeight((int) (10+_su.MeasureMultilineTextHeight((android.widget.TextView)(_text.getObject()),BA.ObjectToCharSequence(_text.getText()))));
// The panel height is the measured text height plus 30, so the scroll range matches the text.
_y = (int) (0+_su.MeasureMultilineTextHeight((android.widget.TextView)(_text.getObject()),BA.ObjectToCharSequence(_text.getText()))+30);
mostCurrent._scrollview2.getPanel().setHeight(_y);
 };
if ((_clicked.getTag()).equals((Object)("منابع"))) { 
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.Initialize(mostCurrent.activityBA,"");
_btn.setText(BA.ObjectToCharSequence("منابع"));
_btn.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (156),(int) (191),(int) (109)));
mostCurrent._scrollview2.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cur = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._full._s.ExecQuery("SELECT * FROM setting"));
mostCurrent._cur.setPosition((int) (0));
_text = new anywheresoftware.b4a.objects.LabelWrapper();
_text.Initialize(mostCurrent.activityBA,"Label");
_text.setText(BA.ObjectToCharSequence((mostCurrent._cur.GetString("manabe"))));
_text.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_text.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_text.setTextSize(mostCurrent._full._fontsize);
_text.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent._full._font+".ttf"));
mostCurrent._scrollview2.getPanel().AddView((android.view.View)(_text.getObject()),(int) (0),(int) (0+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),(int) (mostCurrent._scrollview2.getWidth()-10),mostCurrent._scrollview2.getHeight());
_su = new anywheresoftware.b4a.objects.StringUtils();
_text.setHeight((int) (10+_su.MeasureMultilineTextHeight((android.widget.TextView)(_text.getObject()),BA.ObjectToCharSequence(_text.getText()))));
_y = (int) (0+_su.MeasureMultilineTextHeight((android.widget.TextView)(_text.getObject()),BA.ObjectToCharSequence(_text.getText()))+30);
mostCurrent._scrollview2.getPanel().setHeight(_y);
 };
return "";
}
/**
 * Opens the store page of another app. A failure is stored on processBA and shown as a toast.
 */
public static String  _panel2_click() throws Exception{
try { 
mostCurrent._ointent = new anywheresoftware.b4a.objects.IntentWrapper();
mostCurrent._ointent.Initialize("android.intent.action.EDIT","http://cafebazaar.ir/app/?id=com.example.otherapp");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ointent.getObject()));
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("کافه بازار بر روی تلفن همراه شما نصب نیست"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Saves the slider value and the spinner index to the setting table, and keeps the size and the
 * font name in the full module. For example, choosing "tahoma" (index 3) stores font = 3 and sets
 * full._font to "tahoma".
 */
public static String  _sabt_click() throws Exception{
mostCurrent._cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cur = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._full._s.ExecQuery("SELECT * FROM setting"));
mostCurrent._cur.setPosition((int) (0));
mostCurrent._full._s.ExecNonQuery("UPDATE setting SET fontsize ="+BA.NumberToString(mostCurrent._seekbar1.getValue()));
mostCurrent._full._s.ExecNonQuery("UPDATE setting SET font ="+BA.NumberToString(mostCurrent._spinner1.getSelectedIndex()));
mostCurrent._full._fontsize = mostCurrent._seekbar1.getValue();
mostCurrent._full._font = BA.ObjectToString(mostCurrent._spinner1.GetItem(mostCurrent._spinner1.getSelectedIndex()));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تنظیمات ذخیره شد"),anywheresoftware.b4a.keywords.Common.False);
// The activity restarts as "safematn_ads" so the new font settings are applied when that screen
// builds.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("safematn_ads"));
return "";
}
/**
 * Previews the text size on the sample label while the slider moves. The value is only saved in
 * _sabt_click.
 */
public static String  _seekbar_valuechanged(int _value,boolean _userchanged) throws Exception{
mostCurrent._label1[(int) (2)].setTextSize((float) (_value));
return "";
}
/**
 * Calls setShadowLayer on the wrapped view by reflection, with the radius, x offset, y offset and
 * color given as three floats and an int.
 */
public static String  _settextshadow(anywheresoftware.b4a.objects.ConcreteViewWrapper _cwv,float _radius,float _dx,float _dy,int _Color) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _obj = null;
_obj = new anywheresoftware.b4a.agraham.reflection.Reflection();
_obj.Target = _cwv.getObject();
_obj.RunMethod4("setShadowLayer",new Object[]{(Object)(_radius),(Object)(_dx),(Object)(_dy),(Object)(_Color)},new String[]{"java.lang.float","java.lang.float","java.lang.float","java.lang.int"});
return "";
}
public static String  _share_click() throws Exception{
// Msgbox2 waits until the user answers. POSITIVE hands the chapter's title and texts to the share
// chooser, and a CANCEL result shows a toast.
_result1 = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("آیا قصد به اشتراک گذاشتن این مطلب را دارید؟"),BA.ObjectToCharSequence("اشتراک گذاری"),"بله","خیر","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_result1!=anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if (_result1==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("اشترک گذاری لغو شد"),anywheresoftware.b4a.keywords.Common.False);
 };
 }else { 
// The row is read again, since a menu section may have reused _cur.
final anywheresoftware.b4a.sql.SQL.CursorWrapper _row = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._full._s.ExecQuery2("SELECT * FROM main WHERE ID = ?",new String[]{mostCurrent._full._fasl}));
_row.setPosition((int) (0));
String _matn = _row.GetString("onvan");
// Joins the title and each non-null matn column with line breaks. For title T, matn0 "a" and matn2
// "b", the result is "T\na\nb".
for (int i = (int) (0) ;i <= 14 ;i = ((int)(0 + i + 1))  ) {
if ((_row.GetString("matn"+BA.NumberToString(i))!= null)) { 
_matn = _matn+"\n"+_row.GetString("matn"+BA.NumberToString(i));
 };
 }
final anywheresoftware.b4a.objects.IntentWrapper _send = new anywheresoftware.b4a.objects.IntentWrapper();
_send.Initialize("android.intent.action.SEND","");
_send.SetType("text/plain");
_send.PutExtra("android.intent.extra.TEXT",(Object)(_matn));
// Wrapping the intent in a chooser lets the user pick the target app every time.
_send.WrapAsIntentChooser("اشتراک گذاری");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_send.getObject()));
 };
return "";
}
public static String  _spinner_itemclick(int _position,Object _value) throws Exception{
// The chosen item string plus ".ttf" is loaded from the assets as the sample label's typeface, so
// each spinner entry needs a matching font file.
mostCurrent._label1[(int) (2)].setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(BA.ObjectToString(_value)+".ttf"));
return "";
}
/**
 * These callbacks only log, each under its own fixed tag.
 */
public static String  _standard1_onerror(String _errormessage) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("54915201","onError "+_errormessage,0);
return "";
}
public static String  _standard1_onhidebannerview() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("54980737","onHideBannerView",0);
return "";
}
public static String  _standard1_onnoadavailable() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("55046273","onNoAdAvailable",0);
return "";
}
public static String  _standard1_onnonetwork() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("55177345","onNoNetwork",0);
return "";
}
public static String  _standard1_onrequestfilled() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("55111809","onRequestFilled",0);
return "";
}
public static String  _standard2_onerror(String _errormessage) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("55242881","onError "+_errormessage,0);
return "";
}
public static String  _standard2_onhidebannerview() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("55308417","onHideBannerView",0);
return "";
}
public static String  _standard2_onnoadavailable() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("55373953","onNoAdAvailable",0);
return "";
}
public static String  _standard2_onnonetwork() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("55505025","onNoNetwork",0);
return "";
}
public static String  _standard2_onrequestfilled() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("55439489","onRequestFilled",0);
return "";
}
/**
 * The slider takes its value from full._fontsize in memory, and the spinner takes its index from
 * the font column. The sample label uses full._font, so all three controls match the last saved
 * settings.
 */
public static String  _tanzimat() throws Exception{
mostCurrent._cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cur = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._full._s.ExecQuery("SELECT * FROM setting"));
mostCurrent._cur.setPosition((int) (0));
mostCurrent._seekbar1.setValue((int) (mostCurrent._full._fontsize));
mostCurrent._spinner1.setSelectedIndex(mostCurrent._cur.GetInt("font"));
mostCurrent._label1[(int) (2)].setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent._full._font+".ttf"));
return "";
}
public static String  _tapcells() throws Exception{
return "";
}
}

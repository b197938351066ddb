// Stand-in for the B4A runtime (anywheresoftware.b4a), which no registry serves: a small working
// replacement written from the calls that this program makes.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Method;
import java.util.Arrays;

/** The language's keywords. */
public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static float Density = 1;
    public static final Colors Colors = null;
    public static final Gravity Gravity = null;
    public static final KeyCodes KeyCodes = null;
    public static final DialogResponse DialogResponse = null;
    public static final TypefaceWrapper Typeface = null;
    public static final File File = null;

    public static boolean Not(boolean value) {
        return !value;
    }

    public static void LogImpl(String id, String message, int color) {
        Log.i("B4A", String.valueOf(message));
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialog dialog = new ProgressDialog(ba.activityBA().activity);
        dialog.setMessage(text);
        Msgbox.show(dialog, () -> { });
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.activityBA().vg.getWidth() * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (ba.activityBA().vg.getHeight() * percent / 100);
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * Density);
    }

    public static Object Sender(BA ba) {
        return ba.getSender();
    }

    public static Exception LastException(BA ba) {
        return ba.getLastException();
    }

    public static List ArrayToList(Object[] items) {
        List list = new List();
        list.Initialize();
        list.getObject().addAll(Arrays.asList(items));
        return list;
    }

    /** A map of the keys and values that stand in turn in items. */
    public static Map createMap(Object[] items) {
        Map map = new Map();
        map.Initialize();
        for (int i = 0; i + 1 < items.length; i += 2) {
            map.Put(items[i], items[i + 1]);
        }
        return map;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
        bitmap.Initialize(dir, fileName);
        return bitmap;
    }

    /** Starts a module given as its class or name, or an Intent. */
    public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
        BA front = ba.activityBA();
        Context context = front == null ? BA.applicationContext : front.activity;
        Intent intent;
        if (activity instanceof Intent) {
            intent = (Intent) activity;
        } else {
            Class<?> cls = activity instanceof Class ? (Class<?>) activity
                    : Class.forName(BA.applicationContext.getPackageName() + "." + String.valueOf(activity).toLowerCase(BA.cul));
            intent = new Intent(context, cls);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static AlertDialog.Builder dialog(CharSequence message, CharSequence title, String positive,
            String cancel, String negative, Bitmap icon, BA ba, android.content.DialogInterface.OnClickListener answer) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ba.activityBA().activity).setMessage(message)
                .setTitle(title);
        if (!positive.isEmpty()) {
            builder.setPositiveButton(positive, answer);
        }
        if (!cancel.isEmpty()) {
            builder.setNeutralButton(cancel, answer);
        }
        if (!negative.isEmpty()) {
            builder.setNegativeButton(negative, answer);
        }
        if (icon != null) {
            builder.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
        }
        return builder;
    }

    /**
     * Shows a modal message box and answers the button pressed (DialogResponse). Until then it
     * takes messages from the main thread's queue itself.
     */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, Bitmap icon, BA ba) throws Exception {
        final int[] result = {Integer.MIN_VALUE};
        AlertDialog alert = dialog(message, title, positive, cancel, negative, icon, ba,
                (d, which) -> result[0] = which).setCancelable(false).create();
        Msgbox.show(alert, () -> {
            if (result[0] == Integer.MIN_VALUE) {
                result[0] = DialogResponse.CANCEL;
            }
        });
        MessageQueue queue = Looper.myQueue();
        Method next = MessageQueue.class.getDeclaredMethod("next");
        next.setAccessible(true);
        while (result[0] == Integer.MIN_VALUE) {
            Message msg = (Message) next.invoke(queue);
            if (msg == null) {
                break;
            }
            msg.getTarget().dispatchMessage(msg);
        }
        alert.dismiss();
        return result[0];
    }

    /** Shows a message box; the button pressed comes back as the event msgbox_result. */
    public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
        AlertDialog alert = dialog(message, title, positive, cancel, negative, icon.getObject(), ba,
                (d, which) -> BA.handler.post(() -> ba.raiseEvent(null, "msgbox_result", which)))
                .setCancelable(cancelable).create();
        Msgbox.show(alert, () -> { });
        return alert;
    }

    /**
     * senderFilter is ignored in this stub, so any sender raising the event resumes rs. In B4A, a
     * Wait For with a sender filter resumes only for events from that sender.
     */
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        ba.waitFor(event, rs);
    }

    public static void Sleep(final BA ba, final BA.ResumableSub rs, int milliseconds) {
        BA.handler.postDelayed(() -> {
            try {
                rs.resume(ba, null);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, milliseconds);
    }
}

// Stand-in for the B4A runtime (anywheresoftware.b4a), which no registry serves: a small working
// replacement written from the calls that this program makes.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

/** Keeps the dialogs on screen so that a pause can close them. */
public class Msgbox {
    public static boolean isDismissing;
    private static final ArrayList<Dialog> visible = new ArrayList<>();

    public static void show(Dialog dialog, Runnable onDismiss) {
        visible.add(dialog);
        dialog.setOnDismissListener(d -> {
            visible.remove(d);
            onDismiss.run();
        });
        dialog.show();
    }

    public static void dismiss(boolean includeProgress) {
        isDismissing = true;
        for (Dialog dialog : new ArrayList<>(visible)) {
            dialog.dismiss();
        }
    }
}

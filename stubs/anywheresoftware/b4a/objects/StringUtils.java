// Stand-in for the B4A runtime (anywheresoftware.b4a), which no registry serves: a small working
// replacement written from the calls that this program makes.
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
    /** The height of text laid out in the label's width, with the label's font. */
    public int MeasureMultilineTextHeight(TextView label, CharSequence text) {
        int width = Math.max(0, label.getLayoutParams().width);
        return StaticLayout.Builder.obtain(text, 0, text.length(), label.getPaint(), width).build().getHeight();
    }
}

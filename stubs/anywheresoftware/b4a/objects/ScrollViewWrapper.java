// Stand-in for the B4A runtime (anywheresoftware.b4a), which no registry serves: a small working
// replacement written from the calls that this program makes.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** A vertical scroll view around one panel. */
public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    @Override
    protected ScrollView createView(Context context) {
        return new ScrollView(context);
    }

    /** Makes the scroll view with a panel of the given height inside. */
    public void Initialize(BA ba, int height) {
        innerInitialize(ba, "", false);
        getPanel().setHeight(height);
    }

    public PanelWrapper getPanel() {
        ScrollView view = getObject();
        if (view.getChildCount() == 0) {
            view.addView(new BALayout(view.getContext()),
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0));
        }
        return AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), view.getChildAt(0));
    }
}

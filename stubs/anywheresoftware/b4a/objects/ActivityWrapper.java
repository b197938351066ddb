// Stand-in for the B4A runtime (anywheresoftware.b4a), which no registry serves: a small working
// replacement written from the calls that this program makes.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;

/** The activity's root panel. */
public class ActivityWrapper extends PanelWrapper {
    private final BA ba;

    public ActivityWrapper(BA ba, String eventName) {
        this.ba = ba;
        setObject(ba.vg);
    }

    public void reinitializeForShell(BA ba, String eventName) {
    }

    public void Finish() {
        ba.activity.finish();
    }

    /**
     * Builds res/layout/name.xml into this panel: each view goes into the module's field
     * _viewname where there is one, its events are tied to its name, and the layout's designer
     * script places the views.
     */
    public void LoadLayout(String name, BA ba) throws Exception {
        // In this stub the layout comes from res/layout XML, whose top-level children must carry
        // FrameLayout params and resource ids, unlike B4A, which reads the designer's .bal file
        // from the assets.
        Context context = ba.context;
        int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
        ViewGroup root = (ViewGroup) LayoutInflater.from(context).inflate(id, null, false);
        if (root.getBackground() != null) {
            getObject().setBackground(root.getBackground());
        }
        LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        while (root.getChildCount() > 0) {
            View view = root.getChildAt(0);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
            root.removeViewAt(0);
            getObject().addView(view, new BALayout.LayoutParams(lp.leftMargin, lp.topMargin, lp.width, lp.height));
            String viewName = context.getResources().getResourceEntryName(view.getId());
            ViewWrapper<?> wrapper = wrap(ba.activity, viewName, view);
            wrapper.innerInitialize(ba, viewName.toLowerCase(BA.cul), true);
            views.put(viewName, new LayoutBuilder.ViewWrapperAndAnchor(wrapper));
        }
        String pkg = ba.className.substring(0, ba.className.lastIndexOf('.'));
        Class.forName(pkg + ".designerscripts.LS_" + name)
                .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, getWidth(), getHeight(), BALayout.getDeviceScale());
    }

    /** The module's field _name holds the wrapper where it has one. */
    private static ViewWrapper<?> wrap(Object module, String name, View view) throws Exception {
        Field field = null;
        try {
            field = module.getClass().getField("_" + name);
        } catch (NoSuchFieldException e) {
            // the module does not name this view
        }
        ViewWrapper<?> wrapper;
        if (field != null && !Modifier.isStatic(field.getModifiers())
                && ViewWrapper.class.isAssignableFrom(field.getType())) {
            wrapper = (ViewWrapper<?>) field.getType().getDeclaredConstructor().newInstance();
            field.set(module, wrapper);
        } else {
            wrapper = wrapperFor(view);
        }
        return AbsObjectWrapper.ConvertToWrapper(wrapper, view);
    }

    private static ViewWrapper<?> wrapperFor(View view) {
        if (view instanceof EditText) {
            return new EditTextWrapper();
        } else if (view instanceof Button) {
            return new ButtonWrapper();
        } else if (view instanceof TextView) {
            return new LabelWrapper();
        } else if (view instanceof ImageView) {
            return new ImageViewWrapper();
        } else if (view instanceof ScrollView) {
            return new ScrollViewWrapper();
        } else if (view instanceof SeekBar) {
            return new SeekBarWrapper();
        } else if (view instanceof Spinner) {
            return new SpinnerWrapper();
        } else if (view instanceof BALayout) {
            return new PanelWrapper();
        }
        return new ConcreteViewWrapper();
    }
}

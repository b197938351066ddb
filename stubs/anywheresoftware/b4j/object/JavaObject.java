// Stand-in for the B4A runtime (anywheresoftware.b4a), which no registry serves: a small working
// replacement written from the calls that this program makes.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;

/** Calls public methods of an object by name. */
public class JavaObject {
    private Object target;

    /** Targets the module's activity now in front. */
    public void InitializeContext(BA ba) {
        target = ba.activityBA().activity;
    }

    public Object RunMethod(String method, Object[] args) throws Exception {
        int count = args == null ? 0 : args.length;
        // This picks the first method that matches by name and argument count alone. B4A's
        // JavaObject also matches the argument types.
        for (Method m : target.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == count) {
                return m.invoke(target, args);
            }
        }
        throw new NoSuchMethodException(method);
    }
}

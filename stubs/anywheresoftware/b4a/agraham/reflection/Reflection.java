// Stand-in for the B4A runtime (anywheresoftware.b4a), which no registry serves: a small working
// replacement written from the calls that this program makes.
package anywheresoftware.b4a.agraham.reflection;

import java.util.HashMap;

/** Calls methods of Target by name. */
public class Reflection {
    private static final HashMap<String, Class<?>> PRIMITIVES = new HashMap<>();

    static {
        for (Class<?> c : new Class<?>[]{boolean.class, byte.class, char.class, short.class, int.class, long.class,
                float.class, double.class}) {
            PRIMITIVES.put("java.lang." + c.getName(), c);
        }
    }

    public Object Target;

    public Object RunMethod(String method) throws Exception {
        return Target.getClass().getMethod(method).invoke(Target);
    }

    /** Runs method with args, whose types are named in types ("java.lang.float" for a float). */
    public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
        Class<?>[] classes = new Class<?>[types.length];
        for (int i = 0; i < types.length; i++) {
            classes[i] = PRIMITIVES.containsKey(types[i]) ? PRIMITIVES.get(types[i]) : Class.forName(types[i]);
        }
        return Target.getClass().getMethod(method, classes).invoke(Target, args);
    }
}

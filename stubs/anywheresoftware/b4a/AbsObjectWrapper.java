// Stand-in for the B4A runtime (anywheresoftware.b4a), which no registry serves: a small working
// replacement written from the calls that this program makes.
package anywheresoftware.b4a;

/** Holds one Android object. */
public abstract class AbsObjectWrapper<T> {
    private Object object;

    @SuppressWarnings("unchecked")
    public T getObject() {
        return (T) object;
    }

    public void setObject(T object) {
        this.object = object;
    }

    public boolean IsInitialized() {
        return object != null;
    }

    public static <W extends AbsObjectWrapper<?>> W ConvertToWrapper(W wrapper, Object object) {
        ((AbsObjectWrapper<?>) wrapper).object = object;
        return wrapper;
    }
}

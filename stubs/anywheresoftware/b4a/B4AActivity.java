// Stand-in for the B4A runtime (anywheresoftware.b4a), which no registry serves: a small working
// replacement written from the calls that this program makes.
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}

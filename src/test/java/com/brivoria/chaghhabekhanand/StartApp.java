/*
 * Runs the activity class main under Robolectric with native graphics, prints its view tree and
 * saves a picture of the screen, and can also be started as a plain program through main. The test
 * builds the activity with setup(), then idles the main looper so that posted work and the first
 * layout pass finish. Next it walks the layout depth first with print. Last, it draws the decor
 * view into a bitmap that is written to target/start.png.
 */
package com.brivoria.chaghhabekhanand;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.internal.TextListener;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start: Robolectric, the host, starts the launcher activity main, lets its first layout
 * run, prints the views on the screen and writes target/start.png. Run by the README's start
 * command, not by the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Runs this class's tests with JUnit's console listener and turns the outcome into the exit
     * code: 0 if every test passed, 1 otherwise.
     */
    public static void main(String[] args) {
        JUnitCore junit = new JUnitCore();
        junit.addListener(new TextListener(System.out));
        System.exit(junit.run(StartApp.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        main activity = Robolectric.buildActivity(main.class).setup().get();
        // Idling for 100 ms runs the tasks queued on the main looper, such as handler posts and
        // layout, so the sizes read below are final.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View root = activity.getWindow().getDecorView();
        print(activity.layout, "");
        // Bitmap.createBitmap rejects a zero width or height, so this needs the decor view to have
        // been laid out with a real size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream does not create folders, so the target folder must already exist or
        // this throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + root.getWidth() + "x" + root.getHeight() + " written to target/start.png");
    }

    private static void print(View view, String indent) {
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + " " + name + text + " at " + view.getLeft()
                + "," + view.getTop() + " size " + view.getWidth() + "x" + view.getHeight());
        // Each level of children is indented two more spaces than its parent, so the printout
        // shows the nesting.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}

package com.brivoria.chaghhabekhanand;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

public class anim {
    public static String _process_globals() throws Exception {
        return "";
    }

    /**
     * Plays the animation named _type on the view for _duration milliseconds, repeated _repeat
     * more times. "translate" slides the view in from the right, one view's width away.
     */
    public static String _playanimationobject(BA _ba, ConcreteViewWrapper _v, String _type, String _duration,
            int _repeat) throws Exception {
        Animation _a;
        if (_type.equals("translate")) {
            _a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0F, Animation.RELATIVE_TO_SELF, 0.0F,
                    Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F);
        } else {
            BA.LogInfo("Unknown animation: " + _type);
            return "";
        }
        // The duration comes as text and is cut to whole milliseconds, so "1200.7" plays for 1200
        // ms. Text that is not a number throws NumberFormatException before anything starts.
        _a.setDuration((long) Double.parseDouble(_duration));
        // This counts extra runs, so 0 plays the slide once and 2 plays it three times.
        _a.setRepeatCount(_repeat);
        ((View) _v.getObject()).startAnimation(_a);
        return "";
    }
}

// Replaces the toolkit's animation wrapper.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationWrapper extends AbsObjectWrapper<android.view.animation.Animation> {
    /** Scales from (fromX, fromY) to (toX, toY) around the view's centre. */
    public void InitializeScaleCenter(BA ba, String eventName, float fromX, float fromY, float toX, float toY, android.view.View view) {
        setObject(new android.view.animation.ScaleAnimation(fromX, toX, fromY, toY,
                android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f, android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f));
    }

    public void setDuration(long ms) {
        getObject().setDuration(ms);
    }

    public void Start(android.view.View view) {
        view.startAnimation(getObject());
    }
}

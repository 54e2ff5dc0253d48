// Replaces the toolkit's panel: a view group that places its children at absolute positions.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

@SuppressWarnings("deprecation")
public class PanelWrapper extends ConcreteViewWrapper<android.widget.AbsoluteLayout> {
    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, eventName, new android.widget.AbsoluteLayout(ba.context));
    }

    public void AddView(android.view.View view, int left, int top, int width, int height) {
        getObject().addView(view, new android.widget.AbsoluteLayout.LayoutParams(width, height, left, top));
    }
}

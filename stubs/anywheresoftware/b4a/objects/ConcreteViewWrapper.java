// Replaces the toolkit's view wrapper. Views sit in a PanelWrapper at absolute positions; the
// position and size are read from their layout params, so they are known before layout runs.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ConcreteViewWrapper<T extends android.view.View> extends AbsObjectWrapper<T> {
    /** Sets the view; a click raises "<eventName>_click" on ba with this wrapper as sender. */
    protected void innerInitialize(final BA ba, String eventName, T view) {
        setObject(view);
        final String event = eventName.toLowerCase() + "_click";
        view.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View v) {
                ba.raiseEvent(ConcreteViewWrapper.this, event);
            }
        });
    }

    private android.widget.AbsoluteLayout.LayoutParams lp() {
        return (android.widget.AbsoluteLayout.LayoutParams) getObject().getLayoutParams();
    }

    public int getLeft() {
        return lp().x;
    }

    public int getTop() {
        return lp().y;
    }

    public void setTop(int top) {
        lp().y = top;
        getObject().requestLayout();
    }

    public int getWidth() {
        return lp().width;
    }

    public int getHeight() {
        return lp().height;
    }

    public void setHeight(int height) {
        lp().height = height;
        getObject().requestLayout();
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    public void setBackground(android.graphics.drawable.Drawable d) {
        getObject().setBackground(d);
    }

    public void setElevation(float elevation) {
        getObject().setElevation(elevation);
    }
}

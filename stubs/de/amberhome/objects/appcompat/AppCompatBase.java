// Replaces the AppCompat library's helpers: theme attributes by name and view elevation.
package de.amberhome.objects.appcompat;

import anywheresoftware.b4a.BA;

public class AppCompatBase {
    /** The value of the current theme's attribute of that name, or 0 when it has none. */
    public int GetThemeAttribute(BA ba, String name) {
        int attr = ba.context.getResources().getIdentifier(name, "attr", "android");
        android.util.TypedValue value = new android.util.TypedValue();
        return attr != 0 && ba.context.getTheme().resolveAttribute(attr, value, true) ? value.data : 0;
    }

    public void SetElevation(android.view.View view, float elevation) {
        view.setElevation(elevation);
    }
}

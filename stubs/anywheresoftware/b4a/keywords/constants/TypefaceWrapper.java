// Replaces the toolkit's typeface wrapper.
package anywheresoftware.b4a.keywords.constants;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<android.graphics.Typeface> {
    public static android.graphics.Typeface LoadFromAssets(String fileName) {
        return android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
    }
}

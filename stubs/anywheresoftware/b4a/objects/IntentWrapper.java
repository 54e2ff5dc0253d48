// Replaces the toolkit's intent wrapper.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<android.content.Intent> {
    public void Initialize(String action, String uri) {
        setObject(new android.content.Intent(action, uri.length() == 0 ? null : android.net.Uri.parse(uri)));
    }
}

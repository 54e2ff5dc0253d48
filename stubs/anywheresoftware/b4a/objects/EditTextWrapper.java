// Replaces the toolkit's edit text.
package anywheresoftware.b4a.objects;

public class EditTextWrapper extends TextViewWrapper<android.widget.EditText> {
    public void setHintColor(int color) {
        getObject().setHintTextColor(color);
    }
}

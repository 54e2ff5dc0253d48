// Replaces the toolkit's scroll view wrapper.
package anywheresoftware.b4a.objects;

public class ScrollViewWrapper extends ConcreteViewWrapper<android.widget.ScrollView> {
}

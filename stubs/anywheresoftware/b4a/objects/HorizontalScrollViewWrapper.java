// Replaces the toolkit's horizontal scroll view wrapper.
package anywheresoftware.b4a.objects;

public class HorizontalScrollViewWrapper extends ConcreteViewWrapper<android.widget.HorizontalScrollView> {
}

// Replaces the toolkit's string utilities.
package anywheresoftware.b4a.objects;

public class StringUtils {
    /** Height of the text laid out at the view's width with its paint. */
    public int MeasureMultilineTextHeight(android.widget.TextView tv, CharSequence text) {
        int width = tv.getLayoutParams() != null ? tv.getLayoutParams().width : tv.getWidth();
        return android.text.StaticLayout.Builder.obtain(text, 0, text.length(), tv.getPaint(), Math.max(width, 0)).build().getHeight();
    }
}

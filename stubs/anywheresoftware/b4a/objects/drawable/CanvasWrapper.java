// Replaces the toolkit's canvas library; only its bitmap wrapper is used.
package anywheresoftware.b4a.objects.drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class CanvasWrapper {
    public static class BitmapWrapper extends AbsObjectWrapper<android.graphics.Bitmap> {
        public void Initialize(String dir, String fileName) {
            setObject(android.graphics.BitmapFactory.decodeFile(new java.io.File(dir, fileName).getPath()));
        }
    }
}

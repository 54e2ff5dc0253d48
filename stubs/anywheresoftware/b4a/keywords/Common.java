// Replaces the toolkit's keywords: logging, starting activities, calling subs by name, sizes.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.BA;
import java.lang.reflect.Method;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    /**
     * Fixed at 1, so DipToCurrent(10) gives 10 on any screen; in B4A it is the device's scale,
     * such as 2 on xhdpi, giving 20.
     */
    public static float Density = 1;
    public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
    public static final DateTime DateTime = new DateTime();

    public static void Log(String message) {
        android.util.Log.i("B4A", message);
    }

    public static void LogImpl(String line, String message, int color) {
        Log(message);
    }

    /** o is an Intent, or a module name such as "main" for the activity of that name. */
    public static void StartActivity(BA ba, Object o) throws ClassNotFoundException {
        android.content.Intent in;
        if (o instanceof android.content.Intent)
            in = (android.content.Intent) o;
        else
            in = new android.content.Intent(ba.context, moduleClass(o));
        if (!(ba.context instanceof android.app.Activity))
            in.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        ba.context.startActivity(in);
    }

    /** The class of a module of this app, by its name in any case. */
    public static Class<?> moduleClass(Object name) throws ClassNotFoundException {
        return Class.forName(BA.applicationContext.getPackageName() + "." + String.valueOf(name).toLowerCase());
    }

    public static Object CallSubNew(BA ba, Object target, String sub) throws Exception {
        return callSub(target, sub);
    }

    /**
     * Only posts the call; B4A's CallSubDelayed also starts a target activity or service that is
     * not running first.
     */
    public static void CallSubDelayed(final BA ba, final Object target, final String sub) {
        post(new Runnable() {
            public void run() {
                try {
                    callSub(target, sub);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }, 0);
    }

    /**
     * Calls a sub of a class instance, or of a static module given by its class; a SubDelegator is
     * asked first. Names match whatever their case.
     */
    public static Object callSub(Object target, String sub, Object... args) throws Exception {
        if (target instanceof BA.SubDelegator) {
            Object r = ((BA.SubDelegator) target).callSub(sub, null, args);
            if (r != BA.SubDelegator.SubNotFound)
                return r;
        }
        Class<?> cls = target instanceof Class ? (Class<?>) target : target.getClass();
        for (Method m : cls.getMethods())
            if (m.getName().equalsIgnoreCase("_" + sub))
                return m.invoke(target instanceof Class ? null : target, args);
        return null;
    }

    public static void Sleep(final BA ba, final BA.ResumableSub rsub, int ms) {
        post(new Runnable() {
            public void run() {
                try {
                    rsub.resume(ba, null);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }, ms);
    }

    /** Runs r on the main looper after ms. */
    public static void post(Runnable r, long ms) {
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(r, ms);
    }

    public static Exception LastException(BA ba) {
        return (ba.processBA == null ? ba : ba.processBA).lastException;
    }

    public static String SmartStringFormatter(String format, Object o) {
        // The format is ignored here; B4A applies it, for example a number format, to o.
        return String.valueOf(o);
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * Density);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.context.getResources().getDisplayMetrics().widthPixels * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (ba.context.getResources().getDisplayMetrics().heightPixels * percent / 100);
    }

    public static class Bit {
        public static int Or(int a, int b) {
            return a | b;
        }
    }

    public static class Gravity {
        public static final int CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
        public static final int CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL;
    }

    public static class Colors {
        public static final int White = android.graphics.Color.WHITE;
        public static final int Black = android.graphics.Color.BLACK;
        public static final int Magenta = android.graphics.Color.MAGENTA;
    }
}

// Replaces the toolkit's runtime core: module context, sub table and event raising.
package anywheresoftware.b4a;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

public class BA {
    public static android.content.Context applicationContext;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
    public final android.content.Context context;
    /** The instance whose subs run; null for a static module. */
    public final Object target;
    public BA processBA;
    public HashMap<String, Method> htSubs;
    public android.app.Service service;
    public Exception lastException;

    public BA(android.content.Context context, Object target, BA processBA, String packageName, String className) {
        this.context = context;
        this.target = target;
        this.processBA = processBA;
        applicationContext = context.getApplicationContext();
        anywheresoftware.b4a.keywords.Common.Density = context.getResources().getDisplayMetrics().density;
    }

    public BA(BA parent, Object target, HashMap<String, Method> htSubs, String className) {
        this.context = parent.context;
        this.target = target;
        this.htSubs = htSubs;
        this.processBA = parent.processBA == null ? parent : parent.processBA;
    }

    /** A sub is a method named "_" + its lower-case name; the table drops the "_". */
    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<String, Method>();
        for (Method m : cls.getMethods())
            if (m.getName().startsWith("_"))
                htSubs.put(m.getName().substring(1), m);
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** Runs the sub named by the event; a missing sub is skipped, and returns null. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        Method m = htSubs == null ? null : htSubs.get(event.toLowerCase());
        if (m == null)
            return null;
        senderHolder.set(sender);
        try {
            return m.invoke(target, params);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public void setActivityPaused(boolean paused) {
    }

    public void runHook(String hook, Object target, Object[] args) {
    }

    public void setLastException(Exception e) {
        (processBA == null ? this : processBA).lastException = e;
    }

    public static void LogInfo(String msg) {
        anywheresoftware.b4a.keywords.Common.Log(msg);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static String NumberToString(double d) {
        return d == (long) d ? Long.toString((long) d) : Double.toString(d);
    }

    /** The index of the first value equal to o, or -1. */
    public static int switchObjectToInt(Object o, Object... values) {
        for (int i = 0; i < values.length; i++)
            if (values[i].equals(o))
                return i;
        return -1;
    }

    public static boolean fastSubCompare(String sub, String upperCaseName) {
        return sub.equalsIgnoreCase(upperCaseName);
    }

    /** A class module that answers calls by name itself. */
    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    /** A sub that can wait: resume runs it on from its state. */
    public abstract static class ResumableSub {
        public int state;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }
}

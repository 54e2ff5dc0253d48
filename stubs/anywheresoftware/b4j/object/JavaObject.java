// Replaces the JavaObject library: methods, fields and constructors by name, with plain Java
// reflection.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class JavaObject extends AbsObjectWrapper<Object> {
    /** Set when the wrapped object is a class whose static members are used. */
    private boolean isStatic;

    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(Class.forName(className));
        isStatic = true;
        return this;
    }

    public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        for (Constructor<?> c : Class.forName(className).getConstructors())
            if (fits(c.getParameterTypes(), a)) {
                setObject(c.newInstance(a));
                return this;
            }
        throw new NoSuchMethodException(className);
    }

    public void InitializeContext(BA ba) {
        setObject(ba.context);
    }

    @Override
    public void setObject(Object o) {
        super.setObject(o);
        isStatic = false;
    }

    private Class<?> cls() {
        return isStatic ? (Class<?>) getObject() : getObject().getClass();
    }

    /** A public method of the nearest public, exported class that declares it. */
    public Object RunMethod(String name, Object[] args) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        for (Class<?> c = cls(); c != null; c = c.getSuperclass())
            if (Modifier.isPublic(c.getModifiers()) && c.getModule().isExported(c.getPackageName()))
                for (Method m : c.getMethods())
                    if (m.getName().equals(name) && fits(m.getParameterTypes(), a))
                        return m.invoke(isStatic ? null : getObject(), a);
        throw new NoSuchMethodException(name);
    }

    public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
        return wrap(RunMethod(name, args));
    }

    public Object GetField(String name) throws Exception {
        return cls().getField(name).get(isStatic ? null : getObject());
    }

    public JavaObject GetFieldJO(String name) throws Exception {
        return wrap(GetField(name));
    }

    private static JavaObject wrap(Object o) {
        JavaObject jo = new JavaObject();
        jo.setObject(o);
        return jo;
    }

    private static final Class<?>[][] BOXES = {{boolean.class, Boolean.class}, {int.class, Integer.class},
            {long.class, Long.class}, {float.class, Float.class}, {double.class, Double.class}};

    private static boolean fits(Class<?>[] types, Object[] args) {
        if (types.length != args.length)
            return false;
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            // Byte, short and char parameters have no entry in BOXES, so in this stub a method or
            // constructor that takes one never matches a non-null argument, unlike the JavaObject
            // library, which can call such members.
            for (Class<?>[] box : BOXES)
                if (t == box[0])
                    t = box[1];
            if (args[i] != null && !t.isInstance(args[i]))
                return false;
        }
        return true;
    }
}

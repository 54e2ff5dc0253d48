// Replaces the reflection library: calls a method of Target by name, with plain Java reflection.
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
    public Object Target;

    /** Calls method(arg), arg converted to type: "java.lang.String", or a primitive such as "java.lang.boolean". */
    public Object RunMethod2(String method, String arg, String type) throws Exception {
        Class<?> cls;
        Object value;
        if (type.equals("java.lang.boolean")) {
            cls = boolean.class;
            value = Boolean.parseBoolean(arg);
        } else {
            cls = Class.forName(type);
            value = arg;
        }
        return Target.getClass().getMethod(method, cls).invoke(Target, value);
    }
}

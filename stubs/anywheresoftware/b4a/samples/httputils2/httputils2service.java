// Replaces the toolkit's HTTP service module; the modules here only declare it as a field type.
package anywheresoftware.b4a.samples.httputils2;

public class httputils2service {
}

// Replaces the toolkit's base of class modules.
package anywheresoftware.b4a;

public interface B4AClass {
    abstract class ImplB4AClass implements B4AClass {
        public BA ba;

        /** The BA the class was initialised with; its context opens activities. */
        public BA getActivityBA() {
            return ba;
        }
    }
}

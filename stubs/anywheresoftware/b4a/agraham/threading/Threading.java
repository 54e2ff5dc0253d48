// Replaces the threading library; only running a sub on the main thread is used.
package anywheresoftware.b4a.agraham.threading;

import anywheresoftware.b4a.BA;

public class Threading {
    private BA ba;

    public void Initialise(BA ba, String eventName) {
        this.ba = ba;
    }

    /** Posts the sub, with args as its parameters, to the main looper. */
    public boolean RunOnGuiThread(final String sub, final Object[] args) {
        anywheresoftware.b4a.keywords.Common.post(new Runnable() {
            public void run() {
                ba.raiseEvent2(null, true, sub, false, args);
            }
        }, 0);
        return true;
    }
}

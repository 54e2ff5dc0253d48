// Replaces the resources library behind actmain._androidresources1.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class AndroidResources {
    /** The app's string resource of that name. */
    public String GetApplicationString(String name) {
        return BA.applicationContext.getString(BA.applicationContext.getResources().getIdentifier(name, "string", BA.applicationContext.getPackageName()));
    }
}

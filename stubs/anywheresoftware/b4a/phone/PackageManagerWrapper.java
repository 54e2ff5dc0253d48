// Replaces the toolkit's package manager wrapper.
package anywheresoftware.b4a.phone;

import anywheresoftware.b4a.BA;

public class PackageManagerWrapper {
    /** The names of the installed packages. */
    public anywheresoftware.b4a.objects.collections.List GetInstalledPackages() {
        anywheresoftware.b4a.objects.collections.List list = new anywheresoftware.b4a.objects.collections.List();
        list.Initialize();
        for (android.content.pm.PackageInfo p : BA.applicationContext.getPackageManager().getInstalledPackages(0))
            list.Add(p.packageName);
        return list;
    }
}

// Replaces the app store library: each call opens the store's page for the given id.
package anywheresoftware.b4a.ariagplib;

import anywheresoftware.b4a.BA;

public class AriaMarkets {
    private static void view(String uri) {
        android.content.Intent in = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(uri));
        in.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        BA.applicationContext.startActivity(in);
    }

    /** The app page of a package. */
    public void Cafebazaar_SafheBarname(String packageName) {
        view("bazaar://details?id=" + packageName);
    }

    /** The developer page. */
    public void Cafebazaar_SafheToseDahande(String developerId) {
        view("bazaar://collection?slug=by_author&aid=" + developerId);
    }

    public void Myket_SafheBarname(String packageName) {
        view("myket://details?id=" + packageName);
    }
}

// Replaces the notification builder library; it shares the notification wrapper's work on
// android.app.Notification.Builder.
package barxdroid.NotificationBuilder;

import anywheresoftware.b4a.BA;

/**
 * Initialize fixes high importance via Initialize2; setters then write to the inherited builder or
 * hand on to wrapper setters.
 */
public class NotificationBuilder extends anywheresoftware.b4a.objects.NotificationWrapper {
    public void Initialize(BA ba) {
        Initialize2(android.app.NotificationManager.IMPORTANCE_HIGH);
    }

    public void setPriority(int priority) {
        builder.setPriority(priority);
    }

    /** Tapping the notification opens the activity module of that name. */
    public void setActivity(BA ba, String activity) throws ClassNotFoundException {
        opens(ba, activity);
    }

    public void setContentText(String text) {
        builder.setContentText(text);
    }

    public void setContentTitle(String title) {
        builder.setContentTitle(title);
    }

    public void setDefaultLight(boolean b) {
        setLight(b);
    }

    public void setDefaultSound(boolean b) {
        setSound(b);
    }

    public void setDefaultVibrate(boolean b) {
        setVibrate(b);
    }

    public void setSmallIcon(String name) {
        setIcon(name);
    }

    public void SetStyle(Object style) {
        builder.setStyle((android.app.Notification.Style) style);
    }
}

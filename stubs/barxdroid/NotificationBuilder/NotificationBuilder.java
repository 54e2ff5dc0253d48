// Replaces the notification builder library, handing on to android.app.Notification.Builder.
package barxdroid.NotificationBuilder;

import anywheresoftware.b4a.BA;

public class NotificationBuilder {
    private android.app.Notification.Builder builder;
    private int defaults;

    public void Initialize(BA ba) {
        android.app.NotificationManager nm = manager();
        nm.createNotificationChannel(new android.app.NotificationChannel("builder", "builder", android.app.NotificationManager.IMPORTANCE_HIGH));
        builder = new android.app.Notification.Builder(ba.context, "builder");
    }

    private static android.app.NotificationManager manager() {
        return (android.app.NotificationManager) BA.applicationContext.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
    }

    public void setPriority(int priority) {
        builder.setPriority(priority);
    }

    /** Tapping the notification opens the activity module of that name. */
    public void setActivity(BA ba, String activity) throws ClassNotFoundException {
        android.content.Intent in = new android.content.Intent(ba.context, anywheresoftware.b4a.keywords.Common.moduleClass(activity));
        builder.setContentIntent(android.app.PendingIntent.getActivity(ba.context, 0, in, android.app.PendingIntent.FLAG_IMMUTABLE));
    }

    public void setAutoCancel(boolean b) {
        builder.setAutoCancel(b);
    }

    public void setOnGoingEvent(boolean b) {
        builder.setOngoing(b);
    }

    public void setContentText(String text) {
        builder.setContentText(text);
    }

    public void setContentTitle(String title) {
        builder.setContentTitle(title);
    }

    public void setDefaultLight(boolean b) {
        setDefault(android.app.Notification.DEFAULT_LIGHTS, b);
    }

    public void setDefaultSound(boolean b) {
        setDefault(android.app.Notification.DEFAULT_SOUND, b);
    }

    public void setDefaultVibrate(boolean b) {
        setDefault(android.app.Notification.DEFAULT_VIBRATE, b);
    }

    private void setDefault(int flag, boolean b) {
        defaults = b ? defaults | flag : defaults & ~flag;
        builder.setDefaults(defaults);
    }

    /** The drawable of that name. */
    public void setSmallIcon(String name) {
        builder.setSmallIcon(BA.applicationContext.getResources().getIdentifier(name, "drawable", BA.applicationContext.getPackageName()));
    }

    public void SetStyle(Object style) {
        builder.setStyle((android.app.Notification.Style) style);
    }

    public void Notify(int id) {
        manager().notify(id, builder.build());
    }
}

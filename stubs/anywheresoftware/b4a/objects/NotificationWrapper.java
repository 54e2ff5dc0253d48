// Replaces the toolkit's notification wrapper, handing on to android.app.Notification.Builder.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class NotificationWrapper {
    protected android.app.Notification.Builder builder;
    /**
     * Defaults start at 0, so sound, vibration and lights stay off until their setters turn them
     * on, unlike B4A's Initialize, which turns on all three.
     */
    private int defaults;
    private boolean insistent;

    public void Initialize() {
        Initialize2(android.app.NotificationManager.IMPORTANCE_DEFAULT);
    }

    public void Initialize2(int importance) {
        String channel = "channel_" + importance;
        manager().createNotificationChannel(new android.app.NotificationChannel(channel, channel, importance));
        builder = new android.app.Notification.Builder(BA.applicationContext, channel);
    }

    private static android.app.NotificationManager manager() {
        return (android.app.NotificationManager) BA.applicationContext.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
    }

    /** The drawable of that name. */
    public void setIcon(String name) {
        builder.setSmallIcon(BA.applicationContext.getResources().getIdentifier(name, "drawable", BA.applicationContext.getPackageName()));
    }

    public void setSound(boolean b) {
        setDefault(android.app.Notification.DEFAULT_SOUND, b);
    }

    public void setVibrate(boolean b) {
        setDefault(android.app.Notification.DEFAULT_VIBRATE, b);
    }

    public void setLight(boolean b) {
        setDefault(android.app.Notification.DEFAULT_LIGHTS, b);
    }

    private void setDefault(int flag, boolean b) {
        defaults = b ? defaults | flag : defaults & ~flag;
        builder.setDefaults(defaults);
    }

    public void setInsistent(boolean b) {
        insistent = b;
    }

    public void setAutoCancel(boolean b) {
        builder.setAutoCancel(b);
    }

    public void setOnGoingEvent(boolean b) {
        builder.setOngoing(b);
    }

    public void SetInfoNew(BA ba, CharSequence title, CharSequence body, Object activity) throws ClassNotFoundException {
        builder.setContentTitle(title).setContentText(body);
        opens(ba, activity);
    }

    /** A module name such as "main" opens that activity when the notification is tapped. */
    protected void opens(BA ba, Object activity) throws ClassNotFoundException {
        String name = String.valueOf(activity);
        if (name.length() > 0) {
            android.content.Intent in = new android.content.Intent(ba.context, anywheresoftware.b4a.keywords.Common.moduleClass(name));
            builder.setContentIntent(android.app.PendingIntent.getActivity(ba.context, 0, in, android.app.PendingIntent.FLAG_IMMUTABLE));
        }
    }

    public void SetInfo(BA ba, String title, String body, Object activity) throws ClassNotFoundException {
        SetInfoNew(ba, title, body, activity);
    }

    public void Notify(int id) {
        manager().notify(id, getObject());
    }

    public android.app.Notification getObject() {
        android.app.Notification n = builder.build();
        if (insistent)
            n.flags |= android.app.Notification.FLAG_INSISTENT;
        return n;
    }
}

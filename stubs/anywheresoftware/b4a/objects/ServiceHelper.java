// Replaces the toolkit's service helper. There is no starter service to wait for, so a service's
// creation and start go on at once.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    /** The automatic foreground notification's id; the app's own notifications use 1. */
    static final int AUTOMATIC_FOREGROUND_ID = 51042;
    private final android.app.Service service;
    /** Shown while a started service runs in the foreground, until StopAutomaticForeground. */
    public android.app.Notification AutomaticForegroundNotification;

    public ServiceHelper(android.app.Service service) {
        this.service = service;
    }

    public static void init() {
    }

    public void StopAutomaticForeground() {
        service.stopForeground(true);
    }

    public static class StarterHelper {
        public static void startServiceFromReceiver(android.content.Context context, android.content.Intent intent, boolean foreground, Class<?> cls) {
            if (foreground)
                context.startForegroundService(intent);
            else
                context.startService(intent);
        }

        public static boolean startFromServiceCreate(BA ba, boolean unused) {
            return true;
        }

        /** Runs the start now and answers true. */
        public static boolean onStartCommand(BA ba, Runnable handleStart) {
            handleStart.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            anywheresoftware.b4a.keywords.Common.post(r, 0);
        }

        public static void removeWaitForLayout() {
        }

        /** The intent a receiver forwarded as "b4a_internal_intent", else the starting intent. */
        public static IntentWrapper handleStartIntent(android.content.Intent intent, ServiceHelper helper, BA ba) {
            if (helper.AutomaticForegroundNotification != null)
                helper.service.startForeground(AUTOMATIC_FOREGROUND_ID, helper.AutomaticForegroundNotification);
            IntentWrapper iw = new IntentWrapper();
            if (intent != null && intent.hasExtra("b4a_internal_intent"))
                intent = intent.getParcelableExtra("b4a_internal_intent");
            iw.setObject(intent);
            return iw;
        }
    }
}

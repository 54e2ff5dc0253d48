// Plain stand-in for the push service (not rebuilt): it is fed by intents. A push intent
// (com.google.android.c2dm.intent.RECEIVE) carries the message's data as string extras; a new-token
// intent (com.google.android.c2dm.intent.REGISTRATION) carries the token as "registration_id".
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class FirebaseNotificationsService {
    public static class FirebaseMessageWrapper {
        private BA ba;
        private String eventName;
        private String token = "";
        private final Messaging messaging = new Messaging();

        public void Initialize(BA ba, String eventName) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase();
        }

        /** Raises <event>_MessageArrived for a push intent, <event>_TokenRefresh for a new token. */
        public void HandleIntent(android.content.Intent intent) {
            if ("com.google.android.c2dm.intent.REGISTRATION".equals(intent.getAction())) {
                token = intent.getStringExtra("registration_id");
                ba.raiseEvent(this, eventName + "_tokenrefresh", token);
            } else if ("com.google.android.c2dm.intent.RECEIVE".equals(intent.getAction())) {
                java.util.Map<Object, Object> data = new java.util.HashMap<Object, Object>();
                if (intent.getExtras() != null)
                    for (String key : intent.getExtras().keySet())
                        data.put(key, intent.getExtras().get(key));
                RemoteMessageWrapper message = new RemoteMessageWrapper();
                message.data.setObject(data);
                ba.raiseEvent(this, eventName + "_messagearrived", message);
            }
        }

        public String getToken() {
            return token;
        }

        public Messaging getObject() {
            return messaging;
        }
    }

    /** The topics this app subscribed to. */
    public static class Messaging {
        public final java.util.Set<String> topics = new java.util.LinkedHashSet<String>();

        public void subscribeToTopic(String topic) {
            topics.add(topic);
        }
    }

    public static class RemoteMessageWrapper {
        private final anywheresoftware.b4a.objects.collections.Map data = new anywheresoftware.b4a.objects.collections.Map();

        public anywheresoftware.b4a.objects.collections.Map GetData() {
            return data;
        }
    }
}

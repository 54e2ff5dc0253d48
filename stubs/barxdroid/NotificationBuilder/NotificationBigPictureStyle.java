// Replaces the notification builder library's big picture style, handing on to
// android.app.Notification.BigPictureStyle.
package barxdroid.NotificationBuilder;

import anywheresoftware.b4a.BA;

/**
 * Forwards each setter to a BigPictureStyle that Initialize creates; call Initialize first.
 */
public class NotificationBigPictureStyle {
    private android.app.Notification.BigPictureStyle style;

    public void Initialize(BA ba) {
        style = new android.app.Notification.BigPictureStyle();
    }

    public void setSummaryText(String text) {
        style.setSummaryText(text);
    }

    public void setBigContentTitle(String title) {
        style.setBigContentTitle(title);
    }

    public void setBigPicture(android.graphics.Bitmap bitmap) {
        style.bigPicture(bitmap);
    }

    public android.app.Notification.BigPictureStyle getObject() {
        return style;
    }
}

// Replaces the Instagram intent library: opens a profile page.
package com.insta.rashid;

import anywheresoftware.b4a.BA;

public class InstagramIntent {
    public void OpenInstagram(BA ba, String user) {
        android.content.Intent in = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("https://instagram.com/_u/" + user));
        in.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        ba.context.startActivity(in);
    }
}

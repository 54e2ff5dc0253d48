/*
 * Tests the push service end to end. Each test broadcasts a push intent, starts the service the
 * receiver queued and runs the main looper. It then checks the activity that opened, the TelMap
 * properties file and the stored token.
 */
package com.belrivan.diconlinepro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import java.io.FileReader;
import java.util.Properties;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirebaseMessagingTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // firebasemessaging.processBA is static.
        firebasemessaging.processBA = null; // a new process for each test
    }

    /** Sends the intent to the receiver, as the push service does, and runs the service it starts. */
    private firebasemessaging deliver(String action, String... extras) {
        // Extras come as key, value pairs. An odd count throws at extras[i + 1].
        Intent push = new Intent(action);
        for (int i = 0; i < extras.length; i += 2)
            push.putExtra(extras[i], extras[i + 1]);
        app.sendBroadcast(push);
        // Running the looper lets the receiver handle the broadcast and queue its service start.
        shadowOf(Looper.getMainLooper()).idle();
        Intent start = shadowOf(app).getNextStartedService();
        // create then startCommand, with flags 0 and start id 1, matches a start made by the
        // system.
        firebasemessaging service = Robolectric.buildService(firebasemessaging.class, start).create().startCommand(0, 1).get();
        // A second idle runs any work the service posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    /**
     * Sends a firebase message of type Pop and returns the data URI of the next started activity,
     * or null if none started.
     */
    private String opened(String popOf, String link) {
        deliver("com.google.android.c2dm.intent.RECEIVE", "cons", "firebase", "type", "Pop", "pop_of", popOf, "link", link);
        Intent in = shadowOf(app).getNextStartedActivity();
        return in == null ? null : in.getDataString();
    }

    @Test
    public void pushOpensItsLinkAndKeepsTheMessage() throws Exception {
        // The message opens its link and is also saved as Java properties in TelMap in the files
        // directory.
        assertEquals("tg://resolve/?domain=somechannel", opened("telegram", "somechannel"));
        Properties telMap = new Properties();
        telMap.load(new FileReader(new java.io.File(app.getFilesDir(), "TelMap")));
        assertEquals("somechannel", telMap.getProperty("link"));
        assertEquals("firebase", telMap.getProperty("cons"));
        assertEquals("Pop", telMap.getProperty("type"));
    }

    @Test
    public void eachPopOfOpensItsPage() {
        assertEquals("tg://join?invite=abc", opened("telegramjoin", "abc"));
        assertEquals("http://example.com/a", opened("link", "http://example.com/a"));
        assertEquals("http://example.com/b", opened("linkto", "http://example.com/b"));
        assertEquals("bazaar://details?id=com.x", opened("cafebazaar", "com.x"));
        assertEquals("bazaar://collection?slug=by_author&aid=dev", opened("cafebazaarprofile", "dev"));
        assertEquals("myket://details?id=com.y", opened("myket", "com.y"));
        assertEquals("https://instagram.com/_u/someone", opened("instagram", "someone"));
        // '#' would start a fragment, so it is escaped
        assertEquals("tel:*123%23", opened("usd", "*123#"));
        // An unknown pop_of value opens nothing.
        assertNull(opened("unknown", "x"));
    }

    @Test
    public void onlyPopFromFirebaseActs() {
        // A firebase message whose type is not Pop opens nothing, but it is still saved to TelMap.
        deliver("com.google.android.c2dm.intent.RECEIVE", "cons", "firebase", "type", "dialog", "pop_of", "telegram", "link", "a");
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(new java.io.File(app.getFilesDir(), "TelMap").exists());
        // The file is deleted so that the next assertion sees only what the second message writes.
        new java.io.File(app.getFilesDir(), "TelMap").delete();
        // With cons set to "other", nothing is opened and nothing is saved.
        deliver("com.google.android.c2dm.intent.RECEIVE", "cons", "other", "type", "pop", "pop_of", "telegram", "link", "a");
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(!new java.io.File(app.getFilesDir(), "TelMap").exists());
    }

    @Test
    public void newTokenIsStoredAndTopicsSubscribed() throws Exception {
        firebasemessaging service = deliver("com.google.android.c2dm.intent.REGISTRATION", "registration_id", "token-0123456789abcdef");
        // The service must have stopped its foreground state after handling the registration.
        assertTrue(shadowOf(service).isForegroundStopped());
        // The stored token can be read back here with a null BA.
        assertEquals("token-0123456789abcdef", mycod._getfcmtoken(null));
        // A new token subscribes to at least the "general" and "dicPero" topics.
        assertTrue(firebasemessaging._fm.getObject().topics.containsAll(java.util.Arrays.asList("general", "dicPero")));
    }
}

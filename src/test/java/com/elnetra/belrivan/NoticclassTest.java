/*
 * Tests noticclass, partly against a local HTTP server that serves a map of paths to bytes and
 * counts requests per path. setUp launches main so that activity_create builds the configured
 * notice. Most tests skip the network: matnman writes a notice file plus ch.txt holding "5" and
 * calls _matnman. Its lines are title, text, package, image link and mode, then two more. The
 * tests cover several modes. Mode 0 notifies, 1 and 5 open actmain, 2 writes the package to
 * adad.txt, 3 opens its store page and 6 shows a big-picture notification; check.txt then holds
 * the handled value.
 */
package com.elnetra.belrivan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import com.belrivan.diconlinepro.firebasemessaging;
import com.belrivan.diconlinepro.main;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NoticclassTest {
    /**
     * Maps a request path to its response body; any path not listed gets a 404.
     */
    private final Map<String, byte[]> served = new ConcurrentHashMap<>();
    private final Map<String, Integer> hits = new ConcurrentHashMap<>();
    private HttpServer server;
    private String base;
    private Application app;
    private noticclass notic;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            hits.merge(ex.getRequestURI().getPath(), 1, Integer::sum);
            byte[] b = served.get(ex.getRequestURI().getPath());
            // A length of -1 sends no body with the 404.
            ex.sendResponseHeaders(b == null ? 404 : 200, b == null ? -1 : b.length);
            if (b != null)
                ex.getResponseBody().write(b);
            ex.close();
        });
        server.start();
        // The notice files are served under /n.
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/n";
        served.put("/n/pic.png", Files.readAllBytes(Paths.get("src/main/res/drawable/icon.png")));
        app = RuntimeEnvironment.getApplication();
        // The launch also ran a check against the app's own domain.
        notic = Robolectric.buildActivity(main.class).setup().get()._notic;
        // Clearing the queue lets getNextStartedService later return the service started by the
        // push broadcast.
        shadowOf(app).clearStartedServices();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * Polls up to 100 times, 50 ms apart, idling the main looper so posted callbacks run. It stops
     * early once done and never fails by itself; the assertions that follow do.
     */
    private void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private String read(String name) throws Exception {
        return new String(Files.readAllBytes(new File(app.getFilesDir(), name).toPath()));
    }

    private Notification notification() {
        // The notice uses notification id 1.
        return shadowOf((NotificationManager) app.getSystemService(NotificationManager.class)).getNotification(1);
    }

    /** Handles a notice with these lines, fetched after check value "5". */
    private void matnman(String... lines) throws Exception {
        matnman(String.join("\n", lines).getBytes());
    }

    private void matnman(byte[] file) throws Exception {
        Files.write(new File(app.getFilesDir(), "belrivan.txt").toPath(), file);
        // ch.txt holding "5" acts as the fetched check value.
        Files.write(new File(app.getFilesDir(), "ch.txt").toPath(), "5".getBytes());
        notic._matnman();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String opened() {
        Intent in = shadowOf(app).getNextStartedActivity();
        // Returns the data URI if the intent has one, else the short class name, such as
        // ".actmain".
        return in == null ? null : in.getDataString() != null ? in.getDataString() : in.getComponent().getShortClassName();
    }

    @Test
    public void newNoticeOnTheServerIsShown() throws Exception {
        // After launch, check.txt and nazar both hold "0", and rakpack exists in external storage.
        assertEquals("0", read("check.txt"));
        assertEquals("0", read("nazar"));
        assertTrue(new File(Environment.getExternalStorageDirectory(), "rakpack").exists());
        // The server's "7" differs from the stored "0", so the notice is fetched and shown, and
        // check.txt becomes "7".
        served.put("/n/check.txt", "7".getBytes());
        served.put("/n/belrivan.txt", "Title\nText\ncom.some.app\n0\n0\n0\nx\n".getBytes());
        notic._addres(base, "belrivan.txt", "check.txt");
        runUntil(() -> notification() != null);
        assertEquals("Title", notification().extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Text", notification().extras.getString(Notification.EXTRA_TEXT));
        assertEquals("7", read("check.txt"));
        // a push message starts the push service, which must leave the notice showing
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("cons", "firebase"));
        shadowOf(Looper.getMainLooper()).idle();
        Robolectric.buildService(firebasemessaging.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        assertEquals("Title", notification().extras.getString(Notification.EXTRA_TITLE));
        // The notice is also copied to belrivan.txt in external storage.
        assertEquals("Title\nText\ncom.some.app\n0\n0\n0\nx\n", new String(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "belrivan.txt").toPath())));
    }

    @Test
    public void equalCheckFetchesNothingMore() throws Exception {
        // The server's "0" equals the stored value, so ch.txt holds "0" and belrivan.txt is never
        // requested.
        served.put("/n/check.txt", "0".getBytes());
        notic._addres(base, "belrivan.txt", "check.txt");
        runUntil(() -> ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.equals("is file : belrivan.txt")));
        assertEquals("0", read("ch.txt"));
        assertNull(hits.get("/n/belrivan.txt"));
    }

    @Test
    public void modesOpenActivityOrImage() throws Exception {
        matnman("T", "X", "com.a", "0", "1", "0", "x");
        assertEquals(".actmain", opened());
        assertEquals("5", read("check.txt"));
        // With an image URL, mode 1 first downloads it to belrivan.png and then opens actmain
        // without notifying. peek leaves the intent for opened().
        matnman("T", "X", "com.b", base + "/pic.png", "1", "0", "x");
        runUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertTrue(new File(app.getFilesDir(), "belrivan.png").exists());
        assertEquals(".actmain", opened());
        assertNull(notification());
        // Mode 6 shows a notification carrying the downloaded picture.
        matnman("Big", "Picture", "com.c", base + "/pic.png", "6", "0", "x");
        runUntil(() -> notification() != null);
        assertEquals("Big", notification().extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Picture", notification().extras.getString(Notification.EXTRA_TEXT));
        assertNotNull(notification().extras.get(Notification.EXTRA_PICTURE));
    }

    @Test
    public void modesForStoreAndCounter() throws Exception {
        matnman("T", "X", "com.store", "0", "3", "0", "x");
        assertEquals("bazaar://details?id=com.store", opened());
        assertEquals("5", read("check.txt"));
        matnman("T", "X", "com.counted", "0", "2", "0", "x");
        assertEquals("com.counted", read("adad.txt"));
    }

    @Test
    public void nazarGatesModesFourFiveSeven() throws Exception {
        // While nazar is "0", mode 5 opens actmain.
        matnman("T", "X", "com.g", "0", "5", "0", "x");
        assertEquals(".actmain", opened());
        // Sets nazar to "1" and opens the package's store page with ACTION_EDIT.
        notic._gotobazaar1();
        assertEquals("1", read("nazar"));
        Intent edit = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_EDIT, edit.getAction());
        assertEquals("bazaar://details?id=com.g", edit.getDataString());
        Files.write(new File(app.getFilesDir(), "check.txt").toPath(), "0".getBytes());
        // With nazar at "1", the same mode 5 notice opens nothing, yet check.txt still records
        // "5".
        matnman("T", "X", "com.g", "0", "5", "0", "x");
        assertNull(opened());
        assertEquals("5", read("check.txt"));
    }

    @Test
    public void samePackageIsShownOnceADay() throws Exception {
        matnman("T", "X", "com.once", "0", "0", "0", "x");
        assertNotNull(notification());
        ((NotificationManager) app.getSystemService(NotificationManager.class)).cancelAll();
        // A second notice for the same package, right after the first, is not shown.
        matnman("T", "X", "com.once", "0", "0", "0", "x");
        assertNull(notification());
    }

    @Test
    public void noticeNotInUtf8IsStillShown() throws Exception {
        // The byte for é is not valid UTF-8, so it is read as U+FFFD. The notice is still shown
        // and the check recorded.
        matnman("Caf\u00e9\nText\ncom.enc\n0\n0\n0\nx\n".getBytes("ISO-8859-1"));
        assertEquals("Caf\ufffd", notification().extras.getString(Notification.EXTRA_TITLE));
        assertEquals("5", read("check.txt"));
    }

    @Test
    public void installedPackageIsSkipped() throws Exception {
        // A notice for an installed package, here the app itself, is skipped, but its check value
        // is still recorded.
        matnman("T", "X", app.getPackageName(), "0", "0", "0", "x");
        assertNull(notification());
        assertEquals("5", read("check.txt"));
    }

    @Test
    public void gettersReadTheirLines() throws Exception {
        // The getters read lines one to four of the last notice. _chekpak does not answer "yes"
        // for a package that is not installed.
        matnman("Title", "Text", "com.pkg", "img", "9", "0", "x");
        assertEquals("Title", notic._gettitle());
        assertEquals("Text", notic._gettext());
        assertEquals("com.pkg", notic._getpackagename());
        assertEquals("img", notic._getimagelink());
        assertFalse(notic._chekpak("com.pkg").equals("yes"));
    }
}

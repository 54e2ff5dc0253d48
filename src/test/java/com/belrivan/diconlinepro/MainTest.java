/*
 * Launches main under Robolectric and checks what activity_create sets going. The language
 * defaults to en, the push service is started, the notice has its mode activities and check.txt
 * starts at "0". Once the looper runs, the check URL built from the domain setting is requested.
 */
package com.belrivan.diconlinepro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private static boolean logged(String msg) {
        return ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.equals(msg));
    }

    @Test
    public void startChoosesLanguageStartsPushServiceAndChecksNotice() throws Exception {
        main m = Robolectric.buildActivity(main.class).setup().get();
        assertTrue(logged("Language: en"));
        assertEquals(firebasemessaging.class.getName(), shadowOf(m).getNextStartedService().getComponent().getClassName());
        // The stored check value is "0" before any server reply arrives.
        assertEquals("0", new String(Files.readAllBytes(new File(m.getFilesDir(), "check.txt").toPath())));
        assertEquals("main", m._notic._actnamemod3);
        shadowOf(Looper.getMainLooper()).idle();
        // Idling lets the notice start its request, which logs the full check URL.
        assertTrue(logged("http://dictionary.example:81/adcode/check.txt"));
    }
}

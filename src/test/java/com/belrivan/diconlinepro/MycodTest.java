/*
 * Tests mycod helpers against a BA over the application context. It covers stored settings with
 * their defaults, the exit dialog reached through main's Back key and ads gated by
 * actmain._istabligh. It also covers the language choice, XML tag extraction and the scroll bar
 * switches. setUp runs the process globals so that actmain's fields exist.
 */
package com.belrivan.diconlinepro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import java.io.File;
import java.nio.file.Files;
import java.util.TimeZone;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MycodTest {
    private Application app;
    private BA ba;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The BA constructor sets BA.applicationContext and Common.Density, which the dip and
        // percent conversions in the assertions rely on.
        ba = new BA(app, null, null, "com.belrivan.diconlinepro", "com.belrivan.diconlinepro.main");
        main.initializeProcessGlobals();
    }

    @Test
    public void settingsStoreTheirDefaultThenKeepWhatIsSet() throws Exception {
        // Each getter returns its default while nothing is set. Reading also stores that default,
        // as the AdmobBaner file check shows.
        assertEquals("http://dictionary.example:81/dic/google.php", mycod._get_domainnametranslate(ba));
        assertEquals("YOUR_ADMOB_BANNER_UNIT_ID", mycod._getadmobbaner(ba));
        assertEquals("YOUR_ADMOB_INTERSTITIAL_UNIT_ID", mycod._getadmobbanerfull(ba));
        assertEquals("YOUR_ADMOB_NATIVE_UNIT_ID", mycod._getadmobnative(ba));
        assertEquals("YOUR_ADMOB_APP_OPEN_UNIT_ID", mycod._getadmobopenadd(ba));
        assertEquals("0", mycod._getfcmtoken(ba));
        assertTrue(new File(app.getFilesDir(), "AdmobBaner").exists());
        mycod._setdomainnametranslate(ba, "t");
        mycod._setadmobbaner(ba, "b");
        mycod._setadmobbanerfull(ba, "f");
        mycod._setadmobnative(ba, "n");
        mycod._setadmobopenadd(ba, "o");
        mycod._setfcmtoken(ba, "k");
        // The setters wrote "t", "b", "f", "n", "o" and "k", and the getters return them in that
        // order, so the result is "tbfnok".
        assertEquals("tbfnok", mycod._get_domainnametranslate(ba) + mycod._getadmobbaner(ba) + mycod._getadmobbanerfull(ba)
                + mycod._getadmobnative(ba) + mycod._getadmobopenadd(ba) + mycod._getfcmtoken(ba));
        // Setting the translate domain leaves the main domain unchanged.
        assertEquals("http://dictionary.example:81/adcode", mycod._get_domainname(ba));
    }

    private static int left(View v) {
        // The dialog views sit in AbsoluteLayout, so a view's left edge is its params.x.
        return ((AbsoluteLayout.LayoutParams) v.getLayoutParams()).x;
    }

    private static int right(View v) {
        return left(v) + v.getLayoutParams().width;
    }

    @Test
    public void backShowsTheExitDialog() {
        main m = Robolectric.buildActivity(main.class).setup().get();
        // Back is consumed, so onKeyDown returns true.
        assertTrue(m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        View host = m._pnlback.getObject();
        assertEquals(View.VISIBLE, host.getVisibility());
        ViewGroup box = (ViewGroup) ((ViewGroup) host).getChildAt(0);
        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) box.getLayoutParams();
        assertEquals(Common.DipToCurrent(300), lp.width);
        // The box is centred horizontally. For example, with half the screen at 160 px and 300 dip
        // at 300 px, x = 160 - 150 = 10.
        assertEquals(Common.PerXToCurrent(50, ba) - Common.DipToCurrent(300) / 2, lp.x);
        // The box's children, in order, are the title, a view 250 dip tall, No, Rate and Yes.
        TextView title = (TextView) box.getChildAt(0), no = (TextView) box.getChildAt(2), rate = (TextView) box.getChildAt(3), yes = (TextView) box.getChildAt(4);
        assertEquals(Common.DipToCurrent(250), box.getChildAt(1).getLayoutParams().height);
        assertEquals("DicOnline Pro|No|Rate|Yes", title.getText() + "|" + no.getText() + "|" + rate.getText() + "|" + yes.getText());
        assertEquals(View.GONE, rate.getVisibility());
        // Rate is GONE but keeps its slot between No and Yes.
        assertTrue(right(no) < left(rate) && right(rate) < left(yes));
        // No only hides the host panel; Yes then finishes the activity.
        no.performClick();
        assertEquals(View.GONE, host.getVisibility());
        yes.performClick();
        assertTrue(m.isFinishing());
    }

    @Test
    public void adLoadsOnlyWhenAdsAreOnAndHostStaysHidden() throws Exception {
        PanelWrapper host = new PanelWrapper();
        host.Initialize(ba, "Host");
        mycod._createmsgboxback(ba, "t", host, 0, new anywheresoftware.b4a.admobwrapper.AdViewWrapper());
        // The builder leaves the host hidden; main makes it visible itself.
        assertEquals(View.GONE, host.getObject().getVisibility());
        assertFalse(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.startsWith("LoadAd")));
        // _istabligh is static, so the finally block restores it for later tests.
        actmain._istabligh = true;
        try {
            mycod._createmsgboxback(ba, "t", host, 0, new anywheresoftware.b4a.admobwrapper.AdViewWrapper());
        } finally {
            actmain._istabligh = false;
        }
        // With ads on, the banner unit id from the settings is loaded.
        assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.equals("LoadAd YOUR_ADMOB_BANNER_UNIT_ID")));
    }

    @Test
    public void languageFromSavedChoiceTimeZoneOrOperator() throws Exception {
        // With no saved choice and Robolectric's default time zone and operator, the language is
        // en.
        mycod._isiran(ba);
        assertEquals("en", actmain._lang);
        TimeZone zone = TimeZone.getDefault();
        // The time zone alone switches the language to fa. The default zone is JVM-wide, so it is
        // restored in the finally block.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tehran"));
        try {
            mycod._isiran(ba);
            assertEquals("fa", actmain._lang);
        } finally {
            TimeZone.setDefault(zone);
        }
        // With the zone restored, this network operator alone also gives fa.
        shadowOf(app.getSystemService(TelephonyManager.class)).setNetworkOperator("43235");
        mycod._isiran(ba);
        assertEquals("fa", actmain._lang);
        // A saved choice overrides both zone and operator, even with a trailing newline.
        Files.write(new File(app.getFilesDir(), "Languag1").toPath(), "en\n".getBytes());
        mycod._isiran(ba);
        assertEquals("en", actmain._lang);
    }

    @Test
    public void xmlTagContent() throws Exception {
        // The content runs from the first <a> to the last </a>, so the inner "</a><a>" is kept.
        assertEquals("1</a><a>2", mycod._xmlgettagcontent(ba, "<a>1</a><a>2</a>", "a"));
        // Attributes on the opening tag are allowed.
        assertEquals("v", mycod._xmlgettagcontent(ba, "<r><a x=\"1\">v</a></r>", "a"));
        // Empty content, or a tag that is only a prefix of another such as <ab>, gives the string
        // "null".
        assertEquals("null", mycod._xmlgettagcontent(ba, "<a></a>", "a"));
        assertEquals("null", mycod._xmlgettagcontent(ba, "<ab>1</ab>", "a"));
        // Null input gives an empty string and records the exception as the last exception.
        assertEquals("", mycod._xmlgettagcontent(ba, null, "a"));
        assertNotNull(Common.LastException(ba));
    }

    @Test
    public void scrollBarsAreTurnedOff() throws Exception {
        anywheresoftware.b4a.objects.ScrollViewWrapper sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
        sv.setObject(new android.widget.ScrollView(app));
        mycod._disablescroolbar(ba, sv);
        assertFalse(sv.getObject().isVerticalScrollBarEnabled());
        anywheresoftware.b4a.objects.HorizontalScrollViewWrapper hv = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
        hv.setObject(new android.widget.HorizontalScrollView(app));
        mycod._disablescroolbarh(ba, hv);
        assertFalse(hv.getObject().isHorizontalScrollBarEnabled());
    }
}

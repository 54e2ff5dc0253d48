/*
 * Launcher activity that starts the app and handles its Back-key exit dialog. onCreate builds the
 * BA context and loads its sub table, runs the process globals once, creates the root panel and
 * then raises activity_create. activity_create sets the language, starts the firebasemessaging
 * service, and configures the notice object before starting its remote check. The subs are static
 * and reach the activity only through mostCurrent. The Back key goes from onKeyDown to
 * activity_keypress, which builds the exit dialog on first use; No hides it and Yes finishes the
 * activity.
 */
package com.belrivan.diconlinepro;

import anywheresoftware.b4a.BA;

/**
 * Launcher activity. It runs the process globals of every module once, then activity_create sets
 * the app going: language, push service and the remote notice check.
 */
public class main extends android.app.Activity {
    /**
     * Static subs reach the current activity only through this field, so onCreate must set it
     * before any event is raised.
     */
    static main mostCurrent;
    /**
     * Static, so it is set once per process; it is never reset.
     */
    private static boolean processGlobalsInitialized = false;
    /**
     * True only for the first onCreate in the process; it is passed to activity_create and then
     * cleared.
     */
    private static boolean isFirst = true;
    BA activityBA;

    /**
     * Called here and by firebasemessaging.onCreate through reflection; only the first call runs the
     * process globals.
     */
    public static void initializeProcessGlobals() {
        // The flag is set before the calls run, so a nested call does nothing. If a call throws,
        // later calls do not retry.
        if (processGlobalsInitialized == false) {
            processGlobalsInitialized = true;
            try {
                actmain._process_globals();
                mycod._process_globals();
                firebasemessaging._process_globals();
            } catch (Exception e) {
                // Wrapping in an unchecked exception lets callers, including reflective ones, skip
                // a throws clause.
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        activityBA = new BA(this, null, null, "com.belrivan.diconlinepro", "com.belrivan.diconlinepro.main");
        // Each public method whose name starts with "_" is stored without the underscore.
        // raiseEvent lower-cases the event name, so "activity_create" finds _activity_create.
        activityBA.loadHtSubs(this.getClass());
        initializeProcessGlobals();
        // The root panel must exist before activity_create runs, because activity_keypress later
        // adds the dialog host to it.
        _activity = new anywheresoftware.b4a.objects.PanelWrapper();
        _activity.Initialize(activityBA, "Activity");
        setContentView(_activity.getObject());
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // A null target makes the reflective call hit the static sub. If no such sub exists, the
        // call is skipped and returns null.
        activityBA.raiseEvent(null, "activity_create", isFirst);
        isFirst = false;
    }

    /**
     * raiseEvent returns null when the sub is missing, and Boolean.TRUE.equals treats that null as
     * a key that was not consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // activity_keypress returns True when it consumed the key.
        if (Boolean.TRUE.equals(activityBA.raiseEvent(null, "activity_keypress", keyCode)))
            return true;
        return super.onKeyDown(keyCode, event);
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _activity = null;
/**
 * Stays null until the first Back press, which builds it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlback = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
public com.elnetra.belrivan.noticclass _notic = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// Sets actmain._lang, so this call must come before the log line that prints it.
mycod._isiran(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.LogImpl("81310722","Language: "+actmain._lang,0);
mostCurrent.startService(new android.content.Intent(mostCurrent,firebasemessaging.class));
mostCurrent._notic = new com.elnetra.belrivan.noticclass();
mostCurrent._notic._initialize(mostCurrent.activityBA);
// The activity names for each mode index must be set before _addres starts the check.
mostCurrent._notic._noticicon = "icon";
mostCurrent._notic._actnamemod0 = "main";
mostCurrent._notic._actnamemod1 = "actmain";
mostCurrent._notic._actnamemod2 = "actmain";
mostCurrent._notic._actnamemod3 = "main";
// Starts the remote check against the domain setting, using belrivan.txt as the notice file and
// check.txt as the check file. MainTest sees the request for check.txt under that domain.
mostCurrent._notic._addres(mycod._get_domainname(mostCurrent.activityBA),"belrivan.txt","check.txt");
return "";
}
/**
 * Back builds the exit dialog once, on a host panel over the whole screen, and shows it.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Any other key returns False, so onKeyDown falls through to the default handling.
if (_keycode==android.view.KeyEvent.KEYCODE_BACK) { 
// The dialog is built once; later Back presses only show it again.
if (mostCurrent._pnlback==null) { 
mostCurrent._pnlback = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlback.Initialize(mostCurrent.activityBA,"PnlBack");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlback.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
// The title is the app_name string resource. MycodTest shows the dialog is built hidden, and it
// loads the ad only when actmain._istabligh is true.
mycod._createmsgboxback(mostCurrent.activityBA,actmain._androidresources1.GetApplicationString("app_name"),mostCurrent._pnlback,(int) (0),mostCurrent._adview1);
 };
// Runs on every Back press, so the dialog reappears after No has hidden it.
mostCurrent._pnlback.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Returning True consumes Back, so the default handling does not close the activity.
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _exitno_click() throws Exception{
// Only hides the dialog; the panel is kept for the next Back press.
mostCurrent._pnlback.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _exityes_click() throws Exception{
mostCurrent.finish();
return "";
}
}

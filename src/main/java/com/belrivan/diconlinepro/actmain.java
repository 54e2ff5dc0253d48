package com.belrivan.diconlinepro;

/**
 * Activity module opened by the notice's modes 1 and 5. Its process globals are read by mycod
 * through mostCurrent._actmain; they are static, so that reference never needs to be set.
 */
public class actmain extends android.app.Activity {
public static anywheresoftware.b4a.objects.AndroidResources _androidresources1 = null;
public static boolean _istabligh = false;
public static String _lang = "";
public static String  _process_globals() throws Exception{
_androidresources1 = new anywheresoftware.b4a.objects.AndroidResources();
_istabligh = false;
_lang = "";
return "";
}
}

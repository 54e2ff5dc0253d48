package com.belrivan.diconlinepro;

/**
 * Process globals read by mycod through mostCurrent._actmain; they are static, so that reference
 * never needs to be set.
 */
public class actmain {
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

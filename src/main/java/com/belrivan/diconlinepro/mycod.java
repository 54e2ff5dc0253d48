/*
 * Static helper module for the app's screens: it builds an exit dialog with a banner ad, styles
 * labels and edit texts, keeps small string settings as files in the internal directory, and picks
 * the UI language. The settings getters and setters pair up by file name: each getter returns the
 * stored file content or, when the file is absent, writes a default and returns it, and the
 * matching setter overwrites that file. The dialog builder and the language picker read and write
 * fields of the actmain instance reached through mostCurrent, so those fields must be set before
 * either runs. Layout math relies on _getbotoom and _getright to stack each view below or beside
 * an earlier one.
 */
package com.belrivan.diconlinepro;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class mycod {
    /**
     * Single instance through which the static methods reach other modules' fields, such as
     * _actmain's resources, _istabligh and _lang; its reference fields start as null here.
     */
    private static mycod mostCurrent = new mycod();
    public static Object getObject() {
        // Calls fail at once, since the module has only static members and no object to hand out.
        throw new RuntimeException("Code module does not support this method.");
    }
    /**
     * Shared Retrofit wrapper; null until _process_globals creates it.
     */
    public static ir.aghajari.retrofit.Retrofit _retrofit = null;
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
    public com.belrivan.diconlinepro.main _main = null;
    public com.belrivan.diconlinepro.actmain _actmain = null;
    public com.belrivan.diconlinepro.starter _starter = null;
    public com.belrivan.diconlinepro.firebasemessaging _firebasemessaging = null;
    public com.belrivan.diconlinepro.mycode _mycode = null;

    /**
     * Builds the exit dialog inside _ab: a title strip, a medium-rectangle ad and a row of three
     * equal buttons. Each view is placed from the bottom or right edge of the one before it, so
     * the add order matters. _xx is not read, and the caller's _ad wrapper is initialized here.
     */
    public static String  _createmsgboxback(anywheresoftware.b4a.BA _ba,String _tit,anywheresoftware.b4a.objects.PanelWrapper _ab,int _xx,anywheresoftware.b4a.admobwrapper.AdViewWrapper _ad) throws Exception{
de.amberhome.objects.appcompat.AppCompatBase _acb = null;
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _b = null;
anywheresoftware.b4a.objects.AnimationWrapper _a = null;
anywheresoftware.b4a.objects.LabelWrapper _lbonvan = null;
anywheresoftware.b4a.objects.LabelWrapper _no = null;
anywheresoftware.b4a.objects.LabelWrapper _rate = null;
anywheresoftware.b4a.objects.LabelWrapper _yes = null;
int _w = 0;
_acb = new de.amberhome.objects.appcompat.AppCompatBase();
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_p1.Initialize(_ba,"PBox1");
// Centers a 300dip-wide panel. On a 1080px-wide screen at density 3 the left is 540 - 900/2 = 90px
// and the top is 10% of the width. The first height reserves 250dip for the ad plus 10% and 13% of
// the width; it is recomputed once all children exist.
_ab.AddView((android.view.View)(_p1.getObject()),(int)(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),_ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300))/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),_ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),_ba)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),_ba));
_b = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_b.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),_ba));
_p1.setBackground((android.graphics.drawable.Drawable)(_b.getObject()));
_p1.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_a = new anywheresoftware.b4a.objects.AnimationWrapper();
// Scales the panel from 0.9 to 1.1 around its center over 200 ms as it appears.
_a.InitializeScaleCenter(_ba,"",(float) (0.9),(float) (0.9),(float) (1.1),(float) (1.1),(android.view.View)(_p1.getObject()));
_a.setDuration((long) (200));
_a.Start((android.view.View)(_p1.getObject()));
_lbonvan = new anywheresoftware.b4a.objects.LabelWrapper();
_lbonvan.Initialize(_ba,"LbOnvan");
// _p1.getWidth() returns the width given to AddView, so children can be sized before layout runs.
_p1.AddView((android.view.View)(_lbonvan.getObject()),(int) (0),(int) (0),_p1.getWidth(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),_ba));
// Text size is _getsize times 1.1, so it follows the user's font scale downward.
_setlabel(_ba,_lbonvan,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL),_tfontbold(_ba),(float) (_getsize(_ba)*1.1),anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbonvan.setText(BA.ObjectToCharSequence(_tit));
// The ad unit id comes from the stored AdmobBaner setting; the ad itself is requested only later,
// at the _istabligh check.
_ad.Initialize2(_ba,"BannerAdBig",_getadmobbaner(_ba),anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_IAB_MRECT);
// The ad sits directly under the title, is 250dip tall and is as wide as the panel.
_p1.AddView((android.view.View)(_ad.getObject()),(int) (0),_getbotoom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbonvan.getObject()))),_p1.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)));
_acb.SetElevation((android.view.View)(_ad.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// Button width is the panel width less 20% of the screen width, split in three. With a 900px panel
// on a 1080px screen that is (900 - 216) / 3 = 228px; with 5% (54px) gaps the buttons start at 54,
// 336 and 618 and end at 846.
_w = (int) ((_p1.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),_ba))/(double)3);
_no = new anywheresoftware.b4a.objects.LabelWrapper();
_no.Initialize(_ba,"ExitNo");
// Each button sits 1% of the screen width below the ad's bottom and is 10% of the screen width
// tall.
_p1.AddView((android.view.View)(_no.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),_ba),_getbotoom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_ad.getObject())))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),_ba),_w,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),_ba));
_setlabel(_ba,_no,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL),_tfontbold(_ba),(float) (_getsize(_ba)*1.1),anywheresoftware.b4a.keywords.Common.Colors.Black);
// Text comes from app string resources through actmain's resources object, so
// _actmain._androidresources1 must be initialized before this runs.
_no.setText(BA.ObjectToCharSequence(mostCurrent._actmain._androidresources1.GetApplicationString("BackDialog_No")));
new anywheresoftware.b4a.objects.drawable.ColorDrawable().Initialize(_acb.GetThemeAttribute(_ba,"colorPrimary"),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),_ba));
_rate = new anywheresoftware.b4a.objects.LabelWrapper();
_rate.Initialize(_ba,"ExitRate");
_p1.AddView((android.view.View)(_rate.getObject()),_getright(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_no.getObject())))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),_ba),_getbotoom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_ad.getObject())))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),_ba),_w,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),_ba));
_setlabel(_ba,_rate,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL),_tfontbold(_ba),(float) (_getsize(_ba)*1.1),anywheresoftware.b4a.keywords.Common.Colors.Black);
_rate.setText(BA.ObjectToCharSequence(mostCurrent._actmain._androidresources1.GetApplicationString("BackDialog_Rate")));
new anywheresoftware.b4a.objects.drawable.ColorDrawable().Initialize(_acb.GetThemeAttribute(_ba,"colorAccent"),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),_ba));
// The rate button keeps its slot but is hidden, so the yes button still lands in the third column.
_rate.setVisible(anywheresoftware.b4a.keywords.Common.False);
_yes = new anywheresoftware.b4a.objects.LabelWrapper();
_yes.Initialize(_ba,"ExitYes");
_p1.AddView((android.view.View)(_yes.getObject()),_getright(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_rate.getObject())))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),_ba),_getbotoom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_ad.getObject())))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),_ba),_w,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),_ba));
_setlabel(_ba,_yes,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL),_tfontbold(_ba),(float) (_getsize(_ba)*1.1),anywheresoftware.b4a.keywords.Common.Colors.Black);
_yes.setText(BA.ObjectToCharSequence(mostCurrent._actmain._androidresources1.GetApplicationString("BackDialog_Yes")));
new anywheresoftware.b4a.objects.drawable.ColorDrawable().Initialize(_acb.GetThemeAttribute(_ba,"colorPrimary"),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),_ba));
// Resizes the panel to end 2% of the screen width under the yes button. With the numbers above,
// the title ends near 140, the ad near 890 and the buttons near 1008, giving a height of about
// 1029px.
_p1.setHeight(_getbotoom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_yes.getObject())))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),_ba));
// The ad is loaded only when actmain's _istabligh flag is set; otherwise its slot still takes up
// 250dip.
if (mostCurrent._actmain._istabligh) {
_ad.LoadAd();
 };
_ab.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Centers the panel vertically from its final height, so this must follow setHeight.
_p1.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),_ba)-_p1.getHeight()/(double)2));
return "";
}
/**
 * Turns off the vertical scroll bar through reflection, passing false as a string together with
 * the primitive boolean type name so Reflection converts it.
 */
public static String  _disablescroolbar(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ScrollViewWrapper _sv) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_sv.getObject());
_r.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
return "";
}
/**
 * Same as _disablescroolbar, but for the horizontal scroll bar.
 */
public static String  _disablescroolbarh(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _sv) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_sv.getObject());
_r.RunMethod2("setHorizontalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
return "";
}
/**
 * Returns a fixed base address with /adcode appended; unlike the other settings it is not stored
 * in a file and has no setter.
 */
public static String  _get_domainname(anywheresoftware.b4a.BA _ba) throws Exception{
return ("http://dictionary.example:81")+"/adcode";
}
// Reads the stored value; on first use stores the default and returns it
public static String  _get_domainnametranslate(anywheresoftware.b4a.BA _ba) throws Exception{
String _s = "";
// The file name must match the one in _setdomainnametranslate; an empty stored file yields an
// empty string, not the default.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DomainNameTranslate")) {
_s = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DomainNameTranslate");
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DomainNameTranslate","http://dictionary.example:81/dic/google.php");
_s = "http://dictionary.example:81/dic/google.php";
 };
return _s;
}
/**
 * Banner ad unit id from the AdmobBaner file, used by _createmsgboxback. After the first call the
 * default is on disk, so later calls return it until _setadmobbaner replaces it.
 */
public static String  _getadmobbaner(anywheresoftware.b4a.BA _ba) throws Exception{
String _s = "";
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobBaner")) {
_s = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobBaner");
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobBaner","YOUR_ADMOB_BANNER_UNIT_ID");
_s = "YOUR_ADMOB_BANNER_UNIT_ID";
 };
return _s;
}
/**
 * Same pattern for the AdmobBanerFull file, paired with _setadmobbanerfull.
 */
public static String  _getadmobbanerfull(anywheresoftware.b4a.BA _ba) throws Exception{
String _s = "";
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobBanerFull")) {
_s = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobBanerFull");
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobBanerFull","YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
_s = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
 };
return _s;
}
/**
 * Same pattern for the AdmobNative file, paired with _setadmobnative.
 */
public static String  _getadmobnative(anywheresoftware.b4a.BA _ba) throws Exception{
String _s = "";
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobNative")) {
_s = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobNative");
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobNative","YOUR_ADMOB_NATIVE_UNIT_ID");
_s = "YOUR_ADMOB_NATIVE_UNIT_ID";
 };
return _s;
}
/**
 * Same pattern for the AdmobOpenAdd file, paired with _setadmobopenadd.
 */
public static String  _getadmobopenadd(anywheresoftware.b4a.BA _ba) throws Exception{
String _s = "";
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobOpenAdd")) {
_s = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobOpenAdd");
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobOpenAdd","YOUR_ADMOB_APP_OPEN_UNIT_ID");
_s = "YOUR_ADMOB_APP_OPEN_UNIT_ID";
 };
return _s;
}
/**
 * Bottom edge as top plus height, in the parent's coordinates; top 140 and height 750 give 890.
 */
public static int  _getbotoom(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _ac) throws Exception{
return _ac.getTop()+_ac.getHeight();
}
/**
 * Reads the language of the system-wide configuration through Resources.getSystem, so an app-level
 * locale change does not affect the result; _isiran compares this language code against fa.
 */
public static String  _getdevicelanguage(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4j.object.JavaObject _joresource = null;
anywheresoftware.b4j.object.JavaObject _joconfiguration = null;
anywheresoftware.b4j.object.JavaObject _jolocale = null;
_joresource = new anywheresoftware.b4j.object.JavaObject();
_joresource.InitializeStatic("android.content.res.Resources");
_joconfiguration = _joresource.RunMethodJO("getSystem",(Object[]) (anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("getConfiguration",(Object[]) (anywheresoftware.b4a.keywords.Common.Null));
_jolocale = _joconfiguration.GetFieldJO("locale");
return BA.ObjectToString(_jolocale.RunMethod("getLanguage",(Object[]) (anywheresoftware.b4a.keywords.Common.Null)));
}
/**
 * Token kept in the fcmToken file; the default 0 is written and returned until _setfcmtoken stores
 * another value.
 */
public static String  _getfcmtoken(anywheresoftware.b4a.BA _ba) throws Exception{
String _s = "";
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fcmToken")) {
_s = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fcmToken");
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fcmToken","0");
_s = "0";
 };
return _s;
}
/**
 * Measures the label's current text, wrapped at the label's width, and adds 20%, so a 100px
 * measure gives 120. The label needs its width and final text before this call.
 */
public static int  _gethightlabel(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lb) throws Exception{
anywheresoftware.b4a.objects.StringUtils _s = null;
_s = new anywheresoftware.b4a.objects.StringUtils();
return (int) (_s.MeasureMultilineTextHeight((android.widget.TextView)(_lb.getObject()),BA.ObjectToCharSequence(_lb.getText()))*1.2);
}
/**
 * Right edge as left plus width; left 54 and width 228 give 282, which _createmsgboxback offsets
 * by 5% to place the next button.
 */
public static int  _getright(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _ac) throws Exception{
return _ac.getLeft()+_ac.getWidth();
}
/**
 * Divides the base size 15 by the user's font scale so that, once Android applies the scale, text
 * stays near 15. At scale 1.5 this returns 10, and the 1.1 factor callers apply gives 11.
 */
public static float  _getsize(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.Accessibility.Accessibility2 _accessibility = null;
_accessibility = new anywheresoftware.b4a.objects.Accessibility.Accessibility2();
return (float) (15/(double)_accessibility.GetUserFontScale());
}
// Persian is chosen when the device language, time zone or mobile operator points to Iran
public static String  _isiran(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4j.object.JavaObject _j = null;
anywheresoftware.b4j.object.JavaObject _timezone = null;
anywheresoftware.b4j.object.JavaObject _context = null;
String _operator = "";
_j = new anywheresoftware.b4j.object.JavaObject();
_timezone = new anywheresoftware.b4j.object.JavaObject();
// The default time zone is read once; its ID is logged and then tested against Asia/Tehran below.
_timezone = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(_timezone, _j.InitializeStatic("java.util.TimeZone").RunMethod("getDefault",(Object[]) (anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.LogImpl("87405571",BA.ObjectToString(_timezone.RunMethod("getID",(Object[]) (anywheresoftware.b4a.keywords.Common.Null))),0);
anywheresoftware.b4a.keywords.Common.LogImpl("87405573","UTCTime="+BA.NumberToString(anywheresoftware.b4a.keywords.DateTime.getTimeZoneOffset()),0);
_context = new anywheresoftware.b4j.object.JavaObject();
// Uses the process-level BA when there is one, so a context is found even when called with an
// activity's BA.
_context.InitializeContext(_ba.processBA == null ? _ba : _ba.processBA);
// getNetworkOperator gives the numeric operator code as a string, empty when there is none, in
// which case no operator test below matches.
_operator = BA.ObjectToString(_context.RunMethodJO("getSystemService",new Object[]{(Object)("phone")}).RunMethod("getNetworkOperator",(Object[]) (anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.LogImpl("87405578",_operator,0);
// English is the default; it stays only when nothing is saved and no test below matches.
mostCurrent._actmain._lang = "en";
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Languag1")) { 
// A saved choice in Languag1 wins over detection; its trimmed text is used as it is, and
// _setresourceslocale is not called for it.
mostCurrent._actmain._lang = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Languag1").trim();
 }else if((_getdevicelanguage(_ba).equals("fa") || _timezone.RunMethod("getID",(Object[]) (anywheresoftware.b4a.keywords.Common.Null)).equals("Asia/Tehran")) || (anywheresoftware.b4a.keywords.DateTime.getTimeZoneOffset()==3.5) || (_operator.equals("43211")) || (_operator.equals("43235")) || (_operator.equals("43220"))) { 
mostCurrent._actmain._lang = "fa";
_setresourceslocale(_ba,"fa");
 };
return "";
}
/**
 * Creates the shared Retrofit wrapper; _retrofit stays null until this runs.
 */
public static String  _process_globals() throws Exception{
_retrofit = new ir.aghajari.retrofit.Retrofit();
return "";
}
/**
 * Overwrites the file that _getadmobbaner reads, so its next call returns _value as stored.
 */
public static String  _setadmobbaner(anywheresoftware.b4a.BA _ba,String _value) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobBaner",_value);
return "";
}
public static String  _setadmobbanerfull(anywheresoftware.b4a.BA _ba,String _value) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobBanerFull",_value);
return "";
}
public static String  _setadmobnative(anywheresoftware.b4a.BA _ba,String _value) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobNative",_value);
return "";
}
public static String  _setadmobopenadd(anywheresoftware.b4a.BA _ba,String _value) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdmobOpenAdd",_value);
return "";
}
/**
 * Overwrites the file read by _get_domainnametranslate.
 */
public static String  _setdomainnametranslate(anywheresoftware.b4a.BA _ba,String _value) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DomainNameTranslate",_value);
return "";
}
/**
 * Overwrites the file read by _getfcmtoken.
 */
public static String  _setfcmtoken(anywheresoftware.b4a.BA _ba,String _value) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fcmToken",_value);
return "";
}
/**
 * Applies gravity, typeface, size and color to a label in one call; _createmsgboxback uses it for
 * its title and its buttons.
 */
public static String  _setlabel(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lb,int _grv,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _t,float _size,int _b) throws Exception{
_lb.setGravity(_grv);
_lb.setTypeface((android.graphics.Typeface)(_t.getObject()));
_lb.setTextSize(_size);
_lb.setTextColor(_b);
return "";
}
/**
 * Sets the same four properties in the same order as _setlabel.
 */
public static String  _setlabel1(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lb,int _grv,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _t,float _size,int _b) throws Exception{
_lb.setGravity(_grv);
_lb.setTypeface((android.graphics.Typeface)(_t.getObject()));
_lb.setTextSize(_size);
_lb.setTextColor(_b);
return "";
}
/**
 * Builds a Configuration whose locale comes from Locale.forLanguageTag of the lowercased _lang. It
 * then constructs a Resources object from the application's assets, display metrics and that
 * configuration, held in the local _r.
 */
public static String  _setresourceslocale(anywheresoftware.b4a.BA _ba,String _lang) throws Exception{
anywheresoftware.b4j.object.JavaObject _currentconfig = null;
anywheresoftware.b4j.object.JavaObject _jlcl = null;
anywheresoftware.b4j.object.JavaObject _r = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _context = null;
_currentconfig = new anywheresoftware.b4j.object.JavaObject();
_jlcl = new anywheresoftware.b4j.object.JavaObject();
_r = new anywheresoftware.b4j.object.JavaObject();
_jo = new anywheresoftware.b4j.object.JavaObject();
_context = new anywheresoftware.b4j.object.JavaObject();
// The context comes from BA's static applicationContext field, so no activity is needed.
_context = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(_context, _jo.InitializeStatic("anywheresoftware.b4a.BA").GetField("applicationContext"));
_currentconfig.InitializeNewInstance("android.content.res.Configuration",(Object[]) (anywheresoftware.b4a.keywords.Common.Null));
_jlcl = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(_jlcl, _jlcl.InitializeStatic("java.util.Locale").RunMethod("forLanguageTag",new Object[]{(Object)(_lang.toLowerCase())}));
_currentconfig.RunMethod("setLocale",new Object[]{_jlcl.getObject()});
_r.InitializeNewInstance("android.content.res.Resources",new Object[]{_context.RunMethod("getAssets",(Object[]) (anywheresoftware.b4a.keywords.Common.Null)),_context.RunMethodJO("getResources",(Object[]) (anywheresoftware.b4a.keywords.Common.Null)).RunMethod("getDisplayMetrics",(Object[]) (anywheresoftware.b4a.keywords.Common.Null)),_currentconfig.getObject()});
return "";
}
/**
 * Styles an EditText: gravity, size, text color and hint color, then typeface.
 */
public static String  _settext(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.EditTextWrapper _ed,int _grv,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _t,float _size,int _tcolor,int _hcolor) throws Exception{
_ed.setGravity(_grv);
_ed.setTextSize(_size);
_ed.setTextColor(_tcolor);
_ed.setHintColor(_hcolor);
_ed.setTypeface((android.graphics.Typeface)(_t.getObject()));
return "";
}
/**
 * Loads the bold font from assets on each call and returns a new wrapper each time.
 */
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper  _tfontbold(anywheresoftware.b4a.BA _ba) throws Exception{
return (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("iransansmobile_bold.ttf"));
}
/**
 * Returns the text between the first opening tag named _tagname and the last closing tag of that
 * name, or the Null conversion when there is no such span.
 */
public static String  _xmlgettagcontent(anywheresoftware.b4a.BA _ba,String _xml,String _tagname) throws Exception{
int _i1 = 0;
int _i2 = 0;
try {
// Tries the bare form first, then the form with attributes.
_i1 = _xml.indexOf("<"+_tagname+">");
if (_i1<0) { 
_i1 = _xml.indexOf("<"+_tagname+" ");};
if (_i1<0) { 
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null);
 }else {
// Content starts just past the first > after the tag start. For xml <a k='1'>hi</a> and tag a, <a>
// is absent and <a with a space is found at 0; > is at 8, so i1 is 9, </a> is at 11, and the
// result is hi.
_i1 = _xml.indexOf(">",_i1)+1;
// Because lastIndexOf is used, repeated or nested tags of the same name give the span up to the
// last closing tag.
_i2 = _xml.lastIndexOf("</"+_tagname+">");
// An empty element gives equal indexes, and a closing tag before the start gives a smaller one;
// both return the same result as a missing tag.
if (_i1<_i2) { 
return _xml.substring(_i1,_i2);
 }else {
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null);
 }
 }
 } 
       catch (Exception e) {
			// Any exception is recorded on the process BA when there is one, and the method falls
			// through to return an empty string.
			if (_ba.processBA != null) {
				_ba = _ba.processBA;
			}
			_ba.setLastException(e);
 };
return "";
}
}

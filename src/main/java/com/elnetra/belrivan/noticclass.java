/*
 * Polls a remote check value and, when it differs from the stored one, fetches belrivan.txt and
 * acts on it with a notification, an activity or a store page. _initialize creates the default
 * check.txt, nazar and rakpack files, then _addres queues the job3 check download. Every download
 * goes through Threading.RunOnGuiThread into _download, which starts the shared _hjcheck job;
 * _jobdone then branches on the job name. job3 saves ch.txt and queues job1 when it differs from
 * check.txt, job1 saves belrivan.txt and calls _matnman, and _matnman may queue job2 for an image.
 * Most finished actions copy ch.txt into check.txt, so the same check value does not fire twice.
 */
package com.elnetra.belrivan;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Reads a line-based belrivan.txt from the network and, depending on its mode line, shows a
 * notification, opens an activity or opens a store page. check.txt and ch.txt decide whether new
 * content is fetched.
 */
public class noticclass extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Shared by every instance: the first instance fills it with loadHtSubs, and later instances
     * pass it to the BA constructor so the reflection scan runs only once per process.
     */
    private static HashMap<String, Method> htSubs;

    public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.samples.httputils2.httpjob _hj = null;
public anywheresoftware.b4a.samples.httputils2.httpjob _hjimage = null;
/**
 * The one job object behind all three downloads; _download reinitializes it each time with the job
 * name it receives, and that name is how _jobdone tells the requests apart.
 */
public anywheresoftware.b4a.samples.httputils2.httpjob _hjcheck = null;
/**
 * Name passed to _addres; it is read only in job3 log lines.
 */
public String _namekol = "";
public String _format = "";
/**
 * Decides what job2 does after saving the image: equal to _actnamemod0 gives a big-picture
 * notification, "0" only saves, and any other value is opened with StartActivity.
 */
public String _moddownload = "";
public String _belrivan = "";
/**
 * Link for the job1 download of belrivan.txt, built by _addres as "<link>/<name>".
 */
public String _noticelink = "";
public String _notbuldtitr = "";
public String _notbuldtozih = "";
public String _notbuldmod = "";
/**
 * Reused for every plain notification; it always posts with id 1, the same id the big-picture path
 * uses, so a newer notification takes the place of an older one.
 */
public anywheresoftware.b4a.objects.NotificationWrapper _n = null;
/**
 * Reinitialized on each changed check value so it holds only that value.
 */
public anywheresoftware.b4a.objects.collections.List _checklist = null;
/**
 * Activity names used as targets: modes 0 and 6 use _actnamemod0, mode 1 uses _actnamemod1, mode 5
 * uses _actnamemod2, and modes 4 and 7 use _actnamemod3. In this class they are only reset to
 * empty.
 */
public String _actnamemod0 = "";
public String _actnamemod1 = "";
public String _actnamemod2 = "";
public String _actnamemod3 = "";
/**
 * Icon resource name for the mode 0 and 6 notifications and for the big-picture notification;
 * modes 4 and 7 pass the literal "icon" instead.
 */
public String _noticicon = "";
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;

    private void innerInitialize(BA ba) throws Exception {
        // The BA is built only once per instance; a second call skips straight to the
        // class_globals event, which resets all fields again.
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "com.elnetra.belrivan.noticclass");
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
            // In shell mode the CREATE event is raised and the method returns before class_globals
            // runs.
            if (BA.isShellModeRuntimeCheck(this.ba)) {
                this.ba.raiseEvent2(null, true, "CREATE", true, "com.elnetra.belrivan.noticclass", this.ba);
                return;
            }
        }
        // The class_globals event ends in _class_globals, which gives every field its starting
        // value.
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }

/**
 * Starts the job3 check download of "<_linku>/<_adres>" and remembers where belrivan.txt lives. For
 * example, "base" and "c.txt" fetch "base/c.txt". The job3 handler reads _noticelink and _namekol,
 * so both must be set by this call.
 */
public String  _addres(String _linku,String _name,String _adres) throws Exception{
String _checklink = "";
anywheresoftware.b4a.agraham.threading.Threading _t = null;
// RunOnGuiThread calls the "download" sub with this String array wrapped in an Object array, and
// _download casts it back; element 0 is the URL and element 1 the job name.
_checklink = _linku+"/"+_adres;
_t = new anywheresoftware.b4a.agraham.threading.Threading();
_t.Initialise(ba,"Thread1");
_t.RunOnGuiThread("download",new Object[]{new String[]{_checklink,"job3"}});
// Both fields are set in the same call that queues the check download, so they already hold this
// call's values when the job3 handler reads them.
_namekol = _name;
_noticelink = _linku+"/"+_name;
return "";
}
/**
 * Returns true when ping got a reply, which its exit code 0 tells. The call can block the calling
 * thread for several seconds, since ping waits up to 10 s for a reply.
 */
public boolean  _checkinternet() throws Exception{
anywheresoftware.b4a.phone.Phone _ph = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
boolean _m = false;
int _rc = 0;
_ph = new anywheresoftware.b4a.phone.Phone();
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
// ping also writes its statistics when no reply came back, so only exit code 0 counts as a working
// connection
_rc = _ph.Shell("ping -c 2 -W 10 -v google.com",(String[])(anywheresoftware.b4a.keywords.Common.Null),(StringBuilder)(_sb.getObject()),(StringBuilder)(anywheresoftware.b4a.keywords.Common.Null));
// Output alone is not enough: an empty output or any nonzero exit code counts as no connection.
// For example, exit code 1 with statistics printed returns false.
if (_sb.getLength()==0 || _rc!=0) { 
_m = anywheresoftware.b4a.keywords.Common.False;
 }else {
_m = anywheresoftware.b4a.keywords.Common.True;
 };
return _m;
}
/**
 * Returns the same result as _checkinternet and only adds a log line for each outcome.
 */
public boolean  _chek() throws Exception{
boolean _m = false;
_m = _checkinternet();
if (_m==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.Log("connection success");
 }else {
anywheresoftware.b4a.keywords.Common.Log("not connection");
_m = anywheresoftware.b4a.keywords.Common.False;
 };
return _m;
}
/**
 * Walks the installed package list and compares each entry with _name by exact equality. It
 * returns "yes" on the first match and "" otherwise, and callers test only for "yes". An empty
 * list gives a limit of -1, so the loop never runs and "" comes back.
 */
public String  _chekpak(String _name) throws Exception{
anywheresoftware.b4a.phone.PackageManagerWrapper _inst = null;
anywheresoftware.b4a.objects.collections.List _inn = null;
int _y = 0;
_inst = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_inn = new anywheresoftware.b4a.objects.collections.List();
_inn.Initialize();
// The freshly initialized list is replaced by the result of GetInstalledPackages.
_inn = _inst.GetInstalledPackages();
{
final int step5 = 1;
final int limit5 = (int) (_inn.getSize()-1);
_y = 0 ;
for (;_y <= limit5 ;_y = _y + step5 ) {
if ((_inn.Get(_y)).equals((Object)(_name))) { 
anywheresoftware.b4a.keywords.Common.Log("وجود دارد = "+BA.NumberToString(_y));
return "yes";
 };
 }
};
return "";
}
/**
 * Runs through the class_globals event raised in innerInitialize. It builds new job and
 * notification objects and empties every string, so values from an earlier run do not carry over.
 */
public String  _class_globals() throws Exception{
_hj = new anywheresoftware.b4a.samples.httputils2.httpjob();
_hjimage = new anywheresoftware.b4a.samples.httputils2.httpjob();
_hjcheck = new anywheresoftware.b4a.samples.httputils2.httpjob();
_namekol = "";
_format = "";
_moddownload = "";
_belrivan = "";
_noticelink = "";
_notbuldtitr = "";
_notbuldtozih = "";
_notbuldmod = "";
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
_checklist = new anywheresoftware.b4a.objects.collections.List();
_actnamemod0 = "";
_actnamemod1 = "";
_actnamemod2 = "";
_actnamemod3 = "";
_noticicon = "";
return "";
}
/**
 * Receives the array queued by RunOnGuiThread. Any exception, such as an array with fewer than two
 * elements, is stored with setLastException and ignored, and no download starts.
 */
public String  _download(Object[] _urldow) throws Exception{
String[] _b = null;
try { 
_b = (String[])(_urldow);
anywheresoftware.b4a.keywords.Common.Log(_b[(int) (0)]);
anywheresoftware.b4a.keywords.Common.Log(_b[(int) (1)]);
// Passing this as the target sends the finished job to _jobdone, with the job name given here.
_hjcheck._initialize(ba,_b[(int) (1)],this);
_hjcheck._release();
_hjcheck._download(_b[(int) (0)]);
 } 
       catch (Exception e) {
			ba.setLastException(e);
}
return "";
}
/**
 * Prefers the upper-case file name when it exists; otherwise returns the lower-case name even if
 * no such file exists. The suffix case follows the link, because _jobdone saves "belrivan." plus
 * the link's last three characters.
 */
public String  _getgif() throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"belrivan.GIF")) { 
return "belrivan.GIF";
 }else {
return "belrivan.gif";
 }
}
/**
 * Each getter rereads belrivan.txt. Lines are 0 title, 1 text, 2 package name, 3 image link and 4
 * mode; a file with too few lines throws.
 */
public String  _getimagelink() throws Exception{
anywheresoftware.b4a.objects.collections.List _inn = null;
_inn = new anywheresoftware.b4a.objects.collections.List();
_inn.Initialize();
_inn = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"belrivan.txt");
return BA.ObjectToString(_inn.Get((int) (3)));
}
/**
 * Same rule as _getgif, for the JPG suffix.
 */
public String  _getjpg() throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"belrivan.JPG")) { 
return "belrivan.JPG";
 }else {
return "belrivan.jpg";
 }
}
public String  _getpackagename() throws Exception{
anywheresoftware.b4a.objects.collections.List _inn = null;
_inn = new anywheresoftware.b4a.objects.collections.List();
_inn.Initialize();
_inn = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"belrivan.txt");
return BA.ObjectToString(_inn.Get((int) (2)));
}
/**
 * Same rule as _getgif, for the PNG suffix.
 */
public String  _getpng() throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"belrivan.PNG")) { 
return "belrivan.PNG";
 }else {
return "belrivan.png";
 }
}
public String  _gettitle() throws Exception{
anywheresoftware.b4a.objects.collections.List _inn = null;
_inn = new anywheresoftware.b4a.objects.collections.List();
_inn.Initialize();
_inn = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"belrivan.txt");
return BA.ObjectToString(_inn.Get((int) (0)));
}
public String  _gettext() throws Exception{
anywheresoftware.b4a.objects.collections.List _inn = null;
_inn = new anywheresoftware.b4a.objects.collections.List();
_inn.Initialize();
_inn = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"belrivan.txt");
return BA.ObjectToString(_inn.Get((int) (1)));
}
public String  _gotobazaar() throws Exception{
anywheresoftware.b4a.objects.collections.List _inn = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_inn = new anywheresoftware.b4a.objects.collections.List();
_inn.Initialize();
_inn = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"belrivan.txt");
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.VIEW","bazaar://details?id="+BA.ObjectToString(_inn.Get((int) (2))));
anywheresoftware.b4a.keywords.Common.StartActivity(getActivityBA(),(Object)(_in.getObject()));
return "";
}
/**
 * Writes "1" to nazar before opening the store page with an EDIT intent. From then on modes 4, 5
 * and 7 of _matnman take their nazar branch, which only updates check.txt, because they act only
 * while nazar holds "0".
 */
public String  _gotobazaar1() throws Exception{
anywheresoftware.b4a.objects.collections.List _inn = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_inn = new anywheresoftware.b4a.objects.collections.List();
_inn.Initialize();
_inn = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"belrivan.txt");
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"nazar","1");
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.EDIT","bazaar://details?id="+BA.ObjectToString(_inn.Get((int) (2))));
anywheresoftware.b4a.keywords.Common.StartActivity(getActivityBA(),(Object)(_in.getObject()));
return "";
}
public String  _initialize(anywheresoftware.b4a.BA ba) throws Exception{
// Must run first so that ba exists and the fields are reset before the file checks.
innerInitialize(ba);
// Defaults are written only when a file is missing, so a stored check value or nazar flag survives
// later initializations; check.txt starts as "0".
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check.txt")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check.txt","0");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"nazar")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"nazar","0");
 };
// The rakpack marker lives in external storage; a failed write there is stored and ignored, and
// the two internal files are already in place.
try { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"rakpack")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"rakpack","0");
 };
 } 
       catch (Exception e) {
			this.ba.setLastException(e);
}
return "";
}
/**
 * Gets every finished download. A failed job only logs its error message, and any exception thrown
 * by the handlers below is stored and logged, so nothing propagates to the caller.
 */
public String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _nn = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _wr = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _m = null;
String _newcheck = "";
String _savedcheck = "";
anywheresoftware.b4a.agraham.threading.Threading _t = null;
barxdroid.NotificationBuilder.NotificationBuilder _bld = null;
barxdroid.NotificationBuilder.NotificationBigPictureStyle _style = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
try { 
if (_job._success) { 
// The job name given in _download selects the handler: job1 carries belrivan.txt, job2 the
// notification image and job3 the check value.
switch (anywheresoftware.b4a.BA.switchObjectToInt(_job._jobname,"job1","job2","job3")) {
// job1: belrivan.txt is overwritten in internal storage and closed before _matnman is called,
// because _matnman reads the file straight away.
case 0: {
_belrivan = "belrivan.txt";
_nn = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_wr = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_nn = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_belrivan,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_job._getinputstream().getObject()),(java.io.OutputStream)(_nn.getObject()));
_nn.Close();
// CallSubNew reaches _matnman through callSub, so the content is acted on before the external copy
// is attempted.
anywheresoftware.b4a.keywords.Common.CallSubNew(getActivityBA(),this,"matnman");
try { 
// A second copy goes to external storage; if that fails, the exception is stored and ignored, and
// the internal file and the action already taken stay as they are.
_wr = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_belrivan,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_job._getinputstream().getObject()),(java.io.OutputStream)(_wr.getObject()));
_wr.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);
}
// The job is released only after both copies have been made from its stream.
_job._release();
 break; }
// job2: the image is saved under "belrivan."+_format, for example belrivan.jpg, and _moddownload
// then decides what follows.
case 1: {
_m = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_m = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"belrivan."+_format,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_job._getinputstream().getObject()),(java.io.OutputStream)(_m.getObject()));
_m.Close();
_job._release();
// Modes 0 and 6 set _moddownload to _actnamemod0 and land here. Modes 4 and 7 set _actnamemod3, so
// unless the two names are equal they take the else branch and open that activity.
if ((_moddownload).equals(_actnamemod0)) { 
// big picture notification with the downloaded image
_bld = new barxdroid.NotificationBuilder.NotificationBuilder();
_style = new barxdroid.NotificationBuilder.NotificationBigPictureStyle();
_bld.Initialize(ba);
_style.Initialize(ba);
_bld.setPriority((int) (999));
_bld.setActivity(ba,_moddownload);
if ((_notbuldmod).equals("1")) { 
_bld.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_bld.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.True);
 };
_bld.setContentText(_notbuldtozih);
_bld.setContentTitle(_notbuldtitr);
_bld.setDefaultLight(anywheresoftware.b4a.keywords.Common.True);
_bld.setDefaultSound(anywheresoftware.b4a.keywords.Common.False);
_bld.setDefaultVibrate(anywheresoftware.b4a.keywords.Common.True);
_bld.setSmallIcon(_noticicon);
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Loads the image file that was written just above, so the name must match the one used when
// saving.
_bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"belrivan."+_format);
_style.setSummaryText(_notbuldtozih);
_style.setBigContentTitle(_notbuldtitr);
_style.setBigPicture(_bmp.getObject());
_bld.SetStyle(_style.getObject());
_bld.Notify((int) (1));
// check.txt takes the value of ch.txt only after the notification has been posted. An exception
// before this point leaves check.txt unchanged, so the next check sees a difference and fetches
// again.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check.txt",anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ch.txt"));
 }else {
anywheresoftware.b4a.keywords.Common.Log("success image download");
// check.txt is updated before the activity opens; mode 2 uses "0", which only saves the image.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check.txt",anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ch.txt"));
if ((_moddownload).equals("0") == false) { 
anywheresoftware.b4a.keywords.Common.StartActivity(getActivityBA(),(Object)(_moddownload));
 };
 };
 break; }
// job3: the check value is saved to ch.txt and then compared with check.txt as whole strings, so
// any extra whitespace also counts as a change. For example, the default "0" against a downloaded
// "5" queues job1.
case 2: {
anywheresoftware.b4a.keywords.Common.Log("log = 1");
_nn = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_nn = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ch.txt",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_job._getinputstream().getObject()),(java.io.OutputStream)(_nn.getObject()));
_nn.Close();
_job._release();
anywheresoftware.b4a.keywords.Common.Log("log = 2");
_newcheck = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ch.txt");
anywheresoftware.b4a.keywords.Common.Log("log = 3");
_savedcheck = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check.txt");
anywheresoftware.b4a.keywords.Common.Log("log = 4");
if ("".length()>3) { 
anywheresoftware.b4a.keywords.Common.Log("check UN_NORMALL");
 break;
 }else {
anywheresoftware.b4a.keywords.Common.Log("log = 4-4");
// a changed check value means new content: fetch it
if ((_newcheck).equals(_savedcheck) == false) { 
anywheresoftware.b4a.keywords.Common.Log(_namekol+" jadid");
anywheresoftware.b4a.keywords.Common.Log("log = 5");
anywheresoftware.b4a.keywords.Common.Log("cunt="+anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ch.txt"));
// The list is cleared and then holds only the new check value.
_checklist.Initialize();
anywheresoftware.b4a.keywords.Common.Log("log = 6");
_checklist.Add((Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ch.txt")));
anywheresoftware.b4a.keywords.Common.Log("log = 7");
_t = new anywheresoftware.b4a.agraham.threading.Threading();
_t.Initialise(ba,"Thread1");
// _noticelink was set by _addres; the fresh belrivan.txt is then handled by the job1 case.
_t.RunOnGuiThread("download",new Object[]{new String[]{_noticelink,"job1"}});
 }else {
// The values match, so nothing is fetched and check.txt is left as it is.
anywheresoftware.b4a.keywords.Common.Log("is file : "+_namekol);
 };
 };
anywheresoftware.b4a.keywords.Common.Log("log = 8");
 break; }
}
;
 }else {
anywheresoftware.b4a.keywords.Common.Log(_job._errormessage);
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("catch dad RAM");
 };
return "";
}
/**
 * Acts on belrivan.txt at most once per day per package, except in modes 4 and 5.
 */
public String  _matnman() throws Exception{
anywheresoftware.b4a.objects.collections.List _inn = null;
anywheresoftware.b4a.objects.collections.List _innck = null;
String _check = "";
String _rakpack = "";
String _linkk = "";
anywheresoftware.b4a.agraham.threading.Threading _t = null;
anywheresoftware.b4a.phone.Phone _ph = null;
_inn = new anywheresoftware.b4a.objects.collections.List();
_innck = new anywheresoftware.b4a.objects.collections.List();
_inn.Initialize();
_innck.Initialize();
// Runs outside the try below, so a missing belrivan.txt or check.txt throws to the caller; within
// _jobdone that exception is caught there.
_inn = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"belrivan.txt");
_check = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check.txt");
// Expected lines are 0 title, 1 text, 2 package, 3 image link or "0", 4 mode, 5 ongoing flag and 6
// an extra value. A file shorter than seven lines throws from one of the Get calls below and is
// caught at the end, with nothing shown and check.txt unchanged.
try { 
anywheresoftware.b4a.keywords.Common.Log("check.txt="+_check);
anywheresoftware.b4a.keywords.Common.Log("mod="+BA.ObjectToString(_inn.Get((int) (4))));
anywheresoftware.b4a.keywords.Common.Log("onginge="+BA.ObjectToString(_inn.Get((int) (5))));
anywheresoftware.b4a.keywords.Common.Log("lin 1="+BA.ObjectToString(_inn.Get((int) (0))));
anywheresoftware.b4a.keywords.Common.Log("lin 2="+BA.ObjectToString(_inn.Get((int) (1))));
anywheresoftware.b4a.keywords.Common.Log("package name="+BA.ObjectToString(_inn.Get((int) (2))));
anywheresoftware.b4a.keywords.Common.Log("linkImage"+BA.ObjectToString(_inn.Get((int) (3))));
_innck.Add(_inn.Get((int) (6)));
anywheresoftware.b4a.keywords.Common.Log("s1");
// A missing rakpack file throws here and skips every mode.
_rakpack = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"rakpack");
// "rakpack" holds package name + day of year of the last shown message; modes 4 and 5 ignore it
if ((_rakpack).equals(BA.ObjectToString(_inn.Get((int) (2)))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))) == false || (_inn.Get((int) (4))).equals((Object)("4")) || (_inn.Get((int) (4))).equals((Object)("5"))) { 
try { 
// The day marker is written before acting, for example "com.a.b"+"45" gives "com.a.b45". A failed
// write is ignored and the action still runs.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"rakpack",BA.ObjectToString(_inn.Get((int) (2)))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
 } 
       catch (Exception e) {
			ba.setLastException(e);
 };
if ((_inn.Get((int) (4))).equals((Object)("1"))) { 
if ((_chekpak(BA.ObjectToString(_inn.Get((int) (2))))).equals("yes") == false) { 
if ((_inn.Get((int) (3))).equals((Object)("0"))) { 
anywheresoftware.b4a.keywords.Common.StartActivity(getActivityBA(),""+_actnamemod1+"");
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check.txt",anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ch.txt"));
 }else {
_moddownload = _actnamemod1;
anywheresoftware.b4a.keywords.Common.Log("start image download");
_linkk = BA.ObjectToString(_inn.Get((int) (3)));
_format = _linkk.substring((int) (_linkk.length()-3),_linkk.length());
_t = new anywheresoftware.b4a.agraham.threading.Threading();
_t.Initialise(ba,"Thread1");
_t.RunOnGuiThread("download",new Object[]{new String[]{_linkk,"job2"}});
 }
 }else {
// The package is already installed, so only check.txt is updated.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check.txt",anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ch.txt"));
anywheresoftware.b4a.keywords.Common.Log("barname vojood darad");
 };
 }else if((_inn.Get((int) (4))).equals((Object)("3"))) { 
if ((_chekpak(BA.ObjectToString(_inn.Get((int) (2))))).equals("yes") == false) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(getActivityBA(),this,"GoToBazaar");
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check.txt",anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ch.txt"));
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check.txt",anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ch.txt"));
anywheresoftware.b4a.keywords.Common.Log("barname vojood darad");
 };
 }else if((_inn.Get((int) (4))).equals((Object)("5"))) { 
if ((anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"nazar")).equals("0")) { 
if ((_inn.Get((int) (3))).equals((Object)("0"))) { 
anywheresoftware.b4a.keywords.Common.StartActivity(getActivityBA(),""+_actnamemod2+"");
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check.txt",anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ch.txt"));
 }else {
_moddownload = _actnamemod2;
anywheresoftware.b4a.keywords.Common.Log("start image download mod4");
_linkk = BA.ObjectToString(_inn.Get((int) (3)));
_format = _linkk.substring((int) (_linkk.length()-3),_linkk.length());
_t = new anywheresoftware.b4a.agraham.threading.Threading();
_t.Initialise(ba,"Thread1");
_t.RunOnGuiThread("download",new Object[]{new String[]{_linkk,"job2"}});
 }
 }else {
anywheresoftware.b4a.keywords.Common.Log("nazar dade");
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check.txt",anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ch.txt"));
 };
 }else if((_inn.Get((int) (4))).equals((Object)("0"))) { 
anywheresoftware.b4a.keywords.Common.Log("s2");
if ((_chekpak(BA.ObjectToString(_inn.Get((int) (2))))).equals("yes") == false) { 
anywheresoftware.b4a.keywords.Common.Log("s3");
_ph = new anywheresoftware.b4a.phone.Phone();
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_ph.getSdkVersion())+" =ph.SdkVersion ");
if (_ph.getSdkVersion()<11000) { 
_n.Initialize();
_n.setIcon(_noticicon);
// The activity name passed as the last argument is what the notification opens when tapped.
_n.SetInfo(ba,BA.ObjectToString(_inn.Get((int) (0))),BA.ObjectToString(_inn.Get((int) (1))),(Object)(""+_actnamemod0+""));
_n.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
if ((_inn.Get((int) (5))).equals((Object)("1"))) { 
_n.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.True);
_n.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
 };
_n.Notify((int) (1));
_n.setSound(anywheresoftware.b4a.keywords.Common.True);
_n.setVibrate(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Log("s4");
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check.txt",anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ch.txt"));
anywheresoftware.b4a.keywords.Common.Log("s5");
 }else {
// These fields carry the text over to the job2 handler, which runs after the image download has
// finished.
_notbuldtozih = BA.ObjectToString(_inn.Get((int) (1)));
_notbuldtitr = BA.ObjectToString(_inn.Get((int) (0)));
_notbuldmod = BA.ObjectToString(_inn.Get((int) (5)));
_moddownload = _actnamemod0;
anywheresoftware.b4a.keywords.Common.Log("start image download mod0");
_linkk = BA.ObjectToString(_inn.Get((int) (3)));
_format = _linkk.substring((int) (_linkk.length()-3),_linkk.length());
_t = new anywheresoftware.b4a.agraham.threading.Threading();
_t.Initialise(ba,"Thread1");
_t.RunOnGuiThread("download",new Object[]{new String[]{_linkk,"job2"}});
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(78));
 };
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check.txt",anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ch.txt"));
anywheresoftware.b4a.keywords.Common.Log("barname vojood darad");
 };
 }else if((_inn.Get((int) (4))).equals((Object)("4"))) { 
if ((anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"nazar")).equals("0")) { 
_ph = new anywheresoftware.b4a.phone.Phone();
if (_ph.getSdkVersion()<=1100) { 
_n.Initialize();
_n.setIcon("icon");
_n.SetInfo(ba,BA.ObjectToString(_inn.Get((int) (0))),BA.ObjectToString(_inn.Get((int) (1))),(Object)(""+_actnamemod3+""));
_n.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
if ((_inn.Get((int) (5))).equals((Object)("1"))) { 
_n.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.True);
_n.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
 };
_n.Notify((int) (1));
_n.setSound(anywheresoftware.b4a.keywords.Common.True);
_n.setVibrate(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check.txt",anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ch.txt"));
 }else {
_notbuldtozih = BA.ObjectToString(_inn.Get((int) (1)));
_notbuldtitr = BA.ObjectToString(_inn.Get((int) (0)));
_notbuldmod = BA.ObjectToString(_inn.Get((int) (5)));
_moddownload = _actnamemod3;
anywheresoftware.b4a.keywords.Common.Log("start image download mod4");
_linkk = BA.ObjectToString(_inn.Get((int) (3)));
_format = _linkk.substring((int) (_linkk.length()-3),_linkk.length());
_t = new anywheresoftware.b4a.agraham.threading.Threading();
_t.Initialise(ba,"Thread1");
_t.RunOnGuiThread("download",new Object[]{new String[]{_linkk,"job2"}});
 };
 }else {
anywheresoftware.b4a.keywords.Common.Log("nazar dade");
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check.txt",anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ch.txt"));
 };
 }else if((_inn.Get((int) (4))).equals((Object)("6"))) { 
anywheresoftware.b4a.keywords.Common.Log("s2");
if ((_chekpak(BA.ObjectToString(_inn.Get((int) (2))))).equals("yes") == false) { 
anywheresoftware.b4a.keywords.Common.Log("s3");
_ph = new anywheresoftware.b4a.phone.Phone();
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_ph.getSdkVersion())+" =ph.SdkVersion ");
if (_ph.getSdkVersion()<android.os.Build.VERSION_CODES.JELLY_BEAN) { 
_n.Initialize();
_n.setIcon(_noticicon);
_n.SetInfo(ba,BA.ObjectToString(_inn.Get((int) (0))),BA.ObjectToString(_inn.Get((int) (1))),(Object)(""+_actnamemod0+""));
_n.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
if ((_inn.Get((int) (5))).equals((Object)("1"))) { 
_n.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.True);
_n.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
 };
_n.Notify((int) (1));
_n.setSound(anywheresoftware.b4a.keywords.Common.True);
_n.setVibrate(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Log("s4");
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check.txt",anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ch.txt"));
anywheresoftware.b4a.keywords.Common.Log("s5");
 }else {
_notbuldtozih = BA.ObjectToString(_inn.Get((int) (1)));
_notbuldtitr = BA.ObjectToString(_inn.Get((int) (0)));
_notbuldmod = BA.ObjectToString(_inn.Get((int) (5)));
_moddownload = _actnamemod0;
anywheresoftware.b4a.keywords.Common.Log("start image download mod0");
_linkk = BA.ObjectToString(_inn.Get((int) (3)));
_format = _linkk.substring((int) (_linkk.length()-3),_linkk.length());
_t = new anywheresoftware.b4a.agraham.threading.Threading();
_t.Initialise(ba,"Thread1");
_t.RunOnGuiThread("download",new Object[]{new String[]{_linkk,"job2"}});
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(78));
 };
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check.txt",anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ch.txt"));
anywheresoftware.b4a.keywords.Common.Log("barname vojood darad");
 };
 }else if((_inn.Get((int) (4))).equals((Object)("7"))) { 
if ((anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"nazar")).equals("0")) { 
_ph = new anywheresoftware.b4a.phone.Phone();
if (_ph.getSdkVersion()<=android.os.Build.VERSION_CODES.JELLY_BEAN) { 
_n.Initialize();
_n.setIcon("icon");
_n.SetInfo(ba,BA.ObjectToString(_inn.Get((int) (0))),BA.ObjectToString(_inn.Get((int) (1))),(Object)(""+_actnamemod3+""));
_n.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
if ((_inn.Get((int) (5))).equals((Object)("1"))) { 
_n.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.True);
_n.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
 };
_n.Notify((int) (1));
_n.setSound(anywheresoftware.b4a.keywords.Common.True);
_n.setVibrate(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check.txt",anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ch.txt"));
 }else {
_notbuldtozih = BA.ObjectToString(_inn.Get((int) (1)));
_notbuldtitr = BA.ObjectToString(_inn.Get((int) (0)));
_notbuldmod = BA.ObjectToString(_inn.Get((int) (5)));
_moddownload = _actnamemod3;
anywheresoftware.b4a.keywords.Common.Log("start image download mod4");
_linkk = BA.ObjectToString(_inn.Get((int) (3)));
_format = _linkk.substring((int) (_linkk.length()-3),_linkk.length());
_t = new anywheresoftware.b4a.agraham.threading.Threading();
_t.Initialise(ba,"Thread1");
_t.RunOnGuiThread("download",new Object[]{new String[]{_linkk,"job2"}});
 };
 }else {
anywheresoftware.b4a.keywords.Common.Log("nazar dade");
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check.txt",anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ch.txt"));
 };
 }else if((_inn.Get((int) (4))).equals((Object)("2"))) { 
if ((_chekpak(BA.ObjectToString(_inn.Get((int) (2))))).equals("yes") == false) { 
if ((_inn.Get((int) (3))).equals((Object)("0"))) { 
// On this path check.txt stays unchanged, so a later check that sees the same differing value
// fetches and handles belrivan.txt again.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"adad.txt",BA.ObjectToString(_inn.Get((int) (2))));
 }else {
_moddownload = BA.NumberToString(0);
anywheresoftware.b4a.keywords.Common.Log("start image download");
_linkk = BA.ObjectToString(_inn.Get((int) (3)));
_format = _linkk.substring((int) (_linkk.length()-3),_linkk.length());
_t = new anywheresoftware.b4a.agraham.threading.Threading();
_t.Initialise(ba,"Thread1");
_t.RunOnGuiThread("download",new Object[]{new String[]{_linkk,"job2"}});
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"adad.txt",BA.ObjectToString(_inn.Get((int) (2))));
 };
 }else {
// The package is installed, so only check.txt is updated.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check.txt",anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ch.txt"));
anywheresoftware.b4a.keywords.Common.Log("barname vojood darad");
 };
 };
// Also reached when the mode matches none of the branches; in that case only the rakpack marker
// has been written, and check.txt is unchanged.
anywheresoftware.b4a.keywords.Common.Log("s6");
 }else {
// The marker matches the package and today's day of year in a mode other than 4 or 5, so nothing
// is shown and check.txt stays unchanged.
anywheresoftware.b4a.keywords.Common.Log("\u06cc\u06a9 \u0628\u0627\u0631 \u062a\u0628\u0644\u06cc\u063a \u0627\u0648\u0645\u062f\u0647");
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
 };
return "";
}

    /**
     * Dispatches the names used with CallSubNew. The sender is stored first, each name is matched
     * with fastSubCompare against GOTOBAZAAR or MATNMAN, and any other name returns SubNotFound.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.fastSubCompare(sub, "GOTOBAZAAR") ? _gotobazaar()
                : BA.fastSubCompare(sub, "MATNMAN") ? _matnman() : BA.SubDelegator.SubNotFound;
    }
}

/*
 * Receives Firebase Cloud Messaging events for the app inside an Android service. The nested
 * receiver forwards broadcasts to the service, onCreate builds the process-wide processBA once,
 * and startup raises service_create, which sets a quiet foreground notification and initializes
 * the message wrapper _fm with the "fm" prefix its handlers carry. Each start raises
 * service_start, a resumable routine that stops the automatic foreground state, passes the intent
 * to _fm, waits one cycle, stores the token through _mycod and then queues the topic
 * subscriptions. Incoming messages reach _fm_messagearrived, which saves the data map to internal
 * storage and, for "pop" messages, opens the link chosen by pop_of.
 */
package com.belrivan.diconlinepro;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class firebasemessaging extends  android.app.Service {
	/**
	 * Turns a broadcast into a service start; when the received intent is non-null it travels as
	 * the "b4a_internal_intent" extra, so the service can read the original data.
	 */
	public static class firebasemessaging_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (firebasemessaging) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, firebasemessaging.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; the static handlers reach _service and _mycod
     * through it, so they need a live instance.
     */
    static firebasemessaging mostCurrent;
	/**
	 * Shared by every instance for the life of the process, so the null check in onCreate makes
	 * the setup below run only once.
	 */
	public static BA processBA;

	public static Class<?> getObject() {
		return firebasemessaging.class;
	}

    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this, null, null, "com.belrivan.diconlinepro", "com.belrivan.diconlinepro.firebasemessaging");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}			
            try {
                // Calls initializeProcessGlobals on the package's main class by reflection; any
                // failure is rethrown unchecked and aborts service creation.
                Class<?> jo = Class.forName(BA.applicationContext.getPackageName() + ".main");
                jo.getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
		// A new helper is made per instance, unlike processBA; _service_create and the resumable
		// start routine both use it through mostCurrent.
		_service = new ServiceHelper(this);
		processBA.service = this;
		
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.belrivan.diconlinepro.firebasemessaging", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When this returns false, service_create is raised later by the deferred runnable in
        // onStartCommand instead of here.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (firebasemessaging) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }

@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Routes the legacy start callback into onStartCommand with zero flags and start id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// Either branch ends in handleStart; the deferred branch first raises service_create, so
    	// create always comes before start.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			public void run() {
				handleStart(intent);
			}}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
					processBA.setActivityPaused(false);
                BA.LogInfo("** Service (firebasemessaging) Create **");
                processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky: after the system kills the service it is not recreated until something
		// starts it again.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (firebasemessaging) Start **");
    	// htSubs is filled by loadHtSubs in onCreate; if no service_start sub exists nothing is
    	// raised, and the parameter count decides whether the intent wrapper is passed.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
            }
            else {
                processBA.raiseEvent(null, "service_start");
            }
        }
    }
    
    @Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (firebasemessaging) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
        mostCurrent = null;
        processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Created in _process_globals and initialized in _service_create, so it is usable only after both
 * have run.
 */
public static anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper _fm = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public com.belrivan.diconlinepro.main _main = null;
public com.belrivan.diconlinepro.actmain _actmain = null;
public com.belrivan.diconlinepro.mycod _mycod = null;
public com.belrivan.diconlinepro.starter _starter = null;
public com.belrivan.diconlinepro.mycode _mycode = null;
private anywheresoftware.b4a.objects.ServiceHelper _service;
/**
 * Only messages whose "cons" field equals "firebase" are acted on; other values are just logged.
 * Any exception is caught and logged, and the result is always an empty string.
 */
public static String  _fm_messagearrived(anywheresoftware.b4a.objects.FirebaseNotificationsService.RemoteMessageWrapper _t) throws Exception{
String _cons = "";
String _language = "";
String _titr = "";
String _desc = "";
String _type = "";
String _ejbary = "";
String _id = "";
String _image = "";
String _pop_of = "";
String _link = "";
String _notic = "";
String _icon = "";
String _query = "";
String _noticmod = "";
anywheresoftware.b4a.ariagplib.AriaMarkets _a = null;
anywheresoftware.b4a.objects.IntentWrapper _targetintent = null;
anywheresoftware.b4a.phone.Phone.PhoneIntents _pi = null;
com.insta.rashid.InstagramIntent _ii = null;
anywheresoftware.b4a.keywords.Common.LogImpl("88585217","Message arrived",0);
anywheresoftware.b4a.keywords.Common.LogImpl("88585218","Message data: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_t.GetData().getObject()),0);
try {
_cons = BA.ObjectToString(_t.GetData().Get((Object)("cons")));
_language = BA.ObjectToString(_t.GetData().Get((Object)("Language")));
anywheresoftware.b4a.keywords.Common.LogImpl("88585222",_cons,0);
if (_cons.equals("firebase")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("88585226",_cons,0);
_titr = BA.ObjectToString(_t.GetData().Get((Object)("titr")));
_desc = BA.ObjectToString(_t.GetData().Get((Object)("Desc")));
_type = BA.ObjectToString(_t.GetData().Get((Object)("type")));
_ejbary = BA.ObjectToString(_t.GetData().Get((Object)("Ejbary")));
_id = BA.ObjectToString(_t.GetData().Get((Object)("ID")));
_image = BA.ObjectToString(_t.GetData().Get((Object)("Image")));
_pop_of = BA.ObjectToString(_t.GetData().Get((Object)("pop_of")));
_link = BA.ObjectToString(_t.GetData().Get((Object)("link")));
_notic = BA.ObjectToString(_t.GetData().Get((Object)("Notic")));
_icon = BA.ObjectToString(_t.GetData().Get((Object)("Icon")));
_query = BA.ObjectToString(_t.GetData().Get((Object)("Query")));
_noticmod = BA.ObjectToString(_t.GetData().Get((Object)("NoticMod")));
// Keep the whole message data as a map in internal storage
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"TelMap",_t.GetData());
// The type is compared in lower case, so "POP" and "pop" match alike; of these values only "pop"
// launches anything here.
if (_type.toLowerCase().equals("install")) { 
 }else if(_type.toLowerCase().equals("dialog")) { 
 }else if(_type.toLowerCase().equals("pop")) { 
_a = new anywheresoftware.b4a.ariagplib.AriaMarkets();
_targetintent = new anywheresoftware.b4a.objects.IntentWrapper();
// pop_of selects where the link is opened
switch (BA.switchObjectToInt(_pop_of,"telegram","telegramjoin","linkto","link","cafebazaar","cafebazaarprofile","myket","instagram","usd")) {
case 0:
_targetintent.Initialize("android.intent.action.VIEW","tg://resolve/?domain="+_link);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_targetintent.getObject()));
 break;
case 1:
_targetintent.Initialize("android.intent.action.VIEW","tg://join?invite="+_link);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_targetintent.getObject()));
 break;
case 2:
// Cases 2 and 3 do the same thing, so "linkto" and "link" both open the link in a browser.
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_pi.OpenBrowser(_link)));
 break;
case 3:
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_pi.OpenBrowser(_link)));
 break;
case 4:
_a.Cafebazaar_SafheBarname(_link);
 break;
case 5:
_a.Cafebazaar_SafheToseDahande(_link);
 break;
case 6:
_a.Myket_SafheBarname(_link);
 break;
case 7:
_ii = new com.insta.rashid.InstagramIntent();
_ii.OpenInstagram(processBA,_link);
 break;
case 8:
_targetintent = new anywheresoftware.b4a.objects.IntentWrapper();
// A raw '#' would begin a URI fragment, so it is encoded: "*100#" becomes "tel:*100%23".
_targetintent.Initialize("android.intent.action.VIEW","tel:"+_link.replace("#","%23"));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_targetintent.getObject()));
 break;
}
;
 }
;
 };
 } 
       catch (Exception e47) {
			// Storing the exception first lets LastException return it for the log line below; it
			// is not rethrown.
			processBA.setLastException(e47);
anywheresoftware.b4a.keywords.Common.LogImpl("88585284",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
public static String  _fm_tokenrefresh(String _token) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("88519681",_token,anywheresoftware.b4a.keywords.Common.Colors.Magenta);
// The token is written only when it differs from the stored one, so a repeated refresh with the
// same value stores nothing.
if (_token.equals(mostCurrent._mycod._getfcmtoken(processBA))==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mycod._setfcmtoken(processBA,_token);
 };
return "";
}
public static String  _process_globals() throws Exception{
_fm = new anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper();
return "";
}
public static String  _service_create() throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _notification1 = null;
_notification1 = new anywheresoftware.b4a.objects.NotificationWrapper();
// Low importance with sound, vibration and light off and empty text keeps the foreground
// notification quiet; it becomes the AutomaticForegroundNotification used by the helper.
_notification1.Initialize2(android.app.NotificationManager.IMPORTANCE_LOW);
_notification1.setIcon("icon1");
_notification1.setSound(anywheresoftware.b4a.keywords.Common.False);
_notification1.setVibrate(anywheresoftware.b4a.keywords.Common.False);
_notification1.setLight(anywheresoftware.b4a.keywords.Common.False);
_notification1.setInsistent(anywheresoftware.b4a.keywords.Common.False);
_notification1.setAutoCancel(anywheresoftware.b4a.keywords.Common.False);
_notification1.SetInfoNew(processBA,BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),"");
mostCurrent._service.AutomaticForegroundNotification = (android.app.Notification)(_notification1.getObject());
// Must follow _process_globals, which creates _fm; the "fm" prefix matches the _fm_messagearrived
// and _fm_tokenrefresh handler names.
_fm.Initialize(processBA,"fm");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static void  _service_start(final anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// The parent is null, yet the routine still works because every member it reaches through parent
// is static, and Java resolves static access without the reference.
ResumableSub_Service_Start rsub = new ResumableSub_Service_Start(null,_startingintent);
rsub.resume(processBA, null);
}
public static class ResumableSub_Service_Start extends BA.ResumableSub {
public ResumableSub_Service_Start(com.belrivan.diconlinepro.firebasemessaging parent,anywheresoftware.b4a.objects.IntentWrapper _startingintent) {
this.parent = parent;
this._startingintent = _startingintent;
}
com.belrivan.diconlinepro.firebasemessaging parent;
anywheresoftware.b4a.objects.IntentWrapper _startingintent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and breaks back into the loop; state -1 ends the routine.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.mostCurrent._service.StopAutomaticForeground();
if (true) break;

case 1:
this.state = 6;
// An uninitialized starting intent skips HandleIntent and goes straight to state 6.
if (_startingintent.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
parent._fm.HandleIntent((android.content.Intent)(_startingintent.getObject()));
 if (true) break;

case 6:
this.state = 7;
// Sleep(0) returns here later in state 11
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,(int) (0));
this.state = 11;
return;
case 11:
this.state = 7;
anywheresoftware.b4a.keywords.Common.LogImpl("88454149",parent._fm.getToken(),0);
 if (true) break;

case 7:
this.state = 10;
// A token of 15 characters or fewer is treated as absent and not stored.
if (parent._fm.getToken().length() > 15) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent.mostCurrent._mycod._setfcmtoken(processBA,parent._fm.getToken());
 if (true) break;

case 10:
this.state = -1;
// Queued rather than called directly, so SubscribeToTopics runs after this routine has returned
// and finished.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,firebasemessaging.getObject(),"SubscribeToTopics");
 if (true) break;

}
}

}
}
/**
 * Calls subscribeToTopic(String) by reflection on the object wrapped by _fm.
 */
public static String  _subscribeobject(String _topic) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _reflection = null;
_reflection = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflection.Target = _fm.getObject();
_reflection.RunMethod2("subscribeToTopic",_topic,"java.lang.String");
return "";
}
/**
 * Subscribes the device to two fixed topics, one after the other.
 */
public static String  _subscribetotopics() throws Exception{
_subscribeobject("general");
_subscribeobject("dicPero");
return "";
}
}

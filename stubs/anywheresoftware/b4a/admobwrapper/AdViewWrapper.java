// Plain stand-in for the ad service (not rebuilt): an empty view; LoadAd only logs.
package anywheresoftware.b4a.admobwrapper;

import anywheresoftware.b4a.BA;

public class AdViewWrapper extends anywheresoftware.b4a.objects.ConcreteViewWrapper<android.view.View> {
    public static final Object SIZE_IAB_MRECT = "300x250";
    private String unitId;

    public void Initialize2(BA ba, String eventName, String unitId, Object size) {
        this.unitId = unitId;
        setObject(new android.view.View(ba.context));
    }

    public void LoadAd() {
        BA.LogInfo("LoadAd " + unitId);
    }
}

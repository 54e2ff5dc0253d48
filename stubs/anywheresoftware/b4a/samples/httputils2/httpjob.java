// Replaces the toolkit's HTTP job: a GET through the JDK's HttpURLConnection on a background
// thread; the result is handed to the target's JobDone sub on the main looper.
package anywheresoftware.b4a.samples.httputils2;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class httpjob {
    public String _jobname = "";
    public boolean _success = false;
    public String _errormessage = "";
    private Object target;
    private byte[] body;

    public String _initialize(BA ba, String name, Object target) {
        this._jobname = name;
        this.target = target;
        return "";
    }

    public String _download(final String link) {
        new Thread() {
            public void run() {
                byte[] b = null;
                String error = "";
                try {
                    java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(link).openConnection();
                    try {
                        if (c.getResponseCode() / 100 == 2)
                            b = c.getInputStream().readAllBytes();
                        else
                            error = c.getResponseCode() + " " + c.getResponseMessage();
                    } finally {
                        c.disconnect();
                    }
                } catch (Exception e) {
                    error = e.toString();
                }
                final byte[] result = b;
                final String message = error;
                Common.post(new Runnable() {
                    public void run() {
                        body = result;
                        _success = result != null;
                        _errormessage = message;
                        try {
                            // Called directly; B4A's HttpJob raises JobDone through
                            // CallSubDelayed, which also starts a target module that is not
                            // running.
                            Common.callSub(target, "JobDone", httpjob.this);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                }, 0);
            }
        }.start();
        return "";
    }

    /** A new stream over the body each time, so it can be read more than once. */
    public anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _getinputstream() {
        anywheresoftware.b4a.objects.streams.File.InputStreamWrapper in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
        in.setObject(new java.io.ByteArrayInputStream(body));
        return in;
    }

    public String _release() {
        body = null;
        return "";
    }
}

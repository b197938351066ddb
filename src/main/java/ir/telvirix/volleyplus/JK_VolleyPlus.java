/*
 * Gives B4A code Volley string requests. Initialize makes one request queue per object.
 * StringRequest builds a request whose callbacks raise the named events, and RequestQueue adds a
 * built request to the queue. Initialize must run before the other two methods.
 */
package ir.telvirix.volleyplus;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import anywheresoftware.b4a.BA;

@BA.Author("Sample Author")
@BA.ShortName("JK_VolleyPlus")
@BA.Version(1.00f)

public class JK_VolleyPlus {
    public final int POST = Request.Method.POST;

    BA ba;
    String eventName;
    RequestQueue queue;

    /**
     * Answers come back on the main thread as eventName_onresponse(response, tag), and failures
     * as eventName_onerrorresponse(error, tag); the tag is the request's URL.
     */
    public void Initialize(BA ba, String eventName)
    {
        this.ba = ba;
        // Stored in lower case, so the event names built later are always in lower case.
        this.eventName = eventName.toLowerCase(BA.cul);
        // Only the first Initialize makes a queue; a later call keeps it but replaces ba and
        // eventName.
        if (queue == null) {
            queue = Volley.newRequestQueue(BA.applicationContext);
        }
    }

    public JK_Request StringRequest(int Method, final String Url)
    {
        // The callbacks read ba and eventName when they fire, so they use the values from the
        // latest Initialize.
        return new JK_Request(new com.android.volley.toolbox.StringRequest(Method, Url,
                response -> ba.raiseEvent(this, eventName + "_onresponse", response, Url),
                error -> ba.raiseEvent(this, eventName + "_onerrorresponse", new JK_VolleyError(error), Url)));
    }

    public void RequestQueue(JK_Request Request)
    {
        queue.add(Request.request);
    }
}

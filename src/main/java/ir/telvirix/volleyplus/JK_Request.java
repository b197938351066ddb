/*
 * Holds a Volley string request built by JK_VolleyPlus until RequestQueue adds it; until then,
 * callers can only switch caching on or off.
 */
package ir.telvirix.volleyplus;

import com.android.volley.Request;

import anywheresoftware.b4a.BA;

@BA.ShortName("JK_Request")

public class JK_Request {
    final Request<String> request;

    JK_Request(Request<String> request)
    {
        this.request = request;
    }

    public void SetShouldCache(boolean ShouldCache)
    {
        request.setShouldCache(ShouldCache);
    }
}

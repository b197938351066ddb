package ir.telvirix.volleyplus;

import com.android.volley.VolleyError;

import anywheresoftware.b4a.BA;

@BA.ShortName("JK_VolleyError")

public class JK_VolleyError {
    final VolleyError error;

    JK_VolleyError(VolleyError error)
    {
        this.error = error;
    }

    /**
     * Volley leaves the message empty for some failures, a time-out among them: then the error's
     * own name stands in.
     */
    public String getMessage()
    {
        // The result is never null: when the message is missing, Throwable.toString still gives at
        // least the class name.
        return error.getMessage() != null ? error.getMessage() : error.toString();
    }
}

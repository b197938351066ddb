// Stand-in for the B4A runtime (anywheresoftware.b4a), which no registry serves: a small working
// replacement written from the calls that this program makes.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/** Reads a JSON object into a Map. */
public class JSONParser {
    private String text;

    public void Initialize(String text) {
        this.text = text;
    }

    public Map NextObject() throws JSONException {
        return toMap(new JSONObject(text));
    }

    private static Map toMap(JSONObject object) throws JSONException {
        Map map = new Map();
        map.Initialize();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Nested values stay org.json objects, unlike B4A's Maps and Lists.
            map.Put(key, object.isNull(key) ? null : object.get(key));
        }
        return map;
    }
}

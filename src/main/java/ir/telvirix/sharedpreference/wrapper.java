/*
 * Wraps the app's default SharedPreferences for B4A code, giving typed save, get and remove calls.
 * These go through one reader and one editor, both created by Initialize.
 */
package ir.telvirix.sharedpreference;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import anywheresoftware.b4a.BA;

@BA.Author("Sample Author")
@BA.ShortName("JK_SharedPreferences")
@BA.Version(1.00f)

public class wrapper {
    SharedPreferences sharedpreferences;
    SharedPreferences.Editor editor;

    /**
     * Must be called before any other method. Until then both fields are null and every call
     * throws.
     */
    public void Initialize()
    {
        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(BA.applicationContext);
        editor = sharedpreferences.edit();
    }
    
    public void SaveInt(String Name, int Value)
    {
        // apply writes to memory at once and to disk in the background, so a following Get sees
        // the new value.
        editor.putInt(Name,Value).apply();
    }

    public int GetInt(String Name, int Value)
    {
        return sharedpreferences.getInt(Name,Value);
    }

    public void SaveString(String Name, String Value)
    {
        editor.putString(Name,Value).apply();
    }

    public String GetString(String Name, String Value)
    {
        return sharedpreferences.getString(Name, Value);
    }

    public void SaveBoolean(String Name, Boolean Value)
    {
        editor.putBoolean(Name,Value).apply();
    }

    /**
     * Boxed arguments are unboxed, so a null default or value throws NullPointerException, both
     * here and in the Long and Float methods.
     */
    public Boolean GetBoolean(String Name, Boolean Value)
    {
        return sharedpreferences.getBoolean(Name, Value);
    }

    public void SaveLong(String Name, Long Value)
    {
        editor.putLong(Name,Value).apply();
    }

    public Long GetLong(String Name, Long Value)
    {
        return sharedpreferences.getLong(Name, Value);
    }

    public void SaveFloat(String Name, Float Value)
    {
        editor.putFloat(Name,Value).apply();
    }

    public Float GetFloat(String Name, Float Value)
    {
        return sharedpreferences.getFloat(Name, Value);
    }

    public void Remove(String Name)
    {
        editor.remove(Name).apply();
    }
}

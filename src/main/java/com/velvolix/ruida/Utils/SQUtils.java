/*
 * Static helpers for string values in the private "settings" SharedPreferences file, plus login
 * checks that read the logged-in passenger from the AppContext application. Each public preference
 * call reopens the file and stores the SharedPreferences and editor in static fields that the
 * private helpers then reuse.
 */
package com.velvolix.ruida.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvolix.ruida.app.AppContext;
import com.velvolix.ruida.model.PycPassenger;

public class SQUtils {
    /**
     * Reassigned by getSettings() on every public call; getString() reads this field and so
     * depends on getSettings() running first.
     */
    static SharedPreferences settings;
    static SharedPreferences.Editor editor;

    public static String getStrings(Context context,String keyString,String defu){
        getSettings(context);
        return getString(keyString,defu);

    }

    public static void setString(Context context,String keyString,String Values){
        getSettings(context);
        editor.putString(keyString, Values);
        // commit() writes synchronously, so the value is on disk when this returns; its success
        // flag is discarded.
        editor.commit();
    }

    public static boolean isLogin(Context context) {
        // Requires the application object to be AppContext, otherwise the cast throws; null
        // login_user means logged out.
        AppContext ac = (AppContext) context.getApplicationContext();
        PycPassenger oc = ac.getLogin_user();
        return  oc != null;
    }

    public static String getId(Context context){
        AppContext ac = (AppContext) context.getApplicationContext();
        return  ac.getLogin_user() == null ? null : ac.getLogin_user().getPassengerId();
    }



    private static SharedPreferences getSettings(Context context){
        settings = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        editor = settings.edit();
        return settings;
    }

    private static String getString(String keyString,String defu){
        return settings.getString(keyString, defu);

    }

}

/*
 * Sends a POST to the app server with the caller's map serialized to JSON, AES-encrypted and
 * carried in the "para" field. The login token, the logged-in passenger's phone as token_name and
 * a random "rs" value are always added, so the call requires a logged-in user.
 */
package com.velvolix.ruida.Utils;

import com.google.gson.Gson;
import com.velvolix.ruida.app.AppContext;

import java.util.HashMap;
import java.util.Map;

import org.jsoup.Connection;
import org.jsoup.Jsoup;

public class HttpUtil {

    public static Gson gson = new Gson();
    public static Connection.Response sendPost(String url, Map<String, String> data) throws Exception {
        Map<String,String> map = new HashMap<>();
        if (data!=null) {
            String para = gson.toJson(data);
            map.put("para", AES.encrypt(null,null,para));
        }
        map.put("token", AppContext.mContext.getToken());
        map.put("token_name", AppContext.mContext.getLogin_user().getPassengerTelephone());
        // A fresh random number for each call keeps the parameter sets of two otherwise identical
        // requests from matching.
        map.put("rs", Math.random()+"");
        Connection.Response response= Jsoup.connect("http://app.example:188/"+url).ignoreContentType(true).method(Connection.Method.POST).timeout(5*1000).data(map).execute();
        return response;
    }


}

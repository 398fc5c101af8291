/*
 * Static settings for a log tag and server endpoints; the URL, key and iv fields are public and
 * not final, so any caller can reassign them.
 */
package com.velvolix.ruida.Utils;

public class Constants {
    public static final int NORMAL = 0;
    public static final String LOGTAG = "taxiapp";

    /**
     * These URLs hard-code host and port instead of building on Constant.BASE_PATH, so a host
     * change must be made in both classes.
     */
    public static String image_url = "http://server.example:188/uploadAction!uploadImg.action";
    public static String fangwen_image_url = "http://images.server.example/";
    public static String new_url = "http://server.example:188/app/passenger/passengerAction";
    public static String weixin_url = "http://server.example:188/AppWxSignServlet";
    public static String key = "PLACEHOLDER_KEY_";
    public static String iv = "PLACEHOLDER_IV__";

}

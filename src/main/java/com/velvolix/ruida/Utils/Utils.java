/*
 * Sends a form-encoded POST with 5-second connect and read timeouts and returns the response body
 * decoded as UTF-8. It returns null for any non-200 status or any exception, and it disconnects in
 * finally on every path.
 */
package com.velvolix.ruida.Utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Utils {

    /**
     * POST提交数据，返回服务器返回的内容；连接失败或返回码不是200时返回null
     */
    public static String postUrlData(String url, String data) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream os = conn.getOutputStream();
            // data is written as given, so the caller must already have URL-encoded it; a null
            // data throws, and the method then returns null.
            os.write(data.getBytes("UTF-8"));
            os.close();
            // getResponseCode sends the request and waits for the reply, so this is where a read
            // timeout usually surfaces.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream is = conn.getInputStream();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = is.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            is.close();
            return bos.toString("UTF-8");
        } catch (Exception e) {
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}

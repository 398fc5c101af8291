/*
 * Runs the app's two request paths against ServerStandIn after a real SMS-code login. The paths
 * are HttpUtil.sendPost for a form action and NetMessage.sendMessage for callback-based requests.
 * logIn runs before each test and stores the passenger on AppContext, which the requests then use.
 * The first test posts twice and moves AppContext's date back before the second post. The second
 * test reads each callback's outcome by polling the main looper.
 */
package com.velvolix.ruida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.velvolix.ruida.Utils.Constants;
import com.velvolix.ruida.Utils.HttpUtil;
import com.velvolix.ruida.Utils.net.NetAesCallBack;
import com.velvolix.ruida.Utils.net.NetMessage;
import com.velvolix.ruida.app.AppContext;
import com.velvolix.ruida.model.Json;
import com.velvolix.ruida.model.PycPassenger;

import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.ServerStandIn;

/** HttpUtil and SendNetMessage against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    /**
     * The same number requests the SMS code, logs in, and keys the server state that the
     * assertions read (lastSmsCode, channelId).
     */
    private static final String PHONE = "13912345678";
    private final Gson gson = new Gson();
    private ServerStandIn server;
    private AppContext app;

    @Before
    public void logIn() throws Exception {
        // The returned server is the object that later assertions query for stored SMS codes and
        // channel ids.
        server = ServerStandIn.ensureStarted();
        app = (AppContext) RuntimeEnvironment.getApplication();
        String url = "http://api.example:188/ruida/passenger/passengerAction!";
        // The code has to be requested first, because lastSmsCode on the next line reads the code
        // that the server made for this request.
        Jsoup.connect(url + "sendMsgrUser.action").data("phone", PHONE).method(Connection.Method.POST).ignoreContentType(true).execute();
        String body = Jsoup.connect(url + "loginUser.action").data("phone", PHONE).data("yzm", server.lastSmsCode(PHONE))
                .method(Connection.Method.POST).ignoreContentType(true).execute().body();
        // The reply's obj is serialized back to JSON and parsed again as PycPassenger, which turns
        // Gson's generic result into the typed user that AppContext holds.
        app.setLogin_user(gson.fromJson(gson.toJson(gson.fromJson(body, Json.class).getObj()), PycPassenger.class));
    }

    @Test
    public void sendPostIsDecryptedAndNeedsAFreshToken() throws Exception {
        Map<String, String> map = new HashMap<>();
        map.put("channelId", "channel-1");
        Json ok = gson.fromJson(HttpUtil.sendPost("ruida/passenger/passengerAction!updateBaiduChannelid.action", map).body(), Json.class);
        assertTrue(ok.isSuccess());
        assertEquals("channel-1", server.channelId(PHONE));

        // The second post must be refused, so the channel stored for the user stays channel-1
        // rather than becoming channel-2.
        app.setDate(new Date(System.currentTimeMillis() - 5 * 60 * 1000)); // the token's minute is 5 minutes old
        map.put("channelId", "channel-2");
        Json stale = gson.fromJson(HttpUtil.sendPost("ruida/passenger/passengerAction!updateBaiduChannelid.action", map).body(), Json.class);
        assertFalse(stale.isSuccess());
        assertEquals("登录已失效,请重新登录", stale.getMsg());
        assertEquals("channel-1", server.channelId(PHONE));
    }

    @Test
    public void sendNetMessageReportsResultMessageAndEmptyReply() throws Exception {
        Hashtable<String, String> table = new Hashtable<>();
        table.put("action", "getMoney");
        table.put("passenger_id", app.getLogin_user().getPassengerId());
        // The freshly logged-in passenger has no balance, so the data field reads 0.00.
        assertEquals("succeed 0.00", send(table));

        table.put("action", "passengerCancleOrder");
        table.put("order_id", "no-such-order");
        table.put("order_cancle_describe", "超时");
        // The server's refusal text for the unknown order arrives through onError, prefixed by
        // send with "error".
        assertEquals("error 订单不存在", send(table));

        table.put("action", "noSuchAction");
        // Only the prefix is checked because the reported message carries more text after it.
        assertTrue(send(table).startsWith("error json解析数据错误"));
    }

    private String send(Hashtable<String, String> table) throws InterruptedException {
        // The one-element array lets the anonymous callback store a result that the enclosing
        // method can read after the loop.
        final String[] out = new String[1];
        NetMessage.get(app).sendMessage(Constants.new_url, table, 0, new NetAesCallBack() {
            @Override
            public void onError(String errorMessage) {
                out[0] = "error " + errorMessage;
            }

            @Override
            public void onSucceed(JSONObject data) {
                out[0] = "succeed " + data.getString("data");
            }
        });
        // Polls for at most 200 rounds of 25 ms, about five seconds. Each round drains the main
        // looper so that callbacks posted there can run. If neither callback fires in time, null
        // is returned.
        for (int i = 0; i < 200 && out[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return out[0];
    }
}

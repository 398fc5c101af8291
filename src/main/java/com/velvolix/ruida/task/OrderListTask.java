/*
 * Fetches one page of the passenger's orders and passes them to OrderListActivity through its
 * handler. Before the request it sets activity.isSearch and sends message 16. After it, it sends
 * message 17 and clears the flag, whatever the outcome. On success it turns the "complete" list
 * and the optional "run" list into PycOrder lists. These go in a map under the same keys, sent
 * with the what value given to the constructor. hasMoreData is set from whether the completed list
 * filled a page of activity.rows.
 */
package com.velvolix.ruida.task;

import android.os.AsyncTask;
import android.os.Message;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvolix.ruida.Utils.HttpUtil;
import com.velvolix.ruida.model.JsonT;
import com.velvolix.ruida.model.PycOrder;
import com.velvolix.ruida.ui.OrderListActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jsoup.Connection;

public class OrderListTask extends AsyncTask<Void, Void, JsonT> {

    private Gson gson = new Gson();
    private OrderListActivity activity;
    private int what;

    public OrderListTask(OrderListActivity activity, int what) {
        this.activity = activity;
        this.what = what;
    }

    @Override
    protected JsonT doInBackground(Void... voids) {
        JsonT json = null;
        // Set from the background thread; onPostExecute clears it.
        activity.isSearch = true;
        activity.handler.sendEmptyMessage(16);
        Map<String, String> map = new HashMap<String, String>();
        map.put("action", "getPassengerOverOrder");
        // Page number read from the activity at request time.
        map.put("pageNo", activity.page + "");
        try {
            Connection.Response response = HttpUtil.sendPost("ruida/passenger/passengerAction!getPassengerOverOrder.action", map);
            // A null response throws inside the try, leaving json null, which leads to the timeout
            // toast.
            json = gson.fromJson(response.body(), JsonT.class);
        } catch (Exception e) {
        }
        return json;
    }

    @Override
    protected void onPostExecute(JsonT json) {
        if (json != null) {
            // "1" is the only result value treated as success.
            if ("1".equals(json.getResult())) {
                if (json.getData() != null && json.getData() instanceof Map<?, ?>) {
                    Map<String, List<PycOrder>> return_data = new HashMap<>();
                    Map<String, List<Object>> data = (Map<String, List<Object>>) json.getData();
                    // If "complete" is missing, toJson gives "null" and fromJson gives null, so
                    // datas is null and hasMoreData becomes false.
                    String order_str = gson.toJson(data.get("complete"));
                    List<PycOrder> datas = gson.fromJson(order_str, new TypeToken<List<PycOrder>>() {
                    }.getType());
                    return_data.put("complete", datas);
                    // "run" is optional and left out of the map when absent.
                    if (data.get("run") != null) {
                        order_str = gson.toJson(data.get("run"));
                        List<PycOrder> rdatas = gson.fromJson(order_str, new TypeToken<List<PycOrder>>() {
                        }.getType());
                        return_data.put("run", rdatas);
                    }
                    // A full page means more may follow, e.g. with rows 10, ten orders set
                    // hasMoreData true and seven set it false.
                    if (datas != null && datas.size() == activity.rows) {
                        activity.hasMoreData = true;
                    } else {
                        activity.hasMoreData = false;
                    }
                    Message msg = new Message();
                    msg.what = what;
                    msg.obj = return_data;
                    activity.handler.sendMessage(msg);
                }
            } else if (json != null) {
                Toast.makeText(activity, json.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "连接超时,请重试！", Toast.LENGTH_SHORT).show();
        }
        // Sent on every path, including errors, so the activity always gets the end signal.
        activity.handler.sendEmptyMessage(17);
        activity.isSearch = false;
    }
}

/*
 * Deletes one order on the server in the background, then updates the list on the UI thread.
 * doInBackground posts the logged-in passenger id and the order id, and parses the reply into a
 * Json result. onPostExecute either removes the row through the adapter or shows a toast, and
 * always dismisses the progress dialog the caller already showed.
 */
package com.velvolix.ruida.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.velvolix.ruida.Utils.HttpUtil;
import com.velvolix.ruida.adapter.OrderListAdapter;
import com.velvolix.ruida.app.AppContext;
import com.velvolix.ruida.model.Json;
import com.velvolix.ruida.model.PycOrder;
import com.velvolix.ruida.model.Sorder;

import java.util.HashMap;
import java.util.Map;

import org.jsoup.Connection;

public class DeleteOrderTask extends AsyncTask<Void, Void, Json> {

    private Context activity;
    private ProgressDialog pd;
    private Gson gson;
    private PycOrder pyo;
    private OrderListAdapter adapter;

    public DeleteOrderTask(Context activity, PycOrder pyo, OrderListAdapter adapter, ProgressDialog pd) {
        this.activity = activity;
        this.pd = pd;
        this.pyo = pyo;
        this.adapter = adapter;
    }

    @Override
    protected Json doInBackground(Void... voids) {
        // Relative path; HttpUtil.sendPost supplies the rest of the address.
        String url = "app/passenger/passengerAction!deleteOrder.action";
        Map<String, String> map = new HashMap<>();
        // Needs a logged-in user, otherwise getLogin_user fails and the catch below turns it into
        // a null result.
        map.put("passengerId", AppContext.mContext.getLogin_user().getPassengerId());  //乘客ID
        map.put("orderId", pyo.getOrderId());
        try {
            // No exclusion strategies are passed, so none are added; only the date format differs
            // from a default Gson.
            gson = new GsonBuilder().setExclusionStrategies().setDateFormat("yyyy-MM-dd").create();
            Connection.Response response = HttpUtil.sendPost(url, map);
            if (response != null) {
                return gson.fromJson(response.body(), Json.class);
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Json json) {
        if (json != null) {
            if (!json.isSuccess()) {
                Toast.makeText(activity, json.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // The cast holds because OrderListAdapter always passes its own Sorder.
                adapter.deleteData((Sorder) pyo);
            }
        } else {
            Toast.makeText(activity, "删除订单失败，请重试！", Toast.LENGTH_SHORT).show();
        }
        // Runs on every path, so the dialog never stays up after the task.
        pd.dismiss();
    }
}

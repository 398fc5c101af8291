/*
 * Asks the server for share permission for the logged-in passenger, then opens the share panel on
 * success. doInBackground posts the passenger id straight through Jsoup with a fixed host and
 * parses the reply into Json. onPostExecute shows the same fixed OnekeyShare content as
 * ShareUtils.showShare when the result is successful. Otherwise it shows the server's or a generic
 * message, and always dismisses the caller's progress dialog.
 */
package com.velvolix.ruida.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.velvolix.ruida.app.AppContext;
import com.velvolix.ruida.model.Json;

import java.util.HashMap;
import java.util.Map;

import org.jsoup.Connection;
import org.jsoup.Jsoup;

public class ShareTask extends AsyncTask<Void, Void, Json> {

    private Context activity;
    private ProgressDialog pd;
    private Gson gson;

    public ShareTask(ProgressDialog pd, Context activity) {
        this.activity = activity;
        this.pd = pd;
    }

    @Override
    protected Json doInBackground(Void... voids) {
        // Relative path joined with a fixed host below rather than through HttpUtil.
        String url = "ruida/passenger/passengerAction!sendMsgrUser.action";
        Map<String, String> map = new HashMap<>();
        map.put("passengerId", AppContext.mContext.getLogin_user().getPassengerId());  //乘客ID
        try {
            gson = new GsonBuilder().setExclusionStrategies().setDateFormat("yyyy-MM-dd").create();
            // ignoreContentType lets Jsoup accept a non-HTML JSON body, and the request fails
            // after 5000 ms without a reply.
            Connection.Response response = Jsoup.connect("http://203.0.113.1:88/" + url).ignoreContentType(true).method(Connection.Method.POST)
                    .timeout(5000).data(map).execute();
            if (response != null) {
                return gson.fromJson(response.body(), Json.class);
            }
        } catch (Exception e) {
            // Failures fall through to the null return and the generic toast.
            e.getMessage();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Json json) {
        if (json != null) {
            // Success only opens the panel; nothing from the reply goes into the shared content.
            if (json.isSuccess()) {
                OnekeyShare oks = new OnekeyShare();
                oks.disableSSOWhenAuthorize();
                oks.setTitle("标题");
                oks.setText("说明");
                String imgUrl = "http://203.0.113.1/images/cat64.png";
                oks.setImageUrl(imgUrl);
                String h5_url = "http://203.0.113.1:88/?tg=eW9uZ2h1aWp1YW4vWWhqRmVueGlhbmdsaWx1QWN0aW9uIXlvdWh1aWluZGV4LmFjdGlvbg==&tgType=new&orderid=";
                oks.setUrl(h5_url);
                oks.show(activity);
            } else {
                // Shows the server's own message for a rejected request.
                Toast.makeText(activity, json.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "获取分享信息失败，请重试！", Toast.LENGTH_SHORT).show();
        }
        // Dismissed on every outcome.
        pd.dismiss();
    }
}

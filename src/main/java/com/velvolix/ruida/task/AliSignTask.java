/*
 * Posts an amount and coordinates to a signing endpoint in the background and parses the reply
 * into a Json. On the UI thread it then either passes the reply's obj to the AliPayUtil's alipay
 * method or shows a message and finishes that activity. A null result means no response came back.
 */
package com.velvolix.ruida.task;

import android.os.AsyncTask;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.velvolix.ruida.Utils.HttpUtil;
import com.velvolix.ruida.model.Json;
import com.velvolix.ruida.pay.AliPayUtil;

import java.util.HashMap;
import java.util.Map;

import org.jsoup.Connection;

/**
 * 获取订单并支付
 */
public class AliSignTask extends AsyncTask<Void, Void, Json> {

	private String money;
	private String lat;
	private String lon;
	private Gson gson;
	private AliPayUtil activity;

	public AliSignTask(AliPayUtil activity, String money, String lat, String lon) {
		super();
		this.activity = activity;
		this.money = money;
		this.lat = lat;
		this.lon = lon;
	}

	@Override
	protected Json doInBackground(Void... params) {
		Json json = new Json();
		String url = "AppSignServlet";

		Map<String, String> map = new HashMap<String, String>();
		map.put("money", money);
		map.put("lat", lat);
		map.put("lon", lon);
		// If an exception is thrown, the fresh Json from the first line is kept and given a
		// timeout message, so onPostExecute receives a non-null Json carrying that text instead of
		// null.
		try {
			Connection.Response response = HttpUtil.sendPost(url, map);
			gson = new GsonBuilder().setExclusionStrategies()
					.setDateFormat("yyyy-MM-dd").create();
			if (response != null) {
				json = gson.fromJson(response.body(), Json.class);
			}else{
				json = null;
			}

		} catch (Exception e) {
			json.setMsg("连接服务器超时,请稍后再试");
		}
		return json;
	}

	protected void onPostExecute(Json result) {
		if (result != null && result.isSuccess()) {
			// 调用支付宝支付方法
			activity.alipay("" + result.getObj());
		} else {
			Toast.makeText(activity, result == null ? "连接服务器超时,请稍后再试" : result.getMsg(), Toast.LENGTH_SHORT)
					.show();
			activity.finish();
		}
	};
}

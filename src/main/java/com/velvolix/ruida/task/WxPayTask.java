/*
 * Requests order data for a WeChat payment by posting the amount and coordinates, and passes the
 * parsed Json straight to PayActivity.toPay on the UI thread. Unlike the other tasks, it uses a
 * plain Gson created together with the object. A null response or any exception reaches toPay as
 * null, so that method must cope with a null result.
 */
package com.velvolix.ruida.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.velvolix.ruida.Utils.HttpUtil;
import com.velvolix.ruida.model.Json;
import com.velvolix.ruida.ui.PayActivity;

import java.util.HashMap;
import java.util.Map;

import org.jsoup.Connection;

/**
 * 获取微信支付的订单相关信息
 */
public class WxPayTask extends AsyncTask<Void, Void, Json> {

	private String money;
	private String lat;
	private String lon;
	private PayActivity activity;
	private Gson gson = new Gson();

	public WxPayTask(String money, PayActivity activity, String lat, String lon) {
		super();
		this.money = money;
		this.activity = activity;
		this.lat = lat;
		this.lon = lon;
	}

	@Override
	protected Json doInBackground(Void... params) {
		String url = "AppWxSignServlet";

		Map<String, String> map = new HashMap<String, String>();
		map.put("money", money);
		map.put("lat", lat);
		map.put("lon", lon);
		try {
			Connection.Response response = HttpUtil.sendPost(url, map);
			if (response != null) {
				return gson.fromJson(response.body(), Json.class);
			}
		} catch (Exception e) {
			e.getMessage();
		}
		return null;
	}

	protected void onPostExecute(Json result) {
		activity.toPay(result);
	};

}

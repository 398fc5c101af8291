/*
 * Fetches fare estimates for a trip from begin and end coordinates and stores them as a list of
 * PycInstall in the shared Constant.pis. It reads a JsonT reply whose result field must equal "1"
 * for success. Any other outcome clears Constant.pis and shows a toast. After every outcome it
 * calls activity.setFeiyong(), which then sees either the new list or null.
 */
package com.velvolix.ruida.task;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.Constant;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.velvolix.ruida.Utils.HttpUtil;
import com.velvolix.ruida.model.JsonT;
import com.velvolix.ruida.model.PycInstall;
import com.velvolix.ruida.ui.MainActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jsoup.Connection;

/**
 * 获取预估费用
 */
public class YuguTask extends AsyncTask<Void, Void, JsonT> {
	private String begion_lat;
	private String begion_lon;
	private String end_lon;
	private String end_lat;
	private ProgressDialog pd;
	private Gson gson;
	private MainActivity activity;

	/**
	 * Argument order is begin latitude, begin longitude, end latitude, end longitude.
	 */
	public YuguTask(String begion_lat, String begion_lon, String end_lat,
			String end_lon, ProgressDialog pd, final MainActivity activity) {
		super();
		this.begion_lat = begion_lat;
		this.begion_lon = begion_lon;
		this.end_lon = end_lon;
		this.end_lat = end_lat;
		this.pd = pd;
		this.activity = activity;

	}

	@Override
	protected JsonT doInBackground(Void... params) {
		String url = "ruida/passenger/passengerAction!estimate.action";

		Map<String, String> map = new HashMap<String, String>();
		map.put("begion_lat", begion_lat);
		map.put("begion_lon", begion_lon);
		map.put("end_lat", end_lat);
		map.put("end_lon", end_lon);
		try {
			// Dates in this reply are parsed with the time of day included, unlike the date-only
			// format the other tasks use.
			gson = new GsonBuilder().setExclusionStrategies()
					.setDateFormat("yyyy-MM-dd HH:mm:ss").create();
			Connection.Response response = HttpUtil.sendPost(url, map);
			if (response != null) {
				return gson.fromJson(response.body(), JsonT.class);
			}
		} catch (Exception e) {
			e.getMessage();
		}
		return null;
	}

	protected void onPostExecute(JsonT result) {
		if (result != null) {
			if ("1".equals(result.getResult())) {
				pd.dismiss();
				// Data that is not a list, including null, counts as no data: the list is cleared
				// and a timeout message is shown even though the result was "1".
				if (result.getData() instanceof List) {
					// The data is written back to JSON text and read again with a TypeToken to get
					// typed PycInstall entries.
					String ps = gson.toJson(result.getData());
					List<PycInstall> pis = gson.fromJson(ps,
							new TypeToken<List<PycInstall>>() {
							}.getType());
					Constant.pis = pis;
				} else {// 接口未获取到数据
					Constant.pis = null;
					Toast.makeText(activity, "获取预估费用超时,请稍后再试", Toast.LENGTH_SHORT)
							.show();
				}
			} else {
				Constant.pis = null;
				pd.dismiss();
				Toast.makeText(activity, result.getMessage(), Toast.LENGTH_SHORT).show();
			}
		} else {// 请求失败或超时
			Constant.pis = null;
			pd.dismiss();
			Toast.makeText(activity, "获取预估费用超时,请稍后再试", Toast.LENGTH_SHORT).show();
		}
		
		activity.setFeiyong();
	};
}

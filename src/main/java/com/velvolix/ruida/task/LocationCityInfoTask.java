/*
 * Sends the given point's latitude and longitude to a location-city endpoint. On the UI thread it
 * turns a successful reply's list into Pairport objects stored in the shared Constant.pps. A
 * failed reply or no reply clears Constant.pps and sets the activity's isinit flag to false. The
 * progress dialog passed in is dismissed in every case. onPostExecute reuses the Gson built in
 * doInBackground, so it relies on that field having been set.
 */
package com.velvolix.ruida.task;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.Constant;
import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.velvolix.ruida.Utils.HttpUtil;
import com.velvolix.ruida.model.Json;
import com.velvolix.ruida.model.Pairport;
import com.velvolix.ruida.ui.MainActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jsoup.Connection;

/**
 * 根据坐标获取城市信息
 */
public class LocationCityInfoTask extends AsyncTask<Void, Void, Json> {
	private LatLng latLng;
	private MainActivity activity;
	private ProgressDialog pd;
	private Gson gson;

	public LocationCityInfoTask(LatLng latLng, ProgressDialog pd,
			MainActivity activity) {
		super();
		this.latLng = latLng;
		this.activity = activity;
		this.pd = pd;
	}

	@Override
	protected Json doInBackground(Void... params) {
		String url = "ruida/passenger/passengerAction!getLocationCity.action";

		Map<String, String> map = new HashMap<String, String>();
		map.put("begion_lat", latLng.latitude + "");
		map.put("begion_lon", latLng.longitude + "");
		try {
			gson = new GsonBuilder().setExclusionStrategies()
					.setDateFormat("yyyy-MM-dd").create();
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
		if (result != null) {
			if (result.isSuccess()) {
				// The obj is written back to JSON text and read again with a TypeToken to get a
				// typed List<Pairport>. A successful reply whose obj is not a list leaves
				// Constant.pps unchanged.
				if (result.getObj() != null && result.getObj() instanceof List) {
					String cities = gson.toJson(result.getObj());
					if (cities != null) {
						List<Pairport> pps = gson.fromJson(cities,
								new TypeToken<List<Pairport>>() {
								}.getType());
						Constant.pps = pps;
					} else {
						Constant.pps = null;
					}
				}
			} else {
				Toast.makeText(activity, result.getMsg(), Toast.LENGTH_SHORT)
						.show();
				Constant.pps = null;
				activity.isinit = false;
			}
		} else {
			Toast.makeText(activity, "获取城市信息失败", Toast.LENGTH_SHORT).show();
			Constant.pps = null;
			activity.isinit = false;
		}
		pd.dismiss();
	};
}

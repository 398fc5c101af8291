/*
 * Posts a channel id to the update-channelid endpoint in the background. The parsed reply, or
 * null, goes to onPostExecute, which does nothing with it, so the user is never told whether the
 * update succeeded.
 */
package com.velvolix.ruida.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.velvolix.ruida.Utils.HttpUtil;
import com.velvolix.ruida.model.Json;

import java.util.HashMap;
import java.util.Map;

import org.jsoup.Connection;

/**
 * 更新百度云推送绑定id
 */
public class UpdateChannelidTask extends AsyncTask<Void, Void, Json> {
	private String channelId;
	private Gson gson;

	public UpdateChannelidTask(String channelId) {
		super();
		this.channelId = channelId;
	}

	@Override
	protected Json doInBackground(Void... params) {
		String url = "ruida/passenger/passengerAction!updateBaiduChannelid.action";

		Map<String, String> map = new HashMap<String, String>();
		map.put("channelId", channelId);
		try {
			gson = new GsonBuilder().setExclusionStrategies()
					.setDateFormat("yyyy-MM-dd").create();
			Connection.Response response = HttpUtil.sendPost(url, map);
			// A null response, or any exception including a parse error, yields null.
			if (response != null) {
				return gson.fromJson(response.body(), Json.class);
			}
		} catch (Exception e) {
			e.getMessage();
		}
		return null;
	}

	protected void onPostExecute(Json result) {
		
	};
}

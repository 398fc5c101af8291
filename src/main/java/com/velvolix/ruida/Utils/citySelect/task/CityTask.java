/*
 * Fetches the city list with a background POST and parses the reply into a Json wrapper. On the UI
 * thread, a successful reply is decoded into a RegionInfo list, stored in Constant.ris, and then
 * the activity's initData is called. Failures and error replies show a toast, and the progress
 * dialog is dismissed in every case.
 */
package com.velvolix.ruida.Utils.citySelect.task;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.Constant;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvolix.ruida.Utils.citySelect.CitySelecterActivity;
import com.velvolix.ruida.Utils.citySelect.bean.RegionInfo;
import com.velvolix.ruida.model.Json;

import java.util.List;

import org.jsoup.Connection;
import org.jsoup.Jsoup;

public class CityTask extends AsyncTask<Void, Void, Json> {

	private CitySelecterActivity activity;
	private ProgressDialog pd;
	private Gson gson;
	public CityTask(ProgressDialog pd,CitySelecterActivity activity){
		this.activity=activity;
		this.pd=pd;
	}
	@Override
	protected Json doInBackground(Void... params) {
 		 String url ="ruida/passenger/passengerAction!getCity.action";
 		 Connection.Response res=null;
		 try {
				gson=new Gson();
			    res = Jsoup.connect("http://api.example:188/"+url)
						.ignoreContentType(true)
						.method(Connection.Method.POST)
						.timeout(5000)
						.execute();
			    if(res!=null){
			    	return gson.fromJson(res.body(), Json.class);
			    }
		 } catch (Exception e) {
			 // Any exception, including a timeout after 5000 ms, falls through to return null,
			 // which onPostExecute reports with the timeout toast.
			 e.getMessage();
		 }
		 return null;
	}
	@Override
	protected void onPostExecute(Json result) {
		if(result!=null){
			if(result.isSuccess()){
				// Re-serialising obj and parsing it with a TypeToken turns the untyped obj into a
				// typed List; gson was set in doInBackground, which runs first.
				String str=gson.toJson(result.getObj());
				List<RegionInfo> ris=gson.fromJson(str,new TypeToken<List<RegionInfo>>() {}.getType());
				Constant.ris=ris;
				// The list is stored in Constant.ris before initData runs.
				activity.initData();
			}else{
				Toast.makeText(activity, result.getMsg(), Toast.LENGTH_SHORT).show();
			}
		}else{
			Toast.makeText(activity, "获取城市信息超时,请重试", Toast.LENGTH_SHORT).show();
		}
		// Runs on both success and failure paths, so the dialog never stays open.
		pd.dismiss();
	}
}

/*
 * Logs a passenger in with a phone number and verification code, then stores the returned user on
 * the AppContext and opens MainActivity. doInBackground posts the phone, the code, Constant.DUAN
 * and the app's version name. Once a reply has been parsed, it also fetches the server time into
 * the application. onPostExecute uses both the returned Json and the Gson that doInBackground
 * created. A null result stands for a failed or unreachable request and produces a timeout toast.
 */
package com.velvolix.ruida.task;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.Constant;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.velvolix.ruida.Utils.StringUtils;
import com.velvolix.ruida.app.AppContext;
import com.velvolix.ruida.model.Json;
import com.velvolix.ruida.model.PycPassenger;
import com.velvolix.ruida.ui.MainActivity;
import com.velvolix.ruida.ui.person.PersonCenterLoginActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.jsoup.Connection;
import org.jsoup.Jsoup;

/**
 * 登录
 */
public class LoginTask extends AsyncTask<Void, Void, Json> {
	private String phone;
	private String code;
	private AppContext application;
	private Gson gson;
	private ProgressDialog pd;
	private PersonCenterLoginActivity activity;

	public LoginTask(String phone, String code, AppContext application,
			ProgressDialog pd, PersonCenterLoginActivity activity) {
		super();
		this.phone = phone;
		this.code = code;
		this.application = application;
		this.pd = pd;
		this.activity = activity;
	}

	@Override
	protected Json doInBackground(Void... params) {
		String url = "ruida/passenger/passengerAction!loginUser.action";
		Map<String, String> map = new HashMap<String, String>();
		map.put("phone", phone);
		map.put("yzm", code);
		map.put("l", Constant.DUAN);
		map.put("v", StringUtils.getVersionName(activity));
		try {
			gson = new GsonBuilder().setExclusionStrategies()
					.setDateFormat("yyyy-MM-dd").create();
			// Posts directly with Jsoup, not through HttpUtil, with a 5000 ms timeout;
			// ignoreContentType lets a non-HTML body be read.
			Connection.Response response = Jsoup
					.connect("http://api.example:188/" + url).ignoreContentType(true)
					.method(Connection.Method.POST).timeout(5000).data(map).execute();
			if (response != null) {
				Json json = gson.fromJson(response.body(), Json.class);

				// the login stands when the server's time can't be had
				try {
					Connection.Response date = Jsoup
							.connect("http://api.example:188/time.jsp")
							.ignoreContentType(true).method(Connection.Method.GET)
							.timeout(5000).execute();
					String dates = date.body();
					// The body is parsed as "yyyy-MM-dd HH:mm:ss". A blank body skips setDate,
					// leaving the application's date as it was.
					if (dates != null && !"".equals(dates.trim())) {
						Date d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
								.parse(dates.trim());
						application.setDate(d);
					}
				} catch (Exception e) {
					e.getMessage();
				}
				return json;
			}
		} catch (Exception e) {
			e.getMessage();
		}
		return null;
	}

	protected void onPostExecute(Json result) {
		if (result != null) {
			if (result.isSuccess()) {
				try {
					// Unregistering a receiver that is not registered throws an exception; it is
					// swallowed here so the login still goes ahead.
					activity.unregisterReceiver(activity.smsReceiver);
				} catch (Exception e) {
				}
				pd.dismiss();
				// The user object is serialized once and used twice: it is saved as JSON text
				// through saveUserInfo, and parsed into a PycPassenger whose telephone becomes the
				// user name.
				String user = gson.toJson(result.getObj());
				application.saveUserInfo(user);
				PycPassenger u = gson.fromJson(user, PycPassenger.class);
				application.setLogin_user(u);
				application.setUserName(u.getPassengerTelephone());
				// 跳转
				activity.startActivity(new Intent(activity, MainActivity.class));
				activity.finish();
			} else {
				pd.dismiss();
				Toast.makeText(activity, result.getMsg(), Toast.LENGTH_SHORT)
						.show();
			}
		} else {
			pd.dismiss();
			Toast.makeText(activity, "登录超时,请稍后再试", Toast.LENGTH_SHORT).show();
		}
	};
}

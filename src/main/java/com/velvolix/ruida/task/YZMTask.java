/*
 * Asks the server to send a verification code to a phone number and drives the login screen's code
 * button from the reply. On success a Timer counts down on the button text for about a minute and
 * then makes the button clickable again. On failure or no reply the button is restored at once and
 * a toast is shown. The progress dialog is dismissed in each case.
 */
package com.velvolix.ruida.task;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.velvolix.ruida.model.Json;
import com.velvolix.ruida.ui.person.PersonCenterLoginActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.jsoup.Connection;
import org.jsoup.Jsoup;

/**
 * 获取验证码
 */
public class YZMTask extends AsyncTask<Void, Void, Json> {

	private PersonCenterLoginActivity activity;
	private Gson gson;
	private String phone;
	private ProgressDialog pd;

	public YZMTask(String phone, ProgressDialog pd, PersonCenterLoginActivity activity) {
		super();
		this.phone = phone;
		this.activity = activity;
		this.pd = pd;
	}

	@Override
	protected Json doInBackground(Void... params) {
		String url = "ruida/passenger/passengerAction!sendMsgrUser.action";
		Map<String, String> map = new HashMap<String, String>();
		map.put("phone", phone);
		try {
			gson = new GsonBuilder().setExclusionStrategies()
					.setDateFormat("yyyy-MM-dd").create();
			// Like LoginTask, it posts straight through Jsoup with a 5000 ms timeout instead of
			// going through HttpUtil.
			Connection.Response response = Jsoup
					.connect("http://api.example:188/" + url).ignoreContentType(true)
					.method(Connection.Method.POST).timeout(5000).data(map).execute();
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
				// The timer fires first at 0 ms and then every 1000 ms on a background thread, so
				// each tick hands its UI work to runOnUiThread. Because i is decremented before
				// the test, the first tick shows 59s and the 59th shows 1s. On the 60th tick i
				// reaches 0, which restores the label, makes the button clickable and cancels the
				// timer.
				final Timer timer = new Timer();
				// 60秒倒计时后恢复按钮
				timer.schedule(new TimerTask() {
					int i = 60;

					public void run() {
						activity.runOnUiThread(new TimerTask() {
							public void run() {
								if (--i < 1) {
									activity.getBtnCode().setClickable(true);
									activity.getBtnCode().setText("获取验证码");
									timer.cancel();
								} else {
									activity.getBtnCode().setText("发送成功" + i + "s");
								}
							}
						});
					}
				}, 0, 1000);
			} else {
				Toast.makeText(activity, result.getMsg(), Toast.LENGTH_SHORT)
						.show();
				activity.getBtnCode().setClickable(true);
				activity.getBtnCode().setText("获取验证码");
			}
		} else {
			activity.getBtnCode().setClickable(true);
			activity.getBtnCode().setText("获取验证码");
			Toast.makeText(activity, "获取验证码失败，请重试！", Toast.LENGTH_SHORT).show();
		}
		pd.dismiss();
	};
}

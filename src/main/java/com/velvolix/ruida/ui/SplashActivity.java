/*
 * Shows a splash screen while a worker thread decides whether to open the login screen or the main
 * screen. When a stored user exists, it fetches the server time, saves it and a network flag on
 * the shared AppContext, then checks the token. A 3-second timer races that thread, and under the
 * activity's lock the second of the two to finish calls jumpActivity.
 */
package com.velvolix.ruida.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.google.gson.Gson;
import com.velvolix.ruida.R;
import com.velvolix.ruida.app.AppContext;
import com.velvolix.ruida.model.Json;
import com.velvolix.ruida.ui.person.PersonCenterLoginActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.jsoup.Connection;
import org.jsoup.Jsoup;

public class SplashActivity extends Activity {
	private boolean toLogin = false;
	private boolean loadCompleted = false;
	private AppContext appData;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		appData = (AppContext) getApplication();
		appData.addActivity(SplashActivity.this);
		// Without both a stored login user and a user name, the network checks are skipped and the
		// splash ends on the login screen.
		if (appData.getLogin_user() == null || appData.getUserName() == null) {
			toLogin = true;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					if(!toLogin){
					Connection.Response response = Jsoup
							.connect("http://api.example:188/time.jsp")
							.ignoreContentType(true).method(Connection.Method.GET)
							.timeout(3000).execute();
					String time = response.body();
					if (time != null && !"".equals(time.trim())) {
						// The trimmed body must match this pattern exactly, or parse throws and
						// the catch forces login.
						Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time.trim());
						appData.setDate(date);
						appData.setHaveNet(true);
						if (appData.getUserName() != null) {
							response = Jsoup
									.connect(
											"http://api.example:188/ruida/passenger/passengerAction!validateLogin.action")
									.ignoreContentType(true)
									.method(Connection.Method.GET)
									.data("token",
											appData.getToken())
									.data("token_name",
											appData.getUserName())
									.timeout(3000).execute();
							Json json = new Gson().fromJson(response.body(),
									Json.class);
							// A rejected token clears the saved user through saveUserInfo(null)
							// and routes to login.
							if (!json.isSuccess()) {
								toLogin = true;
								appData.saveUserInfo(null);
							}
							appData.setHaveNet(true);
						}
					}else {
						toLogin = true;
					}}
				} catch (Exception e) {
					// Any network, timeout or parse error routes to login, and the toast is posted
					// to the UI thread because this runs on a worker.
					toLogin = true;
					SplashActivity.this.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							
							Toast.makeText(SplashActivity.this, "登录超时！", Toast.LENGTH_SHORT).show();
						}
					});
					
				}
				// Jump only once both the login check and the splash delay have finished
				synchronized (SplashActivity.this) {
					if (loadCompleted) {
						jumpActivity();
					} else {
						loadCompleted = true;
					}
				}
			}
		}).start();

		final Timer timer = new Timer();
		timer.schedule(new TimerTask() {

			@Override
			public void run() {
				// Cancelling after the single run ends the timer's own thread.
				timer.cancel();
				synchronized (SplashActivity.this) {
					// If the check ends at 1s, the thread sets the flag and this task jumps at 3s;
					// if it takes 5s, this task sets the flag and the thread jumps.
					if (loadCompleted) {
						jumpActivity();
					} else {
						loadCompleted = true;
					}
				}
			}
		}, 3000);
	}

	private void jumpActivity() {
		if (toLogin) {
			Intent intent = new Intent(SplashActivity.this,
					PersonCenterLoginActivity.class);
			startActivity(intent);
		} else {
			Intent intent = new Intent(SplashActivity.this,
					MainActivity.class);
			startActivity(intent);
		}
		// Undoes the addActivity call made in onCreate before the activity finishes.
		appData.removeActivity(this);
		finish();
	}

	@Override
	public void onBackPressed() {
	}
}

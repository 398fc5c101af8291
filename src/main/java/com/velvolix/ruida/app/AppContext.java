/*
 * Application subclass that registers itself in a static field on creation, so other code can
 * reach shared state through AppContext.mContext. It lazily reads the user name and the logged-in
 * passenger from the default SharedPreferences and caches them in fields. It keeps a millisecond
 * offset between the device clock and the server clock, and getDate and getToken build on that
 * offset. It also stores per-type, per-city address history as JSON, tracks the current order by
 * id, and keeps a list of open activities so that exit can finish them.
 */
package com.velvolix.ruida.app;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.Constant;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.velvolix.ruida.Utils.StringUtils;
import com.velvolix.ruida.Utils.amap.PositionEntity;
import com.velvolix.ruida.model.PycOrder;
import com.velvolix.ruida.model.PycPassenger;
import com.velvolix.ruida.ui.MainActivity;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.jsoup.Connection;
import org.jsoup.Jsoup;

/**
 * 全局的上下文.
 */
public class AppContext extends Application {
    /** The m context. */
    public static AppContext mContext = null;

    /** The m activity. */
    public MainActivity mActivity;

    private String userName = null;
    /**
     * Device time minus server time, in milliseconds, as set by setDate.
     */
    private Long time_diffence = 0l;
    private PycPassenger login_user = null;
	/**
	 * Set to true only after a server time response has been parsed in getDate.
	 */
	private boolean haveNet = false;
	/**
	 * Activities are registered through addActivity and removed through removeActivity, and exit
	 * finishes whatever is still listed.
	 */
	private List<Activity> mList = new LinkedList<Activity>();

	/**
	 * Orders are keyed by order id, and orderid selects the current entry for getOrderState.
	 */
	public Map<String, PycOrder> orderMap = new HashMap<String, PycOrder>();
	public String orderid = null ;


    @Override
    public void onCreate() {
        super.onCreate();
        // Static access through mContext is valid only after this assignment has run.
        mContext = this;

    }

    /**
     * 获取用户名.
     * 
     * @return
     *  返回字符串型的用户名
     */
    public String getUserName() {
        // The value is read from "name_key" on first use; if nothing was saved it stays null and
        // the preference is read again on the next call.
        if (userName == null) {
            userName = PreferenceManager.getDefaultSharedPreferences(this)
                    .getString("name_key", null);
        }
        return userName;
    }

    /**
     *  获取登录的乘客的信息
     * @return
     * 返回登录的用户的JavaBean对象
     */
    public PycPassenger getLogin_user() {
        // The passenger is parsed from the JSON saved under "user_str", with dates in "yyyy-MM-dd"
        // form; saveUserInfo writes that key but does not refresh this cached object.
        if (login_user == null) {
            String user_str = PreferenceManager
                    .getDefaultSharedPreferences(this).getString("user_str",
                            null);
            if (user_str != null) {
                Gson gson = new GsonBuilder()
                        .setExclusionStrategies()
                        .setDateFormat("yyyy-MM-dd").create();
                login_user = gson.fromJson(user_str, PycPassenger.class);
            }
        }
        return login_user;
    }

    /**
     * 设置登录的user
     *
     * @param login_user
     *  设置登录用户的JavaBean对象
     */
    public void setLogin_user(PycPassenger login_user) {
        this.login_user = login_user;
    }


    /**
     * 保存用户信息
     *
     * @param s
     *  保存用户信息的字符串类型
     */
    public void saveUserInfo(String s) {
        SharedPreferences sp = PreferenceManager
                .getDefaultSharedPreferences(this);
        // Only the stored string changes here; call setLogin_user to update the in-memory
        // passenger.
        sp.edit().putString("user_str", s).commit();
    }

    /**
     * 设置用户名.
     * 
     * @param pUserName
     *            string型的用户名
     */
    public void setUserName(String pUserName) {
        if (pUserName != null) {
            SharedPreferences sp = PreferenceManager
                    .getDefaultSharedPreferences(this);
            // The cache is updated only when the commit succeeds, so the field never holds a name
            // the preferences failed to store; a null name is ignored.
            if (sp.edit().putString("name_key", pUserName).commit()) {
                userName = pUserName;
            }
        }
    }

    /**
     * 获取网络时间
     *
     * @return
     *  返回根据时间差算出的日期；未同步过时间差时先向服务器同步并返回null
     */
    public Date getDate() {
        if (time_diffence == null) {
            String url = Constant.BASE_PATH + "yunbangchu/web/dingcan/time.jsp";
            // The server time is fetched with a 3 second timeout and parsed as "yyyy-MM-dd
            // HH:mm:ss"; any failure is dropped and no offset is set.
            try {
                String dateStr = Jsoup.connect(url).ignoreContentType(true)
                        .method(Connection.Method.GET).timeout(3000).execute().body();
                if (dateStr != null && !"".equals(dateStr.trim())) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = sdf.parse(dateStr.trim());
                    this.setDate(date);
                    this.setHaveNet(true);
                }
            } catch (Exception e) {
            }
            // This call returns null even after a successful sync; the synced date comes from the
            // next call.
            return null;
        } else {
            // If the device reads 15,000 ms and the offset is 1,000, the server time returned is
            // 14,000.
            return new Timestamp((new Date()).getTime() - time_diffence);
        }

    }

    /**
     *  设置网络时间
     * @param date
     * 传入参数为日期类型
     */
    public void setDate(Date date) {
        if (date != null) {
            // If the device reads 10,000 ms and the server date is 9,000 ms, the offset becomes
            // 1,000.
            time_diffence = (new Date()).getTime() - date.getTime();
        }
    }

    /**
     * 生成token
     *
     * @return
     * 返回用户的MD5加密后的token
     */
    public String getToken() {
        String apptoken = null;
        // This reads the field rather than getLogin_user, so the token is null unless the
        // passenger was already loaded or set.
        String appstr = login_user != null ? login_user.getAppstr() : null;
        if (appstr == null || "".equals(appstr)) {
            return null;
        } else {
            long time = getDate().getTime();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm");
            // The server time is formatted to the minute, so the token stays the same within a
            // minute and changes after it.
            String date = sdf.format(time);
            String token = StringUtils.string2MD5(login_user.getAppstr());
            // The minute stamp is prefixed to the MD5 of appstr, and the whole string is hashed
            // again.
            apptoken = date + token;
            apptoken = StringUtils.string2MD5(apptoken);
            return apptoken;
        }
    }

    /**
     *  表示网络连接是否成功？
     * @return
     * 返回是否连接的状态
     */
    public boolean isHaveNet() {
        return haveNet;
    }

    /**
     *  设置网络连接的状态、根据服务器返回值来进行设置
     * @param haveNet
     * 如果haveNet为true。则表示服务器有返回数据
     */
    public void setHaveNet(boolean haveNet) {
        this.haveNet = haveNet;
    }

    /**
     *  获取历史纪录
     * @param cityCode
     * 当前用户的所在的城市的编号
     * @param type
     * 表示历史记录的类型
     * @return
     * 返回历史记录
     */
    public Map<String, PositionEntity> getHisAddr(String cityCode,String type) {
        Map<String, PositionEntity> his = null;
        SharedPreferences sp = PreferenceManager
                .getDefaultSharedPreferences(this);

        // The preference key joins type and city, so type "start" with city "010" reads
        // "his_addr_start_010".
        String his_addr = sp.getString("his_addr_"+type+"_" + cityCode, null);

        if (his_addr != null) {
            Gson gson = new Gson();
            his = gson.fromJson(his_addr,
                    new TypeToken<Map<String, PositionEntity>>() {
                    }.getType());
        }
        return his;
    }

    /**
     *  设置用户的历史纪录内容
     * @param addr
     * 地址块信息
     * @param type
     * 表示历史记录的类型
     */
    public void setHisAddr(PositionEntity addr,String type) {
        Map<String, PositionEntity> his;
        SharedPreferences sp = PreferenceManager
                .getDefaultSharedPreferences(this);
        String his_addr = sp.getString("his_addr_"+type+"_" + addr.cityCode, null);
        Gson gson = new Gson();
        if (his_addr == null) {
            his = new HashMap<String, PositionEntity>();
        } else {
            his = gson.fromJson(his_addr, Map.class);
        }
        // Entries are keyed by "latitude,longitude", so saving the same coordinates again replaces
        // the earlier entry.
        his.put(addr.getLatitude() + "," + addr.getLongitude(), addr);
        his_addr = gson.toJson(his);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("his_addr_"+type+"_" + addr.cityCode, his_addr)
                .commit();
    }

    /**
     * 获取当前订单的状态
     *
     * @return
     *  返回订单的状态
     */
    public String getOrderState() {
        String orderState = null;
        // This reads the static instance's fields, not this object's.
        if (StringUtils.isObjectNotEmpty(mContext.orderid)) {
            PycOrder order = mContext.orderMap.get(mContext.orderid);
            if (order != null) {
                // The state is turned into text, so a state of 3 returns "3".
                orderState = order.getOrderState() + "";
            }
        }
        return orderState;
    }
    /**
     * 存储每一个Activity用来退出时使用
     *
     * @param activity
     *  activity的实例
     */
    public void addActivity(Activity activity) {
        mList.add(activity);
    }

    /**
     * 界面销毁时移出列表
     *
     * @param activity
     *  activity的实例
     */
    public void removeActivity(Activity activity) {
        // Only the first matching entry is removed.
        mList.remove(activity);
    }

    /**
     * 提供退出时退出每一个实例
     */
    public void exit() {
        try {
            for (Activity activity : mList) {
                if (activity != null)
                    activity.finish();
            }
        } catch (Exception e) {
        }
    }

    /**
     *  低内存的时候进行回收
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // This only requests a collection; the runtime decides whether one runs.
        System.gc();
    }

}

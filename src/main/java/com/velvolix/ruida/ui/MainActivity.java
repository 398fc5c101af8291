/*
 * Runs the main ride-booking map screen. The passenger pans an AMap map, and the point under the
 * fixed centre marker becomes the pickup point. That point is reverse-geocoded into an address and
 * city, and it is used to fetch nearby drivers as markers. Choosing a destination, through an
 * "end_address" broadcast or the airport tabs, leads through RouteTask into onRouteCalculate,
 * which switches to a confirmation view, draws a driving route and starts a fare estimate. Placing
 * an order starts a one-second tick chain: downTimer posts to mHandler, which decrements timers
 * and broadcasts "timerStatus" to TimerStatusReceiver. mIsRouteSuccess, mStartPosition,
 * RouteTask's points and AppContext's orderid decide which mode the screen is in.
 */
package com.velvolix.ruida.ui;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.Constant;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.baidu.android.pushservice.PushManager;
import com.google.gson.reflect.TypeToken;
import com.velvolix.ruida.R;
import com.velvolix.ruida.Utils.Constants;
import com.velvolix.ruida.Utils.DateTimePickUtils;
import com.velvolix.ruida.Utils.HaveNewVersion;
import com.velvolix.ruida.Utils.LocConverter;
import com.velvolix.ruida.Utils.LogUtils;
import com.velvolix.ruida.Utils.NetworkUtils;
import com.velvolix.ruida.Utils.SQUtils;
import com.velvolix.ruida.Utils.StringUtils;
import com.velvolix.ruida.Utils.TextProgressDialog;
import com.velvolix.ruida.Utils.UtilsBroadcastReceiver;
import com.velvolix.ruida.Utils.UtilsToast;
import com.velvolix.ruida.Utils.amap.LocationTask;
import com.velvolix.ruida.Utils.amap.OnLocationGetListener;
import com.velvolix.ruida.Utils.amap.PositionEntity;
import com.velvolix.ruida.Utils.amap.RegeocodeTask;
import com.velvolix.ruida.Utils.amap.RouteTask;
import com.velvolix.ruida.Utils.baidupush.Utils;
import com.velvolix.ruida.Utils.citySelect.CitySelecterActivity;
import com.velvolix.ruida.Utils.citySelect.bean.RegionInfo;
import com.velvolix.ruida.Utils.net.NetAesCallBack;
import com.velvolix.ruida.Utils.net.NetMessage;
import com.velvolix.ruida.app.AppContext;
import com.velvolix.ruida.base.JBaseActivity;
import com.velvolix.ruida.mianMVP.P.MainP;
import com.velvolix.ruida.mianMVP.interface_.MainCallBack;
import com.velvolix.ruida.model.JsonT;
import com.velvolix.ruida.model.Pairport;
import com.velvolix.ruida.model.PycDriver;
import com.velvolix.ruida.model.PycInstall;
import com.velvolix.ruida.model.PycOrder;
import com.velvolix.ruida.request.CancellationOfOrder;
import com.velvolix.ruida.request.SendOrder;
import com.velvolix.ruida.task.LocationCityInfoTask;
import com.velvolix.ruida.task.YuguTask;
import com.velvolix.ruida.ui.person.PersonCenterActivity;
import com.velvolix.ruida.ui.person.PersonCenterLoginActivity;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Acts as its own listener for map camera, map load, location, reverse-geocode, route and click
 * callbacks, so each callback below reads and writes the same fields.
 */
public class MainActivity extends JBaseActivity implements AMap.OnCameraChangeListener,
        AMap.OnMapLoadedListener, OnLocationGetListener,
        View.OnClickListener, RouteTask.OnRouteCalculateListener, RouteSearch.OnRouteSearchListener,
        AMap.OnMarkerClickListener, MainCallBack {
    /**
     * Set in onClick: 0 for textView1 and destination_text, 1 for textView2, 2 for the
     * airport-pickup tab and 3 for the airport-drop-off tab; the broadcast receivers only preset
     * the time text when it is 0.
     */
    public int order_type;//订单类型
    private MapView mMapView;
    /**
     * Current pickup coordinate; set from camera pans, location fixes, the start broadcast and the
     * order response, and read when requesting drivers, routes and orders.
     */
    public LatLng mStartPosition;
    private TextView mAddressTextView;
    public Button mDestinationButton;
    private TextView mDesitinationText;
    private ImageView mLocationImage;
    public TextView mYuyue_text;
    private RegeocodeTask mRegeocodeTask;
    private LocationTask mLocationTask;
    private AMap mAmap;
    private TextView mTextView1;
    private TextView mTextView2;
    private TextView mTextView3;
    private TextView mTextView4;
    private TextView location_imagecc;
    private TextView relativeLayout_title_titleview;
    private LinearLayout mFromToContainer;
    private LinearLayout mDestinationContainer;
    private RouteSearch mRouteSearch;
    private Marker mPositionMark;
    private RouteTask mRouteTask;
    /**
     * True while the route-confirmation view is shown; it stops camera pans from moving the pickup
     * point and makes onRouteCalculate run only once until it is reset.
     */
    private Boolean mIsRouteSuccess = false;
    private Button relativeLayout_title_leftbutton;
    public int Tagclass = 0;
    private Polyline pol;
    private Marker start_marker;
    private Marker end_marker;
    /**
     * Selected car-type and fare entry; while null, the booking, car-type and estimate buttons do
     * nothing but prompt or ignore the tap.
     */
    public PycInstall pi;
    public MainP mMainC;
    /**
     * Seconds left in the driver-waiting countdown; an order sets it to 120, and 0 or -1 ends the
     * chain because mHandler only resubmits downTimer while it stays above 0.
     */
    public int timers = 5;
    /**
     * Created on the main thread during construction, so handleMessage runs on the UI thread and
     * may touch views and markers posted from pool threads.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                // Sent only from onCameraChangeFinish, so nearby drivers are refreshed each time a
                // pan settles outside route mode.
                case 1:
                    //如果存在当前上车位置就 请求司机坐标
                    if (mStartPosition != null) {//当前位置
                        Hashtable<String, String> hashtable = new Hashtable<String, String>();
                        hashtable.put("action", "passengerPosition");
                        hashtable.put("passenger_lon", mStartPosition.longitude + "");
                        hashtable.put("passenger_lat", mStartPosition.latitude + "");
                        hashtable.put("passenger_id", SQUtils.getId(MainActivity.this));
                        NetMessage.get(MainActivity.this).sendMessage(Constants.new_url, hashtable, 0, new NetAesCallBack() {
                            @Override
                            public void onSucceed(JSONObject jsonObject) {
                                if (jsonObject != null) {
                                    try {
                                        // The response is re-serialised through gson twice, first
                                        // into JsonT and then its data into a PycDriver list,
                                        // because the payload arrives as a fastjson object.
                                        String temp = gson.toJson(jsonObject);
                                        JsonT json = gson.fromJson(temp, JsonT.class);
                                        // Only a result of "1" counts as success; any other
                                        // result, or a parse exception, leaves the existing driver
                                        // markers untouched.
                                        if ("1".equals(json.getResult())) {
                                            temp = gson.toJson(json.getData());
                                            List<PycDriver> pd = gson.fromJson(temp, new TypeToken<List<PycDriver>>() {
                                            }.getType());
                                            // The driver coordinates pass through LocConverter
                                            // before MainP places them on the map.
                                            LocConverter.converterDriver(pd);
                                            mMainC.addMarkerData(mAmap, pd);
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                            }

                            @Override
                            public void onError(String errorString) {
                                LogUtils.i("网络过来的数据" + errorString);
                            }
                        });
                    }
                    break;
                // One tick of the countdown, for example timers 120 becomes 119, the broadcast
                // carries 119, and another downTimer is queued for the next second.
                case 4:
                    timers -= 1;
                    if (timers > 0) {
                        UtilsBroadcastReceiver.sendBroadcastReceiver(MainActivity.this, "timerStatus", "timeRun", timers);
                        mMainC.mDownTime.submit(new downTimer());
                    } else {
                        UtilsBroadcastReceiver.sendBroadcastReceiver(MainActivity.this, "timerStatus", "timeRun", 0);
                    }
                    break;
                default:
                    break;
            }
        }
    };
    private TimerStatusReceiver timer_status_receiver = new TimerStatusReceiver();
    private StartAddressReceiver start_address_receiver = new StartAddressReceiver();
    private EndAddressReceiver end_address_receiver = new EndAddressReceiver();

    @Override
    public void succeed(String string) {
        LogUtils.i(string);
    }

    @Override
    public void Failure(String string) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // init must run before initView and the presenter setup because it binds the map view and
        // the address and destination widgets that later steps and callbacks use.
        init(savedInstanceState);
        initView();
        appContext.mActivity = this;
        new Thread(new HaveNewVersion(this)).start();
        // mMainC is created after the views because mHandler and the receivers call into it; MainP
        // owns the mDownTime pool used by the countdown.
        mMainC = new MainP(this);
        mMainC.initThreadPool();
        mMainC.doBindSerive();
        PushManager.startWork(getApplicationContext(),
                0,
                Utils.getMetaValue(this, "api_key"));
        // Runtime permission checks exist only from Android M; each missing location permission is
        // collected, and a single request is made only when at least one is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                ArrayList<String> permissions = new ArrayList<String>();
                if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
                }
                if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                }

                if (permissions.size() > 0) {
                    requestPermissions(permissions.toArray(new String[permissions.size()]), 0);
                }
            } catch (Exception e) {
                final TextProgressDialog tpd = new TextProgressDialog(this,
                        "提示", "请开启定位权限,帮助获取您的位置");
                tpd.show();
                tpd.getOk_button().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tpd.hide();
                    }
                });
            }
        }

        if (!NetworkUtils.isNetworkAvailable(this)) {
            UtilsToast.showToast(this, "请检查手机网络连接!");
        }
        tag = true;
        // Both "setCar" and "start" actions are handled by the same StartAddressReceiver, so
        // either one moves the pickup point.
        this.registerReceiver(start_address_receiver, new IntentFilter("setCar"));
        this.registerReceiver(start_address_receiver, new IntentFilter("start"));
        this.registerReceiver(timer_status_receiver, new IntentFilter("timerStatus"));
        this.registerReceiver(end_address_receiver, new IntentFilter("end_address"));
    }

    public void initView() {
        mRouteSearch = new RouteSearch(this);
        mRouteSearch.setRouteSearchListener(this);
        /*设置单例路线请求*/
        mRouteTask = RouteTask.getInstance(getApplicationContext());
        mRouteTask.setEndPoint(null);
        mRouteTask.setStartPoint(null);
        relativeLayout_title_titleview = (TextView) findViewById(R.id.relativeLayout_title_titleview);
        relativeLayout_title_titleview.setText("锐达快车");
        ((ImageView) findViewById(R.id.title_image)).setImageDrawable(getResources().getDrawable(R.drawable.index_city));
        relativeLayout_title_titleview.setOnClickListener(this);
        findViewById(R.id.title_image).setOnClickListener(this);
        mTextView1 = (TextView) findViewById(R.id.textView1);
        mTextView2 = (TextView) findViewById(R.id.textView2);
        mTextView3 = (TextView) findViewById(R.id.textView3);
        mTextView4 = (TextView) findViewById(R.id.textView4);
        location_imagecc = (TextView) findViewById(R.id.location_imagecc);
        mYuyue_text = (TextView) findViewById(R.id.yuyue_text);
        findViewById(R.id.yuyue_layout).setOnClickListener(this);
        findViewById(R.id.gujia_layout).setOnClickListener(this);
        mTextView1.setOnClickListener(this);
        mTextView2.setOnClickListener(this);
        mTextView3.setOnClickListener(this);
        mTextView4.setOnClickListener(this);
        findViewById(R.id.chexing_layout).setOnClickListener(this);
        relativeLayout_title_leftbutton = (Button) findViewById(R.id.relativeLayout_title_leftbutton);
        relativeLayout_title_leftbutton.setVisibility(View.VISIBLE);
        relativeLayout_title_leftbutton.setBackgroundResource(R.drawable.title_leftbutton1);
        Button relativeLayout_title_rightbutton = (Button) findViewById(R.id.relativeLayout_title_rightbutton);
        relativeLayout_title_rightbutton.setVisibility(View.GONE);
        relativeLayout_title_leftbutton.setOnClickListener(this);
        mLocationTask = new LocationTask(getApplicationContext());
        mLocationTask.setOnLocationGetListener(this);
        mRegeocodeTask = new RegeocodeTask(getApplicationContext());
        // Registers this activity for route results, which arrive in onRouteCalculate whenever the
        // shared RouteTask finishes a search.
        mRouteTask.addRouteCalculateListener(this);
    }

    /**
     * Cancels the order held in AppContext.mContext.orderid with a timeout reason; it is called
     * from backinit and when the countdown expires with order state "0".
     */
    private void cancelOrder() {
        //取消接驾订单
        Hashtable<String, String> hashtable = new Hashtable<>();
        hashtable.put("action", "passengerCancleOrder");
        hashtable.put("order_id", AppContext.mContext.orderid);
        hashtable.put("order_cancle_describe", "超时");
        pd.show();
        CancellationOfOrder.request(MainActivity.this, hashtable, new NetAesCallBack() {
            @Override
            public void onSucceed(JSONObject jsonObject) {
                pd.dismiss();
                // A non-null response is treated as success; it stops the countdown, forgets the
                // order and restores the booking controls, while a null response only shows a
                // failure toast.
                if (jsonObject != null) {
                    timers = -1;
                    location_imagecc.setVisibility(View.GONE);
                    mMainC.mDownTime.shutdown();
                    mDestinationButton.setVisibility(View.VISIBLE);
                    mDestinationButton.setText("去订车");
                    AppContext.mContext.orderMap.remove(AppContext.mContext.orderid);
                    AppContext.mContext.orderid = null;
                    MainActivity.this.findViewById(R.id.yy_layout).setVisibility(View.VISIBLE);
                    MainActivity.this.findViewById(R.id.seLayout).setVisibility(View.VISIBLE);
                    MainActivity.this.findViewById(R.id.location_image).setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(MainActivity.this, "订单取消失败", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(String errorString) {
                Toast.makeText(MainActivity.this, errorString, Toast.LENGTH_SHORT).show();
                pd.dismiss();
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    //地图设置
    private void init(Bundle savedInstanceState) {
        mAddressTextView = (TextView) findViewById(R.id.address_text);
        mAddressTextView.setText("正在获取上车地点...");
        mAddressTextView.setOnClickListener(this);
        mDestinationButton = (Button) findViewById(R.id.start_button);
        mDestinationButton.setOnClickListener(this);
        mMapView = (MapView) findViewById(R.id.map);
        mMapView.onCreate(savedInstanceState);
        mAmap = mMapView.getMap();
        mAmap.getUiSettings().setZoomControlsEnabled(false);
        mAmap.setOnMapLoadedListener(this);

        mAmap.setOnCameraChangeListener(this);

        // Starts at zoom 15; later camera moves in this screen reuse zoom 15 or the current zoom.
        mAmap.moveCamera(CameraUpdateFactory.zoomTo(15));

        mDestinationContainer = (LinearLayout) findViewById(R.id.destination_container);
        mDesitinationText = (TextView) findViewById(R.id.destination_text);
        mDesitinationText.setOnClickListener(this);
        mLocationImage = (ImageView) findViewById(R.id.location_image);
        mLocationImage.setOnClickListener(this);
        mFromToContainer = (LinearLayout) findViewById(R.id.fromto_container);
    }

    /**
     * Returns the layout to pickup-selection mode with the city in the title; location_image ends
     * visible because mLocationImage is that same view.
     */
    private void hideView() {
        findViewById(R.id.yy_layout).setVisibility(View.GONE);
        findViewById(R.id.start_button).setVisibility(View.GONE);
        findViewById(R.id.location_imagecc).setVisibility(View.GONE);
        findViewById(R.id.location_image).setVisibility(View.GONE);
        findViewById(R.id.seLayout).setVisibility(View.VISIBLE);
        relativeLayout_title_titleview.setText("锐达快车·" + city);
        relativeLayout_title_titleview.setClickable(true);
        findViewById(R.id.title_image).setVisibility(View.VISIBLE);
        mFromToContainer.setVisibility(View.VISIBLE);
        mLocationImage.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the drawn route and its start and end markers and shows the centre pickup marker
     * again, which onDriveRouteSearched hides.
     */
    private void delMapLine() {
        if (pol != null) {
            pol.remove();
        }
        if (mPositionMark != null)
            mPositionMark.setVisible(true);
        if (start_marker != null)
            start_marker.remove();
        if (end_marker != null)
            end_marker.remove();
    }

    /**
     * Hides the search and pickup controls while an order is waiting for a driver.
     */
    private void hideInput() {
        findViewById(R.id.seLayout).setVisibility(View.GONE);
        mFromToContainer.setVisibility(View.GONE);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves AMap's default marker-tap behaviour in place.
        return false;
    }

    @Override
    public void onCameraChange(CameraPosition arg0) {
    }

    /**
     * Each settled pan outside route mode takes the camera target as the new pickup, starts a
     * reverse geocode that reports to onRegecodeGet, and queues a driver refresh through message
     * 1.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (!mIsRouteSuccess && cameraPosition != null) {
            mStartPosition = cameraPosition.target;
            mRegeocodeTask.setOnLocationGetListener(this);
            mRegeocodeTask.search(mStartPosition.latitude, mStartPosition.longitude);
            Message message = mHandler.obtainMessage();
            message.what = 1;
            mHandler.sendMessage(message);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
        // tag is set true in onCreate and false here.
        tag = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        mLocationTask.onDestroy();
        // start_address_receiver is registered for two actions but unregistered once, which
        // removes it for both.
        unregisterReceiver(timer_status_receiver);
        unregisterReceiver(start_address_receiver);
        unregisterReceiver(end_address_receiver);
        mMainC.doUnbindService();
        // Setting timers to -1 before shutting down the pool means any tick still in flight will
        // not queue another downTimer.
        timers = -1;
        mMainC.mDownTime.shutdown();
    }

    @Override
    public void onMapLoaded() {
        mAmap.moveCamera(CameraUpdateFactory.zoomTo(15));
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.setFlat(true);
        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.position(new LatLng(0, 0));
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_loaction_start)));
        mPositionMark = mAmap.addMarker(markerOptions);
        mPositionMark.setPositionByPixels(mMapView.getWidth() / 2, mMapView.getHeight() / 2);
        mLocationTask.startSingleLocate();
    }

    @Override
    public void onClick(View v) {
        /*订单类型	0普通，1预约   2接机， 3送机*/
        Intent intent = new Intent(this, DestinationActivity.class);
        Intent loginIntent = new Intent(this, PersonCenterLoginActivity.class);
        // Every click except the relocate button first requires a login; without one the login
        // screen opens and nothing else happens.
        if (R.id.location_image != v.getId() && !SQUtils.isLogin(this)) {
            startActivity(loginIntent);
            return;
        }
        switch (v.getId()) {
            // In route mode the left title button steps back out of the confirmation view, or
            // cancels the live order; otherwise it opens the personal centre.
            case R.id.relativeLayout_title_leftbutton:
                if (mIsRouteSuccess) {
                    backinit();
                } else {
                    startActivity(new Intent(this, PersonCenterActivity.class));
                }
                break;
            case R.id.relativeLayout_title_titleview:
                startActivityForResult(new Intent(this, CitySelecterActivity.class), 0);
                break;
            case R.id.textView1://普通订单

                order_type = 0;
                startActivity(intent);
                mTextView3.setTextColor(Color.BLACK);
                mTextView1.setTextColor(Color.parseColor("#e50112"));
                break;
            case R.id.textView2://预约订单

                order_type = 1;
                startActivity(intent);

                break;
            case R.id.textView3://接机订单

                // Both airport tabs use only the first airport in Constant.pps, which city
                // selection replaces; with no airports they stop after a toast.
                if (Constant.pps == null || Constant.pps.size() <= 0) {
                    UtilsToast.show(this, "您的城市没有机场");
                    break;
                }
                Pairport pp = Constant.pps.get(0);
                order_type = 2;
                // For pickup orders the airport becomes the route start; moving the camera there
                // also lets onCameraChangeFinish adopt the airport as mStartPosition while
                // mIsRouteSuccess is still false.
                mRouteTask.setStartPoint(new PositionEntity(pp.getLatitude(), pp.getLongitude(), pp.getName(), null));
                mRouteTask.search();
                LatLng jichang = new LatLng(pp.getLatitude(), pp.getLongitude());
                CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(jichang, 15, 0,
                        0));

                mAmap.moveCamera(cameraUpdate);
                mAmap.animateCamera(cameraUpdate, 1000, new AMap.CancelableCallback() {
                    @Override
                    public void onFinish() {
                        LogUtils.i("跳转完毕");
                    }

                    @Override
                    public void onCancel() {
                        LogUtils.i("跳转取消");
                    }
                });
                mTextView3.setTextColor(Color.parseColor("#e50112"));
                mTextView1.setTextColor(Color.BLACK);
                break;
            case R.id.textView4://送机订单

                //机场作为目的地
                if (Constant.pps == null || Constant.pps.size() <= 0) {
                    UtilsToast.show(this, "您的城市没有机场");
                    break;
                }

                pp = Constant.pps.get(0);
                order_type = 3;
                // For drop-off orders the airport becomes the route end point, and the destination
                // text is filled from it straight away.
                mRouteTask.setEndPoint(new PositionEntity(pp.getLatitude(), pp.getLongitude(), pp.getName(), null));
                mRouteTask.search();
                mDesitinationText.setText(mRouteTask.getEndPoint().address);
                break;
            case R.id.location_image://定位
                mAddressTextView.setText("正在获取上车地点...");
                mLocationTask.startSingleLocate();
                break;
            case R.id.address_text://从哪里上车
                intent.putExtra("tag", 4);
                startActivity(intent);
                break;
            case R.id.destination_text://到哪儿去
                if (!SQUtils.isLogin(this)) {
                    startActivity(loginIntent);
                } else {
                    intent.putExtra("tag", 0);
                    order_type = 0;
                    startActivity(intent);
                }
                break;
            case R.id.yuyue_layout://预约时间
                // The picker opens on the previously chosen time unless the text is empty or "现在",
                // in which case null is passed; DateTimePickUtils writes its result back into
                // mYuyue_text.
                String intime = null;//传入String字符串格式
                if (StringUtils.isObjectNotEmpty(mYuyue_text.getText().toString())) {
                    if (!"现在".equals(mYuyue_text.getText().toString())) {
                        intime = mYuyue_text.getText().toString();
                    }
                }
                DateTimePickUtils dt = new DateTimePickUtils(this, intime, mYuyue_text);
                dt.dateTimePicKDialog();
                break;
            case R.id.chexing_layout://车型

                if (pi != null) {
                    Intent carTypeIntent = new Intent(this, CarTypeListActivity.class);
                    carTypeIntent.putExtra("cpi", pi);
                    // Request code 1 routes the chosen car type back into onActivityResult.
                    startActivityForResult(carTypeIntent, 1);
                }
                break;
            case R.id.gujia_layout://估价

                if (pi != null) {
                    Intent estimateIntent = new Intent(this, YuguInfoActivity.class);
                    estimateIntent.putExtra("cpi", pi);
                    startActivity(estimateIntent);
                }
                break;

            case R.id.start_button://现在下单
               // Checks run in order, car type, then destination text, then departure time, and
               // the first that fails only shows a message.
               if (pi == null) {//未选择车型时提示

                    Toast.makeText(this, "请选择乘坐的车型", Toast.LENGTH_SHORT).show();
                } else {
                    if ("".equals(mDesitinationText.getText().toString())) {
                        UtilsToast.show(this, "没有填写终点");
                    } else if ("".equals(mYuyue_text.getText().toString())) {
                        UtilsToast.show(this, "请选择出发时间");
                    } else {
                        pd.show();
                        SendOrder.request(MainActivity.this, new NetAesCallBack() {
                            @Override
                            public void onSucceed(JSONObject jsonObject) {
                                if (jsonObject != null) {
                                    // Only the "data" member is read; a null response leaves the
                                    // screen as it was and just dismisses the progress dialog.
                                    String data = gson.toJson(jsonObject.get("data"));
                                    if (StringUtils.isObjectNotEmpty(data)) {
                                        PycOrder po = gson.fromJson(data, PycOrder.class);
                                        if (po != null) {
                                            // Starts a 120-second wait for a driver and switches
                                            // the screen to waiting mode centred on the order's
                                            // pickup point.
                                            timers = 120;
                                            mDestinationButton.setVisibility(View.GONE);
                                            hideView();
                                            hideInput();
                                            mStartPosition = new LatLng(po.getBegionLat(), po.getBegionLon());
                                            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(mStartPosition, 15, 0,
                                                    0));
                                            mAmap.moveCamera(cameraUpdate);
                                            location_imagecc.setVisibility(View.VISIBLE);
                                            location_imagecc.setText("正在通知司机 0");
                                            mDestinationButton.setClickable(true);
                                            // The old pool is shut down and replaced with a new
                                            // one so that no tick from an earlier order keeps
                                            // running beside the new chain.
                                            mMainC.mDownTime.shutdown();
                                            mMainC.mDownTime = Executors.newFixedThreadPool(4);
                                            mMainC.mDownTime.submit(new downTimer());
                                            // A reservation that the server reports as 预约成功 is not
                                            // tracked as the current order and is handed to
                                            // MainP.cancelYuyue; any other state becomes the
                                            // current order and is stored in orderMap.
                                            if (PycOrder.预约成功 == po.getOrderState()) {
                                                AppContext.mContext.orderid = null;
                                                AppContext.mContext.orderMap.remove(po.getOrderId());
                                                mMainC.cancelYuyue(po);
                                            } else {
                                                AppContext.mContext.orderid = po.getOrderId();
                                                AppContext.mContext.orderMap.put(po.getOrderId(), po);
                                            }
                                        } else {
                                            Toast.makeText(MainActivity.this, "下单失败", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(MainActivity.this, "下单失败", Toast.LENGTH_SHORT).show();
                                    }
                                }
                                pd.dismiss();
                            }

                            @Override
                            public void onError(String errorString) {
                                pd.dismiss();
                                Toast.makeText(MainActivity.this, errorString, Toast.LENGTH_SHORT).show();
                                mDestinationButton.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }
                break;
            case R.id.title_image:
                startActivityForResult(new Intent(this, CitySelecterActivity.class), 0);
                break;
        }
    }
/**
 * One countdown tick: it runs on a mDownTime pool thread, sleeps one second, then posts message 4
 * so that mHandler does the decrement on the UI thread.
 */
public class downTimer implements Runnable{

	@Override
		public void run() {
			SystemClock.sleep(1000);
			Message message = mHandler.obtainMessage();
			message.what = 4;
			mHandler.sendMessage(message);
		}
	}
    @Override
    public void onLocationGet(PositionEntity entity) {

        mRouteTask.setStartPoint(entity);
        mStartPosition = new LatLng(entity.latitude, entity.longitude);
        CameraUpdate cameraUpate = CameraUpdateFactory.newLatLngZoom(mStartPosition, mAmap.getCameraPosition().zoom);
        mAmap.animateCamera(cameraUpate);
        if (mPositionMark != null)
            mPositionMark.setToTop();

        // On the first fix with no known city, clearing isinit makes the next reverse-geocode
        // result fetch city information.
        if (isinit && "".equals(city)) {
            isinit = false;
        }
    }

    /**
     * Last reverse-geocoded or chosen city name; an empty value means no city is known yet.
     */
    private String city = "";

    @Override
    public void onRegecodeGet(PositionEntity entity) {
        //筛选信息

//		获取数据之是否变化
        if (StringUtils.isObjectEmpty(entity.city)) {
            return;
        }
        // While no city is known yet, a result whose cityCode is "010" is dropped without updating
        // anything.
        if (("".equals(city)) && "010".equals(entity.cityCode)) {

            return;
        }
        if (!city.equals(entity.city)) {
            isinit = false;
        }
        // isinit is set true before the task runs, so further geocodes in the same city do not
        // start it again; for example, a pan from one city to another clears isinit and starts one
        // new LocationCityInfoTask.
        if (!isinit) {
            try {
                pd.show();
                isinit = true;
                new LocationCityInfoTask(mStartPosition, pd, this).execute();
            } catch (Exception e) {

            }
        }
        city = entity.city;
        // Assumes the route start point is already set, which onLocationGet does.
        mRouteTask.getStartPoint().cityCode = entity.cityCode;
        relativeLayout_title_titleview.setText("锐达快车·" + entity.city);
        mAddressTextView.setText(entity.address);
        // The entity's coordinates are overwritten with mStartPosition after its address has been
        // read.
        entity.latitude = mStartPosition.latitude;
        entity.longitude = mStartPosition.longitude;
    }

    public String getStartPointString() {

        return mAddressTextView.getText().toString().trim();
    }

    public String getEndPointString() {

        return mDesitinationText.getText().toString().trim();
    }

    /**
     * Returns the pickup point as latitude and longitude strings, for example {"39.9", "116.4"}.
     */
    public String[] getStartPoint() {
        return new String[]{mStartPosition.latitude + "", mStartPosition.longitude + ""};
    }

    /**
     * Expects an end point on mRouteTask; the strings are in the same latitude, longitude order as
     * getStartPoint.
     */
    public String[] getEndPoint() {
        PositionEntity endPoint = mRouteTask.getEndPoint();
        return new String[]{endPoint.latitude + "", endPoint.longitude + ""};
    }

    @Override
    public void onRouteCalculate(float cost, float distance, int duration) {
        PositionEntity endPosition = mRouteTask.getEndPoint();
        if (!mIsRouteSuccess && mStartPosition != null && endPosition != null) {
            mDestinationContainer.setVisibility(View.VISIBLE);
            mIsRouteSuccess = true;
            mFromToContainer.setVisibility(View.GONE);
            mLocationImage.setVisibility(View.GONE);
            findViewById(R.id.start_button).setVisibility(View.VISIBLE);
            ((TextView) (findViewById(R.id.yugu_text))).setText("0");
            findViewById(R.id.yy_layout).setVisibility(View.VISIBLE);
            ((TextView) (findViewById(R.id.cartype))).setText("获取中...");
            relativeLayout_title_titleview.setText("确认用车信息");
            relativeLayout_title_titleview.setClickable(false);
            findViewById(R.id.title_image).setVisibility(View.GONE);
            relativeLayout_title_leftbutton.setBackgroundResource(R.drawable.title_leftbutton);
            mDesitinationText.setText(mRouteTask.getEndPoint().address);
            // Old route lines and markers are removed first so that repeated calls from the
            // receivers do not stack routes on the map.
            delMapLine();

            /**
             * 路线规划的起始位置和终点位置，构造FromAndTo类对象。
             **/
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                    new LatLonPoint(mStartPosition.latitude, mStartPosition.longitude), new LatLonPoint(
                    endPosition.latitude, endPosition.longitude));
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo,
                    0, null, null, "");
            mRouteSearch.calculateDriveRouteAsyn(query);
            pd.show();
            // The progress dialog shown here is handed to YuguTask along with both endpoints as
            // strings.
            new YuguTask("" + mStartPosition.latitude, "" + mStartPosition.longitude, "" + endPosition.latitude, "" + endPosition.longitude, pd, this).execute();
        }
    }

    /**
     * Picks the first entry of Constant.pis as the default car type and shows its vehicle, price
     * and savings; an empty or null list clears pi and shows dashes.
     */
    public void setFeiyong() {
        List<PycInstall> data = Constant.pis;
        if (data != null && data.size() > 0) {
            pi = data.get(0);
            ((TextView) (findViewById(R.id.cartype))).setText(pi.getVehicle());
            ((TextView) (findViewById(R.id.yugu_text))).setText("" + pi.getMoney());
            ((TextView) (findViewById(R.id.sheng_text))).setText("参加充返最高可节省" + pi.getSheng() + "元");

        } else {
            pi = null;
            ((TextView) (findViewById(R.id.cartype))).setText("-");
            ((TextView) (findViewById(R.id.yugu_text))).setText("-");
            ((TextView) (findViewById(R.id.sheng_text))).setText("参加充返最高可节省-元");
        }
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int arg1) {

        // Uses only the first driving path; its steps' polylines are joined in order into one blue
        // line, and start and end markers are placed at the result's endpoints.
        if (result != null && result.getPaths() != null && result.getPaths().size() > 0) {
            List<LatLng> latLngs = new ArrayList<LatLng>();
            DrivePath drivePath = result.getPaths().get(0);
            List<DriveStep> dss = drivePath.getSteps();
            for (DriveStep ds : dss) {
                List<LatLonPoint> llps = ds.getPolyline();
                for (LatLonPoint llp : llps) {
                    latLngs.add(new LatLng(llp.getLatitude(), llp.getLongitude()));
                }
            }
            pol = mAmap.addPolyline(new PolylineOptions().addAll(latLngs).width(15).color(Color.BLUE));
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.amap_start);
            LatLng start = new LatLng(result.getStartPos().getLatitude(), result.getStartPos().getLongitude());
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.setFlat(true);
            markerOptions.anchor(0.5f, 0.5f);
            markerOptions.icon(bitmapDescriptor);
            markerOptions.position(start);
            start_marker = mAmap.addMarker(markerOptions);
            LatLng end = new LatLng(result.getTargetPos().getLatitude(), result.getTargetPos().getLongitude());
            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.amap_end);
            final MarkerOptions endMarkerOptions = new MarkerOptions();
            endMarkerOptions.setFlat(true);
            endMarkerOptions.anchor(0.5f, 0.5f);
            endMarkerOptions.icon(bitmapDescriptor);
            endMarkerOptions.position(end);
            end_marker = mAmap.addMarker(endMarkerOptions);
            // The centre pickup marker is hidden while the route markers are shown; delMapLine
            // makes it visible again.
            mPositionMark.setVisible(false);

        }
    }

    @Override
    public void onBusRouteSearched(BusRouteResult arg0, int arg1) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult arg0, int arg1) {

    }

    /**
     * With a live order the back action becomes a cancellation; otherwise it leaves confirmation
     * mode, clears the destination, time and end point, and recentres on the pickup.
     */
    private void backinit() {
        if (StringUtils.isObjectNotEmpty(AppContext.mContext.orderid)) {
            //取消订单
            cancelOrder();
        } else {
            hideView();
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(mStartPosition, 15, 0,
                    0));
            mAmap.moveCamera(cameraUpdate);
            relativeLayout_title_leftbutton.setBackgroundResource(R.drawable.title_leftbutton1);
            findViewById(R.id.location_image).setVisibility(View.VISIBLE);
            mDesitinationText.setText("");
            mYuyue_text.setText("");
            mTextView3.setTextColor(Color.BLACK);
            mTextView1.setTextColor(Color.parseColor("#e50112"));
            mRouteTask.setEndPoint(null);
            mIsRouteSuccess = false;
            delMapLine();
        }
    }

    private long mExitTime;

    /**
     * 使用返回键的逻辑
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In route mode Back behaves like the title back button. Otherwise two presses within 2000
        // ms close the screen: a press at 0 ms shows the toast, and a press at 1500 ms finishes,
        // while one at 2500 ms only shows the toast again.
        if (mIsRouteSuccess && keyCode == KeyEvent.KEYCODE_BACK) {
            backinit();
            return true;
        } else {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if ((System.currentTimeMillis() - mExitTime) > 2000) {
                    Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    mExitTime = System.currentTimeMillis();
                } else {
                    finish();
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK) {
                    // City selection: the chosen region supplies the centre, city code and airport
                    // list, and it is then treated like a location fix.
                    RegionInfo model = (RegionInfo) data.getSerializableExtra("city");
                    if (model == null)
                        break;
                    PositionEntity pe = new PositionEntity();
                    pe.setCity(model.getName());
                    pe.setLatitude(model.getLat());
                    pe.setLongitude(model.getLng());
                    pe.cityCode = model.getAreaCode();
                    Constant.pps = model.getaList();
                    // city is assigned before onLocationGet, so the following reverse geocode
                    // starts a city-info fetch only if its city name differs from the chosen one
                    // or isinit is already false.
                    city = model.getName();
                    onLocationGet(pe);
                }
                break;
            case 1:
                if (resultCode == RESULT_OK) {
                    // Replaces the default car type from setFeiyong with the user's choice and
                    // refreshes the fare fields.
                    pi = (PycInstall) data.getSerializableExtra("select");
                    ((TextView) (findViewById(R.id.cartype))).setText(pi.getVehicle());
                    ((TextView) (findViewById(R.id.yugu_text))).setText("" + pi.getMoney());
                    ((TextView) (findViewById(R.id.sheng_text))).setText("参加充返最高可节省" + pi.getSheng() + "元");

                }
                break;
        }
    }

    /**
     * False means city information must be fetched on the next reverse geocode; onRegecodeGet sets
     * it back to true when it starts the fetch.
     */
    public boolean isinit = true;

    /**
     * Reacts to a new destination already stored in the shared RouteTask; a missing or empty "msg"
     * extra is ignored.
     */
    public class EndAddressReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String msg = intent.getStringExtra("msg");

            if (!TextUtils.isEmpty(msg)) {
                PositionEntity endPoint = mRouteTask.getEndPoint();
                CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(
                        new LatLng(endPoint.latitude, endPoint.longitude), 15, 0, 0));
                mAmap.moveCamera(cameraUpdate);
                mAmap.animateCamera(cameraUpdate, 500, new AMap.CancelableCallback() {
                    @Override
                    public void onFinish() {
                        LogUtils.i("跳转完毕");
                    }

                    @Override
                    public void onCancel() {
                        LogUtils.i("跳转取消");
                    }

                });
                // onReceive already runs on the main thread here, so this runnable runs at once,
                // before the camera animation ends.
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        mDesitinationText.setText(mRouteTask.getEndPoint().address);
                        if (StringUtils.isObjectNotEmpty(mAddressTextView.getText().toString()) && StringUtils.isObjectNotEmpty(mDesitinationText.getText().toString())) {
                            // Clearing the flag lets onRouteCalculate run again and redraw the
                            // route for the new destination when both addresses are present.
                            mIsRouteSuccess = false;
                            onRouteCalculate(0, 0, 0);
                        }
                        if (order_type == 0) {
                            mYuyue_text.setText("现在");
                        }
                    }
                });
            }

        }
    }

    // 接收上车地点变更的广播，移动地图并刷新路线
    public class StartAddressReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String msgstart = intent.getStringExtra("msgstart");
            if (!TextUtils.isEmpty(msgstart)) {
                PositionEntity startPoint = mRouteTask.getStartPoint();
                mStartPosition = new LatLng(startPoint.latitude, startPoint.longitude);
                CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(mStartPosition,
                        15, 0, 0));

                mAmap.moveCamera(cameraUpdate);
                mAmap.animateCamera(cameraUpdate, 1000, new AMap.CancelableCallback() {
                    @Override
                    public void onFinish() {
                        LogUtils.i("跳转完毕");
                    }

                    @Override
                    public void onCancel() {
                        LogUtils.i("跳转取消");
                    }

                });
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        mAddressTextView.setText(mRouteTask.getStartPoint().address);
                        if (StringUtils.isObjectNotEmpty(mAddressTextView.getText().toString()) && StringUtils.isObjectNotEmpty(mDesitinationText.getText().toString())) {
                            // Same recompute path as the destination receiver, so changing the
                            // pickup while a destination is set redraws the route.
                            mIsRouteSuccess = false;
                            onRouteCalculate(0, 0, 0);
                        }
                        if (order_type == 0) {
                            mYuyue_text.setText("现在");
                        }
                    }
                });
            }
        }

    }

    /**
     * Set true in onCreate and false in onPause.
     */
    boolean tag = true;

    /**
     * Receives each tick from mHandler; "timeRun" is the seconds still left, with 0 when the extra
     * is missing.
     */
    public class TimerStatusReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            int timeRun = intent.getIntExtra("timeRun", 0);

            if (timeRun > 0) {
                if ("0".equals(AppContext.mContext.getOrderState())) {
                    // While the order state stays "0" it shows elapsed seconds, for example
                    // timeRun 119 gives "正在通知司机 1".
                    location_imagecc.setText("正在通知司机 " + (120 - timeRun));
                } else {
                    // Any other order state ends the wait: timers 0 stops the next tick from
                    // continuing the chain, and the screen returns to pickup mode with the
                    // destination and route cleared.
                    timers = 0;
                    location_imagecc.setVisibility(View.GONE);
                    hideView();
                    mDesitinationText.setText("");
                    delMapLine();
                    mRouteTask.setEndPoint(null);
                    mIsRouteSuccess = false;
                    relativeLayout_title_leftbutton.setBackgroundResource(R.drawable.title_leftbutton1);
                    mTextView3.setTextColor(Color.BLACK);
                    mTextView1.setTextColor(Color.parseColor("#e50112"));
                }
            } else {
                // At zero the wait is over; if the order state is still "0", the order is
                // cancelled with the timeout reason.
                timers = -1;

                if ("0".equals(AppContext.mContext.getOrderState())) {
                    cancelOrder();
                }
            }
        }
    }


}

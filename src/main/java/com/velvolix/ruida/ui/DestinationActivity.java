/*
 * Lets the user choose the pickup point or the destination. On opening it lists saved places for
 * the start point's city and this screen's tag. A search asks the Geocoder for matches and lists
 * them instead, and an empty search brings the history back. Tapping a row stores the place in
 * RouteTask as start or end, saves it to history, broadcasts its address and closes the screen.
 */
package com.velvolix.ruida.ui;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.velvolix.ruida.R;
import com.velvolix.ruida.Utils.amap.PositionEntity;
import com.velvolix.ruida.Utils.amap.RouteTask;
import com.velvolix.ruida.base.JBaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 选择上车地点(tag 4)或目的地(tag 0)：本城市的历史记录和搜索结果
 */
public class DestinationActivity extends JBaseActivity implements View.OnClickListener {

    /**
     * 4 means pickup; any other value, 0 when the extra is absent, means destination. Its string
     * form, such as "4", is also the history key.
     */
    private int tag;
    /**
     * City of RouteTask's start point at opening. It stays null when no start point was set, and
     * is used both to look up history and to tag search results.
     */
    private String cityCode;
    private RouteTask mRouteTask;
    private Geocoder mGeocoder;
    private EditText mSearchText;
    private ListView mListView;
    /**
     * Places behind the list rows, in row order. showPlaces replaces it together with the adapter,
     * so a tapped position always picks the matching place.
     */
    private List<PositionEntity> mPlaces = new ArrayList<PositionEntity>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_destination);
        tag = getIntent().getIntExtra("tag", 0);
        mRouteTask = RouteTask.getInstance(getApplicationContext());
        if (mRouteTask.getStartPoint() != null) {
            cityCode = mRouteTask.getStartPoint().cityCode;
        }
        mGeocoder = new Geocoder(this);
        mSearchText = (EditText) findViewById(R.id.destination_edittext);
        mSearchText.setHint(tag == 4 ? "从哪里上车" : "到哪儿去");
        findViewById(R.id.destination_search).setOnClickListener(this);
        findViewById(R.id.destination_back).setOnClickListener(this);
        mListView = (ListView) findViewById(R.id.listView);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                choose(mPlaces.get(position));
            }
        });
        showHistory();
    }

    private void showHistory() {
        List<PositionEntity> places = new ArrayList<PositionEntity>();
        // Only the map's values are listed. A null map gives an empty list rather than leaving an
        // old one shown.
        Map<String, PositionEntity> his = appContext.getHisAddr(cityCode, tag + "");
        if (his != null) {
            places.addAll(his.values());
        }
        showPlaces(places);
    }

    private void showPlaces(List<PositionEntity> places) {
        mPlaces = places;
        List<String> names = new ArrayList<String>();
        for (PositionEntity pe : places) {
            names.add(pe.address);
        }
        mListView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
    }

    /**
     * Asks for at most 10 matches. On API 33 and later the listener form returns without blocking;
     * earlier, the blocking call runs on a new thread. Either way showMatches moves back to the UI
     * thread.
     */
    private void search(final String name) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mGeocoder.getFromLocationName(name, 10, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    showMatches(addresses);
                }

                @Override
                public void onError(String errorMessage) {
                    // A geocoder error is reported like an empty result, with the not-found toast.
                    showMatches(null);
                }
            });
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    List<Address> addresses = null;
                    try {
                        // Any failure leaves addresses null, which showMatches reports as not
                        // found.
                        addresses = mGeocoder.getFromLocationName(name, 10);
                    } catch (Exception e) {
                    }
                    showMatches(addresses);
                }
            }).start();
        }
    }

    private void showMatches(final List<Address> addresses) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (addresses == null || addresses.isEmpty()) {
                    Toast.makeText(DestinationActivity.this, "没有找到该地点", Toast.LENGTH_SHORT).show();
                    return;
                }
                List<PositionEntity> places = new ArrayList<PositionEntity>();
                for (Address a : addresses) {
                    String address = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : a.getFeatureName();
                    // Each place carries the screen's cityCode, not a code from the match; only
                    // the city name comes from the match's locality.
                    PositionEntity pe = new PositionEntity(a.getLatitude(), a.getLongitude(), address, cityCode);
                    pe.setCity(a.getLocality());
                    places.add(pe);
                }
                showPlaces(places);
            }
        });
    }

    private void choose(PositionEntity pe) {
        Intent intent;
        if (tag == 4) {
            mRouteTask.setStartPoint(pe);
            intent = new Intent("start");
            intent.putExtra("msgstart", pe.address);
        } else {
            mRouteTask.setEndPoint(pe);
            intent = new Intent("end_address");
            intent.putExtra("msg", pe.address);
        }
        // The place is saved to history under this screen's tag before the broadcast goes out and
        // the screen finishes.
        appContext.setHisAddr(pe, tag + "");
        sendBroadcast(intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.destination_search:
                String name = mSearchText.getText().toString().trim();
                if ("".equals(name)) {
                    showHistory();
                } else {
                    search(name);
                }
                break;
            case R.id.destination_back:
                finish();
                break;
        }
    }
}

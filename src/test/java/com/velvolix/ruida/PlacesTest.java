/*
 * Walks the main screen's trip setup from login: the user is placed, picks a pickup and a
 * destination through the place-search screen, and the car type and estimate are read back. Each
 * search is answered by feeding one address to the shadow geocoders. One geocoder belongs to the
 * place screen; the other belongs to MainActivity's reverse-geocoding task, which names the
 * pickup. Further tests cover the car-type list, estimate details at night, a short trip with a
 * minimum fare, a details screen built from a hand-made PycInstall, and the city list, including a
 * refused city request.
 */
package com.velvolix.ruida;

import static com.velvolix.ruida.AppDriver.text;
import static com.velvolix.ruida.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.Constant;
import com.velvolix.ruida.Utils.amap.RouteTask;
import com.velvolix.ruida.app.AppContext;
import com.velvolix.ruida.base.JBaseActivity;
import com.velvolix.ruida.model.PycInstall;
import com.velvolix.ruida.ui.MainActivity;
import com.velvolix.ruida.ui.WebActivity;
import com.velvolix.ruida.ui.YuguInfoActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.ServerStandIn;

/** Places, the estimate, car type, estimate details and city; from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class PlacesTest {

    /**
     * The locality is always 北京, whatever coordinates are given.
     */
    private static Address address(String line, double lat, double lon) {
        Address a = new Address(Locale.CHINA);
        a.setAddressLine(0, line);
        a.setLocality("北京");
        a.setLatitude(lat);
        a.setLongitude(lon);
        return a;
    }

    private static String label(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The rows that a place screen lists. */
    private static List<String> rows(Activity dest) {
        ListView list = dest.findViewById(R.id.listView);
        List<String> rows = new ArrayList<>();
        // Items are cast to String, so the place list's adapter has to hold plain strings.
        for (int i = 0; i < list.getCount(); i++) rows.add((String) list.getItemAtPosition(i));
        return rows;
    }

    /** Taps the row named line; a pickup's place is what the phone's geocoder names the map's centre from then on. */
    private static void choose(MainActivity main, Activity dest, String line) {
        // Only a screen opened with tag 4 also sets MainActivity's reverse geocoder. That geocoder
        // is reached by reflection through mRegeocodeTask and its mGeocoder.
        if (dest.getIntent().getIntExtra("tag", 0) == 4) {
            Object regeocode = ReflectionHelpers.getField(main, "mRegeocodeTask");
            shadowOf((Geocoder) ReflectionHelpers.getField(regeocode, "mGeocoder"))
                    .setFromLocation(Collections.singletonList(address(line, 0, 0)));
        }
        ListView list = dest.findViewById(R.id.listView);
        int i = rows(dest).indexOf(line);
        // The row's index is passed as both position and id.
        list.performItemClick(list, i, i);
        assertTrue(dest.isFinishing());
    }

    /** Opens the place screen by the main screen's field, searches line (found at lat/lon) and takes it. */
    private static void search(MainActivity main, int field, String line, double lat, double lon) throws Exception {
        main.findViewById(field).performClick();
        Activity dest = AppDriver.next(main);
        // The place screen's own geocoder answers the search with exactly this one address, so the
        // list shows that line alone.
        shadowOf((Geocoder) ReflectionHelpers.getField(dest, "mGeocoder"))
                .setFromLocation(Collections.singletonList(address(line, lat, lon)));
        ((TextView) dest.findViewById(R.id.destination_edittext)).setText(line);
        dest.findViewById(R.id.destination_search).performClick();
        // Draining the looper lets the search results reach the list before choose reads the rows.
        shadowOf(Looper.getMainLooper()).idle();
        choose(main, dest, line);
    }

    private static void waitEstimate(MainActivity main) throws Exception {
        // The estimate counts as done once the car type no longer shows the loading text and the
        // progress dialog has closed.
        waitFor(() -> !"获取中...".equals(text(main, R.id.cartype)) && !main.pd.isShowing());
    }

    /** Logged in and located in Beijing, the user searches a pickup and a destination. */
    private static MainActivity route(String destination, double lat, double lon) throws Exception {
        MainActivity main = AppDriver.login();
        // The user is located at one spot and the pickup is searched elsewhere, so the route
        // starts from the searched place.
        AppDriver.locate(main, 39.9042, 116.4074, "北京", "天安门广场");
        search(main, R.id.address_text, "王府井大街", 39.9149, 116.4110);
        search(main, R.id.destination_text, destination, lat, lon);
        waitEstimate(main);
        return main;
    }

    private static MainActivity route() throws Exception {
        return route("首都机场T3", 40.0525, 116.6092);
    }

    /** The estimate details' lines as name=value. */
    private static List<String> details(Activity yugu) {
        LinearLayout lines = yugu.findViewById(R.id.shuoming_layout);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < lines.getChildCount(); i++) {
            names.add(label(lines.getChildAt(i), R.id.panelName) + "=" + label(lines.getChildAt(i), R.id.panelValue));
        }
        return names;
    }

    @Test
    public void pickupAndDestinationBySearchThenFromHistory() throws Exception {
        MainActivity main = route();
        assertEquals("王府井大街", text(main, R.id.address_text));
        assertEquals("首都机场T3", text(main, R.id.destination_text));
        assertEquals("快车", text(main, R.id.cartype));
        String money = text(main, R.id.yugu_text);
        // The default car type is the first entry of Constant.pis, and the estimate shown is that
        // entry's money as text.
        assertEquals(Constant.pis.get(0).getMoney() + "", money);

        // The back key and a move to 上海 come before the place screens are opened. In 上海 the
        // destination history is empty, while back in 北京 each place screen lists the one earlier
        // choice.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppDriver.locate(main, 31.2304, 121.4737, "上海", "人民广场");
        main.findViewById(R.id.destination_text).performClick();
        assertEquals(Collections.emptyList(), rows(AppDriver.next(main)));
        AppDriver.locate(main, 39.9405, 116.3550, "北京", "西直门");
        main.findViewById(R.id.address_text).performClick();
        Activity dest = AppDriver.next(main);
        assertEquals(Collections.singletonList("王府井大街"), rows(dest));
        choose(main, dest, "王府井大街");
        main.findViewById(R.id.destination_text).performClick();
        dest = AppDriver.next(main);
        assertEquals(Collections.singletonList("首都机场T3"), rows(dest));
        choose(main, dest, "首都机场T3");
        waitEstimate(main);
        assertEquals("王府井大街", text(main, R.id.address_text));
        assertEquals("首都机场T3", text(main, R.id.destination_text));
        // The start point's latitude is the searched pickup's 39.9149, not the located 39.9405.
        assertEquals(39.9149, RouteTask.getInstance(main).getStartPoint().latitude, 1e-9);
        // The same route chosen from history gives the same estimate as the first search.
        assertEquals(money, text(main, R.id.yugu_text));
    }

    @Test
    public void carTypeListMarksCurrentAndChoiceSetsItThenDetailsAtNight() throws Exception {
        MainActivity main = route();
        main.findViewById(R.id.chexing_layout).performClick();
        // The intent is only peeked, so it can be handed back to receiveResult together with the
        // car-type screen's result.
        Intent started = shadowOf(main).peekNextStartedActivity();
        Activity types = AppDriver.next(main);
        LinearLayout list = types.findViewById(R.id.yugu_list);
        // Three car types are listed; the first is marked as current and the third is not.
        assertEquals(3, list.getChildCount());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.select_img).getVisibility());
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.select_img).getVisibility());
        list.getChildAt(2).performClick();
        // Robolectric does not deliver results by itself, so the car-type screen's result code and
        // intent are passed to main here.
        shadowOf(main).receiveResult(started, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        assertEquals("商务型", text(main, R.id.cartype));
        assertEquals(Constant.pis.get(2).getMoney() + "", text(main, R.id.yugu_text));

        Calendar night = Calendar.getInstance();
        night.set(Calendar.HOUR_OF_DAY, 2);
        night.set(Calendar.MINUTE, 30);
        // A date at 02:30 on AppContext makes the details show the night multiplier.
        AppContext.mContext.setDate(night.getTime());
        main.findViewById(R.id.gujia_layout).performClick();
        Activity yugu = AppDriver.next(main);
        assertTrue(text(yugu, R.id.yuguinfo).endsWith("，夜间服务费 x2"));
        List<String> lines = details(yugu);
        assertEquals(4, lines.size());
        // For 商务型 at night the starting fee is shown times the multiplier: 18.0 × 2 = 36 yuan.
        assertEquals("起步费(18.0*2)=36元", lines.get(0));
        assertTrue(lines.get(1).startsWith("时长费("));
        assertTrue(lines.get(2).startsWith("里程费("));
        assertTrue(lines.get(3).startsWith("远途费("));

        yugu.findViewById(R.id.shoufei).performClick();
        Intent web = shadowOf(yugu).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The fee-rules button opens the charging page with the position in its query, and the
        // recharge row opens the storage page.
        assertTrue(web.getStringExtra("url").startsWith("http://app.example/charging/charging.jsp?lat="));
        yugu.findViewById(R.id.cf_layout).performClick();
        assertEquals("http://app.example/storage/storage.jsp", shadowOf(yugu).getNextStartedActivity().getStringExtra("url"));
        // the night starts with its first hour
        night.set(Calendar.HOUR_OF_DAY, 23);
        // 23:30 also counts as night and gives the same multiplier line.
        AppContext.mContext.setDate(night.getTime());
        main.findViewById(R.id.gujia_layout).performClick();
        assertTrue(text(AppDriver.next(main), R.id.yuguinfo).endsWith("，夜间服务费 x2"));
    }

    @Test
    public void shortTripDetailsAddUpToThePriceAndShowTheMinimumFare() throws Exception {
        MainActivity main = route("王府井书店", 39.9168, 116.4110);
        // The price is 8 yuan starting fee plus 1 minute × 0.3 = 8.3, which is below the 10.0
        // minimum. The minimum appears as its own line rather than raising the price.
        assertEquals("8.3", text(main, R.id.yugu_text));
        main.findViewById(R.id.gujia_layout).performClick();
        Activity yugu = AppDriver.next(main);
        assertEquals("8.3", text(yugu, R.id.money));
        assertEquals(List.of("起步费=8元", "时长费(1*0.3/分钟)=0.3元", "最低消费=10.0元"), details(yugu));
    }

    @Test
    public void detailsShowNoTimeFeeWithinTheTimeThatTheStartingFeeIncludes() {
        // Duration 6 is below time 10, and distance 2.0 is below both mileage 3 and far 15, so the
        // starting fee is the only expected line.
        PycInstall cpi = new PycInstall();
        cpi.setVehicle("快车");
        cpi.setMiaoshu("经济实惠 4座");
        cpi.setStartingFee(12f);
        cpi.setTime(10);
        cpi.setMileage(3);
        cpi.setDuration(6);
        cpi.setDistance(2.0);
        cpi.setLongTimeCost(0.5f);
        cpi.setMilestonesPayment(2f);
        cpi.setFar(15);
        cpi.setFarFee(1f);
        cpi.setFee(1);
        cpi.setMultiple(1.0);
        cpi.setMinimum(10f);
        cpi.setMoney(12.0);
        // The PycInstall object travels as an Intent extra, so the class has to be Serializable or
        // Parcelable.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YuguInfoActivity.class).putExtra("cpi", cpi);
        assertEquals(List.of("起步费=12元"), details(Robolectric.buildActivity(YuguInfoActivity.class, intent).setup().get()));
    }

    @Test
    public void chosenCityMovesTheMapAndSetsItsAirports() throws Exception {
        MainActivity main = AppDriver.login();
        // The next getCity request is refused with a message, so the first city screen opens empty
        // and shows that message as a toast.
        ServerStandIn.ensureStarted().refuseNext("getCity", "城市列表暂不可用");
        main.findViewById(R.id.relativeLayout_title_titleview).performClick();
        Activity refused = AppDriver.next(main);
        waitFor(() -> "城市列表暂不可用".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((ListView) refused.findViewById(R.id.country_lvcountry)).getCount());
        main.findViewById(R.id.relativeLayout_title_titleview).performClick();
        Intent started = shadowOf(main).peekNextStartedActivity();
        Activity cities = AppDriver.next(main);
        ListView list = cities.findViewById(R.id.country_lvcountry);
        // The list counts as ready once it has rows and the progress dialog has closed.
        waitFor(() -> list.getCount() > 0 && !((JBaseActivity) cities).pd.isShowing());
        assertEquals("北京", list.getItemAtPosition(0));
        assertEquals(5, list.getCount());
        // Row 1 is taken. The checks below expect latitude 31.2304 and city code 021 for it.
        list.performItemClick(list, 1, 1);
        shadowOf(main).receiveResult(started, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(31.2304, main.mStartPosition.latitude, 1e-9);
        assertEquals("021", RouteTask.getInstance(main).getStartPoint().cityCode);
        // Choosing a city also replaces Constant.pps, whose first airport becomes 上海浦东国际机场.
        assertEquals("上海浦东国际机场", Constant.pps.get(0).getName());
    }
}

/*
 * Robolectric tests that drive the main screen the way a user would. Each test logs in through
 * AppDriver and usually places the phone in Beijing. It then taps the map, airport, time and order
 * controls and checks texts, toasts, map contents and the order states the server object recorded.
 * The helpers build on one another: inBeijing, then toAirport for a routed screen, then pickTime
 * and orderNow on top of that.
 */
package com.velvolix.ruida;

import static com.velvolix.ruida.AppDriver.text;
import static com.velvolix.ruida.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.NumberPicker;

import com.Constant;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.baidu.android.pushservice.PushManager;
import com.velvolix.ruida.Utils.TextProgressDialog;
import com.velvolix.ruida.Utils.amap.RouteTask;
import com.velvolix.ruida.app.AppContext;
import com.velvolix.ruida.mianMVP.P.OrderStateService;
import com.velvolix.ruida.model.PycOrder;
import com.velvolix.ruida.ui.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import standin.ServerStandIn;

/** The main screen after logging in, from the app's start: map, route, airports, departure time, ordering. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The app's orders are checked through this object. Its state outlives a single test, so
     * earlier orders remain and ids are compared before and after.
     */
    private final ServerStandIn server = ServerStandIn.ensureStarted();

    private static MainActivity inBeijing() throws Exception {
        MainActivity main = AppDriver.login();
        AppDriver.locate(main, 39.9042, 116.4074, "北京", "北京市东城区正义路2号");
        return main;
    }

    private static AMap map(MainActivity main) {
        return ((MapView) main.findViewById(R.id.map)).getMap();
    }

    /**
     * Counts the map's on-screen markers drawn with the given icon resource; markers without an
     * icon are skipped.
     */
    private static int markers(MainActivity main, int icon) {
        int n = 0;
        for (Marker m : map(main).getMapScreenMarkers()) {
            if (m.getIcon() != null && m.getIcon().getResourceId() == icon) n++;
        }
        return n;
    }

    /** Drop-off at the city's airport: the route and its estimate. */
    private static MainActivity toAirport() throws Exception {
        MainActivity main = inBeijing();
        // textView4 sets the city's airport as the drop-off. The wait ends once the car type label
        // has left 获取中... and pd is hidden, so the estimate has arrived.
        main.findViewById(R.id.textView4).performClick();
        waitFor(() -> !"获取中...".equals(text(main, R.id.cartype)) && !main.pd.isShowing());
        return main;
    }

    /** Picks the day (0 = "现在", 1 = today, ...) in the time dialog and confirms. */
    private static void pickTime(MainActivity main, int day, Integer hour, Integer minute) {
        // Opening the row shows the time dialog, taken as the latest dialog. Hour and minute are
        // turned only when given.
        main.findViewById(R.id.yuyue_layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        scroll(dialog.findViewById(R.id.datepicker), day);
        if (hour != null) scroll(dialog.findViewById(R.id.hourpicker), hour);
        if (minute != null) scroll(dialog.findViewById(R.id.minuteicker), minute);
        dialog.findViewById(R.id.tv_confirm).performClick();
    }

    /** The picker turns to value as a user's scroll would, telling its listener. */
    private static void scroll(NumberPicker picker, int value) {
        // NumberPicker.setValue does not tell its listener, so the internal setter is called by
        // reflection with notify set to true, as a real scroll would do.
        ReflectionHelpers.callInstanceMethod(picker, "setValueInternal",
                ClassParameter.from(int.class, value), ClassParameter.from(boolean.class, true));
    }

    /** Orders a ride now to the airport; Android brings up the order-state service that MainActivity binds. */
    private String orderNow(MainActivity main) throws Exception {
        Robolectric.buildService(OrderStateService.class).create();
        pickTime(main, 0, null, null);
        // The last id before tapping is kept, so the wait ends only on a new order and not on one
        // left by an earlier test.
        String before = server.lastOrderId();
        main.findViewById(R.id.start_button).performClick();
        waitFor(() -> server.lastOrderId() != null && !server.lastOrderId().equals(before));
        return server.lastOrderId();
    }

    @Test
    public void locateMeFillsPickupCityAirportsAndDrivers() throws Exception {
        MainActivity main = inBeijing();
        LatLng target = map(main).getCameraPosition().target;
        assertEquals(39.9042, target.latitude, 1e-6);
        assertEquals(116.4074, target.longitude, 1e-6);
        assertEquals("锐达快车·北京", text(main, R.id.relativeLayout_title_titleview));
        assertEquals("北京首都国际机场", Constant.pps.get(0).getName());
        // Drivers arrive after the location, so this waits for exactly two car markers instead of
        // asserting at once.
        waitFor(() -> markers(main, R.drawable.icon_car) == 2);
        assertEquals("BAIDU_PUSH_API_KEY_PLACEHOLDER", PushManager.getStartedApiKey());
    }

    @Test
    public void airportPickupStartsThereAndACityWithoutOneSaysSo() throws Exception {
        MainActivity main = inBeijing();
        // textView3 makes the airport the pickup: RouteTask's start point and the camera move
        // there, to latitude 40.0799.
        main.findViewById(R.id.textView3).performClick();
        assertEquals("北京首都国际机场", RouteTask.getInstance(main).getStartPoint().address);
        assertEquals(40.0799, map(main).getCameraPosition().target.latitude, 1e-6);

        // For Suzhou, the drop-off airport button only shows a toast saying the city has no
        // airport.
        AppDriver.locate(main, 31.2989, 120.5853, "苏州", "苏州市姑苏区人民路1号");
        main.findViewById(R.id.textView4).performClick();
        assertEquals("您的城市没有机场", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void routeToAirportShowsLineMarkersAndEstimate() throws Exception {
        MainActivity main = toAirport();
        assertEquals("北京首都国际机场", text(main, R.id.destination_text));
        assertEquals(1, map(main).getPolylines().size());
        // The line's second point is the airport, so the route runs from the pickup to it.
        LatLng end = map(main).getPolylines().get(0).getPoints().get(1);
        assertEquals(40.0799, end.latitude, 1e-6);
        assertEquals(1, markers(main, R.drawable.amap_start));
        assertEquals(1, markers(main, R.drawable.amap_end));
        assertEquals("快车", text(main, R.id.cartype));
        // The estimate label holds a bare positive number, and the savings label holds a sentence
        // with a decimal amount.
        assertTrue(Double.parseDouble(text(main, R.id.yugu_text)) > 0);
        assertTrue(text(main, R.id.sheng_text).matches("参加充返最高可节省[0-9.]+元"));
        // only back leaves the route; a volume key does not
        main.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals("北京首都国际机场", text(main, R.id.destination_text));
    }

    @Test
    public void departureTimeIsNowOrWithinSevenDays() throws Exception {
        MainActivity main = toAirport();
        pickTime(main, 0, null, null);
        assertEquals("现在", text(main, R.id.yuyue_text));
        // Day 2 is tomorrow, since 0 is 现在 and 1 is today. The label then starts with tomorrow's
        // date and lies ahead of now.
        pickTime(main, 2, null, null);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        assertTrue(text(main, R.id.yuyue_text).startsWith(new SimpleDateFormat("yyyy-MM-dd ").format(tomorrow.getTime())));
        assertTrue(picked(main) > System.currentTimeMillis());
        // today at the full hour just past is refused: the picker turns to a time still ahead
        pickTime(main, 1, Calendar.getInstance().get(Calendar.HOUR_OF_DAY), 0);
        assertTrue(picked(main) > System.currentTimeMillis());
        // a later day's time, earlier in the day than now, stays when the dialog opens again
        pickTime(main, 3, 0, 0);
        String later = text(main, R.id.yuyue_text);
        main.findViewById(R.id.yuyue_layout).performClick();
        // Confirming at once, without turning any picker, must keep the earlier choice.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals(later, text(main, R.id.yuyue_text));
    }

    @Test
    public void departureTimeAfter2340TodayIsTomorrowAtMidnight() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // a zone where it is 23:45 now
        long offset = (23 * 60 + 45) * 60000L - System.currentTimeMillis() % 86400000L;
        // currentTimeMillis % 86400000 is the UTC time of day. At 10:00 UTC (36,000,000 ms), 23:45
        // (85,500,000 ms) needs +49,500,000 ms. That is over 12 hours, so a day is taken off,
        // giving −36,900,000 ms, i.e. −10:15, where it is 23:45 the day before.
        TimeZone.setDefault(new SimpleTimeZone((int) (offset > 43200000L ? offset - 86400000L : offset), "late"));
        try {
            MainActivity main = toAirport();
            // Today after 23:40 moves to tomorrow 00:00, 15 minutes ahead here, so the picked time
            // must lie within the next hour.
            pickTime(main, 1, null, null);
            long ahead = picked(main) - System.currentTimeMillis();
            assertTrue(text(main, R.id.yuyue_text), ahead > 0 && ahead < 3600000L);
        } finally {
            // The default zone is restored even on failure, since later tests in the same JVM read
            // it.
            TimeZone.setDefault(zone);
        }
    }

    private static long picked(MainActivity main) throws Exception {
        // Parses the label in the current default zone, the same one the screen used to write it;
        // 现在 would throw ParseException.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(text(main, R.id.yuyue_text)).getTime();
    }

    @Test
    public void orderIsRefusedWithoutCarTypeTimeOrDestination() throws Exception {
        MainActivity main = inBeijing();
        main.findViewById(R.id.textView4).performClick();
        // A tap before the estimate has filled the car type is refused first. After the estimate
        // arrives, the missing time is refused, and after back clears the route, the missing
        // destination is.
        main.findViewById(R.id.start_button).performClick();
        assertEquals("请选择乘坐的车型", ShadowToast.getTextOfLatestToast());
        waitFor(() -> "快车".equals(text(main, R.id.cartype)));
        main.findViewById(R.id.start_button).performClick();
        assertEquals("请选择出发时间", ShadowToast.getTextOfLatestToast());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.findViewById(R.id.start_button).performClick();
        assertEquals("没有填写终点", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nowOrderWaitsUntilADriverTakesIt() throws Exception {
        MainActivity main = toAirport();
        // Asks the server to let a driver take the next order, so this one is accepted.
        server.takeNextOrder();
        String id = orderNow(main);
        // The notice first says drivers are being notified, then hides once the order is taken;
        // the destination label is then cleared.
        waitFor(() -> text(main, R.id.location_imagecc).startsWith("正在通知司机"));
        waitFor(() -> main.findViewById(R.id.location_imagecc).getVisibility() == View.GONE);
        assertEquals(Integer.valueOf(PycOrder.已接单), server.orderState(id));
        assertEquals("", text(main, R.id.destination_text));
    }

    @Test
    public void unansweredOrderIsCancelledWhenTheWaitEnds() throws Exception {
        MainActivity main = toAirport();
        String id = orderNow(main);
        // Nobody takes the order, so the app's wait runs out and cancels it; this can take longer
        // than the usual 10 s.
        waitFor(30000, () -> Integer.valueOf(PycOrder.已取消订单).equals(server.orderState(id)));
        waitFor(() -> AppContext.mContext.orderid == null);
        assertEquals("去订车", text(main, R.id.start_button));
    }

    @Test
    public void backCancelsTheWaitingOrder() throws Exception {
        MainActivity main = toAirport();
        String id = orderNow(main);
        // Back is pressed only once the app holds the order id, so there is an order for it to
        // cancel.
        waitFor(() -> id.equals(AppContext.mContext.orderid));
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitFor(() -> main.findViewById(R.id.location_imagecc).getVisibility() == View.GONE);
        assertEquals(Integer.valueOf(PycOrder.已取消订单), server.orderState(id));
    }

    @Test
    public void reservationShowsItsDialogAndItsCancelCancels() throws Exception {
        MainActivity main = toAirport();
        pickTime(main, 2, null, null);
        main.findViewById(R.id.start_button).performClick();
        // A reservation for tomorrow makes the server record 预约成功 and the app show a
        // TextProgressDialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof TextProgressDialog);
        String id = server.lastOrderId();
        assertEquals(Integer.valueOf(PycOrder.预约成功), server.orderState(id));
        TextProgressDialog booked = (TextProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("预约成功", booked.getTitle_view().getText().toString());
        // The booked dialog's ok button leads on to the latest TextProgressDialog, whose ok button
        // cancels the order and brings up the success toast.
        booked.getOk_button().performClick();
        ((TextProgressDialog) ShadowDialog.getLatestDialog()).getOk_button().performClick();
        waitFor(() -> "订单取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Integer.valueOf(PycOrder.已取消订单), server.orderState(id));
    }

    @Test
    public void backTwiceLeavesTheApp() throws Exception {
        // No location is needed here: the first back only warns with a toast, and the second
        // finishes the activity.
        MainActivity main = AppDriver.login();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }
}

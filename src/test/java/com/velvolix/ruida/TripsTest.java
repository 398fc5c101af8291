/*
 * Robolectric tests that drive the app's screens to check the "my trips" list: paging, opening a
 * trip's details, cancelling a reserved trip and deleting an ended one by sliding its row. Each
 * test gets a user from newUser, which logs in with an SMS code read from the server and places
 * the user in Beijing. trip books a ride to the airport through toAirport and returns the new
 * order id. trips then opens the list through the person center, and ids and open read and tap its
 * rows. The server object is shared across tests and keeps orders and drivers between them, so
 * tests that leave a trip running end it before they return. waitFor polls, because answers from
 * the server arrive asynchronously.
 */
package com.velvolix.ruida;

import static com.velvolix.ruida.AppDriver.text;
import static com.velvolix.ruida.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lee.pullrefresh.ui.ListViewCompat;
import com.lee.pullrefresh.ui.PullToRefreshListView;
import com.lee.pullrefresh.ui.SlideView;
import com.velvolix.ruida.Utils.TextProgressDialog;
import com.velvolix.ruida.app.AppContext;
import com.velvolix.ruida.mianMVP.P.OrderStateService;
import com.velvolix.ruida.model.PycOrder;
import com.velvolix.ruida.ui.MainActivity;
import com.velvolix.ruida.ui.OrderInfp_Details_activity;
import com.velvolix.ruida.ui.OrderListActivity;
import com.velvolix.ruida.ui.ShowOrderForm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.ServerStandIn;

/** Person center, my trips, a trip's details, deleting a trip; orders made through the app. */
@RunWith(RobolectricTestRunner.class)
public class TripsTest {
    /**
     * Static, because JUnit makes a new instance for each test, so every newUser call gets a phone
     * no earlier test has used.
     */
    private static int users;
    private final ServerStandIn server = ServerStandIn.ensureStarted();

    /** A new user (a phone of its own, so its trips are only these) logs in and is located in Beijing. */
    private MainActivity newUser() throws Exception {
        // For example, the first call sets users to 1 and gives "13900000001"; %04d keeps the
        // number at 11 digits up to 9999 users.
        String phone = String.format("1390000%04d", ++users);
        Activity login = AppDriver.start();
        ((TextView) login.findViewById(R.id.phone)).setText(phone);
        login.findViewById(R.id.btnCode).performClick();
        // The code is sent asynchronously, so it can only be typed once the server has recorded
        // one for this phone.
        waitFor(() -> server.lastSmsCode(phone) != null);
        ((TextView) login.findViewById(R.id.code)).setText(server.lastSmsCode(phone));
        login.findViewById(R.id.login).performClick();
        // The login screen finishes itself once login succeeds; AppDriver.next then returns the
        // activity it started, the main screen.
        waitFor(login::isFinishing);
        MainActivity main = (MainActivity) AppDriver.next(login);
        // This place name becomes the trip's start, which
        // runningEndedAndReservedTripsOpenTheirDetails later checks on the order form.
        AppDriver.locate(main, 39.9042, 116.4074, "北京", "天安门广场");
        // Created by hand, because Robolectric does not create a service on its own when the app
        // starts it.
        Robolectric.buildService(OrderStateService.class).create();
        return main;
    }

    /** Searches the destination and waits for the estimate. */
    private static void toAirport(MainActivity main) throws Exception {
        main.findViewById(R.id.destination_text).performClick();
        Activity dest = AppDriver.next(main);
        Address a = new Address(Locale.CHINA);
        a.setAddressLine(0, "首都机场T3");
        a.setLatitude(40.0525);
        a.setLongitude(116.6092);
        // Robolectric's Geocoder finds nothing by itself, so its shadow is given the one airport
        // address to return. The screen's private field mGeocoder is read by reflection, so
        // renaming that field breaks this line.
        shadowOf((Geocoder) ReflectionHelpers.getField(dest, "mGeocoder")).setFromLocation(Collections.singletonList(a));
        ((TextView) dest.findViewById(R.id.destination_edittext)).setText("首都机场T3");
        dest.findViewById(R.id.destination_search).performClick();
        ListView places = dest.findViewById(R.id.listView);
        // Tapping row 0 picks that only result and takes the user back to the main screen.
        places.performItemClick(places, 0, 0);
        // The estimate has arrived once the car-type text no longer shows the loading placeholder
        // and the main screen's progress dialog pd has closed.
        waitFor(() -> !"获取中...".equals(text(main, R.id.cartype)) && !main.pd.isShowing());
    }

    /** Orders now; a driver takes it and, when ended, ends the trip; the main screen is free again. */
    private String trip(MainActivity main, boolean ended) throws Exception {
        toAirport(main);
        // The last id before the tap, so the order made by this tap can be told apart from earlier
        // ones.
        String before = server.lastOrderId();
        // Set before the tap, so the server assigns a driver to the order as soon as it is made.
        server.takeNextOrder();
        main.findViewById(R.id.start_button).performClick();
        // The new id must also match AppContext's current order, so both the server and the app
        // know about the order before the test goes on.
        waitFor(() -> server.lastOrderId() != null && !server.lastOrderId().equals(before)
                && server.lastOrderId().equals(AppContext.mContext.orderid));
        String id = server.lastOrderId();
        if (ended) server.finishOrder(id);
        // An empty destination shows the main screen is free again, whether the trip has ended or
        // is still running.
        waitFor(() -> "".equals(text(main, R.id.destination_text)));
        return id;
    }

    /** The title's left button opens the person center, its "我的行程" the trips, whose first page loads. */
    private static OrderListActivity trips(MainActivity main) throws Exception {
        main.findViewById(R.id.relativeLayout_title_leftbutton).performClick();
        Activity person = AppDriver.next(main);
        person.findViewById(R.id.person_button_1).performClick();
        OrderListActivity list = (OrderListActivity) AppDriver.next(person);
        // isSearch going false marks the end of the first page's load.
        waitFor(() -> !ids(list).isEmpty() && !list.isSearch);
        return list;
    }

    private static ListViewCompat listView(OrderListActivity list) {
        return ((PullToRefreshListView) list.findViewById(R.id.order_list_layout)).getRefreshableView();
    }

    private static List<String> ids(OrderListActivity list) {
        ListViewCompat lv = listView(list);
        List<String> ids = new ArrayList<>();
        // Footer rows are left out, so the load-more footer is never cast to PycOrder.
        for (int i = 0; i < lv.getCount() - lv.getFooterViewsCount(); i++) ids.add(((PycOrder) lv.getItemAtPosition(i)).getOrderId());
        return ids;
    }

    /** The screen that a tap on row i opens once the order's details have come from the server. */
    private static Activity open(OrderListActivity list, int i) throws Exception {
        listView(list).performItemClick(listView(list), i, i);
        // The next screen is only started once the order's details have come back, so the test
        // waits until an intent with a component is queued.
        waitFor(() -> {
            Intent next = shadowOf(list).peekNextStartedActivity();
            return next != null && next.getComponent() != null;
        });
        return AppDriver.next(list);
    }

    /** A finger drags over view from (x, y) by (dx, dy). */
    private static void drag(View view, float x, float y, float dx, float dy) {
        // One down event, four moves 20 ms apart that each cover another quarter of the way, then
        // an up event at 100 ms. For example, y=400 with dy=-380 moves through 305, 210, 115 and
        // 20.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x + dx * i / 4, y + dy * i / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    @Test
    public void myTripsPageByTenRunningOnTopLoadMoreAndReload() throws Exception {
        MainActivity main = newUser();
        List<String> ended = new ArrayList<>();
        // Each new id goes in at index 0, so ended runs from the newest trip to the oldest, as the
        // list shows them.
        for (int i = 0; i < 11; i++) ended.add(0, trip(main, true));
        String running = trip(main, false);
        main.findViewById(R.id.relativeLayout_title_leftbutton).performClick();
        Activity person = AppDriver.next(main);
        // users has not changed since newUser, so this rebuilds this user's own phone number.
        assertEquals(String.format("1390000%04d", users), text(person, R.id.phone));
        person.findViewById(R.id.relativeLayout_title_leftbutton).performClick();
        assertTrue(person.isFinishing());
        OrderListActivity list = trips(main);
        // The first load holds the running trip on top and then the ten newest ended trips, 11
        // rows in all. The oldest ended trip is left for page 2.
        List<String> page1 = new ArrayList<>(ended.subList(0, 10));
        page1.add(0, running);
        assertEquals(page1, ids(list));

        PullToRefreshListView pull = list.findViewById(R.id.order_list_layout);
        ListViewCompat lv = listView(list);
        // swiping up to the end of the list loads the next page
        for (int i = 0; i < 20 && lv.getLastVisiblePosition() < lv.getCount() - 1; i++) drag(lv, 100, 400, 0, -380);
        // 12 is the first page's 11 rows plus the one remaining ended trip.
        waitFor(() -> ids(list).size() == 12 && !list.isSearch);
        assertEquals(ended.get(10), ids(list).get(11));
        assertEquals("没有更多数据了", pull.getFooterLoadingLayout().getText().toString());

        // back at the top, pulling down reloads from page 1
        for (int i = 0; i < 20 && lv.getFirstVisiblePosition() > 0; i++) drag(lv, 100, 20, 0, 380);
        // The pull to refresh is done on the PullToRefreshListView itself, once the inner list has
        // been scrolled back to row 0.
        drag(pull, 100, 20, 0, 380);
        // The reload keeps only page 1, so the count drops back from 12 to 11.
        waitFor(() -> ids(list).size() == 11 && !list.isSearch);
        assertEquals(page1, ids(list));
        server.finishOrder(running); // the driver is free again for other tests
    }

    @Test
    public void runningEndedAndReservedTripsOpenTheirDetails() throws Exception {
        MainActivity main = newUser();
        String ended = trip(main, true);
        String running = trip(main, false);
        toAirport(main);
        Calendar in2days = Calendar.getInstance();
        in2days.add(Calendar.DAY_OF_MONTH, 2);
        // the departure time as the time picker writes it
        ((TextView) main.findViewById(R.id.yuyue_text)).setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(in2days.getTime()));
        main.findViewById(R.id.start_button).performClick();
        waitFor(() -> "".equals(text(main, R.id.destination_text)));
        String reserved = server.lastOrderId();
        OrderListActivity list = trips(main);
        // Expected order: the running trip, then the reserved one, then the ended one.
        assertEquals(Arrays.asList(running, reserved, ended), ids(list));

        Activity form = open(list, 0);
        assertTrue(form instanceof ShowOrderForm);
        waitFor(() -> !text(form, R.id.item_tv_Order_status).isEmpty());
        assertEquals("已接单", text(form, R.id.item_tv_Order_status));
        assertEquals("天安门广场", text(form, R.id.item_tv_start));
        assertEquals("首都机场T3", text(form, R.id.item_tv_end));
        // Matches any name followed by 师傅, a space, then 138 and eight more digits.
        assertTrue(text(form, R.id.item_tv_carphone).matches(".+师傅 138\\d{8}"));

        Activity details = open(list, 2);
        assertTrue(details instanceof OrderInfp_Details_activity);
        assertEquals("首都机场T3", text(details, R.id.orderinfo_details_tv2));
        assertTrue(text(details, R.id.orderinfo_details_tv4).matches("[0-9.]+元"));
        assertEquals("订单完成", text(details, R.id.orderinfo_details_tv5));

        // The reserved row opens no screen; it shows a TextProgressDialog instead.
        listView(list).performItemClick(listView(list), 1, 1);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof TextProgressDialog
                && "预约成功".equals(((TextProgressDialog) ShadowDialog.getLatestDialog()).getTitle_view().getText().toString()));
        TextProgressDialog booked = (TextProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(booked.getContent_view().getText().toString().startsWith("距离出发时间还剩47小时"));
        // This OK brings up a second dialog, and that dialog's OK cancels the order, as the toast
        // and the states checked below confirm.
        booked.getOk_button().performClick();
        ((TextProgressDialog) ShadowDialog.getLatestDialog()).getOk_button().performClick();
        waitFor(() -> "订单取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Integer.valueOf(PycOrder.已取消订单), server.orderState(reserved));
        // The row at index 1 is updated in place, without a reload.
        assertEquals(Integer.valueOf(PycOrder.已取消订单), ((PycOrder) listView(list).getItemAtPosition(1)).getOrderState());
        server.finishOrder(running);
    }

    @Test
    public void slidingAnEndedTripOpensDeleteWhichRemovesIt() throws Exception {
        MainActivity main = newUser();
        String ended = trip(main, true);
        OrderListActivity list = trips(main);
        ListViewCompat lv = listView(list);
        SlideView row = (SlideView) lv.getChildAt(0);
        // The drag starts 20 px inside the row's right edge and 20 px below its top, then moves
        // left by half the row's width.
        drag(lv, row.getWidth() - 20, row.getTop() + 20, -row.getWidth() / 2f, 0);
        View delete = row.findViewById(R.id.operLayout);
        // A scroll equal to the delete area's width means the row has slid fully open.
        assertEquals(delete.getWidth(), row.getScrollX());
        delete.performClick();
        waitFor(() -> ids(list).isEmpty());
        // null shows the server no longer has the order at all.
        assertNull(server.orderState(ended));
    }
}

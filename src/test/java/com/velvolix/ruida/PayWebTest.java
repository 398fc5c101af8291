/*
 * Drives WebActivity's recharge page and the PayActivity that it opens. Before each test a user
 * logs in through AppDriver and the page is built; after each test, PayTask's answer is set back
 * to the unpaid one. The page's script is imitated by calling the bridge object's methods on a
 * separate thread. Load failures are imitated by calling the WebViewClient directly. Outcomes are
 * read from toasts, started intents, PayTask's recorded order info, WXAPIFactory's last request
 * and the WebView's reload count.
 */
package com.velvolix.ruida;

import static com.velvolix.ruida.AppDriver.PHONE;
import static com.velvolix.ruida.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.Constant;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.velvolix.ruida.app.AppContext;
import com.velvolix.ruida.task.UpdateChannelidTask;
import com.velvolix.ruida.ui.MainActivity;
import com.velvolix.ruida.ui.PayActivity;
import com.velvolix.ruida.ui.WebActivity;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.ServerStandIn;

/** The web pages, recharge by Alipay and WeChat, WeChat registration, the push channel id. */
@RunWith(RobolectricTestRunner.class)
public class PayWebTest {
    private MainActivity main;
    /**
     * The controller is kept so that a test can drive the page through pause, stop and destroy.
     */
    private ActivityController<WebActivity> screen;
    private WebActivity web;
    private WebView page;

    @Before
    public void openRechargePage() throws Exception {
        main = AppDriver.login();
        Intent intent = new Intent(main, WebActivity.class).putExtra("url", "http://app.example/storage/storage.jsp");
        screen = Robolectric.buildActivity(WebActivity.class, intent).setup();
        web = screen.get();
        page = web.findViewById(R.id.webview);
    }

    @After
    public void unpaid() {
        // setAnswer is a static call, so a paid answer set by one test is reset here and cannot
        // carry into the next test.
        PayTask.setAnswer("6001");
    }

    /** The page's script calls the app's bridge "app", on the WebView's own bridge thread as Android does. */
    private void js(String method, String... args) throws Exception {
        Object app = shadowOf(page).getJavascriptInterface("app");
        // Bridge methods are looked up with either no parameters or one String, chosen by the
        // argument count.
        Method m = app.getClass().getMethod(method, args.length == 0 ? new Class[0] : new Class[] {String.class});
        // This lets the call through even when the bridge object's class is not public.
        m.setAccessible(true);
        Throwable[] thrown = new Throwable[1];
        Thread bridge = new Thread(() -> {
            try {
                // The varargs array is the argument list itself; it is empty for methods that take
                // no argument.
                m.invoke(app, (Object[]) args);
            } catch (Throwable e) {
                // Anything the bridge method throws is kept and rethrown on the test thread below,
                // so it is not lost with the bridge thread.
                thrown[0] = e;
            }
        }, "JavaBridge");
        bridge.start();
        // join waits for the bridge method to finish before the main looper is drained, so UI work
        // that the method posted runs in the idle call.
        bridge.join();
        if (thrown[0] != null) throw new AssertionError(thrown[0]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A load of url failed; isForMainFrame tells the page itself from one of its parts. */
    private void loadFailed(String url, boolean isForMainFrame) {
        // The proxy answers only isForMainFrame and getUrl; every other method returns null.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {WebResourceRequest.class}, (p, m, a) -> m.getName().equals("isForMainFrame") ? isForMainFrame
                        : m.getName().equals("getUrl") ? Uri.parse(url) : null);
        // The error object is fixed; the tests vary only the request's url and frame.
        WebResourceError error = new WebResourceError() {
            public int getErrorCode() { return -2; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        };
        shadowOf(page).getWebViewClient().onReceivedError(page, request, error);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page submits money: the recharge screen opens. */
    private PayActivity recharge(String money) throws Exception {
        js("submit", money);
        return (PayActivity) AppDriver.next(web);
    }

    @Test
    public void pageShowsBalanceAndOpensRechargeWithPosition() throws Exception {
        AppDriver.locate(main, 31.2304, 121.4737, "上海", "人民广场");
        js("init");
        // waitFor polls until the page has been sent setMoney with the new user's balance.
        waitFor(() -> "javascript:setMoney('0.00')".equals(shadowOf(page).getLastLoadedUrl()));
        // Clearing the queue here means that the assertNull below sees only activities started by
        // the empty submit.
        shadowOf(web.getApplication()).clearNextStartedActivities();
        js("submit", "");
        assertEquals("没有充值金额", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(web).getNextStartedActivity());
        js("submit", "50");
        Intent pay = shadowOf(web).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("50", pay.getStringExtra("payment"));
        // The position comes from the locate call at the start of this test and is passed on as
        // text.
        assertEquals("31.2304", pay.getStringExtra("lat"));
        assertEquals("121.4737", pay.getStringExtra("lon"));
        js("hidepd");
        assertFalse(web.pd.isShowing());
        js("showpd");
        assertTrue(web.pd.isShowing());
    }

    @Test
    public void loadErrorShowsErrorViewTapAndPayResultReload() throws Exception {
        View img = web.findViewById(R.id.img);
        // A failed sub-resource leaves the page visible; only a main-frame failure swaps the page
        // for the error image.
        loadFailed("http://app.example/favicon.ico", false);
        assertEquals(View.GONE, img.getVisibility());
        assertEquals(View.VISIBLE, page.getVisibility());
        loadFailed("http://app.example/storage/storage.jsp", true);
        assertEquals(View.VISIBLE, img.getVisibility());
        assertEquals(View.GONE, page.getVisibility());
        // Tapping the error image reloads the page once and shows the page again.
        img.performClick();
        assertEquals(1, shadowOf(page).getReloadInvocations());
        assertEquals(View.GONE, img.getVisibility());
        assertEquals(View.VISIBLE, page.getVisibility());
        // The payresult broadcast causes a second reload, so the count goes from 1 to 2.
        web.sendBroadcast(new Intent("payresult"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, shadowOf(page).getReloadInvocations());
    }

    @Test
    public void otherSitesOpenInTheBrowserAndAClosedPageIsLetGo() throws Exception {
        WebViewClient client = shadowOf(page).getWebViewClient();
        // A link on the app's own site loads inside the WebView. A link to another site leaves the
        // last loaded url unchanged and is sent out as an ACTION_VIEW intent instead.
        client.shouldOverrideUrlLoading(page, "http://app.example/charging/charging.jsp");
        assertEquals("http://app.example/charging/charging.jsp", shadowOf(page).getLastLoadedUrl());
        client.shouldOverrideUrlLoading(page, "http://other.example/");
        assertEquals("http://app.example/charging/charging.jsp", shadowOf(page).getLastLoadedUrl());
        Intent browser = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://other.example/", browser.getDataString());
        // Once destroyed, the page must be gone from AppContext's mList, a field read here by
        // reflection.
        screen.pause().stop().destroy();
        assertFalse(((List<?>) ReflectionHelpers.getField(AppContext.mContext, "mList")).contains(web));
    }

    @Test
    public void alipayRefusesBadAmountAndEndsUnpaid() throws Exception {
        // A non-numeric amount is refused with a toast, and the pay screen stays open.
        PayActivity pay = recharge("5元");
        pay.findViewById(R.id.tv_pay_zhifubao).performClick();
        assertEquals("订单金额不正确", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
        pay = recharge("50");
        pay.findViewById(R.id.tv_pay_zhifubao).performClick();
        // With the unpaid answer the screen finishes with a failure toast. The order info carries
        // the amount with two decimals, and the page is not reloaded.
        waitFor(pay::isFinishing);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(PayTask.getLastOrderInfo().contains("total_fee=\"50.00\""));
        assertEquals(0, shadowOf(page).getReloadInvocations());
        // The next AppSignServlet request is refused with no message; the app then shows its
        // connection-timeout toast.
        ServerStandIn.ensureStarted().refuseNext("AppSignServlet", null);
        pay = recharge("50");
        pay.findViewById(R.id.tv_pay_zhifubao).performClick();
        waitFor(pay::isFinishing);
        assertEquals("连接服务器超时,请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void alipayPaidReloadsThePage() throws Exception {
        PayTask.setAnswer("9000");
        PayActivity pay = recharge("20");
        pay.findViewById(R.id.tv_pay_zhifubao).performClick();
        waitFor(pay::isFinishing);
        // The looper is drained once more after the screen finishes, and only then are the toast
        // and the reload count checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, shadowOf(page).getReloadInvocations());
    }

    @Test
    public void wechatSignBecomesPayRequestOrShowsRefusal() throws Exception {
        // The earlier request is kept so that the wait below can tell, by identity, when a new one
        // has arrived.
        PayReq before = WXAPIFactory.getLastReq();
        PayActivity pay = recharge("30");
        pay.findViewById(R.id.tv_pay_weixin).performClick();
        waitFor(() -> WXAPIFactory.getLastReq() != before);
        PayReq req = WXAPIFactory.getLastReq();
        assertEquals(Constant.APP_ID, req.appId);
        assertEquals(Constant.APP_ID, WXAPIFactory.getRegisteredAppId());
        assertTrue(req.prepayId.startsWith("wx"));
        assertEquals("Sign=WXPay", req.packageValue);
        assertEquals(32, req.sign.length());
        // An amount that is not a number gets a toast, and no new PayReq is made; the last request
        // is still the one from the 30 payment.
        PayActivity refused = recharge("abc");
        refused.findViewById(R.id.tv_pay_weixin).performClick();
        waitFor(() -> "充值金额不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(req, WXAPIFactory.getLastReq());
    }

    @Test
    public void wechatBroadcastRegistersTheApp() throws Exception {
        // This broadcast alone, with no payment, registers an app id with WXAPIFactory.
        main.sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("YOUR_WECHAT_APP_ID", WXAPIFactory.getRegisteredAppId());
    }

    @Test
    public void channelIdIsPostedForTheUser() throws Exception {
        // The task posts in the background, so the test polls the server until the id is stored
        // for the logged-in phone.
        new UpdateChannelidTask("3456789012345678901").execute();
        waitFor(() -> "3456789012345678901".equals(ServerStandIn.ensureStarted().channelId(PHONE)));
    }
}

/*
 * Checks the launch and login flow, with each test beginning at AppDriver.start. It covers which
 * screen a saved login leads to, the code button's phone checks and countdown, and reading the
 * code from an incoming SMS. It also covers logging in with a wrong and then a right code, the
 * notice shown when the user is logged in elsewhere, and the version-check dialog. ServerStandIn
 * supplies the SMS codes, refusals and version data. Results are read from toasts, dialogs and
 * AppContext's login user.
 */
package com.velvolix.ruida;

import static com.velvolix.ruida.AppDriver.PHONE;
import static com.velvolix.ruida.AppDriver.text;
import static com.velvolix.ruida.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.velvolix.ruida.Utils.TextProgressDialog;
import com.velvolix.ruida.app.AppContext;
import com.velvolix.ruida.ui.MainActivity;
import com.velvolix.ruida.ui.person.PersonCenterLoginActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ServerStandIn;

/** Start, SMS code, log in, version check; each from the app's launcher. */
@RunWith(RobolectricTestRunner.class)
public class StartLoginTest {

    @Test
    public void startOpensLoginOrMainBySavedLogin() throws Exception {
        assertTrue(AppDriver.start() instanceof PersonCenterLoginActivity);
        AppDriver.login();
        assertTrue(AppDriver.start() instanceof MainActivity);
        // Once the saved user's appstr is changed, start leads to the login screen again.
        AppContext.mContext.getLogin_user().setAppstr("logged-in-elsewhere");
        assertTrue(AppDriver.start() instanceof PersonCenterLoginActivity);
    }

    @Test
    public void smsCodeChecksPhoneCountsDownAndIsReadFromSms() throws Exception {
        Activity login = AppDriver.start();
        TextView phone = login.findViewById(R.id.phone);
        View btnCode = login.findViewById(R.id.btnCode);
        btnCode.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // A ten-digit number is refused as malformed, unlike the empty field before it.
        phone.setText("1370000123");
        btnCode.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        phone.setText(PHONE);
        btnCode.performClick();
        waitFor(() -> text(login, R.id.btnCode).startsWith("发送成功"));
        // While the button shows the success countdown it cannot be clicked again.
        assertFalse(btnCode.isClickable());
        String code = ServerStandIn.ensureStarted().lastSmsCode(PHONE);
        login.sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[]{pdu("【示例约车】您的验证码是" + code + "，请勿告诉他人。")}));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(code, text(login, R.id.code));
        AppDriver.close(login);
    }

    @Test
    public void loginWithCodeSavesUserAndTichuClearsIt() throws Exception {
        Activity login = AppDriver.start();
        TextView code = login.findViewById(R.id.code);
        ((TextView) login.findViewById(R.id.phone)).setText(PHONE);
        login.findViewById(R.id.btnCode).performClick();
        waitFor(() -> text(login, R.id.btnCode).startsWith("发送成功"));
        String sent = ServerStandIn.ensureStarted().lastSmsCode(PHONE);
        // The typed code always differs from the one that was sent, even when the sent code is
        // 000000.
        code.setText("000000".equals(sent) ? "111111" : "000000");
        login.findViewById(R.id.login).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        code.setText(sent);
        // the login holds when the server's time page can't be read
        ServerStandIn.ensureStarted().refuseNext("time.jsp", "服务器忙");
        // Pressing Enter on the code field submits the login the same way the login button does.
        code.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        waitFor(login::isFinishing);
        assertTrue(AppDriver.next(login) instanceof MainActivity);
        assertEquals(PHONE, AppContext.mContext.getLogin_user().getPassengerTelephone());

        // Building the login screen with a tichu extra clears the saved user and shows the extra's
        // text in a TextProgressDialog.
        Intent kicked = new Intent(login, PersonCenterLoginActivity.class).putExtra("tichu", "您的账号已在其他设备登录");
        Robolectric.buildActivity(PersonCenterLoginActivity.class, kicked).setup();
        assertNull(AppContext.mContext.getLogin_user());
        TextProgressDialog notice = (TextProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("您的账号已在其他设备登录", notice.getContent_view().getText().toString());
    }

    @Test
    public void newerVersionShowsDialogAndDownloads() throws Exception {
        ServerStandIn server = ServerStandIn.ensureStarted();
        server.setVersion("1.0.1", "1.0.0", "新增接送机", "http://app.example:188/download/ruida.apk?v=1&c=2");
        Activity login = AppDriver.start();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof TextProgressDialog);
        TextProgressDialog dialog = (TextProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("新增接送机", dialog.getContent_view().getText().toString());
        // A visible cancel button marks this update as optional.
        assertEquals(View.VISIBLE, dialog.getCancel_button().getVisibility());
        dialog.getOk_button().performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent install = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install intent points at the downloaded file, whose 64 × 1024 = 65536 bytes are
        // expected here.
        assertEquals(64 * 1024, new File(install.getData().getPath()).length());

        server.setVersion("2.0.0", "2.0.0", "必须更新", "http://app.example:188/download/ruida.apk");
        AppDriver.start();
        waitFor(() -> ShadowDialog.getLatestDialog() != dialog);
        Dialog forced = ShadowDialog.getLatestDialog();
        // With both versions at 2.0.0 the dialog has no cancel button.
        assertEquals(View.GONE, ((TextProgressDialog) forced).getCancel_button().getVisibility());

        server.setVersion("1.0.0", "1.0.0", "修复已知问题", "http://app.example:188/download/ruida.apk");
        AppDriver.start();
        // The 1.5-second wait and the drain give a check time to finish. The latest dialog is
        // still the one from before, so no dialog is shown for version 1.0.0.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() == forced);
    }

    /** An SMS-DELIVER PDU from 10690000 whose body is UCS-2 text. */
    private static byte[] pdu(String body) {
        // UTF-16BE encodes the body as UCS-2 for these characters.
        byte[] text = body.getBytes(StandardCharsets.UTF_16BE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The fixed header is written first, and its final byte carries the body's length in
        // bytes.
        out.write(new byte[]{0x00, 0x04, 0x08, (byte) 0x81, 0x01, (byte) 0x96, 0x00, 0x00, 0x00, 0x08,
                0x42, 0x10, 0x10, 0x21, 0x43, 0x65, 0x23, (byte) text.length}, 0, 18);
        out.write(text, 0, text.length);
        return out.toByteArray();
    }
}

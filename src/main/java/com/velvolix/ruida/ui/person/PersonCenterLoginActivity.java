/*
 * Login screen that signs a user in with a phone number and an SMS verification code. onCreate
 * builds the views, starts a version check and registers smsReceiver, which copies a six-digit
 * code from an incoming message into the code field. The send-code button and the login button (or
 * Enter in the code field) both pass through input checks before handing the shared ProgressDialog
 * and this activity to YZMTask or LoginTask. When started with a "tichu" extra, the screen first
 * clears the stored login state and shows that text in a dialog.
 */
package com.velvolix.ruida.ui.person;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.velvolix.ruida.R;
import com.velvolix.ruida.Utils.CommonUtil;
import com.velvolix.ruida.Utils.HaveNewVersion;
import com.velvolix.ruida.Utils.StringUtils;
import com.velvolix.ruida.Utils.TextProgressDialog;
import com.velvolix.ruida.app.AppContext;
import com.velvolix.ruida.task.LoginTask;
import com.velvolix.ruida.task.YZMTask;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 登录
 *
 */
public class PersonCenterLoginActivity extends Activity implements View.OnClickListener {

    private TextView login;
    private TextView btnCode;
    private EditText phone;
    private EditText code;
    private AppContext application;
    /**
     * Created once in onCreate and reused by both tasks and both login paths, so it must exist
     * before any click or key event.
     */
    private ProgressDialog pd;

    View.OnKeyListener onKey = new View.OnKeyListener() {

        @Override
        public boolean onKey(View view, int keyCode, KeyEvent event) {
            // 如果不是按下键则响应事件
            if (keyCode == KeyEvent.KEYCODE_ENTER && KeyEvent.ACTION_UP == event.getAction()) {
                if (isInputValid()) {
                    pd.setMessage("正在登录，请稍后...");
                    pd.show();
                    new LoginTask(phone.getText().toString(), code.getText().toString(), application, pd, PersonCenterLoginActivity.this).execute();
                }
            }
            // Returning false leaves the key event unconsumed, so the field's default handling
            // still runs.
            return false;
        }
    };

    /**
     * Scans each PDU in an incoming SMS and, when the body contains the app keyword, fills the
     * code field with the first digit run that is exactly six digits long.
     */
    public BroadcastReceiver smsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle               = intent.getExtras();
            Object messages[];
            if(bundle!=null){
                messages = (Object[]) bundle.get("pdus");
                for (Object message : messages) {
                    SmsMessage sms = SmsMessage.createFromPdu((byte[]) message);
                    if ((sms.getDisplayMessageBody()).indexOf("示例约车") > -1) {
                        // The pattern matches any run of digits; only the length check below
                        // limits it to six.
                        Pattern pattern = Pattern.compile("\\d+"); // 正则表达式，取短信中的6位数字
                        Matcher matcher = pattern.matcher(sms.getDisplayMessageBody());
                        while (matcher.find()) {
                            String codeNum = matcher.group();
                            if(StringUtils.isObjectNotEmpty(codeNum)) {
                                // For a body such as "order 20, code 123456", "20" is skipped for
                                // its length and "123456" is written to the field.
                                if (codeNum.length() == 6) {
                                    if (code != null) {
                                        code.setText(codeNum);
                                        // This break ends only the digit search for this message;
                                        // any further PDUs are still scanned and can overwrite the
                                        // field.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = (AppContext) getApplication();

        setContentView(R.layout.activity_login);
        // The version check runs on a separate thread each time the activity is created.
        new Thread(new HaveNewVersion(PersonCenterLoginActivity.this)).start();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.provider.Telephony.SMS_RECEIVED");
        // The receiver is registered for the activity's whole life and unregistered in onDestroy.
        registerReceiver(smsReceiver, intentFilter);

        // 控件
        initView();
        // 点击事件
        bindClickListeners();

        pd = new ProgressDialog(PersonCenterLoginActivity.this);
        pd.setCanceledOnTouchOutside(false);
        // Runs last so the login-state reset and dialog happen after the views and progress dialog
        // are ready.
        isTichu();
    }

    public void isTichu() {
        final String istichu = getIntent().getStringExtra("tichu");

        // Any non-empty "tichu" text triggers the reset; its value becomes the dialog message.
        if (StringUtils.isObjectNotEmpty(istichu)) {
            // Exceptions while clearing the application state are ignored, so the dialog is still
            // shown.
            try {
                application.exit();//退出软件
                application.setLogin_user(null);//清楚登陆信息
                application.saveUserInfo(null);//清除信息
                application.setDate(null);
                application.setHaveNet(false);
            } catch (Exception e) {
            }
            final TextProgressDialog tpd=new TextProgressDialog(PersonCenterLoginActivity.this,"提示",istichu);
            tpd.show();
            tpd.getOk_button().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NotificationManager mgr = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
                    // Pressing OK removes every notification this app has posted before closing
                    // the dialog.
                    mgr.cancelAll();
                    tpd.dismiss();
                }
            });
            // With cancel disabled, the back key cannot dismiss the dialog; only its OK button
            // does.
            tpd.setCancelable(false);



        }
    }

    private void bindClickListeners() {
        //绑定点击事件
        login.setOnClickListener(this);
        btnCode.setOnClickListener(this);
    }

    private void initView() {
        phone = (EditText) findViewById(R.id.phone);

        // Prefills the phone field with the stored user name when one exists.
        if(application.getUserName()!=null){
            phone.setText(application.getUserName());
        }

        code = (EditText) findViewById(R.id.code);

        // 回车键
        code.setOnKeyListener(onKey);
        login = (TextView) findViewById(R.id.login);//登陆
        btnCode = (TextView) findViewById(R.id.btnCode);//发送验证码
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCode:
                if (TextUtils.isEmpty(phone.getText().toString())) {
                    phone.requestFocus();
                    Toast.makeText(PersonCenterLoginActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                } else if (phone.getText().toString().trim().length() != 11) {
                    phone.requestFocus();
                    Toast.makeText(PersonCenterLoginActivity.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                } else {
                    pd.show();
                    pd.setMessage("加载中,请稍后...");
                    new YZMTask(phone.getText().toString(), pd, PersonCenterLoginActivity.this).execute();
                    // Disables the send button and moves focus to the code field right after the
                    // request starts.
                    yzm();
                }
                break;
            case R.id.login:
                if (isInputValid()) {
                    pd.setMessage("正在登录，请稍后...");
                    pd.show();
                    new LoginTask(phone.getText().toString(), code.getText().toString(), application, pd,PersonCenterLoginActivity.this).execute();
                }
                break;

        }
    }

    /**
     * 验证数据
     */
    public boolean isInputValid() {
        boolean flag = false;
        // Checks run in order (network, phone, code) and only the first failure shows a message.
        // Unlike the send-code branch, the phone length is not checked here.
        if (!CommonUtil.isNetWorkConnected(PersonCenterLoginActivity.this)) {
            Toast.makeText(PersonCenterLoginActivity.this, "网络异常，请检查网络是否连接", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(phone.getText().toString())) {
            phone.requestFocus();
            Toast.makeText(PersonCenterLoginActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(code.getText().toString())) {
            code.requestFocus();
            Toast.makeText(PersonCenterLoginActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * 验证码状态
     */
    public void yzm() {
        // Nothing in this class makes the button clickable again.
        btnCode.setClickable(false);
        code.requestFocus();
    }

    /**
     * Gives code outside this activity access to the send-code button.
     */
    public TextView getBtnCode() {
        return btnCode;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Any exception thrown while unregistering is swallowed so that destruction can finish.
        try {
            unregisterReceiver(smsReceiver);
        } catch (Exception ex) {

        }
    }


}

/*
 * Personal centre screen: shows the logged-in passenger's phone number and opens OrderListActivity
 * for the trip list, while the title's left button closes it. Both buttons share this activity as
 * their listener, and onClick tells them apart by view id.
 */
package com.velvolix.ruida.ui.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velvolix.ruida.R;
import com.velvolix.ruida.base.JBaseActivity;
import com.velvolix.ruida.model.PycPassenger;
import com.velvolix.ruida.ui.OrderListActivity;

/**
 * 个人中心：手机号和我的行程
 */
public class PersonCenterActivity extends JBaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_center);
        TextView titleview = (TextView) findViewById(R.id.relativeLayout_title_titleview);
        titleview.setText("个人中心");
        Button leftbutton = (Button) findViewById(R.id.relativeLayout_title_leftbutton);
        leftbutton.setBackgroundResource(R.drawable.title_leftbutton);
        leftbutton.setOnClickListener(this);
        // With no logged-in user, the phone label keeps whatever the layout gives it.
        PycPassenger user = appContext.getLogin_user();
        if (user != null) {
            ((TextView) findViewById(R.id.phone)).setText(user.getPassengerTelephone());
        }
        findViewById(R.id.person_button_1).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.relativeLayout_title_leftbutton:
                finish();
                break;
            case R.id.person_button_1://我的行程
                startActivity(new Intent(this, OrderListActivity.class));
                break;
        }
    }
}

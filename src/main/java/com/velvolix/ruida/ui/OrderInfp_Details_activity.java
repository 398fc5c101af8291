/*
 * Shows an order handed over in the intent, without any network call: pickup and drop-off
 * addresses, a time, the fare and a state label. The title's left button closes the screen.
 */
package com.velvolix.ruida.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velvolix.ruida.R;
import com.velvolix.ruida.base.JBaseActivity;
import com.velvolix.ruida.model.PycOrder;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;

/**
 * 已结束的订单：上下车地点、时间、金额和状态
 */
public class OrderInfp_Details_activity extends JBaseActivity {

    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_infp__details_activity);
        TextView titleview = (TextView) findViewById(R.id.relativeLayout_title_titleview);
        titleview.setText("订单详情");
        Button leftbutton = (Button) findViewById(R.id.relativeLayout_title_leftbutton);
        leftbutton.setBackgroundResource(R.drawable.title_leftbutton);
        leftbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The caller must put a PycOrder under this key; nothing here handles its absence.
        PycOrder data = (PycOrder) getIntent().getSerializableExtra("OrderInfo_Details");
        // The pickup time is used when set, otherwise the time the order was added. The value is
        // in seconds and is widened with 1000L before multiplying, since 1,700,000,000 × 1000
        // would overflow an int. A missing fare shows "-"; otherwise, for example, 25 becomes
        // "25元".
        Integer time = data.getUpTime() == null ? data.getOrderAddTime() : data.getUpTime();
        ((TextView) findViewById(R.id.orderinfo_details_tv1)).setText(data.getBegionAddress());
        ((TextView) findViewById(R.id.orderinfo_details_tv2)).setText(data.getEndAddress());
        ((TextView) findViewById(R.id.orderinfo_details_tv3)).setText(sdf.format(new Timestamp(time * 1000L)));
        ((TextView) findViewById(R.id.orderinfo_details_tv4)).setText(data.getOrderMoney() == null ? "-" : data.getOrderMoney() + "元");
        ((TextView) findViewById(R.id.orderinfo_details_tv5)).setText(PycOrder.getOrderState(data.getOrderState() + ""));
    }
}

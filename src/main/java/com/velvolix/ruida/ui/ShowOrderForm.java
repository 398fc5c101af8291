/*
 * Shows an order still in progress. Only its id arrives in the intent, and the rest is fetched
 * with getOrderInfo_Details while the progress dialog is shown. On success the reply's data
 * element becomes a PycOrder and fills the state, address, car and driver fields; on error the
 * message is shown as a toast.
 */
package com.velvolix.ruida.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.velvolix.ruida.R;
import com.velvolix.ruida.Utils.net.NetAesCallBack;
import com.velvolix.ruida.base.JBaseActivity;
import com.velvolix.ruida.model.PycOrder;
import com.velvolix.ruida.request.getOrderInfo_Details;

/**
 * 进行中的订单：状态、上下车地点和司机（从服务器取）
 */
public class ShowOrderForm extends JBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_order_form);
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
        // getOrderInfo_Details reads only the id, so an otherwise empty PycOrder is enough.
        PycOrder order = new PycOrder();
        order.setOrderId(getIntent().getStringExtra("order_id"));
        // Both callbacks dismiss pd first, so the dialog closes whatever the outcome.
        pd.show();
        getOrderInfo_Details.request(this, order, new NetAesCallBack() {
            @Override
            public void onSucceed(JSONObject jsonObject) {
                pd.dismiss();
                if (jsonObject != null) {
                    // The fastjson value is written as JSON text and read back with Gson. A
                    // missing data element becomes "null", which Gson reads as null, so the check
                    // below then leaves the fields empty.
                    PycOrder data = gson.fromJson(gson.toJson(jsonObject.get("data")), PycOrder.class);
                    if (data != null) {
                        showOrder(data);
                    }
                }
            }

            @Override
            public void onError(String errorString) {
                pd.dismiss();
                Toast.makeText(ShowOrderForm.this, errorString, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * String concatenation prints null fields as "null". For example, type and color give
     * "type(color)", and name and phone are joined by one space.
     */
    private void showOrder(PycOrder data) {
        ((TextView) findViewById(R.id.item_tv_Order_status)).setText(PycOrder.getOrderState(data.getOrderState() + ""));
        ((TextView) findViewById(R.id.item_tv_start)).setText(data.getBegionAddress());
        ((TextView) findViewById(R.id.item_tv_end)).setText(data.getEndAddress());
        ((TextView) findViewById(R.id.item_tv_carname)).setText(data.getDriverType() + "(" + data.getDriverCarColor() + ")");
        ((TextView) findViewById(R.id.item_tv_carnumber)).setText(data.getDriverCar());
        ((TextView) findViewById(R.id.item_tv_carphone)).setText(data.getDriverRealname() + " " + data.getDriverTelephone());
    }
}

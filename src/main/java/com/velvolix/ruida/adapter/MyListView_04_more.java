/*
 * List adapter for PycOrder rows. For items whose view type is item_0_12, it fills that layout
 * with the time, order number, start and end addresses, price and state text. It also implements
 * MyListView.OnLoadListener, but onLoad does nothing.
 */
package com.velvolix.ruida.adapter;

import android.content.Context;
import android.view.View;

import com.velvolix.ruida.R;
import com.velvolix.ruida.Utils.StringUtils;
import com.velvolix.ruida.Utils.UtilsMyText;
import com.velvolix.ruida.base.BaseListViewAdapter_04;
import com.velvolix.ruida.model.PycOrder;
import com.velvolix.ruida.view.MyListView;

import java.util.ArrayList;

/**
 * 订单列表适配器
 */

public class MyListView_04_more extends BaseListViewAdapter_04<PycOrder> implements MyListView.OnLoadListener {
    public MyListView_04_more(Context context, int layout, ArrayList datas) {
        super(context, layout, datas);
    }

    @Override
    public void convert(MyViewHolder_04 helper, PycOrder item, int position) {
        // Rows of any other view type are left unfilled by this adapter.
        if (getViewType(item, position) == R.layout.item_0_12) {
            String begion_address = item.getBegionAddress();
            String end_address = item.getEndAddress();
            String order_add_time = UtilsMyText.getDate(item.getOrderAddTime(), "MM-dd HH:mm");
            String order_id = item.getOrderNo();
            // Concatenating with an empty string turns the money value into text;
            // StringUtils.isNull below is given "-" as its second argument.
            String order_money = item.getOrderMoney() + "";
            helper.initText(R.id.item_tv_time, order_add_time);
            helper.initText(R.id.item_order_num, "订单号:" + order_id);
            helper.initText(R.id.item_tv_start, begion_address);
            helper.initText(R.id.item_tv_end, end_address);
            helper.initText(R.id.item_tv_money, "价格:" + StringUtils.isNull(order_money, "-") + "元");
            // The state value is converted to a string and mapped to display text by
            // PycOrder.getOrderState.
            helper.initText(R.id.item_tv_prder_status, "订单状态:" + PycOrder.getOrderState(item.getOrderState() + ""));
            // INVISIBLE rather than GONE, so the image keeps its space in the row layout.
            helper.initImage(mContext, R.id.item_iv_1).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onLoad() {

    }
}

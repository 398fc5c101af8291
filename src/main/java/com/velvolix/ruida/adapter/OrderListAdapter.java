/*
 * Adapts a list of orders to list rows, copying each incoming PycOrder into a Sorder through a
 * Gson serialize-and-parse round trip. getView picks one of two row layouts by order state. Booked
 * or completed orders get a SlideView row whose operation area starts a DeleteOrderTask, and that
 * task calls deleteData on success. onSlide shrinks the previously opened row when another row
 * slides, using mLastSlideViewWithStatusOn as shared state. The setters other than set and
 * deleteData do not refresh the list themselves.
 */
package com.velvolix.ruida.adapter;

import android.app.ProgressDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.lee.pullrefresh.ui.SlideView;
import com.velvolix.ruida.R;
import com.velvolix.ruida.model.PycOrder;
import com.velvolix.ruida.model.Sorder;
import com.velvolix.ruida.task.DeleteOrderTask;
import com.velvolix.ruida.ui.OrderListActivity;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends BaseAdapter implements SlideView.OnSlideListener {

    private List<Sorder> datas = new ArrayList<>();
    private OrderListActivity context;
    private ProgressDialog dialog;
    private SlideView mLastSlideViewWithStatusOn;
    /**
     * Formats to minute precision; the input is milliseconds built in getView.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Any slideView value in the JSON is read back as null instead of Gson trying to build a view,
     * so every copied Sorder starts without a row attached.
     */
    private Gson gson = new GsonBuilder()
            .registerTypeAdapter(SlideView.class, (JsonDeserializer<SlideView>) (json, type, ctx) -> null)
            .create();
    /**
     * Used only for the serializing half of the round trip.
     */
    private Gson plainGson = new Gson();

    public OrderListAdapter(OrderListActivity context) {
        this.context = context;
        this.dialog = new ProgressDialog(context);
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public PycOrder getItem(int i) {
        // An index at or past the end yields null instead of an exception.
        return datas != null && datas.size() > i ? datas.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift when rows are added at the front or
        // deleted.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        View view;
        SlideView slideView = null;
        // convertView is not used; each call inflates a fresh row, so the holder serves only the
        // binding below.
        final Sorder pyo = datas.get(i);
        if (PycOrder.预约成功 == pyo.getOrderState() || PycOrder.订单完成 == pyo.getOrderState()) {//预约成功或订单完成的订单可滑动删除
            LayoutInflater factory = LayoutInflater.from(context);
            view = factory.inflate(R.layout.today_order_list_item, null);
            // The inflated row becomes the SlideView's content, and the holder is tagged on the
            // SlideView because that is the view this branch returns.
            slideView = new SlideView(context, R.layout.today_order_listview_slide_view_merge, 50);
            slideView.setContentView(view);
            holder = new ViewHolder();
            slideView.setOnSlideListener(this);
            slideView.setTag(holder);
            holder.jiage = (TextView) view.findViewById(R.id.jiage);
            holder.shijian = (TextView) view.findViewById(R.id.shijian);
            holder.shangche = (TextView) view.findViewById(R.id.shangche);
            holder.xiache = (TextView) view.findViewById(R.id.xiache);
            holder.zhuangtai = (TextView) view.findViewById(R.id.zhuangtai);
        } else {
            LayoutInflater factory = LayoutInflater.from(context);
            view = factory.inflate(R.layout.order_list_item_run, null);
            holder = new ViewHolder();
            holder.chexing = (TextView) view.findViewById(R.id.chexing);
            holder.chepai = (TextView) view.findViewById(R.id.chepai);
            view.setTag(holder);
        }
        // Repeats the first state test, so slideView is non-null here exactly when the first
        // branch built it.
        if (PycOrder.预约成功 == pyo.getOrderState() || PycOrder.订单完成 == pyo.getOrderState()) {
            holder.operHolder = (LinearLayout) slideView.findViewById(R.id.operLayout);
            // Binds the row's SlideView to its order and collapses it, so a newly built row always
            // starts closed.
            pyo.setSlideView(slideView);
            pyo.getSlideView().shrink();
            holder.jiage.setText(pyo.getOrderMoney() + "");
            // Times arrive in seconds; upTime wins when present, else the add time, e.g.
            // 1600000000 becomes 1600000000000 ms before formatting.
            Long time = 0L;
            if (pyo.getUpTime() == null) {
                time = pyo.getOrderAddTime() * 1000L;
            } else {
                time = pyo.getUpTime() * 1000L;
            }
            holder.shijian.setText(sdf.format(new Timestamp(time)));
            holder.shangche.setText(pyo.getBegionAddress());
            holder.xiache.setText(pyo.getEndAddress());
            // The numeric state is turned into a string to look up its display text.
            holder.zhuangtai.setText(PycOrder.getOrderState(pyo.getOrderState() + ""));

            holder.operHolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The one dialog is shared by all rows; DeleteOrderTask dismisses it whatever
                    // the outcome.
                    dialog.show();
                    new DeleteOrderTask(context, pyo, OrderListAdapter.this, dialog).execute();
                }
            });
            view = slideView;
        } else {
            // Run-state rows show only car type, colour and plate, e.g. "type(colour)" above the
            // plate.
            holder.chexing.setText(pyo.getDriverType() + "(" + pyo.getDriverCarColor() + ")");
            holder.chepai.setText(pyo.getDriverCar());
        }
        return view;
    }

    /**
     * Clears and refills with fresh Sorder copies, giving the adapter its own objects that can
     * carry a SlideView; the caller has to trigger the refresh.
     */
    public void setDatas(List<PycOrder> datas) {
        this.datas.clear();
        for (PycOrder pyo : datas) {
            String str = plainGson.toJson(pyo);
            Sorder tyo = gson.fromJson(str, Sorder.class);
            this.datas.add(tyo);
        }
    }

    /**
     * Appends copies after the existing rows in the given order.
     */
    public void addDatas(List<PycOrder> datas) {
        for (PycOrder pyo : datas) {
            String str = plainGson.toJson(pyo);
            Sorder tyo = gson.fromJson(str, Sorder.class);
            this.datas.add(tyo);
        }
    }

    /**
     * Inserts each copy at index 0, so input order is reversed: adding [A, B] puts B first, then
     * A, then the old rows.
     */
    public void add(List<PycOrder> datas) {
        for (PycOrder pyo : datas) {
            String str = plainGson.toJson(pyo);
            Sorder tyo = gson.fromJson(str, Sorder.class);
            this.datas.add(0, tyo);
        }
    }

    /**
     * Returns the live list, so changes made through it affect the adapter directly.
     */
    public List<Sorder> getDatas() {
        return datas;
    }

    /**
     * Position has to lie within the current size or List.set throws; refreshes immediately.
     */
    public void set(int position, PycOrder value) {
        String str = plainGson.toJson(value);
        Sorder tyo = gson.fromJson(str, Sorder.class);
        datas.set(position, tyo);
        this.notifyDataSetChanged();
    }

    /**
     * Removes the first element equal to the given order; DeleteOrderTask passes the very instance
     * bound to the row.
     */
    public void deleteData(Sorder tyo) {
        datas.remove(tyo);
        this.notifyDataSetChanged();
    }

    @Override
    public void onSlide(View view, int status) {
        // Closes the row opened earlier when a different row slides, so opening a new row
        // collapses the old one.
        if (mLastSlideViewWithStatusOn != null && mLastSlideViewWithStatusOn != view) {
            mLastSlideViewWithStatusOn.shrink();
        }

        if (status == SLIDE_STATUS_ON) {
            mLastSlideViewWithStatusOn = (SlideView) view;
        }
    }

    /**
     * The five text fields and operHolder serve slidable rows; chexing and chepai serve run-state
     * rows.
     */
    class ViewHolder {

        public LinearLayout operHolder;
        TextView jiage;
        TextView shijian;
        TextView shangche;
        TextView xiache;
        TextView zhuangtai;

        TextView chexing;
        TextView chepai;
    }
}

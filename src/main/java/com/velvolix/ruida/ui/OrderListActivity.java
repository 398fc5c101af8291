/*
 * Shows the passenger's trip history as a pull-to-refresh list and routes a tapped order to a
 * screen chosen by its state. A pull-down and the first load reset page to 1 and start
 * OrderListTask with what 0. Scrolling to the end raises page and starts it with what 1. Results
 * come back through the public handler: message 0 rebuilds the list, message 1 appends to it, and
 * messages 16 and 17 show the progress dialog, then hide it and end the refresh. A booked
 * reservation can be cancelled from its countdown dialog, which updates that row in place.
 */
package com.velvolix.ruida.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.lee.pullrefresh.ui.ListViewCompat;
import com.lee.pullrefresh.ui.PullToRefreshBase;
import com.lee.pullrefresh.ui.PullToRefreshListView;
import com.velvolix.ruida.R;
import com.velvolix.ruida.Utils.TextProgressDialog;
import com.velvolix.ruida.Utils.net.NetAesCallBack;
import com.velvolix.ruida.adapter.OrderListAdapter;
import com.velvolix.ruida.app.AppContext;
import com.velvolix.ruida.base.JBaseActivity;
import com.velvolix.ruida.model.PycOrder;
import com.velvolix.ruida.request.CancellationOfOrder;
import com.velvolix.ruida.request.getOrderInfo_Details;
import com.velvolix.ruida.task.OrderListTask;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * 我的行程（显示历史订单）
 */
public class OrderListActivity extends JBaseActivity implements View.OnClickListener {

    private TextView	   titleView;// 标题
    private Button	   relativeLayout_title_leftbutton;
	private PullToRefreshListView mPullListView; 
	private ListViewCompat  lv;
	private OrderListAdapter adapter;

    /**
     * While true, getOrderDatas starts no fetch and shows a "querying" toast instead; nothing in
     * this class sets it.
     */
    public boolean isSearch = false;
    /**
     * Reset to true by a pull-down and by chaxun; when false, a load-more shows "no more data"
     * instead of fetching, and message 17 passes it to the list footer.
     */
    public boolean hasMoreData = true;
	

	
	/**
	 * Month-day hour:minute format used for the "last updated" label, for example 03-07 14:05.
	 */
	private SimpleDateFormat mDateFormat = new SimpleDateFormat("MM-dd HH:mm");
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hodometer);
		initView();
	}


	public void initView() {
		relativeLayout_title_leftbutton = (Button) findViewById(R.id.relativeLayout_title_leftbutton);
		relativeLayout_title_leftbutton.setVisibility(View.VISIBLE);
		relativeLayout_title_leftbutton.setBackgroundResource(R.drawable.title_leftbutton);
		relativeLayout_title_leftbutton.setOnClickListener(this);
		titleView = (TextView) findViewById(R.id.relativeLayout_title_titleview);
		titleView.setText("我的行程");
		mPullListView = (PullToRefreshListView) findViewById(R.id.order_list_layout);
		// The pull-up gesture is switched off; loading more is started by scrolling to the end
		// instead.
		mPullListView.setPullLoadEnabled(false);
		mPullListView.setScrollLoadEnabled(true);
		lv = mPullListView.getRefreshableView();
		lv.setDividerHeight(0);
		adapter = new OrderListAdapter(OrderListActivity.this);
		// The list stays hidden until getOrderDatas actually starts a fetch and makes it visible.
		lv.setVisibility(View.GONE);
		lv.setAdapter(adapter);

		mPullListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListViewCompat>() {
					@Override
					public void onPullDownToRefresh(PullToRefreshBase<ListViewCompat> refreshView) {
						// Existing rows are cleared first, so old orders are not shown while page
						// 1 is reloaded.
						cleanlist();
						hasMoreData = true;
						getOrderDatas(0);
					}

					@Override
					public void onPullUpToRefresh(PullToRefreshBase<ListViewCompat> refreshView) {
						getOrderDatas(1);
					}
				});
		initAdapter();
		chaxun();
	}

	/**
	 *  0为  下拉   1  为上拉
	 * @param what
     */
	private void getOrderDatas(int what) {
		// Page is 1-based: after two scroll loads page is 3, and the next what of 1 makes it 4
		// before the task starts.
		if(1 == what){
			page++;
		}
		if(what == 0){
			page = 1;
		}
		if (!isSearch) {
			if (!hasMoreData)
				Toast.makeText(OrderListActivity.this, "没有更多数据了！", Toast.LENGTH_SHORT).show();
			else {
				lv.setVisibility(View.VISIBLE);
				new OrderListTask(OrderListActivity.this, what).execute();
			}
		} else {
			Toast.makeText(OrderListActivity.this, "查询中，请稍后", Toast.LENGTH_SHORT).show();
		}

	}
	private void cleanlist() {
			adapter.getDatas().clear();
		adapter.notifyDataSetChanged();
	}

    
	
	/**
	 * Paging state for the order request; rows is the page size and is not read in this class.
	 */
	public int page = 1;
	public int rows = 10;
	
	@SuppressWarnings("unchecked")
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// A null result is treated as an empty map, so message 0 empties the list and message
			// 1 adds nothing.
			Map<String, List<PycOrder>> datas;
			if (msg.obj == null) {// 返回报没有数据
				datas = new HashMap<String, List<PycOrder>>();
			} else {
				datas = (Map<String, List<PycOrder>>) msg.obj;
			}
			switch (msg.what) {
			case 1:// 加载更多
				if(datas.get("complete") != null){
					adapter.addDatas(datas.get("complete"));
					adapter.notifyDataSetChanged();
				}
				break;
			// Full reload: completed orders replace the adapter's data, or an empty list if there
			// are none, and then running orders are added through adapter.add.
			case 0:
				if (datas.get("complete") != null) {
					adapter.setDatas(datas.get("complete"));
				} else {
					adapter.setDatas(new ArrayList<PycOrder>());
				}

				if (datas.get("run") != null) {
					adapter.add(datas.get("run"));
				}
				adapter.notifyDataSetChanged();
				setLastUpdateTime();
				break;
			case 16:// 显示进度框
				pd.show();
				break;
			// Both refresh states are ended because the task may have been started by either a
			// pull-down or a load-more.
			case 17:// 隐藏进度框并结束刷新
				pd.hide();
				mPullListView.onPullDownRefreshComplete();
				mPullListView.onPullUpRefreshComplete();
				mPullListView.setHasMoreData(hasMoreData);
				break;

			}
		}

	};

	private void initAdapter() {
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
				final PycOrder dataBean = adapter.getItem(position);
				pd.show();
				getOrderInfo_Details.request(OrderListActivity.this, dataBean, new NetAesCallBack() {
					@Override
					public void onSucceed(JSONObject jsonObject) {
						pd.dismiss();
						try {
							// The "data" field is written back to JSON with gson and parsed into a
							// PycOrder, because the response arrives as a fastjson object.
							String temp = gson.toJson(jsonObject.get("data"));
							final PycOrder data = gson.fromJson(temp,PycOrder.class);
							// Three routes: in-progress states open ShowOrderForm with the order
							// id and tag 0; completed, cancelled or unaccepted reservations open
							// the detail screen with the whole order; a booked reservation shows a
							// countdown. Any other state only closes the progress dialog.
							if (data.getOrderState() ==PycOrder.乘客已上车|| data.getOrderState() ==PycOrder.司机已到达 ||
									data.getOrderState()==PycOrder.已接单) {
								Intent intent = new Intent(OrderListActivity.this, ShowOrderForm.class);
								Bundle bundle = new Bundle();
								bundle.putString("order_id", data.getOrderId());
								bundle.putInt("order_tag", 0);
								intent.putExtras(bundle);
								startActivity(intent);
							} else if (data.getOrderState() ==PycOrder.订单完成 || data.getOrderState() ==PycOrder.已取消订单||
									data.getOrderState()==PycOrder.预约未被接单) {
								Intent intent = new Intent(OrderListActivity.this, OrderInfp_Details_activity.class);
								Bundle bundle = new Bundle();
								bundle.putSerializable("OrderInfo_Details", data);
								intent.putExtras(bundle);
								startActivity(intent);
							} else if (data.getOrderState() ==PycOrder.预约成功) {
								// 预约订单
								// 计算当前时间距离出发时间
								long jlcf = data.getOrderTime().getTime() - AppContext.mContext.getDate().getTime();
								// 小时
								long hour = jlcf / 1000 / 60 / 60;
								// 分钟
								long minute = (jlcf - hour * 1000 * 60 * 60) / 1000 / 60;
								final TextProgressDialog tpd = new TextProgressDialog(OrderListActivity.this, "预约成功",
										Html.fromHtml("<div style='width:100%;line-height:18px;color:#837f7f;text-align:"
												+ "center;font-size:12px;'>" + "    <p>距离出发时间还剩<font color=red>" + hour
												+ "</font>小时<font color=red>" + minute + "</font>分</p>"
												+ "    <p>系统将在您出行前30分钟为您分配司机，并将司机信息以短信的形式告知您。祝您出行愉快！</p></div>"));
								tpd.show();
								// The dialog's OK button is relabelled to cancel the order and
								// leads to cancelYuyue; its second button only closes the dialog.
								tpd.getOk_button().setText("取消订单");
								tpd.showCancel_btn();
								tpd.getCancel_button().setText("关闭");
								tpd.getOk_button().setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										tpd.dismiss();
										cancelYuyue(data,position);
									}
								});
							}
						} catch (Exception e) {
							Toast.makeText(OrderListActivity.this, "获取订单详情失败", Toast.LENGTH_SHORT).show();
						}
					}

					@Override
					public void onError(String errorString) {
						pd.dismiss();
					}

				});

			}
		});
	}
	
	
	/**
	 * Asks for confirmation, then sends a passengerCancleOrder request for the order. On a
	 * non-null reply, the order at the given position is marked cancelled, so the row updates
	 * without a reload.
	 */
	private void cancelYuyue(final PycOrder data, final int position) {
		final TextProgressDialog dialog = new TextProgressDialog(OrderListActivity.this, "提示", "您确定要取消订单吗?");
		dialog.show();
		dialog.getOk_button().setText("确定");
		dialog.showCancel_btn();
		dialog.getOk_button().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Hashtable<String, String> hashtable = new Hashtable<>();
				hashtable.put("action", "passengerCancleOrder");
				hashtable.put("order_id", data.getOrderId());
				hashtable.put("order_cancle_describe", "预约订单取消");
				pd.show();
				CancellationOfOrder.request(OrderListActivity.this, hashtable, new NetAesCallBack() {
					@Override
					public void onSucceed(JSONObject jsonObject) {
						pd.dismiss();
						if (jsonObject != null) {
							data.setOrderState(PycOrder.已取消订单);
							adapter.set(position,data);
							// The confirm dialog is closed only on success; after a null reply or
							// an error it stays open, so the user can confirm again.
							dialog.dismiss();
							Toast.makeText(OrderListActivity.this, "订单取消成功", Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(OrderListActivity.this, "订单取消失败", Toast.LENGTH_SHORT).show();
						}
					}
					@Override
					public void onError(String errorString) {
						Toast.makeText(OrderListActivity.this, errorString, Toast.LENGTH_SHORT).show();
						pd.dismiss();
					}
				});
			}
		});

	}

	/**
	 * Initial query started from initView: it resets hasMoreData and loads page 1 the same way a
	 * pull-down does.
	 */
	public void chaxun() {
		hasMoreData = true;
		getOrderDatas(0);
	}

	/**
	 * 设置上次刷新的时间
	 */
	private void setLastUpdateTime() {
		String text = formatDateTime(System.currentTimeMillis());
		mPullListView.setLastUpdatedLabel(text);
	}

	/**
	 * A time of 0 gives an empty label; any other value is formatted with mDateFormat.
	 */
	private String formatDateTime(long time) {
		if (0 == time) {
			return "";
		}
		return mDateFormat.format(new Date(time));
	}
	@Override
	public void onClick(View v) {
		// Only the title-bar back button is handled, and it closes this screen.
		switch (v.getId()){
			case R.id.relativeLayout_title_leftbutton:
				finish();
				break;
		}
	}


}

/*
 * Top-up screen that reads an amount and a latitude/longitude from its intent and offers two ways
 * to pay. Alipay hands them straight to the inherited startAlipay. WeChat shows the progress
 * dialog and runs WxPayTask, and toPay turns a successful signing result into a PayReq for the
 * WeChat SDK.
 */
package com.velvolix.ruida.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.velvolix.ruida.R;
import com.velvolix.ruida.model.Json;
import com.velvolix.ruida.model.WeixinPayBean;
import com.velvolix.ruida.pay.AliPayUtil;
import com.velvolix.ruida.task.WxPayTask;

/**
 * 充值：支付宝或微信支付
 */
public class PayActivity extends AliPayUtil implements View.OnClickListener {
	private String payment;
	private String lat;
	private String lon;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay);
		// pd must exist before either onClick shows it or toPay dismisses it.
		pd = new ProgressDialog(this);
		pd.setMessage("加载中,请稍后...");
		pd.setCanceledOnTouchOutside(false);
		payment = getIntent().getStringExtra("payment");
		lat = getIntent().getStringExtra("lat");
		lon = getIntent().getStringExtra("lon");
		findViewById(R.id.tv_pay_zhifubao).setOnClickListener(this);
		findViewById(R.id.tv_pay_weixin).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_pay_zhifubao:
			startAlipay(payment, lat, lon);
			break;
		case R.id.tv_pay_weixin:
			pd.show();
			new WxPayTask(payment, this, lat, lon).execute();
			break;
		default:
			break;
		}
	}

	/**
	 * 微信签名结果：成功则向微信发起支付请求，否则提示
	 */
	public void toPay(Json json) {
		pd.dismiss();
		if (json != null && json.isSuccess()) {
			// The result object is written back to JSON and read as WeixinPayBean, so whatever
			// type getObj returns ends up in the bean's fields.
			WeixinPayBean bean = gson.fromJson(gson.toJson(json.getObj()), WeixinPayBean.class);
			PayReq req = new PayReq();
			req.appId = bean.appid;
			req.partnerId = bean.partnerid;
			req.prepayId = bean.prepayid;
			req.nonceStr = bean.noncestr;
			req.timeStamp = bean.timestamp + "";
			req.packageValue = bean.packageValue;
			req.sign = bean.sign;
			// The app is registered under the app id from the server's reply before the request is
			// sent.
			IWXAPI api = WXAPIFactory.createWXAPI(this, req.appId, true);
			api.registerApp(req.appId);
			api.sendReq(req);
		} else {
			// A null result gets a timeout text; otherwise the server's own message is shown.
			Toast.makeText(this, json == null ? "连接服务器超时,请稍后再试" : json.getMsg(), Toast.LENGTH_SHORT).show();
		}
	}
}

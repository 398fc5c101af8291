/*
 * Base activity for an Alipay payment. startAlipay checks the amount, shows pd and starts
 * AliSignTask with the amount and coordinates. alipay runs the SDK's PayTask on a new thread and
 * passes the result string to mHandler, which shows a toast, may send a payresult broadcast, and
 * usually finishes the activity. pd is never created here, so a subclass must assign it before
 * either method runs.
 */
package com.velvolix.ruida.pay;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.velvolix.ruida.Utils.UtilsBroadcastReceiver;
import com.velvolix.ruida.task.AliSignTask;

public class AliPayUtil extends FragmentActivity{
	protected ProgressDialog pd;
	protected Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
	  
	  public void startAlipay(String money,String lat,String lon){
		  try{
		  // 校验金额格式
		  Double.parseDouble(money);
		 
		  pd.show();
		  new AliSignTask(AliPayUtil.this,money, lat, lon).execute();
		  }catch(NumberFormatException e){
			  Toast.makeText(this,"订单金额不正确",Toast.LENGTH_SHORT).show();
		  }
	  }
	private static final int SDK_PAY_FLAG = 1;
	private static final int SDK_CHECK_FLAG = 2;
	public void alipay(final String payInfo){
		  Runnable payRunnable = new Runnable() {  
			  
			  @Override  
			  public void run() {  
				  // 构造PayTask 对象  
				  PayTask alipay = new PayTask(AliPayUtil.this);  
				  // 调用支付接口，获取支付结果  
				  String result = alipay.pay(payInfo, true);  

				  Message msg = new Message();  
				  msg.what = SDK_PAY_FLAG;  
				  msg.obj = result;  
				  mHandler.sendMessage(msg);  
			  }  
		  };  
		  
		  // 必须异步调用  
		  Thread payThread = new Thread(payRunnable);  
		  payThread.start(); 
		  // This runs as soon as the thread starts, not when pay returns, so the dialog is gone
		  // before the outcome is known.
		  pd.hide();
	  }
	  
	 
	  /**
	   * A Handler built with no arguments binds to the looper of the thread that constructs the
	   * activity, normally the main thread, which is why toasts and finish can be called from
	   * handleMessage.
	   */
	  private Handler mHandler = new Handler() {  
		  public void handleMessage(Message msg) {  
			  switch (msg.what) {  
			  case SDK_PAY_FLAG: {  
				  PayResult payResult = new PayResult((String) msg.obj);  
				  /** 
				   * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。 
				   */  
				  payResult.getResult();  
				  String resultStatus = payResult.getResultStatus();  
				  // 判断resultStatus 为9000则代表支付成功  
				  if (TextUtils.equals(resultStatus, "9000")) {  
					  // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。  
					  Toast.makeText(AliPayUtil.this, "支付成功",  
							  Toast.LENGTH_SHORT).show();  
					  UtilsBroadcastReceiver.sendBroadcastReceiver(AliPayUtil.this, "payresult", "", null);
					  finish();
					 
				  } else if (TextUtils.equals(resultStatus, "8000")) {  
					  // 该笔订单真实的支付结果，需要依赖服务端的异步通知。 
					  UtilsBroadcastReceiver.sendBroadcastReceiver(AliPayUtil.this, "payresult", "", null);
					  // For status 8000 the activity is left open, unlike the success and failure
					  // branches, which both finish it.
					  Toast.makeText(AliPayUtil.this, "支付结果确认中",  
							  Toast.LENGTH_SHORT).show();  

				  } else {  
					  // 该笔订单真实的支付结果，需要依赖服务端的异步通知。  
					  Toast.makeText(AliPayUtil.this, "支付失败",  
							  Toast.LENGTH_SHORT).show();  
				      finish();
				  }  
				  break;  
			  }
			  case SDK_CHECK_FLAG: {  
				  Toast.makeText(AliPayUtil.this, "检查结果为：" + msg.obj,  
						  Toast.LENGTH_SHORT).show();  
				  UtilsBroadcastReceiver.sendBroadcastReceiver(AliPayUtil.this, "payresult", "", null);
				  finish();
				  break;  
			  }  
			  default:  
				  break;  
			  }  
		  };  
	  };  

}

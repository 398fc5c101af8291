/*
 * Shows a web page, named by the "url" extra, in a WebView under a title bar. Links on the same
 * host load in place, and links to other hosts go to an ACTION_VIEW intent. Page script reaches
 * the Phone object as "app": it can open PayActivity with an amount, ask for the balance (sent
 * back through the page's setMoney function), and show or hide pd. A main-frame load error swaps
 * the WebView for the img retry panel, and tapping that panel reloads. A "payresult" broadcast
 * also reloads; its receiver lives from onCreate to onDestroy, as does the activity's entry in
 * AppContext.
 */
package com.velvolix.ruida.ui;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.velvolix.ruida.R;
import com.velvolix.ruida.Utils.StringUtils;
import com.velvolix.ruida.Utils.UtilsToast;
import com.velvolix.ruida.Utils.net.NetAesCallBack;
import com.velvolix.ruida.app.AppContext;
import com.velvolix.ruida.base.JBaseActivity;
import com.velvolix.ruida.request.getMoney;

@SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled" })
public class WebActivity extends JBaseActivity implements View.OnClickListener{
	 private WebView webView;  
	 private String url;
	 private LinearLayout img;
	 private PayResReceiver receiver;
	 private AppContext application;
	 private TextView titleView;
     @Override
     protected void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         setContentView(R.layout.activity_webview);
         // This address is loaded first and stays the host reference for every later link check.
         url=getIntent().getStringExtra("url");
         application=(AppContext) getApplication();
         application.addActivity(this);
         webView = (WebView) findViewById(R.id.webview);
         img=(LinearLayout) findViewById(R.id.img);
         img.setOnClickListener(this);
         titleView=(TextView)findViewById(R.id.relativeLayout_title_titleview);
       	 Button leftbutton=(Button)findViewById(R.id.relativeLayout_title_leftbutton);
	 		leftbutton.setVisibility(View.VISIBLE);
	 		leftbutton.setBackgroundResource(R.drawable.title_leftbutton);
	 		leftbutton.setOnClickListener(this);
        // onPageFinished never hides pd, so it closes only through the error handler or the page
        // calling hidepd.
        pd.show();
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);  
        webView.getSettings().setBuiltInZoomControls(true); // 设置显示缩放按钮  
        webView.getSettings().setAllowFileAccess(true);  
        webView.getSettings().setJavaScriptEnabled(true);// 支持js  
        webView.requestFocusFromTouch();  
        // Returning true consumes every long press, so the WebView's default long-press handling
        // never runs.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                return true;
            }
        });
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // only the app's own site gets the page bridge "app"; other sites open in the browser
                if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(WebActivity.this.url).getHost())) {
                    view.loadUrl(url);
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                // Both branches handle the URL themselves, so the WebView never loads it on its
                // own.
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // a failed image or other part of a loaded page leaves the page shown
                if (request.isForMainFrame()) runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    	titleView.setText("");
                        img.setVisibility(View.VISIBLE);
                        webView.stopLoading();
                        webView.clearView();
                        webView.setVisibility(View.GONE);
                        pd.hide();
                    }
                });
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            	if(StringUtils.isObjectNotEmpty(view.getTitle())){
            		// A page whose title contains this address leaves the title bar as it was.
            		if(view.getTitle().indexOf("http://app.example/")<0){
            			titleView.setText(view.getTitle());
            		}
            	}
            }
        });
        webView.setWebChromeClient(new WebChromeClient(){
        	@Override
        	public void onProgressChanged(WebView view, int newProgress) {
        		super.onProgressChanged(view, newProgress);
        	}
        });
        // Page script calls these methods as app.submit, app.init, app.showpd and app.hidepd.
        webView.addJavascriptInterface(new Phone(), "app"); 
        webView.loadUrl(url);  
        IntentFilter filter=new IntentFilter("payresult");
        receiver=new PayResReceiver();
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(receiver, filter);
     } 
     
     @Override  
     public boolean onKeyDown(int keyCode, KeyEvent event) {
         // Back first walks the WebView history; base handling runs only when there is no page to
         // go back to.
         if ((keyCode == KeyEvent.KEYCODE_BACK) && this.webView.canGoBack()) {
        	 webView.goBack();  
             return true;
         }
         return super.onKeyDown(keyCode, event);  
     }  
     
     @Override
     protected void onDestroy() {
    	super.onDestroy();
    	unregisterReceiver(receiver);
    	application.removeActivity(this);
     }
     
 	@Override
 	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.relativeLayout_title_leftbutton:
			finish();
			break;
		case R.id.img:
			// Undoes the error state: reloads, hides img and shows the WebView with pd.
			webView.reload();
			img.setVisibility(View.GONE);
			webView.setVisibility(View.VISIBLE);
			pd.show();
			break;
		default:
			break;
		}
 		
 	}
     
    // Reloads the page, so it reflects the payment once a "payresult" broadcast arrives.
    public class PayResReceiver extends BroadcastReceiver{

 		@Override
 		public void onReceive(Context context, Intent intent) {
 			webView.reload();
 			pd.show();
 		}
    	
    }
     
  class Phone{  
        Phone(){  
        }  
        @JavascriptInterface
        public void submit(String money){
        	if(TextUtils.isEmpty(money)){
        		// the page calls on its own bridge thread: views and toasts are the UI thread's
        		runOnUiThread(new Runnable() {
        			@Override
        			public void run() {
        				UtilsToast.show(WebActivity.this, "没有充值金额");
        			}
        		});
        	}else{
        	    Intent intent=new Intent(WebActivity.this, PayActivity.class);
        	    Bundle bundle=new Bundle();
        	    bundle.putString("payment", money);
        		// Coordinates are added only when both the main activity and its start position
        		// exist; otherwise PayActivity gets no "lat" or "lon".
        		if(application.mActivity!=null&&application.mActivity.mStartPosition!=null){
        			bundle.putString("lat", application.mActivity.mStartPosition.latitude+"");
        			bundle.putString("lon", application.mActivity.mStartPosition.longitude+"");
        		}
        		intent.putExtras(bundle);
        	    startActivity(intent);
        	}
        }
        
        @JavascriptInterface
        public void init(){
        	// Fetches the balance. On success the "data" field is placed in quotes inside a script
        	// URL, so data "12.5" loads javascript:setMoney('12.5').
        	getMoney.request(WebActivity.this, new NetAesCallBack(){

				@Override
				public void onSucceed(JSONObject jsonObject) {
					webView.loadUrl("javascript:setMoney('"+jsonObject.getString("data")+"')");
				}

				@Override
				public void onError(String errorString) {
					Toast.makeText(WebActivity.this, "获取余额超时", Toast.LENGTH_SHORT).show();
				}
        		
        	});
        }
        
        @JavascriptInterface
        public void showpd(){
        	runOnUiThread(new Runnable() {
        		@Override
        		public void run() {
        			pd.show();
        		}
        	});
        }
        
        @JavascriptInterface
        public void hidepd(){
        	runOnUiThread(new Runnable() {
        		@Override
        		public void run() {
        			pd.hide();
        		}
        	});
        }
  } 
}

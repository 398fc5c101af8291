/*
 * Renders a fare estimate from the PycInstall passed as the "cpi" extra. It shows vehicle,
 * description and total, and a summary of distance and duration with the peak multiplier and, when
 * the current hour is in the night window, the night fee. It also shows what the starting fee
 * covers and an optional top-up saving. Then it adds one row per fee part to shuoming_layout.
 * Tapping the saving panel or the rules link opens WebActivity on an app.example page; the rules
 * link carries the start position when it is known.
 */
package com.velvolix.ruida.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvolix.ruida.R;
import com.velvolix.ruida.Utils.StringUtils;
import com.velvolix.ruida.app.AppContext;
import com.velvolix.ruida.base.JBaseActivity;
import com.velvolix.ruida.model.PycInstall;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

public class YuguInfoActivity extends JBaseActivity implements View.OnClickListener {
	private TextView cartype, carinfo,money,yuguinfo,zhuyi,cf_jianmian,shoufei;
	private LinearLayout shuoming_layout,cf_layout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_yugu);
		// With a null cpi, initData does nothing and the views keep their layout defaults.
		PycInstall cpi=(PycInstall) getIntent().getSerializableExtra("cpi");
		initView();
		initData(cpi);
	}

	private void initView() {
		shuoming_layout=(LinearLayout) findViewById(R.id.shuoming_layout);
		cartype=(TextView)findViewById(R.id.cartype);
		carinfo=(TextView)findViewById(R.id.carinfo);
		money=(TextView)findViewById(R.id.money);
		yuguinfo=(TextView)findViewById(R.id.yuguinfo);
		zhuyi=(TextView)findViewById(R.id.zhuyi);
		cf_jianmian=(TextView)findViewById(R.id.cf_jianmian);
		cf_layout=(LinearLayout) findViewById(R.id.cf_layout);
		cf_layout.setOnClickListener(this);
		shoufei=(TextView)findViewById(R.id.shoufei);
		shoufei.setText(Html.fromHtml("<font color=red>《示例快车计费说明规则》</font>"));
		shoufei.setOnClickListener(this);
		findViewById(R.id.back).setOnClickListener(this);
		TextView titleview=(TextView)findViewById(R.id.relativeLayout_title_titleview);
 		Button leftbutton=(Button)findViewById(R.id.relativeLayout_title_leftbutton);
 		titleview.setText("费用预估");
 		leftbutton.setVisibility(View.VISIBLE);
 		leftbutton.setBackgroundResource(R.drawable.title_leftbutton);
 		leftbutton.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				finish();
			}
 			
 		});
	}

	private void initData(PycInstall cpi) {
		if(cpi!=null){
			// "HH" yields the 24-hour hour, so nowH is 0 to 23.
			SimpleDateFormat sdf=new SimpleDateFormat("HH");
			cartype.setText(cpi.getVehicle());
			carinfo.setText(cpi.getMiaoshu());
			money.setText(cpi.getMoney()+"");
			String yuji="预计"+cpi.getDistance()+"公里，"+cpi.getDuration()+"分钟";
			if(cpi.getMultiple()>1){
				yuji+="，高峰倍 x"+cpi.getMultiple();
			}
			DecimalFormat df=new DecimalFormat("#.##");
			boolean isNight=false;
			if(cpi.getFee()>1){
				int nowH=Integer.parseInt(sdf.format(appContext.getDate()));
				// Handles a window crossing midnight. With start 22 and end 6, hours 22 and 23
				// match through start<=nowH, hour 3 matches through end>nowH, and hour 12 matches
				// neither.
				if(cpi.getNightStart()>cpi.getNightEnd()&&(cpi.getNightStart()<=nowH&&nowH<24||cpi.getNightEnd()>nowH)){
					yuji+="，夜间服务费 x"+cpi.getFee();
					isNight=true;
				}
				// Handles a same-day window. With start 1 and end 5, hours 1 to 4 match and 5 does
				// not; equal start and end match in neither branch.
				if(cpi.getNightStart()<cpi.getNightEnd()&&cpi.getNightStart()<=nowH&&nowH<cpi.getNightEnd()){
					yuji+="，夜间服务费 x"+cpi.getFee();
					isNight=true;
				}
			}
			yuguinfo.setText(yuji);
			String zhutext="";
			if(cpi.getTime()>0||cpi.getMileage()>0){
				zhutext = "注：起步费已包含";
				if(cpi.getMileage()>0){
					zhutext+=cpi.getMileage()+"公里";
				}
				if(cpi.getTime()>0){
					zhutext+=cpi.getTime()+"分钟";
				}
			}
			// zhutext is still the same empty literal unless the block above rebuilt it, so this
			// reference check tells the two cases apart.
			if(zhutext!=""){
				zhuyi.setText(zhutext+"，"+"超出后费用另行计算。");
			}
			
			if(StringUtils.isObjectNotEmpty(cpi.getSheng())){
				cf_layout.setVisibility(View.VISIBLE);
				cf_jianmian.setText("参加充值本单最高可节省"+cpi.getSheng()+"元");
			}
			String beishu = "";
			// bs is the combined multiplier for each row. Peak 1.5 and night fee 1.2 give beishu
			// "*1.5*1.2" and bs 1.8, so a starting fee of 10 shows as 18元; df prints at most two
			// decimals and drops trailing zeros.
			Double bs=1.0;
			if(cpi.getMultiple()>1){
				beishu+="*"+cpi.getMultiple();
				bs=cpi.getMultiple();
			}
			if(isNight){
				beishu+="*"+cpi.getFee();
				bs=bs*cpi.getFee();
			}
			if(cpi.getStartingFee()>0){
				String qbf="起步费";
				if(StringUtils.isObjectNotEmpty(beishu)){
					qbf+="("+cpi.getStartingFee()+beishu+")";
				}
				createPanel(qbf,df.format(cpi.getStartingFee()*bs)+"元");
			}
			// Only the minutes beyond the included time are charged. Duration 30, included 10 and
			// 0.5 per minute at bs 1 give 20*0.5 = 10元.
			if(cpi.getDuration()-cpi.getTime()>0){
				String ss="时长费("+df.format((cpi.getDuration()-cpi.getTime()))+"*"+cpi.getLongTimeCost()+"/分钟"+beishu+")";
			    createPanel(ss,df.format((cpi.getDuration()-cpi.getTime())*cpi.getLongTimeCost()*bs)+"元");
			}
			if(cpi.getDistance()-cpi.getMileage()>0){
			    createPanel("里程费("+df.format(cpi.getDistance()-cpi.getMileage())+"*"+cpi.getMilestonesPayment()+"/公里"+beishu+")",df.format((cpi.getDistance()-cpi.getMileage())*cpi.getMilestonesPayment()*bs)+"元");
			}
			// The long-distance fee charges only the kilometres beyond getFar.
			if(cpi.getDistance()-cpi.getFar()>0){
			    createPanel("远途费("+df.format(cpi.getDistance()-cpi.getFar())+"*"+cpi.getFarFee()+"/公里"+beishu+")",df.format((cpi.getDistance()-cpi.getFar())*cpi.getFarFee()*bs)+"元");
			}
			// The minimum row shows the unmultiplied minimum whenever the estimate falls below it.
			if(cpi.getMoney()<cpi.getMinimum()){
				createPanel("最低消费",cpi.getMinimum()+"元");
			}
		}
	}
	
	/**
	 * Each call appends one name/value row to shuoming_layout, so rows appear in the order
	 * initData creates them.
	 */
	public void createPanel(String pname,String pvalue) {
		View view = LayoutInflater.from(this).inflate(R.layout.item_yugu_info, null);
		TextView panelName=(TextView) view.findViewById(R.id.panelName);
		TextView panelValue=(TextView) view.findViewById(R.id.panelValue);
		panelName.setText(pname);
		panelValue.setText(pvalue);
		shuoming_layout.addView(view);
	}

	@Override
	public void onClick(View v) {
		Intent intent=new Intent(this, WebActivity.class);
		switch (v.getId()) {
		case R.id.cf_layout:
			intent.putExtra("url", "http://app.example/storage/storage.jsp");
			startActivity(intent);
			break;
		case R.id.shoufei:
			// With no known start position latlon stays empty, and the URL ends in a bare "?".
			String latlon="";
			if(AppContext.mContext.mActivity!=null){
				if(AppContext.mContext.mActivity.mStartPosition!=null){
						latlon+="lat="+AppContext.mContext.mActivity.mStartPosition.latitude;
						latlon+="&lon="+AppContext.mContext.mActivity.mStartPosition.longitude;
				}
			}	
			intent.putExtra("url", "http://app.example/charging/charging.jsp?"+latlon);
			startActivity(intent);
			break;
		case R.id.back:
			finish();
			break;
		default:
			break;
		}
	}
}

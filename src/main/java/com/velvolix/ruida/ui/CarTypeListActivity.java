/*
 * Shows the car types held in the shared Constant.pis list as one inflated row each, marking the
 * row whose id matches the "cpi" extra. Tapping a row sends that entry back as the "select" extra
 * with RESULT_OK and closes; the title's left button and the back view just close. getTextColor
 * writes into the color field, which createPanel reads right after each call.
 */
package com.velvolix.ruida.ui;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Constant;
import com.velvolix.ruida.R;
import com.velvolix.ruida.base.JBaseActivity;
import com.velvolix.ruida.model.PycInstall;

public class CarTypeListActivity extends JBaseActivity {

	private Resources resource;
	private ColorStateList color;
	private PycInstall cpi;
	private LinearLayout yugu_list;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cartype);
		resource=getResources();
		// initView reads this entry's id for every listed type, so it must be present whenever the
		// list is non-empty.
		cpi=(PycInstall) getIntent().getSerializableExtra("cpi");
		initView();
	}

	private void initView() {
		yugu_list=(LinearLayout) findViewById(R.id.yugu_list);
		TextView tvTitle = (TextView) findViewById(R.id.relativeLayout_title_titleview);
		tvTitle.setText("车型选择");
		Button leftbutton = (Button) findViewById(R.id.relativeLayout_title_leftbutton);
		leftbutton.setVisibility(View.VISIBLE);
		leftbutton.setBackgroundResource(R.drawable.title_leftbutton);
		leftbutton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// A null or empty list leaves the container without rows.
		if(Constant.pis!=null&&Constant.pis.size()>0){
			for (PycInstall pi : Constant.pis) {
				String select="0";
				// Ids are compared with equals, so only the entry with the caller's id gets the
				// selected style.
				if(pi.getId().equals(cpi.getId())){
					select="1";
				}
				createPanel(pi, select);
			}
		}
	}
	
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public void createPanel(final PycInstall pi,String select){
		View view=LayoutInflater.from(this).inflate(R.layout.item_cartype_info, null);
		TextView panelName=(TextView) view.findViewById(R.id.panelName);
		TextView panelValue=(TextView) view.findViewById(R.id.panelValue);
		TextView money_view=(TextView) view.findViewById(R.id.money);
		
		panelName.setText(pi.getVehicle());
		panelValue.setText(pi.getMiaoshu());
		// Concatenating with an empty string turns the money value into text.
		money_view.setText(pi.getMoney()+"");
		
			if("1".equals(select)){
					//选中
					TextView dollar=(TextView) view.findViewById(R.id.dollar);
					// The red loaded here colours the name, money and dollar sign; the call below
					// swaps in black for the description.
					getTextColor(R.color.rred);
					panelName.setTextColor(color);
					money_view.setTextColor(color);
					dollar.setTextColor(color);
					getTextColor(R.color.black);
					panelValue.setTextColor(color);
					view.findViewById(R.id.select_img).setVisibility(View.VISIBLE);
					view.setBackgroundResource(R.drawable.shape_rectangle_red);
					
			}
				
		// Rows are appended in list order.
		yugu_list.addView(view);
		view.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent();
				intent.putExtra("select", pi);
				setResult(RESULT_OK, intent);
				finish();
			}
		});
	}
	
	private void getTextColor(int colorId) {
		// The theme-aware overload exists only from API 23 (M), so older devices use the
		// one-argument call.
		if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.M) {
			color = resource.getColorStateList(colorId,getTheme());
		} else {
			color = resource.getColorStateList(colorId);
		}
	}
}

/*
 * Screen that lists city names from Constant.ris and returns the tapped RegionInfo as the
 * Serializable extra "city" with RESULT_OK. onCreate sets up the title bar and the list, shows the
 * base class's progress dialog, and starts CityTask with that dialog and this activity. initData
 * fills the list once Constant.ris holds the cities.
 */
package com.velvolix.ruida.Utils.citySelect;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.Constant;
import com.velvolix.ruida.R;
import com.velvolix.ruida.Utils.citySelect.bean.RegionInfo;
import com.velvolix.ruida.Utils.citySelect.task.CityTask;
import com.velvolix.ruida.base.JBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市选择：列出服务器的城市，选中的城市以"city"返回
 */
public class CitySelecterActivity extends JBaseActivity {

    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_selecter);
        TextView titleview = (TextView) findViewById(R.id.relativeLayout_title_titleview);
        titleview.setText("选择城市");
        Button leftbutton = (Button) findViewById(R.id.relativeLayout_title_leftbutton);
        leftbutton.setBackgroundResource(R.drawable.title_leftbutton);
        leftbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listView = (ListView) findViewById(R.id.country_lvcountry);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The row position indexes Constant.ris directly, which is correct only while
                // Constant.ris keeps the order and size it had when initData built the list.
                intent.putExtra("city", Constant.ris.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // pd exists only after super.onCreate in JBaseActivity has run.
        pd.show();
        new CityTask(pd, this).execute();
    }

    /**
     * 列出 Constant.ris 中的城市
     */
    public void initData() {
        // Names are added in Constant.ris order, so row positions match the list's indices.
        List<String> names = new ArrayList<String>();
        for (RegionInfo ri : Constant.ris) {
            names.add(ri.getName());
        }
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
    }
}

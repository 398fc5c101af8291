/*
 * Base activity that prepares the application object, a Gson using the date pattern yyyy-MM-dd
 * HH:mm:ss, and a progress dialog for subclasses.
 */
package com.velvolix.ruida.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.velvolix.ruida.app.AppContext;

/**
 * 界面基类：全局上下文、Gson 和进度框
 */
public class JBaseActivity extends Activity {
    public AppContext appContext;
    public Gson gson;
    public ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException unless the application class is AppContext.
        appContext = (AppContext) getApplication();
        gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        pd = new ProgressDialog(this);
        pd.setMessage("加载中,请稍后...");
        // A touch outside the dialog does not close it, but the back key still can.
        pd.setCanceledOnTouchOutside(false);
    }
}

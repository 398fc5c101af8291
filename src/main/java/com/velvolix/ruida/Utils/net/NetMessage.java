/*
 * Queues network requests as SendNetMessage tasks on one process-wide background thread and gives
 * each task a main-thread Handler for its callbacks.
 */
package com.velvolix.ruida.Utils.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Hashtable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 在一个后台线程按发送顺序逐个执行SendNetMessage，回调通过主线程的Handler回到UI线程
 */
public class NetMessage {
    /**
     * Static and single-threaded: requests from every NetMessage instance run one at a time in
     * submission order, so one slow request delays all later ones.
     */
    private static ExecutorService executor = Executors.newSingleThreadExecutor();
    private Context context;
    private Handler handler = new Handler(Looper.getMainLooper());

    private NetMessage(Context context) {
        this.context = context;
    }

    public static NetMessage get(Context context) {
        return new NetMessage(context);
    }

    public void sendMessage(String url, Hashtable<String, String> table, int type, NetAesCallBack callBack) {
        executor.execute(new SendNetMessage(context, url, table, type, handler, callBack));
    }
}

/*
 * Reads one string meta-data value from the manifest's application element. It returns null when
 * the package, the meta-data bundle or the key is missing, or when the stored value is not a
 * string.
 */
package com.velvolix.ruida.Utils.baidupush;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * 推送工具
 */
public class Utils {

    /**
     * 读取 AndroidManifest.xml 中 application 的 meta-data 值
     */
    public static String getMetaValue(Context context, String metaKey) {
        String apiKey = null;
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = ai.metaData;
            if (metaData != null) {
                apiKey = metaData.getString(metaKey);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return apiKey;
    }
}

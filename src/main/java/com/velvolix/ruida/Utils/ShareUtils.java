/*
 * Opens the OnekeyShare panel with a hard-coded title, text, image and link, so every call shares
 * identical content and only the context varies.
 */
package com.velvolix.ruida.Utils;

import android.content.Context;

import cn.sharesdk.onekeyshare.OnekeyShare;

public class ShareUtils {

    public static void showShare(Context context) {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle("标题");
        oks.setText("说明");
        String imgUrl = "http://203.0.113.1/images/cat64.png";
        oks.setImageUrl(imgUrl);
        String h5_url = "http://203.0.113.1:88/?tg=eW9uZ2h1aWp1YW4vWWhqRmVueGlhbmdsaWx1QWN0aW9uIXlvdWh1aWluZGV4LmFjdGlvbg==&tgType=new&orderid=";
        oks.setUrl(h5_url);
        oks.show(context);
    }
}

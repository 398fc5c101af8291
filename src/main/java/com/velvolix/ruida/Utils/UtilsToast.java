/*
 * Shows short toasts through one static Toast that is created with the first context and reused.
 * Each call replaces its text, so quick calls update one toast instead of queuing several; a null
 * context or text does nothing.
 */
package com.velvolix.ruida.Utils;

import android.content.Context;
import android.widget.Toast;

public class UtilsToast {

    private static Toast mToast = null;

    public static void showToast(final Context context, final String text){
        show(context, text);
    }

    public static void show(Context context, String text) {
        if (null == context || null == text) {
            return;
        }
        if (null == mToast || mToast == null) {
            // Created only once, so the first context passed stays referenced for the life of the
            // process.
            mToast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        }
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.setText(text);
        mToast.show();
    }
}

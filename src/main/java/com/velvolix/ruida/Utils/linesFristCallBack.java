/*
 * Callback interface whose single method receives a LineRadioGroup.FeedbackOptionItem.
 */
package com.velvolix.ruida.Utils;

public interface linesFristCallBack {
     void fristCallback(LineRadioGroup.FeedbackOptionItem tv);
}

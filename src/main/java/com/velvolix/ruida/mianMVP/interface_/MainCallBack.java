/*
 * Callback pair that reports a string result for success or for failure.
 */
package com.velvolix.ruida.mianMVP.interface_;

public interface MainCallBack {
    public void succeed(String result);
    public void Failure(String result);
}

/*
 * Result callback for a network request: an error message or the parsed JSON reply.
 */
package com.velvolix.ruida.Utils.net;

import com.alibaba.fastjson.JSONObject;

public interface NetAesCallBack {
	void onError(String errorMessage);

	void onSucceed(JSONObject data);
}

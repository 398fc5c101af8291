/*
 * Splits a raw payment result string into key={value} fields and keeps only resultStatus and
 * result; both stay null for empty input.
 */
package com.velvolix.ruida.pay;

import android.text.TextUtils;

/**
 * 支付宝支付结果，解析PayTask.pay返回的 resultStatus={..};memo={..};result={..}
 */
public class PayResult {
	private String resultStatus;
	private String result;

	public PayResult(String rawResult) {
		if (TextUtils.isEmpty(rawResult)) {
			return;
		}
		// Example: resultStatus={a};memo={};result={b} splits into resultStatus={a, memo={ and
		// result={b}, and only the last piece keeps a closing brace, which is stripped below. A
		// value that contains }; is cut short at that point.
		for (String field : rawResult.split("\\};")) {
			int start = field.indexOf("={");
			if (start < 0) {
				continue;
			}
			String key = field.substring(0, start).trim();
			String value = field.substring(start + 2);
			if (value.endsWith("}")) {
				value = value.substring(0, value.length() - 1);
			}
			if ("resultStatus".equals(key)) {
				resultStatus = value;
			} else if ("result".equals(key)) {
				result = value;
			}
		}
	}

	public String getResultStatus() {
		return resultStatus;
	}

	public String getResult() {
		return result;
	}
}

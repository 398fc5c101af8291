/*
 * Supplies WeChat pay constants plus helpers that produce a nonce and a timestamp in seconds.
 */
package com.velvolix.ruida.pay;

import java.security.SecureRandom;
import java.util.Random;

public class WeChatPayModel {
	  public static final String KEY = "";//密钥
	  public static final String APP_ID = "";//应用ID
	  public static final String MCH_ID = "";//商户号
	   
	  /**
	   * 生成随机字符串，最多4位的数字字符串
	   */
	  public static String genNonceStr() {
	  	Random random = new SecureRandom();
	  	// The result is not zero-padded: nextInt returning 7 gives "7", and 42 gives "42".
	  	return String.valueOf(random.nextInt(10000));
	  }
	   
	  /**
	   * 生成时间戳（秒）
	   */
	  public static long genTimeStamp() {
	  	// Integer division drops the milliseconds, so 1500 ms gives 1.
	  	return System.currentTimeMillis() / 1000;
	  }
}

/*
 * Holds app-wide static values: server address prefixes built from one host name, a client type
 * label and three shared static lists.
 */
package com;

import com.velvolix.ruida.Utils.citySelect.bean.RegionInfo;
import com.velvolix.ruida.model.Pairport;
import com.velvolix.ruida.model.PycInstall;

import java.util.List;

public class Constant {
    public static final String APP_ID = "WECHAT_APP_ID_PLACEHOLDER";
    public static final String HOST = "server.example";
    /**
     * BASE_PATH and WEB_BASE_PATH both derive from HOST; only BASE_PATH adds port 188.
     */
    public static final String BASE_PATH = "http://" + HOST + ":188/";      //以后所有的服务器前缀
    public static final String WEB_BASE_PATH = "http://" + HOST + "/";
    /**
     * ris, pps and pis are not final and stay null until assigned.
     */
    public static List<RegionInfo> ris;
    public static final String DUAN = "Android";
    public static List<Pairport> pps;
    public static List<PycInstall> pis;
}

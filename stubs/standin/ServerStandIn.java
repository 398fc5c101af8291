/*
 * Stands in for the ride-hailing service's own server (api.example, app.example, server.example,
 * 203.0.113.1), which can't be had here. Runs and tests reach it through the JVM proxy setting
 * (http.proxyHost=127.0.0.1, http.proxyPort), so it answers by path whatever host the app names.
 * It does the server's work from what the app sends: SMS codes, users and their appstr, the token
 * rule of AppContext.getToken, AES "para" fields, cities with airports, estimates from tariffs and
 * the straight-line distance, orders in memory, drivers near a point, balances, Alipay and WeChat
 * sign answers (nothing is ever paid), the version file with its apk, and the time.
 * A run or test acts as a driver or sets the version file through its Java calls.
 */
package standin;

import com.Constant;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.velvolix.ruida.Utils.Constants;
import com.velvolix.ruida.model.PycDriver;
import com.velvolix.ruida.model.PycInstall;
import com.velvolix.ruida.model.PycOrder;
import com.velvolix.ruida.model.PycPassenger;
import com.velvolix.ruida.model.WeixinPayBean;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ServerStandIn implements HttpHandler {

    /** Cities with their airports, in the shape of RegionInfo (Suzhou has none). */
    private static final String CITIES = "["
            + "{'name':'北京','lat':39.9042,'lng':116.4074,'areaCode':'010','aList':["
            + "{'name':'北京首都国际机场','latitude':40.0799,'longitude':116.6031},"
            + "{'name':'北京大兴国际机场','latitude':39.5098,'longitude':116.4105}]},"
            + "{'name':'上海','lat':31.2304,'lng':121.4737,'areaCode':'021','aList':["
            + "{'name':'上海浦东国际机场','latitude':31.1443,'longitude':121.8083},"
            + "{'name':'上海虹桥国际机场','latitude':31.1979,'longitude':121.3363}]},"
            + "{'name':'广州','lat':23.1291,'lng':113.2644,'areaCode':'020','aList':["
            + "{'name':'广州白云国际机场','latitude':23.3924,'longitude':113.2988}]},"
            + "{'name':'深圳','lat':22.5431,'lng':114.0579,'areaCode':'0755','aList':["
            + "{'name':'深圳宝安国际机场','latitude':22.6393,'longitude':113.8107}]},"
            + "{'name':'苏州','lat':31.2989,'lng':120.5853,'areaCode':'0512','aList':[]}]";

    /** Car types and their tariffs: fees in yuan, mileage/far in km, time in minutes, fee = night factor. */
    private static final String TARIFFS = "["
            + "{'id':'1','vehicle':'快车','miaoshu':'经济实惠 4座','sort':1,'startingFee':8,'mileage':3,"
            + "'milestonesPayment':1.8,'time':0,'longTimeCost':0.3,'far':15,'farFee':0.8,'nightStart':23,"
            + "'nightEnd':5,'fee':1,'minimum':10,'multiple':1.0},"
            + "{'id':'2','vehicle':'舒适型','miaoshu':'宽敞舒适 4座','sort':2,'startingFee':12,'mileage':3,"
            + "'milestonesPayment':2.5,'time':0,'longTimeCost':0.5,'far':15,'farFee':1.0,'nightStart':23,"
            + "'nightEnd':5,'fee':1,'minimum':15,'multiple':1.0},"
            + "{'id':'3','vehicle':'商务型','miaoshu':'商务出行 6座','sort':3,'startingFee':18,'mileage':3,"
            + "'milestonesPayment':3.5,'time':0,'longTimeCost':0.8,'far':15,'farFee':1.5,'nightStart':23,"
            + "'nightEnd':5,'fee':2,'minimum':25,'multiple':1.0}]";

    /** Drivers with their cars and where they wait. */
    private static final String DRIVERS = "["
            + "{'driverId':'d1','driverRealname':'张师傅','driverTelephone':'13800000001','driverCar':'京A·12345','driverType':'大众帕萨特','driverCarColor':'黑色','latitude':39.9102,'longitude':116.4134},"
            + "{'driverId':'d2','driverRealname':'李师傅','driverTelephone':'13800000002','driverCar':'京B·23456','driverType':'丰田凯美瑞','driverCarColor':'白色','latitude':39.8992,'longitude':116.3994},"
            + "{'driverId':'d3','driverRealname':'王师傅','driverTelephone':'13800000003','driverCar':'沪A·34567','driverType':'别克GL8','driverCarColor':'银色','latitude':31.2354,'longitude':121.4807},"
            + "{'driverId':'d4','driverRealname':'赵师傅','driverTelephone':'13800000004','driverCar':'沪B·45678','driverType':'大众朗逸','driverCarColor':'蓝色','latitude':31.2254,'longitude':121.4667},"
            + "{'driverId':'d5','driverRealname':'陈师傅','driverTelephone':'13800000005','driverCar':'粤A·56789','driverType':'本田雅阁','driverCarColor':'黑色','latitude':23.1341,'longitude':113.2704},"
            + "{'driverId':'d6','driverRealname':'刘师傅','driverTelephone':'13800000006','driverCar':'粤B·67890','driverType':'比亚迪秦','driverCarColor':'白色','latitude':22.5481,'longitude':114.0629},"
            + "{'driverId':'d7','driverRealname':'周师傅','driverTelephone':'13800000007','driverCar':'苏E·78901','driverType':'日产天籁','driverCarColor':'灰色','latitude':31.3039,'longitude':120.5903}]";

    /** Actions whose answer is a Json (success, msg, obj); all others answer as JsonT (result, message, data). */
    private static final Set<String> JSON_STYLE = Set.of("validateLogin", "sendMsgrUser", "loginUser", "getCity",
            "getLocationCity", "updateBaiduChannelid", "deleteOrder", "AppSignServlet", "AppWxSignServlet");
    /** Actions that come through HttpUtil and need a valid token. */
    private static final Set<String> TOKEN = Set.of("getLocationCity", "estimate", "getPassengerOverOrder",
            "updateBaiduChannelid", "deleteOrder", "AppSignServlet", "AppWxSignServlet");
    /** Order states while a trip is under way: waiting, taken, driver arrived, on board. */
    private static final List<Integer> RUNNING = Arrays.asList(0, 1, 5, 2);
    private static final double REBATE = 0.2;
    private static final String WX_KEY = "standinwechatpaykey0123456789abc";
    private static final String WX_MCH_ID = "1230000109";

    private static ServerStandIn instance;

    private final HttpServer server;
    private volatile boolean stopped;
    private final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final JsonArray cities = JsonParser.parseString(CITIES).getAsJsonArray();
    private final List<PycInstall> tariffs = gson.fromJson(TARIFFS, new TypeToken<List<PycInstall>>() {}.getType());
    private final List<PycDriver> drivers = gson.fromJson(DRIVERS, new TypeToken<List<PycDriver>>() {}.getType());
    private final Map<String, PycPassenger> users = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, PycOrder> orders = new LinkedHashMap<>();
    private final Map<String, String> refusals = new HashMap<>();
    private KeyPair alipayKey;
    private String lastOrderId;
    private boolean takeNext;
    private String version = "1.0.0", minVersion = "1.0.0", versionText = "修复已知问题",
            apkUrl = "http://app.example:188/download/ruida.apk";

    /**
     * Starts the stand-in once on 127.0.0.1 at the port of http.proxyPort (18188 when unset). A copy
     * in this JVM loaded by another class loader (another Robolectric sandbox) that holds the port is
     * asked to stop; its data goes with it.
     */
    public static synchronized ServerStandIn ensureStarted() {
        if (instance == null || instance.stopped) {
            instance = new ServerStandIn(Integer.getInteger("http.proxyPort", 18188));
        }
        return instance;
    }

    private ServerStandIn(int port) {
        HttpServer s = null;
        for (int i = 0; s == null; i++) {
            try {
                s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
            } catch (BindException e) {
                if (i == 50) throw new IllegalStateException("port " + port + " is taken by another process (give each run its own http.proxyPort)", e);
                if (i == 0) askToStop(port);
                sleep(100);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        server = s;
        server.createContext("/", this);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "server-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        System.out.println("[stand-in] listening on 127.0.0.1:" + port);
    }

    // ---- calls for runs and tests ----

    /** The code of the last SMS sent to phone and not used yet, or null. */
    public synchronized String lastSmsCode(String phone) {
        return codes.get(phone);
    }

    /** The push channel id stored for the user with this phone, or null. */
    public synchronized String channelId(String phone) {
        PycPassenger u = users.get(phone);
        return u == null ? null : u.getBaiduChannelid();
    }

    /** The id of the order placed last, or null. */
    public synchronized String lastOrderId() {
        return lastOrderId;
    }

    /** The state of an order (see PycOrder's constants), or null when there is no such order. */
    public synchronized Integer orderState(String orderId) {
        PycOrder o = orders.get(orderId);
        return o == null ? null : o.getOrderState();
    }

    /** The nearest free driver takes a waiting or reserved order. False when it can't be taken. */
    public synchronized boolean takeOrder(String orderId) {
        PycOrder o = orders.get(orderId);
        if (o == null || (o.getOrderState() != PycOrder.等待接单 && o.getOrderState() != PycOrder.预约成功)) return false;
        PycDriver best = null;
        for (PycDriver d : freeDrivers()) {
            if (best == null || km(d.getLatitude(), d.getLongitude(), o.getBegionLat(), o.getBegionLon())
                    < km(best.getLatitude(), best.getLongitude(), o.getBegionLat(), o.getBegionLon())) best = d;
        }
        if (best == null) return false;
        o.setDriverId(best.getDriverId());
        o.setDriverRealname(best.getDriverRealname());
        o.setDriverTelephone(best.getDriverTelephone());
        o.setDriverCar(best.getDriverCar());
        o.setDriverType(best.getDriverType());
        o.setDriverCarColor(best.getDriverCarColor());
        o.setOrderDriverLat(best.getLatitude());
        o.setOrderDriverLon(best.getLongitude());
        o.setOrderReceiveTime(seconds());
        o.setOrderState(PycOrder.已接单);
        System.out.println("[stand-in] driver " + best.getDriverRealname() + " took order " + orderId);
        return true;
    }

    /** The driver ends a trip under way: the fare is the estimate made when it was ordered. */
    public synchronized boolean finishOrder(String orderId) {
        PycOrder o = orders.get(orderId);
        if (o == null || o.getOrderState() == PycOrder.等待接单 || !RUNNING.contains(o.getOrderState())) return false;
        o.setUpTime(seconds() - o.getOrderComputeTime() * 60);
        o.setUpLat(o.getBegionLat());
        o.setUpLon(o.getBegionLon());
        o.setUpAddress(o.getBegionAddress());
        o.setDownTime(seconds());
        o.setDownLat(o.getEndLat());
        o.setDownLon(o.getEndLon());
        o.setDownAddress(o.getEndAddress());
        o.setOrderMileage(o.getOrderComputeMileage());
        o.setOrderMoney(o.getOrderComputeMoney());
        o.setOrderState(PycOrder.订单完成);
        return true;
    }

    /** A driver takes the next order placed right after the server has answered it. */
    public synchronized void takeNextOrder() {
        takeNext = true;
    }

    /**
     * The next call of action is refused with msg, as the server does when it can't serve it; a null
     * msg answers an empty body. For "time.jsp" the time page answers msg in place of the time.
     */
    public synchronized void refuseNext(String action, String msg) {
        refusals.put(action, msg);
    }

    /** Sets the version file; minVersion may be null. '&' in apkUrl is written as "***" as the app expects. */
    public synchronized void setVersion(String version, String minVersion, String text, String apkUrl) {
        this.version = version;
        this.minVersion = minVersion;
        this.versionText = text;
        this.apkUrl = apkUrl;
    }

    // ---- HTTP ----

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String action = path.substring(path.lastIndexOf(path.contains("!") ? '!' : '/') + 1).replace(".action", "");
        System.out.println("[stand-in] " + ex.getRequestMethod() + " " + path);
        try {
            if (path.endsWith("/standin/stop") && ("pid=" + ProcessHandle.current().pid()).equals(ex.getRequestURI().getQuery())) {
                stopped = true;
                send(ex, "text/plain", "stopping".getBytes(StandardCharsets.UTF_8));
                new Thread(() -> server.stop(0)).start();
            } else if (path.endsWith("time.jsp")) {
                String refused;
                synchronized (this) {
                    refused = refusals.remove("time.jsp");
                }
                send(ex, "text/html;charset=UTF-8", utf8(refused != null ? refused
                        : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
            } else if (path.endsWith("appClientVersion.xml")) {
                send(ex, "text/xml;charset=UTF-8", utf8(versionFile()));
            } else if (path.endsWith(".apk")) {
                // The file served for any .apk path is 64 KiB of seeded pseudo-random bytes, the
                // same on every call. It is not an Android package, so a downloaded update cannot
                // be installed from it.
                byte[] apk = new byte[64 * 1024];
                new Random(7).nextBytes(apk);
                send(ex, "application/vnd.android.package-archive", apk);
            } else if (path.contains("passengerAction!") || path.endsWith("Servlet")) {
                String answer;
                synchronized (this) {
                    answer = act(action, params(ex));
                }
                send(ex, "application/json;charset=UTF-8", utf8(answer == null ? "" : answer));
            } else {
                ex.sendResponseHeaders(404, -1);
                ex.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, "application/json;charset=UTF-8", utf8(reply(action, false, "参数错误", null)));
        }
    }

    private String act(String a, Map<String, String> p) throws Exception {
        PycPassenger u = null;
        if (refusals.containsKey(a)) {
            String msg = refusals.remove(a);
            return msg == null ? null : reply(a, false, msg, null);
        }
        if (TOKEN.contains(a) && (u = tokenUser(p)) == null) return reply(a, false, "登录已失效,请重新登录", null);
        switch (a) {
            case "validateLogin":
                return tokenUser(p) != null ? reply(a, true, null, null) : reply(a, false, "登录已失效,请重新登录", null);
            case "sendMsgrUser": {
                String phone = p.get("phone");
                if (phone == null || !phone.matches("1\\d{10}")) return reply(a, false, "手机号码不正确", null);
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(phone, code);
                System.out.println("[stand-in] SMS to " + phone + ": 【示例约车】您的验证码是" + code + "，请勿告诉他人。");
                return reply(a, true, "验证码已发送", null);
            }
            case "loginUser": {
                String phone = p.get("phone");
                if (phone == null || !p.get("yzm").equals(codes.get(phone))) return reply(a, false, "验证码错误", null);
                codes.remove(phone);
                PycPassenger user = users.get(phone);
                if (user == null) {
                    user = new PycPassenger();
                    user.setPassengerId(UUID.randomUUID().toString().replace("-", ""));
                    user.setPassengerTelephone(phone);
                    user.setPassengerMoney(0.0);
                    user.setPassengerFrom(p.get("l"));
                    user.setPassengerTime(seconds());
                    users.put(phone, user);
                }
                // a new appstr on each login: a device logged in before loses its token
                user.setAppstr(UUID.randomUUID().toString().replace("-", ""));
                return reply(a, true, "登录成功", user);
            }
            case "getCity":
                return reply(a, true, null, cities);
            case "getLocationCity": {
                JsonObject city = nearestCity(num(p, "begion_lat"), num(p, "begion_lon"));
                return city == null ? reply(a, false, "您所在的城市暂未开通服务", null) : reply(a, true, null, city.get("aList"));
            }
            case "estimate": {
                List<PycInstall> list = new ArrayList<>();
                for (PycInstall t : tariffs) {
                    list.add(estimate(t, num(p, "begion_lat"), num(p, "begion_lon"), num(p, "end_lat"), num(p, "end_lon")));
                }
                return reply(a, true, null, list);
            }
            case "getPassengerOverOrder": {
                List<PycOrder> run = new ArrayList<>(), complete = new ArrayList<>();
                for (PycOrder o : orders.values()) {
                    if (o.getPassengerId().equals(u.getPassengerId())) {
                        (RUNNING.contains(o.getOrderState()) ? run : complete).add(0, o);
                    }
                }
                int from = Math.min(complete.size(), (Integer.parseInt(p.get("pageNo")) - 1) * 10);
                Map<String, Object> data = new HashMap<>();
                data.put("complete", complete.subList(from, Math.min(complete.size(), from + 10)));
                data.put("run", run);
                return reply(a, true, null, data);
            }
            case "updateBaiduChannelid":
                u.setBaiduChannelid(p.get("channelId"));
                return reply(a, true, null, null);
            case "deleteOrder": {
                PycOrder o = orders.get(p.get("orderId"));
                if (o == null || !o.getPassengerId().equals(u.getPassengerId())) return reply(a, false, "订单不存在", null);
                if (RUNNING.contains(o.getOrderState())) return reply(a, false, "进行中的订单不能删除", null);
                orders.remove(o.getOrderId());
                return reply(a, true, "删除成功", null);
            }
            case "AppSignServlet": {
                String fee = money(p.get("money"));
                if (fee == null) return reply(a, false, "充值金额不正确", null);
                String info = "partner=\"2088000000000000\"&seller_id=\"pay@server.example\"&out_trade_no=\"" + tradeNo()
                        + "\"&subject=\"余额充值\"&body=\"" + u.getPassengerTelephone() + "\"&total_fee=\"" + fee
                        + "\"&notify_url=\"http://server.example:188/AlipayNotifyServlet\"&service=\"mobile.securitypay.pay\""
                        + "&payment_type=\"1\"&_input_charset=\"utf-8\"&it_b_pay=\"30m\"";
                // Alipay answers are signed with an RSA key pair made here on first use and kept
                // only in memory. No payment service holds its public key, so it cannot check the
                // sign.
                if (alipayKey == null) {
                    KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
                    g.initialize(1024);
                    alipayKey = g.generateKeyPair();
                }
                Signature sig = Signature.getInstance("SHA1withRSA");
                sig.initSign(alipayKey.getPrivate());
                sig.update(utf8(info));
                String sign = URLEncoder.encode(Base64.getEncoder().encodeToString(sig.sign()), "UTF-8");
                return reply(a, true, null, info + "&sign=\"" + sign + "\"&sign_type=\"RSA\"");
            }
            case "AppWxSignServlet": {
                String fee = money(p.get("money"));
                if (fee == null) return reply(a, false, "充值金额不正确", null);
                WeixinPayBean b = new WeixinPayBean();
                b.appid = Constant.APP_ID;
                b.partnerid = WX_MCH_ID;
                b.prepayid = "wx" + tradeNo();
                b.noncestr = md5(UUID.randomUUID().toString());
                b.timestamp = seconds();
                b.packageValue = "Sign=WXPay";
                b.sign = md5("appid=" + b.appid + "&noncestr=" + b.noncestr + "&package=" + b.packageValue + "&partnerid="
                        + b.partnerid + "&prepayid=" + b.prepayid + "&timestamp=" + b.timestamp + "&key=" + WX_KEY).toUpperCase();
                System.out.println("[stand-in] WeChat prepay " + b.prepayid + " for " + fee + " yuan, unpaid");
                return reply(a, true, null, b);
            }
            case "passengerPosition": {
                List<PycDriver> near = new ArrayList<>();
                for (PycDriver d : freeDrivers()) {
                    if (km(d.getLatitude(), d.getLongitude(), num(p, "passenger_lat"), num(p, "passenger_lon")) <= 5) near.add(d);
                }
                return reply(a, true, null, near);
            }
            case "sendOrder":
                return sendOrder(a, p);
            case "passengerCancleOrder": {
                PycOrder o = orders.get(p.get("order_id"));
                if (o == null) return reply(a, false, "订单不存在", null);
                int s = o.getOrderState();
                if (s != PycOrder.等待接单 && s != PycOrder.已接单 && s != PycOrder.司机已到达 && s != PycOrder.预约成功) {
                    return reply(a, false, "订单已不能取消", null);
                }
                o.setOrderState(PycOrder.已取消订单);
                o.setOrderCancleDescribe(p.get("order_cancle_describe"));
                return reply(a, true, "订单已取消", o);
            }
            case "getMoney": {
                PycPassenger user = userById(p.get("passenger_id"));
                return user == null ? reply(a, false, "用户不存在", null)
                        : reply(a, true, null, String.format("%.2f", user.getPassengerMoney()));
            }
            case "getOrderInfo_Details": {
                PycOrder o = orders.get(p.get("order_id"));
                return o == null ? reply(a, false, "订单不存在", null) : reply(a, true, null, o);
            }
            default:
                return null; // no such action: an empty answer
        }
    }

    private String sendOrder(String a, Map<String, String> p) throws Exception {
        PycPassenger user = userById(p.get("passenger_id"));
        PycInstall tariff = null;
        for (PycInstall t : tariffs) {
            if (t.getId().equals(p.get("install_id"))) tariff = t;
        }
        if (user == null || tariff == null) return reply(a, false, user == null ? "用户不存在" : "车型不存在", null);
        double bLat = num(p, "begion_lat"), bLon = num(p, "begion_lon"), eLat = num(p, "end_lat"), eLon = num(p, "end_lon");
        PycInstall e = estimate(tariff, bLat, bLon, eLat, eLon);
        PycOrder o = new PycOrder();
        String time = p.get("order_time");
        if ("现在".equals(time)) {
            o.setOrderState(PycOrder.等待接单);
        } else {
            Date d = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time);
            if (!d.after(new Date())) return reply(a, false, "出发时间已过,请重新选择", null);
            o.setOrderTime(new Timestamp(d.getTime()));
            o.setOrderState(PycOrder.预约成功);
        }
        o.setOrderId(UUID.randomUUID().toString().replace("-", ""));
        o.setOrderNo(tradeNo());
        o.setPassengerId(user.getPassengerId());
        o.setOrderType(Integer.valueOf(p.get("order_type")));
        o.setOrderAddTime(seconds());
        o.setBegionLat(bLat);
        o.setBegionLon(bLon);
        o.setBegionAddress(p.get("begion_address"));
        o.setEndLat(eLat);
        o.setEndLon(eLon);
        o.setEndAddress(p.get("end_address"));
        o.setOrderComputeMileage(e.getDistance() + "");
        o.setOrderComputeTime(e.getDuration());
        o.setOrderComputeMoney(e.getMoney());
        orders.put(o.getOrderId(), o);
        lastOrderId = o.getOrderId();
        String answer = reply(a, true, null, o);
        if (takeNext) {
            takeNext = false;
            takeOrder(o.getOrderId());
        }
        return answer;
    }

    /** A tariff's fare for the straight line from begin to end, at 30 km/h, by the server's clock. */
    private PycInstall estimate(PycInstall t, double bLat, double bLon, double eLat, double eLon) {
        PycInstall e = gson.fromJson(gson.toJson(t), PycInstall.class);
        double distance = Math.round(km(bLat, bLon, eLat, eLon) * 10) / 10.0;
        int duration = (int) Math.max(1, Math.round(distance * 2));
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        boolean night = t.getNightStart() > t.getNightEnd() ? hour >= t.getNightStart() || hour < t.getNightEnd()
                : hour >= t.getNightStart() && hour < t.getNightEnd();
        double money = t.getStartingFee() + Math.max(0, distance - t.getMileage()) * t.getMilestonesPayment()
                + Math.max(0, duration - t.getTime()) * t.getLongTimeCost() + Math.max(0, distance - t.getFar()) * t.getFarFee();
        money = money * t.getMultiple() * (night ? t.getFee() : 1);
        JsonObject city = nearestCity(bLat, bLon);
        e.setCityID(city == null ? null : city.get("areaCode").getAsString());
        e.setDistance(distance);
        e.setDuration(duration);
        e.setMoney(Math.round(money * 10) / 10.0);
        e.setSheng(String.format("%.1f", e.getMoney() * REBATE));
        return e;
    }

    /** The city whose centre is nearest, if within 60 km. */
    private JsonObject nearestCity(double lat, double lon) {
        JsonObject best = null;
        double bestKm = 60;
        for (JsonElement c : cities) {
            double d = km(lat, lon, c.getAsJsonObject().get("lat").getAsDouble(), c.getAsJsonObject().get("lng").getAsDouble());
            if (d <= bestKm) {
                best = c.getAsJsonObject();
                bestKm = d;
            }
        }
        return best;
    }

    private List<PycDriver> freeDrivers() {
        List<PycDriver> free = new ArrayList<>(drivers);
        for (PycOrder o : orders.values()) {
            if (o.getDriverId() != null && RUNNING.contains(o.getOrderState())) {
                free.removeIf(d -> d.getDriverId().equals(o.getDriverId()));
            }
        }
        return free;
    }

    /** The user named by token_name when token is AppContext.getToken's value for this minute or the one before. */
    private PycPassenger tokenUser(Map<String, String> p) {
        PycPassenger u = users.get(p.get("token_name"));
        if (u == null || p.get("token") == null) return null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm");
        long now = System.currentTimeMillis();
        for (long t : new long[]{now, now - 60000}) {
            if (p.get("token").equals(md5(sdf.format(new Date(t)) + md5(u.getAppstr())))) return u;
        }
        return null;
    }

    private PycPassenger userById(String id) {
        for (PycPassenger u : users.values()) {
            if (u.getPassengerId().equals(id)) return u;
        }
        return null;
    }

    private String reply(String action, boolean ok, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (JSON_STYLE.contains(action)) {
            m.put("success", ok);
            m.put("msg", msg);
            m.put("obj", data);
        } else {
            m.put("result", ok ? "1" : "0");
            m.put("message", msg);
            m.put("data", data);
        }
        return gson.toJson(m);
    }

    /** Form fields of the query and the body; a "para" field is decrypted and its fields added. */
    private Map<String, String> params(HttpExchange ex) throws Exception {
        Map<String, String> p = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        String para = p.remove("para");
        if (para != null) {
            // SendNetMessage posts para unencoded, so a '+' of the Base64 text arrives as a space
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(utf8(Constants.key), "AES"), new IvParameterSpec(utf8(Constants.iv)));
            String json = new String(c.doFinal(Base64.getMimeDecoder().decode(para.replace(' ', '+'))), StandardCharsets.UTF_8);
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
                p.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString());
            }
        }
        return p;
    }

    private String versionFile() {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<update>\n<title>发现新版本 " + version + "</title>\n<version>"
                + version + "</version>\n" + (minVersion == null ? "" : "<min-version>" + minVersion + "</min-version>\n")
                + "<explain>" + versionText.replace("&", "&amp;").replace("<", "&lt;") + "</explain>\n<url>"
                + apkUrl.replace("&", "***") + "</url>\n</update>\n";
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static void askToStop(int port) {
        try {
            new URL("http://127.0.0.1:" + port + "/standin/stop?pid=" + ProcessHandle.current().pid()).openConnection(Proxy.NO_PROXY).getInputStream().close();
        } catch (IOException ignored) {
            // not a stand-in, or already gone: the bind is tried again anyway
        }
    }

    /** Great-circle distance in km. */
    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    /** A positive amount as "0.00", or null. */
    private static String money(String s) {
        try {
            double m = Double.parseDouble(s);
            return m > 0 && !Double.isInfinite(m) ? String.format("%.2f", m) : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static double num(Map<String, String> p, String key) {
        return Double.parseDouble(p.get(key));
    }

    private String tradeNo() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%06d", random.nextInt(1000000));
    }

    private static int seconds() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    private static byte[] utf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(utf8(s))) hex.append(String.format("%02x", b & 0xff));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException ignored) {
            Thread.currentThread().interrupt();
        }
    }
}

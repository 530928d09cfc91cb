/*
 * Collects page-visit and home-page click records and sends them to a log service in batches.
 * Every call hands its work to one background thread: saveData inserts a StatisticsBean through
 * dao(), which opens the database on first use, and upDate reads all stored records, posts them in
 * one signed, compressed request built by putLogs, and empties the table only on a successful
 * answer. Failed inserts and uploads are only logged.
 */
package com.c.tticar.common.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.c.tticar.TTICarApp;
import com.c.tticar.common.entity.StatisticsBean;
import com.c.tticar.sqlite.DaoSession;
import com.c.tticar.sqlite.StatisticsBeanDao;
import com.c.tticarc.entity.StsLogBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.Deflater;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 页面访问和首页点击统计.
 * 记录先存进本地数据库(greenDAO, 表STATISTICS_BEAN), 服务器发来日志服务的临时凭证(stsLog)后,
 * 用阿里云日志服务的PutLogs接口(JSON格式, deflate压缩, LOG签名)上传, 上传成功后删除本地记录.
 * 所有数据库和网络操作都在一个后台线程上依次执行.
 */
public class DataStatisticsUtil {

    private static final String TAG = "DataStatisticsUtil";
    private static final String DB_NAME = "tticar-statistics.db";
    private static final int DB_VERSION = 1;

    /**
     * One thread runs every database and network task in submission order, so the blocking HTTP
     * call and database work never run at once.
     */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    private static final OkHttpClient HTTP = new OkHttpClient();

    private static DaoSession daoSession;

    private DataStatisticsUtil() {
    }

    /**
     * 打开统计数据库(没有表时建表), 之后的记录直接写入; 启动页调用.
     */
    public static void getInsert() {
        // Only warms up the database; saveData and upDate open it lazily through dao() anyway.
        WORKER.execute(DataStatisticsUtil::dao);
    }

    /**
     * 记录一次页面访问: type为页面类名, refid为页面相关的业务id(没有时为"").
     */
    public static void saveData(String type, String refid) {
        // Taken on the caller's thread, so the record keeps the moment of the visit even when the
        // queue is busy; stored as millisecond text.
        final String ctime = String.valueOf(System.currentTimeMillis());
        WORKER.execute(() -> {
            try {
                dao().insert(new StatisticsBean(type, refid, ctime));
            } catch (RuntimeException e) {
                Log.e(TAG, "save statistics", e);
            }
        });
    }

    /**
     * 记录一次首页点击: index为点击位置(楼层id_模块id), refid记为"点击目标类型_目标id".
     */
    public static void saveDataClick(String index, String type, String id) {
        // Example: index "3_12", type "goods" and id "88" store type "3_12" and refid "goods_88".
        saveData(index, type + "_" + id);
    }

    /**
     * 用服务器发来的日志服务临时凭证上传本地记录, 成功后删除已上传的记录.
     */
    public static void upDate(StsLogBean sts) {
        // Without endpoint, project or logstore no request can be built, so nothing is queued and
        // the records wait for a later call.
        if (sts == null || TextUtils.isEmpty(sts.getEndpoint()) || TextUtils.isEmpty(sts.getProject())
                || TextUtils.isEmpty(sts.getLogStore())) {
            return;
        }
        WORKER.execute(() -> {
            try {
                StatisticsBeanDao dao = dao();
                List<StatisticsBean> records = dao.loadAll();
                if (records.isEmpty()) {
                    return;
                }
                // On a failed response or an exception the table is left as it is, so the same
                // records are sent again next time.
                if (putLogs(sts, records)) {
                    // 记录没有主键, 按条删除不了; 这个线程上读出之后没有再写入, 表里就是刚上传的记录
                    dao.deleteAll();
                }
            } catch (Exception e) {
                Log.e(TAG, "upload statistics", e);
            }
        });
    }

    /**
     * synchronized keeps two callers from building two sessions; with IdentityScopeType.None
     * loaded entities aren't cached.
     */
    private static synchronized StatisticsBeanDao dao() {
        if (daoSession == null) {
            Context context = TTICarApp.getInstanse();
            // getWritableDatabase runs OpenHelper.onCreate on the first open, so the table exists
            // before the first insert.
            Database db = new StandardDatabase(new OpenHelper(context).getWritableDatabase());
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> configs = new HashMap<>();
            configs.put(StatisticsBeanDao.class, new DaoConfig(db, StatisticsBeanDao.class));
            daoSession = new DaoSession(db, IdentityScopeType.None, configs);
        }
        return daoSession.getStatisticsBeanDao();
    }

    private static class OpenHelper extends SQLiteOpenHelper {

        OpenHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            StatisticsBeanDao.createTable(new StandardDatabase(db), true);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Any version change drops the table together with its unsent records, then rebuilds
            // it.
            StatisticsBeanDao.dropTable(new StandardDatabase(db), true);
            onCreate(db);
        }
    }

    // ------------------------------ 阿里云日志服务 PutLogs ------------------------------

    private static boolean putLogs(StsLogBean sts, List<StatisticsBean> records) throws Exception {
        JSONObject group = new JSONObject();
        group.put("__topic__", "statistics");
        group.put("__source__", ConnecStatusUtils.getAndroidId(TTICarApp.getInstanse()));
        JSONArray logs = new JSONArray();
        for (StatisticsBean record : records) {
            JSONObject log = new JSONObject();
            log.put("type", nullToEmpty(record.getType()));
            log.put("refid", nullToEmpty(record.getRefid()));
            log.put("ctime", nullToEmpty(record.getCtime()));
            // __time__ is in whole seconds: ctime "12345678" gives 12345.
            log.put("__time__", seconds(record.getCtime()));
            logs.put(log);
        }
        group.put("__logs__", logs);

        // x-log-bodyrawsize is the UTF-8 length before compression, while Content-MD5 covers the
        // deflated bytes actually sent.
        byte[] raw = group.toString().getBytes("UTF-8");
        byte[] body = deflate(raw);
        String resource = "/logstores/" + sts.getLogStore() + "/shards/lb";
        String contentType = "application/json";
        String contentMd5 = md5Hex(body);
        String date = gmtDate();

        // The signed text is verb, MD5, content type and date, then each x-acs-/x-log- header as
        // name:value in name order, then the resource; it carries the same values as the headers
        // set below.
        StringBuilder sign = new StringBuilder("POST\n")
                .append(contentMd5).append('\n')
                .append(contentType).append('\n')
                .append(date).append('\n');
        if (!TextUtils.isEmpty(sts.getSecurityToken())) {
            sign.append("x-acs-security-token:").append(sts.getSecurityToken()).append('\n');
        }
        sign.append("x-log-apiversion:0.6.0\n")
                .append("x-log-bodyrawsize:").append(raw.length).append('\n')
                .append("x-log-compresstype:deflate\n")
                .append("x-log-signaturemethod:hmac-sha1\n")
                .append(resource);

        HttpUrl url = HttpUrl.parse(endpointUrl(sts) + resource);
        // The port joins Host only when it isn't the scheme's default: host H on port 8080 gives
        // "project.H:8080", on https port 443 just "project.H". Authorization is the key id plus
        // the Base64 HMAC-SHA1 of the signed text.
        Request.Builder request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(MediaType.parse(contentType), body))
                .header("Host", sts.getProject() + "." + url.host()
                        + (url.port() == HttpUrl.defaultPort(url.scheme()) ? "" : ":" + url.port()))
                .header("Date", date)
                .header("Content-MD5", contentMd5)
                .header("x-log-apiversion", "0.6.0")
                .header("x-log-signaturemethod", "hmac-sha1")
                .header("x-log-bodyrawsize", String.valueOf(raw.length))
                .header("x-log-compresstype", "deflate")
                .header("Authorization", "LOG " + sts.getAccessKeyId() + ":"
                        + hmacSha1(sign.toString(), nullToEmpty(sts.getAccessKeySecret())));
        // Sent only when it was also signed above, so the signed text and the headers match.
        if (!TextUtils.isEmpty(sts.getSecurityToken())) {
            request.header("x-acs-security-token", sts.getSecurityToken());
        }
        // try-with-resources closes the response; any code outside 200-299 returns false and keeps
        // the records.
        try (Response response = HTTP.newCall(request.build()).execute()) {
            if (!response.isSuccessful()) {
                Log.w(TAG, "put logs: HTTP " + response.code());
            }
            return response.isSuccessful();
        }
    }

    /**
     * 日志服务的地址是 <project>.<endpoint>: 请求发往endpoint, project写在Host头里(同用IP访问日志服务),
     * 所以endpoint是不带project子域名的主机(如测试环境的服务器)时也能送到; endpoint没有写协议时用http.
     */
    private static String endpointUrl(StsLogBean sts) {
        String endpoint = sts.getEndpoint();
        String scheme = "http://";
        int index = endpoint.indexOf("://");
        if (index >= 0) {
            scheme = endpoint.substring(0, index + 3);
            endpoint = endpoint.substring(index + 3);
        }
        if (endpoint.endsWith("/")) {
            endpoint = endpoint.substring(0, endpoint.length() - 1);
        }
        return scheme + endpoint;
    }

    private static long seconds(String ctime) {
        try {
            // A ctime that isn't a number falls back to the current time.
            return Long.parseLong(ctime) / 1000;
        } catch (NumberFormatException e) {
            return System.currentTimeMillis() / 1000;
        }
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    private static byte[] deflate(byte[] input) {
        Deflater deflater = new Deflater();
        deflater.setInput(input);
        deflater.finish();
        // The default Deflater writes zlib-wrapped output; the loop drains up to 4096 bytes per
        // pass until finished(), and end() frees its native memory.
        ByteArrayOutputStream out = new ByteArrayOutputStream(input.length);
        byte[] buffer = new byte[4096];
        while (!deflater.finished()) {
            int count = deflater.deflate(buffer);
            out.write(buffer, 0, count);
        }
        deflater.end();
        return out.toByteArray();
    }

    private static String md5Hex(byte[] data) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(data);
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            // Masking with 0xff keeps negative bytes to two digits; the result is 32 upper-case
            // hex characters.
            hex.append(String.format(Locale.US, "%02X", b & 0xff));
        }
        return hex.toString();
    }

    private static String hmacSha1(String data, String key) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA1"));
        // NO_WRAP leaves out the line break Base64 would add, which a header value can't hold.
        return Base64.encodeToString(mac.doFinal(data.getBytes("UTF-8")), Base64.NO_WRAP);
    }

    private static String gmtDate() {
        // Locale.US keeps day and month names in English whatever the device settings, and the GMT
        // zone matches the literal suffix.
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date());
    }
}

/*
 * Uploads and deletes files in a fixed bucket through one cached OSS client, whose endpoint and
 * credential URL both come from the current server base address. Every public call goes through
 * client(), which rebuilds the client when that address has changed, so switching servers takes
 * effect on the next call. Uploading is two steps: uploadSync2 assigns a fresh object key and
 * wraps the local path in a request. Then either uploadSync sends it on the calling thread, or
 * asyncPutObject hands it to the SDK with a callback.
 */
package com.c.tticar.common.utils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.c.tticar.Api;
import com.c.tticar.TTICarApp;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * 图片上传到阿里云OSS.
 * OSS的地址是商城服务器的地址(Api.getBaseUrl()), 临时凭证(STS)由服务器的 store/sts/oss 发放
 * (应答 {"StatusCode":200,"AccessKeyId":..,"AccessKeySecret":..,"SecurityToken":..,"Expiration":..}).
 * 文件名(objectKey) = 目录/日期/随机串.扩展名, 目录见{@link NameSpace}; 业务接口里保存的就是这个objectKey.
 */
public class OssFileUploadUtil {

    /**
     * 存放商城图片的bucket
     */
    public static final String BUCKET = "tticar";

    /**
     * 各业务的图片目录
     */
    public enum NameSpace {
        /** 头像 */
        AVATAR("avatar"),
        /** 店铺照片 */
        STOREPHOTO("store/photo"),
        /** 营业执照 */
        BUSINESSLICENSE("store/license"),
        /** 提现认证的授权书 */
        USERAUTH("user/auth"),
        /** 提现认证的身份证 */
        USERCARD("user/card"),
        /** 评价晒图 */
        PUBLISHEVALUATE("evaluate"),
        /** 申请售后的凭证 */
        APPLYAFTERSALE("aftersale");

        private final String dir;

        NameSpace(String dir) {
            this.dir = dir;
        }

        public String getDir() {
            return dir;
        }
    }

    private static OSS oss;
    /**
     * the server address the client was made for (the setting is read on every call)
     */
    private static String ossServer;

    private OssFileUploadUtil() {
    }

    private static synchronized OSS client() {
        String server = Api.getBaseUrl();
        // Rebuilding only when the address changes keeps one client, with its credential provider,
        // across calls. The check runs under the class lock, so two threads cannot both build one.
        if (oss == null || !server.equals(ossServer)) {
            // Temporary credentials come from this path on the same server that the files go to.
            OSSAuthCredentialsProvider credentials = new OSSAuthCredentialsProvider(server + "store/sts/oss");
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000);
            conf.setSocketTimeout(15 * 1000);
            conf.setMaxErrorRetry(2);
            // 服务器地址被当作IP时(测试环境下任何主机名都是), 请求的Host头取自这里
            conf.setIpWithHeader(java.net.URI.create(server).getRawAuthority());
            oss = new OSSClient(TTICarApp.getInstanse(), server, credentials, conf);
            ossServer = server;
        }
        return oss;
    }

    /**
     * 本地文件对应的新objectKey
     */
    private static String objectKey(String localPath, NameSpace nameSpace) {
        String ext = "";
        // Only a dot after the last slash marks an extension: "/sdcard/IMG_1.JPG" gives ".jpg",
        // while "/sdcard/a.b/photo" gives none, and a null path gives none.
        int dot = localPath == null ? -1 : localPath.lastIndexOf('.');
        if (dot >= 0 && dot > localPath.lastIndexOf('/')) {
            ext = localPath.substring(dot).toLowerCase(Locale.US);
        }
        // The day folder uses the device's local date and time zone.
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        // The result looks like avatar/<yyyyMMdd>/<32 hex characters>.jpg. The dashless UUID keeps
        // keys from different uploads apart.
        return nameSpace.getDir() + "/" + day + "/" + UUID.randomUUID().toString().replace("-", "") + ext;
    }

    /**
     * 同步上传本地文件(在后台线程调用); 返回的请求里getObjectKey()是服务器上的文件名, 失败时抛异常.
     */
    public static PutObjectRequest uploadSync(String localPath, NameSpace nameSpace) throws ClientException, ServiceException {
        // The key is assigned before sending, so the caller reads it back from the returned
        // request with getObjectKey().
        PutObjectRequest put = uploadSync2(localPath, nameSpace);
        client().putObject(put);
        return put;
    }

    /**
     * 只生成本地文件的上传请求(分配objectKey), 不上传; 由asyncPutObject上传.
     */
    public static PutObjectRequest uploadSync2(String localPath, NameSpace nameSpace) {
        return new PutObjectRequest(BUCKET, objectKey(localPath, nameSpace), localPath);
    }

    /**
     * 异步上传, 结果通过callback返回(在后台线程).
     */
    @SuppressWarnings("unchecked")
    public static void asyncPutObject(PutObjectRequest put, OSSCompletedCallback callback) {
        client().asyncPutObject(put, callback);
    }

    /**
     * 同步删除服务器上的文件(在后台线程调用).
     */
    public static DeleteObjectRequest deleteSync(String objectKey) throws ClientException, ServiceException {
        DeleteObjectRequest delete = new DeleteObjectRequest(BUCKET, objectKey);
        client().deleteObject(delete);
        return delete;
    }

    /**
     * 同步删除服务器上的文件(在后台线程调用).
     */
    public static void deleteFile(String objectKey) throws ClientException, ServiceException {
        // Same as deleteSync, but the request is dropped.
        deleteSync(objectKey);
    }

    /**
     * 异步删除服务器上的文件, 结果通过callback返回(在后台线程).
     */
    @SuppressWarnings("unchecked")
    public static void deleteFile(String objectKey, OSSCompletedCallback callback) {
        client().asyncDeleteObject(new DeleteObjectRequest(BUCKET, objectKey), callback);
    }
}

/*
 * Downloads an app update APK inside a service and then either offers it for install or records it
 * for later. onStartCommand reads the intent extras and, when progress is requested, posts a
 * notification; it then subscribes to a download whose body saveFile writes to saveName on an IO
 * thread before copySdcardFile duplicates it. Progress flows from saveFile on the IO thread
 * through mHander to Message on the main thread, which reposts updateNotification. Once the copy
 * exists, the main-thread subscriber either stores its path silently or posts an install
 * notification. EventBus registration in onCreate lets a CloseServiceEvent stop the service, and
 * onDestroy disposes the download.
 */
package com.c.tticar.ui.update;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.c.tticar.Api;
import com.c.tticar.R;
import com.c.tticar.TTICarApp;
import com.c.tticar.common.entity.UpdateAppInfoEntity;
import com.c.tticar.common.utils.persistence.FastData;
import com.c.tticar.ui.MainActivity;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpdateService extends Service {

    /**
     * Opens MainActivity single-top; only the in-progress notification uses it, through
     * updatePendingIntent.
     */
    private Intent updateIntent = null;

    /**
     * Last built notification. saveFile rebuilds it on the IO thread and Message posts it on the
     * main thread.
     */
    private Notification updateNotification = null;

    /**
     * Assigned only when showProgress is true, so it stays null in the silent flow; the error
     * handler checks for that.
     */
    private NotificationManager updateNotificationManager = null;

    private PendingIntent updatePendingIntent = null;
    /**
     * Chooses between the visible notification flow and the silent flow in which the APK path is
     * only stored.
     */
    private boolean showProgress = false;

    /**
     * Kept as a field so saveFile can change the text of the progress notification and rebuild it.
     */
    private Notification.Builder builder;
    /**
     * Persisted next to the APK path once the copy exists.
     */
    private String serverVersionName = "";
    /**
     * Holds the download subscription so onDestroy can cancel it.
     */
    private Disposable disposable;
    /**
     * saveName and saveDirect are set only when external storage is mounted; saveFile relies on
     * both.
     */
    private File saveName;
    private File saveDirect;

        /**
         * Ignores its argument and reposts the current notification under id 0, the same id used
         * at start and on completion, so each post replaces the last.
         */
        public void Message(int message) {
        updateNotificationManager.notify(0, updateNotification);
    }

    /**
     * Holds the service weakly so a queued progress message doesn't keep a destroyed service
     * reachable.
     */
    private static class MyHandler extends Handler {
        private WeakReference<UpdateService> mContext;
        public MyHandler(UpdateService activity) {
            mContext = new WeakReference<UpdateService>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            UpdateService brandActivity = mContext.get();
            // A message that arrives after the service has been collected is dropped.
            if (mContext != null && brandActivity != null) {
                brandActivity.Message(msg.what);
            }
        }
    }

    /**
     * Built during construction on the main thread, so handleMessage runs on the main looper.
     */
    private Handler mHander = new MyHandler(this);

    public UpdateService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder, but getService always returns this same service.
        return new UpdateBinder();
    }

    /**
     * Delivered on the main thread; it only arrives while the registration from onCreate is
     * active.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseServiceEvent event) {
        stopSelf();
    }

    public class UpdateBinder extends Binder {
        public UpdateService getService() {
            return UpdateService.this;
        }
    }

    /**
     * Copies the file in 1024-byte chunks; read returns -1 at the end, which stops the loop.
     */
    public void copySdcardFile(String oldPath, String newPath) {
        InputStream inStream = null;
        FileOutputStream fs = null;
        try {
            int bites = 0;
            inStream = new FileInputStream(oldPath); //读入原文件
            fs = new FileOutputStream(newPath);
            byte[] buffer = new byte[1024];
            while ((bites = inStream.read(buffer)) > 0) {
                fs.write(buffer, 0, bites);
            }
            inStream.close();
            fs.close();
        } catch (Exception e) {
            // Removing a partial copy matters because the subscriber decides success by whether
            // the copy file exists.
            new File(newPath).delete();
        } finally {
            try {
                if (inStream != null)
                    inStream.close();
                if (fs != null)
                    fs.close();
            } catch (IOException e) {
                Log.e("copySdcardFile", "", e);
            }
        }
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("showProgress", "onStartCommand");
        // With no intent there are no extras to act on, so only this start request is stopped and
        // no restart is asked for.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            saveDirect = new File(UpdateAppInfoEntity.ARK_SAVE_DIR);
            saveName = new File(UpdateAppInfoEntity.ORIGINAL_APK_FILE_PATH);
        }
        // Defaults to false when the extra is absent, which selects the silent flow.
        showProgress = intent.getBooleanExtra("showProgress", false);
        serverVersionName = intent.getStringExtra("downloadServerVersionName");
        updateIntent = new Intent(this, MainActivity.class);
        updateIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (showProgress) {
            updatePendingIntent = PendingIntent.getActivity(this, 0, updateIntent, 0);
            updateNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // From Android O a notification needs a channel; creating one with an existing id
            // leaves it in place.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String id = "channel_1";
                String description = "channel_name_1";
                NotificationChannel mChannel = new NotificationChannel(id, description, NotificationManager.IMPORTANCE_HIGH);
                updateNotificationManager.createNotificationChannel(mChannel);
                // The text starts at "5%" before any bytes have arrived.
                builder = new Notification.Builder(this, id)
                        .setAutoCancel(true)
                        .setTicker("开始下载")
                        .setSmallIcon(R.mipmap.pushlogo)
                        .setContentTitle("示例车行门店版下载进度")
                        .setContentText("5%")
                        .setWhen(System.currentTimeMillis())
                        .setContentIntent(updatePendingIntent);
                updateNotification = builder.build();
            } else {
                builder = new Notification.Builder(this)
                        .setAutoCancel(true)
                        .setTicker("开始下载")
                        .setSmallIcon(R.mipmap.pushlogo)
                        .setContentTitle("示例车行门店版下载进度")
                        .setContentText("5%")
                        .setWhen(System.currentTimeMillis())
                        .setContentIntent(updatePendingIntent);
                updateNotification = builder.build();
            }
            updateNotificationManager.notify(0, updateNotification);
        }

        // Records the analytics event before the download begins.
        MobclickAgent.onEvent(this, "aa_store_noInstall");
        try {
            // doOnEach runs on the IO scheduler, so the blocking file writes in saveFile stay off
            // the main thread.
            disposable = Api.getApiServiceInstance().downloadAPK(UpdateAppInfoEntity.getInstance().getDownloadURL())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doOnEach(responseBody -> {
                        // doOnEach also sees error and completion signals; here they are only
                        // logged, and an error still reaches the error handler below.
                        boolean onNext = responseBody.isOnNext();
                        if (onNext) {
                            ResponseBody value = responseBody.getValue();
                            long fileSizeDownloaded = saveFile(value);
                            // saveFile returns 0 on an IO failure, so a copy is made only after
                            // bytes were written.
                            if (fileSizeDownloaded > 0) {
                                File copyFile = new File(UpdateAppInfoEntity.COPY_APK_FILE_PATH);
                                copySdcardFile(saveName.getPath(), copyFile.getPath());
                            }
                        } else {
                            Log.e("TAG", "", responseBody.getError());
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(file -> {
                        // The result is decided only by whether the copy file exists; the emitted
                        // body itself is not used.
                        final File copyFile = new File(UpdateAppInfoEntity.COPY_APK_FILE_PATH);
                        if (copyFile.exists()) {
                            Log.d("showProgress", showProgress + copyFile.getPath());
                            // Silent flow: the server result is stored in TTICarApp.updater and a
                            // result of "0" opens DialogActivity; the path and version are saved
                            // and the service stops without waiting for that response.
                            if (!showProgress){
                                Api.getApiServiceInstance().bugly().observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                                            if (response.isSuccess()) {
                                                TTICarApp.updater = response.getResult();
                                                if (response.getResult().equals("0")) {
                                                    DialogActivity.open(this, "fromUpdateService");
                                                }
                                            }
                                        }
                                        , throwable -> {
                                            Log.d("TAG", "", throwable);
                                        });
                                FastData.setCopyApkFilePath(copyFile.getPath());
                                FastData.setDownloadApkVersion(serverVersionName);
                                stopSelf();
                                return;
                            }
                            MobclickAgent.onEvent(this, "aa_store_install");
                            Uri uri;
                            Intent installIntent = new Intent(Intent.ACTION_VIEW);
                            installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // From Android N a file URI can't be passed to another app, so a
                            // FileProvider content URI with a read grant is used; its authority
                            // must match the provider declared for the app.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                uri = FileProvider.getUriForFile(this, "com.c.tticar.provider", copyFile); // 参数一：当前的contex；参数二：包名 + .provider；参数三：申明的file
                                //对目标应用临时授权该Uri所代表的文件
                                installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            } else {
                                uri = Uri.fromFile(copyFile);
                            }
                            installIntent.setDataAndType(uri, "application/vnd.android.package-archive");

                            // Replaces the earlier pending intent so that tapping the finished
                            // notification launches the package installer.
                            this.updatePendingIntent = PendingIntent.getActivity(this, 0, installIntent, 0);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                String id = "channel_1";
                                String description = "channel_name_1";
                                NotificationChannel mChannel = new NotificationChannel(id, description, NotificationManager.IMPORTANCE_HIGH);
                                updateNotificationManager.createNotificationChannel(mChannel);
                                builder = new Notification.Builder(this, id)
                                        .setSmallIcon(R.mipmap.pushlogo)
                                        .setAutoCancel(true)
                                        .setWhen(System.currentTimeMillis())
                                        .setContentTitle("示例车行门店版")
                                        .setContentText("下载完成,点击安装")
                                        .setContentIntent(this.updatePendingIntent);
                            }else{
                                builder = new Notification.Builder(this)
                                        .setSmallIcon(R.mipmap.pushlogo)
                                        .setAutoCancel(true)
                                        .setWhen(System.currentTimeMillis())
                                        .setContentTitle("示例车行门店版")
                                        .setContentText("下载完成,点击安装")
                                        .setContentIntent(this.updatePendingIntent);
                            }
                            this.updateNotification = builder.build();
                            // Posting under id 0 replaces the progress notification with the
                            // install prompt.
                            updateNotificationManager.notify(0, updateNotification);
                            // Both flows store the copy path and version, so the APK can be found
                            // later.
                            FastData.setCopyApkFilePath(copyFile.getPath());
                            FastData.setDownloadApkVersion(serverVersionName);
                            //此处推出程序 无论下载 启动是否成功
                            Intent intentClose = new Intent("action.exit");
                            // Sent whether or not the installer starts; it reaches any receiver
                            // registered for "action.exit".
                            sendBroadcast(intentClose);

                        }
                    }, throwable -> {
                        Log.e("TAG", "", throwable);
                        // The manager is null in the silent flow, where no notification was
                        // posted.
                        if (updateNotificationManager != null) {
                            updateNotificationManager.cancel(0);
                        }
                        stopSelf();
                    });
        } catch (Error error) {
        }catch (Exception e){
        }

        // The two catches above swallow anything thrown while building the chain, so execution
        // always reaches this return.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("showProgress", "onCreate");
        EventBus.getDefault().register(this);
    }

    /**
     * Streams the body to saveName in 2048-byte chunks and returns the bytes written, or 0 on an
     * IO failure. Progress fires on the first chunk and afterwards when percent minus 5 exceeds
     * updateSaveSize, which grows only by 5. With total 1000: sum 20 gives 2%, it fires and the
     * counter becomes 5; the next update waits for 11%, the counter becomes 10, then 16%. A large
     * jump fires on each chunk until the counter catches up. An unknown length (total ≤ 0) gives
     * no updates.
     */
    public long saveFile(ResponseBody response) {
        long currentDownLoaded = 0;
        int updateSaveSize = 0;
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        try {
            is = response.byteStream();
            final long total = response.contentLength();
            if (!saveDirect.exists()) {
                saveDirect.mkdirs();
            }
            if (!saveName.exists()) {
                saveName.createNewFile();
            }
            // Opening the stream truncates any earlier download at this path.
            fos = new FileOutputStream(saveName);
            long sum = 0;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                currentDownLoaded = sum;
                if (showProgress) {
                    // 每下载5%左右更新一次数据
                    if (total > 0 && (updateSaveSize == 0 || (int) (sum * 100 / total) - 5 > updateSaveSize)) {
                        updateSaveSize += 5;
                        builder.setContentText((int) (sum * 100 / total) + "%").setContentTitle("正在下载");
                        this.updateNotification = builder.build();
                        // The builder is changed on the IO thread, but the notify call is handed
                        // to the main thread through the handler.
                        mHander.sendEmptyMessage(1);
                    }
                }
            }
            fos.flush();
        } catch (FileNotFoundException e) {
            // Returning 0 makes the caller skip the copy step.
            currentDownLoaded = 0;
            e.printStackTrace();
        } catch (IOException e) {
            currentDownLoaded = 0;
            e.printStackTrace();
        } finally {
            try {
                if (is != null)
                    is.close();
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                Log.e("saveFile", e.getMessage());
            }
        }
        return currentDownLoaded;
    }

    @Override
    public void onDestroy() {
        Log.d("showProgress", "service finish");
        // Cancels a download still in flight, for example when a CloseServiceEvent stops the
        // service.
        if (disposable != null) {
            disposable.dispose();
            Log.d("showProgress", "dispose" + disposable.isDisposed());
        }
        // Matches the registration in onCreate so no further events reach a destroyed service.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Deprecated
    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }
}

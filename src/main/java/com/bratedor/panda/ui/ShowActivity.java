/*
 * Runs the splash screen: it shows the app version, stores the screen size in AppConstants, logs
 * device and channel details, starts push and startup services, prepares storage folders, records
 * the day's login, then hands off to ShowSplashRunnable on a new thread. A RuntimeException from
 * the version lookup or from StartupHelper.init is printed and caught, so the rest of initData
 * still runs. initData reads the tv_version view, so the layout from initLayout must already be
 * set.
 */
package com.bratedor.panda.ui;

import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.bratedor.panda.R;
import com.bratedor.panda.ui.base.PandaBaseGeneralActivity;
import com.bratedor.panda.util.ChannelUtil;
import com.bratedor.panda.util.AppConstants;
import com.bratedor.panda.util.LoginRecordUtils;
import com.bratedor.panda.util.StartupHelper;
import com.ralvenor.lrmlibrary.log.Logger;
import com.ralvenor.lrmlibrary.util.AndroidUtil;
import com.ralvenor.lrmlibrary.util.DateUtils;

import java.io.File;
import java.io.IOException;

public class ShowActivity extends PandaBaseGeneralActivity {
    private static final int DEFAULT_STATE = 1;

    @Override
    public void onCreateExtras(Bundle savedInstanceState) {
    }

    @Override
    public void initViews() {
    }
    @Override
    public void initData() {
        try {
            ((TextView) findViewById(R.id.tv_version)).setText("Version " + AndroidUtil.getVersionName(this));
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        DisplayMetrics dm = new DisplayMetrics();
        //获取屏幕信息
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width and height in pixels go into static AppConstants fields, where any other code can
        // read the size measured here.
        AppConstants.screenWidth = dm.widthPixels;
        AppConstants.screenHeight = dm.heightPixels;
        Logger.logDebug("lrm", "welcome手机分辨率：宽为" + dm.widthPixels);
        Logger.logDebug("lrm", "welcome手机分辨率：高为" + dm.heightPixels);
        Logger.logDebug("lrm", "包名为" + getPackageName());
        Log.d("panda", "versionCode=" + AndroidUtil.getVersionCode(ShowActivity.this) + ",versionName=" + AndroidUtil.getVersionName(ShowActivity.this));
        Logger.logDebug("panda", "panda_channel.key=" + "UMENG_CHANNEL" + ",value=" + ChannelUtil.getChannel(this) + "\ttime:" + DateUtils.getCurrentDate());

        Logger.logDebug("panda","registationID="+JPushInterface.getRegistrationID(this));
        // Push setup is given the application context, so it is not tied to this activity's
        // lifetime.
        JPushInterface.init(getApplicationContext());

        try{
            StartupHelper.init(this);
        }catch (RuntimeException e){
            e.printStackTrace();
        }

        // Folders are made on the main thread before startBackgroundTask, so when storage is
        // mounted they already exist by the time that thread starts.
        createAppDirectories();

        LoginRecordUtils.recordDailyLogin(this);

        startBackgroundTask();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_welcome);
    }

    private void startBackgroundTask() {
        // No handle to the thread is kept, so it cannot be stopped or joined from here.
        new Thread(new ShowSplashRunnable(this)).start();
    }

    /**
     * 创建APP数据存储的一些文件夹
     */
    private void createAppDirectories() {
        Logger.logDebug("panda", "使用的根存储空间为" + AppConstants.BASE_DIR);
        // Without mounted external storage only a short toast is shown, and no folders or .nomedia
        // files are made.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(this, "未找到SD存储卡,可能影响某些功能的使用", Toast.LENGTH_SHORT).show();
        } else {
            File rootPath = new File(AppConstants.APP_DIR);
            if (!rootPath.exists()) {
                // mkdir creates one level only and its result is ignored, so a folder whose parent
                // is missing is silently left absent.
                rootPath.mkdir();
            }

            File cachePath = new File(AppConstants.CACHE_DIR);
            if (!cachePath.exists()) {
                cachePath.mkdir();
            }

            File dumpPath = new File(AppConstants.CRASH_DIR);
            if (!dumpPath.exists()) {
                dumpPath.mkdir();
            }

            File albumPath = new File(AppConstants.MEDIA_DIR);
            if (!albumPath.exists()) {
                albumPath.mkdir();
            }
            //文件加名称为.nomedia 使文件夹不被扫描到
            File nomediaFile;
            try {
                nomediaFile = new File(AppConstants.MEDIA_DIR, ".nomedia");
                // createNewFile returns false when the file already exists, so bb is false on
                // every launch after the first; each block catches its own IOException, so one
                // failure does not stop the other.
                boolean bb = nomediaFile.createNewFile();
                Logger.logDebug("lrm", "bb=" + bb);
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                nomediaFile = new File(AppConstants.CACHE_DIR, ".nomedia");
                boolean bb = nomediaFile.createNewFile();
                Logger.logDebug("lrm", "bb=" + bb);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}

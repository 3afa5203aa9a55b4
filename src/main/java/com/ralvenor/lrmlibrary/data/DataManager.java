package com.ralvenor.lrmlibrary.data;

import android.content.Context;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.DbUtils.DaoConfig;
import com.lidroid.xutils.HttpUtils;

/**
 * 用于管理数据的模块
 */
public class DataManager {
    private static HttpUtils httpUtils = null;
    public static DbUtils dbUtils = null; //数据库
    private static int timeout = 15000; //超时时间


    private DataManager() {

    }

    /**
     * 初始化DB
     */
    public synchronized static DbUtils getDbUtils(Context context,String dbName,int dbVersion) {
        // The first call creates the database; later calls return that same instance and ignore
        // their dbName and dbVersion.
        if(dbUtils == null) {
            DaoConfig config = new DaoConfig(context);
            config.setDbName(dbName);
            config.setDbVersion(dbVersion);
            dbUtils = DbUtils.create(config);
        }
        return dbUtils;
    }

    /**
     * 获取httpUtils
     */
    public synchronized static HttpUtils getHttpUtils() {
        if(httpUtils == null) {
            httpUtils = new HttpUtils(timeout);
        }
        return httpUtils;
    }

    /**
     * 设置超时时间
     * @param timeout 超时时间
     */
    public static void setTimeout(int timeout) {
        // This takes effect only before the first getHttpUtils call, which reads timeout once when
        // it builds the shared client.
        DataManager.timeout = timeout;
    }
    
}

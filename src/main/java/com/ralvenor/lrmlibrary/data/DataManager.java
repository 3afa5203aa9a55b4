/*
 * Sends HTTP requests through one shared HttpUtils and caches entities in one shared SQLite
 * database through DbUtils, and both are built lazily by the synchronized static getters. Each
 * instance keeps its context, database name and version only to pass them to getDbUtils. Because
 * the DbUtils is built once, the first call anywhere fixes the name and version for every later
 * instance. query and deleteAll turn trailing string arguments into equality conditions, and
 * database errors are printed and swallowed, so save and deleteAll give the caller no sign of
 * failure.
 */
package com.ralvenor.lrmlibrary.data;

import android.content.Context;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.DbUtils.DaoConfig;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.http.RequestParams;
import com.ralvenor.lrmlibrary.net.NetworkUtil;

import java.util.List;

/**
 * 用于管理数据的模块：发送请求（结果按结果类解析后回传），并在本地数据库中缓存数据
 */
public class DataManager<T> {
    private static HttpUtils httpUtils = null;
    public static DbUtils dbUtils = null; //数据库
    /**
     * Read only when the HttpUtils is first built, so setTimeout changes requests only if it runs
     * before the first getHttpUtils call; the default is 15000 ms.
     */
    private static int timeout = 15000; //超时时间

    private final Context context;
    private final String dbName;
    private final int dbVersion;

    public DataManager(Context context, String dbName, int dbVersion) {
        this.context = context;
        this.dbName = dbName;
        this.dbVersion = dbVersion;
    }

    /**
     * 发送请求。无网络时只回调onNetworkError；resultClass为null时只回传原始字符串（onParseResult），
     * 否则再把JSON解析成resultClass（须是IdEntity的子类）交给onSuccess。回调都在主线程。
     */
    public void request(String url, RequestParams params, Class<?> resultClass, LoadCallback callback) {
        // Checked first, so no request is sent while offline.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            callback.onNetworkError();
            return;
        }
        getHttpUtils().send(url, params, new RequestCallbackImpl(this, callback, resultClass));
    }

    /**
     * 查询缓存：columnsAndValues是成对的列名和值（可以没有），各条件都须相等。
     * @return 符合的行；表还不存在或查询失败时为null
     */
    public <E> List<E> query(Class<E> entityType, String... columnsAndValues) {
        Selector selector = Selector.from(entityType);
        // Arguments are read as name, value pairs and an odd final element is dropped:
        // ("city","x","age") adds only city = x, and no arguments adds no condition.
        for (int i = 0; i + 1 < columnsAndValues.length; i += 2) {
            selector.and(columnsAndValues[i], "=", columnsAndValues[i + 1]);
        }
        try {
            return getDbUtils(context, dbName, dbVersion).findAll(selector);
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 保存一个实体，或一个List中的全部实体
     */
    public void save(Object entityOrList) {
        try {
            // The List check comes first, so a list goes through saveAll rather than being saved
            // as one entity.
            if (entityOrList instanceof List) {
                getDbUtils(context, dbName, dbVersion).saveAll((List<?>) entityOrList);
            } else {
                getDbUtils(context, dbName, dbVersion).save(entityOrList);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 清空实体类对应的表；给出成对的列名和值时只删除各条件都相等的行
     */
    public void deleteAll(Class<?> entityType, String... columnsAndValues) {
        WhereBuilder where = WhereBuilder.b();
        // Pairs are read the same way as in query, and a trailing name without a value is ignored.
        for (int i = 0; i + 1 < columnsAndValues.length; i += 2) {
            where.and(columnsAndValues[i], "=", columnsAndValues[i + 1]);
        }
        try {
            getDbUtils(context, dbName, dbVersion).delete(entityType, where);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化DB
     */
    public synchronized static DbUtils getDbUtils(Context context,String dbName,int dbVersion) {
        // Later calls return this instance whatever name and version they pass.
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
        DataManager.timeout = timeout;
    }
    
}

/*
 * Keeps one row per user per day in the local pangda.db database, with a numlianxu counter that
 * grows over consecutive login days. recordDailyLogin reads the username from shared preferences
 * and fetches that user's earlier rows through loadLoginRecords. It then derives the counter from
 * the latest row and saves the new row.
 */
package com.bratedor.panda.util;

import android.content.Context;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.bratedor.panda.entity.LoginState;
import com.ralvenor.lrmlibrary.data.DataManager;
import com.ralvenor.lrmlibrary.log.Logger;
import com.ralvenor.lrmlibrary.util.DateUtils;
import com.ralvenor.lrmlibrary.util.SharedPrefsUtil;
import com.ralvenor.lrmlibrary.util.StringUtil;

import java.util.List;

public class LoginRecordUtils {
    /**
     * Returns the user's rows in ascending date order. It returns null for a null context, an
     * empty username, a missing database, a database error or a null result.
     */
    public static List<LoginState> loadLoginRecords(Context ctx,String username) {
        try {
            if (ctx == null || StringUtil.isEmpty(username)) {
                return null;
            }
            DbUtils dbUtils = DataManager.getDbUtils(ctx, "pangda.db", 1);
            if (dbUtils != null) {
                try {
                    List<LoginState> list = dbUtils.findAll(Selector.from(LoginState.class)
                            .where("phonenumber", "=", username).orderBy("date", false));
                    if(list != null){
                        Logger.logDebug("panda",username + "一共登录了" + list.size() + "天");
                        return list;
                    }
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Reached on every null path, including failures, so this log line does not prove a first
        // login.
        Logger.logDebug("panda",username + "第一次登录");
        return null;
    }

    public static void recordDailyLogin(Context mContext) {
        if (mContext != null) {
            try {
                String username = SharedPrefsUtil.get(mContext, "userInfo", "username", "")
                        .toString();
                if (StringUtil.isNotEmpty(username)) {
                    LoginState ls = new LoginState();
                    // Stays empty if reading the date throws, so the row is then keyed and
                    // compared with an empty date.
                    String currentDate = "";
                    try {
                        currentDate = DateUtils.getCurrentDate();
                    } catch (RuntimeException re) {
                        re.printStackTrace();
                    }

                    List<LoginState> lsList = loadLoginRecords(mContext, username);

                    // A null DbUtils makes saveOrUpdate throw a NullPointerException, which the
                    // outer catch absorbs, so nothing is saved.
                    DbUtils dbUtils = DataManager.getDbUtils(mContext,
                            "pangda.db",
                            1);

                    ls.setPhonenumber(username);
                    ls.setDate(currentDate);
                    // Keying by username and date makes a second login on the same day update that
                    // day's row instead of adding a new one.
                    ls.setId(username + "_" + ls.getDate());

                    if (lsList != null) {
                        if (lsList.size() == 0) {
                            ls.setNumlianxu(1);
                        } else {
                            // The list is sorted by ascending date, so the last row is the most
                            // recent login.
                            LoginState lastLs = lsList.get(lsList.size() - 1);
                            // Example: with a latest counter of 3, a difference of "1" gives 4,
                            // "5" resets it to 1 and "0" keeps 3. A negative or unparsable
                            // difference sets no counter here.
                            String diff = DateUtils.getDayDifference(currentDate, lastLs.getDate());
                            if(StringUtil.isNotEmpty(diff)){
                                try{
                                    Long lDiff = Long.parseLong(diff);
                                    if (lDiff == 1) {
                                        ls.setNumlianxu(lastLs.getNumlianxu()+1);
                                    } else if (lDiff > 1) {
                                        ls.setNumlianxu(1);
                                    } else if (lDiff == 0) {
                                        ls.setNumlianxu(lastLs.getNumlianxu());
                                    }
                                } catch (RuntimeException re){
                                    re.printStackTrace();
                                }
                            }
                        }
                    } else {
                        // Null also covers load failures, which therefore restart the counter at
                        // 1.
                        ls.setNumlianxu(1);
                    }
                    try {
                        dbUtils.saveOrUpdate(ls);
                    } catch (DbException e) {
                        e.printStackTrace();
                        Logger.debug("准备保存数据库：保存失败");
                    }
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }
}

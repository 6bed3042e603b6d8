/*
 * Holds one process-wide DaoSession behind a lazily made singleton and wraps greenDAO's write
 * calls, so a failure is logged and returned as false instead of thrown. init must run before
 * anything else. Until then daoSession is null: the write methods log a NullPointerException and
 * return false, while getQuery and both query methods throw it. The list methods pick their DAO
 * from the first element's class.
 */
package com.jalrevo.cloudsalebos.utils;

import android.content.Context;
import android.util.Log;

import com.jalrevo.cloudsalebos.dao.DaoMaster;
import com.jalrevo.cloudsalebos.dao.DaoSession;
import com.jalrevo.cloudsalebos.db.HMROpenHelper;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * 本地数据库工具：应用启动时 init 打开数据库，各 DaoHelper 通过它增删改查。
 * 插入按主键覆盖已有的行；出错时记日志并返回 false。
 */
public class GreenDaoDbUtils {
    private static final String TAG = "GreenDaoDbUtils";
    private static final String DB_NAME = "cloudsale.db";

    private static GreenDaoDbUtils instance;
    private DaoSession daoSession;

    /**
     * Synchronized so that two threads calling it first at the same time still share one instance.
     */
    public static synchronized GreenDaoDbUtils getInstance() {
        if (instance == null) {
            instance = new GreenDaoDbUtils();
        }
        return instance;
    }

    /**
     * 打开（必要时创建或升级）数据库
     */
    public synchronized void init(Context context) {
        // Calling init again replaces the session that later calls see; a session already handed
        // out by getDaoSession is not changed.
        HMROpenHelper helper = new HMROpenHelper(context, DB_NAME, null);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public <T> boolean insert(T entity) {
        try {
            daoSession.insertOrReplace(entity);
            return true;
        } catch (Exception e) {
            Log.e(TAG, "insert", e);
            return false;
        }
    }

    public <T> boolean insertList(List<T> list) {
        try {
            // A null or empty list does nothing and still counts as success; otherwise the whole
            // list is written in one transaction.
            if (list != null && list.size() > 0) {
                dao(list).insertOrReplaceInTx(list);
            }
            return true;
        } catch (Exception e) {
            Log.e(TAG, "insertList", e);
            return false;
        }
    }

    public <T> boolean delete(T entity) {
        try {
            daoSession.delete(entity);
            return true;
        } catch (Exception e) {
            Log.e(TAG, "delete", e);
            return false;
        }
    }

    public <T> boolean deleteList(List<T> list) {
        try {
            if (list != null && list.size() > 0) {
                dao(list).deleteInTx(list);
            }
            return true;
        } catch (Exception e) {
            Log.e(TAG, "deleteList", e);
            return false;
        }
    }

    public <T> boolean deleteAll(Class<T> entityClass) {
        try {
            daoSession.deleteAll(entityClass);
            return true;
        } catch (Exception e) {
            Log.e(TAG, "deleteAll", e);
            return false;
        }
    }

    public <T> boolean update(T entity) {
        try {
            daoSession.update(entity);
            return true;
        } catch (Exception e) {
            Log.e(TAG, "update", e);
            return false;
        }
    }

    public <T> boolean updateList(List<T> list) {
        try {
            if (list != null && list.size() > 0) {
                dao(list).updateInTx(list);
            }
            return true;
        } catch (Exception e) {
            Log.e(TAG, "updateList", e);
            return false;
        }
    }

    public <T> QueryBuilder<T> getQuery(Class<T> entityClass) {
        return daoSession.queryBuilder(entityClass);
    }

    public <T> List<T> query(Class<T> entityClass) {
        return daoSession.loadAll(entityClass);
    }

    public <T> List<T> query(Class<T> entityClass, QueryBuilder<T> queryBuilder) {
        return queryBuilder.list();
    }

    @SuppressWarnings("unchecked")
    private <T> AbstractDao<T, Object> dao(List<T> list) {
        // Uses the runtime class of the first element, so the list's elements must all be of that
        // entity class. The cast is unchecked because the key type is not known here.
        return (AbstractDao<T, Object>) daoSession.getDao(list.get(0).getClass());
    }
}

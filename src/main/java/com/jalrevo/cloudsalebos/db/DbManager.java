/*
 * Returns the DaoSession that GreenDaoDbUtils.getInstance() provides, fetched anew on each call
 * and not cached.
 */
package com.jalrevo.cloudsalebos.db;

import com.jalrevo.cloudsalebos.dao.DaoSession;
import com.jalrevo.cloudsalebos.utils.GreenDaoDbUtils;

/**
 * 各 DaoHelper 取数据库会话的入口
 */
public class DbManager {

    public static DaoSession getDaoSession() {
        return GreenDaoDbUtils.getInstance().getDaoSession();
    }
}

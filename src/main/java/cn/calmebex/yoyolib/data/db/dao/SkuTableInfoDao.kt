package cn.calmebex.yoyolib.data.db.dao

import android.arch.persistence.room.Dao

/**
 * SkuTableInfo 表的访问接口
 */
@Dao
interface SkuTableInfoDao

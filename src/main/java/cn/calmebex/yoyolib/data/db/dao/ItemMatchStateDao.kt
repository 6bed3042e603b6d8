package cn.calmebex.yoyolib.data.db.dao

import android.arch.persistence.room.Dao

/**
 * ItemMatchState 表的访问接口
 */
@Dao
interface ItemMatchStateDao

package cn.calmebex.yoyolib.data.db.dao

import android.arch.persistence.room.Dao

/**
 * OnlineState 表的访问接口
 */
@Dao
interface OnlineStateDao

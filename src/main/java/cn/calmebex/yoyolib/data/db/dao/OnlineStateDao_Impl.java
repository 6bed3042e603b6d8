/*
 * Holds the RoomDatabase given at construction; OnlineStateDao declares no methods, so nothing
 * else is implemented.
 */
package cn.calmebex.yoyolib.data.db.dao;

import android.arch.persistence.room.RoomDatabase;

@SuppressWarnings("unchecked")
public class OnlineStateDao_Impl implements OnlineStateDao {
  private final RoomDatabase __db;

  public OnlineStateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}

/*
 * Describes the SQLite schema for the single unitUser table and builds the open helper around it.
 * Method createOpenHelper(config) wraps a callback that creates the table and a schema-hash row on creation,
 * drops the table on reset, and checks the live table against the expected columns on open.
 * createInvalidationTracker() builds a tracker naming unitUser as its only table, clearAllTables() empties that table, and unitUserDao() lazily
 * builds one shared UnitUserDao.
 */
package com.draletec.zhxf.mobile.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.UnitUserDao;
import app.database.UnitUserDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("ALL")
public final class XfDatabase_Impl extends XfDatabase {
  /**
   * Written once under the lock in unitUserDao(); volatile so the unlocked first read sees a fully
   * built instance.
   */
  public volatile UnitUserDao _unitUserDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // unitUserId is the only NOT NULL column and auto-increments; every other column is
        // nullable TEXT, which is what the check in onValidateSchema() below expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `unitUser` (`rysf` TEXT, `imgUrl` TEXT, `zmzUrl` TEXT, `realImgUrl` TEXT, `xm` TEXT, `sjh` TEXT, `sfzh` TEXT, `features` TEXT, `unitUserId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one hash row however often this runs;
        // the hash is the same string passed to the RoomOpenHelper constructor below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1c5248663c2b30ca8202801aed3f90ae')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only unitUser, then passes the database to b() of every element of h when h is
        // set.
        _db.execSQL("DROP TABLE IF EXISTS `unitUser`");
        if (XfDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = XfDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            XfDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (XfDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = XfDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            XfDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Order matters: the database is stored on the instance first, then internalInitInvalidationTracker(_db) runs, then each
        // element's c(_db).
        XfDatabase_Impl.this.mDatabase = _db;
        XfDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (XfDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = XfDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            XfDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // In the expected layout, the only column built with true and position 1 is unitUserId,
        // matching its NOT NULL PRIMARY KEY in the CREATE statement; there are no foreign keys or
        // indices.
        final HashMap<String, TableInfo.Column> _columnsUnitUser = new HashMap<String, TableInfo.Column>(9);
        _columnsUnitUser.put("rysf", new TableInfo.Column("rysf", "TEXT", false, 0, null, 1));
        _columnsUnitUser.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", false, 0, null, 1));
        _columnsUnitUser.put("zmzUrl", new TableInfo.Column("zmzUrl", "TEXT", false, 0, null, 1));
        _columnsUnitUser.put("realImgUrl", new TableInfo.Column("realImgUrl", "TEXT", false, 0, null, 1));
        _columnsUnitUser.put("xm", new TableInfo.Column("xm", "TEXT", false, 0, null, 1));
        _columnsUnitUser.put("sjh", new TableInfo.Column("sjh", "TEXT", false, 0, null, 1));
        _columnsUnitUser.put("sfzh", new TableInfo.Column("sfzh", "TEXT", false, 0, null, 1));
        _columnsUnitUser.put("features", new TableInfo.Column("features", "TEXT", false, 0, null, 1));
        _columnsUnitUser.put("unitUserId", new TableInfo.Column("unitUserId", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnitUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnitUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnitUser = new TableInfo("unitUser", _columnsUnitUser, _foreignKeysUnitUser, _indicesUnitUser);
        final TableInfo _existingUnitUser = TableInfo.read(_db, "unitUser");
        // If the table read from the open database is not equal to the expected one, a failed
        // result is returned whose message prints both descriptions.
        if (!_infoUnitUser.equals(_existingUnitUser)) {
          return new RoomOpenHelper.ValidationResult(false, "unitUser(com.draletec.zhxf.mobile.data.model.UnitUser).\n"
                  + " Expected:\n" + _infoUnitUser + "\n"
                  + " Found:\n" + _existingUnitUser);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "1c5248663c2b30ca8202801aed3f90ae", "cd76946be31958759e53d1ce6c4e51bd");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The helper is built from config.context, config.name and the callback above; it is returned, not
    // stored here.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both maps are empty, so unitUser is the only table involved.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "unitUser");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The DELETE runs between beginTransaction() and setTransactionSuccessful(); endTransaction() sits in finally so it runs even
      // when the delete throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `unitUser`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint is forced and its cursor closed at once; VACUUM runs only outside a
      // transaction, because SQLite rejects VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Always returns an empty list; the map argument is ignored.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // UnitUserDao is the only DAO listed, with the converters reported by UnitUserDaoImpl.
    _typeConvertersMap.put(UnitUserDao.class, UnitUserDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public UnitUserDao unitUserDao() {
    // Double-checked lazy init: the unlocked read returns the cached DAO quickly, and the second
    // check under the lock stops two threads that both saw null from building two instances.
    if (_unitUserDao != null) {
      return _unitUserDao;
    } else {
      synchronized(this) {
        if(_unitUserDao == null) {
          _unitUserDao = new UnitUserDaoImpl(this);
        }
        return _unitUserDao;
      }
    }
  }
}

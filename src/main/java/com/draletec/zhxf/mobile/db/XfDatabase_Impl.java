/*
 * Describes the SQLite schema for the single unitUser table and builds the open helper around it.
 * Method a(config) wraps a callback that creates the table and a schema-hash row on creation,
 * drops the table on reset, and checks the live table against the expected columns on open. f()
 * builds a d2 naming unitUser as its only table, d() empties that table, and unitUserDao() lazily
 * builds one shared UnitUserDao.
 */
package com.draletec.zhxf.mobile.db;

import c.b.j0;
import c.c0.b3;
import c.c0.d2;
import c.c0.i1;
import c.c0.s3.h_2;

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
  public c.e0.a.e_2 a(i1 config) {
    final b3 _openCallback = new b3(config, new b3.a_2(1) {
      @Override
      public void a(c.e0.a.d_2 _db) {
        // unitUserId is the only NOT NULL column and auto-increments; every other column is
        // nullable TEXT, which is what the check in g() below expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `unitUser` (`rysf` TEXT, `imgUrl` TEXT, `zmzUrl` TEXT, `realImgUrl` TEXT, `xm` TEXT, `sjh` TEXT, `sfzh` TEXT, `features` TEXT, `unitUserId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one hash row however often this runs;
        // the hash is the same string passed to the b3 constructor below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1c5248663c2b30ca8202801aed3f90ae')");
      }

      @Override
      public void b(c.e0.a.d_2 _db) {
        // Drops only unitUser, then passes the database to b() of every element of h when h is
        // set.
        _db.execSQL("DROP TABLE IF EXISTS `unitUser`");
        if (XfDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = XfDatabase_Impl.this.h.size(); _i < _size; _i++) {
            XfDatabase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      public void c(c.e0.a.d_2 _db) {
        if (XfDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = XfDatabase_Impl.this.h.size(); _i < _size; _i++) {
            XfDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(c.e0.a.d_2 _db) {
        // Order matters: the database is stored on the instance first, then a(_db) runs, then each
        // element's c(_db).
        XfDatabase_Impl.this.a = _db;
        XfDatabase_Impl.this.a(_db);
        if (XfDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = XfDatabase_Impl.this.h.size(); _i < _size; _i++) {
            XfDatabase_Impl.this.h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void f(c.e0.a.d_2 _db) {
        c.c0.s3.c_2.a(_db);
      }

      @Override
      public b3.b_2 g(c.e0.a.d_2 _db) {
        // In the expected layout, the only column built with true and position 1 is unitUserId,
        // matching its NOT NULL PRIMARY KEY in the CREATE statement; there are no foreign keys or
        // indices.
        final HashMap<String, h_2.a_2> _columnsUnitUser = new HashMap<String, h_2.a_2>(9);
        _columnsUnitUser.put("rysf", new h_2.a_2("rysf", "TEXT", false, 0, null, 1));
        _columnsUnitUser.put("imgUrl", new h_2.a_2("imgUrl", "TEXT", false, 0, null, 1));
        _columnsUnitUser.put("zmzUrl", new h_2.a_2("zmzUrl", "TEXT", false, 0, null, 1));
        _columnsUnitUser.put("realImgUrl", new h_2.a_2("realImgUrl", "TEXT", false, 0, null, 1));
        _columnsUnitUser.put("xm", new h_2.a_2("xm", "TEXT", false, 0, null, 1));
        _columnsUnitUser.put("sjh", new h_2.a_2("sjh", "TEXT", false, 0, null, 1));
        _columnsUnitUser.put("sfzh", new h_2.a_2("sfzh", "TEXT", false, 0, null, 1));
        _columnsUnitUser.put("features", new h_2.a_2("features", "TEXT", false, 0, null, 1));
        _columnsUnitUser.put("unitUserId", new h_2.a_2("unitUserId", "INTEGER", true, 1, null, 1));
        final HashSet<h_2.b_2> _foreignKeysUnitUser = new HashSet<h_2.b_2>(0);
        final HashSet<h_2.d_2> _indicesUnitUser = new HashSet<h_2.d_2>(0);
        final h_2 _infoUnitUser = new h_2("unitUser", _columnsUnitUser, _foreignKeysUnitUser, _indicesUnitUser);
        final h_2 _existingUnitUser = h_2.a(_db, "unitUser");
        // If the table read from the open database is not equal to the expected one, a failed
        // result is returned whose message prints both descriptions.
        if (!_infoUnitUser.equals(_existingUnitUser)) {
          return new b3.b_2(false, "unitUser(com.draletec.zhxf.mobile.data.model.UnitUser).\n"
                  + " Expected:\n" + _infoUnitUser + "\n"
                  + " Found:\n" + _existingUnitUser);
        }
        return new b3.b_2(true, null);
      }

      @Override
      public void e(c.e0.a.d_2 _db) {
      }
    }, "1c5248663c2b30ca8202801aed3f90ae", "cd76946be31958759e53d1ce6c4e51bd");
    final c.e0.a.e_2.b_2 _sqliteConfig = c.e0.a.e_2.b_2.a(config.b)
        .a(config.c)
        .a(_openCallback)
        .a();
    // The helper is built from config.b, config.c and the callback above; it is returned, not
    // stored here.
    final c.e0.a.e_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public d2 f() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both maps are empty, so unitUser is the only table involved.
    return new d2(this, _shadowTablesMap, _viewTables, "unitUser");
  }

  @Override
  public void d() {
    super.a();
    final c.e0.a.d_2 _db = super.k().getWritableDatabase();
    try {
      // The DELETE runs between super.c() and super.s(); super.g() sits in finally so it runs even
      // when the delete throws.
      super.c();
      _db.execSQL("DELETE FROM `unitUser`");
      super.s();
    } finally {
      super.g();
      // A full WAL checkpoint is forced and its cursor closed at once; VACUUM runs only outside a
      // transaction, because SQLite rejects VACUUM inside one.
      _db.g("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<c.c0.q3.b_2> a(
      @j0 Map<Class<? extends c.c0.q3.a_2>, c.c0.q3.a_2> autoMigrationSpecs) {
    // Always returns an empty list; the map argument is ignored.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends c.c0.q3.a_2>> m() {
    final HashSet<Class<? extends c.c0.q3.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends c.c0.q3.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> n() {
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

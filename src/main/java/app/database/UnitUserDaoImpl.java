/*
 * Stores and reads UnitUser rows in the unitUser table through a fixed set of SQL statements. The
 * constructor builds one statement object per kind of write: two insert adapters that differ only
 * in conflict clause, an update adapter keyed on unitUserId, and two delete statements. Each write
 * method calls __db.assertNotMainThread() and then __db.beginTransaction(), runs its statement inside try, calls
 * __db.setTransactionSuccessful() only after that statement returns without throwing, and always calls
 * __db.endTransaction() in finally. Each read builds a RoomSQLiteQuery, walks the returned Cursor, rebuilds UnitUser
 * objects column by column, and always closes the cursor and releases the query.
 */
package app.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.converter.FloatArrayConverter;

import com.draletec.zhxf.mobile.data.model.UnitUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every field is final and set once in the constructor, and every method reuses those same objects
 * rather than building new ones per call.
 */
public final class UnitUserDaoImpl implements UnitUserDao {
   /**
    * Passed to every adapter and statement built below, and every public method calls its assertNotMainThread()
    * before doing anything else.
    */
   public final RoomDatabase __db;
   /**
    * Used only by insertAll; under SQLite's OR REPLACE rule, a row that clashes with an existing
    * key or unique value replaces the old row instead of failing.
    */
   public final EntityInsertionAdapter<UnitUser> __insertionAdapterOfUnitUser;
   /**
    * Used only by insert; it has the same columns and bindings as the adapter above, but with OR
    * ABORT, so a clashing row makes the statement fail instead of overwriting.
    */
   public final EntityInsertionAdapter<UnitUser> __insertionAdapterOfUnitUser_1;
   /**
    * Shared by update and updateAll.
    */
   public final EntityDeletionOrUpdateAdapter<UnitUser> __updateAdapterOfUnitUser;
   /**
    * Taken and handed back on every deleteAll call, never kept between calls.
    */
   public final SharedSQLiteStatement __preparedStmtOfDeleteAll;
   /**
    * Taken, bound and handed back on every deleteByIdCard call.
    */
   public final SharedSQLiteStatement __preparedStmtOfDeleteByIdCard;
   /**
    * One converter shared by all three write adapters and all three row-reading queries, so
    * features go to text and come back through the same pair of methods.
    */
   public final FloatArrayConverter __floatArrayConverter = new FloatArrayConverter();

   public UnitUserDaoImpl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfUnitUser = new EntityInsertionAdapter<UnitUser>(__db) {
         @Override
         public String createQuery() {
            // The nine placeholders follow the column list, and bind indexes 1 to 9 in bind() must
            // match that order, so adding or moving a column means changing both the string and
            // every bind call. nullif(?, 0) gives NULL when the bound id is 0 and gives the id
            // otherwise, for example 0 becomes NULL and 42 stays 42.
            return "INSERT OR REPLACE INTO `unitUser` (`rysf`,`imgUrl`,`zmzUrl`,`realImgUrl`,`xm`,`sjh`,`sfzh`,`features`,`unitUserId`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
         }
         @Override
         public void bind(SupportSQLiteStatement statement, UnitUser entity) {
            // Every String column follows one rule: a null getter result binds SQL NULL and
            // anything else binds as text. Indexes 1 to 7 are rysf through sfzh, in the order of
            // the column list.
            if (entity.getRysf() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getRysf());
            }

            if (entity.getImgUrl() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getImgUrl());
            }

            if (entity.getZmzUrl() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getZmzUrl());
            }

            if (entity.getRealImgUrl() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getRealImgUrl());
            }

            if (entity.getXm() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getXm());
            }

            if (entity.getSjh() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getSjh());
            }

            if (entity.getSfzh() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.getSfzh());
            }

            // features is stored as the text the converter returns. A null result stores NULL, and
            // countWithFeatures leaves such rows out.
            String _tmp = UnitUserDaoImpl.this.__floatArrayConverter.fromFloatArray(entity.getFeatures());
            if (_tmp == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, _tmp);
            }

            // an id of 0 is bound as NULL so SQLite assigns a new one
            statement.bindLong(9, (long)entity.getUnitUserId());
         }
      };
      this.__insertionAdapterOfUnitUser_1 = new EntityInsertionAdapter<UnitUser>(__db) {
         @Override
         public String createQuery() {
            // This statement differs from the REPLACE one only in its OR ABORT clause, so the
            // bindings below must stay identical to those above.
            return "INSERT OR ABORT INTO `unitUser` (`rysf`,`imgUrl`,`zmzUrl`,`realImgUrl`,`xm`,`sjh`,`sfzh`,`features`,`unitUserId`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
         }
         @Override
         public void bind(SupportSQLiteStatement statement, UnitUser entity) {
            if (entity.getRysf() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getRysf());
            }

            if (entity.getImgUrl() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getImgUrl());
            }

            if (entity.getZmzUrl() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getZmzUrl());
            }

            if (entity.getRealImgUrl() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getRealImgUrl());
            }

            if (entity.getXm() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getXm());
            }

            if (entity.getSjh() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getSjh());
            }

            if (entity.getSfzh() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.getSfzh());
            }

            String _tmp = UnitUserDaoImpl.this.__floatArrayConverter.fromFloatArray(entity.getFeatures());
            if (_tmp == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, _tmp);
            }

            // The same nullif rule applies here as in the REPLACE insert, so an id of 0 also
            // reaches the table as NULL.
            statement.bindLong(9, (long)entity.getUnitUserId());
         }
      };
      this.__updateAdapterOfUnitUser = new EntityDeletionOrUpdateAdapter<UnitUser>(__db) {
         @Override
         public String createQuery() {
            // There are ten placeholders: the nine SET values in insert order, then the key for
            // WHERE. unitUserId is written back with its own value, so the key of the row does not
            // change. An entity whose id matches no row changes nothing and raises no error.
            return "UPDATE OR ABORT `unitUser` SET `rysf` = ?,`imgUrl` = ?,`zmzUrl` = ?,`realImgUrl` = ?,`xm` = ?,`sjh` = ?,`sfzh` = ?,`features` = ?,`unitUserId` = ? WHERE `unitUserId` = ?";
         }
         @Override
         public void bind(SupportSQLiteStatement statement, UnitUser entity) {
            if (entity.getRysf() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getRysf());
            }

            if (entity.getImgUrl() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getImgUrl());
            }

            if (entity.getZmzUrl() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getZmzUrl());
            }

            if (entity.getRealImgUrl() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getRealImgUrl());
            }

            if (entity.getXm() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getXm());
            }

            if (entity.getSjh() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getSjh());
            }

            if (entity.getSfzh() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.getSfzh());
            }

            String _tmp = UnitUserDaoImpl.this.__floatArrayConverter.fromFloatArray(entity.getFeatures());
            if (_tmp == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, _tmp);
            }

            // Index 9 sets the column and index 10 picks the row, and both get the same value.
            statement.bindLong(9, (long)entity.getUnitUserId());
            // WHERE clause key
            statement.bindLong(10, (long)entity.getUnitUserId());
         }
      };
      this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // Has no WHERE clause, so every row is removed. Unlike deleteByIdCard, deleteAll does
            // not pass back how many rows that was.
            return "delete from unitUser";
         }
      };
      this.__preparedStmtOfDeleteByIdCard = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // In SQL, sfzh = ? never matches a row whose sfzh is NULL, and it matches nothing when
            // the bound value is NULL.
            return "delete from unitUser where sfzh = ?";
         }
      };
   }

   @Override
   public void insertAll(List<UnitUser> keyholders) {
      // The whole list goes to the REPLACE adapter inside a single beginTransaction()/setTransactionSuccessful()/endTransaction() bracket. setTransactionSuccessful() is
      // reached only if that one call returns without throwing, and endTransaction() runs in finally either
      // way.
      this.__db.assertNotMainThread();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfUnitUser.insert((Iterable) keyholders);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public void insert(UnitUser keyholder) {
      this.__db.assertNotMainThread();
      this.__db.beginTransaction();

      try {
         // Uses the ABORT adapter, so a keyholder that clashes with an existing row makes this
         // call throw. setTransactionSuccessful() is then skipped, while endTransaction() in finally still runs.
         this.__insertionAdapterOfUnitUser_1.insert(keyholder);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public void update(UnitUser keyholder) {
      this.__db.assertNotMainThread();
      this.__db.beginTransaction();

      try {
         // The WHERE clause binds getUnitUserId(), so the row changed is chosen by id alone and
         // every other column is overwritten, with nulls written as NULL.
         this.__updateAdapterOfUnitUser.handle(keyholder);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public void updateAll(List<UnitUser> keyholders) {
      this.__db.assertNotMainThread();
      this.__db.beginTransaction();

      try {
         // Hands the list to the same update adapter in one bracket, so if that call throws, setTransactionSuccessful()
         // is not reached for any of the entities.
         this.__updateAdapterOfUnitUser.handleMultiple(keyholders);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public void deleteAll() {
      this.__db.assertNotMainThread();
      // The statement is taken before beginTransaction() and handed back through release(_stmt) after endTransaction(). The
      // hand-back sits in finally so that it also runs when the delete throws.
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
      this.__db.beginTransaction();

      try {
         // The row count that executeUpdateDelete returns is dropped here.
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfDeleteAll.release(_stmt);
      }

   }

   @Override
   public int deleteByIdCard(String idCard) {
      this.__db.assertNotMainThread();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByIdCard.acquire();
      // A null idCard binds NULL instead of failing, and that matches no rows. Binding happens on
      // the statement just taken, before beginTransaction().
      if (idCard == null) {
         _stmt.bindNull(1);
      } else {
         _stmt.bindString(1, idCard);
      }

      this.__db.beginTransaction();

      int _result;
      try {
         // This is the number of rows deleted: for example, 2 if two rows share that sfzh, and 0
         // if none match. It is returned only after setTransactionSuccessful() and the finally block have run.
         _result = _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfDeleteByIdCard.release(_stmt);
      }

      return _result;
   }

   @Override
   public UnitUser getByIdCard(String idCard) {
      String _sql = "select * from unitUser where sfzh = ?";
      // The 1 matches the single ? in _sql, so the binding below uses index 1.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      if (idCard == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, idCard);
      }

      this.__db.assertNotMainThread();
      // Reads have no beginTransaction()/setTransactionSuccessful()/endTransaction() bracket; only assertNotMainThread() comes before the query.
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      Object _result;
      try {
         // The nine indexes are fetched once per query, before any row is read, and reused for
         // every field read below.
         int _cursorIndexOfRysf = CursorUtil.getColumnIndexOrThrow(_cursor, "rysf");
         int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
         int _cursorIndexOfZmzUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "zmzUrl");
         int _cursorIndexOfRealImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "realImgUrl");
         int _cursorIndexOfXm = CursorUtil.getColumnIndexOrThrow(_cursor, "xm");
         int _cursorIndexOfSjh = CursorUtil.getColumnIndexOrThrow(_cursor, "sjh");
         int _cursorIndexOfSfzh = CursorUtil.getColumnIndexOrThrow(_cursor, "sfzh");
         int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
         int _cursorIndexOfUnitUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitUserId");
         // Only the first row is read, so if several rows share that sfzh the rest are ignored. No
         // match at all gives null.
         if (_cursor.moveToFirst()) {
            String _tmpRysf;
            // Each String column turns SQL NULL back into a Java null, the reverse of the binding
            // rule in the write adapters.
            if (_cursor.isNull(_cursorIndexOfRysf)) {
               _tmpRysf = null;
            } else {
               _tmpRysf = _cursor.getString(_cursorIndexOfRysf);
            }

            String _tmpImgUrl;
            if (_cursor.isNull(_cursorIndexOfImgUrl)) {
               _tmpImgUrl = null;
            } else {
               _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            }

            String _tmpZmzUrl;
            if (_cursor.isNull(_cursorIndexOfZmzUrl)) {
               _tmpZmzUrl = null;
            } else {
               _tmpZmzUrl = _cursor.getString(_cursorIndexOfZmzUrl);
            }

            String _tmpRealImgUrl;
            if (_cursor.isNull(_cursorIndexOfRealImgUrl)) {
               _tmpRealImgUrl = null;
            } else {
               _tmpRealImgUrl = _cursor.getString(_cursorIndexOfRealImgUrl);
            }

            String _tmpXm;
            if (_cursor.isNull(_cursorIndexOfXm)) {
               _tmpXm = null;
            } else {
               _tmpXm = _cursor.getString(_cursorIndexOfXm);
            }

            String _tmpSjh;
            if (_cursor.isNull(_cursorIndexOfSjh)) {
               _tmpSjh = null;
            } else {
               _tmpSjh = _cursor.getString(_cursorIndexOfSjh);
            }

            String _tmpSfzh;
            if (_cursor.isNull(_cursorIndexOfSfzh)) {
               _tmpSfzh = null;
            } else {
               _tmpSfzh = _cursor.getString(_cursorIndexOfSfzh);
            }

            float[] _tmpFeatures;
            String _tmp;
            if (_cursor.isNull(_cursorIndexOfFeatures)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfFeatures);
            }

            // The converter receives the stored text, or null when the column is NULL, and its
            // result becomes the features array.
            _tmpFeatures = this.__floatArrayConverter.toFloatArray(_tmp);
            // Unlike the other columns, unitUserId is read without a null check.
            int _tmpUnitUserId = _cursor.getInt(_cursorIndexOfUnitUserId);
            // The constructor arguments follow the same order as the column list in the inserts.
            _result = new UnitUser(_tmpRysf, _tmpImgUrl, _tmpZmzUrl, _tmpRealImgUrl, _tmpXm, _tmpSjh, _tmpSfzh, _tmpFeatures, _tmpUnitUserId);
         } else {
            _result = null;
         }
      } finally {
         // Both cleanups sit in finally, so they run whether a row was found, none was found, or
         // reading threw.
         _cursor.close();
         _statement.release();
      }

      return (UnitUser)_result;
   }

   @Override
   public List<UnitUser> getAll() {
      String _sql = "select * from unitUser";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      this.__db.assertNotMainThread();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      try {
         int _cursorIndexOfRysf = CursorUtil.getColumnIndexOrThrow(_cursor, "rysf");
         int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
         int _cursorIndexOfZmzUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "zmzUrl");
         int _cursorIndexOfRealImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "realImgUrl");
         int _cursorIndexOfXm = CursorUtil.getColumnIndexOrThrow(_cursor, "xm");
         int _cursorIndexOfSjh = CursorUtil.getColumnIndexOrThrow(_cursor, "sjh");
         int _cursorIndexOfSfzh = CursorUtil.getColumnIndexOrThrow(_cursor, "sfzh");
         int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
         int _cursorIndexOfUnitUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitUserId");
         // The list is sized to the row count. With no rows the loop is skipped, and the method
         // returns an empty list, not null.
         List<UnitUser> _result = new ArrayList(_cursor.getCount());

         // moveToNext starts before the first row, so each row is visited once. Because select *
         // has no ORDER BY here, the order of the list is not fixed.
         while(_cursor.moveToNext()) {
            String _tmpRysf;
            if (_cursor.isNull(_cursorIndexOfRysf)) {
               _tmpRysf = null;
            } else {
               _tmpRysf = _cursor.getString(_cursorIndexOfRysf);
            }

            String _tmpImgUrl;
            if (_cursor.isNull(_cursorIndexOfImgUrl)) {
               _tmpImgUrl = null;
            } else {
               _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            }

            String _tmpZmzUrl;
            if (_cursor.isNull(_cursorIndexOfZmzUrl)) {
               _tmpZmzUrl = null;
            } else {
               _tmpZmzUrl = _cursor.getString(_cursorIndexOfZmzUrl);
            }

            String _tmpRealImgUrl;
            if (_cursor.isNull(_cursorIndexOfRealImgUrl)) {
               _tmpRealImgUrl = null;
            } else {
               _tmpRealImgUrl = _cursor.getString(_cursorIndexOfRealImgUrl);
            }

            String _tmpXm;
            if (_cursor.isNull(_cursorIndexOfXm)) {
               _tmpXm = null;
            } else {
               _tmpXm = _cursor.getString(_cursorIndexOfXm);
            }

            String _tmpSjh;
            if (_cursor.isNull(_cursorIndexOfSjh)) {
               _tmpSjh = null;
            } else {
               _tmpSjh = _cursor.getString(_cursorIndexOfSjh);
            }

            String _tmpSfzh;
            if (_cursor.isNull(_cursorIndexOfSfzh)) {
               _tmpSfzh = null;
            } else {
               _tmpSfzh = _cursor.getString(_cursorIndexOfSfzh);
            }

            float[] _tmpFeatures;
            String _tmp;
            if (_cursor.isNull(_cursorIndexOfFeatures)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfFeatures);
            }

            _tmpFeatures = this.__floatArrayConverter.toFloatArray(_tmp);
            int _tmpUnitUserId = _cursor.getInt(_cursorIndexOfUnitUserId);
            UnitUser _item = new UnitUser(_tmpRysf, _tmpImgUrl, _tmpZmzUrl, _tmpRealImgUrl, _tmpXm, _tmpSjh, _tmpSfzh, _tmpFeatures, _tmpUnitUserId);
            _result.add(_item);
         }

         // Returning inside try still runs the finally block, so the cursor is closed before the
         // caller receives the list.
         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   @Override
   public UnitUser getFirstUser() {
      // limit 1 without ORDER BY returns whichever row SQLite yields first, so this query does not
      // fix which user comes back.
      String _sql = "select * from unitUser limit 1";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      this.__db.assertNotMainThread();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      Object _result;
      try {
         int _cursorIndexOfRysf = CursorUtil.getColumnIndexOrThrow(_cursor, "rysf");
         int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
         int _cursorIndexOfZmzUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "zmzUrl");
         int _cursorIndexOfRealImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "realImgUrl");
         int _cursorIndexOfXm = CursorUtil.getColumnIndexOrThrow(_cursor, "xm");
         int _cursorIndexOfSjh = CursorUtil.getColumnIndexOrThrow(_cursor, "sjh");
         int _cursorIndexOfSfzh = CursorUtil.getColumnIndexOrThrow(_cursor, "sfzh");
         int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
         int _cursorIndexOfUnitUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitUserId");
         // An empty table gives null.
         if (_cursor.moveToFirst()) {
            String _tmpRysf;
            if (_cursor.isNull(_cursorIndexOfRysf)) {
               _tmpRysf = null;
            } else {
               _tmpRysf = _cursor.getString(_cursorIndexOfRysf);
            }

            String _tmpImgUrl;
            if (_cursor.isNull(_cursorIndexOfImgUrl)) {
               _tmpImgUrl = null;
            } else {
               _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            }

            String _tmpZmzUrl;
            if (_cursor.isNull(_cursorIndexOfZmzUrl)) {
               _tmpZmzUrl = null;
            } else {
               _tmpZmzUrl = _cursor.getString(_cursorIndexOfZmzUrl);
            }

            String _tmpRealImgUrl;
            if (_cursor.isNull(_cursorIndexOfRealImgUrl)) {
               _tmpRealImgUrl = null;
            } else {
               _tmpRealImgUrl = _cursor.getString(_cursorIndexOfRealImgUrl);
            }

            String _tmpXm;
            if (_cursor.isNull(_cursorIndexOfXm)) {
               _tmpXm = null;
            } else {
               _tmpXm = _cursor.getString(_cursorIndexOfXm);
            }

            String _tmpSjh;
            if (_cursor.isNull(_cursorIndexOfSjh)) {
               _tmpSjh = null;
            } else {
               _tmpSjh = _cursor.getString(_cursorIndexOfSjh);
            }

            String _tmpSfzh;
            if (_cursor.isNull(_cursorIndexOfSfzh)) {
               _tmpSfzh = null;
            } else {
               _tmpSfzh = _cursor.getString(_cursorIndexOfSfzh);
            }

            float[] _tmpFeatures;
            String _tmp;
            if (_cursor.isNull(_cursorIndexOfFeatures)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfFeatures);
            }

            _tmpFeatures = this.__floatArrayConverter.toFloatArray(_tmp);
            int _tmpUnitUserId = _cursor.getInt(_cursorIndexOfUnitUserId);
            _result = new UnitUser(_tmpRysf, _tmpImgUrl, _tmpZmzUrl, _tmpRealImgUrl, _tmpXm, _tmpSjh, _tmpSfzh, _tmpFeatures, _tmpUnitUserId);
         } else {
            _result = null;
         }
      } finally {
         _cursor.close();
         _statement.release();
      }

      return (UnitUser)_result;
   }

   @Override
   public int countWithFeatures() {
      // Counts only rows whose features column is not NULL. For example, 5 rows of which 3 had
      // non-null converter output when written gives 3.
      String _sql = "select count(*) from unitUser where features is not null";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      this.__db.assertNotMainThread();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      try {
         int _result;
         // count(*) always yields exactly one row, so the 0 branch is only a guard.
         if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
         } else {
            _result = 0;
         }

         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   // this DAO needs no extra type converters
   public static List<Class<?>> getRequiredConverters() {
      // Collections.emptyList returns a shared immutable list, so callers cannot add to it.
      return Collections.emptyList();
   }
}

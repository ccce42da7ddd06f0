/*
 * Declares inserts, updates, reads and deletes on the unitUser table. Single-record lookups and
 * deletions match the sfzh column against the idCard argument, and one query counts the rows whose
 * features column is not null.
 */
package app.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.draletec.zhxf.mobile.data.model.UnitUser

@Dao
interface UnitUserDao {
    @Insert
    fun insert(unitUser: UnitUser)

    @Insert(onConflict = 1)
    fun insertAll(users: List<UnitUser>)

    @Update
    fun update(unitUser: UnitUser)

    @Update
    fun updateAll(users: List<UnitUser>)

    @Query("select * from unitUser")
    fun getAll(): List<UnitUser>?

    @Query("select * from unitUser where sfzh = :idCard")
    fun getByIdCard(idCard: String): UnitUser?


    @Query("select * from unitUser limit 1")
    fun getFirstUser(): UnitUser?

    @Query("select count(*) from unitUser where features is not null")
    fun countWithFeatures(): Int


    @Query("delete from unitUser where sfzh = :idCard")
    fun deleteByIdCard(idCard: String): Int

    /**
     * Removes every row of unitUser, whereas deleteByIdCard removes only the rows whose sfzh
     * equals idCard.
     */
    @Query("delete from unitUser")
    fun deleteAll()


}

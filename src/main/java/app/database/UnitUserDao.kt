/*
 * Declares inserts, updates, reads and deletes on the unitUser table. Single-record lookups and
 * deletions match the sfzh column against the idCard argument, and one query counts the rows whose
 * features column is not null.
 */
package app.database

import c.c0.b2
import c.c0.g1
import c.c0.l2
import c.c0.o3
import com.draletec.zhxf.mobile.data.model.UnitUser

@g1
interface UnitUserDao {
    @b2
    fun insert(unitUser: UnitUser)

    @b2(onConflict = 1)
    fun insertAll(users: List<UnitUser>)

    @o3
    fun update(unitUser: UnitUser)

    @o3
    fun updateAll(users: List<UnitUser>)

    @l2("select * from unitUser")
    fun getAll(): List<UnitUser>?

    @l2("select * from unitUser where sfzh = :idCard")
    fun getByIdCard(idCard: String): UnitUser?


    @l2("select * from unitUser limit 1")
    fun getFirstUser(): UnitUser?

    @l2("select count(*) from unitUser where features is not null")
    fun countWithFeatures(): Int


    @l2("delete from unitUser where sfzh = :idCard")
    fun deleteByIdCard(idCard: String): Int

    /**
     * Removes every row of unitUser, whereas deleteByIdCard removes only the rows whose sfzh
     * equals idCard.
     */
    @l2("delete from unitUser")
    fun deleteAll()


}

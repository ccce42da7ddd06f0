/*
 * Tests the local user table through this package's top-level functions in one sequence. It adds
 * one user and counts by id card, then reads the row back with its float features intact.
 * replaceUsers leaves only the new list, and clearUsers empties the table.
 */
package app.util

import com.draletec.zhxf.mobile.data.model.UnitUser
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The local face table (Room over SQLite): unit users stored, replaced and found by id card. */
@RunWith(RobolectricTestRunner::class)
class UnitUserCacheTest {

    @Test
    fun unitUsersAreStoredAndFoundByIdCard() {
        addUsers(listOf(UnitUser(xm = "张三", sfzh = "320101199001010011", features = floatArrayOf(0.5f, -1.25f))))
        assertEquals(1, countByIdCard("320101199001010011"))
        assertEquals(0, countByIdCard("320101199001010022"))
        val stored = getAllUsers()!!.single()
        assertEquals("张三", stored.xm)
        // Delta 0: the features must come back exactly as stored.
        assertArrayEquals(floatArrayOf(0.5f, -1.25f), stored.features, 0f)

        // Replacing drops every earlier row, so the first user's id card counts 0 afterwards.
        replaceUsers(listOf(UnitUser(xm = "李四", sfzh = "320101199001010022")))
        assertEquals(listOf("李四"), getAllUsers()!!.map { it.xm })
        assertEquals(0, countByIdCard("320101199001010011"))
        // A user stored without features reads back with null, not an empty array.
        assertNull(getAllUsers()!!.single().features)

        clearUsers()
        assertEquals(0, getAllUsers()!!.size)
    }
}

/*
 * Builds hex frames by hand and feeds them to ScaleManager through a ProtocalFilterImpl whose
 * callbacks collect weights and body-fat results into lists. Callbacks are awaited by idling the
 * main looper, and only then are the lists checked. One test checks which live frames are dropped
 * or collapsed; the other checks a locked frame's result against the flags, the impedance and
 * whether a body profile was given.
 */
package com.norveto.brilelor.business.scan

import com.norveto.brilelor.business.ble.listener.ProtocalFilterImpl
import com.norveto.brilelor.vo.PPBodyEnum.PPBodyfatErrorType
import com.norveto.brilelor.vo.PPBodyFatModel
import com.norveto.brilelor.vo.PPDeviceModel
import com.norveto.brilelor.vo.PPUserGender
import com.norveto.brilelor.vo.PPUserModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The rules the scale's data frames go through before the app hears a weight or a result. */
@RunWith(RobolectricTestRunner::class)
class ScaleDataRulesTest {

    /**
     * Each list collects one callback and is checked only after the main looper has been idled.
     */
    private val weights = mutableListOf<Double>()
    private val results = mutableListOf<PPBodyFatModel>()
    private val scale = PPDeviceModel("CF:E6:10:20:30:40", "LFSmart Scale", -1)
    /**
     * The body profile: 30 years old, 175 cm, male.
     */
    private val profile = PPUserModel.Builder().setAge(30).setHeight(175).setSex(PPUserGender.PPUserGenderMale).build()

    private fun manager(user: PPUserModel?) = ScaleManager().apply {
        setProtocalFilterImpl(ProtocalFilterImpl().apply {
            setPPProcessDateInterface { base, _ -> weights += base.ppWeightKg }
            setPPLockDataInterface { fat, _ -> results += fat }
        }, user)
    }

    /** A frame as the scale sends it: CF, flags, weight (0.01 kg), impedance, heart rate, 0 0 0, the XOR of the ten. */
    private fun frame(flags: Int, weight: Int, impedance: Int, heartRate: Int, check: Int? = null): String {
        // Ten bytes with two-byte big-endian fields. For example, 3525 becomes 0x0D 0xC5, which is
        // 35.25 kg.
        val bytes = intArrayOf(0xCF, flags, weight shr 8, weight and 0xff, impedance shr 8, impedance and 0xff, heartRate, 0, 0, 0)
        // The check byte is the given one or the XOR of all ten bytes, written as uppercase hex.
        // For frame(0, 3525, 0, 0), CF^0D^C5 = 07, so the frame is "CF000DC500000000000007".
        return (bytes.toList() + (check ?: bytes.fold(0) { x, b -> x xor b })).joinToString("") { "%02X".format(it) }
    }

    @Test
    fun framesWithAWrongCheckOrInLowerCaseAreDroppedAndARepeatIsHeardOnce() {
        val manager = manager(profile)
        // A wrong check and a lowercase copy are both dropped. The two identical valid frames are
        // heard once, and 7050 then gives 70.5.
        manager.processSearchData(frame(0, 3525, 0, 0, check = 0x00), scale)
        manager.processSearchData(frame(0, 3525, 0, 0).lowercase(), scale)
        manager.processSearchData(frame(0, 3525, 0, 0), scale)
        manager.processSearchData(frame(0, 3525, 0, 0), scale)
        manager.processSearchData(frame(0, 7050, 0, 0), scale)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(35.25, 70.5), weights)
    }

    @Test
    fun aLockedFrameGivesTheBodyFatOrWhyItCannot() {
        manager(profile).apply {
            handleFinalData(frame(3, 7050, 500, 0), scale) // heart rate still measured
            handleFinalData(frame(1, 7050, 500, 72), scale)
            handleFinalData(frame(1, 7050, 0, 72), scale) // no bare feet on the electrodes
        }
        manager(null).handleFinalData(frame(1, 6000, 500, 72), scale) // no body profile
        ShadowLooper.idleMainLooper()

        // Only the flags-3 frame has not finished its heart rate.
        assertEquals(listOf(false, true, true, true), results.map { it.isHeartRateEnd() })
        val fat = results[1]
        assertEquals(PPBodyfatErrorType.PPBodyfatErrorTypeNone, fat.ppBodyfatErrorType)
        // 70.5 / 1.75² is about 23.02, which is checked as 23.0.
        assertEquals(23.0, fat.ppBMI, 1e-9)
        assertEquals(21.7, fat.ppFat, 1e-9)
        assertEquals(72, fat.ppHeartRate)
        assertEquals(PPBodyfatErrorType.PPBodyfatErrorTypeImpedance, results[2].ppBodyfatErrorType)
        assertEquals(PPBodyfatErrorType.PPBodyfatErrorTypeUser, results[3].ppBodyfatErrorType)
        assertEquals(listOf(70.5, 70.5, 60.0), results.drop(1).map { it.ppWeightKg })
    }
}

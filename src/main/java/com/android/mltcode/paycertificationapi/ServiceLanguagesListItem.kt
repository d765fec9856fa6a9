/*
 * Holds a language entry read from a device beside the matching package offered by the service,
 * with display titles, an update flag and a state code. It decides whether an update is offered by
 * comparing the last two dot-separated parts of the two version strings.
 */
package com.android.mltcode.paycertificationapi

import android.text.TextUtils
import com.telnevio.smartv3.model.ExtraPackageData
import com.valrevia.smable3.entity.BleDeviceLanguagesItem

data class ServiceLanguagesListItem(
    override var bleLanguagesItem: BleDeviceLanguagesItem?, override var serviceLanguages: ExtraPackageData?,
    override var title:String="",
    override var titleSub:String="",
    override var updateSuccess:Boolean=false,
    var state:Int=0
) : BaseLanguagesItem(bleLanguagesItem, serviceLanguages,title, titleSub,updateSuccess) {

    fun hasBleLanguagesItem(): Boolean {
        return bleLanguagesItem != null
    }

    /**
     * Newer only when the second-to-last version parts match and the service's last part is greater.
     */
    fun hasNewerVersion(): Boolean {
        if (bleLanguagesItem == null) {
            return false
        }
        val bleVersionList = bleLanguagesItem!!.mVersion.split(".")
        // A version with no dot splits into a single part, so it is never reported as having a
        // newer version.
        if (bleVersionList.size < 2) {
            return false
        }
        val bleMinor = bleVersionList[bleVersionList.size - 1]
        val bleMajor = bleVersionList[bleVersionList.size - 2]

        val serviceVersionList = serviceLanguages!!.version.split(".")
        if (serviceVersionList.size < 2) {
            return false
        }
        val serviceMinor = serviceVersionList[serviceVersionList.size - 1]
        val serviceMajor = serviceVersionList[serviceVersionList.size - 2]

        // The parts are compared as text, so "02" and "2" count as different. For example, device
        // "1.2.3" and service "1.2.5" give true, while device "1.2.9" and service "1.3.0" give
        // false.
        if (!TextUtils.equals(bleMajor, serviceMajor)) {
            return false
        }

        // A last part that is not an integer, such as "3a", makes toInt throw, and the catch
        // returns false.
        return try {
            val serviceMinorNumber = serviceMinor.toInt()
            val bleMinorNumber = bleMinor.toInt()
            serviceMinorNumber > bleMinorNumber
        } catch (e: Exception) {
            false
        }
    }
}

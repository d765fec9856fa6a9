/*
 * Records location reports from a BLE device in a timestamped CSV log and an on-screen list, and
 * plots each reported position on a Baidu map. init registers the BLE callback and writes the CSV
 * header, and onDestroy unregisters that callback. Satellite (GSV) reports add a row of up to
 * eight snr values. Position (GGA) reports add a row with the snr columns left empty, then plot
 * the point. Every row carries the battery level last reported by the device.
 */
package com.telnevio.smartv3.ui.me

import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.FileTextUtils
import com.android.mltcode.paycertificationapi.ListViewHolder
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.map.TextOptions
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.CoordinateConverter
import com.brinomex.androidbase.list.BaseListActivity
import com.telnevio.smartv3.R
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleLocationGga
import com.valrevia.smable3.entity.BleLocationGsv
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DeveloperShowRealtimeMapAndLocationActivity : BaseListActivity<String>() {

    private val mMapView by lazy { findViewById<TextureMapView>(R.id.mapView) }
    private val mMap by lazy { mMapView.map }
    private val mLocationInfoList = ArrayList<String>()
    private val mLatLngList = ArrayList<LatLng>()
    private var mGpsInfo: File? = null
    val format = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
    /**
     * Battery level starts from the value saved in preferences and is replaced whenever
     * onReadPower fires; it fills the second CSV column.
     */
    private var mPower = AppPreferences.getPreferences().getInt("DEVICE_POWER").toString()

    override fun layoutId() = R.layout.activity_developer_show_realtime_map_and_location

    override fun init(savedInstanceState: Bundle?) {
        BleConnector.addHandleCallback(mBleHandleCallback)
        // If getFile returns null, no header is written and later rows only appear in the list,
        // because every append goes through mGpsInfo?.let.
        mGpsInfo = PathUtils2.getFile(PathType.LOG, "GPS_INFO_${format.format(Date())}.csv")?.apply {
            FileTextUtils.appendText(this, "Time,Power(%),snr1,snr2,snr3,snr4,snr5,snr6,snr7,snr8,mLatitude,mLongitude\n")
        }
    }

    override fun initList() = mLocationInfoList

    override fun itemLayoutId() = R.layout.list_small_item_1

    /**
     * Removes the callback registered in init so the device stops delivering reports to this
     * activity.
     */
    override fun onDestroy() {
        BleConnector.removeHandleCallback(mBleHandleCallback)
        super.onDestroy()
    }

    override fun initItem(holder: ListViewHolder, item: String, position: Int) {
        // Positions are zero-based, so the first row shows as "1.".
        holder.setText(android.R.id.text1, "${position + 1}. $item")
    }

    private val mBleHandleCallback = object : BleHandleCallback {

        override fun onReadPower(power: Int) {
            AppPreferences.getPreferences().put("DEVICE_POWER", power)
            mPower = power.toString()
        }

        override fun onReceiveLocationGsv(locationGsv: MutableList<BleLocationGsv>) {
            var log = "${format.format(Date())},$mPower"
            // at most 8 snr columns are written per line
            for (index in locationGsv.indices) {
                log += ",${locationGsv[index].snr}"
                // The line break is appended inside the loop, after the eighth value or the
                // last one. An empty list gets its line end after the loop.
                if ((index == locationGsv.size - 1) || (index == 7)) {
                    log += " \n"
                    break
                }
            }
            if (locationGsv.isEmpty()) log += " \n"
            mGpsInfo?.let { FileTextUtils.appendText(it, log) }
            // The list entry keeps the trailing line break used in the file.
            mLocationInfoList.add(log)
            mListAdapter.notifyDataSetChanged()
        }

        override fun onReceiveLocationGga(locationGga: BleLocationGga) {
            val log =
                "${format.format(Date())},$mPower,,,,,,,,,${locationGga.mLatitude},${locationGga.mLongitude}\n"
            mLocationInfoList.add(log)
            mGpsInfo?.let { FileTextUtils.appendText(it, log) }
            mListAdapter.notifyDataSetChanged()
            val tempDestinationPoint = LatLng(locationGga.mLatitude, locationGga.mLongitude)
            // Raw GPS coordinates are converted to the map's coordinate system before they are
            // stored; the list keeps every fix for the life of the activity.
            mLatLngList.add(
                COORDINATE_CONVERTER.coord(tempDestinationPoint).convert()
            )
            // The first fix centres the map and zooms to level 20. Each later fix draws one
            // segment from the previous point, because takeLast(2) yields only the last two
            // points. For example, the third fix joins points 2 and 3.
            if (mLatLngList.size == 1) {
                mMap.setMapStatus(MapStatusUpdateFactory.newLatLng(mLatLngList.first()))
                mMap.setMapStatus(MapStatusUpdateFactory.zoomTo(20F))
            } else {
                val diaoXian: OverlayOptions = PolylineOptions()
                    .width(16)
                    .color(ContextCompat.getColor(mContext, R.color.colorAccent))
                    .points(mLatLngList.takeLast(2))
                mMap.addOverlay(diaoXian)
            }

            // Each point gets a label with its running count, so the third fix is marked "3"; -0x1
            // is opaque white in ARGB.
            val overlayOptions: OverlayOptions = TextOptions()
                .text(mLatLngList.size.toString()) //文字内容
                .bgColor(Color.BLACK)
                .fontSize(32) //字号
                .fontColor(-0x1) //文字颜色
                .position(mLatLngList.last())

            //在地图上添加该文字对象并显示
            mMap.addOverlay(overlayOptions)

        }
    }

    companion object {
        /**
         * One converter is shared by all fixes; coord sets the point before each convert call.
         */
        private val COORDINATE_CONVERTER = CoordinateConverter().from(CoordinateConverter.CoordType.GPS)
    }
}

/*
 * Lets the user frame a square area on a map and turn it into a downloaded offline map. The stored
 * LOCATION_WHERE flag picks a Baidu TextureMapView or a Google map view, and nearly every map
 * operation branches on isInChinaMainland. Once a location fix or a search result sets curLatLng,
 * setComputeOffset fits the camera to a box around it. Each finished camera move calls
 * checkZoomRestrictions, which measures the mask's width, shows it, and lets onCalculateZoom step
 * the zoom; targetDistanceType and isNeedCalculateNumber carry that state between passes. The
 * bottom button opens a naming dialog that turns the mask corners into a latitude/longitude box,
 * saves a snapshot, asks generateOffLineFile for a download URL and then hands off to downloadMap,
 * while isInProgress blocks a second request.
 */
package com.telnevio.smartv3.ui.device

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Point
import android.os.Bundle
import android.provider.Settings
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.ChinaCoordTransform
import com.android.mltcode.paycertificationapi.ConfirmDialog
import com.android.mltcode.paycertificationapi.EmojiInputFilter
import com.android.mltcode.paycertificationapi.GeoCalculator
import com.android.mltcode.paycertificationapi.InputDialog
import com.android.mltcode.paycertificationapi.LocationClient
import com.android.mltcode.paycertificationapi.LocationClientFactory
import com.android.mltcode.paycertificationapi.OnLocationListener
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.android.mltcode.paycertificationapi.PermissionHelper
import com.android.mltcode.paycertificationapi.UnitConverter
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLngBounds
import com.baidu.mapapi.utils.DistanceUtil
import com.brinomex.androidbase.base.BaseActivity
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ZipUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.maps.android.SphericalUtil
import com.telnevio.androidnetworklib.method.HttpProgressCallback
import com.telnevio.smartv3.R
import com.telnevio.smartv3.location.CustomLocation
import com.telnevio.smartv3.model.AppUser
import com.telnevio.smartv3.network.NetWorkUtils
import com.telnevio.smartv3.util.generateOffLineFile
import com.telnevio.smartv3.util.isLocationServiceEnabled
import com.telnevio.smartv3.view.CustomGoogleMapView
import com.telnevio.smartv3.view.MaskView
import com.telnevio.smartv3.view.ProgressButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class DownLoadMapsActivity : BaseActivity() {
    /**
     * Values of targetDistanceType. MAP_MIN_DIS, MAP_DEF_DIS and MAP_MAX_DIS select the width
     * bands 5–6 km, 25–26 km and 49–50 km in onCalculateZoom. MAP_NOT_PROCESSED (0) means no
     * adjustment is pending. It is also compared with and assigned to isNeedCalculateNumber as a
     * zero step count.
     */
    companion object {
        const val MAP_DEF_DIS = 2
        const val MAP_MAX_DIS = 3
        const val MAP_MIN_DIS = 1
        const val MAP_NOT_PROCESSED = 0
    }
    private val TAG = DownLoadMapsActivity::class.java.simpleName
    /**
     * Assigned only by the location callback or a search result in onActivityResult.
     * setComputeOffset reads it, so a fit requested before either has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var curLatLng: LatLng
    /**
     * Used as the fallback when a search result lacks coordinates. The naming dialog overwrites
     * these with the mask centre, which is passed to generateOffLineFile as the map's centre.
     */
    var curLatitude = 0.0
    var curLongitude = 0.0

    /**
     * Bounding box of the framed area, filled by the naming validator from the mask's four corners
     * just before generateOffLineFile reads it.
     */
    var maxLongitude = 0.0
    var maxLatitude = 0.0
    var minLongitude = 0.0
    var minLatitude = 0.0
    private val mRootView by lazy { findViewById<View>(R.id.abh_root_view) }
    /**
     * Holds the downloaded zips, the unpacked map folders and the snapshot JPEGs. The names of its
     * entries are also checked for clashes with a new map name.
     */
    val mMapDir: File = PathUtils2.getDir(PathType.OFFLINE_MAP)
    private val mProgressButton by lazy { findViewById<ProgressButton>(R.id.btn_bottom) }
    private val mGMapView by lazy { findViewById<CustomGoogleMapView>(R.id.gMapView) }
    private val mBMapView by lazy { findViewById<TextureMapView>(R.id.bMapView) }
    /**
     * Read once, when the activity is constructed, with true as the default. It fixes the map
     * engine for the whole life of this screen, and every later branch must agree with the view
     * that onCreate made visible.
     */
    private var isInChinaMainland = AppPreferences.defaultPrefs().getBoolean("LOCATION_WHERE", true)
    private val mMaskView by lazy { findViewById<MaskView>(R.id.abh_maskView) }
    /**
     * Assigned in setMaskView. Every projection in this class reads it, so no measurement or
     * naming can run before setMaskView.
     */
    lateinit var mMaskCoordinates: MaskView.Coordinates
    private val mTipTitle by lazy { findViewById<TextView>(R.id.download_maps_tip_title) }
    /**
     * Parsed from the JSON stored under AppUser's class name. A null result from fromJson falls
     * back to a default AppUser. A unit of 0 selects kilometres and any other value selects miles.
     */
    private val userProfile: AppUser = Gson().fromJson(
        AppPreferences.userPrefs().getString(AppUser::class.java.name),
        AppUser::class.java
    ) ?: AppUser()
    var mStartIcon = R.drawable.icon_sport_map_rate_start
    private val searchView by lazy { findViewById<View>(R.id.abh_search_map_et) }

    // 给定的最小距离（单位：米）
    private val minDistance = 5000.0

    // 给定的最大距离（单位：米）
    private val maxDistance = 50000.0
    /**
     * Starts at MAP_DEF_DIS. checkZoomRestrictions and onActivityResult set it, and
     * onCalculateZoom resets it to MAP_NOT_PROCESSED once the band is reached or the steps run
     * out.
     */
    var targetDistanceType = MAP_DEF_DIS
    private var mTitlePopup: InputDialog? = null
    private var mLocationClient: LocationClient? = null
    private var mLocationServerPopup: ConfirmDialog? = null
    var isMapPauseResume = false
    private lateinit var mGoogleMap: GoogleMap
    private var curZoom = 11.043798f
    /**
     * Starting zoom for the Google camera on the first fix, applied before setComputeOffset
     * animates to the fitted box.
     */
    private var googleCurZoom = 10.6019125f

    /**
     * Counts the zoom steps taken toward the current target, and onCalculateZoom gives up at 10.
     * While it is non-zero, checkZoomRestrictions leaves the distance label unchanged, so the
     * label only refreshes once stepping has settled.
     */
    var isNeedCalculateNumber = 0
    /**
     * True from the moment a name is accepted until the URL request fails or the download ends.
     * onBottomClick refuses to open the dialog again while it is set.
     */
    var isInProgress = false
    /**
     * Straight-line distance in metres between two Baidu points, computed by DistanceUtil on fresh
     * copies of the inputs.
     */
    private fun calculateDistance(start: com.baidu.mapapi.model.LatLng, end: com.baidu.mapapi.model.LatLng): Float {
        val mkLatLng = com.baidu.mapapi.model.LatLng(start.latitude, start.longitude);
        val mkLatLngEnd = com.baidu.mapapi.model.LatLng(end.latitude, end.longitude);
        val distance = DistanceUtil.getDistance(mkLatLng, mkLatLngEnd)
        return distance.toFloat()
    }

    private var mBaiDuMap: BaiduMap? = null
    /**
     * Runs after every finished camera move, through the Baidu status listener or the Google idle
     * listener. It projects the mask's top-left and top-right screen corners to map points and
     * measures the width between them in metres. It shows that width and picks a new target when
     * the width is outside 5–50 km. For example, a width of 4200 m shows "4KM", sets MAP_MIN_DIS
     * and triggers a step with offset 2775.
     */
    internal fun checkZoomRestrictions() {
        // lifecycleScope launches on the main immediate dispatcher, and onCalculateZoom's body
        // never suspends. When called on the main thread, this call therefore finishes or advances
        // any pending step before the new measurement below chooses a new target.
        onCalculateZoom()
        if (isInChinaMainland) {
            mBaiDuMap?.apply {
                val topLeft = projection.fromScreenLocation(Point(mMaskCoordinates.left.toInt(), mMaskCoordinates.topPosition.toInt()))
                val topRight = projection.fromScreenLocation(Point(mMaskCoordinates.right.toInt(), mMaskCoordinates.topPosition.toInt()))
                val distance = calculateDistance(topLeft, topRight)
                // Widths just below the 50 km limit are shown as the limit itself
                val shownDistance = if (distance > 49000f && distance <= 50000f) 50000f else distance
                val setDisStr = if (userProfile.unit == 0) {
                    (shownDistance / 1000).toInt().toString() + "KM"
                } else {
                    UnitConverter.kmToMile(shownDistance / 1000).toInt().toString() + "mi"
                }
                // The label is written only when no zoom step is counted.
                if (isNeedCalculateNumber == MAP_NOT_PROCESSED) mMaskView.setDirectionsText(setDisStr)
                // A width from 5000 m to 50000 m leaves targetDistanceType unchanged, so no
                // further step starts.
                if (distance > maxDistance) {
                    targetDistanceType = MAP_MAX_DIS
                    onCalculateZoom()
                } else if (distance < minDistance) {
                    targetDistanceType = MAP_MIN_DIS
                    onCalculateZoom()
                }
            }
        } else {
            // mGoogleMap is assigned in the getMapAsync callback. The idle listener that calls
            // this method is registered only after a location fix, and location only starts once
            // that callback has run.
            val topLeft = mGoogleMap.projection.fromScreenLocation(Point(mMaskCoordinates.left.toInt(), mMaskCoordinates.topPosition.toInt()))
            val topRight = mGoogleMap.projection.fromScreenLocation(Point(mMaskCoordinates.right.toInt(), mMaskCoordinates.topPosition.toInt()))
            val distance = calculateDistanceGoogle(topLeft, topRight)
            // Widths just below the 50 km limit are shown as the limit itself
            val shownDistance = if (distance > 49000f && distance <= 50000f) 50000f else distance
            val setDisStr = if (userProfile.unit == 0) {
                (shownDistance / 1000).toInt().toString() + "KM"
            } else {
                UnitConverter.kmToMile(shownDistance / 1000).toInt().toString() + "mi"
            }
            if (isNeedCalculateNumber == MAP_NOT_PROCESSED) mMaskView.setDirectionsText(setDisStr)
            if (distance > maxDistance) {
                targetDistanceType = MAP_MAX_DIS
                onCalculateZoom()
            } else if (distance < minDistance) {
                targetDistanceType = MAP_MIN_DIS
                onCalculateZoom()
            }
        }
    }

    /**
     * Compares the mask width with the band for targetDistanceType. When the width is inside the
     * band, or after 10 steps, it clears the target and the counter. Otherwise it counts a step
     * and calls setComputeOffset with that band's offset. The resulting camera animation fires the
     * map listener, which calls checkZoomRestrictions and brings control back here, so this forms
     * a bounded loop. For example, with MAP_DEF_DIS and a width of 31000 m, the counter becomes 1
     * and setComputeOffset(12775.0) runs.
     */
    private fun onCalculateZoom() {
        lifecycleScope.launch {
            if (isInChinaMainland) {
                // mBaiDuMap is null until onCreate assigns it, and this coroutine then does
                // nothing.
                if (mBaiDuMap == null) return@launch
                val topLeft = mBaiDuMap!!.projection.fromScreenLocation(
                    Point(mMaskCoordinates.left.toInt(), mMaskCoordinates.topPosition.toInt())
                )
                val topRight = mBaiDuMap!!.projection.fromScreenLocation(
                    Point(mMaskCoordinates.right.toInt(), mMaskCoordinates.topPosition.toInt())
                )
                val distance = calculateDistance(topLeft!!, topRight!!)
                // Step the zoom towards the target width, giving up after 10 tries
                when (targetDistanceType) {
                    // The bands are inclusive at both ends. The check isNeedCalculateNumber >= 10
                    // stops the loop even if the band is never reached.
                    MAP_MIN_DIS -> if (distance.toDouble() in 5000.0..6000.0 || isNeedCalculateNumber >= 10) {
                        targetDistanceType = MAP_NOT_PROCESSED
                        isNeedCalculateNumber = 0
                    } else {
                        isNeedCalculateNumber += 1
                        setComputeOffset(2775.0)
                    }

                    MAP_DEF_DIS -> if (distance.toDouble() in 25000.0..26000.0 || isNeedCalculateNumber >= 10) {
                        targetDistanceType = MAP_NOT_PROCESSED
                        isNeedCalculateNumber = 0
                    } else {
                        isNeedCalculateNumber += 1
                        setComputeOffset(12775.0)
                    }

                    MAP_MAX_DIS -> if (distance.toDouble() in 49000.0..50000.0 || isNeedCalculateNumber >= 10) {
                        targetDistanceType = MAP_NOT_PROCESSED
                        isNeedCalculateNumber = 0
                    } else {
                        isNeedCalculateNumber += 1
                        setComputeOffset(25000.0)
                    }

                    else -> {
                        targetDistanceType = MAP_NOT_PROCESSED
                        isNeedCalculateNumber = 0
                    }
                }
            } else {
                // Scroll and zoom gestures are turned off around the measurement and on again at
                // the end. The body has no suspension point, so both changes happen in the same
                // pass.
                val uiSettings = mGoogleMap.uiSettings
                uiSettings.isScrollGesturesEnabled = false
                uiSettings.isZoomGesturesEnabled = false
                val topLeft = mGoogleMap.projection.fromScreenLocation(
                    Point(mMaskCoordinates.left.toInt(), mMaskCoordinates.topPosition.toInt())
                )
                val topRight = mGoogleMap.projection.fromScreenLocation(
                    Point(mMaskCoordinates.right.toInt(), mMaskCoordinates.topPosition.toInt())
                )
                val distance = calculateDistanceGoogle(topLeft, topRight)
                // Step the zoom towards the target width, giving up after 10 tries
                when (targetDistanceType) {
                    MAP_MIN_DIS -> if (distance.toDouble() in 5000.0..6000.0 || isNeedCalculateNumber >= 10) {
                        targetDistanceType = MAP_NOT_PROCESSED
                        isNeedCalculateNumber = 0
                    } else {
                        isNeedCalculateNumber += 1
                        setComputeOffset(2775.0)
                    }

                    MAP_DEF_DIS -> if (distance.toDouble() in 25000.0..26000.0 || isNeedCalculateNumber >= 10) {
                        targetDistanceType = MAP_NOT_PROCESSED
                        isNeedCalculateNumber = 0
                    } else {
                        isNeedCalculateNumber += 1
                        setComputeOffset(12775.0)
                    }

                    MAP_MAX_DIS -> if (distance.toDouble() in 49000.0..50000.0 || isNeedCalculateNumber >= 10) {
                        targetDistanceType = MAP_NOT_PROCESSED
                        isNeedCalculateNumber = 0
                    } else {
                        isNeedCalculateNumber += 1
                        setComputeOffset(25000.0)
                    }

                    else -> {
                        targetDistanceType = MAP_NOT_PROCESSED
                        isNeedCalculateNumber = 0
                    }
                }
                uiSettings.isScrollGesturesEnabled = true
                uiSettings.isZoomGesturesEnabled = true
            }
        }
    }

    /**
     * Nothing is set up here; the views are prepared in initView and the maps in onCreate.
     */
    override fun init(bundle: Bundle?) {

    }

    override fun layoutId(): Int {
        return R.layout.activity_download_map
    }

    /**
     * First assigns mMaskCoordinates through setMaskView. The search field opens
     * SearchMapsActivity with request code 0 and empty extras, and onActivityResult takes its
     * result from the MAP_POINT_LAT and MAP_POINT_LON extras.
     */
    override fun initView() {
        setMaskView()
        mProgressButton.setButtonText(getString(R.string.off_line_map_download))
        searchView.setOnClickListener {
            val intent = Intent(this, SearchMapsActivity::class.java)
            val bundle = Bundle()
            bundle.putString("mArg0", null)
            bundle.putInt("mArg1", -1)
            bundle.putParcelable("mArg2", null)
            bundle.putSerializable("mArg3", null)
            intent.putExtras(bundle)
            startActivityForResult(intent, 0)
        }
    }

    /**
     * Downloads "<fileName>.zip" into mMapDir, unpacks it into the folder fileName, then deletes
     * the zip. A failure while unpacking is logged and shown on the button, and the screen stays open.
     */
    private fun downloadMap(url: String, fileName: String) {
        // The button's progress is a fraction from 0 to 1. handleProgress receives a percentage,
        // so 45 becomes 0.45.
        mProgressButton.setProgress(0f)
        NetWorkUtils.download(url, mMapDir.absolutePath, "$fileName.zip", object : HttpProgressCallback<String>() {
            override fun handleProgress(progress: Int) {
                mProgressButton.setProgress(progress.toFloat() / 100)
            }

            override fun handleResponse(t: String?) {
                BaseBleLogger.instance.debug("$TAG download -> handleResponse")
                // Unzipping runs on the IO dispatcher. The button text and finish() run back on
                // the main thread once withContext returns.
                lifecycleScope.launch {
                    try {
                        withContext(Dispatchers.IO) {
                            // The map is unpacked into a folder named fileName inside mMapDir. The
                            // zip is deleted only after unzipFile returns, so a throw leaves the
                            // zip in place and reaches the catch below.
                            FileUtils.createOrExistsDir(File(mMapDir, fileName))
                            val zipFile = File(mMapDir, "$fileName.zip")
                            ZipUtils.unzipFile(zipFile, File(mMapDir, fileName))
                            FileUtils.delete(zipFile)
                        }
                        isInProgress = false
                        mProgressButton.setButtonText(getString(R.string.coach_plan_complete))
                        // On success the screen closes, so a user sees "complete" only briefly.
                        finish()
                    } catch (e: Exception) {
                        BaseBleLogger.instance.error("$TAG  download handleError e: " + e.message)
                        isInProgress = false
                        mProgressButton.setButtonText(getString(R.string.generate_failed))
                    }
                }
            }

            // The screen stays open and isInProgress is cleared, so the user can start a new
            // request.
            override fun handleError(error: String) {
                BaseBleLogger.instance.error("$TAG  download handleError error: $error")
                isInProgress = false
                mProgressButton.setButtonText(getString(R.string.generate_failed))
            }
        })
    }

    /**
     * The dialog is built once and reused on later calls. Its settings button opens the location
     * source settings with request code 2. onActivityResult never checks the request code: it acts
     * on any RESULT_OK with non-null data.
     */
    private fun locationServerRemind() {
        if (mLocationServerPopup == null) {
            mLocationServerPopup = ConfirmDialog(this).apply {
                this.setMessage(R.string.location_server_notification)
                this.setNegativeButton(R.string.cancel)
                setPositiveButton(R.string.settings) {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivityForResult(intent, 2)
                    true
                }
            }
        }
        mLocationServerPopup?.showAtContent()
    }

    fun addOffLineMap() {

    }

    /**
     * The Baidu map exists as soon as the view does, so its setup and startLocation run directly
     * here. The Google map arrives asynchronously: mGoogleMap is assigned, and setMapColorScheme
     * and startLocation run, only inside the getMapAsync callback. Any Google map access before
     * that callback throws.
     */
    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isInChinaMainland) {
            mGMapView.visibility = View.GONE
            mBMapView?.visibility = View.VISIBLE
            mBMapView.showZoomControls(false)
            mBMapView.showScaleControl(false)
            mBMapView.map.apply {
                setCompassEnable(false)
                mBaiDuMap = this
                setMapColorScheme()
                startLocation()
            }
        } else {
            mGMapView.visibility = View.VISIBLE
            mBMapView?.visibility = View.GONE
            // A Google MapView must be given the activity's lifecycle calls, starting with
            // onCreate and the saved state, before it can render. onPause, onResume and onDestroy
            // below forward the rest.
            mGMapView.onCreate(savedInstanceState)
            mGMapView.getMapAsync { googleMap ->
                mGoogleMap = googleMap
                googleMap.uiSettings.apply {
                    this.isZoomControlsEnabled = false
                    isScrollGesturesEnabled = true
                    isZoomGesturesEnabled = true
                    isTiltGesturesEnabled = false
                }
                setMapColorScheme()
                startLocation()
            }
        }
        // The tip matches the user's unit: maps_off_tip1 for unit 0 and maps_off_tip3 otherwise.
        mTipTitle.text = if (userProfile.unit == 0) {
            getString(R.string.maps_off_tip1)
        } else {
            getString(R.string.maps_off_tip3)
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // Location is stopped before the map view is destroyed, so no later fix reaches a
        // destroyed map.
        stopLocationClient()
        if (isInChinaMainland) {
            mBMapView?.onDestroy()
        } else {
            mGMapView.onDestroy()
        }
    }

    /**
     * Only the view chosen in onCreate receives the lifecycle call, matching the isInChinaMainland
     * branch there.
     */
    override fun onPause() {
        super.onPause()
        if (isInChinaMainland) {
            mBMapView?.onPause()
        } else {
            mGMapView.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isInChinaMainland) {
            mBMapView?.onResume()
        } else {
            mGMapView.onResume()
        }
    }

    /**
     * Recentres on the picked point. Missing extras fall back to curLatitude and curLongitude. All
     * markers are cleared, and the target and step counter are reset to the 25–26 km band with no
     * steps taken.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode && data != null) {
            targetDistanceType = MAP_DEF_DIS
            isNeedCalculateNumber = MAP_NOT_PROCESSED
            val mLat = data.getDoubleExtra("MAP_POINT_LAT", curLatitude)
            val mLng = data.getDoubleExtra("MAP_POINT_LON", curLongitude)
            val latLng = LatLng(mLat, mLng)
            curLatLng = LatLng(latLng.latitude, latLng.longitude)
            if (isInChinaMainland) {
                mBaiDuMap?.clear()
            } else {
                mGoogleMap.clear()
            }
            // After 100 ms, the Google branch alone runs one measuring pass and waits a further 50
            // ms. Both engines then add the marker and start the first fit step.
            lifecycleScope.launch {
                delay(100L)
                if (!isInChinaMainland) {
                    targetDistanceType = MAP_DEF_DIS
                    onCalculateZoom()
                    delay(50)
                }
                showMarkerOptions(CustomLocation(latLng.latitude, latLng.longitude))
                targetDistanceType = MAP_DEF_DIS
                // The counter is set to 1 before the fit, so the label stays unchanged until a
                // later pass lands in the 25–26 km band and resets the counter to 0.
                isNeedCalculateNumber += 1
                setComputeOffset(12775.0)
            }
        }
    }

    /**
     * SELECT_THEME defaults to 2. Values 0, 1 and 2 map to schemes 2, 1 and 0; any other value
     * leaves the scheme unchanged. The Baidu map gets no scheme from this method.
     */
    private fun setMapColorScheme() {
        val colorResId = AppPreferences.defaultPrefs().getInt("SELECT_THEME", 2)
        if (!isInChinaMainland) {
            when (colorResId) {
                0 -> mGoogleMap.setMapColorScheme(2)
                1 -> mGoogleMap.setMapColorScheme(1)
                2 -> mGoogleMap.setMapColorScheme(0)
            }
        }
    }

    /**
     * The square is set up from the screen width minus 300 and the value 150; on a 1080 px wide
     * screen that passes 780. The !! throws if MaskView has no coordinates after setupSquare.
     */
    private fun setMaskView() {
        val mWidth = ScreenUtils.getScreenWidth()
        mMaskView.setupSquare(mWidth - 300, 150)
        mMaskCoordinates = mMaskView.coordinates!!
    }

    /**
     * Adds a start-icon marker without removing earlier ones; onActivityResult clears the map
     * before calling this. On Baidu the marker is flat, centred on the point and placed at z-index
     * 9. On Google it uses the default anchor.
     */
    internal fun showMarkerOptions(location: CustomLocation) {
        if (isInChinaMainland) {
            mBaiDuMap?.apply {
                var option = MarkerOptions()
                option.position(com.baidu.mapapi.model.LatLng(location.latitude, location.longitude))
                option.icon(com.baidu.mapapi.map.BitmapDescriptorFactory.fromResource(mStartIcon))
                option.draggable(false)
                option.flat(true)
                option.zIndex(9)
                option.anchor(0.5f, 0.5f)
                addOverlay(option)
            }
        } else {
            mGoogleMap.addMarker(
                com.google.android.gms.maps.model.MarkerOptions()
                    .position(com.google.android.gms.maps.model.LatLng(location.latitude, location.longitude))
                    .icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(mStartIcon))
            )

        }
    }

    /**
     * The dialog is built once. Its validator returns false for empty text, after a toast. If an
     * entry in mMapDir already has the exact name, it shows a toast and still returns true. Any
     * other name computes the box, saves the snapshot, starts generation, dismisses the dialog and
     * returns true. A null listFiles() result counts as no clash.
     */
    private fun showTitlePopup() {
        if (mTitlePopup == null) {
            mTitlePopup = InputDialog(this).apply {
                setTitleResId(R.string.map_naming)
                editText.setTextColor(ContextCompat.getColor(context, R.color.line_color))
                editText.filters = arrayOf<InputFilter>(EmojiInputFilter())
                setTextValidator { text ->
                    if (!TextUtils.isEmpty(text)) {
                        val listFiles = mMapDir.listFiles()
                        // Only an exact match clashes. The unpacked folder is named text, but the
                        // snapshot file is named text.jpg.
                        if (listFiles?.firstOrNull { if (it != null) it.name == text else false } != null) {
                            ToastUtils.showLong(getString(R.string.file_exist))
                        } else {
                            if (isInChinaMainland) {
                                mBaiDuMap!!.apply {
                                    // 左上  左下 1/2
                                    var leftTop = projection.fromScreenLocation(
                                        Point(mMaskCoordinates.left.toInt(), mMaskCoordinates.topPosition.toInt())
                                    )
                                    var leftTopLia = projection.fromScreenLocation(
                                        Point(mMaskCoordinates.left.toInt(), mMaskCoordinates.bottomPosition.toInt())
                                    )
                                    // 右上  右下 2/2
                                    var rightTop = projection.fromScreenLocation(
                                        Point(mMaskCoordinates.right.toInt(), mMaskCoordinates.topPosition.toInt())
                                    )
                                    var rightTopLia = projection.fromScreenLocation(
                                        Point(mMaskCoordinates.right.toInt(), mMaskCoordinates.bottomPosition.toInt())
                                    )

                                    // 中心点
                                    var mapCenter = projection.fromScreenLocation(
                                        Point(mMaskCoordinates.centerX.toInt(), mMaskCoordinates.centerY.toInt())
                                    )

                                    // Conversion happens only when the mask centre is inside China
                                    // according to isInsideChina. All five points are then
                                    // converted from BD-09 to WGS-84, and each Pair is used as
                                    // (latitude, longitude).
                                    if (ChinaCoordTransform.INSTANCE.isInsideChina(mapCenter.latitude, mapCenter.longitude)) {
                                        val leftTopPair = ChinaCoordTransform.INSTANCE.bd09ToWgs84(leftTop.latitude, leftTop.longitude)
                                        val leftTopLiaPair = ChinaCoordTransform.INSTANCE.bd09ToWgs84(leftTopLia.latitude, leftTopLia.longitude)
                                        val rightTopPair = ChinaCoordTransform.INSTANCE.bd09ToWgs84(rightTop.latitude, rightTop.longitude)
                                        val rightTopLiaPair = ChinaCoordTransform.INSTANCE.bd09ToWgs84(rightTopLia.latitude, rightTopLia.longitude)
                                        val mapCenterPair = ChinaCoordTransform.INSTANCE.bd09ToWgs84(mapCenter.latitude, mapCenter.longitude)
                                        leftTop = com.baidu.mapapi.model.LatLng(leftTopPair.first, leftTopPair.second)
                                        leftTopLia = com.baidu.mapapi.model.LatLng(leftTopLiaPair.first, leftTopLiaPair.second)
                                        rightTop = com.baidu.mapapi.model.LatLng(rightTopPair.first, rightTopPair.second)
                                        rightTopLia = com.baidu.mapapi.model.LatLng(rightTopLiaPair.first, rightTopLiaPair.second)
                                        mapCenter = com.baidu.mapapi.model.LatLng(mapCenterPair.first, mapCenterPair.second)
                                    }

                                    // Taking the min and max over all four corners keeps the box
                                    // right whichever corner is extreme. For example, corner
                                    // longitudes of 116.1, 116.1, 116.6 and 116.6 give min 116.1
                                    // and max 116.6.
                                    val nwNorth = leftTop.longitude
                                    val nwWest = leftTopLia.longitude
                                    val nwEast = rightTop.longitude
                                    val nwSouth = rightTopLia.longitude

                                    maxLongitude = maxOf(
                                        nwNorth, nwWest,
                                        nwEast, nwSouth
                                    )
                                    minLongitude = minOf(
                                        nwNorth, nwWest,
                                        nwEast, nwSouth
                                    )

                                    maxLatitude = maxOf(
                                        leftTop.latitude, leftTopLia.latitude,
                                        rightTop.latitude, rightTopLia.latitude
                                    )
                                    minLatitude = minOf(
                                        leftTop.latitude, leftTopLia.latitude,
                                        rightTop.latitude, rightTopLia.latitude
                                    )
                                    curLongitude = mapCenter.longitude
                                    curLatitude = mapCenter.latitude

                                    // The snapshot arrives later, through a callback, and the
                                    // whole map view is saved as "<name>.jpg" in mMapDir. A null
                                    // bitmap saves nothing.
                                    mBaiDuMap?.snapshot {
                                        if (it != null) {
                                            ImageUtils.save(it, File(mMapDir, "$text.jpg"), Bitmap.CompressFormat.JPEG)
                                        }
                                    }
                                }
                            } else {
                                mGoogleMap.apply {
                                    // 左上  左下 1/2
                                    var leftTop = projection.fromScreenLocation(
                                        Point(mMaskCoordinates.left.toInt(), mMaskCoordinates.topPosition.toInt())
                                    )
                                    var leftTopLia = projection.fromScreenLocation(
                                        Point(mMaskCoordinates.left.toInt(), mMaskCoordinates.bottomPosition.toInt())
                                    )
                                    // 右上  右下 2/2
                                    var rightTop = projection.fromScreenLocation(
                                        Point(mMaskCoordinates.right.toInt(), mMaskCoordinates.topPosition.toInt())
                                    )
                                    var rightTopLia = projection.fromScreenLocation(
                                        Point(mMaskCoordinates.right.toInt(), mMaskCoordinates.bottomPosition.toInt())
                                    )

                                    // 中心点
                                    var mapCenter = projection.fromScreenLocation(
                                        Point(mMaskCoordinates.centerX.toInt(), mMaskCoordinates.centerY.toInt())
                                    )

                                    // Same as the Baidu branch, but the projected points are
                                    // converted from GCJ-02 to WGS-84 when the centre is inside
                                    // China.
                                    if (ChinaCoordTransform.INSTANCE.isInsideChina(mapCenter.latitude, mapCenter.longitude)) {
                                        val leftTopPair = ChinaCoordTransform.INSTANCE.gcj02ToWgs84(leftTop.latitude, leftTop.longitude)
                                        val leftTopLiaPair = ChinaCoordTransform.INSTANCE.gcj02ToWgs84(leftTopLia.latitude, leftTopLia.longitude)
                                        val rightTopPair = ChinaCoordTransform.INSTANCE.gcj02ToWgs84(rightTop.latitude, rightTop.longitude)
                                        val rightTopLiaPair = ChinaCoordTransform.INSTANCE.gcj02ToWgs84(rightTopLia.latitude, rightTopLia.longitude)
                                        val mapCenterPair = ChinaCoordTransform.INSTANCE.gcj02ToWgs84(mapCenter.latitude, mapCenter.longitude)
                                        leftTop = com.google.android.gms.maps.model.LatLng(leftTopPair.first, leftTopPair.second)
                                        leftTopLia = com.google.android.gms.maps.model.LatLng(leftTopLiaPair.first, leftTopLiaPair.second)
                                        rightTop = com.google.android.gms.maps.model.LatLng(rightTopPair.first, rightTopPair.second)
                                        rightTopLia = com.google.android.gms.maps.model.LatLng(rightTopLiaPair.first, rightTopLiaPair.second)
                                        mapCenter = com.google.android.gms.maps.model.LatLng(mapCenterPair.first, mapCenterPair.second)
                                    }

                                    val nwNorth = leftTop.longitude
                                    val nwWest = leftTopLia.longitude
                                    val nwEast = rightTop.longitude
                                    val nwSouth = rightTopLia.longitude

                                    maxLongitude = maxOf(
                                        nwNorth, nwWest,
                                        nwEast, nwSouth
                                    )
                                    minLongitude = minOf(
                                        nwNorth, nwWest,
                                        nwEast, nwSouth
                                    )

                                    maxLatitude = maxOf(
                                        leftTop.latitude, leftTopLia.latitude,
                                        rightTop.latitude, rightTopLia.latitude
                                    )
                                    minLatitude = minOf(
                                        leftTop.latitude, leftTopLia.latitude,
                                        rightTop.latitude, rightTopLia.latitude
                                    )
                                    curLongitude = mapCenter.longitude
                                    curLatitude = mapCenter.latitude

                                    mGoogleMap.snapshot {
                                        if (it != null) {
                                            ImageUtils.save(it, File(mMapDir, "$text.jpg"), Bitmap.CompressFormat.JPEG)
                                        }
                                    }
                                }
                            }
                            // Set before the request. A null result or an empty downloadUrl clears
                            // it at once; otherwise downloadMap clears it when the download ends
                            // or fails.
                            isInProgress = true

                            generateOffLineFile(
                                minLongitude,
                                minLatitude,
                                maxLongitude,
                                maxLatitude,
                                curLongitude,
                                curLatitude,
                                this@DownLoadMapsActivity,
                                mRootView
                            ) {
                                if (it != null && it.downloadUrl.isNotEmpty()) {
                                    downloadMap(it.downloadUrl, text)
                                } else {
                                    isInProgress = false
                                }
                            }
                            // The dialog closes as soon as the request starts, without waiting for
                            // the result.
                            mTitlePopup?.dismiss()
                        }
                        true
                    } else {
                        ToastUtils.showLong(R.string.create_tip_title)
                        false
                    }
                }
            }
        }
        mTitlePopup?.showAtContent()
    }

    /**
     * Fits the camera to a box made from four points, each offset metres from a point latTr
     * degrees south of curLatLng, along the bearings 270, 0, 180 and 90. The box spans twice the
     * offset: 12775 gives 25550 m, inside the MAP_DEF_DIS band, while 2775 gives 5550 m and 25000
     * gives 50000 m. The box is fitted to the whole view with padding, not to the mask, so
     * onCalculateZoom re-measures after each fit.
     */
    private fun setComputeOffset(offset: Double) {
        val latTr = when {
            offset <= 3000 -> 0.03
            offset <= 13000 -> 0.15
            else -> 0.25
        }
        val points = GeoCalculator.instance.destination(curLatLng.latitude - latTr, curLatLng.longitude, offset, 270.0)
        val point1 = GeoCalculator.instance.destination(curLatLng.latitude - latTr, curLatLng.longitude, offset, 0.0)
        val point2 = GeoCalculator.instance.destination(curLatLng.latitude - latTr, curLatLng.longitude, offset, 180.0)
        val point3 = GeoCalculator.instance.destination(curLatLng.latitude - latTr, curLatLng.longitude, offset, 90.0)
        // Baidu receives 150, 0, 150, 0 as padding arguments, while Google pads 150 px on every
        // side.
        if (isInChinaMainland) {
            // 创建目标范围
            val latLngBounds = LatLngBounds.Builder().include(com.baidu.mapapi.model.LatLng(point1.first, point1.second))
                .include(com.baidu.mapapi.model.LatLng(point2.first, point2.second))
                .include(com.baidu.mapapi.model.LatLng(point3.first, point3.second))
                .include(com.baidu.mapapi.model.LatLng(points.first, points.second)).build()
            // 缩放到特定地图世界中的边界矩形
            mBaiDuMap?.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(latLngBounds, 150, 0, 150, 0))
        } else {
            val latLngBounds = com.google.android.gms.maps.model.LatLngBounds.Builder()
                .include(LatLng(point1.first, point1.second))
                .include(LatLng(point2.first, point2.second))
                .include(LatLng(point3.first, point3.second))
                .include(LatLng(points.first, points.second))
                .build()
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 150))
        }
    }

    /**
     * Great-circle distance in metres from the maps utility library's SphericalUtil.
     */
    fun calculateDistanceGoogle(point1: LatLng, point2: LatLng): Float {
        return SphericalUtil.computeDistanceBetween(point1, point2).toFloat()
    }

    /**
     * Creates the client with a callback bound to this activity and starts it. The result is
     * delivered to LocationCallback.onLocation.
     */
    private fun onLocationClient() {
        lifecycleScope.launch {
            mLocationClient = LocationClientFactory.create(LocationCallback(this@DownLoadMapsActivity))
            mLocationClient?.start(R.string.show_map_and_phone_get_location_desc, false)
        }
    }

    /**
     * The client starts only when permission is granted. A denial does nothing more.
     */
    private fun requestLocationPermission() {
        PermissionHelper.requestLocation(this) {
            if (it) onLocationClient()
        }
    }

    /**
     * The order is location service first, then permission, then the client. A missing service
     * shows the settings dialog and returns without asking for permission.
     */
    private fun startLocation() {
        if (!isLocationServiceEnabled()) {
            locationServerRemind()
            return
        }
        if (!PermissionUtils.isGranted("LOCATION")) {
            requestLocationPermission()
            return
        }
        onLocationClient()
    }

    /**
     * Handles a location fix. It stores curLatLng, fits the initial 25.5 km box, installs the
     * listener that drives checkZoomRestrictions, adds the start marker and stops the client.
     * Errors are ignored, so without a fix the map stays where it is.
     */
    private inner class LocationCallback(private val activity: DownLoadMapsActivity) : OnLocationListener {
        override fun onError(message: String) {

        }

        override fun onLocation(location: CustomLocation) {
            val latLng = LatLng(location.latitude, location.longitude)
            activity.curLatLng = LatLng(latLng.latitude, latLng.longitude)
            if (activity.isInChinaMainland) {
                activity.setComputeOffset(12775.0)
                activity.mBaiDuMap?.setOnMapStatusChangeListener(MapStatusListener(activity))
            } else {
                // Google first jumps to the fix at googleCurZoom and then animates to the fitted
                // box. Any exception from these calls is printed and swallowed, and the marker is
                // still added below.
                try {
                    activity.mGoogleMap.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                activity.curLatLng.latitude, activity.curLatLng.longitude
                            ), activity.googleCurZoom
                        )
                    )
                    activity.setComputeOffset(12775.0)

                    // The idle listener fires after every camera movement, including the
                    // animations started by setComputeOffset. That is what chains the zoom steps
                    // together.
                    activity.mGoogleMap.setOnCameraIdleListener {
                        activity.checkZoomRestrictions()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            activity.showMarkerOptions(location)
            activity.stopLocationClient()
        }

        /**
         * Only the finish callback is used. It plays the role of the Google idle listener for
         * Baidu.
         */
        inner class MapStatusListener(private val activity: DownLoadMapsActivity) :
            BaiduMap.OnMapStatusChangeListener {
            override fun onMapStatusChangeStart(mapStatus: MapStatus?) {

            }

            override fun onMapStatusChangeStart(mapStatus: MapStatus?, reason: Int) {

            }

            override fun onMapStatusChange(mapStatus: MapStatus?) {

            }

            override fun onMapStatusChangeFinish(mapStatus: MapStatus?) {
                activity.checkZoomRestrictions()
            }
        }

    }

    /**
     * Does nothing when no client has been created, for example when permission was denied.
     */
    internal fun stopLocationClient() {
        mLocationClient?.stop()
    }

    @Suppress("UNUSED_PARAMETER")
    fun onTitleLeftClick(view: View) {
        finish()
    }

    @Suppress("UNUSED_PARAMETER")
    fun onTitleRightClick(view: View) {
        addOffLineMap()
    }

    /**
     * While a request or download is running, it shows a toast instead of opening the naming
     * dialog.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onBottomClick(view: View) {
        if (!isInProgress) {
            showTitlePopup()
        } else {
            ToastUtils.showLong(getString(R.string.is_it_in_progress_tip))
        }
    }
}

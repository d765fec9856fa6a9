/*
 * Lets the user pick a country, by tapping a list entry or by locating the device, then stores a
 * server base URL and name in preferences based on that country's region code and opens the start
 * page. initView loads cached continent and country lists from preferences, falling back to the
 * built-in CountryList data, shows the countries in a RecyclerView, and then refreshes both lists
 * from a remote JSON file. originalNationList keeps the full list, while mNationList is the
 * adapter's list that search filtering rewrites; both hold the same CountryInfo objects, so an
 * isSelected flag set through one shows in the other. The location path checks the location
 * service, asks for permission, takes one fix and reverse-geocodes it to an ISO country code,
 * which then selects and scrolls to the matching row.
 */
package com.telnevio.smartv3.ui.main

import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.mltcode.paycertificationapi.AppConfigHelper
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.ConfirmDialog
import com.android.mltcode.paycertificationapi.CountryInfo
import com.android.mltcode.paycertificationapi.CountryList
import com.android.mltcode.paycertificationapi.EventSubscribe
import com.android.mltcode.paycertificationapi.LocationClient
import com.android.mltcode.paycertificationapi.LocationClientFactory
import com.android.mltcode.paycertificationapi.LocationListener
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.PermissionHelper
import com.android.mltcode.paycertificationapi.RegionInfo
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.brinomex.androidbase.adapter.recyclerview.CommonAdapter
import com.brinomex.androidbase.adapter.recyclerview.base.ViewHolder
import com.brinomex.androidbase.base.BaseActivity
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.telnevio.smartv3.R
import com.telnevio.smartv3.location.CustomLocation
import com.telnevio.smartv3.ui.me.DeveloperServerActivity
import com.telnevio.smartv3.util.isLocationServiceEnabled
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

class NationServerSelectActivity : BaseActivity() {

    private val TAG = "NationServerSelectActivity"
    /**
     * Each view is found on first access and then cached, so none of these may be read before the
     * layout from layoutId is in place.
     */
    private val rootView by lazy { findViewById<View>(R.id.root_view) }
    private val selectServerButton by lazy { findViewById<View>(R.id.server_select_img_button) }
    private val selectServerIsShow by lazy { findViewById<View>(R.id.server_select_tv) }
    private val mSelectNation by lazy { findViewById<View>(R.id.search_nation) }
    private val mChooseNationText by lazy { findViewById<TextView>(R.id.choose_nation_search_text) }
    private val mNationSearchText by lazy { findViewById<EditText>(R.id.nation_search_text) }
    private val mNationSearchIcon by lazy { findViewById<ImageView>(R.id.nation_search_icon) }
    private val mRecyclerView by lazy { findViewById<RecyclerView>(R.id.rv) }
    private val mNextStep by lazy { findViewById<Button>(R.id.btn_nextStep) }

    /**
     * The unfiltered country list; search results are always rebuilt from it, and the network
     * refresh replaces its contents.
     */
    private val originalNationList =
        mutableListOf<CountryInfo>()  // 国家列表
    /**
     * This exact list object is handed to the adapter in setRecyclerView, so after that point it
     * must only be changed in place with clear and addAll; assigning a new list would leave the
     * adapter showing the old one.
     */
    var mNationList = mutableListOf<CountryInfo>()  // 国家列表
    var mContinentsList = mutableListOf<RegionInfo>() // 大洲列表 code i18 key
    var mAdapter: CommonAdapter<CountryInfo>? = null
    /**
     * Remembers the chosen country across list rebuilds; its code is used to re-mark the selection
     * after a refresh or when the search is cleared, and its regionCode picks the server.
     */
    private var curSelectedItem: CountryInfo? = null
    /**
     * Set on the first location fix and cleared once geocoding ends or the client reports an
     * error, so later fixes arriving in between are ignored.
     */
    var isGetLocationCode: Boolean = false  // 是否正在获取定位
    private var mLocationServerPopup: ConfirmDialog? = null     // 提示开启定位服务
    private var mTestServerRemindPop: ConfirmDialog? = null        // 进入测试服务器的提示弹窗

    override fun layoutId(): Int = R.layout.activity_nation_server_select

    private var mLocationClient: LocationClient? = null
    private var mLoadingPopup: LoadingPopup? = null

    override fun init(bundle: Bundle?) {
    }


    override fun initEvent(): Boolean = true


    override fun initView() {
        setBarView()
        mNextStep.isEnabled = false
        val mSpUtils = AppPreferences.getSpUtils()
        // The list is cached as a JSON array under the class name plus "_list". A missing key, bad
        // JSON or an empty array all end in an empty list, and ifEmpty then substitutes
        // CountryList.regions.
        mContinentsList = try {
            val savedData = mSpUtils.getString(RegionInfo::class.java.name + "_list")
            JsonParser.parseString(savedData).asJsonArray.map { Gson().fromJson(it, RegionInfo::class.java) }
        } catch (e: Exception) {
            emptyList()
        }.ifEmpty { CountryList.regions }.toMutableList()
        val mCountrySpUtils = AppPreferences.getSpUtils()
        mNationList = try {
            val mCountryData = mCountrySpUtils.getString(CountryInfo::class.java.name + "_list")
            JsonParser.parseString(mCountryData).asJsonArray.map { Gson().fromJson(it, CountryInfo::class.java) }
        } catch (e: Exception) {
            emptyList()
        }.ifEmpty { CountryList.allCountries }.toMutableList()
        // This copies references, not objects, which is what lets selection flags be shared
        // between the two lists.
        originalNationList.addAll(mNationList)
        // Must run after mNationList is assigned above, because the adapter keeps the list
        // instance it is given here.
        setRecyclerView()
        getNetworkNationData()
        onSetListener()
        // Locating starts on its own only when the service is on and permission is already held;
        // otherwise it waits for a tap on mSelectNation.
        if (isLocationServiceEnabled() && PermissionHelper.hasPermission(this)){
            gotoStartLocation()
        }
    }


    /**
     * On error only a log line is written, and the cached or built-in lists stay in use. On
     * success both lists are parsed, cached in preferences and swapped into memory. Entries with
     * missing fields get empty strings rather than being skipped.
     */
    private fun getNetworkNationData() {
        val url = "https://api-oss.cloudhost.example/var-www/countrys/countries.min.json"
        AndroidNetworking.get(url)
            .setTag(url)
            .setPriority(Priority.HIGH)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onError(anError: ANError?) {
                    BaseBleLogger.instance.debug("NationServerSelectActivity error  " + anError)
                }

                override fun onResponse(response: JSONObject?) {
                    if (response == null) {
                        return
                    }
                    val dataObj = response.optJSONObject("data")
                    // 1. 解析 continents（大洲信息）
                    val continentsArray = dataObj?.optJSONArray("continents")
                    val continentsList = ArrayList<RegionInfo>()
                    if (continentsArray != null) {  // 遍历数组，逐个取出 JSONObject 并解析字段
                        for (i in 0 until continentsArray.length()) {
                            val continentObj = continentsArray.getJSONObject(i)
                            val code = continentObj.optString("code", "")
                            val i18nKey = continentObj.optString("i18nKey", "")
                            continentsList.add(RegionInfo(code, i18nKey))
                        }
                    }
                    // This is written even when "continents" is absent, so an empty array can be
                    // stored; on the next launch ifEmpty in initView then falls back to the
                    // built-in regions.
                    val mSpUtils = AppPreferences.getSpUtils()
                    mSpUtils.put(RegionInfo::class.java.name + "_list", Gson().toJson(continentsList.toList()))
                    // 2. 解析 countries（国家/地区信息）
                    val countryList = ArrayList<CountryInfo>()
                    val countriesArray = dataObj?.optJSONArray("countries")
                    if (countriesArray != null) {
                        for (i in 0 until countriesArray.length()) {
                            val countryObj = countriesArray.getJSONObject(i)
                            val code = countryObj.optString("code", "")
                            val continentCode = countryObj.optString("ct", "")
                            val countryInfo = CountryList.createCountry(code, continentCode)
                            // The refresh builds new CountryInfo objects, so the current selection
                            // is carried over by comparing codes.
                            if (curSelectedItem?.code == countryInfo.code) {
                                countryInfo.isSelected = true
                            }
                            countryList.add(countryInfo)
                        }
                    }
                    val mCountrySpUtils = AppPreferences.getSpUtils()
                    mCountrySpUtils.put(CountryInfo::class.java.name + "_list", Gson().toJson(countryList.toList()))
                    // Both lists are refilled in place, which also drops any active search filter
                    // until the search text changes again.
                    mNationList.clear()
                    mNationList.addAll(countryList)
                    originalNationList.clear()
                    originalNationList.addAll(countryList)
                    notifyDataSetChanged()
                }
            })
    }

    // 进入定位流程
    private fun gotoStartLocation() {
        // Without the location service, a dialog is shown instead of requesting permission; the
        // flow has to be started again after the user returns from settings.
        if (!isLocationServiceEnabled()) {
            locationServerRemind()
            return
        }
        PermissionHelper.requestPermission(this) { isGranted ->
            if (isGranted) {
                startLocationClient()
            } else {
                ToastUtils.showLong("No location permissions")
            }
        }
    }

    // 定位服务提示弹窗
    private fun locationServerRemind() {
        // The dialog is built once and reused on later calls.
        if (mLocationServerPopup == null) {
            mLocationServerPopup = ConfirmDialog(this).apply {
                setTitle(R.string.location_server_notification)
                setCancelButton(R.string.cancel)
                setConfirmButton(R.string.settings) {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivityForResult(intent, 2)
                    true
                }
            }
        }
        mLocationServerPopup?.showAtContent()
    }

    /**
     * Every change to the list passes through here, so the Next button's enabled state always
     * follows the selection flags.
     */
    private fun notifyDataSetChanged() {
        mAdapter?.notifyDataSetChanged()
        changeViewStatus()
    }

    //设置监听事件
    private fun onSetListener() {
        mNationSearchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit filters the list again; the search icon repeats the same search with the
            // current text.
            override fun afterTextChanged(s: Editable?) {
                val searchText = s.toString()
                searchContent(searchText)
            }


        })
        mNationSearchIcon.setOnClickListener {
            val searchText = mNationSearchText.text.toString()
            searchContent(searchText)
        }
        // ==== 隐藏手动选择服务器 ============
        selectServerButton.visibility = View.GONE
        selectServerIsShow.setOnLongClickListener {
            selectServerButton.visibility = View.VISIBLE
            true
        }
        // ==== 隐藏手动选择服务器 end ============

        mNextStep.setOnClickListener {
            // The server is chosen by the selected country's regionCode, not by its country code.
            val selected = curSelectedItem
            if (selected != null) {
                routeByCountry(selected.regionCode)
            } else {
                ToastUtils.showLong(getString(R.string.data_nation_server_select))
            }
        }
        mSelectNation.setOnClickListener {
            gotoStartLocation()
        }
    }

    /**
     * Matching is case-sensitive. For example, a country with regionCode "EU" calls onEuroAmerica,
     * while an empty or unknown code such as "eu" falls to the else branch and goes to
     * onAsiaPacific.
     */
    private fun routeByCountry(ct: String) {
        BaseBleLogger.instance.debug("$TAG routeByCountry ct = $ct")
        when (ct) {
            "AM" -> onSiliconValleyServerLl() // 硅谷
            "CN" -> onChinaMainland()  //中国
            "AP" -> onAsiaPacific()  // 亚太
            "EU" -> onEuroAmerica() // 欧美
            else -> onAsiaPacific()  // 默认路由到亚太
        }
    }

    /**
     * Empty text restores the full list and re-marks the current selection by code, ignoring case.
     * Any other text keeps only countries whose name contains it, ignoring case: "an" keeps every
     * name that has "an" or "AN" in it.
     */
    private fun searchContent(searchText: String) {

        if (searchText.isEmpty()) {
            mNationList.clear()
            originalNationList.forEach {
                if (curSelectedItem?.code.equals(it.code, true)) {
                    it.isSelected = true
                }
            }
            mNationList.addAll(originalNationList)
        } else {
            val searchList = originalNationList.filter {
                it.name.contains(searchText, ignoreCase = true)
            }
            mNationList.apply {
                clear()
                addAll(searchList)
            }
        }
        notifyDataSetChanged()
    }

    // 根据国家code,选中对应国家
    private fun setDataNationList(ct: String) {
        // 前后滚动数量
        val scrollStep = 4
        // 更新数据
        var indexTag = 0
        // 选中国家
        mNationList.forEachIndexed { index, countryInfo ->
            countryInfo.isSelected = false
            // Only the shown list, which may be filtered, is searched, and every other item in it
            // is unselected. If no code matches, indexTag stays 0, nothing shown is selected and
            // Next becomes disabled.
            if (ct.equals(countryInfo.code, true)) {
                countryInfo.isSelected = true
                curSelectedItem = countryInfo
                indexTag = index
            }

        }
        curSelectedItem?.let {
            mChooseNationText.text = CountryList.getCountryDisplayName(it.code)
        }
        notifyDataSetChanged()
        val layoutManager = mRecyclerView.layoutManager as? LinearLayoutManager
        // A missing layout manager is treated as if the first row were visible.
        val firstVisible = layoutManager?.findFirstVisibleItemPosition() ?: 0
        // 列表定位
        var itemIndex = indexTag
        // The scroll target is moved four rows past the selected row in the direction of travel,
        // so the selected row ends up inside the viewport and not at its edge. With 200 items and
        // a match at 50, a first visible row of 0 scrolls to 54 and a first visible row of 80
        // scrolls to 46. Matches within the last five positions, or a match at the first visible
        // row, scroll straight to the match.
        if (indexTag < originalNationList.size - 5) {
            if (firstVisible > indexTag) {      // 向上移动（优先显示上面）
                itemIndex = (indexTag - scrollStep).coerceAtLeast(0)
            } else if (firstVisible < indexTag) {   // 向下移动
                itemIndex = (indexTag + scrollStep).coerceAtMost(originalNationList.size - 1)
            }
        }
        mRecyclerView.smoothScrollToPosition(itemIndex)
    }

    /**
     * The click listener is set again on every bind, so a recycled row always selects the item
     * currently bound to it.
     */
    private fun setRecyclerView() {
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = object : CommonAdapter<CountryInfo>(
            this,
            R.layout.layout_item_nation_text,
            mNationList
        ) {
            override fun convert(holder: ViewHolder?, item: CountryInfo, position: Int) {
                val mNation = holder?.getView<TextView>(R.id.item_content)
                mNation?.text = CountryList.getCountryDisplayName(item.code)
                val mSelectIcon = holder?.getView<View>(R.id.check_selected_icon)
                mSelectIcon?.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
                holder?.itemView?.setOnClickListener {
                    upDataNationList(item)
                }
            }

        }
        mRecyclerView.adapter = mAdapter
    }

    /**
     * Each call creates a new popup that cannot be cancelled by the user; only dismissLoading
     * closes it, and that acts on the most recently created one.
     */
    private fun showLoading(label: String = "") {
        mLoadingPopup = LoadingPopup(this)
        if (!TextUtils.isEmpty(label)) mLoadingPopup?.contentText = label
        mLoadingPopup?.setCancelable(false)
        mLoadingPopup?.showAtContent()
    }

    private fun dismissLoading() { mLoadingPopup?.dismiss() }

    /**
     * The client is created on the first call and reused later; the loading popup stays up until a
     * fix has been geocoded or an error is reported.
     */
    private fun startLocationClient() {
        showLoading()
        if (mLocationClient == null) {
            mLocationClient = LocationClientFactory.createClient(
                object : LocationListener {
                    override fun onLocationChange(location: CustomLocation) {
                        // Stopping the client right after the first accepted fix keeps further
                        // updates from starting a second lookup.
                        if (isGetLocationCode) return
                        isGetLocationCode = true
                        stopLocationClient()
                        BaseBleLogger.instance.debug("${TAG}, onLocationChange $location")
                        lifecycleScope.launch {
                            // Geocoder with timeout protection (8 seconds)
                            // The lookup waits at most 8000 ms. A timeout, an exception, an
                            // empty address list or a missing countryCode all give null, and
                            // null falls back to the country of the device locale.
                            val lookup = lifecycleScope.async(Dispatchers.IO) {
                                try {
                                    // getFromLocation blocks, which is why this runs on
                                    // Dispatchers.IO; asking for one result is enough, since only
                                    // the first address's countryCode is used.
                                    val geocoder = Geocoder(mContext)
                                    val addresses = geocoder.getFromLocation(
                                        location.latitude,
                                        location.longitude,
                                        1
                                    )
                                    addresses?.firstOrNull()?.countryCode
                                } catch (e: Exception) {
                                    BaseBleLogger.instance.debug("${TAG}, Geocoder exception: ${e.message}, fallback to locale")
                                    null
                                }
                            }
                            val iso2 = withTimeoutOrNull(8000L) {
                                lookup.await()
                            } ?: run {
                                BaseBleLogger.instance.debug("${TAG}, Geocoder timeout or failed, fallback to locale")
                                // 兜底：使用设备语言区域的国家码
                                resources.configuration.locale.country
                            }
                            BaseBleLogger.instance.debug("${TAG}, iso2 = $iso2")
                            // This runs back on the main thread, because lifecycleScope.launch
                            // uses the main dispatcher. A code such as "DE" is matched against
                            // country codes ignoring case.
                            setDataNationList(iso2)
                            isGetLocationCode = false
                            dismissLoading()
                        }
                    }
                    // Clearing the flag and the loader here lets the user try again by tapping
                    // mSelectNation.
                    override fun onError(error: String) {
                        BaseBleLogger.instance.debug("${TAG}, Location error: $error")
                        isGetLocationCode = false
                        dismissLoading()
                    }
                }
            )
        }
        mLocationClient?.requestLocation(0, false)
    }

    private fun stopLocationClient() {
        mLocationClient?.stop()
    }

    private fun changeViewStatus() {
        // Only the shown list is checked, so a selection that a search filter hides leaves Next
        // disabled.
        mNextStep.isEnabled = mNationList.any { it.isSelected }  //有国家被选中，则下一步按钮为可点击状态
    }

    /**
     * Flags are reset across the full list and only the entry with the tapped code is marked;
     * since the shown list holds the same objects, its rows reflect the change after the refresh.
     */
    private fun upDataNationList(item: CountryInfo) {
        originalNationList.forEach {
            it.isSelected = false
            if (item.code == it.code){
                curSelectedItem = item
                it.isSelected = true
            }
        }
        notifyDataSetChanged()
    }

    /**
     * The flag is stored before the start page opens; this screen stays open until the
     * ALREADY_LOGIN event below closes it.
     */
    private fun toStartLogin(){
        AppPreferences.getPreferences().put("IS_SELECT_LOGIN", true)
        AppConfigHelper.openStartPage(this@NationServerSelectActivity)
    }

    //亚太
    fun onAsiaPacific(){
        // Each region handler writes the same two keys, API_BASE_URL and SERVER_NAME, with its own
        // values and then continues to toStartLogin, so whichever handler runs last decides the
        // server.
        AppPreferences.getPreferences().put("API_BASE_URL", "https://api.cloudhost.example/kotlinweb")
        AppPreferences.getPreferences().put("SERVER_NAME", getString(R.string.asia_pacific))
        toStartLogin()
    }
    //中国
    fun onChinaMainland(){
        AppPreferences.getPreferences().put("API_BASE_URL", "https://api-c.cloudhost.example/kotlinweb")
        AppPreferences.getPreferences().put("SERVER_NAME", getString(R.string.china_mainland))
        toStartLogin()
    }
    //欧美
    fun onEuroAmerica(){
        AppPreferences.getPreferences().put("API_BASE_URL", "https://api-eg.cloudhost.example/kotlinweb")
        AppPreferences.getPreferences().put("SERVER_NAME", getString(R.string.europe_and_america))
        toStartLogin()
    }
    //硅谷
    fun onSiliconValleyServerLl(){
        AppPreferences.getPreferences().put("API_BASE_URL", "https://api-usa.cloudhost.example/kotlinweb")
        AppPreferences.getPreferences().put("SERVER_NAME", getString(R.string.silicon_valley_of_america_name))
        toStartLogin()
    }
    
    /**
     * Any loading popup still showing is closed before the window goes away.
     */
    override fun onDestroy() {
        dismissLoading()
        super.onDestroy()
    }

    fun moreSetting(view: View) {
        // Built once and then reused; confirming opens DeveloperServerActivity, and the dialog is
        // anchored at the bottom of rootView.
        if (mTestServerRemindPop == null) {
            mTestServerRemindPop = ConfirmDialog(this).apply {
                setTitle(R.string.test_function_remind)
                setGravity(Gravity.START)
                setCancelButton(R.string.cancel)
                setConfirmButton(R.string.open_test_function) {
                    startActivity(Intent(this@NationServerSelectActivity, DeveloperServerActivity::class.java))
                    true
                }
            }
        }
        mTestServerRemindPop?.showAtBottom(rootView)
    }

    fun setBarView() {
        // The status bar is made transparent first, and rootView then gets a top margin equal to
        // its height so the content does not sit underneath it.
        transparentStatusBar()
        BarUtils.addMarginTopEqualStatusBarHeight(rootView)
    }

    /**
     * Closes this screen when an ALREADY_LOGIN event is posted; the isFinishing check avoids
     * calling finish a second time.
     */
    @EventSubscribe(tag = "ALREADY_LOGIN")
    fun onEmailLoginDone(data: Any) {
        if (!isFinishing) {
            finish()
        }
    }

}

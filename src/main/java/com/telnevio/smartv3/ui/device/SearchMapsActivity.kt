/*
 * Lets the user search for a place and returns the chosen place's coordinates to the calling
 * screen as an activity result. Typing starts a search 350 ms after the last change, and the
 * search button starts one at once. The stored LOCATION_WHERE flag picks the route. One route
 * posts the keyword as an event and takes a JSON list back through the SEARCH_BD_GEOGRAPHY_RESULT
 * subscription; the other asks the Places autocomplete API, then fetches each prediction's
 * coordinates. Both routes fill the shared mList and refresh the adapter, which shows it.
 */
package com.telnevio.smartv3.ui.device

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.mltcode.paycertificationapi.AppDispatchers
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.EventKeys
import com.android.mltcode.paycertificationapi.EventSubscribe
import com.brinomex.androidbase.adapter.recyclerview.CommonAdapter
import com.brinomex.androidbase.adapter.recyclerview.base.ViewHolder
import com.brinomex.androidbase.base.BaseActivity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.gson.reflect.TypeToken
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.SearchDistrict
import com.telnevio.smartv3.util.getCurrentLocation
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger

open class SearchMapsActivity : BaseActivity() {

    private val searchView by lazy { findViewById<EditText>(R.id.search_view) }
    private val mRecyclerView by lazy { findViewById<RecyclerView>(R.id.rv) }
    var mListAdapter: CommonAdapter<SearchDistrict>? = null
    val mList: MutableList<SearchDistrict> = mutableListOf()

    private var placesClient: PlacesClient? = null
    private var searchJob: Job? = null
    /**
     * Each Places search increments this counter, and its callbacks compare the value they
     * captured with the current one. Responses from an older query that arrive late are then
     * dropped instead of being mixed into the list.
     */
    private val searchGeneration = AtomicInteger()

    /**
     * Read once when the activity is created, with true as the default, which selects the event
     * route. Changing the preference while the screen is open has no effect.
     */
    internal var isInChinaMainland = AppPreferences.getInstance().getBoolean("LOCATION_WHERE", true)

    override fun initEvent(): Boolean {
        return true
    }

    override fun layoutId(): Int {
        return R.layout.activity_search_map
    }

    override fun initView() {
        searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Debounce typing: restart the pending search on every change
                searchJob?.cancel()
                // Because the previous job is cancelled first, only the last change in a burst
                // reaches the query. For example, three keystrokes each 200 ms apart launch a
                // single search 350 ms after the third. An empty field is still searched here.
                searchJob = lifecycleScope.launch(AppDispatchers.searchDispatcher()) {
                    delay(350L)
                    withContext(AppDispatchers.requestDispatcher()) {
                        if (isInChinaMainland)
                            requestPoiSearch(s.toString())
                        else
                            requestGooglePoiSearch(s.toString())
                    }
                }
            }

        })

        findViewById<View>(R.id.search_tv).setOnClickListener {
            // The list is emptied before the text is checked, so old results disappear even when
            // the field is empty and no request is sent.
            mList.clear()
            mListAdapter?.notifyDataSetChanged()
            val searchText = searchView.text
            if (searchText.isNotEmpty()) {
                if (isInChinaMainland)
                    requestPoiSearch(searchText.toString())
                else
                    requestGooglePoiSearch(searchText.toString())
            }
        }

        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mListAdapter =
            object : CommonAdapter<SearchDistrict>(this, R.layout.item_search_map_district, mList) {
                override fun convert(holder: ViewHolder, item: SearchDistrict, position: Int) {
                    holder.setText(R.id.off_line_map_title, item.name)
                    holder.setText(R.id.off_line_map_dis, item.district)
                    // Returns the row's coordinates under MAP_POINT_LAT and MAP_POINT_LON with
                    // RESULT_OK and closes the screen.
                    holder.itemView.setOnClickListener {
                        val resultIntent = Intent()
                        resultIntent.putExtra("MAP_POINT_LAT", item.latitude)
                        resultIntent.putExtra("MAP_POINT_LON", item.longitude)
                        setResult(Activity.RESULT_OK, resultIntent)
                        finish()
                    }
                }
            }
        mRecyclerView.adapter = mListAdapter
    }

    override fun init(savedInstanceState: Bundle?) {
        if (!isInChinaMainland) {
            // The guard keeps a repeat visit from initialising Places again. The client is created
            // only on the Places route, so placesClient stays null otherwise and the null-safe
            // calls below do nothing.
            if (!Places.isInitialized()) {
                Places.initialize(
                    applicationContext, getString(R.string.google_map_common_key)
                )
            }
            placesClient = Places.createClient(this)
        }
    }

    /**
     * Receives the result list for the keyword posted by requestPoiSearch and replaces the whole
     * list with it. The TypeToken carries the element type that a plain List class would lose.
     */
    @EventSubscribe(tag = "SEARCH_BD_GEOGRAPHY_RESULT")
    fun onSearchGeography(listJson: String) {
        mList.clear()
        val token = object : TypeToken<List<SearchDistrict>>() {

        }.type
        val list = GsonUtils.fromJson<List<SearchDistrict>>(listJson, token)
        mList.addAll(list)
        mListAdapter?.notifyDataSetChanged()
    }

    internal fun requestGooglePoiSearch(query: String) {
        // Incremented before any network call, which makes this request the only one whose
        // callbacks are accepted.
        val generation = searchGeneration.incrementAndGet()
        val point = getCurrentLocation()
        val lat = point.latitude
        val lng = point.longitude
        val request = FindAutocompletePredictionsRequest.builder().setQuery(query)
            .setOrigin(LatLng(lat, lng)).build()
        placesClient?.findAutocompletePredictions(request)?.addOnSuccessListener { response ->
            if (generation != searchGeneration.get()) return@addOnSuccessListener
            val autocompletePredictions = response.autocompletePredictions
            // The list is cleared only when a current response arrives, so earlier results stay
            // visible until then. Each prediction starts its own fetch, and rows are added as
            // fetches finish, so the order follows completion rather than prediction rank.
            mList.clear()
            autocompletePredictions.forEach { prediction ->
                val placeFields = listOf(Place.Field.LAT_LNG)

                val placeRequest = FetchPlaceRequest.builder(prediction.placeId, placeFields).build()

                placesClient?.fetchPlace(placeRequest)?.addOnSuccessListener { fetchPlaceResponse ->
                    val latLng = fetchPlaceResponse.place.latLng
                    // Places without coordinates are skipped. The generation is checked again
                    // because a newer search may have started while this fetch was running.
                    if (latLng != null && generation == searchGeneration.get()) {
                        val name = prediction.getPrimaryText(StyleSpan(Typeface.NORMAL)).toString()
                        val address = prediction.getFullText(StyleSpan(Typeface.NORMAL)).toString()

                        val latitude = latLng.latitude
                        val longitude = latLng.longitude

                        mList.add(SearchDistrict(name, address, latitude, longitude))
                        mListAdapter?.notifyDataSetChanged()
                    }
                }?.addOnFailureListener { exception ->
                    LogUtils.e("SearchMapsActivity", "获取地点信息失败: ${exception.message}")
                }
            }
        }?.addOnFailureListener { exception ->
            LogUtils.e("SearchMapsActivity", "exception : $exception ")
            // On failure the list keeps its current contents and is only redrawn.
            mListAdapter?.notifyDataSetChanged()
        }
    }

    open fun requestPoiSearch(keyword: String) {
        // The keyword goes out as a sticky event under SEARCH_BD_GEOGRAPHY, and results return
        // through onSearchGeography. The method is open so a subclass can supply another search.
        EventKeys.postStickyEvent("SEARCH_BD_GEOGRAPHY", keyword)
    }

    /**
     * Finishes without setting a result, so the caller sees RESULT_CANCELED.
     */
    fun onTitleLeftClick(view: View) {
        finish()
    }
}

package com.telnevio.smartv3.ui.timezonepicker

import android.app.Activity
import android.content.Intent

/**
 * Opens the list of the world's cities by time zone ([TimeZonePickerActivity]); the picked ones
 * come back to the caller's onActivityResult, read with [obtainResult].
 */
class TimeZonePicker private constructor() {

    class Builder(private val activity: Activity) {
        private val intent = Intent(activity, TimeZonePickerActivity::class.java)

        fun hideScrollbar(hide: Boolean) = apply { intent.putExtra(EXTRA_HIDE_SCROLLBAR, hide) }

        fun setMaxSelectCount(count: Int) = apply { intent.putExtra(EXTRA_MAX_SELECT, count) }

        fun showTrack(show: Boolean) = apply { intent.putExtra(EXTRA_SHOW_TRACK, show) }

        fun searchIconColor(color: Int) = apply { intent.putExtra(EXTRA_SEARCH_ICON_COLOR, color) }

        /** 0: several cities, 1: a single one. */
        fun setChoiceMode(mode: Int) = apply { intent.putExtra(EXTRA_CHOICE_MODE, mode) }

        fun bubbleTextColor(color: Int) = apply { intent.putExtra(EXTRA_BUBBLE_TEXT_COLOR, color) }

        fun setTitleText(title: String) = apply { intent.putExtra(EXTRA_TITLE, title) }

        fun setLoadingType(type: Int) = apply { intent.putExtra(EXTRA_LOADING_TYPE, type) }

        /** Cities already chosen: the list leaves them out. */
        fun setSelected(cityNames: List<String>) = apply { intent.putStringArrayListExtra(EXTRA_SELECTED, ArrayList(cityNames)) }

        fun showPickerForResult(requestCode: Int) = activity.startActivityForResult(intent, requestCode)
    }

    companion object {
        const val EXTRA_RESULT_SELECTION = "extra_result_selection"
        const val EXTRA_HIDE_SCROLLBAR = "extra_hide_scrollbar"
        const val EXTRA_MAX_SELECT = "extra_max_select"
        const val EXTRA_SHOW_TRACK = "extra_show_track"
        const val EXTRA_SEARCH_ICON_COLOR = "extra_search_icon_color"
        const val EXTRA_CHOICE_MODE = "extra_choice_mode"
        const val EXTRA_BUBBLE_TEXT_COLOR = "extra_bubble_text_color"
        const val EXTRA_TITLE = "extra_title"
        const val EXTRA_LOADING_TYPE = "extra_loading_type"
        const val EXTRA_SELECTED = "extra_selected"

        @JvmStatic
        fun obtainResult(data: Intent?): ArrayList<TimeZoneResult> =
            data?.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION) ?: ArrayList()
    }
}

/*
 * Decides whether to show the gift-translation dialog and shows it. shouldShow reads the stored
 * user, requests that identity's durations, and sums the free entries into remainingFreeTime.
 * showDialog passes that sum to the dialog and suspends until it is dismissed. showDialog reads
 * the field that shouldShow fills, so shouldShow must run first.
 */
package com.telnevio.smartv3.dialog.handler

import androidx.fragment.app.FragmentActivity
import com.android.mltcode.paycertificationapi.ApiManager
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.DialogHandler
import com.android.mltcode.paycertificationapi.findDuration
import com.google.gson.Gson
import com.telnevio.smartv3.dialog.GiftTranslationDialogFragment
import com.telnevio.smartv3.model.AppUser
import com.telnevio.smartv3.util.websocket.data.TranslationTime
import kotlinx.coroutines.suspendCancellableCoroutine

class GiftTranslationHandler : DialogHandler(6) {

    private var remainingFreeTime: Float = 0f

    override suspend fun showDialog(activity: FragmentActivity) {
        // Suspends until the dialog is dismissed
        suspendCancellableCoroutine<Unit> { continuation ->
            GiftTranslationDialogFragment().apply {
                // Dismissal resumes the coroutine. If the dialog is never dismissed, the coroutine
                // stays suspended until it is cancelled.
                onDismissAction = DismissResumer(continuation)
                setFreeTime(remainingFreeTime)
            }.show(activity.supportFragmentManager, "giftTranslation")
        }
    }

    override suspend fun shouldShow(): Boolean {
        val appUser = AppUser::class.java.let { clazz ->
            val json = AppPreferences.getUserPrefs().getString(clazz.name)
            // Falls back to a default AppUser when the stored JSON is missing.
            Gson().fromJson(json, clazz) ?: AppUser()
        }
        if (appUser.identity.isEmpty()) return false
        val resp = ApiManager.getThirdPartyApi().findDuration(appUser.identity)
        // The null check here guarantees the cast below succeeds.
        if (resp.isSuccess && resp.data?.freeList.isNullOrEmpty().not()) {
            // The total is reset before summing, so repeated checks do not add up; for example,
            // entries of 30 and 15 give 45.
            remainingFreeTime = 0f
            (resp.data as TranslationTime).freeList?.forEach {
                remainingFreeTime += it.remainDuration
            }
            return remainingFreeTime > 0f
        }
        return false
    }
}

/*
 * Shows a popup with camera, album and cancel buttons, inflated into the BasePopup content view at
 * construction. Camera and album taps call the optional callbacks set through the setters, and
 * cancel dismisses the popup.
 */
package com.android.mltcode.paycertificationapi

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.telnevio.smartv3.R

class AvatarPickerDialog(activity: Activity) : BasePopup(activity) {
    /**
     * The renamed JVM setters keep these property setters from clashing with the explicit
     * setOnCameraClick and setOnAlbumClick methods, which would otherwise have the same JVM
     * signature.
     */
    @set:JvmName("onCameraClickValue")
    var onCameraClick: (() -> Unit)? = null
    @set:JvmName("onAlbumClickValue")
    var onAlbumClick: (() -> Unit)? = null

    fun setOnCameraClick(action: () -> Unit) {
        onCameraClick = action
    }

    fun setOnAlbumClick(action: () -> Unit) {
        onAlbumClick = action
    }
    //构造方法
    init {
        LayoutInflater.from(context).inflate(R.layout.pop_select_avatar, contentView)
        contentView.findViewById<View>(R.id.btn_camera).setOnClickListener { handleCameraClick(this, it) }
        contentView.findViewById<View>(R.id.btn_photo_album).setOnClickListener { handleAlbumClick(this, it) }
        contentView.findViewById<View>(R.id.btn_cancel).setOnClickListener { handleCancelClick(this, it) }
    }

    companion object {
        @JvmStatic
        fun handleCameraClick(dialog: AvatarPickerDialog, it: View?) {
            // Neither this nor the album handler dismisses the popup, and with no callback set the
            // tap does nothing.
            dialog.onCameraClick?.invoke()
        }

        @JvmStatic
        fun handleAlbumClick(dialog: AvatarPickerDialog, it: View?) {
            dialog.onAlbumClick?.invoke()
        }

        @JvmStatic
        fun handleCancelClick(dialog: AvatarPickerDialog, it: View?) {
            dialog.dismiss()
        }
    }
}

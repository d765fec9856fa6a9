package com.telnevio.smartv3.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.gms.maps.MapView

/** The Google map of the map and workout screens. */
class CustomGoogleMapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MapView(context, attrs)

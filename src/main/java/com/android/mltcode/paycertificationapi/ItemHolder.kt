package com.android.mltcode.paycertificationapi

/** The name the recordings list gives [ListViewHolder]. */
typealias ItemHolder = ListViewHolder

/*
 * Holds a person's sex and birth date as integers read from snake_case JSON keys, each defaulting
 * to 0.
 */
package com.galnevex.businesssdk.network.bean

import com.google.gson.annotations.SerializedName

data class Persona(
    val sex:Int = 0,
    @SerializedName("birth_year")
    val birthYear:Int = 0,
    @SerializedName("birth_month")
    val birthMonth:Int = 0,
    @SerializedName("birth_day")
    val birthDay:Int = 0
)

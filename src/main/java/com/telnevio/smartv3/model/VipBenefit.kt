package com.telnevio.smartv3.model

/** One benefit of the membership: its name, its picture and its kind ([VipBenefitType.type]). */
data class VipBenefit(val name: String, val icon: Int, val type: Int)

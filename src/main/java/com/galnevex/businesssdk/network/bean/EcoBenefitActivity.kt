package com.galnevex.businesssdk.network.bean

/** The benefit campaign named in an [EcoBenefitData] answer; the SDK reads none of its fields. */
class EcoBenefitActivity

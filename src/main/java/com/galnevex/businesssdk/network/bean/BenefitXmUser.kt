package com.galnevex.businesssdk.network.bean

/** The platform user a benefit of an [EcoBenefitData] answer went to; the SDK reads none of its fields. */
class BenefitXmUser

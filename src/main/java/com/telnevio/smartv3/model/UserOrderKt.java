/*
 * Builds the list of member benefits, each a VipBenefit made from a resolved string, an icon id
 * and a VipBenefitType code.
 */
package com.telnevio.smartv3.model;

import com.android.mltcode.paycertificationapi.DeviceFeatures;
import com.android.mltcode.paycertificationapi.NonNull2;
import com.telnevio.smartv3.R;
import com.telnevio.smartv3.util.UtilsKt;

import java.util.ArrayList;
import java.util.List;

public final class UserOrderKt {

    @NonNull2
    public static final List<VipBenefit> getVipBenefitList() {

        // A new list is built on every call, and its labels are resolved through UtilsKt.getString
        // at that moment.
        List<VipBenefit> vipBenefitList = new ArrayList<>();

        vipBenefitList.add(new VipBenefit(UtilsKt.getString(R.string.member_aiqa),
                R.drawable.vip_member_aiqa_icon,
                VipBenefitType.AI.getType()));

        // AIGC and DIAL are added only when this feature is unsupported, so the list then has five
        // entries and otherwise three.
        if (!DeviceFeatures.heightFromWeight.isSupported()) {
            vipBenefitList.add(new VipBenefit(UtilsKt.getString(R.string.member_aigc),
                    R.drawable.vip_member_aigc_icon,
                    VipBenefitType.AIGC.getType()));

            vipBenefitList.add(new VipBenefit(UtilsKt.getString(R.string.member_vip_dial),
                    R.drawable.vip_member_vip_dial_icon,
                    VipBenefitType.DIAL.getType()));
        }

        // Both remaining entries carry the BUY_VIP type, so a type code alone cannot tell them
        // apart.
        vipBenefitList.add(new VipBenefit(UtilsKt.getString(R.string.member_ad_free),
                R.drawable.vip_member_ad_free_icon,
                VipBenefitType.BUY_VIP.getType()));

        vipBenefitList.add(new VipBenefit(UtilsKt.getString(R.string.member_prestigious_logo),
                R.drawable.vip_member_prestigious_logo_icon,
                VipBenefitType.BUY_VIP.getType()));

        return vipBenefitList;
    }

}

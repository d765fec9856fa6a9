package com.welnolor.sdk;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.preload.PreloadConfiguration;
import com.welnolor.sdk.dto.AdList;
import com.welnolor.sdk.dto.SourceVO;

import java.util.ArrayList;
import java.util.List;

/** Picks the ad units and sources of the loaded configuration. */
public class AdSourceSelector {

    /** The unit type of a format number: 1 splash, 2 rewarded, 3 interstitial, 4 banner. */
    static String typeOf(int format) {
        switch (format) {
            case 1: return "Splash";
            case 2: return "Rewarded";
            case 3: return "Interstitial";
            case 4: return "Banner";
            default: return "";
        }
    }

    /** The enabled unit of this type and id, or null. */
    public static AdList findUnit(int format, String adUnitId) {
        AdInfo info = AdConfigHolder.adInfo;
        if (info == null || info.getAdUnits() == null || adUnitId == null) {
            return null;
        }
        AdList found = null;
        for (AdList adList : info.getAdUnits()) {
            if (typeOf(format).equals(adList.getType()) && adUnitId.equals(adList.getAdUnitId())) {
                found = adList;
            }
        }
        return found;
    }

    /** The preload configurations of the google sources of every enabled unit of the format. */
    public static List<PreloadConfiguration> select(int format) {
        List<PreloadConfiguration> list = new ArrayList<>();
        AdFormat adFormat = format == 1 ? AdFormat.APP_OPEN_AD : format == 2 ? AdFormat.REWARDED : AdFormat.INTERSTITIAL;
        AdInfo info = AdConfigHolder.adInfo;
        if (info == null || info.getAdUnits() == null) {
            return list;
        }
        for (AdList adList : info.getAdUnits()) {
            if (!adList.isEnable() || !typeOf(format).equals(adList.getType()) || adList.getAdSource() == null) {
                continue;
            }
            for (SourceVO source : adList.getAdSource()) {
                if (source != null && ADP.GOOGLE.equals(source.getSource()) && source.getId() != null) {
                    list.add(new PreloadConfiguration.Builder(source.getId(), adFormat).build());
                }
            }
        }
        return list;
    }

    /** The unit one of whose sources has this network unit id. */
    public static AdList findAdList(String sourceUnitId) {
        AdInfo info = AdConfigHolder.adInfo;
        if (info == null || info.getAdUnits() == null) {
            return null;
        }
        for (AdList adList : info.getAdUnits()) {
            if (adList.getAdSource() == null) continue;
            for (SourceVO source : adList.getAdSource()) {
                if (source != null && sourceUnitId.equals(source.getId())) {
                    return adList;
                }
            }
        }
        return null;
    }

    public static boolean isIndexInvalid(AdList adList, int index) {
        return index < 0 || adList.getAdSource() == null || index >= adList.getAdSource().size();
    }

    /** The source at the rotation index (sources rotate load by load). */
    public static SourceVO selectSource(AdList adList, int index, android.content.Context context) {
        if (isIndexInvalid(adList, index)) {
            return null;
        }
        return adList.getAdSource().get(index);
    }

    /** The other sources in list order after the chosen one, tried when it fails. */
    public static ArrayList<SourceVO> buildSourceQueue(AdList adList, SourceVO current) {
        ArrayList<SourceVO> queue = new ArrayList<>();
        List<SourceVO> sources = adList.getAdSource();
        for (int i = 1; i < sources.size(); i++) {
            SourceVO source = sources.get((current.getIndex() + i) % sources.size());
            if (source != null) queue.add(source);
        }
        return queue;
    }
}

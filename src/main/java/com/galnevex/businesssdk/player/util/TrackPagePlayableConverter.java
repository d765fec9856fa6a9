/*
 * Turns one page of tracks into playable items. A single TrackPlayableConverter carries the page's
 * album into every track's conversion.
 */
package com.galnevex.businesssdk.player.util;

import com.android.mltcode.paycertificationapi.Nullable2;
import com.galnevex.businesssdk.network.bean.track.Track;
import com.galnevex.businesssdk.network.bean.track.TrackPage;
import com.galnevex.businesssdk.player.entity.Playable;
import com.galnevex.businesssdk.utils.Converter;

import java.util.ArrayList;
import java.util.List;

public final class TrackPagePlayableConverter
        implements Converter<TrackPage, List<? extends Playable>> {

    @Override
    @Nullable2
    public List<Playable> convert(@Nullable2 final TrackPage input) {

        // A null page, a null track list or an empty list gives null, not an empty list.
        if (input == null || input.getTracks() == null || input.getTracks().isEmpty()) {
            return null;
        }

        TrackPlayableConverter converter = new TrackPlayableConverter()
                .withAlbum(input.getAlbum());
        List<Playable> result = new ArrayList<>(input.getTracks().size());
        for (Track track : input.getTracks()) {
            Playable playable = converter.convert(track);
            // Tracks the inner converter rejects are skipped, so the result can be shorter than
            // the page, or even empty.
            if (playable != null) {
                result.add(playable);
            }
        }
        return result;
    }

}

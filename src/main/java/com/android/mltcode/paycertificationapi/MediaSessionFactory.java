/*
 * Static helper that builds an Android MediaSession from a context, a tag and a session-info
 * Bundle.
 */
package com.android.mltcode.paycertificationapi;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;

public final class MediaSessionFactory {
    public static MediaSession createSession(Context context, String tag, Bundle bundle) {
        return new MediaSession(context, tag, bundle);
    }
}

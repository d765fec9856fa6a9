/*
 * Holds an album, a track and a break second, each nullable. The setters are private, so the
 * values can change only inside this class. Equality, hashing and toString all use the three
 * fields.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.network.bean.album.Album
import com.galnevex.businesssdk.network.bean.track.Track

class PlayerRequestData {

    var album: Album? = null
        private set

    var track: Track? = null
        private set

    var breakSecond: Double? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerRequestData) return false

        if (album != other.album) return false
        if (track != other.track) return false
        if (breakSecond != other.breakSecond) return false

        return true
    }

    override fun hashCode(): Int {
        var result = album?.hashCode() ?: 0
        result = 31 * result + (track?.hashCode() ?: 0)
        // Null fields count as 0 and are mixed in with 31. For example, an album hash of 1 with
        // the other two null gives 31*31*1 = 961.
        result = 31 * result + (breakSecond?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PlayerRequestData(album=" +
                "$album, track=$track, breakSecond=" +
                "$breakSecond)"
    }
}

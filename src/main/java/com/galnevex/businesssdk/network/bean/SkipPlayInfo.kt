/*
 * Holds an album's skip-beginning and skip-ending values as an immutable data class, with toString
 * listing all three fields.
 */
package com.galnevex.businesssdk.network.bean

data class SkipPlayInfo(val albumId: String, val skipBeginning: Int, val skipEnding: Int) {
    override fun toString(): String {
        return (
            "SkipPlayInfo(albumId=" + this.albumId + ", skipBeginning=" + this.skipBeginning +
                ", skipEnding=" + this.skipEnding + ')'
            )
    }
}

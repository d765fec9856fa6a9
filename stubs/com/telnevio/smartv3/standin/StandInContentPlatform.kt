// Stand-in for the audio content platform of the audio-content SDK (com.galnevex.businesssdk): a
// small HTTP server on 127.0.0.1 with its own albums, tracks and play addresses, plus the SDK's web page.
package com.telnevio.smartv3.standin

import android.content.Context
import com.galnevex.businesssdk.network.RetrofitManager
import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Answers the SDK's content paths (TrackApi) in the platform's envelope {code, msg, data} (code 0
 * is success) from its store: albums (payType 0 free, 1 paid), their tracks in pages (sorted
 * "asc" or "desc", or the page holding record_id), play addresses of a track (a paid track only
 * for a token that bought its album: [purchases]) and the audio itself (a WAV tone as long as the
 * track), the sign-in of an account by its ticket and its profile ([addAccount]), and serves the SDK's web page at [pageUrl]. [start] listens on a free port and points the
 * SDK's base-address setting (RetrofitManager.BASE_URL_KEY) at it.
 */
object StandInContentPlatform {
    data class StandInAlbum(val id: Long, val title: String, val payType: Int, val announcer: String)
    data class StandInTrack(val id: Long, val albumId: Long, val title: String, val duration: Int)
    data class StandInAccount(val uid: Long, val nickname: String, val accessToken: String)

    private val gson = Gson()
    private var server: HttpServer? = null
    lateinit var baseUrl: String
        private set
    val pageUrl: String get() = "$baseUrl/h5/index.html"

    val albums = ConcurrentHashMap<Long, StandInAlbum>()
    val tracks = ConcurrentHashMap<Long, MutableList<StandInTrack>>()
    /** Album ids bought per access token. */
    val purchases = ConcurrentHashMap<String, MutableSet<Long>>()
    /** Accounts by sign-in ticket ([addAccount]). */
    val tickets = ConcurrentHashMap<String, StandInAccount>()
    /** Each request's path and query. */
    val requests = CopyOnWriteArrayList<Pair<String, Map<String, String>>>()

    @Synchronized
    fun start(context: Context): String {
        if (server == null) {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            http.createContext("/") { exchange -> handle(exchange) }
            http.start()
            server = http
            baseUrl = "http://127.0.0.1:${http.address.port}"
            if (albums.isEmpty()) {
                addAlbum(1001, "Morning stories", 0, "Ada", listOf("The lighthouse" to 180, "The river" to 150, "The hill" to 200))
                addAlbum(1002, "Night lessons", 1, "Ben", listOf("Lesson one" to 300, "Lesson two" to 320))
            }
        }
        context.getSharedPreferences(RetrofitManager.PREFS, 0).edit().putString(RetrofitManager.BASE_URL_KEY, baseUrl).commit()
        RetrofitManager.reset()
        return baseUrl
    }

    /** Adds an album with its tracks (title to seconds); track ids are albumId * 100 + 1, 2, ... */
    fun addAlbum(id: Long, title: String, payType: Int, announcer: String, items: List<Pair<String, Int>>) {
        albums[id] = StandInAlbum(id, title, payType, announcer)
        tracks[id] = items.mapIndexed { i, (t, d) -> StandInTrack(id * 100 + i + 1, id, t, d) }.toMutableList()
    }

    /** Adds an account that signs in with [ticket] and has bought the albums [bought]. */
    fun addAccount(ticket: String, uid: Long, nickname: String, vararg bought: Long): StandInAccount {
        val account = StandInAccount(uid, nickname, "token-$uid-${tickets.size}")
        tickets[ticket] = account
        purchases.getOrPut(account.accessToken) { ConcurrentHashMap.newKeySet() }.addAll(bought.toList())
        return account
    }

    private fun track(id: Long) = tracks.values.flatten().firstOrNull { it.id == id }

    private fun albumJson(a: StandInAlbum) = mapOf(
        "album_id" to a.id, "album_title" to a.title, "cover_url" to "$baseUrl/img/${a.id}.png",
        "announcer" to mapOf("id" to a.id, "nickname" to a.announcer),
        "include_track_count" to (tracks[a.id]?.size ?: 0), "pay_type" to a.payType,
    )

    private fun trackJson(t: StandInTrack) = mapOf(
        "id" to t.id, "track_id" to t.id, "album_id" to t.albumId, "title" to t.title, "duration" to t.duration,
        "pay_type" to (albums[t.albumId]?.payType ?: 0), "play_size" to t.duration * 8000L, "play_count" to 0,
        "img" to "$baseUrl/img/${t.albumId}.png",
    )

    private fun page(album: StandInAlbum, sort: String, page: Int, limit: Int, recordId: Long): Map<String, Any?> {
        val all = tracks[album.id].orEmpty().let { if (sort == "desc") it.reversed() else it }
        val size = limit.coerceAtLeast(1)
        val at = all.indexOfFirst { it.id == recordId }
        val p = if (recordId > 0 && at >= 0) at / size + 1 else page.coerceAtLeast(1)
        return mapOf(
            "tracks" to all.drop((p - 1) * size).take(size).map(::trackJson), "total_count" to all.size,
            "total_page" to (all.size + size - 1) / size, "current_page" to p, "album" to albumJson(album),
        )
    }

    private fun playUrls(q: Map<String, String>, tokenHeader: String?): Map<String, Any?> {
        val t = track(q["track_id"]?.toLongOrNull() ?: 0) ?: return mapOf("code" to 404, "msg" to "no such track")
        val album = albums[t.albumId]
        val token = q["access_token"].orEmpty().ifEmpty { tokenHeader.orEmpty() }
        if (album != null && album.payType != 0 && purchases[token]?.contains(album.id) != true) {
            return mapOf("code" to 501, "msg" to "501 not authorized")
        }
        val url = mapOf("url" to "$baseUrl/audio/${t.id}.wav", "type" to "M4A_64", "file_size" to 44 + t.duration * 8000L, "duration" to t.duration)
        return mapOf("code" to 0, "data" to listOf(url))
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimEnd('/')
        val q = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.contains('=') }.associate {
            val (k, v) = it.split('=', limit = 2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
        requests.add(path to q)
        try {
            when {
                path == "/h5/index.html" -> send(exchange, 200, "text/html", PAGE.toByteArray())
                path.startsWith("/audio/") -> {
                    val t = track(path.removePrefix("/audio/").removeSuffix(".wav").toLongOrNull() ?: 0)
                        ?: return send(exchange, 404, "text/plain", "no such track".toByteArray())
                    send(exchange, 200, "audio/wav", wav(t.duration))
                }
                path.endsWith("/content/album/query/v2") -> {
                    val album = albums[q["album_id"]?.toLongOrNull() ?: 0]
                    json(exchange, if (album == null) mapOf("code" to 404, "msg" to "no such album")
                    else mapOf("code" to 0, "data" to page(album, q["sort"] ?: "asc", q["page"]?.toIntOrNull() ?: 1,
                        q["limit"]?.toIntOrNull() ?: 20, q["record_id"]?.toLongOrNull() ?: 0)))
                }
                path.endsWith("/content/track/query") -> {
                    val t = track(q["track_id"]?.toLongOrNull() ?: 0)
                    val album = t?.let { albums[it.albumId] }
                    json(exchange, if (album == null) mapOf("code" to 404, "msg" to "no such track")
                    else mapOf("code" to 0, "data" to page(album, q["sort"] ?: "asc", 1, q["limit"]?.toIntOrNull() ?: 20, t.id)))
                }
                path.endsWith("/xfm/play/query_play_urls/v2") -> json(exchange, playUrls(q, null))
                path.endsWith("/xfm/play/query_play_urls") -> {
                    val answer = playUrls(q, exchange.requestHeaders.getFirst("1&token"))
                    json(exchange, if (answer["code"] == 0) answer + ("data" to (answer["data"] as List<*>).first()) else answer)
                }
                path.endsWith("/tracks/get_batch") ->
                    json(exchange, mapOf("tracks" to q["ids"].orEmpty().split(',').mapNotNull { it.toLongOrNull()?.let(::track) }.map(::trackJson)))
                path.endsWith("/albums/get_batch") ->
                    json(exchange, q["ids"].orEmpty().split(',').mapNotNull { albums[it.toLongOrNull() ?: 0] }
                        .map { mapOf("id" to it.id, "album_title" to it.title, "include_track_count" to (tracks[it.id]?.size ?: 0)) })
                path.endsWith("/bff/hb/get") -> json(exchange, card(q))
                path.endsWith("/third/ticket/auth") -> json(exchange, tickets[q["ticket"]]?.let {
                    mapOf("code" to 0, "data" to mapOf("access_token" to it.accessToken, "refresh_token" to "refresh-${it.accessToken}",
                        "expires_in" to 7200, "uid" to it.uid))
                } ?: mapOf("code" to 401, "msg" to "invalid ticket"))
                path.endsWith("/profile/user_info") -> tickets.values.firstOrNull { it.accessToken == q["access_token"] }
                    ?.let { json(exchange, mapOf("id" to it.uid, "nickname" to it.nickname, "is_vip" to false)) }
                    ?: send(exchange, 401, "application/json", """{"code":401,"msg":"invalid token"}""".toByteArray())
                else -> send(exchange, 404, "application/json", """{"code":404,"msg":"no such path"}""".toByteArray())
            }
        } catch (e: Exception) {
            send(exchange, 500, "application/json", gson.toJson(mapOf("code" to 500, "msg" to e.toString())).toByteArray())
        }
    }

    /** A card of the platform's pages (BusinessApi): the store's albums in pages of `limit`, the "rank" card by track count. */
    private fun card(q: Map<String, String>): Map<String, Any?> {
        val limit = q["limit"]?.toIntOrNull()?.coerceAtLeast(1) ?: 10
        val page = q["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val style = q["style"].orEmpty()
        val all = albums.values.sortedBy { it.id }.let { list -> if (style == "rank") list.sortedByDescending { tracks[it.id]?.size ?: 0 } else list }
        val items = all.drop((page - 1) * limit).take(limit).map {
            mapOf("album_id" to it.id, "title" to it.title, "pay_type" to it.payType, "track_count" to (tracks[it.id]?.size ?: 0),
                "announcer" to mapOf("id" to it.id, "nickname" to it.announcer))
        }
        return mapOf("code" to 0, "total" to all.size,
            "data" to mapOf("card_id" to (q["card_id"]?.toIntOrNull() ?: 0), "style" to style, "albums" to items))
    }

    /** A WAV file (8 kHz, 8-bit mono) holding a 440 Hz tone of the given length. */
    private fun wav(seconds: Int): ByteArray {
        val n = seconds * 8000
        val out = ByteArrayOutputStream(44 + n)
        fun le(v: Int, bytes: Int) = repeat(bytes) { out.write((v shr (8 * it)) and 0xff) }
        out.write("RIFF".toByteArray()); le(36 + n, 4); out.write("WAVEfmt ".toByteArray())
        le(16, 4); le(1, 2); le(1, 2); le(8000, 4); le(8000, 4); le(1, 2); le(8, 2)
        out.write("data".toByteArray()); le(n, 4)
        for (i in 0 until n) out.write((128 + 60 * Math.sin(2 * Math.PI * 440 * i / 8000)).toInt())
        return out.toByteArray()
    }

    private fun json(exchange: HttpExchange, body: Any) = send(exchange, 200, "application/json", gson.toJson(body).toByteArray())

    private fun send(exchange: HttpExchange, status: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    /** The SDK's page: lists the albums it is given and plays one through the bridge's AudioBridge. */
    private const val PAGE = """<!DOCTYPE html>
<html><head><meta charset="utf-8"><title>Audio</title></head>
<body><h1>Audio</h1><ul id="albums"></ul><p id="state"></p>
<script>
var pending = {};
window.NativeBridge = window.NativeBridge || {};
window.NativeBridge._handleCallback = function(id, status, data) {
  var cb = pending[id]; delete pending[id];
  if (cb) cb(status === 'success', data);
};
var next = 1;
function call(module, method, params, cb) {
  var id = String(next++); pending[id] = cb || function() {};
  params = params || {}; params.callbackId = id;
  return NativeBridge.invoke(module, method, JSON.stringify(params));
}
function play(albumId) {
  call('AudioBridge', 'playContent', {albumId: String(albumId)}, function(ok, data) {
    document.getElementById('state').textContent = ok ? 'playing' : 'error ' + JSON.stringify(data);
  });
}
</script></body></html>"""
}

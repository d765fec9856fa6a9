// Stand-in for the H5 game SDK's game server: a small HTTP server on 127.0.0.1 with an in-memory store.
package com.brinotor.smlibrary.standin

import android.content.Context
import com.brinotor.smlibrary.utils.PreferencesUtils
import com.brinotor.smlibrary.utils.SMGameClient
import com.brinotor.smlibrary.utils.URLContent
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

/**
 * Answers the game SDK's paths (URLContent) in its envelope {code, msg, data, tm} (code 0 is
 * success) from its own store: store icons with their games, users (the host's or visitors), each
 * user's free motion-centre time and sign-ins, and the reports it was sent. It also serves each
 * game's page under /games/. [start] listens on a free port and points the SDK's setting
 * (SMGameClient.BASE_URL_KEY) at it.
 */
object StandInGameServer {
    private val gson = Gson()
    private var server: HttpServer? = null
    lateinit var baseUrl: String
        private set

    /** Store icons, each a map as the server sends it (iconId, iconName, iconPage, gameList). */
    val icons = CopyOnWriteArrayList<Map<String, Any?>>()
    private val users = ConcurrentHashMap<String, Long>()
    private val nextUid = AtomicLong(1000)
    private val signedIn = ConcurrentHashMap<Long, Int>()
    /** Free minutes left per uid. */
    val freeMinutes = ConcurrentHashMap<Long, Int>()
    /** Each request the server got: path and its JSON body. */
    val requests = CopyOnWriteArrayList<Pair<String, JsonObject>>()

    @Synchronized
    fun start(context: Context): String {
        server?.let { point(context); return baseUrl }
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.createContext("/") { exchange -> handle(exchange) }
        http.start()
        server = http
        baseUrl = "http://127.0.0.1:${http.address.port}"
        if (icons.isEmpty()) addIcon(1, "Motion", listOf(game(101, "Ball run"), game(102, "Tank shoot")))
        point(context)
        return baseUrl
    }

    private fun point(context: Context) {
        PreferencesUtils.putString(context, SMGameClient.BASE_URL_KEY, baseUrl)
        SMGameClient.baseUrl = baseUrl
    }

    /** A game whose page the server serves at /games/<gid>.html. */
    fun game(gid: Int, name: String, gameType: Int = 1): Map<String, Any?> = mapOf(
        "gid" to gid, "gname" to name, "title" to name, "gameType" to gameType,
        "fullResourceUrl" to "$baseUrl/games/$gid.html", "resourceUrl" to "$baseUrl/games/$gid.html",
    )

    fun addIcon(iconId: Int, name: String, games: List<Map<String, Any?>>, iconPage: Int = 1) {
        icons.add(mapOf("iconId" to iconId, "iconName" to name, "iconPage" to iconPage, "gameList" to games))
    }

    private fun allGames() = icons.flatMap { (it["gameList"] as List<*>).filterIsInstance<Map<String, Any?>>() }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        if (path.startsWith("/games/")) {
            val gid = path.removePrefix("/games/").removeSuffix(".html").toIntOrNull()
            val game = allGames().firstOrNull { it["gid"] == gid }
            if (game == null) return send(exchange, 404, "text/plain", "no such game")
            return send(exchange, 200, "text/html", page(game))
        }
        val text = exchange.requestBody.readBytes().decodeToString()
        val body = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: JsonObject()
        requests.add(path to body)
        if (body.get("thirdPartKey")?.asString.isNullOrEmpty()) return reply(exchange, 401, "no app key", null)
        val uid = body.get("uid")?.asLong
        when (path) {
            URLContent.ICON_LIST -> reply(exchange, 0, "", icons)
            URLContent.WEB_GAME_LIST, URLContent.PURCHASED_GAME_LIST, URLContent.HOME_GAME_ICON_LIST -> reply(exchange, 0, "", allGames())
            URLContent.BROWSER_COLUMN_LIST -> reply(exchange, 0, "", mapOf("columns" to icons.map {
                mapOf("id" to it["iconId"], "name" to it["iconName"], "nameEn" to it["iconName"], "games" to it["gameList"])
            }))
            URLContent.HOME_GAME_RECOMMEND -> reply(exchange, 0, "", emptyList<Any>())
            URLContent.SYNC_USER -> {
                val key = body.get("userId")?.asString?.takeIf { it.isNotEmpty() } ?: "visitor-${nextUid.get()}"
                val id = users.getOrPut(key) { nextUid.incrementAndGet() }
                reply(exchange, 0, "", mapOf("uid" to id, "userId" to body.get("userId")?.asString))
            }
            URLContent.VIP_FREE_TIME -> vipTime(exchange, uid)
            URLContent.SIGN_GET_VIP -> {
                if (uid == null) return reply(exchange, 1, "no user", null)
                if (signedIn.putIfAbsent(uid, 10) != null) return reply(exchange, 2, "already signed in", null)
                freeMinutes.merge(uid, 10, Int::plus)
                vipTime(exchange, uid)
            }
            URLContent.REWARD_VIP -> {
                if (uid == null) return reply(exchange, 1, "no user", null)
                freeMinutes.merge(uid, 5, Int::plus)
                vipTime(exchange, uid)
            }
            URLContent.COMMON_PARA -> reply(exchange, 0, "", mapOf("trackPushNum" to 20, "trackIntervalMinuter" to 5))
            URLContent.AD_WHITE_LIST -> reply(exchange, 0, "", listOf("127.0.0.1"))
            else -> reply(exchange, 0, "", mapOf("result" to true))
        }
    }

    private fun vipTime(exchange: HttpExchange, uid: Long?) {
        if (uid == null) return reply(exchange, 1, "no user", null)
        val minutes = freeMinutes[uid] ?: 0
        reply(exchange, 0, "", mapOf(
            "alreadySignIn" to signedIn.containsKey(uid), "haveTime" to (minutes > 0),
            "awardMinute" to (signedIn[uid] ?: 0), "vipTime" to minutes * 60_000L,
        ))
    }

    /** The game's page: it tells the browser which game it is through the MotionBrowser bridge. */
    private fun page(game: Map<String, Any?>): String {
        val record = gson.toJson(mapOf("code" to 1, "data" to gson.toJson(mapOf(
            "gameId" to game["gid"], "gameName" to game["gname"], "gameUrl" to game["fullResourceUrl"],
        ))))
        return "<html><body><h1>${game["gname"]}</h1><script>" +
            "window.MotionBrowser && MotionBrowser.jsLoadNative(JSON.stringify($record));</script></body></html>"
    }

    private fun reply(exchange: HttpExchange, code: Int, msg: String, data: Any?) {
        val envelope = mapOf("code" to code, "msg" to msg, "data" to data, "tm" to System.currentTimeMillis())
        send(exchange, 200, "application/json", gson.toJson(envelope))
    }

    private fun send(exchange: HttpExchange, status: Int, type: String, text: String) {
        val bytes = text.toByteArray()
        exchange.responseHeaders.add("Content-Type", "$type; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}

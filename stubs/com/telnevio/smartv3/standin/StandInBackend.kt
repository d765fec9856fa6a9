// Stand-in for the app's own HTTP backend (Api.BASE_URL): a small server on 127.0.0.1 with an in-memory store.
package com.telnevio.smartv3.standin

import com.android.mltcode.paycertificationapi.AppPreferences
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.telnevio.smartv3.network.AddUserWatchDownloadRecord
import com.telnevio.smartv3.network.AddWatchFaceClick
import com.telnevio.smartv3.network.GetWatchFaceDetail
import com.telnevio.smartv3.network.GetTempSignedPutUrl
import com.telnevio.smartv3.network.GetWatchFaceDetailList
import com.telnevio.smartv3.network.GetWatchFaceBanner
import com.telnevio.smartv3.network.GetPurchaseHistoryList
import com.telnevio.smartv3.network.GetUserWatchDownloadRecord
import com.telnevio.smartv3.network.UploadOpRecord
import com.telnevio.smartv3.network.SearchOpRecord
import com.telnevio.smartv3.network.GetDeviceState
import com.telnevio.smartv3.network.ChangeDeviceState
import com.telnevio.smartv3.network.GetPayMacAddress
import com.telnevio.smartv3.network.GetAIChat
import com.telnevio.smartv3.network.AICreateJobV2
import com.telnevio.smartv3.network.AigcCreateJob
import com.telnevio.smartv3.network.AigcFindJob
import com.telnevio.smartv3.network.ThirdPartyLogin
import com.telnevio.smartv3.network.GetGomoreAuthKey
import com.telnevio.smartv3.network.AppUserInfo
import com.telnevio.smartv3.network.Api
import com.telnevio.smartv3.network.GetCallTranslationUrl
import com.telnevio.smartv3.biz.wx.WxManager
import com.telnevio.smartv3.biz.fitness_site.hyky.BindDeviceHYKY
import com.telnevio.smartv3.biz.fitness_site.hyky.GetTokenHYKY
import com.telnevio.smartv3.biz.fitness_site.hyky.UploadHealthDataHYKY
import com.telnevio.smartv3.biz.fitness_site.hyky.UploadSleepDataHYKY
import com.telnevio.smartv3.biz.fitness_site.hyky.UploadSportDataHYKY
import com.telnevio.smartv3.network.GetAuthStatusHYKY
import com.telnevio.smartv3.network.GetSNCodeHYKY
import com.telnevio.smartv3.network.GetUserMember
import com.telnevio.smartv3.network.GetDeviceListObject
import com.telnevio.smartv3.network.GetNewDeviceListObject
import com.telnevio.smartv3.biz.wa.WAManager
import com.telnevio.smartv3.network.BGEMAnalysis
import com.telnevio.smartv3.network.BGEMeasurementById
import com.telnevio.smartv3.network.Feedback
import com.telnevio.smartv3.network.SetEmail
import com.telnevio.smartv3.network.SetReceivePhone
import com.telnevio.smartv3.network.AppUserUpdate
import com.telnevio.smartv3.network.BleExtraPackVersionGPSFirmware
import com.telnevio.smartv3.network.CreateOrder
import com.telnevio.smartv3.network.DeleteAccountOrderList
import com.telnevio.smartv3.network.ExtraPackVersionLatest
import com.telnevio.smartv3.network.FirmwareVersionLatest
import com.telnevio.smartv3.network.GetAccountOrderList
import com.telnevio.smartv3.network.GetDevice
import com.telnevio.smartv3.network.GetOnLinWatchFaceList
import com.telnevio.smartv3.network.GetOnLinWatchFaceListV2
import com.telnevio.smartv3.network.GetOrderStatus
import com.telnevio.smartv3.network.GetWeatherRealtime
import com.telnevio.smartv3.network.RegisterVerificationCode
import com.telnevio.smartv3.network.ResetPassword
import com.telnevio.smartv3.network.SignInByVerificationCode
import com.telnevio.smartv3.network.Signin
import com.telnevio.smartv3.network.StockAdd
import com.telnevio.smartv3.network.StockList
import com.telnevio.smartv3.network.StockRemove
import com.telnevio.smartv3.network.StockSearch
import com.telnevio.smartv3.network.ToTranslatorText
import com.telnevio.smartv3.network.GetExternalKey
import com.telnevio.smartv3.network.GetAITextToAudio
import com.telnevio.smartv3.network.GetAIAudioToText
import com.telnevio.smartv3.network.GetAIAudioToTextV3
import com.telnevio.smartv3.network.UpdateDevice
import com.telnevio.smartv3.network.UpdateDevice2
import com.telnevio.smartv3.network.UserDelete
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

/**
 * Answers the backend paths that the app's request classes name (network/\*), in the answer
 * envelope {code, mesg, data} (code 0 is success), from its own store: accounts and their
 * profiles, devices, stock lists, orders, firmware and extra-pack versions, watch faces and
 * downloadable files (AGPS, firmware). Requests are read as form fields, query parameters or a
 * JSON object. Start it with [start]; it listens on 127.0.0.1 on a free port.
 */
object StandInBackend {
    const val OK = 0
    const val USER_NOT_FOUND = 1001
    const val WRONG_PASSWORD = 1002
    const val USER_EXISTS = 1003
    const val WRONG_CODE = 1004
    const val MISSING_PARAMETER = 4000
    const val NOT_FOUND = 4004

    /** The file that the AGPS socket sends for a location request. */
    const val AGPS_SOCKET_FILE = "/agps/location.dat"

    private val gson = Gson()
    private var server: HttpServer? = null
    private var agpsSocket: ServerSocket? = null

    /** host:port of the AGPS socket (a request line in, the AGPS file out). */
    @Volatile
    var agpsAddress: String = ""
        private set

    /** The requests the AGPS socket has received, newest last. */
    val agpsRequests: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    /** The base URL of the running server, e.g. http://127.0.0.1:40123. */
    @Volatile
    var baseUrl: String = ""
        private set

    // ---- the store ----
    private class Account(var password: String, val profile: MutableMap<String, Any?>)

    private val accounts = ConcurrentHashMap<String, Account>() // by user name (email or phone)
    private val identities = ConcurrentHashMap<String, String>() // identity -> user name
    private val codes = ConcurrentHashMap<String, String>() // user name -> verification code
    private val devices = ConcurrentHashMap<String, MutableMap<String, Any?>>() // identity -> device
    private val userStocks = ConcurrentHashMap<String, MutableList<String>>() // identity -> stock ids
    private val stocks = ConcurrentHashMap<String, MutableMap<String, Any?>>() // stock id -> stock
    private val orders = ConcurrentHashMap<String, MutableMap<String, Any?>>() // order number -> order
    private val firmwares = mutableListOf<MutableMap<String, Any?>>()
    private val extraPacks = mutableListOf<MutableMap<String, Any?>>()
    private val watchFaces = mutableListOf<MutableMap<String, Any?>>()
    private val installs = ConcurrentHashMap<String, MutableSet<String>>() // identity -> installed watch-face ids
    private val marks = java.util.Collections.synchronizedList(mutableListOf<Map<String, String>>()) // device marks
    private val payStates = ConcurrentHashMap<String, MutableMap<String, Any?>>() // bleName/mac -> pay state
    private val authKeys = ConcurrentHashMap<String, String>() // device -> auth key
    private val freeMacs = java.util.Collections.synchronizedList(mutableListOf<String>()) // Bluetooth addresses not yet given out
    private val givenMacs = ConcurrentHashMap<String, String>() // a device's old address -> the address given to it
    private val confirmedMacs = ConcurrentHashMap.newKeySet<String>() // given addresses that a device has taken
    private val freeTuyaKeys = java.util.Collections.synchronizedList(mutableListOf<Map<String, String>>()) // Tuya identities not yet given out
    private val givenTuyaKeys = ConcurrentHashMap<String, Map<String, String>>() // device address -> the identity given to it
    private val uniqueValues = ConcurrentHashMap<String, MutableList<String>>() // write type -> IMEIs / serial numbers not yet given out
    private val givenValues = ConcurrentHashMap<String, String>() // write type + mac -> the value given to that device
    private val feedback = java.util.Collections.synchronizedList(mutableListOf<Map<String, String>>())
    private val catalogs = ConcurrentHashMap<String, MutableList<Map<String, Any?>>>() // path -> published items
    private val records = ConcurrentHashMap<String, MutableList<Map<String, Any?>>>() // upload path -> records
    private val files = ConcurrentHashMap<String, ByteArray>() // path -> bytes
    private val signedPuts = ConcurrentHashMap<String, String>() // file path -> token of its signed upload URL
    private val aigcJobs = ConcurrentHashMap<String, MutableMap<String, Any?>>() // job id -> AIGC job
    private val glucose = ConcurrentHashMap<String, Map<String, Any?>>() // measurement id -> glucose measurement
    private val speech = ConcurrentHashMap<String, String>() // digest of a recording -> the words spoken in it
    private val vaultKeys = ConcurrentHashMap<String, String>() // service key name -> value
    private val hykyTokens = ConcurrentHashMap.newKeySet<String>() // the health platform's tokens given out

    /**
     * Starts the server once (later calls return the same URL) and points the app's
     * "API_BASE_URL" preference at its API, under [API_PATH] as the real addresses have it.
     */
    @Synchronized
    fun start(): String {
        val fresh = server == null
        val url = serve()
        if (fresh) seed()
        AppPreferences.preferences().put("API_BASE_URL", url + API_PATH)
        AppPreferences.preferences().put("AGPS_SERVER_ADDRESS", agpsAddress)
        AppPreferences.preferences().put("AGPS_FILE_BASE_URL", url)
        AppPreferences.preferences().put("OFFLINE_MAP_BASE_URL", url)
        // The AI socket is pointed at this machine too
        AppPreferences.preferences().put("AI_SERVER_URL", aiSocketUrl())
        AppPreferences.preferences().put(WxManager.KEY_BASE_URL, url + WX_PREFIX)
        // The gateway's socket too: it carries the messages that come in (wxReceive)
        AppPreferences.preferences().put(WxManager.KEY_WS_URL, chatSocketUrl() + "/wx/ws?user_id={USER_ID}")
        AppPreferences.preferences().put(WAManager.KEY_BASE_URL, url + WA_PREFIX)
        AppPreferences.preferences().put(WAManager.KEY_WS_URL, chatSocketUrl() + "/wa/ws/{USER_ID}")
        // The real-time translation socket too
        AppPreferences.preferences().put("TRANSLATE_WS_URL", translateSocketUrl())
        // The AI service's key check too
        AppPreferences.preferences().put("OPENAI_BASE_URL", url)
        return url
    }

    /** The account that a run started by [start] can sign in with. */
    const val SAMPLE_EMAIL = "demo@example.org"
    const val SAMPLE_PASSWORD = "demo1234"

    /**
     * The data a started program finds: one account, a few stocks, today's AGPS files under the
     * names the watches ask for, and a watch face for the stand-in watch.
     */
    private fun seed() {
        if (!accounts.containsKey(SAMPLE_EMAIL)) addAccount(SAMPLE_EMAIL, SAMPLE_PASSWORD, "Demo")
        addStock("600519", "600519", "Kweichow Moutai", 1520.5f, 1498.0f)
        addStock("AAPL", "AAPL", "Apple", 198.1f, 201.3f)
        addStock("0700", "0700", "Tencent", 402.4f, 399.0f)
        val day = System.currentTimeMillis() / 86_400_000L
        val random = java.util.Random(day)
        for (name in listOf("EPO_GR_3_1.DAT", "current_1d.alp", "ble_epo_offline.bin", "ag3365_agps.DAT",
            "file_info_3335_epo.DAT", "file_info_7dv5_lto.brm", "f1e1G7C7J7.pgl", "f1e1G7R7C7E7J7.pgl")) {
            putFile("/agps/$name", ByteArray(12 * 1008 * 4).also { random.nextBytes(it) })
        }
        putFile(AGPS_SOCKET_FILE, ByteArray(4096).also { random.nextBytes(it) })
        if (watchFaces.isEmpty()) addWatchFace("Stand-in Watch", "Sample", ByteArray(2048).also { random.nextBytes(it) })
        // The device lists and the watch app store's files answer with what is published, none at first
        for (path in listOf(GetDeviceListObject.URL, GetNewDeviceListObject.URL, com.telnevio.smartv3.network.AppStoreFileListSearch.URL)) catalogs.getOrPut(path) { java.util.Collections.synchronizedList(mutableListOf()) }
    }

    /** Starts the server without touching the app's settings; returns its base URL. */
    @Synchronized
    fun serve(port: Int = 0): String {
        if (server != null) return baseUrl
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.createContext("/") { exchange -> handle(exchange) }
        s.executor = Executors.newCachedThreadPool { r -> Thread(r, "stand-in-backend").apply { isDaemon = true } }
        s.start()
        server = s
        baseUrl = "http://127.0.0.1:${s.address.port}"
        val socket = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        agpsSocket = socket
        agpsAddress = "127.0.0.1:${socket.localPort}"
        Thread({ serveAgps(socket) }, "stand-in-agps").apply { isDaemon = true }.start()
        return baseUrl
    }

    private fun serveAgps(socket: ServerSocket) {
        while (!socket.isClosed) {
            val client = try { socket.accept() } catch (e: java.io.IOException) { return }
            try {
                client.use {
                    val buffer = ByteArray(1024)
                    val n = it.getInputStream().read(buffer)
                    agpsRequests.add(if (n > 0) String(buffer, 0, n) else "")
                    it.getOutputStream().write(files[AGPS_SOCKET_FILE] ?: ByteArray(0))
                    it.getOutputStream().flush()
                }
            } catch (e: java.io.IOException) {
                // the phone hung up; wait for the next one
            }
        }
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
        agpsSocket?.close()
        agpsSocket = null
        baseUrl = ""
    }

    /** Creates an account directly, as if it had been registered; returns its identity. */
    fun addAccount(userName: String, password: String, nickname: String = userName.substringBefore('@')): String {
        val identity = identityOf(userName)
        accounts[userName] = Account(
            hash(password),
            mutableMapOf("identity" to identity, "email" to userName, "nickname" to nickname, "token" to UUID.randomUUID().toString()),
        )
        identities[identity] = userName
        return identity
    }

    /** The codes "sent" to users (user name, code), newest last: the stand-in's outbox. */
    val sentCodes: MutableList<Pair<String, String>> = java.util.Collections.synchronizedList(mutableListOf())

    /** Issues the verification code that would be mailed to userName. */
    fun issueCode(userName: String): String {
        val code = (100000 + abs(UUID.randomUUID().hashCode()) % 900000).toString()
        codes[userName] = code
        return code
    }

    /** Adds a stock to the catalogue that /finance_stock/search looks in. */
    fun addStock(id: String, code: String, name: String, close: Float, previousClose: Float) {
        val change = close - previousClose
        stocks[id] = mutableMapOf(
            "stockId" to id, "id" to id, "code" to code, "name" to name,
            "realTimeClose" to close, "realTimeChange" to change,
            "realTimeChangePercentage" to if (previousClose != 0f) change * 100f / previousClose else 0f,
        )
    }

    /**
     * Publishes a firmware for a device name, or an extra pack where [pack] names its kind as the
     * extra-pack check answers it (uiPackVersion, gpsFirmwareVersion, ...: the fields of ExtraPackVersions).
     */
    fun addFirmware(bleName: String, version: String, fileName: String, bytes: ByteArray, pack: String? = null) {
        val path = "/files/${if (pack != null) "pack" else "firmware"}/$bleName/$fileName"
        files[path] = bytes
        val entry = mutableMapOf<String, Any?>(
            "bleName" to bleName, "version" to version, "fileName" to fileName,
            "fileUrl" to baseUrl + path, "fileSize" to bytes.size, "md5" to md5(bytes), "pack" to pack,
        )
        synchronized(firmwares) { (if (pack != null) extraPacks else firmwares).add(entry) }
    }

    fun addWatchFace(bleName: String, name: String, bytes: ByteArray, type: Int = 1): String {
        val id = (watchFaces.size + 1).toString()
        val path = "/files/watchface/$id.bin"
        files[path] = bytes
        synchronized(watchFaces) {
            watchFaces.add(mutableMapOf("id" to id, "wid" to id, "name" to name, "bleName" to bleName, "fileUrl" to baseUrl + path, "binUrl" to baseUrl + path, "downloads" to 0, "type" to type))
        }
        return id
    }

    /** Adds an order of [orderType] for [identity] (amount in cents; status 1 when paid) and returns its number. */
    fun addOrder(identity: String, orderType: String, subject: String, amount: Int, paid: Boolean): String {
        val number = "SO" + System.currentTimeMillis() + orders.size
        orders[number] = mutableMapOf("orderNum" to number, "identity" to identity, "orderType" to orderType, "eleId" to subject,
            "subject" to subject, "amount" to amount, "status" to if (paid) 1 else 0, "createTime" to System.currentTimeMillis())
        return number
    }

    /** Stores a file that GET [path] returns, e.g. an AGPS file under /agps/. */
    fun putFile(path: String, bytes: ByteArray): String {
        files[path] = bytes
        return baseUrl + path
    }

    /**
     * Publishes an item that the list at [path] answers with (courses, app versions, device
     * lists, ...): a request gets the items whose fields equal every request field they have.
     */
    fun publish(path: String, item: Map<String, Any?>) {
        catalogs.getOrPut(path) { java.util.Collections.synchronizedList(mutableListOf()) }.add(item)
    }

    /** Adds Bluetooth addresses (12 hex digits) that /mac_ota_tools/find hands out, one per device. */
    fun addMacAddresses(vararg addresses: String) {
        freeMacs.addAll(addresses)
    }

    /** The given addresses that a device has confirmed taking. */
    fun confirmedMacAddresses(): Set<String> = confirmedMacs.toSet()

    /** Adds a Tuya identity (uuid, auth key, mac) that /tuya/checkAvailable hands out, one per device. */
    fun addTuyaKey(uuid: String, authKey: String, mac: String) {
        freeTuyaKeys.add(mapOf("uuid" to uuid, "authKey" to authKey, "mac" to mac))
    }

    /** Adds a device's CMEI and serial number that the health platform's code lookup hands out, one pair per device. */
    fun addDeviceCodes(cmei: String, sn: String) {
        uniqueValues.getOrPut(CMEI) { java.util.Collections.synchronizedList(mutableListOf()) }.add(cmei)
        uniqueValues.getOrPut(SN) { java.util.Collections.synchronizedList(mutableListOf()) }.add(sn)
    }

    /** Adds values of a write type (1: IMEI, 2: serial number) that /imei/checkAvailable hands out, one per device. */
    fun addUniqueValues(type: Int, vararg values: String) {
        uniqueValues.getOrPut(type.toString()) { java.util.Collections.synchronizedList(mutableListOf()) }.addAll(values)
    }

    /** The feedback messages the app has sent. */
    fun feedback(): List<Map<String, String>> = synchronized(feedback) { feedback.toList() }

    /** The operation records (OTA results, device marks) that the app has sent. */
    fun opRecords(): List<Map<String, String>> = synchronized(marks) { marks.toList() }

    /** The records that the app has uploaded to [path] (e.g. /ble_heart_rate/upload). */
    fun uploaded(path: String): List<Map<String, Any?>> = records[path]?.toList() ?: emptyList()

    /** The glucose measurements sent for analysis, by measurement id. */
    fun glucoseMeasurements(): Map<String, Map<String, Any?>> = HashMap(glucose)

    // ---- HTTP ----
    private class Answer(val status: Int, val type: String, val body: ByteArray)

    private fun handle(exchange: HttpExchange) {
        val answer = try {
            if (exchange.requestMethod == "PUT") putSigned(exchange.requestURI.path, exchange.requestURI.rawQuery, exchange.requestBody.readBytes())
            else {
                authorization.set(exchange.requestHeaders.getFirst("Authorization"))
                // The API under /kotlinweb, the health platform's under /ky-api (HykyAPI's base), the pages and files at the root
                route(exchange.requestMethod, exchange.requestURI.path.replaceFirst(Regex("^($API_PATH|/ky-api)(?=/)"), ""), readParams(exchange))
            }
        } catch (e: Exception) {
            Answer(500, "text/plain", (e.message ?: e.toString()).toByteArray())
        }
        exchange.responseHeaders.add("Content-Type", answer.type)
        exchange.sendResponseHeaders(answer.status, if (answer.body.isEmpty()) -1 else answer.body.size.toLong())
        if (answer.body.isNotEmpty()) exchange.responseBody.use { it.write(answer.body) }
        exchange.close()
    }

    /** Stores an upload put to a URL that GetTempSignedPutUrl signed; the file is then served by GET. */
    private fun putSigned(path: String, query: String?, bytes: ByteArray): Answer {
        val token = query?.let { decodeForm(it)["token"] }
        if (token == null || signedPuts[path] != token) return Answer(403, "text/plain", "not signed".toByteArray())
        signedPuts.remove(path)
        files[path] = bytes
        return Answer(200, "text/plain", ByteArray(0))
    }

    private fun readParams(exchange: HttpExchange): Map<String, String> {
        val params = LinkedHashMap<String, String>()
        exchange.requestURI.rawQuery?.let { params.putAll(decodeForm(it)) }
        val body = exchange.requestBody.readBytes()
        val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        if (body.isNotEmpty()) {
            val text = String(body)
            when {
                type.startsWith("application/json") || text.trimStart().startsWith("{") -> {
                    val json = JsonParser.parseString(text)
                    if (json.isJsonObject) {
                        for ((k, v) in json.asJsonObject.entrySet()) {
                            params[k] = if (v.isJsonPrimitive) v.asString else v.toString()
                        }
                    }
                }
                type.startsWith("application/x-www-form-urlencoded") -> params.putAll(decodeForm(text))
                type.startsWith("multipart/form-data") -> params.putAll(decodeMultipart(body, type.substringAfter("boundary=")))
            }
        }
        return params
    }

    /** The fields of a multipart body, each as ISO-8859-1 text so that file bytes pass unchanged. */
    private fun decodeMultipart(body: ByteArray, boundary: String): Map<String, String> {
        val text = String(body, Charsets.ISO_8859_1)
        return text.split("--$boundary").mapNotNull { part ->
            val head = part.substringBefore("\r\n\r\n", "")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        }.toMap()
    }

    private fun decodeForm(text: String): Map<String, String> =
        text.split('&').filter { it.isNotEmpty() }.associate {
            val k = it.substringBefore('=')
            val v = it.substringAfter('=', "")
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }

    private fun ok(data: Any?) = json(OK, "success", data)

    private fun fail(code: Int, mesg: String) = json(code, mesg, null)

    private fun json(code: Int, mesg: String, data: Any?) =
        Answer(200, "application/json; charset=utf-8", gson.toJson(mapOf("code" to code, "mesg" to mesg, "data" to data)).toByteArray())

    private fun route(method: String, path: String, p: Map<String, String>): Answer {
        if (method == "GET" && (path.startsWith("/files/") || path.startsWith("/agps/"))) {
            val bytes = files[path] ?: return Answer(404, "text/plain", "no file $path".toByteArray())
            return Answer(200, "application/octet-stream", bytes)
        }
        if (method == "GET" && path.startsWith(BGEMeasurementById.URL + "/")) {
            val measurement = glucose[path.removePrefix(BGEMeasurementById.URL + "/")]
                ?: return glucoseAnswer(NOT_FOUND, "no such measurement", null)
            return glucoseAnswer(OK, "success", measurement)
        }
        if (path.startsWith(WA_PREFIX)) return waRoute(path.removePrefix(WA_PREFIX), p, authorization.get())
        // The pay and order pages that the app opens: a billing stand-in, where nothing is paid
        if (method == "GET" && path in PAGE_PATHS) return Answer(200, "text/html; charset=utf-8", ORDER_PAGE.toByteArray())
        return when (path) {
            BGEMAnalysis.URL -> analyseGlucose(p)
            Signin.URL -> signIn(p)
            SignInByVerificationCode.URL -> signInByCode(p)
            RegisterVerificationCode.URL -> if (p.containsKey(RegisterVerificationCode.VERIFICATION_CODE)) register(p) else need(p, Api.USER_NAME) {
                sentCodes.add(p.getValue(Api.USER_NAME) to issueCode(p.getValue(Api.USER_NAME)))
                ok(null)
            }
            ResetPassword.URL -> resetPassword(p)
            AppUserInfo.URL -> withUser(p) { ok(it.profile) }
            AppUserUpdate.URL -> updateUser(p)
            UserDelete.URL -> withUser(p) { account ->
                val identity = account.profile["identity"] as String
                identities.remove(identity)?.let { accounts.remove(it) }
                ok(null)
            }
            // The health platform's guide: a phone number proven by its code, then a password
            "/appuser/force_bind_phone" -> withUser(p) { account ->
                if (codes[p["phone"]] == null || codes[p["phone"]] != p["code"]) return@withUser fail(WRONG_CODE, "wrong code")
                putPhone(account, p.getValue("phone"))
                ok(null)
            }
            "/kangyang/set/password" -> withUser(p) { account ->
                need(p, "password") {
                    account.password = hash(p.getValue("password"))
                    account.profile["passwordStatus"] = true
                    ok(null)
                }
            }
            UpdateDevice.URL, UpdateDevice2.URL -> need(p, UpdateDevice.IDENTITY) {
                devices.getOrPut(p.getValue(UpdateDevice.IDENTITY)) { ConcurrentHashMap() }.putAll(p)
                ok(null)
            }
            GetDevice.URL -> need(p, GetDevice.IDENTITY) {
                devices[p.getValue(GetDevice.IDENTITY)]?.let { ok(it) } ?: fail(NOT_FOUND, "no device")
            }
            StockSearch.URL -> {
                val key = (p[StockSearch.QUERYKEY] ?: "").lowercase()
                ok(stocks.values.filter { key.isEmpty() || (it["code"] as String).lowercase().contains(key) || (it["name"] as String).lowercase().contains(key) }
                    .sortedBy { it["code"] as String })
            }
            StockAdd.URL -> need(p, StockAdd.IDENTITY, StockAdd.STOCK_ID) {
                if (!stocks.containsKey(p.getValue(StockAdd.STOCK_ID))) return@need fail(NOT_FOUND, "no stock")
                val list = userStocks.getOrPut(p.getValue(StockAdd.IDENTITY)) { mutableListOf() }
                synchronized(list) { if (!list.contains(p.getValue(StockAdd.STOCK_ID))) list.add(p.getValue(StockAdd.STOCK_ID)) }
                ok(null)
            }
            StockRemove.URL -> need(p, StockRemove.IDENTITY, StockRemove.STOCK_ID) {
                userStocks[p.getValue(StockRemove.IDENTITY)]?.let { synchronized(it) { it.remove(p.getValue(StockRemove.STOCK_ID)) } }
                ok(null)
            }
            StockList.URL -> need(p, StockList.IDENTITY) {
                val ids = userStocks[p.getValue(StockList.IDENTITY)]?.let { synchronized(it) { it.toList() } } ?: emptyList()
                ok(ids.mapNotNull { stocks[it] })
            }
            GetWeatherRealtime.URL -> need(p, GetWeatherRealtime.LAT, GetWeatherRealtime.LON) {
                ok(weather(p.getValue(GetWeatherRealtime.LAT).toDouble(), p.getValue(GetWeatherRealtime.LON).toDouble()))
            }
            FirmwareVersionLatest.URL -> latest(firmwares, p[FirmwareVersionLatest.BLE_NAME], p[FirmwareVersionLatest.VERSION])
            // Each kind's newest pack that is newer than the version the watch has of it (where the request names that)
            ExtraPackVersionLatest.URL -> ok(mapOf("uiPackVersion" to ExtraPackVersionLatest.UI_PACK_VERSION, "languagePackVersion" to null,
                "fontPackVersion" to null, "gpsFirmwareVersion" to ExtraPackVersionLatest.GPS_PACK_VERSION,
                "networkFirmwareVersion" to ExtraPackVersionLatest.NETWORK_PACK_VERSION).mapValues { (kind, current) ->
                newest(extraPacks.filter { it["pack"] == kind }, p["bleName"], current?.let { p[it] })
            })
            BleExtraPackVersionGPSFirmware.URL -> latest(extraPacks.filter { it["pack"] == "gpsFirmwareVersion" }, p["bleName"], p[BleExtraPackVersionGPSFirmware.GPS_PACK_VERSION])
            GetOnLinWatchFaceListV2.URL -> {
                val bleName = p["bleName"]
                ok(synchronized(watchFaces) { watchFaces.filter { bleName == null || it["bleName"] == bleName }.map { HashMap(it) } })
            }
            // The faces grouped by category type, as the category screen reads them.
            GetOnLinWatchFaceList.URL -> {
                val bleName = p["bleName"]
                val faces = synchronized(watchFaces) { watchFaces.filter { bleName == null || it["bleName"] == bleName }.map { HashMap(it) } }
                ok(mapOf("total" to faces.size, "time" to "", "categorys" to faces.groupBy { it["type"] ?: 1 }.map { (type, list) ->
                    mapOf("type" to type, "list" to list.map { mapOf("id" to it["id"], "previewPath" to (it["previewUrl"] ?: ""), "binPath" to it["binUrl"]) })
                }))
            }
            CreateOrder.URL -> need(p, CreateOrder.IDENTITY, CreateOrder.ORDER_TYPE, CreateOrder.ORDER_ELE_ID) {
                val number = "SO" + System.currentTimeMillis() + orders.size
                val order = mutableMapOf<String, Any?>(
                    "orderNum" to number, "identity" to p[CreateOrder.IDENTITY], "orderType" to p[CreateOrder.ORDER_TYPE],
                    "eleId" to p[CreateOrder.ORDER_ELE_ID], "status" to 0, "createTime" to System.currentTimeMillis(),
                )
                orders[number] = order
                ok(order)
            }
            GetAccountOrderList.URL -> need(p, GetAccountOrderList.IDENTITY) {
                val list = orders.values.filter { it["identity"] == p[GetAccountOrderList.IDENTITY] && (p[GetAccountOrderList.ORDER_TYPE] == null || it["orderType"] == p[GetAccountOrderList.ORDER_TYPE]) }
                    .sortedBy { it["orderNum"] as String }
                val pageNum = p[GetAccountOrderList.ORDER_PAGE_NUM]?.toIntOrNull()
                if (pageNum == null) return@need ok(list)
                // A page of the list (pageNum from 1), each order with its subject, amount, pay state and time.
                val size = p["pageSize"]?.toIntOrNull() ?: 20
                val page = list.drop((pageNum - 1).coerceAtLeast(0) * size).take(size).map {
                    it + mapOf("subject" to (it["subject"] ?: it["eleId"]), "amount" to (it["amount"] ?: 0), "payStatus" to it["status"],
                        "createdAt" to java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.US).format(java.util.Date(it["createTime"] as Long)))
                }
                ok(mapOf("content" to page, "pageNum" to pageNum, "total" to list.size))
            }
            GetOrderStatus.URL -> need(p, GetOrderStatus.IDENTITY, GetOrderStatus.ORDER_NUM) {
                orders[p.getValue(GetOrderStatus.ORDER_NUM)]?.takeIf { it["identity"] == p[GetOrderStatus.IDENTITY] }?.let { ok(it) }
                    ?: fail(NOT_FOUND, "no order")
            }
            DeleteAccountOrderList.URL -> need(p, DeleteAccountOrderList.IDENTITY, DeleteAccountOrderList.ORDER_NUM) {
                orders.remove(p.getValue(DeleteAccountOrderList.ORDER_NUM))
                ok(null)
            }
            GetTempSignedPutUrl.URL -> need(p, GetTempSignedPutUrl.IDENTITY, GetTempSignedPutUrl.UPLOAD_OSSFILEPATH) {
                val file = "/files/" + p.getValue(GetTempSignedPutUrl.UPLOAD_OSSFILEPATH).trimStart('/')
                val token = UUID.randomUUID().toString().replace("-", "")
                signedPuts[file] = token
                ok("$baseUrl$file?token=$token")
            }
            Feedback.URL -> need(p, Feedback.CONTENT) {
                feedback.add(HashMap(p))
                ok(null)
            }
            SetEmail.URL -> withUser(p) { account ->
                val email = p[SetEmail.EMAIL] ?: return@withUser fail(MISSING_PARAMETER, "missing email")
                if (accounts.containsKey(email)) return@withUser fail(USER_EXISTS, "email taken")
                if (codes[email] != p[SetEmail.VERIFICATION_CODE]) return@withUser fail(WRONG_CODE, "wrong code")
                codes.remove(email)
                val identity = account.profile["identity"] as String
                identities[identity]?.let { accounts.remove(it) }
                accounts[email] = account
                identities[identity] = email
                account.profile["email"] = email
                ok(account.profile)
            }
            SetReceivePhone.URL -> withUser(p) { account ->
                putPhone(account, p[SetReceivePhone.RECEIVE_PHONE] ?: return@withUser fail(MISSING_PARAMETER, "missing phone"))
                ok(account.profile)
            }
            ThirdPartyLogin.URL -> need(p, ThirdPartyLogin.OPEN_ID, ThirdPartyLogin.PLATFORM) {
                val name = p.getValue(ThirdPartyLogin.PLATFORM) + ":" + p.getValue(ThirdPartyLogin.OPEN_ID)
                if (!accounts.containsKey(name)) addAccount(name, UUID.randomUUID().toString(), p[ThirdPartyLogin.NICK_NAME] ?: name)
                ok(accounts.getValue(name).profile)
            }
            AddUserWatchDownloadRecord.URL -> need(p, AddUserWatchDownloadRecord.IDENTITY, AddUserWatchDownloadRecord.WID) {
                val face = watchFace(p.getValue(AddUserWatchDownloadRecord.WID)) ?: return@need fail(NOT_FOUND, "no watch face")
                installs.getOrPut(p.getValue(AddUserWatchDownloadRecord.IDENTITY)) { ConcurrentHashMap.newKeySet() }.add(face["id"] as String)
                synchronized(watchFaces) { face["downloads"] = (face["downloads"] as Int) + 1 }
                ok(HashMap(face))
            }
            AddWatchFaceClick.URL -> need(p, AddWatchFaceClick.WID) {
                val face = watchFace(p.getValue(AddWatchFaceClick.WID)) ?: return@need fail(NOT_FOUND, "no watch face")
                synchronized(watchFaces) { face["clicks"] = ((face["clicks"] as Int?) ?: 0) + 1 }
                ok(null)
            }
            GetWatchFaceDetail.URL -> need(p, GetWatchFaceDetail.ID) {
                watchFace(p.getValue(GetWatchFaceDetail.ID))?.let { ok(HashMap(it)) } ?: fail(NOT_FOUND, "no watch face")
            }
            GetWatchFaceDetailList.URL -> need(p, GetWatchFaceDetailList.ID) {
                val face = watchFace(p.getValue(GetWatchFaceDetailList.ID)) ?: return@need fail(NOT_FOUND, "no watch face")
                ok(synchronized(watchFaces) { watchFaces.filter { it["bleName"] == face["bleName"] && it !== face }.map { HashMap(it) } })
            }
            GetWatchFaceBanner.URL -> {
                val bleName = p[GetWatchFaceBanner.BLE_NAME]
                ok(synchronized(watchFaces) { watchFaces.filter { bleName == null || it["bleName"] == bleName }.sortedByDescending { it["downloads"] as Int }.take(5).map { HashMap(it) } })
            }
            GetPurchaseHistoryList.URL, GetUserWatchDownloadRecord.URL -> need(p, GetPurchaseHistoryList.IDENTITY) {
                val ids = installs[p.getValue(GetPurchaseHistoryList.IDENTITY)] ?: emptySet<String>()
                ok(synchronized(watchFaces) { watchFaces.filter { it["id"] in ids }.map { HashMap(it) } })
            }
            UploadOpRecord.URL -> need(p, UploadOpRecord.BLE_NAME, UploadOpRecord.MAC_ADDRESS) {
                marks.add(HashMap(p))
                ok(null)
            }
            SearchOpRecord.URL -> need(p, SearchOpRecord.MAC_ADDRESS) {
                ok(synchronized(marks) { marks.filter { it[SearchOpRecord.MAC_ADDRESS] == p[SearchOpRecord.MAC_ADDRESS] && (p[SearchOpRecord.TYPE] == null || it[SearchOpRecord.TYPE] == p[SearchOpRecord.TYPE]) } })
            }
            GetDeviceState.URL, "/wechat/pay/getDeviceState" -> need(p, GetDeviceState.BLE_NAME) {
                ok(payStateOf(p))
            }
            ChangeDeviceState.URL, "/wechat/pay/changeDeviceState" -> need(p, ChangeDeviceState.BLE_NAME, ChangeDeviceState.STATE) {
                val state = payStateOf(p)
                state["state"] = p[ChangeDeviceState.STATE]?.toIntOrNull() ?: return@need fail(MISSING_PARAMETER, "bad state")
                ok(state)
            }
            GetPayMacAddress.URL -> need(p, GetPayMacAddress.BLE_NAME) {
                val state = payStateOf(mapOf(GetDeviceState.BLE_NAME to p.getValue(GetPayMacAddress.BLE_NAME), GetDeviceState.MAC_ADDRESS to (p[GetPayMacAddress.OLD_MAC_ADDRESS] ?: "")))
                state.getOrPut("payAddress") { macFor(p.getValue(GetPayMacAddress.BLE_NAME) + (p[GetPayMacAddress.OLD_MAC_ADDRESS] ?: "")) }
                ok(state)
            }
            "/mac_ota_tools/find" -> need(p, "macAddress") {
                // An address that was given out is being confirmed as taken; any other is a device's old address asking for one.
                val mac = p.getValue("macAddress")
                if (mac in givenMacs.values) {
                    confirmedMacs.add(mac)
                    return@need ok(mapOf("macAddress" to mac))
                }
                val given = givenMacs[mac] ?: synchronized(freeMacs) { freeMacs.removeFirstOrNull() }?.also { givenMacs[mac] = it }
                ok(given?.let { mapOf("macAddress" to it) })
            }
            "/tuya/checkAvailable" -> need(p, "mac") {
                val mac = p.getValue("mac")
                ok(givenTuyaKeys[mac] ?: synchronized(freeTuyaKeys) { freeTuyaKeys.removeFirstOrNull() }?.also { givenTuyaKeys[mac] = it })
            }
            "/imei/checkAvailable" -> need(p, "mac", "type") {
                // A device keeps the value it was given; a new one takes the next free value of its type.
                val key = p.getValue("type") + ":" + p.getValue("mac")
                val value = givenValues[key] ?: uniqueValues[p.getValue("type")]?.let { free ->
                    synchronized(free) { free.removeFirstOrNull() }?.also { givenValues[key] = it }
                }
                ok(value?.let { mapOf("imei" to it) })
            }
            GetGomoreAuthKey.URL -> need(p, GetGomoreAuthKey.DEVICE_ID) {
                ok(authKeys.getOrPut(p.getValue(GetGomoreAuthKey.DEVICE_ID)) { UUID.randomUUID().toString().replace("-", "") })
            }
            GetAIAudioToTextV3.URL, GetAIAudioToText.URL, GetAIAudioToText.URL_V2 -> need(p, "audioFile") {
                ok(transcribe(p.getValue("audioFile")))
            }
            GetAITextToAudio.URL -> need(p, "text") { Answer(200, "audio/wav", synthesize(p.getValue("text"))) }
            GetExternalKey.URL -> need(p, GetExternalKey.KEY) {
                vaultKeys[p[GetExternalKey.KEY]]?.let { ok(it) } ?: fail(NOT_FOUND, "no such key")
            }
            GetAIChat.URL -> ok(mapOf("text" to answer(p["text"] ?: p["query"] ?: ""), "ended" to 1))
            ToTranslatorText.URL -> ok(mapOf("text" to (p["text"] ?: "")))
            AigcCreateJob.URL -> {
                val query = p[AigcCreateJob.QUERY]?.trim() ?: ""
                if (query.isEmpty()) return ok(mapOf("errNo" to "1", "jobId" to ""))
                val jobId = UUID.randomUUID().toString().replace("-", "")
                aigcJobs[jobId] = mutableMapOf("query" to query, "style" to p[AigcCreateJob.STYLE], "polls" to 0)
                ok(mapOf("errNo" to "0", "jobId" to jobId))
            }
            AigcFindJob.URL -> need(p, AigcFindJob.JOBID) {
                val job = aigcJobs[p.getValue(AigcFindJob.JOBID)] ?: return@need ok(mapOf("errNo" to "1", "data" to null))
                // The first look finds the job still running; the picture is drawn on the next one.
                val polls = (job["polls"] as Int) + 1
                job["polls"] = polls
                if (polls < 2) return@need ok(mapOf("errNo" to "0", "data" to mapOf("errMsg" to "need wait")))
                val path = job.getOrPut("path") { putAigcImage(p.getValue(AigcFindJob.JOBID), job["query"] as String) } as String
                val token = job.getOrPut("token") { UUID.randomUUID().toString().replace("-", "") }
                ok(mapOf("errNo" to "0", "data" to mapOf("errMsg" to "gen_pic success", "urlList" to listOf(baseUrl + path), "backgroundAccessToken" to token)))
            }
            AICreateJobV2.URL -> {
                val query = p[AICreateJobV2.QUERY]?.trim() ?: ""
                if (query.isEmpty()) return ok(mapOf("statusCode" to 1, "msg" to null))
                val jobId = UUID.randomUUID().toString().replace("-", "")
                val token = UUID.randomUUID().toString().replace("-", "")
                aigcJobs[jobId] = mutableMapOf("query" to query, "model" to p[AICreateJobV2.AI_MODEL], "token" to token)
                ok(mapOf("statusCode" to 0, "msg" to mapOf("url" to baseUrl + putAigcImage(jobId, query), "token" to token)))
            }
            // The offline map service: a session for the phone's sign-in, then a map file of the area asked for
            "/user/login" -> need(p, "phone", "pwd") {
                ok(mapOf("userId" to identityOf(p.getValue("phone")), "token" to UUID.randomUUID().toString().replace("-", "")))
            }
            // A watch's sign-in code at the map service, one per watch id; a map file's request is kept (uploaded(path))
            "/auth/getAuthInfo" -> need(p, "deviceId") { ok(mapOf("deviceId" to p["deviceId"], "authCode" to md5(("map:" + p["deviceId"]).toByteArray()))) }
            "/optionalMap/generateFile" -> need(p, "minLongitude", "minLatitude", "maxLongitude", "maxLatitude") {
                records.getOrPut(path) { java.util.Collections.synchronizedList(mutableListOf()) }.add(HashMap(p))
                offlineMap(p)
            }
            in WX_PATHS -> wxRoute(path.removePrefix(WX_PREFIX), p)
            // No game membership is bought here: its time never lies ahead of the server's
            GetUserMember.URL -> need(p, GetUserMember.IDENTITY) { ok(mapOf("latestGameMemberDateTime" to 0L, "serverDateTime" to System.currentTimeMillis())) }
            // The health platform: a device's codes (CMEI and serial number) given once, its token, and what it is sent under that token
            GetSNCodeHYKY.URL -> need(p, GetSNCodeHYKY.MAC) {
                val mac = p.getValue(GetSNCodeHYKY.MAC)
                val codes = listOf(CMEI, SN).map { type ->
                    givenValues["$type:$mac"] ?: uniqueValues[type]?.let { free -> synchronized(free) { free.removeFirstOrNull() } }?.also { givenValues["$type:$mac"] = it }
                }
                ok(if (codes.all { it != null }) mapOf("mac" to mac, "cmei" to codes[0], "sn" to codes[1]) else null)
            }
            GetAuthStatusHYKY.URL -> need(p, GetAuthStatusHYKY.PHONE) {
                ok(mapOf("authType" to if (accounts.values.any { it.profile["phone"] == p[GetAuthStatusHYKY.PHONE] }) "1" else "0"))
            }
            GetTokenHYKY.URL -> {
                val token = UUID.randomUUID().toString().replace("-", "")
                hykyTokens.add(token)
                healthPlatformAnswer(200, mapOf("accessToken" to token, "refreshToken" to UUID.randomUUID().toString().replace("-", ""),
                    "tokenType" to "Bearer", "expiresIn" to TimeUnit.HOURS.toMillis(1), "expiresAt" to System.currentTimeMillis()))
            }
            HYKY_DEVICE_SN, BindDeviceHYKY.URL, UploadHealthDataHYKY.URL, UploadSleepDataHYKY.URL, UploadSportDataHYKY.URL ->
                if (authorization.get()?.removePrefix("Bearer ") !in hykyTokens) healthPlatformAnswer(401, null)
                else {
                    records.getOrPut(path) { java.util.Collections.synchronizedList(mutableListOf()) }.add(HashMap(p))
                    healthPlatformAnswer(200, null)
                }
            // A translated call: a room page for the two languages, opened here and joined by its share link
            GetCallTranslationUrl.URL -> need(p, GetCallTranslationUrl.USER_ID, GetCallTranslationUrl.LANGUAGE, GetCallTranslationUrl.TARGET_LANGUAGE) {
                val room = UUID.randomUUID().toString().replace("-", "")
                val page = "<html><body><p>${p[GetCallTranslationUrl.TYPE]} call</p><p>${p[GetCallTranslationUrl.LANGUAGE]} &#8596; " +
                    "${p[GetCallTranslationUrl.TARGET_LANGUAGE]}</p></body></html>"
                val createUrl = putFile("/files/translation/$room.html", page.toByteArray())
                ok(mapOf("createUrl" to createUrl, "shareUrl" to "$createUrl?join=1"))
            }
            // Translation time: the minutes an account was given and has left (the main screen's gift dialog shows them)
            "/durationPackage/findDuration" -> need(p, "identity") { ok(translationTime(p.getValue("identity"))) }
            // The AI key check (VoiceManager.openAiCheck): this stands in for the AI service's key server, which refuses every key
            "/v1/models" -> Answer(401, "application/json", gson.toJson(mapOf("error" to mapOf("message" to "Incorrect API key provided",
                "type" to "invalid_request_error", "code" to "invalid_api_key"))).toByteArray())
            else -> if (catalogs.containsKey(path)) {
                val items = catalogs.getValue(path)
                ok(synchronized(items) { items.filter { item -> p.all { (k, v) -> !item.containsKey(k) || item[k]?.toString() == v } } })
            } else if (path.endsWith("/upload")) {
                records.getOrPut(path) { java.util.Collections.synchronizedList(mutableListOf()) }.add(HashMap(p))
                ok(null)
            } else {
                Answer(404, "application/json", gson.toJson(mapOf("code" to NOT_FOUND, "mesg" to "no endpoint $path")).toByteArray())
            }
        }
    }

    /** Draws the picture of an AIGC job (a gradient whose colours come from the query), keeps it as a PNG file and returns its path. */
    /** The health platform answers with a code (200 for success), a message and the data. */
    private fun healthPlatformAnswer(code: Int, data: Any?) = Answer(200, "application/json; charset=utf-8",
        gson.toJson(mapOf("code" to code, "message" to if (code == 200) "success" else "unauthorized", "data" to data)).toByteArray())

    /** The glucose service answers its own way: a status (code, message) and the data. */
    private fun glucoseAnswer(code: Int, message: String, data: Any?) = Answer(200, "application/json; charset=utf-8",
        gson.toJson(mapOf("status" to mapOf("code" to code, "message" to message), "data" to data)).toByteArray())

    /** Keeps a measurement's PPG packets under a new id, which the answer names. */
    private fun analyseGlucose(p: Map<String, String>): Answer {
        val packets = p["ppgData"]?.let { JsonParser.parseString(it) }?.takeIf { it.isJsonArray }?.asJsonArray
        if (packets == null || packets.size() == 0 || p["start"].isNullOrEmpty() || p["end"].isNullOrEmpty()) {
            return glucoseAnswer(MISSING_PARAMETER, "start, end and ppgData are needed", null)
        }
        val id = UUID.randomUUID().toString()
        glucose[id] = mapOf(
            "measurement_id" to id, "start" to p["start"], "end" to p["end"], "fasting" to (p["fasting"] == "true"),
            "nBit" to p["nBit"]?.toIntOrNull(), "packets" to packets.size(),
            "samples" to packets.sumOf { it.asJsonObject.getAsJsonArray("ppg").size() }
        )
        return glucoseAnswer(OK, "success", mapOf("measurement_id" to id))
    }

    private fun putAigcImage(jobId: String, query: String): String {
        val seed = query.hashCode()
        val size = 32
        val image = java.awt.image.BufferedImage(size, size, java.awt.image.BufferedImage.TYPE_INT_ARGB)
        for (y in 0 until size) for (x in 0 until size) {
            val r = (seed shr 16 and 0xFF) * x / size
            val g = (seed shr 8 and 0xFF) * y / size
            image.setRGB(x, y, (0xFF shl 24) or (r shl 16) or (g shl 8) or (seed and 0xFF))
        }
        val out = java.io.ByteArrayOutputStream()
        javax.imageio.ImageIO.write(image, "png", out)
        return putFile("/files/aigc/$jobId.png", out.toByteArray()).removePrefix(baseUrl)
    }

    private fun watchFace(id: String) = synchronized(watchFaces) { watchFaces.firstOrNull { it["id"] == id } }

    private fun payStateOf(p: Map<String, String>): MutableMap<String, Any?> {
        val key = p[GetDeviceState.BLE_NAME] + "/" + (p[GetDeviceState.MAC_ADDRESS] ?: "")
        return payStates.getOrPut(key) { mutableMapOf("bleName" to p[GetDeviceState.BLE_NAME], "macAddress" to p[GetDeviceState.MAC_ADDRESS], "state" to 0) }
    }

    /** A locally administered MAC address derived from the seed. */
    private fun macFor(seed: String): String {
        val d = MessageDigest.getInstance("MD5").digest(seed.toByteArray())
        d[0] = ((d[0].toInt() and 0xFC) or 0x02).toByte()
        return (0 until 6).joinToString(":") { "%02X".format(d[it]) }
    }

    /** The speech service learns that [audio] (as uploaded) holds [words]; other audio holds none. */
    fun addSpeech(audio: ByteArray, words: String) {
        speech[digest(audio)] = words
        taught[audio] = words
    }

    /** Keeps the service key [name] in the key vault. */
    fun putKey(name: String, value: String) {
        vaultKeys[name] = value
    }

    private fun digest(bytes: ByteArray): String =
        MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    /** The words of an uploaded recording (a multipart field kept as ISO-8859-1 text). */
    private fun transcribe(audio: String): String = speech[digest(audio.toByteArray(Charsets.ISO_8859_1))] ?: ""

    /**
     * The speech stand-in: 16 kHz mono 16-bit WAV with a 60 ms tone for each character of [text], its
     * pitch following the character, and a pause for a blank.
     */
    private fun synthesize(text: String): ByteArray {
        val rate = 16000
        val samples = ShortArray(text.length * rate * 60 / 1000)
        text.forEachIndexed { i, c ->
            if (c.isWhitespace()) return@forEachIndexed
            val freq = 200.0 + (c.code % 64) * 12
            for (n in 0 until rate * 60 / 1000) {
                samples[i * rate * 60 / 1000 + n] = (sin(2 * Math.PI * freq * n / rate) * 8000).toInt().toShort()
            }
        }
        val data = java.nio.ByteBuffer.allocate(samples.size * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        samples.forEach { data.putShort(it) }
        val header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        header.put("RIFF".toByteArray()).putInt(36 + data.capacity()).put("WAVE".toByteArray())
        header.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
        header.put("data".toByteArray()).putInt(data.capacity())
        return header.array() + data.array()
    }

    /** The chat stand-in: answers with the question's last sentence turned back as a statement. */
    private fun answer(question: String): String {
        val q = question.trim().trimEnd('?', '？', '.', '!').substringAfterLast('.').trim()
        return if (q.isEmpty()) "" else "You asked about: $q"
    }

    private inline fun need(p: Map<String, String>, vararg keys: String, block: () -> Answer): Answer {
        val missing = keys.filter { p[it].isNullOrEmpty() }
        return if (missing.isEmpty()) block() else fail(MISSING_PARAMETER, "missing $missing")
    }

    /** Keeps a user's phone, and the phone without its area code ("+86-13800138000" or "+86 13800138000": "13800138000"). */
    private fun putPhone(account: Account, phone: String) {
        account.profile["phone"] = phone
        account.profile["noAreaCodePhone"] = phone.replace(Regex("^\\+\\d+[- ]"), "")
    }

    private inline fun withUser(p: Map<String, String>, block: (Account) -> Answer): Answer {
        val identity = p[AppUserInfo.IDENTITY] ?: return fail(MISSING_PARAMETER, "missing identity")
        val account = identities[identity]?.let { accounts[it] } ?: return fail(USER_NOT_FOUND, "no user")
        return block(account)
    }

    private fun signIn(p: Map<String, String>): Answer = need(p, Signin.USER_NAME, Signin.PASSWORD) {
        val account = accounts[p.getValue(Signin.USER_NAME)] ?: return@need fail(USER_NOT_FOUND, "no user")
        if (account.password != hash(p.getValue(Signin.PASSWORD))) return@need fail(WRONG_PASSWORD, "wrong password")
        account.profile["token"] = UUID.randomUUID().toString()
        ok(account.profile)
    }

    private fun signInByCode(p: Map<String, String>): Answer = need(p, SignInByVerificationCode.USER_NAME, SignInByVerificationCode.VERIFICATION_CODE) {
        val name = p.getValue(SignInByVerificationCode.USER_NAME)
        if (codes[name] != p[SignInByVerificationCode.VERIFICATION_CODE]) return@need fail(WRONG_CODE, "wrong code")
        codes.remove(name)
        val account = accounts[name] ?: return@need fail(USER_NOT_FOUND, "no user")
        ok(account.profile)
    }

    private fun register(p: Map<String, String>): Answer = need(
        p, RegisterVerificationCode.USER_NAME, RegisterVerificationCode.PASSWORD, RegisterVerificationCode.VERIFICATION_CODE,
    ) {
        val name = p.getValue(RegisterVerificationCode.USER_NAME)
        if (accounts.containsKey(name)) return@need fail(USER_EXISTS, "user exists")
        if (codes[name] != p[RegisterVerificationCode.VERIFICATION_CODE]) return@need fail(WRONG_CODE, "wrong code")
        if (p[RegisterVerificationCode.VERIFY_PASSWORD] != null && p[RegisterVerificationCode.VERIFY_PASSWORD] != p[RegisterVerificationCode.PASSWORD]) {
            return@need fail(WRONG_PASSWORD, "passwords differ")
        }
        codes.remove(name)
        addAccount(name, p.getValue(RegisterVerificationCode.PASSWORD), p[RegisterVerificationCode.NICK_NAME] ?: name.substringBefore('@'))
        ok(accounts.getValue(name).profile)
    }

    private fun resetPassword(p: Map<String, String>): Answer = need(p, ResetPassword.USER_NAME, ResetPassword.PASSWORD, ResetPassword.VERIFICATION_CODE) {
        val name = p.getValue(ResetPassword.USER_NAME)
        val account = accounts[name] ?: return@need fail(USER_NOT_FOUND, "no user")
        if (codes[name] != p[ResetPassword.VERIFICATION_CODE]) return@need fail(WRONG_CODE, "wrong code")
        codes.remove(name)
        account.password = hash(p.getValue(ResetPassword.PASSWORD))
        ok(null)
    }

    private val numericProfileKeys = setOf(AppUserUpdate.HEIGHT, AppUserUpdate.WEIGHT)

    private fun updateUser(p: Map<String, String>): Answer = withUser(p) { account ->
        for (key in listOf(
            AppUserUpdate.NICK_NAME, AppUserUpdate.EXTRA_INFO, AppUserUpdate.AVATAR, AppUserUpdate.GENDER,
            AppUserUpdate.BIRTHDAY, AppUserUpdate.HEIGHT, AppUserUpdate.WEIGHT,
        )) {
            val value = p[key] ?: continue
            account.profile[key] = when (key) {
                in numericProfileKeys -> value.toFloatOrNull() ?: return@withUser fail(MISSING_PARAMETER, "bad $key")
                AppUserUpdate.GENDER -> value.toIntOrNull() ?: return@withUser fail(MISSING_PARAMETER, "bad $key")
                else -> value
            }
        }
        ok(account.profile)
    }

    /** The newest entry for bleName whose version is above [current] (none: data null). */
    private fun latest(list: List<Map<String, Any?>>, bleName: String?, current: String?): Answer = ok(newest(list, bleName, current))

    private fun newest(list: List<Map<String, Any?>>, bleName: String?, current: String?): Map<String, Any?>? {
        val candidates = synchronized(firmwares) { list.filter { bleName == null || it["bleName"] == bleName } }
        val newest = candidates.maxWithOrNull { a, b -> compareVersions(a["version"] as String, b["version"] as String) }
        return if (newest != null && (current == null || compareVersions(newest["version"] as String, current) > 0)) newest else null
    }

    private fun compareVersions(a: String, b: String): Int {
        val x = a.split('.', '-', '_').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.', '-', '_').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = (x.getOrElse(i) { 0 }).compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }

    /** A plain climate model: warmer near the equator, a daily swing, the same answer for the same place and hour. */
    private fun weather(lat: Double, lon: Double): Map<String, Any?> {
        val hours = System.currentTimeMillis() / 3_600_000.0 + lon / 15.0
        val temperature = 28.0 - abs(lat) * 0.45 + 5.0 * sin((hours % 24 - 9) / 24.0 * 2 * Math.PI)
        val humidity = (60 + 30 * cos(lat + lon)).toInt()
        // The coming days follow the same model, a little warmer or cooler each day.
        val forecast = (0 until 7).map { day ->
            val mean = 28.0 - abs(lat) * 0.45 + 2.0 * sin(day + lat)
            val wet = (60 + 30 * cos(lat + lon + day)).toInt()
            mapOf(
                "minTemperature" to Math.round(mean - 5).toInt(), "maxTemperature" to Math.round(mean + 5).toInt(),
                "weatherCode" to wet / 20, "uvi" to (10 - wet / 10).coerceAtLeast(0), "precipitation" to (wet - 60).coerceAtLeast(0),
            )
        }
        return mapOf(
            "name" to "%.2f, %.2f".format(Locale.ROOT, lat, lon), "lat" to lat, "lon" to lon,
            "temperature" to Math.round(temperature * 10) / 10.0,
            "humidity" to humidity, "weatherCode" to humidity / 20, "time" to System.currentTimeMillis(),
            "windSpeed" to (abs(lon) % 30).toInt(), "visibility" to (30 - humidity / 5).coerceAtLeast(1),
            "forecast" to forecast,
        )
    }

    private fun identityOf(userName: String) = md5(userName.toByteArray()).substring(0, 16)

    private fun hash(password: String) = md5(password.toByteArray())

    private fun md5(bytes: ByteArray) = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }

    // ---- Offline maps ----
    /** Zoom level of the map tiles the offline map files hold. */
    const val MAP_ZOOM = 12

    /**
     * Makes the map file of an area: a zip of its tiles at [MAP_ZOOM], one "<x>_<y>.bin" file a tile holding the
     * tile's zoom, x, y and its bounds; it is kept under /files/maps/ and its address answered.
     */
    private fun offlineMap(p: Map<String, String>): Answer {
        val (minLon, minLat, maxLon, maxLat) = listOf("minLongitude", "minLatitude", "maxLongitude", "maxLatitude")
            .map { p.getValue(it).toDoubleOrNull() ?: return fail(MISSING_PARAMETER, "$it is no number") }
        if (minLon >= maxLon || minLat >= maxLat || minLat < -85 || maxLat > 85) return fail(MISSING_PARAMETER, "no area")
        val n = 1 shl MAP_ZOOM
        fun tileX(lon: Double) = ((lon + 180) / 360 * n).toInt().coerceIn(0, n - 1)
        fun tileY(lat: Double) = ((1 - Math.log(Math.tan(Math.toRadians(lat)) + 1 / Math.cos(Math.toRadians(lat))) / Math.PI) / 2 * n).toInt().coerceIn(0, n - 1)
        fun lon(x: Int) = x * 360.0 / n - 180
        fun lat(y: Int) = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2.0 * y / n))))
        val zip = java.io.ByteArrayOutputStream()
        var size = 0L
        java.util.zip.ZipOutputStream(zip).use { out ->
            for (x in tileX(minLon)..tileX(maxLon)) for (y in tileY(maxLat)..tileY(minLat)) {
                val tile = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
                    .putInt(MAP_ZOOM).putInt(x).putInt(y).putDouble(lon(x)).putDouble(lat(y)).putDouble(lon(x + 1)).putDouble(lat(y + 1)).array()
                out.putNextEntry(java.util.zip.ZipEntry("${x}_$y.bin"))
                out.write(tile)
                out.closeEntry()
                size += tile.size
            }
        }
        val bytes = zip.toByteArray()
        val path = "/files/maps/${UUID.randomUUID()}.zip"
        files[path] = bytes
        return ok(mapOf("md5" to md5(bytes), "downloadUrl" to baseUrl + path,
            "uncompressedSize" to size.toString(), "compressedSize" to bytes.size.toString()))
    }

    // ---- The WeChat gateway (WxManager, reached through "WX_BASE_URL"): keys, QR logins, messages ----
    private const val WX_PREFIX = "/wx/api/1/"
    /** The path the API is served under; the web pages stand at the root. */
    const val API_PATH = "/kotlinweb"

    /** The pay and order pages' paths (the part after '#' stays in the browser): game membership, translation time, an order's pay page. */
    private val PAGE_PATHS = setOf("/orderMember/", "/orderDetail/", "/order/pay")

    /** A member order page: it shows the identity (or order) it was given, in its address or after its '#', and that it is unpaid. */
    private const val ORDER_PAGE = "<html><body><h1>Order</h1><p id=\"order\"></p><p>Unpaid</p><script>" +
        "var q = new URLSearchParams(location.search.slice(1) + '&' + (location.hash.split('?')[1] || ''));" +
        "document.getElementById('order').textContent = ['identity', 'orderNum', 'orderType'].filter(function (k) { return q.get(k); })" +
        ".map(function (k) { return k + ': ' + q.get(k); }).join(', ');</script></body></html>"
    private const val CMEI = "cmei"
    private const val SN = "sn"
    private const val HYKY_DEVICE_SN = "/ac-health-data/thirdPlatform/userDevice/general/dataReport/deviceSn"
    private val WX_PATHS = listOf("a2", "a3", "a6", "login/qrcode", "login/wakeup", "login/verify", "profile", "logout",
        "device/remove", "message/text", "message/voice").map { WX_PREFIX + it }.toSet()

    /** A gateway key's login: the QR state (as the gateway numbers it), the device it is for, the account. */
    private class WxLogin(var state: Int = 12, var deviceId: String = "", var nickName: String? = null, var code: String? = null)

    private val wxLogins = ConcurrentHashMap<String, WxLogin>() // gateway key -> its login

    /** The login whose code the gateway gave last. */
    @Volatile
    private var wxNewest: WxLogin? = null

    /** The messages sent through the gateway: key, to whom, and the text (or "voice:<bytes>"). */
    val wxSent = java.util.Collections.synchronizedList(mutableListOf<Triple<String, String, String>>())

    /**
     * The owner scans the newest login code with the account [nickName]; with [code] the gateway
     * asks for that verification code first, with [deviceId] it wants the login on that device.
     */
    fun wxScan(nickName: String, code: String? = null, deviceId: String = "") {
        val login = wxNewest?.takeIf { it.state == 0 } ?: return
        login.deviceId = deviceId
        when {
            deviceId.isNotEmpty() -> login.state = 11
            code != null -> {
                login.code = code
                login.nickName = nickName
                login.state = 10
            }
            else -> {
                login.nickName = nickName
                login.state = 2
            }
        }
    }

    /** Whether a key still holds a device slot at the gateway. */
    fun wxHasKey(key: String) = wxLogins.containsKey(key)

    private fun wxAnswer(code: Int, data: Any?, text: String = "") = Answer(200, "application/json; charset=utf-8",
        gson.toJson(mapOf("Code" to code, "Success" to (code == 200), "Text" to text, "Data" to data)).toByteArray())

    private fun wxRoute(path: String, p: Map<String, String>): Answer {
        if (path == "a2") {
            val key = UUID.randomUUID().toString().replace("-", "")
            wxLogins[key] = WxLogin()
            return wxAnswer(200, listOf(key))
        }
        val login = wxLogins[p["key"] ?: ""] ?: return wxAnswer(-1, null, "unknown key")
        val loggedIn = login.nickName != null && login.state == 2
        return when (path) {
            "login/qrcode" -> {
                login.state = 0
                login.nickName = null
                wxNewest = login
                val page = "$baseUrl/wx/login/" + UUID.randomUUID().toString().replace("-", "")
                wxAnswer(200, mapOf("Key" to p["key"], "QrCodeUrl" to "$baseUrl/wx/qr?url=" + java.net.URLEncoder.encode(page, "UTF-8"), "Txt" to ""))
            }
            "a3" -> wxAnswer(200, mapOf("state" to login.state, "deviceId" to login.deviceId, "loginState" to if (loggedIn) "1" else "0"))
            "login/verify" -> if (login.state == 10 && p["code"] == login.code) {
                login.state = 2
                wxAnswer(200, null)
            } else wxAnswer(400, null, "wrong verification code")
            "login/wakeup" -> if (login.nickName != null) {
                login.state = 2
                wxAnswer(200, null)
            } else wxAnswer(-1, null, WxManager.noLoginMessage())
            "profile" -> if (loggedIn) {
                wxAnswer(200, mapOf("userInfo" to mapOf("userName" to mapOf("str" to "wxid_" + login.nickName), "nickName" to mapOf("str" to login.nickName)),
                    "userInfoExt" to mapOf("bigHeadImgUrl" to "", "smallHeadImgUrl" to "")))
            } else wxAnswer(-1, null, WxManager.noLoginMessage())
            "logout" -> {
                login.nickName = null
                login.state = 12
                wxAnswer(200, "ok")
            }
            "device/remove" -> {
                wxLogins.remove(p["key"])
                wxAnswer(200, null)
            }
            "message/text", "message/voice" -> if (!loggedIn) wxAnswer(-1, null, WxManager.noLoginMessage()) else {
                wxSent.add(Triple(p.getValue("key"), p["toUserName"] ?: "", p["content"] ?: "voice:" + (p["voice"]?.length ?: 0)))
                wxAnswer(200, if (path == "message/text") listOf(mapOf("isSendSuccess" to true)) else "ok")
            }
            else -> wxAnswer(200, mapOf("ContinueFlag" to 0, "SnsSyncKey" to "", "SnsCount" to 0)) // a6: nothing new
        }
    }

    // ---- The WhatsApp gateway (WAManager, reached through "WA_BASE_URL"): sessions, QR logins, messages ----
    private const val WA_PREFIX = "/wa/api/"

    /** The Authorization header of the request being answered. */
    private val authorization = ThreadLocal<String?>()

    /** A session: its token, the login link its QR picture shows, and the account once scanned. */
    private class WaSession(val token: String, var link: String = "", var pushname: String? = null)

    private val waSessions = ConcurrentHashMap<String, WaSession>() // session name -> session

    /** The messages sent through the WhatsApp gateway: to whom and the text (or "voice:<bytes>"). */
    val waSent = java.util.Collections.synchronizedList(mutableListOf<Pair<String, String>>())

    /** The owner scans the newest WhatsApp login code with the account [pushname]. */
    fun waScan(pushname: String) {
        waSessions.values.firstOrNull { it.link.isNotEmpty() && it.pushname == null }?.pushname = pushname
    }

    /** The gateway drops every session (the phone went offline, ...). */
    fun waDrop() = waSessions.values.forEach { it.pushname = null }

    private fun waRoute(path: String, p: Map<String, String>, bearer: String?): Answer {
        val name = path.substringBefore('/')
        val action = path.substringAfter('/')
        fun answer(map: Map<String, Any?>) = Answer(200, "application/json; charset=utf-8", gson.toJson(map).toByteArray())
        if (action == "generate-token") {
            val session = WaSession(UUID.randomUUID().toString().replace("-", ""))
            waSessions[name] = session
            return answer(mapOf("status" to "success", "session" to name, "token" to session.token))
        }
        val session = waSessions[name]?.takeIf { bearer == "Bearer " + it.token }
            ?: return Answer(401, "application/json", gson.toJson(mapOf("status" to "error", "message" to "unauthorized")).toByteArray())
        return when (action) {
            "start-session" -> if (session.pushname != null) answer(mapOf("status" to "CONNECTED")) else {
                session.link = "$baseUrl/wa/link/" + UUID.randomUUID().toString().replace("-", "")
                answer(mapOf("status" to "QRCODE", "qrcode" to "data:image/png;base64," + waQrPicture(session.link)))
            }
            "profile" -> answer(mapOf("status" to if (session.pushname != null) "success" else "error",
                "response" to session.pushname?.let { mapOf("id" to "$it@c.us", "pushname" to it, "phoneNumber" to "") }))
            "logout-session" -> {
                session.pushname = null
                answer(mapOf("status" to "success", "error" to ""))
            }
            "send-message", "send-voice" -> if (session.pushname == null) answer(mapOf("status" to "error", "error" to "Disconnected")) else {
                waSent.add((p["phone"] ?: "") to (p["message"] ?: "voice:" + (p["file"]?.length ?: 0)))
                answer(mapOf("status" to "success"))
            }
            else -> Answer(404, "application/json", gson.toJson(mapOf("status" to "error", "message" to "no endpoint $action")).toByteArray())
        }
    }

    /** A PNG of the QR code of [text], in base64. */
    private fun waQrPicture(text: String): String {
        val matrix = com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 240, 240)
        val image = java.awt.image.BufferedImage(matrix.width, matrix.height, java.awt.image.BufferedImage.TYPE_INT_RGB)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        val out = java.io.ByteArrayOutputStream()
        javax.imageio.ImageIO.write(image, "png", out)
        return java.util.Base64.getEncoder().encodeToString(out.toByteArray())
    }

    // ---- Translation time: the free minutes given to an account ----
    private val freeTranslation = ConcurrentHashMap<String, MutableList<Map<String, Any?>>>() // identity -> free-time grants

    /** Gives the account [identity] [minutes] of free translation time, used up to [usedMinutes]. */
    fun giveTranslationTime(identity: String, minutes: Float, usedMinutes: Float = 0f, expireTime: String = "") {
        freeTranslation.getOrPut(identity) { java.util.Collections.synchronizedList(mutableListOf()) }
            .add(mapOf("totalDuration" to minutes, "remainDuration" to minutes - usedMinutes, "expireTime" to expireTime))
    }

    private fun translationTime(identity: String): Map<String, Any?> {
        val free = freeTranslation[identity]?.let { synchronized(it) { it.toList() } } ?: emptyList()
        return mapOf(
            "freeMin" to free.sumOf { (it["remainDuration"] as Float).toDouble() },
            "translatedFree" to free.sumOf { ((it["totalDuration"] as Float) - (it["remainDuration"] as Float)).toDouble() },
            "freeList" to free,
        )
    }

    // ---- The AI socket (AI_SERVER_URL): the watch's spoken chat with the AI over a WebSocket ----

    private var aiSocket: ServerSocket? = null

    /** The text messages the AI socket has received, newest last. */
    val aiSocketMessages: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    /** How many bytes of audio the AI socket has received. */
    @Volatile
    var aiSocketAudioBytes = 0L

    /**
     * Starts the AI socket once and gives its ws:// address. A client that names the key vault's
     * "sma-ai-pro-key" as its bearer token is greeted (hello, with a session id); the audio sent
     * between a listen start and stop is recognised with the words taught by [addSpeech] and answered
     * (stt with the words, then tts with the chat stand-in's answer); a text detect is answered alike.
     */
    @Synchronized
    fun aiSocketUrl(): String {
        val socket = aiSocket ?: ServerSocket(0, 50, InetAddress.getLoopbackAddress()).also { socket ->
            aiSocket = socket
            Thread({
                while (!socket.isClosed) {
                    val client = try { socket.accept() } catch (e: java.io.IOException) { break }
                    Thread({ aiSession(client) }, "stand-in-ai-session").apply { isDaemon = true }.start()
                }
            }, "stand-in-ai-socket").apply { isDaemon = true }.start()
        }
        return "ws://127.0.0.1:${socket.localPort}/xiaozhi/v1/"
    }

    private fun aiSession(client: java.net.Socket) = try {
        client.use {
            val input = java.io.BufferedInputStream(it.getInputStream())
            val out = it.getOutputStream()
            val headers = generateSequence { readHeaderLine(input) }.drop(1).takeWhile { line -> line.isNotEmpty() }
                .associate { line -> line.substringBefore(':').trim().lowercase() to line.substringAfter(':').trim() }
            val token = vaultKeys["sma-ai-pro-key"]
            if (token == null || headers["authorization"] != "Bearer $token") {
                out.write("HTTP/1.1 401 Unauthorized\r\nContent-Length: 0\r\n\r\n".toByteArray())
                return@use
            }
            val accept = java.util.Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                .digest((headers["sec-websocket-key"] + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray()))
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n" +
                "Sec-WebSocket-Accept: $accept\r\n\r\n").toByteArray())
            out.flush()
            val session = UUID.randomUUID().toString()
            var audio: java.io.ByteArrayOutputStream? = null
            fun send(vararg pairs: Pair<String, Any>) =
                writeFrame(out, 1, Gson().toJson(mapOf("session_id" to session) + pairs).toByteArray())
            fun converse(words: String) {
                if (words.isEmpty()) return
                send("type" to "stt", "text" to words)
                send("type" to "tts", "state" to "start")
                send("type" to "tts", "state" to "sentence_start", "text" to answer(words))
                send("type" to "tts", "state" to "stop")
            }
            while (true) {
                val (opcode, payload) = readFrame(input) ?: break
                when (opcode) {
                    8 -> { writeFrame(out, 8, payload.copyOf(minOf(2, payload.size))); break }
                    9 -> writeFrame(out, 10, payload)
                    2 -> { aiSocketAudioBytes += payload.size; audio?.write(payload) }
                    1 -> {
                        val text = String(payload)
                        aiSocketMessages.add(text)
                        val message = JsonParser.parseString(text).asJsonObject
                        fun field(name: String) = message.get(name)?.asString.orEmpty()
                        when (field("type")) {
                            "hello" -> send("type" to "hello", "transport" to "websocket")
                            "abort" -> audio = null
                            "listen" -> when (field("state")) {
                                "start" -> audio = java.io.ByteArrayOutputStream()
                                "stop" -> {
                                    val words = audio?.let { a -> speech[digest(a.toByteArray())] }.orEmpty()
                                    audio = null
                                    converse(words)
                                }
                                "detect" -> converse(field("text"))
                            }
                        }
                    }
                }
            }
        }
    } catch (e: java.io.IOException) {
        // the phone hung up
    }

    private fun readHeaderLine(input: java.io.InputStream): String? {
        val line = StringBuilder()
        while (true) {
            val c = input.read()
            if (c < 0) return if (line.isEmpty()) null else line.toString()
            if (c == '\n'.code) return line.toString().trimEnd('\r')
            line.append(c.toChar())
        }
    }

    /** One WebSocket frame from the phone (masked, as a client's frames are): its opcode and payload. */
    private fun readFrame(input: java.io.InputStream): Pair<Int, ByteArray>? {
        val b0 = input.read()
        val b1 = input.read()
        if (b0 < 0 || b1 < 0) return null
        val data = java.io.DataInputStream(input)
        val length = when (val n = b1 and 0x7F) {
            126 -> data.readUnsignedShort().toLong()
            127 -> data.readLong()
            else -> n.toLong()
        }
        val mask = if (b1 and 0x80 != 0) ByteArray(4).also { data.readFully(it) } else null
        val payload = ByteArray(length.toInt()).also { data.readFully(it) }
        if (mask != null) for (i in payload.indices) payload[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte()
        return (b0 and 0x0F) to payload
    }

    private fun writeFrame(out: java.io.OutputStream, opcode: Int, payload: ByteArray) = synchronized(out) {
        val header = java.io.ByteArrayOutputStream()
        header.write(0x80 or opcode)
        when {
            payload.size < 126 -> header.write(payload.size)
            payload.size < 65536 -> { header.write(126); header.write(payload.size shr 8); header.write(payload.size and 0xFF) }
            else -> { header.write(127); header.write(java.nio.ByteBuffer.allocate(8).putLong(payload.size.toLong()).array()) }
        }
        out.write(header.toByteArray() + payload)
        out.flush()
    }

    /** Withdraws the firmwares and extra packs published for [bleName] (a test starts from none). */
    fun withdrawFirmwares(bleName: String) = synchronized(firmwares) {
        firmwares.removeAll { it["bleName"] == bleName }
        extraPacks.removeAll { it["bleName"] == bleName }
    }

    private val taught = ConcurrentHashMap<ByteArray, String>() // recordings taught by addSpeech -> their words

    /**
     * The words the speech service was taught ([addSpeech]) for the recording that [audio] is, or ends
     * (a recognition that missed the recording's start), or "" (the Microsoft speech stand-in asks).
     */
    fun wordsIn(audio: ByteArray): String = speech[digest(audio)] ?: taught.entries.firstOrNull { (recording, _) ->
        audio.isNotEmpty() && recording.size >= audio.size &&
            recording.copyOfRange(recording.size - audio.size, recording.size).contentEquals(audio)
    }?.value.orEmpty()

    // ---- The translation socket (TRANSLATE_WS_URL): real-time translation of the speech sent to it ----

    private var translateSocket: ServerSocket? = null
    private val translations = ConcurrentHashMap<String, String>() // target language + "|" + words -> their translation
    private val translateClients = java.util.Collections.synchronizedList(mutableListOf<java.net.Socket>())

    /** The opening requests (path and query) the translation socket has received, newest last. */
    val translateSocketRequests: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    /** Teaches the translation socket that [words] read [translated] in the language [to]. */
    fun addTranslation(words: String, to: String, translated: String) {
        translations["$to|$words"] = translated
    }

    /** Hangs up on every open translation session at once, as a dropped connection does. */
    fun dropTranslateSessions() = synchronized(translateClients) {
        translateClients.forEach { it.close() }
        translateClients.clear()
    }

    /**
     * Starts the translation socket once and gives its ws:// address. A session names its languages
     * in the query (from, to, silenceTimeout in ms); the audio it sends is one utterance until no
     * audio has come for the silence time, then it is recognised with the words taught by
     * [addSpeech] and answered: an stt message with the words and their translation taught by
     * [addTranslation] (none: no translation), then the utterance's audio_end.
     */
    @Synchronized
    fun translateSocketUrl(): String {
        val socket = translateSocket ?: ServerSocket(0, 50, InetAddress.getLoopbackAddress()).also { socket ->
            translateSocket = socket
            Thread({
                while (!socket.isClosed) {
                    val client = try { socket.accept() } catch (e: java.io.IOException) { break }
                    Thread({ translateSession(client) }, "stand-in-translate-session").apply { isDaemon = true }.start()
                }
            }, "stand-in-translate-socket").apply { isDaemon = true }.start()
        }
        return "ws://127.0.0.1:${socket.localPort}/translate/ws"
    }

    private fun translateSession(client: java.net.Socket) = try {
        translateClients.add(client)
        client.use {
            val input = java.io.BufferedInputStream(it.getInputStream())
            val out = it.getOutputStream()
            val target = readHeaderLine(input).orEmpty().split(' ').getOrElse(1) { "" }
            translateSocketRequests.add(target)
            val query = target.substringAfter('?', "").split('&').filter { p -> p.contains('=') }.associate { p ->
                java.net.URLDecoder.decode(p.substringBefore('='), "UTF-8") to java.net.URLDecoder.decode(p.substringAfter('='), "UTF-8")
            }
            val headers = generateSequence { readHeaderLine(input) }.takeWhile { line -> line.isNotEmpty() }
                .associate { line -> line.substringBefore(':').trim().lowercase() to line.substringAfter(':').trim() }
            val accept = java.util.Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                .digest((headers["sec-websocket-key"] + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray()))
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n" +
                "Sec-WebSocket-Accept: $accept\r\n\r\n").toByteArray())
            out.flush()
            val session = UUID.randomUUID().toString()
            val from = query["from"].orEmpty()
            val to = query["to"].orEmpty()
            val silence = query["silenceTimeout"]?.toLongOrNull() ?: 1200L
            // frames are read on a thread of their own, so that silence can be told by waiting for one
            val frames = java.util.concurrent.LinkedBlockingQueue<Pair<Int, ByteArray>>()
            Thread({
                do {
                    val frame = try { readFrame(input) } catch (e: java.io.IOException) { null } ?: (-1 to ByteArray(0))
                    frames.put(frame)
                } while (frame.first != -1)
            }, "stand-in-translate-reader").apply { isDaemon = true }.start()
            val audio = java.io.ByteArrayOutputStream()
            fun send(vararg pairs: Pair<String, Any>) = writeFrame(out, 1, Gson().toJson(mapOf(*pairs)).toByteArray())
            while (true) {
                val frame = frames.poll(silence, java.util.concurrent.TimeUnit.MILLISECONDS)
                if (frame == null) {
                    if (audio.size() == 0) continue
                    val heard = audio.toByteArray().also { audio.reset() }
                    val words = speech[digest(heard)].orEmpty()
                    val request = UUID.randomUUID().toString()
                    // 16 kHz, 16-bit mono PCM
                    val seconds = heard.size / 32_000f
                    if (words.isNotEmpty()) send("type" to "stt", "text" to words, "translation" to translations["$to|$words"].orEmpty(),
                        "to_lang" to to, "duration" to seconds, "tts_end" to 1, "sessionId" to session, "request_id" to request)
                    send("audio_end" to true, "duration" to seconds, "lang" to from, "sessionId" to session, "request_id" to request)
                    continue
                }
                val (opcode, payload) = frame
                when (opcode) {
                    -1 -> break
                    8 -> { writeFrame(out, 8, payload.copyOf(minOf(2, payload.size))); break }
                    9 -> writeFrame(out, 10, payload)
                    2 -> audio.write(payload)
                }
            }
        }
    } catch (e: java.io.IOException) {
        // the phone hung up, or the session was dropped
    } finally {
        translateClients.remove(client)
    }

    // ---- The chat gateways' sockets (WX_WS_URL): the messages that come in for a logged-in account ----

    private var chatSocket: ServerSocket? = null

    /** The open sockets: the path each asked for, and its output. */
    private val chatClients = java.util.concurrent.CopyOnWriteArrayList<Pair<String, java.io.OutputStream>>()

    /** Starts the chat socket server once and gives its ws:// address (without a path). */
    @Synchronized
    fun chatSocketUrl(): String {
        val socket = chatSocket ?: ServerSocket(0, 50, InetAddress.getLoopbackAddress()).also { socket ->
            chatSocket = socket
            Thread({
                while (!socket.isClosed) {
                    val client = try { socket.accept() } catch (e: java.io.IOException) { break }
                    Thread({ chatSession(client) }, "stand-in-chat-session").apply { isDaemon = true }.start()
                }
            }, "stand-in-chat-socket").apply { isDaemon = true }.start()
        }
        return "ws://127.0.0.1:${socket.localPort}"
    }

    private fun chatSession(client: java.net.Socket) = try {
        client.use {
            val input = java.io.BufferedInputStream(it.getInputStream())
            val out = it.getOutputStream()
            val path = readHeaderLine(input).orEmpty().split(' ').getOrElse(1) { "" }.substringBefore('?')
            val headers = generateSequence { readHeaderLine(input) }.takeWhile { line -> line.isNotEmpty() }
                .associate { line -> line.substringBefore(':').trim().lowercase() to line.substringAfter(':').trim() }
            val accept = java.util.Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                .digest((headers["sec-websocket-key"] + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray()))
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n" +
                "Sec-WebSocket-Accept: $accept\r\n\r\n").toByteArray())
            out.flush()
            val entry = path to out
            chatClients += entry
            if (path == "/wx/ws") wxSocketsOpened++
            if (path.startsWith("/wa/ws/")) waSocketsOpened++
            try {
                while (true) {
                    val (opcode, payload) = readFrame(input) ?: break
                    if (opcode == 8) { writeFrame(out, 8, payload.copyOf(minOf(2, payload.size))); break }
                    if (opcode == 9) writeFrame(out, 10, payload)
                }
            } finally {
                chatClients -= entry
            }
        }
    } catch (e: java.io.IOException) {
        // the phone hung up
    }

    private fun chatPush(path: String, json: Any): Boolean {
        val clients = chatClients.filter { it.first == path }
        clients.forEach { (_, out) -> runCatching { writeFrame(out, 1, gson.toJson(json).toByteArray()) } }
        return clients.isNotEmpty()
    }

    /** How many times the WhatsApp manager opened a session's socket. */
    @Volatile
    var waSocketsOpened = 0
        private set

    /**
     * A text from [phone] (shown as [pushname]) comes in for the logged-in WhatsApp session: pushed
     * on that session's socket. False when no session is logged in or its socket is not open.
     */
    fun waReceive(phone: String, pushname: String, text: String): Boolean {
        val name = waSessions.entries.firstOrNull { it.value.pushname != null }?.key ?: return false
        return chatPush("/wa/ws/$name", mapOf("id" to UUID.randomUUID().toString(), "type" to "chat", "from" to "$phone@c.us",
            "content" to text, "sender" to mapOf("id" to "$phone@c.us", "pushname" to pushname), "fromMe" to false,
            "t" to System.currentTimeMillis() / 1000, "notifyName" to pushname, "session" to name))
    }

    /** How many times the WeChat manager opened the gateway's socket. */
    @Volatile
    var wxSocketsOpened = 0
        private set

    /**
     * A text from [fromUserName] comes in for the account of the newest login: pushed on the gateway
     * socket under that login's key. False when it is not logged in or no socket is open.
     */
    fun wxReceive(fromUserName: String, text: String): Boolean {
        val login = wxNewest?.takeIf { it.nickName != null && it.state == 2 } ?: return false
        val key = wxLogins.entries.firstOrNull { it.value === login }?.key ?: return false
        return chatPush("/wx/ws", mapOf("key" to key, "type" to "message", "message" to mapOf(
            "msg_id" to System.nanoTime(), "from_user_name" to mapOf("str" to fromUserName),
            "to_user_name" to mapOf("str" to "wxid_" + login.nickName), "msg_type" to 1,
            "content" to mapOf("str" to text), "create_time" to System.currentTimeMillis() / 1000)))
    }

    // ---- Translation for the speech stand-ins (SparkChain transcription, Microsoft speech) ----

    /** The translation of [words] into the language [to] that a test taught ([addTranslation]), or "". */
    fun translationOf(words: String, to: String): String = translations["$to|$words"].orEmpty()
}

/** Runs the stand-in backend alone: args[0] is the port (default: a free one). */
fun main(args: Array<String>) {
    val url = StandInBackend.serve(args.firstOrNull()?.toInt() ?: 0)
    println("Stand-in backend: $url (API: $url${StandInBackend.API_PATH})  AGPS socket: ${StandInBackend.agpsAddress}")
    Thread.currentThread().join()
}

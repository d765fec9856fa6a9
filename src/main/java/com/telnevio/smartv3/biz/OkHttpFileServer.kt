/*
 * Serves one local file to other devices on the network through a small HTTP/1.1 server written
 * directly on sockets. start binds a ServerSocket and launches an accept thread. Each accepted
 * connection gets its own thread, which parses the request line and headers and then answers with
 * the whole file, a byte range or an error. The atomic downloading flag is shared by these
 * threads: compareAndSet admits one download at a time, cancel clears it to stop the copy loop,
 * and the optional timeout acts only while it is false. Progress, completion, cancel and errors
 * are reported to the FileServerListener, and release shuts the socket and scheduler after
 * completion, timeout or cancel.
 */
package com.telnevio.smartv3.biz

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.FileServerListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketException
import java.util.Date
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * filePath is compared exactly against the request path and is appended right after the port in
 * getDownloadUrl. A timeoutMillis of zero or less disables the timeout.
 */
class OkHttpFileServer(
    private val port: Int = allocatePort(),
    private val file: File,
    private val filePath: String,
    private val listener: FileServerListener,
    private val timeoutMillis: Long = 0L
) {
    private var serverSocket: ServerSocket? = null
    private var acceptThread: Thread? = null
    private val logTag = "OkHttpFileServer"
    /**
     * True only while a client transfer is claimed. It allows a single download at a time and is
     * checked on every chunk, so clearing it stops a transfer.
     */
    private val downloading = AtomicBoolean(false)
    /**
     * Reset to 0 by each serveFile, so a range request counts from its own start. For example,
     * bytes=500-999 of a 1000-byte file ends at 500, which getProgress shows as 50%.
     */
    private val bytesSent = AtomicLong(0)
    /**
     * Read once at construction. Responses call file.length() again, while progress and disconnect
     * checks keep this value.
     */
    private val fileSize: Long = file.length()
    /**
     * Runs only the timeout task. Once release calls shutdownNow, it accepts no new schedules.
     */
    private val executor = Executors.newSingleThreadScheduledExecutor()
    private var timeoutTask: ScheduledFuture<*>? = null
    /**
     * Controls the accept loop. release clears it before closing the socket, so the expected
     * accept failure goes unlogged.
     */
    private var running = AtomicBoolean(false)

    fun start() {
        try {
            log("Starting server on port $port...")
            // Backlog of 10, bound to the IPv4 wildcard address so that peers on any interface can
            // connect, not just loopback.
            serverSocket = ServerSocket(port, 10, InetAddress.getByName("0.0.0.0"))
            // Set only after the bind succeeds. If the constructor throws, no thread starts and
            // onError is reported instead.
            running.set(true)

            acceptThread = Thread { acceptLoop() }
            acceptThread?.start()

            val downloadUrl = getDownloadUrl()
            log("Server started successfully, listening on port $port")
            log("Download URL: $downloadUrl")
            log("Serving file: ${file.name}, size: ${file.length()} bytes")

            // Called after the accept thread is already running, so a client can connect before
            // the listener hears about the start.
            listener.onStarted(this)

            if (timeoutMillis > 0) {
                log("Timeout set: ${timeoutMillis}ms")
                // Fires once after timeoutMillis. handleClient cancels it as soon as a request
                // matches filePath, so it usually fires only when nobody has asked for the file
                // yet.
                timeoutTask = executor.schedule({
                    if (!downloading.get()) {
                        log("Server timeout, no download started within ${timeoutMillis}ms")
                        listener.onTimeout()
                        release()
                    }
                }, timeoutMillis, TimeUnit.MILLISECONDS)
            }
        } catch (e: IOException) {
            log("Failed to start server: ${e.message}")
            listener.onError("Failed to start server: ${e.message}")
        }
    }

    /**
     * Acts only during an active transfer. Clearing the flag makes sendFileData leave its loop at
     * the next chunk and skip its own completion and cancel reports. The client socket is then
     * closed by the finally block in handleClient.
     */
    fun cancel() {
        if (downloading.get()) {
            log("Cancelling download, bytes downloaded: ${bytesSent.get()}/${fileSize}")
            downloading.set(false)
            listener.onCancel()
            release()
        } else {
            log("Cancel called but not downloading")
        }
    }

    fun isDownloading(): Boolean = downloading.get()
    
    /**
     * Returns a percentage from 0 to 100; for example, 4096 of 8192 bytes gives 50.0. A
     * zero-length file returns 0.0 instead of dividing by zero.
     */
    fun getProgress(): Double {
        return if (fileSize > 0) {
            bytesSent.get().toDouble() / fileSize * 100
        } else 0.0
    }

    /**
     * Can be reached from the timeout task, the completion coroutine and cancel. Closing an
     * already closed socket and cancelling a finished future have no effect, so repeat calls only
     * log again.
     */
    fun release() {
        log("Releasing server resources...")
        try {
            running.set(false)
            log("Stopping server socket...")
            // Closing the socket unblocks accept with an exception, which ends acceptLoop because
            // running is already false.
            serverSocket?.close()
            log("Cancelling timeout future...")
            timeoutTask?.cancel(false)
            log("Shutting down scheduler...")
            executor.shutdownNow()
            log("Server resources released successfully")
        } catch (e: Exception) {
            log("Error releasing resources: ${e.message}")
            listener.onError("Error releasing resources: ${e.message}")
        }
    }

    fun getDownloadUrl(): String = "http://${getLocalIpAddress()}:$port$filePath"

    /**
     * Each connection is handed to its own thread, so a long transfer never blocks accept, and a
     * second request for the file can be answered with 409 while the first is still running.
     */
    private fun acceptLoop() {
        while (running.get()) {
            try {
                val clientSocket = serverSocket?.accept()
                if (clientSocket != null) {
                    dispatchClient(clientSocket)
                }
            } catch (e: IOException) {
                if (running.get()) {
                    log("Accept error: ${e.message}")
                }
            }
        }
    }

    private fun dispatchClient(clientSocket: Socket) {
        Thread { handleClient(clientSocket) }.start()
    }

    private fun handleClient(clientSocket: Socket) {
        try {
            // A 30-second read timeout means a client that connects and sends nothing makes
            // readLine throw. The general catch below handles that, and the socket is closed.
            clientSocket.soTimeout = 30000
            val inputStream = clientSocket.getInputStream()
            val outputStream = clientSocket.getOutputStream()
            val reader = BufferedReader(InputStreamReader(inputStream))

            val requestLine = reader.readLine()
            if (requestLine.isNullOrEmpty()) {
                clientSocket.close()
                return
            }

            // A line such as "GET /f.bin HTTP/1.1" yields method GET and path /f.bin. The method
            // is only logged, so any method on filePath gets the file.
            val parts = requestLine.split(" ")
            if (parts.size < 2) {
                sendError(outputStream, 400, "Bad Request")
                clientSocket.close()
                return
            }

            val method = parts[0]
            val path = parts[1]
            val clientAddress = clientSocket.inetAddress.hostAddress
            log("Client connected: $clientAddress, URI: $path, Method: $method")

            val headers = mutableMapOf<String, String>()
            // Reads until a blank line or end of stream. Names are lowercased so that lookups like
            // "range" match in any case, a repeated header keeps its last value, and lines without
            // a colon are dropped.
            var line: String?
            while (reader.readLine().also { line = it } != null && line!!.isNotEmpty()) {
                val headerParts = line!!.split(":", limit = 2)
                if (headerParts.size == 2) {
                    val headerName = headerParts[0].trim().lowercase()
                    val headerValue = headerParts[1].trim()
                    headers[headerName] = headerValue
                }
            }

            // Exact string match: a request for /f.bin?x=1 does not match /f.bin and gets a 404.
            if (path == filePath) {
                log("Client requesting download: $clientAddress, file: ${file.name}")
                timeoutTask?.cancel(false)
                // Atomically claims the single download slot. A concurrent request gets 409, and
                // its socket is closed in the outer finally.
                if (!downloading.compareAndSet(false, true)) {
                    log("Download conflict: $clientAddress, another download in progress")
                    sendError(outputStream, 409, "Download in progress")
                    return
                }
                try {
                    serveFile(clientSocket, headers)
                } finally {
                    // Cleared even if serveFile throws, so that later requests can download again.
                    downloading.set(false)
                }
            } else {
                log("Client request not found: $clientAddress, URI: $path")
                sendError(outputStream, 404, "Not Found")
            }
        } catch (e: Exception) {
            log("Error handling client: ${e.message}")
        } finally {
            try {
                clientSocket.close()
            } catch (_: IOException) {
            }
        }
    }

    private fun serveFile(clientSocket: Socket, headers: Map<String, String>) {
        if (!file.exists()) {
            val outputStream = clientSocket.getOutputStream()
            sendError(outputStream, 404, "File not found")
            listener.onError("File does not exist: ${file.absolutePath}")
            return
        }

        downloading.set(true)
        // Each new transfer restarts the shared progress counter.
        bytesSent.set(0)

        val fileLength = file.length()
        val rangeHeader = headers["range"]

        try {
            // Only byte ranges go to serveRange. A missing header or any other unit gets the full
            // file with 200.
            if (rangeHeader != null && rangeHeader.startsWith("bytes=")) {
                serveRange(clientSocket, rangeHeader, fileLength)
            } else {
                sendFullFile(clientSocket, fileLength)
            }
        } catch (e: Exception) {
            log("Error serving file: ${e.message}")
            listener.onError("Error serving file: ${e.message}")
        }
    }

    private fun sendFullFile(clientSocket: Socket, fileLength: Long) {
        val outputStream = clientSocket.getOutputStream()
        val fileName = file.name
        // encodeFileName percent-encodes the name; for example, "my file.bin" becomes
        // "my%20file.bin".
        val disposition = "Content-Disposition: attachment; filename=\"${encodeFileName(fileName)}\"\r\n"
        val contentLength = "Content-Length: $fileLength\r\n"

        val response = "HTTP/1.1 200 OK\r\n" +
                "Content-Type: application/octet-stream\r\n" +
                disposition +
                contentLength +
                "Accept-Ranges: bytes\r\n" +
                "ETag: \"${fileLength}-${file.lastModified()}\"\r\n" +
                "Last-Modified: ${Date(file.lastModified())}\r\n" +
                "Date: ${Date(System.currentTimeMillis())}\r\n" +
                "Pragma: no-cache\r\n" +
                "Expires: 0\r\n" +
                "Connection: close\r\n" +
                "\r\n"

        outputStream.write(response.toByteArray())
        outputStream.flush()
        // Sends the full file from offset 0. Length and total are both the file length.
        sendFileData(clientSocket, 0, fileLength, fileLength)
    }

    /**
     * Examples on a 1000-byte file: bytes=100-199 gives 100 to 199; bytes=100- gives 100 to 999;
     * bytes=-300 gives 700 to 999. A non-numeric bound throws NumberFormatException, which the
     * catch below answers with 500.
     */
    private fun serveRange(clientSocket: Socket, rangeHeader: String, fileLength: Long) {
        try {
            val rangeValue = rangeHeader.substring(6).trim()
            val rangeParts = rangeValue.split("-")
            var start = 0L
            var end = fileLength - 1

            if (rangeParts[0].isNotEmpty()) {
                start = rangeParts[0].toLong()
            } else if (rangeParts.size > 1 && rangeParts[1].isNotEmpty()) {
                start = maxOf(0L, fileLength - rangeParts[1].toLong())
            }
            if (rangeParts[0].isNotEmpty() && rangeParts.size > 1 && rangeParts[1].isNotEmpty()) {
                end = rangeParts[1].toLong()
            }

            // Rejects a start beyond the file, an end at or past the length, or reversed bounds.
            // For example, bytes=0-1000 on a 1000-byte file has end 1000, which is not less than
            // 1000, so it gets 416.
            if (start >= fileLength || end >= fileLength || start > end) {
                val outputStream = clientSocket.getOutputStream()
                sendError(outputStream, 416, "Invalid range")
                return
            }

            // Both bounds are inclusive, so 100-199 is 100 bytes.
            val contentLength = end - start + 1
            val fileName = encodeFileName(file.name)

            val response = StringBuilder().apply {
                append("HTTP/1.1 206 Partial Content\r\n")
                append("Content-Type: application/octet-stream\r\n")
                append("Content-Disposition: attachment; filename=\"$fileName\"\r\n")
                append("Content-Length: $contentLength\r\n")
                append("Content-Range: bytes $start-$end/$fileLength\r\n")
                append("Accept-Ranges: bytes\r\n")
                append("ETag: \"${fileLength}-${file.lastModified()}\"\r\n")
                append("Last-Modified: ${Date(file.lastModified())}\r\n")
                append("Date: ${Date(System.currentTimeMillis())}\r\n")
                append("Cache-Control: no-cache, no-store, must-revalidate\r\n")
                append("Connection: close\r\n")
                append("\r\n")
            }

            val outputStream = clientSocket.getOutputStream()
            outputStream.write(response.toString().toByteArray())
            clientSocket.getOutputStream().flush()
            // Here the total passed on is the range length, so the completion log reports the
            // range size, not the file size.
            sendFileData(clientSocket, start, contentLength, contentLength)
        } catch (e: Exception) {
            log("Error handling range request: ${e.message}")
            val outputStream = clientSocket.getOutputStream()
            sendError(outputStream, 500, "Error handling range request")
        }
    }

    /**
     * Copies length bytes from offset start in 8192-byte chunks and checks downloading before each
     * chunk.
     */
    private fun sendFileData(clientSocket: Socket, start: Long, length: Long, totalLength: Long) {
        var fis: FileInputStream? = null
        try {
            fis = FileInputStream(file)
            if (start > 0) {
                fis.skip(start)
            }

            val buffer = ByteArray(8192)
            val outputStream = clientSocket.getOutputStream()
            var bytesSentInThisTransfer: Long = 0

            while (bytesSentInThisTransfer < length && downloading.get()) {
                // For example, a length of 20000 reads 8192, then 8192, then 3616 bytes.
                val bytesToRead = minOf(buffer.size.toLong(), length - bytesSentInThisTransfer).toInt()
                val bytesRead = fis.read(buffer, 0, bytesToRead)

                // If the file ends before length is reached, the loop stops and the transfer is
                // reported as incomplete below.
                if (bytesRead == -1) break

                outputStream.write(buffer, 0, bytesRead)
                bytesSentInThisTransfer += bytesRead
                bytesSent.addAndGet(bytesRead.toLong())
                // Runs on the client thread, once per chunk, with the running total against the
                // file size taken at construction.
                listener.onProgress(bytesSent.get(), fileSize)
            }
            outputStream.flush()

            // Counts as success only if every requested byte was sent and no cancel occurred. A
            // finished range request also triggers onComplete and then the shutdown below.
            if (bytesSentInThisTransfer >= length && downloading.get()) {
                log("Download completed normally, total bytes: $totalLength")
                listener.onComplete()
                // Give the client a moment before the server shuts down
                GlobalScope.launch {
                    delay(800)
                    release()
                }
            } else if (downloading.get()) {
                log("Download incomplete: $bytesSentInThisTransfer/$length")
                listener.onCancel()
            }
        } catch (e: SocketException) {
            // A client that drops the connection mid-transfer shows up as a SocketException.
            // onCancel fires only if fewer bytes than the whole file were sent.
            log("Client disconnected: ${e.message}, bytes downloaded: ${bytesSent.get()}/$fileSize")
            if (bytesSent.get() < fileSize) {
                listener.onCancel()
            }
        } catch (e: IOException) {
            log("IO error during download: ${e.message}, bytes downloaded: ${bytesSent.get()}/$fileSize")
            listener.onError("IO error during download: ${e.message}")
        } finally {
            fis?.close()
        }
    }

    /**
     * Content-Length uses the character count, which equals the byte count for the ASCII messages
     * passed here. Write failures are ignored.
     */
    private fun sendError(outputStream: OutputStream, code: Int, message: String) {
        try {
            val response = "HTTP/1.1 $code $message\r\n" +
                    "Content-Type: text/plain\r\n" +
                    "Content-Length: ${message.length}\r\n" +
                    "Connection: close\r\n" +
                    "\r\n" +
                    message
            outputStream.write(response.toByteArray())
            outputStream.flush()
        } catch (_: IOException) {
        }
    }

    /**
     * URLEncoder uses form encoding, which turns spaces into '+', so '+' is replaced with %20. On
     * failure the raw name is returned.
     */
    private fun encodeFileName(name: String): String {
        return try {
            java.net.URLEncoder.encode(name, "UTF-8").replace("+", "%20")
        } catch (_: Exception) {
            name
        }
    }

    fun log(msg: String) {
        BaseBleLogger.debug("$logTag $msg")
    }

    private companion object {
        private fun allocatePort(): Int {
            // Binding port 0 makes the OS pick a free port. The probe socket is closed, and the
            // number becomes the default port.
            return java.net.ServerSocket(0).use { it.localPort }
        }

        // Prefers Wi-Fi Direct interfaces, then Wi-Fi, then any other site-local address
        fun getLocalIpAddress(): String {
            try {
                val interfaces = java.net.NetworkInterface.getNetworkInterfaces()
                while (interfaces.hasMoreElements()) {
                    val networkInterface = interfaces.nextElement()
                    // Loopback, virtual and down interfaces are skipped in every pass, and only
                    // private (site-local), non-loopback addresses are accepted.
                    if (networkInterface.isLoopback || networkInterface.isVirtual || !networkInterface.isUp) {
                        continue
                    }
                    val interfaceName = networkInterface.name
                    if (interfaceName.contains("p2p", ignoreCase = true)) {
                        val addresses = networkInterface.inetAddresses
                        while (addresses.hasMoreElements()) {
                            val address = addresses.nextElement()
                            if (!address.isLoopbackAddress && address.isSiteLocalAddress) {
                                return address.hostAddress ?: "Unknown"
                            }
                        }
                    }
                }

                // Each pass asks for a fresh enumeration, because the previous one has been used
                // up.
                val interfaces2 = java.net.NetworkInterface.getNetworkInterfaces()
                while (interfaces2.hasMoreElements()) {
                    val networkInterface = interfaces2.nextElement()
                    if (networkInterface.isLoopback || networkInterface.isVirtual || !networkInterface.isUp) {
                        continue
                    }
                    val interfaceName = networkInterface.name
                    if (interfaceName.contains("wlan", ignoreCase = true) ||
                        interfaceName.contains("wifi", ignoreCase = true)
                    ) {
                        val addresses = networkInterface.inetAddresses
                        while (addresses.hasMoreElements()) {
                            val address = addresses.nextElement()
                            if (!address.isLoopbackAddress && address.isSiteLocalAddress) {
                                return address.hostAddress ?: "Unknown"
                            }
                        }
                    }
                }

                // Last pass: any remaining interface, regardless of its name.
                val interfaces3 = java.net.NetworkInterface.getNetworkInterfaces()
                while (interfaces3.hasMoreElements()) {
                    val networkInterface = interfaces3.nextElement()
                    if (networkInterface.isLoopback || networkInterface.isVirtual || !networkInterface.isUp) {
                        continue
                    }
                    val addresses = networkInterface.inetAddresses
                    while (addresses.hasMoreElements()) {
                        val address = addresses.nextElement()
                        if (!address.isLoopbackAddress && address.isSiteLocalAddress) {
                            return address.hostAddress ?: "Unknown"
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Returned when no pass finds an address or the enumeration throws.
            return "127.0.0.1"
        }
    }
}

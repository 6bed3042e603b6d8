/*
 * Runs a small hand-parsed HTTP/1.1 server on the configured port, so other scales can check this
 * one and pull its study data. One thread accepts connections and hands each to its own thread.
 * There serve reads the request, routes on the path and writes one response. discovery caches the
 * caller and exportStudyData returns a zip of new study data. A third route deletes exported
 * files.
 */
package com.vallaria.net.webserver

import android.content.Context

import cn.calmebex.yoyolib.libs.bean.request.CheckScaleRequest
import cn.calmebex.yoyolib.libs.enums.SetStudyModeType
import cn.calmebex.yoyolib.utils.MD5Util
import cn.calmebex.yoyolib.utils.MyZipUtils
import cn.calmebex.yoyolib.utils.PathConstant
import cn.calmebex.yoyolib.utils.setMapDataManager

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.vallaria.net.nsd.bean.HostInfo
import com.vallaria.net.nsd.utils.CacheHostInfo
import com.vallaria.yoyobase.log.SLogUtils
import com.vallaria.yoyodata.sp.getNsdInstance
import com.vallaria.yoyodata.utils.ScBaseConfig

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

/**
 * 本机的局域网服务：供同店其他秤检测在线与拉取学习数据
 */
class ServerManager(context: Context) {

    private var server: ServerSocket? = null

    fun startServer() {
        // A second call while the server is running does nothing; stopServer clears the field so
        // that a later start opens a new socket.
        if (server != null) return
        try {
            val socket = ServerSocket(ScBaseConfig.webServerPort)
            server = socket
            Thread({
                // Closing the socket in stopServer makes accept throw; the loop then sees the
                // socket closed and ends. An accept error on an open socket only retries.
                while (!socket.isClosed) {
                    try {
                        val client = socket.accept()
                        Thread { serve(client) }.start()
                    } catch (e: IOException) {
                        // 服务已关闭
                    }
                }
            }, "ServerManager").start()
            SLogUtils.i("本地服务>>已启动，端口 ${ScBaseConfig.webServerPort}")
        } catch (e: IOException) {
            SLogUtils.e("本地服务>>启动失败:${e.message}")
        }
    }

    fun stopServer() {
        try {
            server?.close()
        } catch (e: IOException) {
            // 已关闭
        }
        server = null
    }

    private fun serve(socket: Socket) {
        socket.use {
            val input = BufferedInputStream(it.getInputStream())
            val requestLine = readLine(input) ?: return
            val headers = mutableMapOf<String, String>()
            while (true) {
                val line = readLine(input) ?: break
                if (line.isEmpty()) break
                val index = line.indexOf(':')
                // Names are lowercased so the content-length lookup works for any spelling; lines
                // without a colon are skipped.
                if (index > 0) headers[line.substring(0, index).trim().lowercase()] = line.substring(index + 1).trim()
            }
            val body = ByteArray(headers["content-length"]?.toIntOrNull() ?: 0)
            var read = 0
            // read can return fewer bytes than asked, so this loops until the body is full or the
            // stream ends. A missing Content-Length gives an empty body.
            while (read < body.size) {
                val n = input.read(body, read, body.size - read)
                if (n < 0) break
                read += n
            }
            // "GET /a?b=1 HTTP/1.1" gives the target /a?b=1, the path /a and the query b=1; with
            // no second token the path is /.
            val target = requestLine.split(" ").getOrElse(1) { "/" }
            val path = target.substringBefore('?')
            val query = parseQuery(target.substringAfter('?', ""))
            val out = it.getOutputStream()
            when (path) {
                "/api/mdns/passive/discovery" -> discovery(out, String(body, StandardCharsets.UTF_8), it)
                "/api/mdns/group/study/data/sync", "/api/shop/asyncMainScaleMap" -> exportStudyData(out)
                "/api/shop/deleteAsyncMainScaleMap" -> {
                    val file = query["syncFilePath"].orEmpty()
                    // 只删除本机导出目录下的文件
                    val canonical = File(file).canonicalPath
                    val deleted = canonical.startsWith(File(PathConstant.pathSkuExport).canonicalPath + File.separator) &&
                        FileUtils.delete(canonical)
                    respond(out, if (deleted) 200 else 404, emptyMap(), ByteArray(0))
                }
                else -> respond(out, 404, emptyMap(), ByteArray(0))
            }
        }
    }

    /**
     * 对方发现本机时的在线检测：记下对方，回本机实例名
     */
    private fun discovery(out: OutputStream, body: String, socket: Socket) {
        // A body that fails to parse gives null: the caller is then not cached, but still gets the
        // 200 reply with this scale's instance.
        val request = try {
            GsonUtils.fromJson(body, CheckScaleRequest::class.java)
        } catch (e: Exception) {
            null
        }
        if (request != null) {
            CacheHostInfo.getInstance().set(HostInfo().apply {
                instance = request.instance
                ipv4 = mutableListOf(socket.inetAddress.hostAddress.orEmpty())
                port = request.port
                online = true
                groupFlag = request.groupFlag
                groupKey = request.groupKey
                groupName = request.groupName
                groupUpdateAt = request.groupUpdateAt
                systemOS = request.systemOS.toString()
                // 1000 * 120 ms keeps the entry for two minutes; CacheHostInfo.all drops it after
                // that unless the caller checks in again.
                expiry = System.currentTimeMillis() + 1000 * 120
            })
        }
        respond(out, 200, mapOf("instance" to getNsdInstance()), "ok".toByteArray())
    }

    /**
     * 导出本机新增的学习数据并压缩返回；没有数据时回 204
     */
    private fun exportStudyData(out: OutputStream) {
        val time = System.currentTimeMillis()
        val dir = PathConstant.pathSkuExport + File.separator + "sync" + File.separator + time
        if (setMapDataManager(SetStudyModeType.EXPORT_INCREMENT_FEATURE, dir) != 0) {
            respond(out, 204, emptyMap(), ByteArray(0))
            return
        }
        val zip = File("$dir.zip")
        val files = FileUtils.listFilesInDir(dir).map { it.absolutePath }
        // An empty directory skips zipping. The directory is deleted either way, but the zip is
        // left on disk here.
        val zipped = files.isNotEmpty() && MyZipUtils.zipFiles(files, zip)
        FileUtils.delete(dir)
        if (!zipped) {
            respond(out, 204, emptyMap(), ByteArray(0))
            return
        }
        val md5 = MD5Util.digestFileMd5(zip)
        // Each value goes out under two header names, so readers of either spelling get it; the
        // zip path is one the delete route accepts.
        respond(
            out, 200,
            mapOf(
                "timestamp" to time.toString(), "Export-Timestamp" to time.toString(),
                "zipPath" to zip.absolutePath, "Zip-Path" to zip.absolutePath,
                "studyDataMd5" to md5, "Content-MD5" to md5
            ),
            zip.readBytes()
        )
    }

    private fun respond(out: OutputStream, code: Int, headers: Map<String, String>, body: ByteArray) {
        // Any code outside 200..299 gets the reason text Not Found. Content-Length and Connection:
        // close always follow the custom headers.
        val text = StringBuilder("HTTP/1.1 $code ${if (code in 200..299) "OK" else "Not Found"}\r\n")
        headers.forEach { (key, value) -> text.append(key).append(": ").append(value).append("\r\n") }
        text.append("Content-Length: ").append(body.size).append("\r\nConnection: close\r\n\r\n")
        out.write(text.toString().toByteArray(StandardCharsets.UTF_8))
        out.write(body)
        out.flush()
    }

    private fun readLine(input: InputStream): String? {
        val buffer = ByteArrayOutputStream()
        while (true) {
            val b = input.read()
            // At end of stream a partial line is still returned, and null comes only when nothing
            // was read. A trailing CR is dropped, so both CRLF and a bare LF end a line.
            if (b < 0) return if (buffer.size() == 0) null else buffer.toString("UTF-8")
            if (b == '\n'.code) return buffer.toString("UTF-8").trimEnd('\r')
            buffer.write(b)
        }
    }

    /**
     * Pairs without = are dropped. Values split at the first =, so a=b=c maps a to b=c, and a
     * repeated key keeps its last value.
     */
    private fun parseQuery(query: String): Map<String, String> = query.split('&').filter { it.contains('=') }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
}

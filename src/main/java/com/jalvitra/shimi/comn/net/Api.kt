package com.jalvitra.shimi.comn.net

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jalvitra.shimi.comn.basic.BusiError
import com.jalvitra.shimi.comn.helper.PrefsHelper
import java.io.IOException
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/** A business error answered by the server. */
class ApiException(val error: BusiError) : Exception(error.busiMessage)

/**
 * The app's client for its server: posts JSON to <server_url>/<path> and reads {code, message, data}.
 * server_url is a setting (PrefsHelper.setting); code 0 is success, any other is a business error.
 */
object Api {
    val executor = Executors.newCachedThreadPool { Thread(it, "api").apply { isDaemon = true } }
    val gson = Gson()

    @Throws(IOException::class, ApiException::class)
    fun <T> call(path: String, params: Map<String, Any?>, type: Type): T {
        val base = PrefsHelper.getDefault().setting("server_url") ?: throw IOException("no server_url setting")
        val conn = URL("$base/$path").openConnection() as HttpURLConnection
        try {
            conn.connectTimeout = 5000
            conn.readTimeout = 10000
            conn.requestMethod = "POST"
            conn.doOutput = true
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            conn.outputStream.use { it.write(gson.toJson(params).toByteArray()) }
            if (conn.responseCode != 200) throw IOException("HTTP ${conn.responseCode} from $path")
            val answer = conn.inputStream.use { gson.fromJson(it.reader(), JsonObject::class.java) }
            val code = answer.get("code").asInt
            if (code != 0) throw ApiException(BusiError(code, answer.get("message")?.asString))
            return gson.fromJson(answer.get("data"), type)
        } finally {
            conn.disconnect()
        }
    }

    /** Sends a report in the background; a failed report is dropped. */
    fun report(kind: String, params: Map<String, Any?>) {
        executor.execute {
            try {
                call<Any?>("report/$kind", params, Any::class.java)
            } catch (e: Exception) {
                // Reports are best effort.
            }
        }
    }
}

// Stand-in for the app's backend server, which this project cannot have: a small working HTTP server on
// 127.0.0.1 that loads a data file of users at start and serves every call the app makes.
package server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

/** A business error: the app shows [message] and acts on [code]. */
class BusiException(val code: Int, message: String) : Exception(message)

/**
 * Answers POST /<call> with a JSON body by {code, message, data}: code 0 with the data, or a business
 * error. GET /reports lists the reports received so far.
 */
class StubServer(dataFile: File, port: Int = 0) {
    private val data = JsonParser.parseString(dataFile.readText()).asJsonObject
    private val users = data.getAsJsonArray("users").associateBy { it.asJsonObject["userId"].asLong }
    val reports = JsonArray()
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    val port: Int get() = http.address.port

    init {
        http.createContext("/") { handle(it) }
        http.start()
    }

    fun stop() = http.stop(0)

    /** A stored user, to read or change its state. */
    fun user(id: Long): JsonObject = users[id]?.asJsonObject ?: throw BusiException(1001, "用户不存在")

    private fun handle(exchange: HttpExchange) {
        val call = exchange.requestURI.path.removePrefix("/")
        if (call !in CALLS) return exchange.sendResponseHeaders(404, -1).also { exchange.close() }
        val params = if (exchange.requestMethod == "POST") JsonParser.parseReader(exchange.requestBody.reader()).asJsonObject else JsonObject()
        val answer = JsonObject()
        synchronized(this) {
            try {
                answer.add("data", answer(call, params))
                answer.addProperty("code", 0)
            } catch (e: BusiException) {
                answer.addProperty("code", e.code)
                answer.addProperty("message", e.message)
            }
        }
        val bytes = Gson().toJson(answer).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun answer(call: String, params: JsonObject): JsonElement? {
        if (call.startsWith("report/")) {
            reports.add(params.deepCopy().apply { addProperty("kind", call.removePrefix("report/")) })
            return null
        }
        if (call == "reports") return reports
        val user = user(params["userId"].asLong)
        return when (call) {
            "user/detail" -> {
                // The errors follow the stored user's state, in this order.
                if (!user["profileComplete"].asBoolean) throw BusiException(1128, "请先完善个人资料")
                if (!user["phoneBound"].asBoolean) throw BusiException(1129, "请先绑定手机号")
                if (!user["realNameVerified"].asBoolean) throw BusiException(1130, "请先完成实名认证")
                user["detail"].asJsonObject.deepCopy().apply { getAsJsonObject("userBasic").addProperty("userId", user["userId"].asLong) }
            }
            "invite/state" -> JsonPrimitive(!user.has("boundCode"))
            "invite/bind" -> {
                val code = params["code"].asString
                if (user.has("boundCode")) throw BusiException(1201, "已经绑定过邀请码")
                if (data.getAsJsonArray("inviteCodes").none { it.asString == code }) throw BusiException(1202, "邀请码不存在")
                user.addProperty("boundCode", code)
                null
            }
            "recommend/list" -> {
                val rows = data.getAsJsonObject("recommend").getAsJsonArray(params["typeCode"].asString) ?: JsonArray()
                val from = (params["page"].asInt - 1) * PAGE_SIZE
                val page = JsonArray()
                rows.drop(from).take(PAGE_SIZE).forEach { row ->
                    page.add(row.deepCopy().asJsonObject.apply {
                        // A user row reads as greeted (chatUp) once this user has said hello to it.
                        val content = get("content")
                        if (get("itemType").asInt == 1) content.asJsonObject.addProperty("chatUp", greeted(user).contains(content.asJsonObject["userId"]))
                    })
                }
                JsonObject().apply {
                    add("list", page)
                    addProperty("hasMore", from + PAGE_SIZE < rows.size())
                }
            }
            "chat/hello" -> {
                greeted(user).add(params["targetId"].asLong)
                null
            }
            else -> null
        }
    }

    private fun greeted(user: JsonObject): JsonArray = user.getAsJsonArray("greeted") ?: JsonArray().also { user.add("greeted", it) }

    companion object {
        const val PAGE_SIZE = 5
        val CALLS = setOf(
            "user/detail", "invite/state", "invite/bind", "recommend/list", "chat/hello", "reports", "report/event", "report/stay"
        )
    }
}

/** Starts the server: arguments [data file] [port], by default stubs/server/users.json and 8090. */
fun main(args: Array<String>) {
    val server = StubServer(File(args.getOrElse(0) { "stubs/server/users.json" }), args.getOrElse(1) { "8090" }.toInt())
    println("stub server on http://127.0.0.1:${server.port}")
}

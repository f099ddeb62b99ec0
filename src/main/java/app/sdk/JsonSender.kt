package app.sdk

import org.json.JSONObject

/**
 * Hands each prepared payload to sink once, on send().
 */
class JsonSender(private val sink: (JSONObject) -> Unit) {
    private var payload: JSONObject? = null

    fun prepare(payload: JSONObject): JsonSender = apply { this.payload = payload }

    fun send() {
        payload?.let(sink)
        payload = null
    }
}

/*
 * Keeps one shared JsonHelper behind getInstance, whose State counts updates, and a putBoolean
 * that stores a boolean under a name in a JSONObject.
 */
package app.sdk.json

import org.json.JSONObject

class JsonHelper private constructor() {
    private val state = State()

    fun getState(): State = state

    /**
     * Counts the updates made to the JSON state.
     */
    class State {
        var version = 0
            private set

        /**
         * Increments before returning, so the first call returns 1.
         */
        fun update(): Int = ++version
    }

    companion object {
        private val instance = JsonHelper()

        fun getInstance(): JsonHelper = instance

        fun putBoolean(json: JSONObject, name: String, value: Boolean) {
            json.put(name, value)
        }
    }
}

/*
 * Holds one shared Fetch Func for lists whose call returns without touching the list.
 */
package app.db.errors

import com.tonyodev.fetch2core.Func

class ListNullCheckFunc private constructor() : Func<List<*>> {

    companion object {
        val instance = ListNullCheckFunc()
    }

    override fun call(list: List<*>) {}

}

/*
 * Passes each item an Rx stream emits to ErrorHandler with the controller's context; every item
 * must be a Throwable, or the cast throws.
 */
package app.db.errors

import com.brirobex.mangaapp.extras.controller.DatabaseController
import com.brirobex.mangaapp.services.extras.ErrorHandler
import io.reactivex.functions.Consumer

class ShowErrorConsumer<T>(val controller: DatabaseController) : Consumer<T> {
    override fun accept(t: T) {
        ErrorHandler.showError((t as Throwable), controller.context)
    }
}

/*
 * Starts the email action from Utils for the activity only when invoked with true.
 */
package app.main.lambdas

import com.brirobex.mangaapp.ui.activity.main.MainActivity
import com.brirobex.mangaapp.utils.Utils

class SendEmailAction(val activity: MainActivity) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        if (value)
            Utils.sendEmailTo(activity)
    }
}

/*
 * Base for dialog presenters; construction calls the subclass's initInject, which runs before any
 * of the subclass's own property initializers.
 */
package com.brirobex.mangaapp.ui.dialog_fragment

import io.reactivex.disposables.CompositeDisposable

abstract class BaseDialogFragmentPresenter {

    abstract fun initInject()

    init {
        CompositeDisposable()
        CompositeDisposable()
        CompositeDisposable()
        initInject()
    }
}

package com.brirobex.mangaapp.ui.activity

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseActivityPresenter {
    var disposable: Disposable = CompositeDisposable()

    init {
        // Runs inside the base constructor, before subclass property initializers.
        initInject()
    }

    protected abstract fun initInject()
}

/*
 * Base presenter holding four disposables, each starting as an empty CompositeDisposable.
 */
package com.brirobex.mangaapp.ui.fragment

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseFragmentPresenter {
    var disposable: Disposable = CompositeDisposable()
    var disposable2: Disposable = CompositeDisposable()
    var disposable3: Disposable = CompositeDisposable()
    var disposable4: Disposable = CompositeDisposable()

    init {
        // This runs before subclass property initializers, so initInject cannot rely on subclass
        // fields.
        initInject()
    }

    abstract fun initInject()
}

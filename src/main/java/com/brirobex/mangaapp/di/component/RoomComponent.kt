/*
 * Child Dagger graph, created by AppComponent.plusRoomComponent, that adds RoomModule's bindings
 * to everything the parent provides. It injects the listed controllers, the backup fragment and
 * the chapters presenter.
 */
package com.brirobex.mangaapp.di.component

import com.brirobex.mangaapp.di.module.RoomModule
import com.brirobex.mangaapp.di.scope.RoomScope
import com.brirobex.mangaapp.extras.controller.DatabaseController
import com.brirobex.mangaapp.extras.controller.DownloadController
import com.brirobex.mangaapp.extras.controller.FileController
import com.brirobex.mangaapp.ui.fragment.backup.BackupFragment
import com.brirobex.mangaapp.ui.fragment.detail_manga.chapters.ChaptersFragmentPresenter

import dagger.Subcomponent

/**
 * RoomScope bindings live as long as one RoomComponent instance, so reusing one instance keeps
 * them shared.
 */
@RoomScope
@Subcomponent(modules = [RoomModule::class])
interface RoomComponent {

    fun inject(databaseController: DatabaseController)
    fun inject(downloadController: DownloadController)
    fun inject(fileController: FileController)

    fun inject(backupFragment: BackupFragment)
    fun inject(chaptersFragmentPresenter: ChaptersFragmentPresenter)

}

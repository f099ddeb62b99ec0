/*
 * Gives a FileController its Context: injectMembers reads contextProvider once per call, and the
 * static injectContext writes the result straight into the controller's field, replacing any
 * earlier value.
 */
package com.brirobex.mangaapp.extras.controller;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileController_MembersInjector implements MembersInjector<FileController> {
  public final Provider<Context> contextProvider;

  public FileController_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<FileController> create(Provider<Context> contextProvider) {
    return new FileController_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(FileController instance) {
    injectContext(instance, contextProvider.get());
  }

  /**
   * Usable without an injector; a null instance causes a NullPointerException.
   */
  public static void injectContext(FileController instance, Context context) {
    instance.context = context;
  }
}

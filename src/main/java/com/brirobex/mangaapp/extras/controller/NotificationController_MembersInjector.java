/*
 * Gives a NotificationController its Context by fetching it from contextProvider and assigning the
 * controller's field directly.
 */
package com.brirobex.mangaapp.extras.controller;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationController_MembersInjector implements MembersInjector<NotificationController> {
  public final Provider<Context> contextProvider;

  public NotificationController_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<NotificationController> create(Provider<Context> contextProvider) {
    return new NotificationController_MembersInjector(contextProvider);
  }

  /**
   * Calls get on every invocation, so re-injecting a controller may store a different Context if
   * the provider hands out new ones.
   */
  @Override
  public void injectMembers(NotificationController instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(NotificationController instance, Context context) {
    instance.context = context;
  }
}

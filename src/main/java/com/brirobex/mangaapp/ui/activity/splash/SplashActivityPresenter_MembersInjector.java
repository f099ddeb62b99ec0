/*
 * Supplies a SplashActivityPresenter with a ControllerService and a Context, each from its own
 * Provider stored when the injector is built. injectMembers fetches the service first and the
 * context second. It hands each to a static setter that assigns the presenter's field directly.
 */
package com.brirobex.mangaapp.ui.activity.splash;

import android.content.Context;

import com.brirobex.mangaapp.services.api_service.ControllerService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivityPresenter_MembersInjector implements MembersInjector<SplashActivityPresenter> {
  public final Provider<ControllerService> controllerServiceProvider;

  public final Provider<Context> contextProvider;

  public SplashActivityPresenter_MembersInjector(
      Provider<ControllerService> controllerServiceProvider, Provider<Context> contextProvider) {
    this.controllerServiceProvider = controllerServiceProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<SplashActivityPresenter> create(
      Provider<ControllerService> controllerServiceProvider, Provider<Context> contextProvider) {
    return new SplashActivityPresenter_MembersInjector(controllerServiceProvider, contextProvider);
  }

  /**
   * If controllerServiceProvider.get throws, the context is never fetched or set; a null presenter
   * fails at the first assignment, after the service has been fetched.
   */
  @Override
  public void injectMembers(SplashActivityPresenter instance) {
    injectControllerService(instance, controllerServiceProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectControllerService(SplashActivityPresenter instance,
      ControllerService controllerService) {
    instance.controllerService = controllerService;
  }

  public static void injectContext(SplashActivityPresenter instance, Context context) {
    instance.context = context;
  }
}

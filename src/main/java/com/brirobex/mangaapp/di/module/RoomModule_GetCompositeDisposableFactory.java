/*
 * Supplies a CompositeDisposable from RoomModule with no other dependency: get forwards the stored
 * module to the static helper. The factory caches nothing, so whether calls share one instance
 * rests on the module method.
 */
package com.brirobex.mangaapp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_GetCompositeDisposableFactory implements Factory<CompositeDisposable> {
  public final RoomModule module;

  public RoomModule_GetCompositeDisposableFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return getCompositeDisposable(module);
  }

  public static RoomModule_GetCompositeDisposableFactory create(RoomModule module) {
    return new RoomModule_GetCompositeDisposableFactory(module);
  }

  public static CompositeDisposable getCompositeDisposable(RoomModule instance) {
    // A null return from the module causes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a NotificationManager to the Dagger 1 graph. attach obtains the Context binding from
 * the linker, getDependencies exposes it for validation, and every get forwards that Context to
 * ModuleAndroid.getNotificationManager.
 */
package com.velreria.beritaselebritis;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ModuleAndroid$$ModuleAdapter$ProvideNotificationManagerProvidesAdapter extends ProvidesBinding<NotificationManager> implements Provider<NotificationManager> {
  private Binding<Context> contextBinding;
  private final ModuleAndroid module;

  public ModuleAndroid$$ModuleAdapter$ProvideNotificationManagerProvidesAdapter(ModuleAndroid module) {
    super("android.app.NotificationManager", false, "com.velreria.beritaselebritis.ModuleAndroid", "provideNotificationManager");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    // The requested key string must match the key under which the Context provider is registered,
    // or linking fails for this binding.
    contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", ModuleAndroid.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(contextBinding);
  }

  @Override
  public NotificationManager get() {
    return module.getNotificationManager(contextBinding.get());
  }
}

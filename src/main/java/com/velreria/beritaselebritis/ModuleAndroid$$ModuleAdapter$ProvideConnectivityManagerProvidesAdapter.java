/*
 * Supplies a ConnectivityManager to the Dagger 1 graph. The linker calls attach to obtain the
 * Context binding, getDependencies reports it, and get passes that Context to
 * ModuleAndroid.getConnectivityManager each time it is called.
 */
package com.velreria.beritaselebritis;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ModuleAndroid$$ModuleAdapter$ProvideConnectivityManagerProvidesAdapter extends ProvidesBinding<ConnectivityManager> implements Provider<ConnectivityManager> {
  private Binding<Context> contextBinding;
  private final ModuleAndroid module;

  public ModuleAndroid$$ModuleAdapter$ProvideConnectivityManagerProvidesAdapter(ModuleAndroid module) {
    super("android.net.ConnectivityManager", false, "com.velreria.beritaselebritis.ModuleAndroid", "provideConnectivityManager");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", ModuleAndroid.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(contextBinding);
  }

  @Override
  public ConnectivityManager get() {
    // The Context comes from whichever binding the linker attached for that key. The manager is
    // looked up again on each call because this binding is not a singleton.
    return module.getConnectivityManager(contextBinding.get());
  }
}

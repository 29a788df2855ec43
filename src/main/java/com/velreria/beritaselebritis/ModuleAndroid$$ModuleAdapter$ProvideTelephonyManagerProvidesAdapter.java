/*
 * Supplies a TelephonyManager to the Dagger 1 graph. attach links the Context binding,
 * getDependencies reports it for validation, and get passes the Context to
 * ModuleAndroid.getTelephonyManager each time, with no caching.
 */
package com.velreria.beritaselebritis;

import android.content.Context;
import android.telephony.TelephonyManager;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ModuleAndroid$$ModuleAdapter$ProvideTelephonyManagerProvidesAdapter extends ProvidesBinding<TelephonyManager> implements Provider<TelephonyManager> {
  private Binding<Context> contextBinding;
  private final ModuleAndroid module;

  public ModuleAndroid$$ModuleAdapter$ProvideTelephonyManagerProvidesAdapter(ModuleAndroid module) {
    super("android.telephony.TelephonyManager", false, "com.velreria.beritaselebritis.ModuleAndroid", "provideTelephonyManager");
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
  public TelephonyManager get() {
    // The module routes this call through its generic getSystemService, so T is inferred here as
    // TelephonyManager and the cast happens at this return.
    return module.getTelephonyManager(contextBinding.get());
  }
}

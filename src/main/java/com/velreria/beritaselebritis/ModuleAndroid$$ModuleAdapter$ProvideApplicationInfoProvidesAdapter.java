/*
 * Supplies ApplicationInfo to the Dagger 1 graph. attach links the Context binding,
 * getDependencies exposes it for validation, and get hands the linked Context to
 * ModuleAndroid.getApplicationInfo on every call, since nothing is cached.
 */
package com.velreria.beritaselebritis;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ModuleAndroid$$ModuleAdapter$ProvideApplicationInfoProvidesAdapter extends ProvidesBinding<ApplicationInfo> implements Provider<ApplicationInfo> {
  private Binding<Context> contextBinding;
  private final ModuleAndroid module;

  public ModuleAndroid$$ModuleAdapter$ProvideApplicationInfoProvidesAdapter(ModuleAndroid module) {
    super("android.content.pm.ApplicationInfo", false, "com.velreria.beritaselebritis.ModuleAndroid", "provideApplicationInfo");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    // This must run before get. Until the linker calls attach, contextBinding is null and get
    // would throw a NullPointerException. ModuleAndroid is named as the class that requests the
    // key.
    contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", ModuleAndroid.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(contextBinding);
  }

  @Override
  public ApplicationInfo get() {
    return module.getApplicationInfo(contextBinding.get());
  }
}

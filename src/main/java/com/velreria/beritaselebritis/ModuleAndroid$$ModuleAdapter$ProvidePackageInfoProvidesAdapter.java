/*
 * Supplies this app's PackageInfo to the Dagger 1 graph. After attach links the Context binding
 * and getDependencies reports it, each get calls ModuleAndroid.getPackageInfo with that Context,
 * and the result is not cached.
 */
package com.velreria.beritaselebritis;

import android.content.Context;
import android.content.pm.PackageInfo;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ModuleAndroid$$ModuleAdapter$ProvidePackageInfoProvidesAdapter extends ProvidesBinding<PackageInfo> implements Provider<PackageInfo> {
  private Binding<Context> contextBinding;
  private final ModuleAndroid module;

  public ModuleAndroid$$ModuleAdapter$ProvidePackageInfoProvidesAdapter(ModuleAndroid module) {
    super("android.content.pm.PackageInfo", false, "com.velreria.beritaselebritis.ModuleAndroid", "providePackageInfo");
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
  public PackageInfo get() {
    // If the package manager cannot find the package name, the module wraps the failure in a
    // RuntimeException, which propagates out of this get.
    return module.getPackageInfo(contextBinding.get());
  }
}

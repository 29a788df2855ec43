/*
 * Supplies a ClassLoader to the Dagger 1 graph by delegating to ModuleAndroid.getClassLoader. The
 * Context it needs is linked in attach, reported in getDependencies and read again on each
 * uncached get.
 */
package com.velreria.beritaselebritis;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ModuleAndroid$$ModuleAdapter$ProvideClassLoaderProvidesAdapter extends ProvidesBinding<ClassLoader> implements Provider<ClassLoader> {
  private Binding<Context> contextBinding;
  private final ModuleAndroid module;

  public ModuleAndroid$$ModuleAdapter$ProvideClassLoaderProvidesAdapter(ModuleAndroid module) {
    super("java.lang.ClassLoader", false, "com.velreria.beritaselebritis.ModuleAndroid", "provideClassLoader");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", ModuleAndroid.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listing the Context binding here lets Dagger check, while validating the graph, that a
    // Context provider exists and is linked before this binding is used.
    getBindings.add(contextBinding);
  }

  @Override
  public ClassLoader get() {
    return module.getClassLoader(contextBinding.get());
  }
}

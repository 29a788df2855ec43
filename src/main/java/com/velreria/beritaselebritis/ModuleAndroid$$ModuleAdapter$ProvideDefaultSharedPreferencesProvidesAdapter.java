/*
 * Supplies the default SharedPreferences to the Dagger 1 graph. attach links the Context binding,
 * getDependencies reports it for validation, and each get asks ModuleAndroid.getSharedPreferences
 * for the preferences of that Context.
 */
package com.velreria.beritaselebritis;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ModuleAndroid$$ModuleAdapter$ProvideDefaultSharedPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences> implements Provider<SharedPreferences> {
  private Binding<Context> contextBinding;
  private final ModuleAndroid module;

  public ModuleAndroid$$ModuleAdapter$ProvideDefaultSharedPreferencesProvidesAdapter(ModuleAndroid module) {
    // The false singleton flag means Dagger calls the module on every request rather than holding
    // one SharedPreferences instance itself.
    super("android.content.SharedPreferences", false, "com.velreria.beritaselebritis.ModuleAndroid", "provideDefaultSharedPreferences");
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
  public SharedPreferences get() {
    return module.getSharedPreferences(contextBinding.get());
  }
}

/*
 * Supplies an AccountManager to the Dagger 1 object graph for ModuleAndroid. The linker first
 * calls attach to link the Context binding, then getDependencies reports that link for graph
 * validation. Each get passes the linked Context to ModuleAndroid.getAccountManager.
 */
package com.velreria.beritaselebritis;

import android.accounts.AccountManager;
import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ModuleAndroid$$ModuleAdapter$ProvideAccountManagerProvidesAdapter extends ProvidesBinding<AccountManager> implements Provider<AccountManager> {
  private Binding<Context> contextBinding;
  private final ModuleAndroid module;

  public ModuleAndroid$$ModuleAdapter$ProvideAccountManagerProvidesAdapter(ModuleAndroid module) {
    // The false singleton flag leaves the result uncached, so every get asks the module again.
    // setLibrary(true) keeps Dagger from reporting the binding when nothing injects it.
    super("android.accounts.AccountManager", false, "com.velreria.beritaselebritis.ModuleAndroid", "provideAccountManager");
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
  public AccountManager get() {
    return module.getAccountManager(contextBinding.get());
  }
}

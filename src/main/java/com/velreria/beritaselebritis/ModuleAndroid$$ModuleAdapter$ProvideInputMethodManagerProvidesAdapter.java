/*
 * Supplies an InputMethodManager to the Dagger 1 graph. The Context binding linked in attach and
 * reported by getDependencies is read on each get and passed to
 * ModuleAndroid.getInputMethodManager, and the result is not cached.
 */
package com.velreria.beritaselebritis;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ModuleAndroid$$ModuleAdapter$ProvideInputMethodManagerProvidesAdapter extends ProvidesBinding<InputMethodManager> implements Provider<InputMethodManager> {
  private Binding<Context> contextBinding;
  private final ModuleAndroid module;

  public ModuleAndroid$$ModuleAdapter$ProvideInputMethodManagerProvidesAdapter(ModuleAndroid module) {
    super("android.view.inputmethod.InputMethodManager", false, "com.velreria.beritaselebritis.ModuleAndroid", "provideInputMethodManager");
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
  public InputMethodManager get() {
    // The module casts the result of Context.getSystemService, which returns null for a service
    // the platform does not offer. A null can therefore reach the injected field.
    return module.getInputMethodManager(contextBinding.get());
  }
}

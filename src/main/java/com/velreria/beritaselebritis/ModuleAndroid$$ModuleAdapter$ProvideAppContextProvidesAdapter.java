/*
 * Supplies the application Context from ModuleAndroid.getAppContext and has no dependencies to
 * link. The true flag passed to the superclass makes Dagger cache the first result, so every
 * consumer shares one Context.
 */
package com.velreria.beritaselebritis;

import android.content.Context;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ModuleAndroid$$ModuleAdapter$ProvideAppContextProvidesAdapter extends ProvidesBinding<Context> implements Provider<Context> {
  private final ModuleAndroid module;

  public ModuleAndroid$$ModuleAdapter$ProvideAppContextProvidesAdapter(ModuleAndroid module) {
    super("android.content.Context", true , "com.velreria.beritaselebritis.ModuleAndroid", "provideAppContext");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public Context get() {
    return module.getAppContext();
  }
}

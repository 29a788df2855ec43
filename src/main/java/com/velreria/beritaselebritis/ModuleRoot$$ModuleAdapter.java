/*
 * Tells the Dagger graph how to build ModuleRoot. It carries the same includes and flags as the
 * module's annotation and lists no injection targets of its own; newModule makes a fresh instance
 * when the graph needs one.
 */
package com.velreria.beritaselebritis;

import dagger.internal.ModuleAdapter;

/**
 * Registers ModuleRoot with the graph. It provides nothing itself; its included modules bring the
 * bindings.
 */
public final class ModuleRoot$$ModuleAdapter extends ModuleAdapter<ModuleRoot> {
  private static final Class<?>[] INCLUDES = { ModuleAndroid.class, ModuleApplication.class };
  private static final String[] INJECTS = new String[0];
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[0];
  public ModuleRoot$$ModuleAdapter() {
    // complete false lets the included modules leave dependencies unbound, and library true keeps
    // unused bindings from being reported.
    super(ModuleRoot.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public ModuleRoot newModule() {
    return new ModuleRoot();
  }
}

/*
 * Binds the Otto event Bus into the object graph through ModuleApplication.provideOttoBus. It has
 * no dependencies.
 */
package com.velreria.beritaselebritis;

import com.squareup.otto.Bus;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ModuleApplication$$ModuleAdapter$ProvideOttoBusProvidesAdapter extends ProvidesBinding<Bus>
        implements Provider<Bus> {
    private final ModuleApplication module;

    public ModuleApplication$$ModuleAdapter$ProvideOttoBusProvidesAdapter(ModuleApplication module) {
        // The key is the Bus class name. true makes the graph share one Bus instance.
        super("com.squareup.otto.Bus", true, "com.velreria.beritaselebritis.ModuleApplication", "provideOttoBus");
        this.module = module;
        // Exempt from the unused-binding check when the graph is validated.
        setLibrary(true);
    }

    @Override public Bus get() {
        return module.provideOttoBus();
    }
}

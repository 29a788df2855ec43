/*
 * Binds ApplicationFacade into the object graph through
 * ModuleApplication.provideApplicationFacade. It needs no other bindings, so get is a direct call
 * into the module.
 */
package com.velreria.beritaselebritis;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ModuleApplication$$ModuleAdapter$ProvideApplicationFacadeProvidesAdapter extends ProvidesBinding<ApplicationFacade>
        implements Provider<ApplicationFacade> {
    private final ModuleApplication module;

    public ModuleApplication$$ModuleAdapter$ProvideApplicationFacadeProvidesAdapter(ModuleApplication module) {
        // The arguments are the lookup key, the singleton flag, and the module and method that
        // supply the value.
        super("com.velreria.beritaselebritis.ApplicationFacade", true, "com.velreria.beritaselebritis.ModuleApplication", "provideApplicationFacade");
        this.module = module;
        // Marked as library so graph validation tolerates it going unused.
        setLibrary(true);
    }

    @Override public ApplicationFacade get() {
        return module.provideApplicationFacade();
    }
}

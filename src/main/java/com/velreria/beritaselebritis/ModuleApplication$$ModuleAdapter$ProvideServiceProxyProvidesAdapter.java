/*
 * Binds ServiceProxy into the object graph through ModuleApplication.provideServiceProxy. It has
 * no dependencies, so get forwards straight to the module.
 */
package com.velreria.beritaselebritis;

import com.velreria.beritaselebritis.mvc.model.proxy.ServiceProxy;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ModuleApplication$$ModuleAdapter$ProvideServiceProxyProvidesAdapter extends ProvidesBinding<ServiceProxy>
        implements Provider<ServiceProxy> {
    private final ModuleApplication module;

    public ModuleApplication$$ModuleAdapter$ProvideServiceProxyProvidesAdapter(ModuleApplication module) {
        // Keyed by the fully qualified ServiceProxy name. true marks singleton scope to match the
        // provider annotation.
        super("com.velreria.beritaselebritis.mvc.model.proxy.ServiceProxy", true, "com.velreria.beritaselebritis.ModuleApplication", "provideServiceProxy");
        this.module = module;
        // Library status keeps validation quiet if nothing requests ServiceProxy.
        setLibrary(true);
    }

    @Override public ServiceProxy get() {
        return module.provideServiceProxy();
    }
}

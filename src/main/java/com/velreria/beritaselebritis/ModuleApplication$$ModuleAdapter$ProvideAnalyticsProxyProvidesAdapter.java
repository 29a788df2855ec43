/*
 * Binds AnalyticsProxy into the object graph by delegating to
 * ModuleApplication.provideAnalyticsProxy. It has no dependencies, so there is no attach step and
 * get only calls the module.
 */
package com.velreria.beritaselebritis;

import com.velreria.beritaselebritis.mvc.model.proxy.AnalyticsProxy;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ModuleApplication$$ModuleAdapter$ProvideAnalyticsProxyProvidesAdapter extends ProvidesBinding<AnalyticsProxy>
        implements Provider<AnalyticsProxy> {
    private final ModuleApplication module;

    public ModuleApplication$$ModuleAdapter$ProvideAnalyticsProxyProvidesAdapter(ModuleApplication module) {
        // The key is the fully qualified type name, and true marks the binding as singleton,
        // matching @Singleton on the provider method.
        super("com.velreria.beritaselebritis.mvc.model.proxy.AnalyticsProxy", true, "com.velreria.beritaselebritis.ModuleApplication", "provideAnalyticsProxy");
        this.module = module;
        // A library binding is not reported as unused when the full graph is validated.
        setLibrary(true);
    }

    @Override public AnalyticsProxy get() {
        return module.provideAnalyticsProxy();
    }
}

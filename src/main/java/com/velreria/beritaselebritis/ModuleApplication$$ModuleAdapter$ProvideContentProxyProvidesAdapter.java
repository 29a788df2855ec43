/*
 * Binds ContentProxy into the object graph by forwarding get to
 * ModuleApplication.provideContentProxy. There are no dependencies to attach.
 */
package com.velreria.beritaselebritis;

import com.velreria.beritaselebritis.mvc.model.proxy.ContentProxy;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ModuleApplication$$ModuleAdapter$ProvideContentProxyProvidesAdapter extends ProvidesBinding<ContentProxy>
        implements Provider<ContentProxy> {
    private final ModuleApplication module;

    public ModuleApplication$$ModuleAdapter$ProvideContentProxyProvidesAdapter(ModuleApplication module) {
        // Keyed by the fully qualified ContentProxy name. true requests singleton scope, which
        // agrees with the provider's @Singleton.
        super("com.velreria.beritaselebritis.mvc.model.proxy.ContentProxy", true, "com.velreria.beritaselebritis.ModuleApplication", "provideContentProxy");
        this.module = module;
        // Library status keeps graph validation from flagging this binding when nothing requests
        // it.
        setLibrary(true);
    }

    @Override public ContentProxy get() {
        return module.provideContentProxy();
    }
}

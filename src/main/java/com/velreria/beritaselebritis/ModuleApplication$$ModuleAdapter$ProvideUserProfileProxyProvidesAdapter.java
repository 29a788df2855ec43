/*
 * Binds UserProfileProxy into the object graph by delegating get to
 * ModuleApplication.provideUserProfileProxy. MyApplication's inject adapter resolves this key for
 * its userProfile field.
 */
package com.velreria.beritaselebritis;

import com.velreria.beritaselebritis.mvc.model.proxy.UserProfileProxy;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ModuleApplication$$ModuleAdapter$ProvideUserProfileProxyProvidesAdapter extends ProvidesBinding<UserProfileProxy>
        implements Provider<UserProfileProxy> {
    private final ModuleApplication module;

    public ModuleApplication$$ModuleAdapter$ProvideUserProfileProxyProvidesAdapter(ModuleApplication module) {
        // The key is the UserProfileProxy type name. true requests one shared instance per graph.
        super("com.velreria.beritaselebritis.mvc.model.proxy.UserProfileProxy", true, "com.velreria.beritaselebritis.ModuleApplication", "provideUserProfileProxy");
        this.module = module;
        // Marked as library so graph validation does not treat it as an unused binding.
        setLibrary(true);
    }

    @Override public UserProfileProxy get() {
        return module.provideUserProfileProxy();
    }
}

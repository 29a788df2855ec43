/*
 * Binds ImageLoaderProxy into the object graph by delegating get to
 * ModuleApplication.provideImageLoaderProxy. It has no dependencies, so attach is not overridden.
 */
package com.velreria.beritaselebritis;

import com.velreria.beritaselebritis.mvc.model.proxy.ImageLoaderProxy;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ModuleApplication$$ModuleAdapter$ProvideImageLoaderProxyProvidesAdapter extends ProvidesBinding<ImageLoaderProxy>
        implements Provider<ImageLoaderProxy> {
    private final ModuleApplication module;

    public ModuleApplication$$ModuleAdapter$ProvideImageLoaderProxyProvidesAdapter(ModuleApplication module) {
        // Arguments: the type key, true for singleton scope, then the module class and the
        // provider method name.
        super("com.velreria.beritaselebritis.mvc.model.proxy.ImageLoaderProxy", true, "com.velreria.beritaselebritis.ModuleApplication", "provideImageLoaderProxy");
        this.module = module;
        // Marked as library so that an unused binding is not a validation error.
        setLibrary(true);
    }

    @Override public ImageLoaderProxy get() {
        return module.provideImageLoaderProxy();
    }
}

/*
 * Supplies SidebarProxy to the object graph through ModuleApplication.provideCategoryProxy. It has
 * no dependencies, so get only forwards to the module.
 */
package com.velreria.beritaselebritis;

import com.velreria.beritaselebritis.mvc.model.proxy.SidebarProxy;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ModuleApplication$$ModuleAdapter$ProvideCategoryProxyProvidesAdapter extends ProvidesBinding<SidebarProxy>
        implements Provider<SidebarProxy> {
    private final ModuleApplication module;

    public ModuleApplication$$ModuleAdapter$ProvideCategoryProxyProvidesAdapter(ModuleApplication module) {
        // The key is the SidebarProxy type even though the method is provideCategoryProxy, and
        // lookups go by key. true requests singleton scope.
        super("com.velreria.beritaselebritis.mvc.model.proxy.SidebarProxy", true, "com.velreria.beritaselebritis.ModuleApplication", "provideCategoryProxy");
        this.module = module;
        setLibrary(true);
    }

    @Override public SidebarProxy get() {
        return module.provideCategoryProxy();
    }
}

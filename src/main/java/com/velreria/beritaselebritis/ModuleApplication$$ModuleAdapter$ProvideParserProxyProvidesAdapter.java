/*
 * Binds ParserProxy into the object graph by delegating get to
 * ModuleApplication.provideParserProxy. No other binding is needed.
 */
package com.velreria.beritaselebritis;

import com.velreria.beritaselebritis.mvc.model.proxy.ParserProxy;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ModuleApplication$$ModuleAdapter$ProvideParserProxyProvidesAdapter extends ProvidesBinding<ParserProxy>
        implements Provider<ParserProxy> {
    private final ModuleApplication module;

    public ModuleApplication$$ModuleAdapter$ProvideParserProxyProvidesAdapter(ModuleApplication module) {
        // The key is the ParserProxy type name. true asks for singleton scope, which matches the
        // provider's @Singleton.
        super("com.velreria.beritaselebritis.mvc.model.proxy.ParserProxy", true, "com.velreria.beritaselebritis.ModuleApplication", "provideParserProxy");
        this.module = module;
        // A library binding is not reported as unused.
        setLibrary(true);
    }

    @Override public ParserProxy get() {
        return module.provideParserProxy();
    }
}

/*
 * Binds CommonHelper into the object graph and, unlike the dependency-free adapters, it needs a
 * Context. The Linker calls attach to resolve that Context, getDependencies reports it for graph
 * checks, and get reads it before calling ModuleApplication.provideCommonHelper.
 */
package com.velreria.beritaselebritis;

import android.content.Context;

import com.velreria.beritaselebritis.mvc.model.helper.CommonHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ModuleApplication$$ModuleAdapter$ProvideCommonHelperProvidesAdapter extends ProvidesBinding<CommonHelper>
        implements Provider<CommonHelper> {
    private final ModuleApplication module;
    /**
     * This field is null until attach runs, and get dereferences it, so the Linker must attach
     * this binding before any get.
     */
    private Binding<Context> context;

    public ModuleApplication$$ModuleAdapter$ProvideCommonHelperProvidesAdapter(ModuleApplication module) {
        super("com.velreria.beritaselebritis.mvc.model.helper.CommonHelper", true, "com.velreria.beritaselebritis.ModuleApplication", "provideCommonHelper");
        this.module = module;
        setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // Resolves the Context key on behalf of ModuleApplication. That module has no Context
        // provider, so the binding must come from another module in the same graph.
        context = (Binding<Context>) linker.requestBinding("android.content.Context", ModuleApplication.class, getClass().getClassLoader());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        // The dependency goes into getBindings, not injectMembersBindings, because it is a
        // provider argument and not a field injection.
        getBindings.add(context);
    }

    @Override
    public CommonHelper get() {
        // Reads the current Context from the resolved binding each time get runs. With the
        // singleton flag, the graph keeps the first result.
        return module.provideCommonHelper(context.get());
    }
}

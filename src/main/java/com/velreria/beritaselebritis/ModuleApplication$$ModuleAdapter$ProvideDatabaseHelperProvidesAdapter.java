/*
 * Binds DatabaseHelper into the object graph, and it needs an Android Context. attach resolves the
 * Context binding, getDependencies declares it so the graph can check it, and get passes the
 * resolved Context to ModuleApplication.provideDatabaseHelper.
 */
package com.velreria.beritaselebritis;

import android.content.Context;

import com.velreria.beritaselebritis.mvc.model.helper.DatabaseHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ModuleApplication$$ModuleAdapter$ProvideDatabaseHelperProvidesAdapter extends ProvidesBinding<DatabaseHelper>
        implements Provider<DatabaseHelper> {
    private final ModuleApplication module;
    /**
     * This field stays null until attach. A get before linking would throw a NullPointerException
     * here.
     */
    private Binding<Context> context;

    public ModuleApplication$$ModuleAdapter$ProvideDatabaseHelperProvidesAdapter(ModuleApplication module) {
        super("com.velreria.beritaselebritis.mvc.model.helper.DatabaseHelper", true, "com.velreria.beritaselebritis.ModuleApplication", "provideDatabaseHelper");
        this.module = module;
        setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // Asks the Linker for the Context key with ModuleApplication as the requester.
        // ModuleApplication provides no Context itself, so the module is declared incomplete.
        context = (Binding<Context>) linker.requestBinding("android.content.Context", ModuleApplication.class, getClass().getClassLoader());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        // Declaring the Context binding lets full-graph validation confirm that a Context provider
        // exists.
        getBindings.add(context);
    }

    @Override
    public DatabaseHelper get() {
        // The resolved Context is forwarded into DatabaseHelper's constructor. Under the singleton
        // flag this runs once per graph.
        return module.provideDatabaseHelper(context.get());
    }
}

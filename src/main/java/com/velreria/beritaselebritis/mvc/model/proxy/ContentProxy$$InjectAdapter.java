/*
 * Dagger binding for ContentProxy. attach requests a DatabaseHelper by its provide key and the
 * members binding of the PureMVC Proxy supertype, and getDependencies reports both as
 * members-injection needs. get constructs the proxy with its no-argument constructor and then
 * calls injectMembers, which sets databaseHelper and lets the supertype binding inject the
 * inherited fields. attach has to run before get or injectMembers, or the binding fields are null.
 */
package com.velreria.beritaselebritis.mvc.model.proxy;

import com.velreria.beritaselebritis.mvc.model.helper.DatabaseHelper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import org.puremvc.java.multicore.patterns.proxy.Proxy;

/**
 * Dagger binding that creates {@code ContentProxy} and injects its fields
 * and those of its {@code Proxy} supertype.
 */
public final class ContentProxy$$InjectAdapter extends Binding<ContentProxy> implements Provider<ContentProxy>, MembersInjector<ContentProxy> {
    private Binding<DatabaseHelper> databaseHelperBinding;
    private Binding<Proxy> proxyBinding;

    public ContentProxy$$InjectAdapter() {
        super("com.velreria.beritaselebritis.mvc.model.proxy.ContentProxy", "members/com.velreria.beritaselebritis.mvc.model.proxy.ContentProxy", false, ContentProxy.class);
    }

    @Override
    public ContentProxy get() {
        ContentProxy result = new ContentProxy();
        injectMembers(result);
        return result;
    }

    @Override
    public void attach(Linker linker) {
        // Unlike the supertype request, this key has no members/ prefix, so the Linker must supply
        // a complete DatabaseHelper instance rather than only inject one.
        this.databaseHelperBinding = (Binding<DatabaseHelper>) linker.requestBinding("com.velreria.beritaselebritis.mvc.model.helper.DatabaseHelper", ContentProxy.class, getClass().getClassLoader());
        this.proxyBinding = (Binding<Proxy>) linker.requestBinding("members/org.puremvc.java.multicore.patterns.proxy.Proxy", ContentProxy.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(this.databaseHelperBinding);
        injectMembersBindings.add(this.proxyBinding);
    }

    @Override
    public void injectMembers(ContentProxy object) {
        // Each injection calls get on the helper binding, so whether proxies share one
        // DatabaseHelper depends on how that binding is provided.
        object.databaseHelper = this.databaseHelperBinding.get();
        this.proxyBinding.injectMembers(object);
    }
}

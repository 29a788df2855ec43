/*
 * Dagger binding for AnalyticsProxy. attach asks the Linker for the Context binding and for the
 * members binding of the PureMVC Proxy supertype, and getDependencies reports both. get creates
 * the proxy with its no-argument constructor and then calls injectMembers, which stores the
 * Context in the proxy's field and injects the inherited Proxy members into the same object.
 * attach must run first, or both binding fields are null.
 */
package com.velreria.beritaselebritis.mvc.model.proxy;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import org.puremvc.java.multicore.patterns.proxy.Proxy;

/**
 * Dagger binding that creates {@code AnalyticsProxy} and injects its fields
 * and those of its {@code Proxy} supertype.
 */
public final class AnalyticsProxy$$InjectAdapter extends Binding<AnalyticsProxy> implements Provider<AnalyticsProxy>, MembersInjector<AnalyticsProxy> {
    private Binding<Context> contextBinding;
    private Binding<Proxy> proxyBinding;

    public AnalyticsProxy$$InjectAdapter() {
        // false makes this binding non-singleton, so each get builds a new proxy, and each new
        // proxy creates its own tracker.
        super("com.velreria.beritaselebritis.mvc.model.proxy.AnalyticsProxy", "members/com.velreria.beritaselebritis.mvc.model.proxy.AnalyticsProxy", false, AnalyticsProxy.class);
    }

    @Override
    public AnalyticsProxy get() {
        AnalyticsProxy result = new AnalyticsProxy();
        injectMembers(result);
        return result;
    }

    @Override
    public void attach(Linker linker) {
        this.contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", AnalyticsProxy.class, getClass().getClassLoader());
        this.proxyBinding = (Binding<Proxy>) linker.requestBinding("members/org.puremvc.java.multicore.patterns.proxy.Proxy", AnalyticsProxy.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(this.contextBinding);
        injectMembersBindings.add(this.proxyBinding);
    }

    @Override
    public void injectMembers(AnalyticsProxy object) {
        object.context = this.contextBinding.get();
        this.proxyBinding.injectMembers(object);
    }
}

/*
 * Dagger binding for ImageLoaderProxy. attach requests the Context binding and the members binding
 * of the PureMVC Proxy supertype, and getDependencies lists both as members-injection needs. get
 * builds the proxy with its no-argument constructor, then injectMembers stores the Context and
 * lets the supertype binding fill in the inherited fields. attach has to run first, or both
 * binding fields are still null.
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
 * Dagger binding that creates {@code ImageLoaderProxy} and injects its fields
 * and those of its {@code Proxy} supertype.
 */
public final class ImageLoaderProxy$$InjectAdapter extends Binding<ImageLoaderProxy> implements Provider<ImageLoaderProxy>, MembersInjector<ImageLoaderProxy> {
    private Binding<Context> contextBinding;
    private Binding<Proxy> proxyBinding;

    public ImageLoaderProxy$$InjectAdapter() {
        // The binding is not a singleton, so every get runs the proxy constructor again, and with
        // it the setup of the shared image loader.
        super("com.velreria.beritaselebritis.mvc.model.proxy.ImageLoaderProxy", "members/com.velreria.beritaselebritis.mvc.model.proxy.ImageLoaderProxy", false, ImageLoaderProxy.class);
    }

    @Override
    public ImageLoaderProxy get() {
        ImageLoaderProxy result = new ImageLoaderProxy();
        injectMembers(result);
        return result;
    }

    @Override
    public void attach(Linker linker) {
        this.contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", ImageLoaderProxy.class, getClass().getClassLoader());
        this.proxyBinding = (Binding<Proxy>) linker.requestBinding("members/org.puremvc.java.multicore.patterns.proxy.Proxy", ImageLoaderProxy.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(this.contextBinding);
        injectMembersBindings.add(this.proxyBinding);
    }

    @Override
    public void injectMembers(ImageLoaderProxy object) {
        object.context = this.contextBinding.get();
        this.proxyBinding.injectMembers(object);
    }
}

/*
 * Dagger binding for CommonHelper. attach looks up the Context and ConnectivityManager bindings by
 * their key strings through the Linker, and getDependencies reports both as members-injection
 * needs. get builds a helper with its no-argument constructor and then runs injectMembers, which
 * copies one instance of each dependency into the helper's protected fields. attach must run
 * before get or injectMembers, or both binding fields are still null.
 */
package com.velreria.beritaselebritis.mvc.model.helper;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that creates {@code CommonHelper} and injects its fields.
 */
public final class CommonHelper$$InjectAdapter extends Binding<CommonHelper> implements Provider<CommonHelper>, MembersInjector<CommonHelper> {
    private Binding<Context> contextBinding;
    private Binding<ConnectivityManager> connectivityManagerBinding;

    public CommonHelper$$InjectAdapter() {
        // The provide key and the members key differ only by the members/ prefix; false marks the
        // binding as not a singleton, so every get call yields a new helper.
        super("com.velreria.beritaselebritis.mvc.model.helper.CommonHelper", "members/com.velreria.beritaselebritis.mvc.model.helper.CommonHelper", false, CommonHelper.class);
    }

    @Override
    public CommonHelper get() {
        CommonHelper result = new CommonHelper();
        injectMembers(result);
        return result;
    }

    @Override
    public void attach(Linker linker) {
        this.contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", CommonHelper.class, getClass().getClassLoader());
        this.connectivityManagerBinding = (Binding<ConnectivityManager>) linker.requestBinding("android.net.ConnectivityManager", CommonHelper.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(this.contextBinding);
        injectMembersBindings.add(this.connectivityManagerBinding);
    }

    @Override
    public void injectMembers(CommonHelper object) {
        object.context = this.contextBinding.get();
        object.connectivityManager = this.connectivityManagerBinding.get();
    }
}

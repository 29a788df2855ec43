/*
 * Builds ActivitySettings instances for Dagger and fills in their injected fields. attach has to
 * run first, getting from the Linker the ServiceProxy binding and the members-only binding of
 * ActivityBase. getDependencies reports both for members injection. get and injectMembers then set
 * serviceProxy and pass the same object on to the ActivityBase binding for the superclass fields.
 */
package com.velreria.beritaselebritis.mvc.view.component.activity;

import com.velreria.beritaselebritis.mvc.model.proxy.ServiceProxy;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ActivitySettings$$InjectAdapter extends Binding<ActivitySettings> implements MembersInjector<ActivitySettings>, Provider<ActivitySettings> {
    private Binding<ServiceProxy> serviceProxyBinding;
    private Binding<ActivityBase> activityBaseBinding;
    
    public ActivitySettings$$InjectAdapter() {
        // The first key gives whole instances and the "members/" key gives field injection into
        // existing ones; false makes get return a new object on each call.
        super("com.velreria.beritaselebritis.mvc.view.component.activity.ActivitySettings", "members/com.velreria.beritaselebritis.mvc.view.component.activity.ActivitySettings", false, ActivitySettings.class);
    }
    
    @Override
    public void attach(Linker linker) {
        serviceProxyBinding = (Binding<ServiceProxy>) linker.requestBinding("com.velreria.beritaselebritis.mvc.model.proxy.ServiceProxy", ActivitySettings.class, getClass().getClassLoader());
        // Only ActivityBase's members key is needed, since the superclass part of this object just
        // has its fields filled and is never built on its own.
        activityBaseBinding = (Binding<ActivityBase>) linker.requestBinding("members/com.velreria.beritaselebritis.mvc.view.component.activity.ActivityBase", ActivitySettings.class, getClass().getClassLoader(), false, true);
    }
    
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(serviceProxyBinding);
        injectMembersBindings.add(activityBaseBinding);
    }
    
    @Override
    public ActivitySettings get() {
        // Built with the no-argument constructor; every dependency comes through injectMembers.
        ActivitySettings result = new ActivitySettings();
        injectMembers(result);
        return result;
    }
    
    @Override
    public void injectMembers(ActivitySettings object) {
        // A direct field write, so serviceProxy must be reachable from this package; superclass
        // fields follow.
        object.serviceProxy = serviceProxyBinding.get();
        activityBaseBinding.injectMembers(object);
    }
}

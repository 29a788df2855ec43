/*
 * Builds ActivityFeatureApp instances for Dagger and fills in their injected fields. attach must
 * run first: it asks the Linker for the ServiceProxy binding and for the members-only binding of
 * ActivityBase. getDependencies reports both as members-injection dependencies. get and
 * injectMembers then use them: serviceProxy is set from its binding, and the same object is handed
 * to the ActivityBase binding so the superclass fields are filled as well.
 */
package com.velreria.beritaselebritis.mvc.view.component.activity;

import com.velreria.beritaselebritis.mvc.model.proxy.ServiceProxy;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ActivityFeatureApp$$InjectAdapter extends Binding<ActivityFeatureApp> implements MembersInjector<ActivityFeatureApp>, Provider<ActivityFeatureApp> {
    private Binding<ServiceProxy> serviceProxyBinding;
    private Binding<ActivityBase> activityBaseBinding;
    
    public ActivityFeatureApp$$InjectAdapter() {
        // The plain key is what callers ask for to get an instance, and the "members/" key is for
        // injecting fields into an existing one; false means each get returns a new instance
        // rather than a shared one.
        super("com.velreria.beritaselebritis.mvc.view.component.activity.ActivityFeatureApp", "members/com.velreria.beritaselebritis.mvc.view.component.activity.ActivityFeatureApp", false, ActivityFeatureApp.class);
    }
    
    @Override
    public void attach(Linker linker) {
        serviceProxyBinding = (Binding<ServiceProxy>) linker.requestBinding("com.velreria.beritaselebritis.mvc.model.proxy.ServiceProxy", ActivityFeatureApp.class, getClass().getClassLoader());
        // Only the members-injection key of ActivityBase is requested, because the superclass is
        // never constructed here, only its fields are filled on this object.
        activityBaseBinding = (Binding<ActivityBase>) linker.requestBinding("members/com.velreria.beritaselebritis.mvc.view.component.activity.ActivityBase", ActivityFeatureApp.class, getClass().getClassLoader(), false, true);
    }
    
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(serviceProxyBinding);
        injectMembersBindings.add(activityBaseBinding);
    }
    
    @Override
    public ActivityFeatureApp get() {
        // There is no constructor injection: the no-argument constructor runs first, and all
        // dependencies arrive through injectMembers afterwards.
        ActivityFeatureApp result = new ActivityFeatureApp();
        injectMembers(result);
        return result;
    }
    
    @Override
    public void injectMembers(ActivityFeatureApp object) {
        // Assigns the field directly, which is why serviceProxy on the activity cannot be private;
        // superclass members are injected after it.
        object.serviceProxy = serviceProxyBinding.get();
        activityBaseBinding.injectMembers(object);
    }
}

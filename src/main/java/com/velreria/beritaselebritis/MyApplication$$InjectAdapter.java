/*
 * Lets the object graph both create MyApplication and fill its @Inject fields. attach resolves the
 * ApplicationFacade and UserProfileProxy bindings, getDependencies reports them as field
 * injections, and injectMembers copies the values from those bindings into the object.
 */
package com.velreria.beritaselebritis;

import com.velreria.beritaselebritis.mvc.model.proxy.UserProfileProxy;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class MyApplication$$InjectAdapter extends Binding<MyApplication>
        implements MembersInjector<MyApplication>, Provider<MyApplication> {
    private Binding<ApplicationFacade> applicationFacade;
    private Binding<UserProfileProxy> userProfile;

    public MyApplication$$InjectAdapter() {
        // The arguments are the provide key, the members key, false for no singleton scope, and
        // the class that asked for the binding.
        super("com.velreria.beritaselebritis.MyApplication", "members/com.velreria.beritaselebritis.MyApplication", false, MyApplication.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        applicationFacade = (Binding<ApplicationFacade>) linker.requestBinding("com.velreria.beritaselebritis.ApplicationFacade", MyApplication.class, getClass().getClassLoader());
        userProfile = (Binding<UserProfileProxy>) linker.requestBinding("com.velreria.beritaselebritis.mvc.model.proxy.UserProfileProxy", MyApplication.class, getClass().getClassLoader());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        // Both go into injectMembersBindings because they fill fields, not constructor arguments.
        injectMembersBindings.add(applicationFacade);
        injectMembersBindings.add(userProfile);
    }

    @Override
    public MyApplication get() {
        // Builds the object with the no-argument constructor, then fills its fields. Calling get
        // before attach would fail in injectMembers.
        MyApplication result = new MyApplication();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(MyApplication object) {
        // The fields are set in declaration order. Each get returns the graph's singleton
        // instance.
        object.applicationFacade = applicationFacade.get();
        object.userProfile = userProfile.get();
    }
}

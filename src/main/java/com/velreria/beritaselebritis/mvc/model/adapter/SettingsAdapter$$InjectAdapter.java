/*
 * Registers SettingsAdapter with the Dagger 1 object graph, both as a provider that builds new
 * instances and as a members injector for existing ones. attach asks the Linker for the Context
 * binding, the UserProfileProxy binding and the DataAdapter members binding. getDependencies
 * reports all three as members-injection dependencies. injectMembers fills the two fields and then
 * hands the object to the superclass injector. attach must run before get or injectMembers,
 * because the binding fields stay null until it does.
 */
package com.velreria.beritaselebritis.mvc.model.adapter;

import android.content.Context;

import com.velreria.beritaselebritis.mvc.model.proxy.UserProfileProxy;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * This code is generated using dagger-compiler.  Do not modify by hand.
 */
public final class SettingsAdapter$$InjectAdapter extends Binding<SettingsAdapter> implements MembersInjector<SettingsAdapter>, Provider<SettingsAdapter> {
  private Binding<Context> contextBinding;
  private Binding<UserProfileProxy> userProfileProxyBinding;
  private Binding<DataAdapter> supertype;

  public SettingsAdapter$$InjectAdapter() {
    // The first key lets callers request a SettingsAdapter directly, and the "members/" key serves
    // injection into an instance that already exists; false marks the binding as not a singleton.
    super("com.velreria.beritaselebritis.mvc.model.adapter.SettingsAdapter", "members/com.velreria.beritaselebritis.mvc.model.adapter.SettingsAdapter", false, SettingsAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", SettingsAdapter.class, getClass().getClassLoader());
    userProfileProxyBinding = (Binding<UserProfileProxy>) linker.requestBinding("com.velreria.beritaselebritis.mvc.model.proxy.UserProfileProxy", SettingsAdapter.class, getClass().getClassLoader());
    // The superclass is requested by its members key, so the inherited @Inject fields can be
    // filled through the same graph.
    supertype = (Binding<DataAdapter>) linker.requestBinding("members/com.velreria.beritaselebritis.mvc.model.adapter.DataAdapter", SettingsAdapter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(contextBinding);
    injectMembersBindings.add(userProfileProxyBinding);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SettingsAdapter get() {
    // The SettingsAdapter constructor already calls Injector.inject and populateItems, so the
    // fields are set during construction and then assigned again by injectMembers below.
    SettingsAdapter result = new SettingsAdapter();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SettingsAdapter object) {
    object.context = contextBinding.get();
    object.userProfileProxy = userProfileProxyBinding.get();
    // The subclass fields are assigned first, then the inherited ones.
    supertype.injectMembers(object);
  }

}

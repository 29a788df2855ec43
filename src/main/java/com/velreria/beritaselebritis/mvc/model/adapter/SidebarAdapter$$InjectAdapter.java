/*
 * Members injector for SidebarAdapter. attach looks up the Context binding and the DataAdapter
 * members binding, and getDependencies reports both. injectMembers sets context and then hands the
 * object to the superclass injector. The class implements no Provider, so it fills instances
 * created elsewhere and does not construct them.
 */
package com.velreria.beritaselebritis.mvc.model.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * This code is generated using dagger-compiler.  Do not modify by hand.
 */
public final class SidebarAdapter$$InjectAdapter extends Binding<SidebarAdapter> implements MembersInjector<SidebarAdapter> {
  private Binding<Context> contextBinding;
  private Binding<DataAdapter> supertype;

  public SidebarAdapter$$InjectAdapter() {
    // The provide key is null because the graph cannot build this class; its only constructor
    // takes the list of entities.
    super(null, "members/com.velreria.beritaselebritis.mvc.model.adapter.SidebarAdapter", false, SidebarAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", SidebarAdapter.class, getClass().getClassLoader());
    supertype = (Binding<DataAdapter>) linker.requestBinding("members/com.velreria.beritaselebritis.mvc.model.adapter.DataAdapter", SidebarAdapter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(contextBinding);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(SidebarAdapter object) {
    object.context = contextBinding.get();
    supertype.injectMembers(object);
  }

}

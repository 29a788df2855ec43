/*
 * Lets the Dagger injector create and fill a FeatureAdapter. attach must run before get,
 * injectMembers or newInstance, because injectFields reads the bindings it stores. get returns a
 * fresh adapter on each call since the singleton flag is false. Injection sets the Context and the
 * image loader proxy, then passes the object to the DataAdapter members binding for the
 * superclass's fields.
 */
package com.velreria.beritaselebritis.mvc.model.adapter;

import android.content.Context;

import com.velreria.beritaselebritis.mvc.model.proxy.ImageLoaderProxy;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class FeatureAdapter$$InjectAdapter extends Binding<FeatureAdapter> implements MembersInjector<FeatureAdapter>, Provider<FeatureAdapter> {
  private Binding<Context> contextBinding;
  private Binding<ImageLoaderProxy> imageLoaderProxyBinding;
  private Binding<DataAdapter> dataAdapterBinding;

  @Override
  public FeatureAdapter get() {
    return newInstance();
  }

  @Override
  public void injectMembers(FeatureAdapter object) {
    injectFields(object);
  }

  public FeatureAdapter$$InjectAdapter() {
    super("com.velreria.beritaselebritis.mvc.model.adapter.FeatureAdapter", "members/com.velreria.beritaselebritis.mvc.model.adapter.FeatureAdapter", false, FeatureAdapter.class);
  }

  /**
   * Link the bindings corresponding with all dependencies.
   */
  @Override
  public void attach(Linker linker) {
    contextBinding = (Binding<Context>)linker.requestBinding("android.content.Context", FeatureAdapter.class, getClass().getClassLoader());
    imageLoaderProxyBinding = (Binding<ImageLoaderProxy>)linker.requestBinding("com.velreria.beritaselebritis.mvc.model.proxy.ImageLoaderProxy", FeatureAdapter.class, getClass().getClassLoader());
    // The "members/" key injects DataAdapter's own fields instead of providing a DataAdapter. The
    // false flag accepts a superclass without injectable fields.
    dataAdapterBinding = (Binding<DataAdapter>)linker.requestBinding("members/com.velreria.beritaselebritis.mvc.model.adapter.DataAdapter", FeatureAdapter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(contextBinding);
    injectMembersBindings.add(imageLoaderProxyBinding);
    // Everything is listed as a member dependency because the adapter is created with new and
    // injected through fields only.
    injectMembersBindings.add(dataAdapterBinding);
  }

  /**
   * Creates a new instance and injects its fields.
   */
  public FeatureAdapter newInstance() {
    FeatureAdapter result = new FeatureAdapter();
    injectFields(result);
    return result;
  }

  public void injectFields(FeatureAdapter object) {
    object.context = contextBinding.get();
    object.imageLoaderProxy = imageLoaderProxyBinding.get();
    dataAdapterBinding.injectMembers(object);
  }
}

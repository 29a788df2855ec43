/*
 * Lets the Dagger injector create and fill a ContentAdapter. attach must run before get,
 * injectMembers or newInstance, since injectFields reads the binding fields it sets. get returns a
 * new adapter on each call because the singleton flag is false. Injection sets the image loader
 * proxy and the user profile proxy, then hands the same object to the DataAdapter members binding
 * so the superclass's fields are handled too.
 */
package com.velreria.beritaselebritis.mvc.model.adapter;

import com.velreria.beritaselebritis.mvc.model.proxy.ImageLoaderProxy;
import com.velreria.beritaselebritis.mvc.model.proxy.UserProfileProxy;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ContentAdapter$$InjectAdapter extends Binding<ContentAdapter> implements MembersInjector<ContentAdapter>, Provider<ContentAdapter> {
  private Binding<ImageLoaderProxy> imageLoaderProxyBinding;
  private Binding<UserProfileProxy> userProfileProxyBinding;
  private Binding<DataAdapter> dataAdapterBinding;

  @Override
  public ContentAdapter get() {
    return newInstance();
  }

  @Override
  public void injectMembers(ContentAdapter object) {
    injectFields(object);
  }

  public ContentAdapter$$InjectAdapter() {
    super("com.velreria.beritaselebritis.mvc.model.adapter.ContentAdapter", "members/com.velreria.beritaselebritis.mvc.model.adapter.ContentAdapter", false, ContentAdapter.class);
  }

  /**
   * Link the bindings corresponding with all dependencies.
   */
  @Override
  public void attach(Linker linker) {
    imageLoaderProxyBinding = (Binding<ImageLoaderProxy>)linker.requestBinding("com.velreria.beritaselebritis.mvc.model.proxy.ImageLoaderProxy", ContentAdapter.class, getClass().getClassLoader());
    userProfileProxyBinding = (Binding<UserProfileProxy>)linker.requestBinding("com.velreria.beritaselebritis.mvc.model.proxy.UserProfileProxy", ContentAdapter.class, getClass().getClassLoader());
    // The "members/" key requests field injection for the DataAdapter superclass rather than a
    // provider of DataAdapter. The false flag accepts a superclass with no injectable fields.
    dataAdapterBinding = (Binding<DataAdapter>)linker.requestBinding("members/com.velreria.beritaselebritis.mvc.model.adapter.DataAdapter", ContentAdapter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(imageLoaderProxyBinding);
    injectMembersBindings.add(userProfileProxyBinding);
    // All three are member dependencies, because ContentAdapter is built with its no-argument
    // constructor and receives everything through fields.
    injectMembersBindings.add(dataAdapterBinding);
  }

  /**
   * Creates a new instance and injects its fields.
   */
  public ContentAdapter newInstance() {
    ContentAdapter result = new ContentAdapter();
    injectFields(result);
    return result;
  }

  public void injectFields(ContentAdapter object) {
    // Each get() asks the proxy bindings for their current instance.
    object.imageLoaderProxy = imageLoaderProxyBinding.get();
    object.userProfileProxy = userProfileProxyBinding.get();
    dataAdapterBinding.injectMembers(object);
  }
}

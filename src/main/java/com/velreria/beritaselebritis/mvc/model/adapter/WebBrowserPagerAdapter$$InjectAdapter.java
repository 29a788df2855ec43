/*
 * Binding for WebBrowserPagerAdapter that creates instances through get and fills existing ones
 * through injectMembers. attach requests the ServiceProxy binding, the CommonHelper binding and
 * the DataPagerAdapter members binding from the Linker. getDependencies lists all three as
 * members-injection dependencies. injectMembers assigns the two fields and then defers to the
 * superclass injector. The bindings must be attached before get or injectMembers dereferences
 * them.
 */
package com.velreria.beritaselebritis.mvc.model.adapter;

import com.velreria.beritaselebritis.mvc.model.helper.CommonHelper;
import com.velreria.beritaselebritis.mvc.model.proxy.ServiceProxy;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * This code is generated using dagger-compiler.  Do not modify by hand.
 */
public final class WebBrowserPagerAdapter$$InjectAdapter extends Binding<WebBrowserPagerAdapter> implements MembersInjector<WebBrowserPagerAdapter>, Provider<WebBrowserPagerAdapter> {
  private Binding<ServiceProxy> serviceProxyBinding;
  private Binding<CommonHelper> commonHelperBinding;
  private Binding<DataPagerAdapter> supertype;

  public WebBrowserPagerAdapter$$InjectAdapter() {
    // Both the direct key and the "members/" key are registered, and false marks instances as not
    // shared.
    super("com.velreria.beritaselebritis.mvc.model.adapter.WebBrowserPagerAdapter", "members/com.velreria.beritaselebritis.mvc.model.adapter.WebBrowserPagerAdapter", false, WebBrowserPagerAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    serviceProxyBinding = (Binding<ServiceProxy>) linker.requestBinding("com.velreria.beritaselebritis.mvc.model.proxy.ServiceProxy", WebBrowserPagerAdapter.class, getClass().getClassLoader());
    commonHelperBinding = (Binding<CommonHelper>) linker.requestBinding("com.velreria.beritaselebritis.mvc.model.helper.CommonHelper", WebBrowserPagerAdapter.class, getClass().getClassLoader());
    // The superclass members binding fills any @Inject fields declared on DataPagerAdapter.
    supertype = (Binding<DataPagerAdapter>) linker.requestBinding("members/com.velreria.beritaselebritis.mvc.model.adapter.DataPagerAdapter", WebBrowserPagerAdapter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(serviceProxyBinding);
    injectMembersBindings.add(commonHelperBinding);
    injectMembersBindings.add(supertype);
  }

  @Override
  public WebBrowserPagerAdapter get() {
    // The constructor itself calls Injector.inject, so the fields are set during construction and
    // again by injectMembers below.
    WebBrowserPagerAdapter result = new WebBrowserPagerAdapter();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(WebBrowserPagerAdapter object) {
    object.serviceProxy = serviceProxyBinding.get();
    object.commonHelper = commonHelperBinding.get();
    // Subclass fields are assigned before the superclass ones.
    supertype.injectMembers(object);
  }

}

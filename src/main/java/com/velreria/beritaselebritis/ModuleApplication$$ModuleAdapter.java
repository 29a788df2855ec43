/*
 * Describes ModuleApplication to the object graph at runtime. It mirrors the module annotation's
 * injects list, includes, completeness and library flags, creates the module instance, and
 * registers one provides adapter per provider method. The graph first calls newModule (or is
 * handed a module), then passes that instance to getBindings. Each adapter keeps a reference to
 * the same module, so all eleven bindings delegate to one ModuleApplication object.
 */
package com.velreria.beritaselebritis;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

@SuppressWarnings("unchecked")
public final class ModuleApplication$$ModuleAdapter extends ModuleAdapter<ModuleApplication> {
  /**
   * Each entry is a members-injection key, marked by the members/ prefix, for a class listed in
   * the module's injects. There are 22 entries, one per injects class, and the graph treats them
   * as entry points it may be asked to inject.
   */
  private static final String[] INJECTS = { "members/com.velreria.beritaselebritis.MyApplication", "members/com.velreria.beritaselebritis.ApplicationFacade", "members/com.velreria.beritaselebritis.mvc.controller.command.StartupCommand", "members/com.velreria.beritaselebritis.mvc.view.component.activity.ActivityMain", "members/com.velreria.beritaselebritis.mvc.view.component.activity.ActivityWebPager", "members/com.velreria.beritaselebritis.mvc.view.component.activity.ActivitySubscribe", "members/com.velreria.beritaselebritis.mvc.view.component.activity.ActivityFeatureApp", "members/com.velreria.beritaselebritis.mvc.view.component.activity.ActivitySettings", "members/com.velreria.beritaselebritis.mvc.model.helper.CommonHelper", "members/com.velreria.beritaselebritis.mvc.model.helper.DatabaseHelper", "members/com.velreria.beritaselebritis.mvc.model.proxy.UserProfileProxy", "members/com.velreria.beritaselebritis.mvc.model.proxy.ServiceProxy", "members/com.velreria.beritaselebritis.mvc.model.proxy.SidebarProxy", "members/com.velreria.beritaselebritis.mvc.model.proxy.ContentProxy", "members/com.velreria.beritaselebritis.mvc.model.proxy.AnalyticsProxy", "members/com.velreria.beritaselebritis.mvc.model.proxy.ImageLoaderProxy", "members/com.velreria.beritaselebritis.mvc.model.proxy.ParserProxy", "members/com.velreria.beritaselebritis.mvc.model.adapter.SidebarAdapter", "members/com.velreria.beritaselebritis.mvc.model.adapter.ContentAdapter", "members/com.velreria.beritaselebritis.mvc.model.adapter.WebBrowserPagerAdapter", "members/com.velreria.beritaselebritis.mvc.model.adapter.FeatureAdapter", "members/com.velreria.beritaselebritis.mvc.model.adapter.SettingsAdapter", };
  /**
   * Empty: the module requests no static field injection.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * Empty: the module pulls in no other modules, so any binding it lacks, such as Context, must
   * come from a module that sits beside it in the graph.
   */
  private static final Class<?>[] INCLUDES = { };

  public ModuleApplication$$ModuleAdapter() {
    // The arguments are the module class, the entry points, the static injections, false for
    // overrides, the includes, false for complete and true for library. The last two match
    // complete = false and library = true on the annotation.
    super(ModuleApplication.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public ModuleApplication newModule() {
    return new ModuleApplication();
  }

  @Override
  public void getBindings(BindingsGroup map, ModuleApplication module) {
    map.contributeProvidesBinding("com.squareup.otto.Bus", new ModuleApplication$$ModuleAdapter$ProvideOttoBusProvidesAdapter(module));
    map.contributeProvidesBinding("com.velreria.beritaselebritis.ApplicationFacade", new ModuleApplication$$ModuleAdapter$ProvideApplicationFacadeProvidesAdapter(module));
    map.contributeProvidesBinding("com.velreria.beritaselebritis.mvc.model.helper.CommonHelper", new ModuleApplication$$ModuleAdapter$ProvideCommonHelperProvidesAdapter(module));
    map.contributeProvidesBinding("com.velreria.beritaselebritis.mvc.model.proxy.UserProfileProxy", new ModuleApplication$$ModuleAdapter$ProvideUserProfileProxyProvidesAdapter(module));
    map.contributeProvidesBinding("com.velreria.beritaselebritis.mvc.model.proxy.ServiceProxy", new ModuleApplication$$ModuleAdapter$ProvideServiceProxyProvidesAdapter(module));
    // SidebarProxy is keyed by its type but supplied by the adapter for provideCategoryProxy.
    map.contributeProvidesBinding("com.velreria.beritaselebritis.mvc.model.proxy.SidebarProxy", new ModuleApplication$$ModuleAdapter$ProvideCategoryProxyProvidesAdapter(module));
    map.contributeProvidesBinding("com.velreria.beritaselebritis.mvc.model.proxy.ContentProxy", new ModuleApplication$$ModuleAdapter$ProvideContentProxyProvidesAdapter(module));
    map.contributeProvidesBinding("com.velreria.beritaselebritis.mvc.model.proxy.AnalyticsProxy", new ModuleApplication$$ModuleAdapter$ProvideAnalyticsProxyProvidesAdapter(module));
    map.contributeProvidesBinding("com.velreria.beritaselebritis.mvc.model.proxy.ImageLoaderProxy", new ModuleApplication$$ModuleAdapter$ProvideImageLoaderProxyProvidesAdapter(module));
    map.contributeProvidesBinding("com.velreria.beritaselebritis.mvc.model.proxy.ParserProxy", new ModuleApplication$$ModuleAdapter$ProvideParserProxyProvidesAdapter(module));
    map.contributeProvidesBinding("com.velreria.beritaselebritis.mvc.model.helper.DatabaseHelper", new ModuleApplication$$ModuleAdapter$ProvideDatabaseHelperProvidesAdapter(module));
  }
}

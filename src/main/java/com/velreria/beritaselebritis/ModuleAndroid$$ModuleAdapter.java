/*
 * Registers ModuleAndroid with Dagger 1 at runtime. newModule creates the module instance, and
 * getBindings wraps each of its provider methods in a binding object keyed by the provided type's
 * fully qualified name. Every binding shares the same module instance. Only the Context binding
 * has no dependency, and the other nine link to it through their attach methods.
 */
package com.velreria.beritaselebritis;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class ModuleAndroid$$ModuleAdapter extends ModuleAdapter<ModuleAndroid> {
  private static final Class<?>[] INCLUDES = new Class<?>[0];
  private static final String[] INJECTS = new String[0];
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[0];
  public ModuleAndroid$$ModuleAdapter() {
    // The three empty arrays declare no entry-point types, no static injections and no included
    // modules. complete=false lets bindings depend on keys this module need not supply itself.
    // library=true stops Dagger from reporting bindings that nothing injects.
    super(ModuleAndroid.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public ModuleAndroid newModule() {
    return new ModuleAndroid();
  }

  @Override
  public void getBindings(BindingsGroup map, ModuleAndroid module) {
    // Each key string must equal the key that the adapter passes to its own superclass and that
    // dependents request. For example, the other nine adapters ask for android.content.Context and
    // resolve to this entry.
    map.contributeProvidesBinding("android.content.Context", new ModuleAndroid$$ModuleAdapter$ProvideAppContextProvidesAdapter(module));
    map.contributeProvidesBinding("android.content.SharedPreferences", new ModuleAndroid$$ModuleAdapter$ProvideDefaultSharedPreferencesProvidesAdapter(module));
    map.contributeProvidesBinding("android.content.pm.PackageInfo", new ModuleAndroid$$ModuleAdapter$ProvidePackageInfoProvidesAdapter(module));
    map.contributeProvidesBinding("android.telephony.TelephonyManager", new ModuleAndroid$$ModuleAdapter$ProvideTelephonyManagerProvidesAdapter(module));
    map.contributeProvidesBinding("android.view.inputmethod.InputMethodManager", new ModuleAndroid$$ModuleAdapter$ProvideInputMethodManagerProvidesAdapter(module));
    map.contributeProvidesBinding("android.content.pm.ApplicationInfo", new ModuleAndroid$$ModuleAdapter$ProvideApplicationInfoProvidesAdapter(module));
    map.contributeProvidesBinding("android.accounts.AccountManager", new ModuleAndroid$$ModuleAdapter$ProvideAccountManagerProvidesAdapter(module));
    map.contributeProvidesBinding("java.lang.ClassLoader", new ModuleAndroid$$ModuleAdapter$ProvideClassLoaderProvidesAdapter(module));
    map.contributeProvidesBinding("android.app.NotificationManager", new ModuleAndroid$$ModuleAdapter$ProvideNotificationManagerProvidesAdapter(module));
    map.contributeProvidesBinding("android.net.ConnectivityManager", new ModuleAndroid$$ModuleAdapter$ProvideConnectivityManagerProvidesAdapter(module));
  }
}

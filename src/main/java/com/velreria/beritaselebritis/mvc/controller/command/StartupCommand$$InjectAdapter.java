/*
 * Lets the Dagger injector create and fill a StartupCommand. attach must run first: it looks up
 * bindings for CommonHelper, Context and the members of SimpleCommand. get, injectMembers and
 * newInstance all reach injectFields, which reads those binding fields. get builds a new command
 * on every call, because the singleton flag passed to super is false. injectFields sets the two
 * fields, then passes the same object to the SimpleCommand members binding for that class's own
 * fields.
 */
package com.velreria.beritaselebritis.mvc.controller.command;

import android.content.Context;

import com.velreria.beritaselebritis.mvc.model.helper.CommonHelper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import org.puremvc.java.multicore.patterns.command.SimpleCommand;

public final class StartupCommand$$InjectAdapter extends Binding<StartupCommand> implements MembersInjector<StartupCommand>, Provider<StartupCommand> {
  private Binding<CommonHelper> commonHelperBinding;
  private Binding<Context> contextBinding;
  private Binding<SimpleCommand> simpleCommandBinding;

  @Override
  public StartupCommand get() {
    return newInstance();
  }

  @Override
  public void injectMembers(StartupCommand object) {
    injectFields(object);
  }

  public StartupCommand$$InjectAdapter() {
    super("com.velreria.beritaselebritis.mvc.controller.command.StartupCommand", "members/com.velreria.beritaselebritis.mvc.controller.command.StartupCommand", false, StartupCommand.class);
  }

  /**
   * Link the bindings corresponding with all dependencies.
   */
  @Override
  public void attach(Linker linker) {
    commonHelperBinding = (Binding<CommonHelper>)linker.requestBinding("com.velreria.beritaselebritis.mvc.model.helper.CommonHelper", StartupCommand.class, getClass().getClassLoader());
    contextBinding = (Binding<Context>)linker.requestBinding("android.content.Context", StartupCommand.class, getClass().getClassLoader());
    // The "members/" key asks for the binding that injects SimpleCommand's fields, not one that
    // provides a SimpleCommand. The false flag lets linking succeed even if SimpleCommand has no
    // injectable fields.
    simpleCommandBinding = (Binding<SimpleCommand>)linker.requestBinding("members/org.puremvc.java.multicore.patterns.command.SimpleCommand", StartupCommand.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three bindings go into the members set and none into the get set, because StartupCommand
    // is built with its no-argument constructor and only its fields are injected.
    injectMembersBindings.add(commonHelperBinding);
    injectMembersBindings.add(contextBinding);
    injectMembersBindings.add(simpleCommandBinding);
  }

  /**
   * Creates a new instance and injects its fields.
   */
  public StartupCommand newInstance() {
    StartupCommand result = new StartupCommand();
    injectFields(result);
    return result;
  }

  public void injectFields(StartupCommand object) {
    object.commonHelper = commonHelperBinding.get();
    object.context = contextBinding.get();
    simpleCommandBinding.injectMembers(object);
  }
}

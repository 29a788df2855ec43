/*
 * Sets up the application's PureMVC core. Building the facade first drops any core registered
 * under NAME. startup then maps the STARTUP notification to StartupCommand and sends it, so the
 * command runs on each call.
 */
package com.velreria.beritaselebritis;

import com.velreria.beritaselebritis.mvc.controller.command.StartupCommand;

import org.puremvc.java.multicore.patterns.facade.Facade;

/**
 * PureMVC facade of the application. A new facade replaces the core of an earlier one.
 */
public class ApplicationFacade extends Facade {

    public static final String NAME = "ApplicationFacade";
    public static final String STARTUP = "startup";

    public ApplicationFacade() {
        super(newCore());
    }

    /**
     * Static because it runs inside the super() argument, before the new facade registers itself
     * under NAME. It removes any earlier core kept under that key, so the new facade does not
     * share it.
     */
    private static String newCore() {
        removeCore(NAME);
        return NAME;
    }

    /**
     * Registers StartupCommand and runs it.
     */
    public void startup() {
        registerCommand(STARTUP, new StartupCommand());
        sendNotification(STARTUP);
    }
}

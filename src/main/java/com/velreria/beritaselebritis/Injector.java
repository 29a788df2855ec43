/*
 * Keeps one static Dagger graph for the whole app. init must be called with the root module before
 * any inject, because inject uses the graph that init stores; init then fills the given target's
 * fields at once.
 */
package com.velreria.beritaselebritis;

import dagger.ObjectGraph;

/**
 * Holds the one Dagger object graph of the application; init builds it, inject fills the @Inject
 * fields of any class the modules list.
 */
public class Injector {

    private static ObjectGraph objectGraph;

    public static void init(Object module, Object target) {
        objectGraph = ObjectGraph.create(module);
        inject(target);
    }

    public static void inject(Object target) {
        objectGraph.inject(target);
    }
}

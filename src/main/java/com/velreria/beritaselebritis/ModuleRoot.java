package com.velreria.beritaselebritis;

/**
 * Root module of the graph: includes the Android system bindings and the application bindings.
 */
@dagger.Module(
        includes = {
                ModuleAndroid.class,
                ModuleApplication.class
        },
        complete = false,
        library = true)
public class ModuleRoot {
}

/*
 * Passes the logging flag straight to Universal Image Loader's BaseImageDecoder and adds nothing
 * else.
 */
package com.velreria.beritaselebritis.util;

import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;

/**
 * The image loader's decoder, with its logging switched by loggingEnabled.
 */
public class NutraBaseImageDecoder extends BaseImageDecoder {

    public NutraBaseImageDecoder(boolean loggingEnabled) {
        super(loggingEnabled);
    }
}

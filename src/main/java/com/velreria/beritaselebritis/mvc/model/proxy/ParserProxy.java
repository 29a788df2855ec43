/*
 * Turns JSON text from the server into lists of entities with one shared Gson, which reads date
 * fields in the year-month-day hour:minute:second pattern.
 */
package com.velreria.beritaselebritis.mvc.model.proxy;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.velreria.beritaselebritis.mvc.model.common.VersionEntity;
import com.velreria.beritaselebritis.mvc.model.entity.ContentEntity;

import java.util.ArrayList;

import org.puremvc.java.multicore.patterns.proxy.Proxy;

/**
 * PureMVC proxy turning the server's JSON into entities. Malformed JSON throws
 * JsonSyntaxException.
 */
public class ParserProxy extends Proxy {
    protected Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

    public ParserProxy() {
        super("ParserProxy");
    }

    public ArrayList<VersionEntity> parseVersions(String json) {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // VersionEntity objects rather than untyped maps.
        return gson.fromJson(json, new TypeToken<ArrayList<VersionEntity>>() {}.getType());
    }

    public ArrayList<ContentEntity> parseContents(String json) {
        return gson.fromJson(json, new TypeToken<ArrayList<ContentEntity>>() {}.getType());
    }
}

/*
 * Wraps a named notification whose body arrives as a JSON string, which Gson parses into a
 * string-to-string map at construction.
 */
package com.velreria.beritaselebritis.mvc.model.common;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

public class NotificationEntity {

    public String name;
    public Map<String, String> body;

    public NotificationEntity(String name, String value) {
        this.name = name;

        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic Map<String, String> type, which
        // erasure would otherwise lose.
        Type type = new TypeToken<Map<String, String>>(){}.getType();
        this.body = gson.fromJson(value, type);
    }

}

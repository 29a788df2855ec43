/*
 * Holds one row of a settings screen: an id, a type code from the TYPE_ constants, a display title
 * and subtitle, and a string value.
 */
package com.velreria.beritaselebritis.mvc.model.common;

public class SettingsEntity {

    /**
     * Type codes run from 1 to 5, and the constructor does not check that type is one of them.
     */
    public static final int TYPE_CATEGORY = 1;
    public static final int TYPE_BUTTON = 2;
    public static final int TYPE_MENU = 3;
    public static final int TYPE_CHECKBOX = 4;
    public static final int TYPE_SELECT = 5;

    public int id;
    public int type;
    public String title;
    public String subtitle;
    public String value;

    public SettingsEntity(int id, int type, String title, String subtitle, String value) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
    }
}

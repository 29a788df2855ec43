/*
 * Maps one sidebar entry in the OrmLite "sidebar" table. The type column marks the entry as a
 * category or an item. The FIELD_ constants name columns for queries and must match the field
 * names below, because OrmLite derives column names from those fields.
 */
package com.velreria.beritaselebritis.mvc.model.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "sidebar")
public class SidebarEntity {

    /**
     * These are the allowed values of the type column, and nothing here rejects any other number.
     */
    public static final int TYPE_CATEGORY = 1;
    public static final int TYPE_ITEM = 2;

    public static final String FIELD_UUID = "uuid";
    public static final String FIELD_IS_ACTIVE = "isActive";
    public static final String FIELD_ORDER = "order";
    public static final String FIELD_COUNTER = "counter";
    public static final String FIELD_TYPE = "type";

    @DatabaseField(generatedId = true)
    public long id;

    @DatabaseField(index = true)
    public String uuid;

    @DatabaseField
    public String title;

    @DatabaseField
    public String url;

    @DatabaseField(index = true)
    public int type;

    @DatabaseField
    public int counter;

    @DatabaseField
    public String icon;

    @DatabaseField
    public int order;

    /**
     * This is a Boolean object rather than a boolean, so the column can also hold null besides
     * true and false.
     */
    @DatabaseField
    public Boolean isActive;

    @DatabaseField
    public int contentCounter;

}

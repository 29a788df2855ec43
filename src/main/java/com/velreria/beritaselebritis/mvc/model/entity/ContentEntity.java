/*
 * Maps one article row in the OrmLite "content" table, tied to its category through uuidCategory
 * and marked as favorite or not. The FIELD_ constants hold column names for building queries.
 * Their text must match the field names, because OrmLite uses the field name as the column name
 * unless an annotation names it otherwise.
 */
package com.velreria.beritaselebritis.mvc.model.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

@DatabaseTable(tableName = "content")
public class ContentEntity {

    public static String FIELD_UUID_CATEGORY = "uuidCategory";
    public static String FIELD_TITLE = "title";
    public static String FIELD_FAVORITE = "favorite";
    public static String FIELD_CHECKSUM = "checksum";
    public static String FIELD_PUBLISH_DATE = "publishDate";

    /**
     * With generatedId, the database assigns this value on insert, so a new entity leaves it at 0
     * until it is saved.
     */
    @DatabaseField(generatedId = true)
    public long id;

    @DatabaseField(index = true)
    public String uuidCategory;

    @DatabaseField(index = true)
    public String title;

    @DatabaseField
    public String excerpt;

    @DatabaseField
    public String content;

    @DatabaseField
    public String url;

    @DatabaseField
    public String imageUrl;

    @DatabaseField
    public String imageUrlThumbnail;

    @DatabaseField(index = true)
    public boolean favorite;

    @DatabaseField
    public Date publishDate;

    @DatabaseField
    public String checksum;

}

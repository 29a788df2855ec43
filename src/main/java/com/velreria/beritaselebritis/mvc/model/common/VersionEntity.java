/*
 * Plain holder for one app's listing details, such as name, version, platform, rating, price and
 * store links, with no logic.
 */
package com.velreria.beritaselebritis.mvc.model.common;

public class VersionEntity {

    public String uuid;
    public String name;
    public String version;
    public String category;
    public String devicePlatform;
    public String description;
    public int rating;
    public String iconUrl;
    public float price;
    public String marketUrl;
    public String storeUrl;

}

/*
 * Holds the display name and image URL that brand entries expose through getters; CarBrand extends
 * it with a link.
 */
package com.elrara.apps.carfans.findcar.tab.data;

public class BrandBase {
    protected String imageUrl;
    protected String name;

    public BrandBase(String name, String imageUrl){
        this.name = name;
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }
}

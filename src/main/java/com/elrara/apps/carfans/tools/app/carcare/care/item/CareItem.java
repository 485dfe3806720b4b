/*
 * Serializable record of one care item, made of a numeric code, a display name and a date in
 * milliseconds. It is passed between screens inside intents.
 */
package com.elrara.apps.carfans.tools.app.carcare.care.item;

import java.io.Serializable;

public class CareItem implements Serializable {

    private int code;

    private String name;

    /**
     * -1 marks an item with no date yet. The listeners test date < 0 for this case, and the row
     * view treats any date that is not above 0 as unset.
     */
    private long date = -1;

    public CareItem(final int code, final String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public long getDate() {
        return date;
    }

    public void setDate(final long date) {
        this.date = date;
    }

    public void copyFrom(final CareItem item) {
        this.code = item.code;
        this.name = item.name;
        this.date = item.date;
    }

    @Override
    public boolean equals(final Object o) {
        final CareItem item = (CareItem) o;
        return (this.code == item.code && this.name.equals(item.name) && this.date == item.date);
    }

}

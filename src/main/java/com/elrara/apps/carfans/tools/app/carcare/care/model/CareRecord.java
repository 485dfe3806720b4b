/*
 * Holds the fields of a care entry as built by CareDraft.toRecord(), with getters and no setters;
 * the items list is stored by reference as passed in. equals decides whether two records describe
 * the same entry.
 */
package com.elrara.apps.carfans.tools.app.carcare.care.model;

import com.elrara.apps.carfans.tools.app.carcare.care.item.CareItem;

import java.io.Serializable;
import java.util.List;

public class CareRecord implements Serializable {

    private String name;
    private long startTime;
    private long endTime;
    private List<CareItem> items;
    private int count;
    private float ratio;

    public CareRecord(String name,
                      long startTime,
                      long endTime,
                      List<CareItem> items,
                      int count,
                      float ratio) {

        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
        this.items = items;
        this.count = count;
        this.ratio = ratio;
    }

    public String getName() {
        return name;
    }

    public long getStartTime(){
        return this.startTime;
    }

    public long getEndTime(){
        return this.endTime;
    }

    public List<CareItem> getItems(){
        return items;
    }

    public int getCount(){
        return this.count;
    }

    public float getRatio(){
        return ratio;
    }

    /**
     * Compares every field: name and items by equals, the times, count and ratio by ==, so ratios
     * must be exactly equal floats. Any object that is not a CareRecord, including null, gives
     * false.
     */
    @Override
    public boolean equals(Object o){
        boolean equal = false;

        if (o instanceof CareRecord){
            CareRecord record = (CareRecord) o;
            equal = record.name.equals(name)
                    && record.startTime == startTime
                    && record.endTime == endTime
                    && items.equals(record.items)
                    && record.count == count
                    && record.ratio == ratio;
        }

        return equal;
    }
}

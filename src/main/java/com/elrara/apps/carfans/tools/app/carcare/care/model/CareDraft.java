/*
 * Collects the fields of a care record one setter at a time and tells a CareDraftListener after
 * each set whether the draft is complete. A draft is complete when name is non-empty, both times,
 * count and ratio are positive and items is set; the defaults of -1 and null fail these tests, so
 * a new draft starts incomplete. toRecord() copies the current fields into a CareRecord without
 * checking completeness.
 */
package com.elrara.apps.carfans.tools.app.carcare.care.model;

import android.text.TextUtils;

import com.elrara.apps.carfans.tools.app.carcare.care.item.CareItem;

import java.io.Serializable;
import java.util.List;

public class CareDraft implements Serializable {

    private String name = "";
    private long startTime = -1L;
    private long endTime = -1L;
    private List<CareItem> items = null;
    private int count = -1;
    private float ratio = -1.0f;

    /**
     * Transient, so it is not serialized and is null after deserialization; setListener must run
     * before any setter, because each setter calls the listener.
     */
    private transient CareDraftListener listener;

    public void setName(String name){
        this.name = name;

        if (isValid()){
            listener.onValid();
        } else {
            listener.onInvalid();
        }
    }

    public String getName(){
        return this.name;
    }

    public void setStartTime(long startTime){
        this.startTime = startTime;

        if (isValid()){
            listener.onValid();
        } else {
            listener.onInvalid();
        }
    }

    public long getStartTime(){
        return this.startTime;
    }

    public void setEndTime(long endTime){
        this.endTime = endTime;

        if (isValid()){
            listener.onValid();
        } else {
            listener.onInvalid();
        }
    }

    public long getEndTime(){
        return this.endTime;
    }

    public void setItems(List<CareItem> items){
        this.items = items;

        if (isValid()){
            listener.onValid();
        } else {
            listener.onInvalid();
        }
    }

    public List<CareItem> getItems(){
        return this.items;
    }

    public void setCount(int count){
        this.count = count;

        if (isValid()){
            listener.onValid();
        } else {
            listener.onInvalid();
        }
    }

    public void setRatio(float ratio){
        this.ratio = ratio;

        if (isValid()){
            listener.onValid();
        } else {
            listener.onInvalid();
        }
    }

    public CareRecord toRecord(){
        return new CareRecord(name, startTime, endTime, items, count, ratio);
    }


    public void setListener(CareDraftListener listener){
        this.listener = listener;
    }

    /**
     * TextUtils.isEmpty rejects both null and an empty name; an empty items list still counts,
     * since only null is rejected.
     */
    private boolean isValid(){
        return !TextUtils.isEmpty(name)
                && startTime > 0
                && endTime > 0
                && items != null
                && count > 0
                && ratio > 0.0f;
    }

}

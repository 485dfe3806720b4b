/*
 * Strategy run with the car the user picked; subclasses decide what happens next.
 */
package com.elrara.apps.carfans.compare.action;

import android.app.Activity;

import com.elrara.apps.carfans.compare.entity.CarTypeEntity;

import java.io.Serializable;

public abstract class CarSelectAction implements Serializable {

    public abstract void apply(Activity host, CarTypeEntity entity);

}

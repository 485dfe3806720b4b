package com.elrara.apps.carfans.findcar.condition.panel;

import com.elrara.apps.carfans.findcar.condition.panel.data.ClassOption;
import com.elrara.apps.carfans.findcar.condition.panel.data.NationOption;
import com.elrara.apps.carfans.findcar.condition.panel.data.PriceOption;

/**
 * Holds one pick per panel; each field starts as a placeholder option rather than null, so the
 * getters return non-null until a setter is passed null.
 */
public class ConditionSelection {
    private PriceOption firstItem = new PriceOption("", "");
    private ClassOption secondItem = new ClassOption("");
    private NationOption thirdItem = new NationOption("", "");

    public PriceOption getFirstItem() {
        return firstItem;
    }

    public void setFirstItem(PriceOption firstItem) {
        this.firstItem = firstItem;
    }

    public ClassOption getSecondItem() {
        return secondItem;
    }

    public void setSecondItem(ClassOption secondItem) {
        this.secondItem = secondItem;
    }

    public NationOption getThirdItem() {
        return thirdItem;
    }

    public void setThirdItem(NationOption thirdItem) {
        this.thirdItem = thirdItem;
    }
}

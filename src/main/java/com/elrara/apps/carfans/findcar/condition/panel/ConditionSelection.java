/*
 * Holds the current price, class and nation choice as mutable fields. The selector's item
 * listeners overwrite them one at a time and pass the object on as a whole.
 */
package com.elrara.apps.carfans.findcar.condition.panel;

import com.elrara.apps.carfans.findcar.condition.panel.data.ClassOption;
import com.elrara.apps.carfans.findcar.condition.panel.data.NationOption;
import com.elrara.apps.carfans.findcar.condition.panel.data.PriceOption;

public class ConditionSelection {
    /**
     * Each field starts as a newly built option, so getters return an object rather than null
     * until a setter is given null.
     */
    private PriceOption price = new PriceOption("", "");
    private ClassOption level = new ClassOption("");
    private NationOption nation = new NationOption("", "");

    public PriceOption getPrice() {
        return price;
    }

    public void setPrice(PriceOption price) {
        this.price = price;
    }

    public ClassOption getLevel() {
        return level;
    }

    public void setLevel(ClassOption level) {
        this.level = level;
    }

    public NationOption getNation() {
        return nation;
    }

    public void setNation(NationOption nation) {
        this.nation = nation;
    }
}

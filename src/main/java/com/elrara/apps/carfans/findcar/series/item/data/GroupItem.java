/*
 * A named list section holding its child entries. It reports view type 0 and creates a GroupHolder
 * from the group item layout, which shows only the name.
 */
package com.elrara.apps.carfans.findcar.series.item.data;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.findcar.series.item.ItemHolder;
import com.elrara.apps.carfans.findcar.series.item.ItemType;
import com.elrara.apps.carfans.findcar.series.item.holder.GroupHolder;

import java.util.List;

public class GroupItem  implements ItemType {

    private String name;
    /**
     * Kept as given, not copied, so later changes by the caller show through getChildren.
     */
    private List<ItemType> children;

    public GroupItem(String name, List<ItemType> children) {
        this.name = name;
        this.children = children;
    }

    @Override
    public ItemHolder createHolder(ViewGroup parent) {
        return new GroupHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_item_group, parent, false));
    }

    @Override
    public int getViewType() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public List<ItemType> getChildren() {
        return children;
    }

}

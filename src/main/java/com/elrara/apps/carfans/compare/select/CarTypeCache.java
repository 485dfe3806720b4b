/*
 * Keeps one process-wide persisted list of car types chosen for comparison, stored in a ListCache
 * under a fixed key. A set of ids mirrors the list so containsId is a set lookup. Each mutation
 * through this class also sets the PkViewPrefs refresh flag.
 */
package com.elrara.apps.carfans.compare.select;

import android.content.Context;

import com.elrara.apps.carfans.compare.entity.CarTypeEntity;
import com.elrara.apps.carfans.findcar.series.info.model.PkViewPrefs;
import com.vanchu.libs.common.cache.ListCache;

import java.util.HashSet;
import java.util.Set;

public class CarTypeCache {

    private static CarTypeCache instance;

    /**
     * Synchronized lazy creation. Only the application context is kept, so the instance holds no
     * reference to a calling activity.
     */
    public static synchronized CarTypeCache getInstance(Context context) {
        if (null == instance) {
            instance = new CarTypeCache(context.getApplicationContext());
        }

        return instance;
    }

    private Context appContext;
    private ListCache<CarTypeEntity> entities;
    /**
     * Must hold exactly the ids of entries added or removed through this class. Edits made
     * directly on getEntities() leave it unchanged.
     */
    private Set<String> selectedIds;

    private CarTypeCache(Context context) {
        appContext = context;

        entities = new ListCache<CarTypeEntity>(appContext, "compare_car_type_list", 20, null);

        selectedIds = new HashSet<String>();
        // Rebuilds the id set from the persisted list when the instance is first created.
        for (int i = 0; i < entities.getList().size(); i++) {
            selectedIds.add(entities.getList().get(i).getId());
        }
    }

    public ListCache<CarTypeEntity> getEntities() {
        return entities;
    }

    /**
     * Duplicate ids are ignored. New entries go to index 0, so the list runs newest first.
     */
    public void addEntity(CarTypeEntity entity) {
        if (!containsId(entity.getId())) {
            entities.add(0, entity);
            selectedIds.add(entity.getId());
            PkViewPrefs.setShouldRefresh(appContext, true);
        }
    }

    public boolean isFull() {
        // Full means exactly 20 entries, the same number given to the ListCache.
        return entities.size() == 20;
    }

    public void removeEntity(CarTypeEntity entity) {
        // Removal from the list follows CarTypeEntity equality, and removal from the set follows
        // its id.
        entities.remove(entity);
        selectedIds.remove(entity.getId());
        PkViewPrefs.setShouldRefresh(appContext, true);
    }

    public void clear() {
        entities.clear();
        selectedIds.clear();
        PkViewPrefs.setShouldRefresh(appContext, true);
    }

    public boolean containsId(String id) {
        return selectedIds.contains(id);
    }
}

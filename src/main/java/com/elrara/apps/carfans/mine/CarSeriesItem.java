package com.elrara.apps.carfans.mine;

import com.elrara.apps.carfans.findcar.condition.series.CarSeries;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * One collected car series, a row of the same shape as the condition search's series (parsed by
 * CarSeries): name as title, price range as subtitle, car-type count.
 */
public class CarSeriesItem extends CollectionItem {

    private final CarSeries series;

    public CarSeriesItem(CarSeries series) {
        this.series = series;
    }

    public String getId() {
        return series.getId();
    }

    public String getTitle() {
        return series.getName();
    }

    public String getSubtitle() {
        return series.getPrice();
    }

    public String getImageUrl() {
        return series.getFigure();
    }

    public int getModelCount() {
        return series.getTotal();
    }

    public static List<CarSeriesItem> parseList(JSONArray array) throws JSONException {
        List<CarSeriesItem> list = new ArrayList<CarSeriesItem>();
        for (CarSeries series : CarSeries.listFromJson(array)) {
            list.add(new CarSeriesItem(series));
        }
        return list;
    }
}

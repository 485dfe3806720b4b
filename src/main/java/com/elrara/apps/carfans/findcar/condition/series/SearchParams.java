package com.elrara.apps.carfans.findcar.condition.series;

/**
 * The condition search's query and its paging state: the filter values sent to the server (empty =
 * no filter) and the next offset and total count that the server's last answer wrote back.
 */
public class SearchParams {

    public String minPrice = "";
    public String maxPrice = "";
    public String level = "";
    public String country = "";

    public int offset;
    public int total;

    public SearchParams() {
    }

    public SearchParams(SearchParams src) {
        minPrice = src.minPrice;
        maxPrice = src.maxPrice;
        level = src.level;
        country = src.country;
        offset = src.offset;
        total = src.total;
    }
}

package com.jalvivio.client.android.app.orderahead.activity;

import app.ui.Measurement4;
import app.ui.Restaurant;
import app.ui.TitledScreen;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Start of a new order: the dashboard's locations and basket tiles open it, with extra "from"
 * naming the tile ("locations", "locationdetail", ...).
 */
public class NewOrderActivity extends TitledScreen {
    /** The stores of the current order, which OrderDetailsActivity matches by id. */
    public static List<Restaurant> storeList = new ArrayList<>();

    /** The store map once it is ready (NewOrderActivityCallback). */
    GoogleMap pendingHandle;
    /** Each store marker's position in items. */
    private final Map<Marker, Integer> indexMap = new HashMap<>();
    private List<Measurement4> items;
    /** The store picked from a marker's info window. */
    Measurement4 selectedStore;

    static Map<Marker, Integer> getIndexMap(NewOrderActivity activity) {
        return activity.indexMap;
    }

    static List<Measurement4> getItems(NewOrderActivity activity) {
        return activity.items;
    }

    void selectItem(Measurement4 store) {
        selectedStore = store;
    }
}

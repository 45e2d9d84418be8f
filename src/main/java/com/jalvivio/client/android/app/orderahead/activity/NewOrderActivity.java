package com.jalvivio.client.android.app.orderahead.activity;

import app.ui.Restaurant;
import app.ui.TitledScreen;

import java.util.ArrayList;
import java.util.List;

/**
 * Start of a new order: the dashboard's locations and basket tiles open it, with extra "from"
 * naming the tile ("locations", "locationdetail", ...).
 */
public class NewOrderActivity extends TitledScreen {
    /** The stores of the current order, which OrderDetailsActivity matches by id. */
    public static List<Restaurant> storeList = new ArrayList<>();
}

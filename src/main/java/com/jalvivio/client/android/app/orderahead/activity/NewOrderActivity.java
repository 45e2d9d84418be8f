package com.jalvivio.client.android.app.orderahead.activity;

import app.ui.TitledScreen;

/**
 * Start of a new order: the dashboard's locations and basket tiles open it, with extra "from"
 * naming the tile ("locations", "locationdetail", ...).
 */
public class NewOrderActivity extends TitledScreen {
}

package com.jalvivio.client.android.app.activity;

/**
 * One row of the navigation drawer.
 */
public class NavDrawerItem {
	private final String title;

	public NavDrawerItem(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}
}

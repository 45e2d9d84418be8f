package app.ui;

/** Marks a cache that VolleyManager keeps as its cache provider. */
interface CacheProvider {
}

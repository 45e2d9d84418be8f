/*
 * Holds one option's selection state (a flag, name, code and label) and a menu item's cross-sell
 * recommendation identifiers, and is Serializable so an instance can go through Java
 * serialization. Values go in through setters, and getName is the only read accessor.
 */
package app.ui;

import java.io.Serializable;

public class OptionSelection implements Serializable {

    private boolean selected;
    private String name;
    private String code;
    private String label;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    // The cross-sell recommendation of a menu item, as RecommendationParser reads it.
    private boolean crossSellAvailable;
    /**
     * The three identifiers are plain strings stored as given by their setters, with no checks, so
     * null and empty values are kept as they are.
     */
    private String itemId;
    private String recommendationId;
    private String apiRequestId;

    public void setCrossSellAvailable(boolean crossSellAvailable) {
        this.crossSellAvailable = crossSellAvailable;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setRecommendationId(String recommendationId) {
        this.recommendationId = recommendationId;
    }

    public void setApiRequestId(String apiRequestId) {
        this.apiRequestId = apiRequestId;
    }
}

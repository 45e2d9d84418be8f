package app.ui;

import java.io.Serializable;

public class MultiValueItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1;

    private OptionSet[] optionSets;

    public MultiValueItem() {
    }

    /**
     * Option sets are copied only from another MultiValueItem. The array is shared, not cloned.
     */
    public MultiValueItem(BaseItem baseItem) {
        super(baseItem);
        if (baseItem instanceof MultiValueItem) {
            MultiValueItem multiValueItem = (MultiValueItem) baseItem;
            setOptionSets(multiValueItem.getOptionSets());
        }
    }

    public OptionSet[] getOptionSets() {
        return optionSets;
    }

    public void setOptionSets(OptionSet[] optionSets) {
        this.optionSets = optionSets;
    }
}

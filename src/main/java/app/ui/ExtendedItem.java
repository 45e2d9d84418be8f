package app.ui;

import java.io.Serializable;

/**
 * Adds name, counts and a password policy to BaseItem.
 */
public class ExtendedItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1;

    private String name;
    private Long stockCount;
    private Long maxCount;
    private PasswordPolicy passwordPolicy;

    public ExtendedItem() {
    }

    public ExtendedItem(BaseItem baseItem) {
        // Copies only the BaseItem fields; name, counts and password policy stay null.
        super(baseItem);
    }

    // An entry field's pattern and length bounds, as FieldParser sets them.
    private String pattern;
    private Long minLength;

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public void setMinLength(Long minLength) {
        this.minLength = minLength;
    }

    // The defaulted bound replaces the raw maxLength kept on the base item.
    public void setMaxLength(Long maxLength) {
        super.setMaxLength(maxLength.intValue());
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStockCount(Long stockCount) {
        this.stockCount = stockCount;
    }

    public Long getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(Long maxCount) {
        this.maxCount = maxCount;
    }

    public PasswordPolicy getPasswordPolicy() {
        return passwordPolicy;
    }

    public void setPasswordPolicy(PasswordPolicy passwordPolicy) {
        this.passwordPolicy = passwordPolicy;
    }
}

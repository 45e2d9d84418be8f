package app.ui;

import java.math.BigDecimal;
import java.util.List;

/** The stored-value auto-recharge settings (AutoRechargeJson). */
public class AutoRechargeSettings {
    private boolean autoRechargeEnabled;
    private BigDecimal autoRechargeThreshold;
    private BigDecimal rechargeMinAmount;
    private BigDecimal rechargeMaxAmount;
    private List<Heading> cardTypes;
    private boolean spreedlyEnabled;

    public void setAutoRechargeEnabled(boolean autoRechargeEnabled) {
        this.autoRechargeEnabled = autoRechargeEnabled;
    }

    public void setAutoRechargeThreshold(BigDecimal autoRechargeThreshold) {
        this.autoRechargeThreshold = autoRechargeThreshold;
    }

    public void setRechargeMinAmount(BigDecimal rechargeMinAmount) {
        this.rechargeMinAmount = rechargeMinAmount;
    }

    public void setRechargeMaxAmount(BigDecimal rechargeMaxAmount) {
        this.rechargeMaxAmount = rechargeMaxAmount;
    }

    public void setCardTypes(List<Heading> cardTypes) {
        this.cardTypes = cardTypes;
    }

    public void setSpreedlyEnabled(boolean spreedlyEnabled) {
        this.spreedlyEnabled = spreedlyEnabled;
    }
}

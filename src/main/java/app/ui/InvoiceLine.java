package app.ui;

import java.io.Serializable;

/**
 * One tax line of a basket or order as the tax parser reads it: id, name, label, tax id, type,
 * rate, amount and tax. A line shows its name and its amount (the price column).
 */
public class InvoiceLine implements Serializable {

    private String id;
    private String name;
    private String label;
    private String taxId;
    private String type;
    private String rate;
    private String amount;
    private String tax;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public String getTaxId() { return taxId; }
    public void setTaxId(String taxId) { this.taxId = taxId; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getRate() { return rate; }
    public void setRate(String rate) { this.rate = rate; }
    public String getAmount() { return amount; }
    public void setAmount(String amount) { this.amount = amount; }
    public String getTax() { return tax; }
    public void setTax(String tax) { this.tax = tax; }

    /** What the line shows as its price: the amount, or the tax when no amount was read. */
    public String getPrice() { return amount != null && !amount.isEmpty() ? amount : tax; }
}

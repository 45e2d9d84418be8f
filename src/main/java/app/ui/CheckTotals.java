package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * The totals of a check, as CheckTotalsParser reads them (amounts as the server's text). The receipt
 * shows the subtotal as the amount, the tax, and the service charge as the fee.
 */
public class CheckTotals implements Serializable {
    private String checkTotal;
    private String discountTotal;
    private String serviceChargeTotal;
    private String subTotal;
    private String taxTotal;
    private String tenderTotal;
    private String tipTotal;
    private List<ItemizedTotal> itemizedTotals;

    public void setCheckTotal(String checkTotal) { this.checkTotal = checkTotal; }
    public void setDiscountTotal(String discountTotal) { this.discountTotal = discountTotal; }
    public String getFee() { return serviceChargeTotal; }
    public void setServiceChargeTotal(String serviceChargeTotal) { this.serviceChargeTotal = serviceChargeTotal; }
    public String getAmount() { return subTotal; }
    public void setSubTotal(String subTotal) { this.subTotal = subTotal; }
    public String getTax() { return taxTotal; }
    public void setTaxTotal(String taxTotal) { this.taxTotal = taxTotal; }
    public void setTenderTotal(String tenderTotal) { this.tenderTotal = tenderTotal; }
    public void setTipTotal(String tipTotal) { this.tipTotal = tipTotal; }
    public void setItemizedTotals(List<ItemizedTotal> itemizedTotals) { this.itemizedTotals = itemizedTotals; }
}

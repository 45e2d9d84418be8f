package app.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One numbered group of sale items. The list starts empty, not null.
 */
public class SaleGroup implements Serializable {
	private static final long serialVersionUID = -4383617727004577292L;

	@SerializedName("groupNumber")
	@Expose
	private Integer groupNumber;

	@SerializedName("saleItems")
	@Expose
	private List<SaleItem> saleItems = new ArrayList<>();

	public Integer getGroupNumber() {
		return this.groupNumber;
	}

	public List<SaleItem> getSaleItems() {
		return this.saleItems;
	}
}

package app.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One numbered group of sale items. The list starts empty, not null.
 */
public class SaleGroup implements Serializable {
	private static final long serialVersionUID = -4383617727004577292L;

	@JsonName("groupNumber")
	@FieldFlags
	private Integer groupNumber;

	@JsonName("saleItems")
	@FieldFlags
	private List<SaleItem> saleItems = new ArrayList<>();

	public Integer getGroupNumber() {
		return this.groupNumber;
	}

	public List<SaleItem> getSaleItems() {
		return this.saleItems;
	}
}

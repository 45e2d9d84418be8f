/*
 * A serializable product line with id, quantity, cost, name, option id, metric, indent and a list
 * of custom fields, all kept as strings except the list. Only id and quantity have accessors. The
 * other fields are set only through serialization and appear only in toString.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

public class ProductItem implements Serializable{
	private String id;

	private String quantity;

	private List<Object> customfields;

	private String indent;

	private String metric;

	private String name;

	private String optionid;

	private String cost;

	public String getId ()
	{
		return id;
	}

	public void setId (String id)
	{
		this.id = id;
	}

	public String getQuantity ()
	{
		return quantity;
	}

	public void setQuantity (String quantity)
	{
		this.quantity = quantity;
	}

	@Override
	public String toString()
	{
		// The prefix "ClassPojo" is fixed text, and any null field prints as "null".
		return "ClassPojo [id = "+id+", customfields = "+customfields+", indent = "+indent+", metric = "+metric+", name = "+name+", optionid = "+optionid+", cost = "+cost+", quantity = "+quantity+"]";
	}
}

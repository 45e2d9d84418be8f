package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * Every field is serialized with the workspace, so the Order2, Menu2 and Note objects and all list
 * elements must be serializable or writing fails.
 */
public class Workspace implements Serializable {

	/**
	 * Changing this value makes previously serialized workspaces fail to read back.
	 */
	private static final long serialVersionUID = -8469211385147811239L;

	private List<Order2> archivedOrders;

	private List<Order2> orders;

	private java.lang.String code;
    
	private java.lang.String description;

	private Long id;

	private java.lang.String key;

	private Menu2 menu;

	private Note note;

	private List<Note> notes;
	
	private Long revision;

	private java.lang.String name;

	/**
	 * lead and current are stored apart from orders; nothing here keeps them inside that list.
	 */
	private Order2 lead;

	private Order2 current;

	private boolean active;


	public java.lang.String getDescription() {
		return description;
	}


	public void setDescription(java.lang.String description) {
		this.description = description;
	}


	public boolean isActive() {
		return active;
	}


	public void setActive(boolean active) {
		this.active = active;
	}


	public void setId(Long id) {
		this.id = id;
	}


	public void setKey(java.lang.String key) {
		this.key = key;
	}


	public void setRevision(Long revision) {
		this.revision = revision;
	}


	public java.lang.String getName() {
		return name;
	}


	public void setName(java.lang.String name) {
		this.name = name;
	}


	public Menu2 getMenu() {
		return menu;
	}


	public void setMenu(Menu2 menu) {
		this.menu = menu;
	}


	public void setNote(Note note) {
		this.note = note;
	}


	public void setNotes(List<Note> notes) {
		this.notes = notes;
	}


	public Order2 getLead() {
		return lead;
	}


	public void setLead(Order2 lead) {
		this.lead = lead;
	}


	public Order2 getCurrent() {
		return current;
	}


	public void setCurrent(Order2 current) {
		this.current = current;
	}


	/**
	 * Returns the stored list itself, so changes by the caller alter this workspace.
	 */
	public List<Order2> getOrders() {
		return orders;
	}


	/**
	 * Keeps the caller's list, not a copy.
	 */
	public void setOrders(List<Order2> orders) {
		this.orders = orders;
	}


	public List<Order2> getArchivedOrders() {
		return archivedOrders;
	}


	public void setArchivedOrders(List<Order2> archivedOrders) {
		this.archivedOrders = archivedOrders;
	}


	public void setCode(java.lang.String code) {
		this.code = code;
	}

}

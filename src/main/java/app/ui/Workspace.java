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

	private java.lang.String username;
	private java.lang.String accountId;
	private boolean registered;
	private Long cardTemplateCode;
	private java.lang.String cardTemplateLabel;
	private Long tierCode;
	private java.lang.String tierLabel;
	private Menu2 fields;
	private Note primaryCard;
	private List<Note> additionalCards;
	private Order2 storedValueBalance;
	private Order2 chargeBalance;
	private List<Order2> rewardBalances;
	private List<Order2> pointBalances;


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

	public void setUsername(java.lang.String username) {
		this.username = username;
	}

	public void setAccountId(java.lang.String accountId) {
		this.accountId = accountId;
	}

	public void setRegistered(boolean registered) {
		this.registered = registered;
	}

	public void setCardTemplateCode(Long cardTemplateCode) {
		this.cardTemplateCode = cardTemplateCode;
	}

	public void setCardTemplateLabel(java.lang.String cardTemplateLabel) {
		this.cardTemplateLabel = cardTemplateLabel;
	}

	public void setTierCode(Long tierCode) {
		this.tierCode = tierCode;
	}

	public void setTierLabel(java.lang.String tierLabel) {
		this.tierLabel = tierLabel;
	}

	public void setFields(Menu2 fields) {
		this.fields = fields;
	}

	public void setPrimaryCard(Note primaryCard) {
		this.primaryCard = primaryCard;
	}

	public void setAdditionalCards(List<Note> additionalCards) {
		this.additionalCards = additionalCards;
	}

	public void setStoredValueBalance(Order2 storedValueBalance) {
		this.storedValueBalance = storedValueBalance;
	}

	public void setChargeBalance(Order2 chargeBalance) {
		this.chargeBalance = chargeBalance;
	}

	public void setRewardBalances(List<Order2> rewardBalances) {
		this.rewardBalances = rewardBalances;
	}

	public void setPointBalances(List<Order2> pointBalances) {
		this.pointBalances = pointBalances;
	}
}

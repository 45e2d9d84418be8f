package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * Every field is serialized with the workspace, so the WalletBalance, AccountProfileFields and Note objects and all list
 * elements must be serializable or writing fails.
 */
public class LoyaltyAccountDetails implements Serializable {

	/**
	 * Changing this value makes previously serialized workspaces fail to read back.
	 */
	private static final long serialVersionUID = -8469211385147811239L;

	private List<WalletBalance> archivedOrders;

	private List<WalletBalance> orders;

	private java.lang.String code;
    
	private java.lang.String description;

	private Long id;

	private java.lang.String key;

	private AccountProfileFields menu;

	private Note note;

	private List<Note> notes;
	
	private Long revision;

	private java.lang.String name;

	/**
	 * lead and current are stored apart from orders; nothing here keeps them inside that list.
	 */
	private WalletBalance lead;

	private WalletBalance current;

	private boolean active;

	private java.lang.String username;
	private java.lang.String accountId;
	private boolean registered;
	private Long cardTemplateCode;
	private java.lang.String cardTemplateLabel;
	private Long tierCode;
	private java.lang.String tierLabel;
	private AccountProfileFields fields;
	private Note primaryCard;
	private List<Note> additionalCards;
	private WalletBalance storedValueBalance;
	private WalletBalance chargeBalance;
	private List<WalletBalance> rewardBalances;
	private List<WalletBalance> pointBalances;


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


	public AccountProfileFields getMenu() {
		return menu;
	}


	public void setMenu(AccountProfileFields menu) {
		this.menu = menu;
	}


	public void setNote(Note note) {
		this.note = note;
	}


	public void setNotes(List<Note> notes) {
		this.notes = notes;
	}


	public WalletBalance getLead() {
		return lead;
	}


	public void setLead(WalletBalance lead) {
		this.lead = lead;
	}


	public WalletBalance getCurrent() {
		return current;
	}


	public void setCurrent(WalletBalance current) {
		this.current = current;
	}


	/**
	 * Returns the stored list itself, so changes by the caller alter this workspace.
	 */
	public List<WalletBalance> getOrders() {
		return orders;
	}


	/**
	 * Keeps the caller's list, not a copy.
	 */
	public void setOrders(List<WalletBalance> orders) {
		this.orders = orders;
	}


	public List<WalletBalance> getArchivedOrders() {
		return archivedOrders;
	}


	public void setArchivedOrders(List<WalletBalance> archivedOrders) {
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

	public void setFields(AccountProfileFields fields) {
		this.fields = fields;
	}

	public void setPrimaryCard(Note primaryCard) {
		this.primaryCard = primaryCard;
	}

	public void setAdditionalCards(List<Note> additionalCards) {
		this.additionalCards = additionalCards;
	}

	public void setStoredValueBalance(WalletBalance storedValueBalance) {
		this.storedValueBalance = storedValueBalance;
	}

	public void setChargeBalance(WalletBalance chargeBalance) {
		this.chargeBalance = chargeBalance;
	}

	public void setRewardBalances(List<WalletBalance> rewardBalances) {
		this.rewardBalances = rewardBalances;
	}

	public void setPointBalances(List<WalletBalance> pointBalances) {
		this.pointBalances = pointBalances;
	}
}

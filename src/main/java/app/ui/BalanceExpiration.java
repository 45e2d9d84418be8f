package app.ui;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;

public class BalanceExpiration implements Serializable {
	private BigDecimal m_Amount;
	private Date m_Date;

	/**
	 * Fixed so stored instances still deserialize after edits; change it only when the serialized
	 * form becomes incompatible.
	 */
	private static final long	serialVersionUID	= -8493952759039503420L;

	public BigDecimal getAmount () {
		return m_Amount;
	}

	public void setAmount (BigDecimal paramAmount) {
		this.m_Amount = paramAmount;
	}

	public Date getDate () {
		return m_Date;
	}

	public void setDate (Date paymentDate) {
		this.m_Date = paymentDate;
	}
}

/*
 * Holds one row of per-item figures: the item's GUID, name and SN with a BigDecimal QTY and TOTAL.
 * Unlike the other classes in this package, it carries no @XmlRootElement, so JAXB will not
 * marshal it as a root element on its own.
 */
package ent.server.shopdomain.entities;

import java.math.BigDecimal;

public class ITEM_SHOP_SOLD {
	private String ITEM_MAIN_GUID;
	private String ITEM_CNNAME;
	private String ITEM_SN;
	/**
	 * QTY is a BigDecimal here, while ITEM_MAIN holds stock as an int, so a fractional quantity
	 * such as 1.5 fits.
	 */
	private BigDecimal QTY;
	/**
	 * Starts null like QTY, so a row whose figures were never set throws NullPointerException on
	 * any BigDecimal arithmetic.
	 */
	private BigDecimal TOTAL;
	
	public ITEM_SHOP_SOLD() {
	
	}

	public String getITEM_MAIN_GUID() {
		return ITEM_MAIN_GUID;
	}

	public void setITEM_MAIN_GUID(String iTEM_MAIN_GUID) {
		ITEM_MAIN_GUID = iTEM_MAIN_GUID;
	}

	public String getITEM_CNNAME() {
		return ITEM_CNNAME;
	}

	public void setITEM_CNNAME(String iTEM_CNNAME) {
		ITEM_CNNAME = iTEM_CNNAME;
	}

	public String getITEM_SN() {
		return ITEM_SN;
	}

	public void setITEM_SN(String iTEM_SN) {
		ITEM_SN = iTEM_SN;
	}

	public BigDecimal getQTY() {
		return QTY;
	}

	public void setQTY(BigDecimal qTY) {
		QTY = qTY;
	}

	public BigDecimal getTOTAL() {
		return TOTAL;
	}

	public void setTOTAL(BigDecimal tOTAL) {
		TOTAL = tOTAL;
	}
}

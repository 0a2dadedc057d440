/*
 * A JAXB root element ORDER_VIEW that summarises an order for listing: its GUID, order number,
 * payment amount, order time and status, all as strings.
 */
package ent.facade.shopdomain.entities;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="ORDER_VIEW")
public class ORDER_VIEW {
	
	private String ORDER_MAIN_GUID;
	private String ORDER_MAIN_ID;              //訂單編號
	/**
	 * The server-side ORDER_MAIN keeps PAYMENT as a BigDecimal and ORDER_DT as a long, but both
	 * are text here. Sorting or summing them needs parsing first, because as text "10.00" sorts
	 * before "9.00".
	 */
	private String PAYMENT;                    //付款金額
	private String ORDER_DT;                   //訂單時間
	private String ORDER_STATUS;               //訂單狀態
	
	public ORDER_VIEW() {
	
	}

	public String getORDER_MAIN_GUID() {
		return ORDER_MAIN_GUID;
	}

	public void setORDER_MAIN_GUID(String oRDER_MAIN_GUID) {
		ORDER_MAIN_GUID = oRDER_MAIN_GUID;
	}

	public String getORDER_MAIN_ID() {
		return ORDER_MAIN_ID;
	}

	public void setORDER_MAIN_ID(String oRDER_MAIN_ID) {
		ORDER_MAIN_ID = oRDER_MAIN_ID;
	}

	public String getPAYMENT() {
		return PAYMENT;
	}

	public void setPAYMENT(String pAYMENT) {
		PAYMENT = pAYMENT;
	}

	public String getORDER_DT() {
		return ORDER_DT;
	}

	public void setORDER_DT(String oRDER_DT) {
		ORDER_DT = oRDER_DT;
	}

	public String getORDER_STATUS() {
		return ORDER_STATUS;
	}

	public void setORDER_STATUS(String oRDER_STATUS) {
		ORDER_STATUS = oRDER_STATUS;
	}
	
}

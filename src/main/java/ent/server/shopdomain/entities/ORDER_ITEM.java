/*
 * A JAXB root element ORDER_ITEM for one order line on the server side. It links a client, an
 * order and an item by string ids, and holds quantity, price and postage as BigDecimal so amounts
 * keep their exact decimal digits.
 */
package ent.server.shopdomain.entities;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="ORDER_ITEM")
public class ORDER_ITEM {
	
	private String ORDER_ITEM_GUID;
	private String CLIENT_GUID;
	/**
	 * Because this is an int, an unset sequence number reads as 0 and cannot be told apart from an
	 * explicit 0.
	 */
	private int SEQ_ID;                        //序號
	private String ORDER_GUID;
	private String ITEM_GUID;
	private String ITEM_CNNAME;                //商品名稱
	/**
	 * BigDecimal.equals also compares scale, so 2 and 2.0 differ under equals; use compareTo to
	 * test amounts for equality. A null value stays null here.
	 */
	private BigDecimal ITEM_QTY;               //商品數量
	private BigDecimal ITEM_PRICE;             //商品售價
	/**
	 * The postage is kept per line and apart from the price, and nothing here adds the two.
	 */
	private BigDecimal ITEM_POSTAGE;           //商品郵費
	private String ITEM_SN;                    //商品編號
	private String ITEM_UNIT;                  //商品單位
	
	public ORDER_ITEM() {
	
	}

	public String getORDER_ITEM_GUID() {
		return ORDER_ITEM_GUID;
	}

	public void setORDER_ITEM_GUID(String oRDER_ITEM_GUID) {
		ORDER_ITEM_GUID = oRDER_ITEM_GUID;
	}

	public String getCLIENT_GUID() {
		return CLIENT_GUID;
	}

	public void setCLIENT_GUID(String cLIENT_GUID) {
		CLIENT_GUID = cLIENT_GUID;
	}

	public int getSEQ_ID() {
		return SEQ_ID;
	}

	public void setSEQ_ID(int sEQ_ID) {
		SEQ_ID = sEQ_ID;
	}

	public String getORDER_GUID() {
		return ORDER_GUID;
	}

	public void setORDER_GUID(String oRDER_GUID) {
		ORDER_GUID = oRDER_GUID;
	}

	public String getITEM_GUID() {
		return ITEM_GUID;
	}

	public void setITEM_GUID(String iTEM_GUID) {
		ITEM_GUID = iTEM_GUID;
	}

	public String getITEM_CNNAME() {
		return ITEM_CNNAME;
	}

	public void setITEM_CNNAME(String iTEM_CNNAME) {
		ITEM_CNNAME = iTEM_CNNAME;
	}

	public BigDecimal getITEM_QTY() {
		return ITEM_QTY;
	}

	public void setITEM_QTY(BigDecimal iTEM_QTY) {
		ITEM_QTY = iTEM_QTY;
	}

	public BigDecimal getITEM_PRICE() {
		return ITEM_PRICE;
	}

	public void setITEM_PRICE(BigDecimal iTEM_PRICE) {
		ITEM_PRICE = iTEM_PRICE;
	}

	public BigDecimal getITEM_POSTAGE() {
		return ITEM_POSTAGE;
	}

	public void setITEM_POSTAGE(BigDecimal iTEM_POSTAGE) {
		ITEM_POSTAGE = iTEM_POSTAGE;
	}

	public String getITEM_SN() {
		return ITEM_SN;
	}

	public void setITEM_SN(String iTEM_SN) {
		ITEM_SN = iTEM_SN;
	}

	public String getITEM_UNIT() {
		return ITEM_UNIT;
	}

	public void setITEM_UNIT(String iTEM_UNIT) {
		ITEM_UNIT = iTEM_UNIT;
	}
	
}

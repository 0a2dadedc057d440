/*
 * A JAXB root element ORDER_ITEM for one order line on the facade side, with id, name, quantity
 * and price as strings. The example sets ITEM_CNNAME URL-encoded, with quantity "2" and price
 * "6.80".
 */
package ent.facade.shopdomain.entities;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="ORDER_ITEM")
public class ORDER_ITEM {
	
	private String ITEM_GUID;
	private String ITEM_CNNAME;                //商品名稱
	/**
	 * These values are text here, while the server-side ORDER_ITEM holds quantity and price as
	 * BigDecimal.
	 */
	private String ITEM_QTY;                   //商品數量
	private String ITEM_PRICE;                 //商品售價
	
	public ORDER_ITEM() {
	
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

	public String getITEM_QTY() {
		return ITEM_QTY;
	}

	public void setITEM_QTY(String iTEM_QTY) {
		ITEM_QTY = iTEM_QTY;
	}

	public String getITEM_PRICE() {
		return ITEM_PRICE;
	}

	public void setITEM_PRICE(String iTEM_PRICE) {
		ITEM_PRICE = iTEM_PRICE;
	}
	
}

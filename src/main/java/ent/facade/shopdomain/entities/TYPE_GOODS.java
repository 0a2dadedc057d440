/*
 * A JAXB root element TYPE_GOODS for one item listed under a category: GUID, name, summary,
 * picture and price, all strings. It carries the same data as SEARCH_ITEM, but its id field is
 * named ITEM_MAIN_GUID rather than ITEM_MAIN_ID, so the two do not map onto each other by name.
 */
package ent.facade.shopdomain.entities;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="TYPE_GOODS")
public class TYPE_GOODS {
	
	private String ITEM_MAIN_GUID;
	private String ITEM_CNNAME;                //商品名稱
	private String ITEM_DES;                   //商品簡述
	private String ITEM_PIC;                   //商品圖片
	private String ITEM_PRICE;                 //商品售價
	
	public TYPE_GOODS() {
	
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

	public String getITEM_DES() {
		return ITEM_DES;
	}

	public void setITEM_DES(String iTEM_DES) {
		ITEM_DES = iTEM_DES;
	}

	public String getITEM_PIC() {
		return ITEM_PIC;
	}

	public void setITEM_PIC(String iTEM_PIC) {
		ITEM_PIC = iTEM_PIC;
	}

	public String getITEM_PRICE() {
		return ITEM_PRICE;
	}

	public void setITEM_PRICE(String iTEM_PRICE) {
		ITEM_PRICE = iTEM_PRICE;
	}
	
}

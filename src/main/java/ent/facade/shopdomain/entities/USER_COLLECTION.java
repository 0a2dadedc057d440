/*
 * A JAXB root element USER_COLLECTION for one collected item: GUID, summary, picture and name,
 * with no price field. All values are strings that the accessors store and return unchanged.
 */
package ent.facade.shopdomain.entities;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="USER_COLLECTION")
public class USER_COLLECTION {
	
	private String ITEM_GUID;
	private String ITEM_DES;                   //商品簡述
	private String ITEM_PIC;                   //商品圖片
	private String ITEM_CNNAME;                //商品名稱
	
	/**
	 * JAXB needs this public no-argument constructor to create the class while unmarshalling.
	 */
	public USER_COLLECTION() {
	
	}

	public String getITEM_GUID() {
		return ITEM_GUID;
	}

	public void setITEM_GUID(String iTEM_GUID) {
		ITEM_GUID = iTEM_GUID;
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

	public String getITEM_CNNAME() {
		return ITEM_CNNAME;
	}

	public void setITEM_CNNAME(String iTEM_CNNAME) {
		ITEM_CNNAME = iTEM_CNNAME;
	}
	
}

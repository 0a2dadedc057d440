/*
 * A JAXB root element ITEM_E_VIEW that pairs an item's id, summary and picture with the order it
 * belongs to and a pending-evaluation flag, all as strings.
 */
package ent.facade.shopdomain.entities;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="ITEM_E_VIEW")
public class ITEM_E_VIEW {
	
	private String ITEM_GUID;
	private String ITEM_DES;                   //商品簡述
	private String ITEM_PIC;                   //商品圖片
	/**
	 * The flag is a free String and nothing here limits it to particular values, so readers must
	 * agree on its encoding.
	 */
	private String IS_EVALUATE;                //是否待評價
	private String ORDER_GUID;
	
	public ITEM_E_VIEW() {
	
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

	public String getIS_EVALUATE() {
		return IS_EVALUATE;
	}

	public void setIS_EVALUATE(String iS_EVALUATE) {
		IS_EVALUATE = iS_EVALUATE;
	}

	public String getORDER_GUID() {
		return ORDER_GUID;
	}

	public void setORDER_GUID(String oRDER_GUID) {
		ORDER_GUID = oRDER_GUID;
	}
	
}

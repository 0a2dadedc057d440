/*
 * A JAXB root element ITEM_E_GOODS that carries one evaluation entry as plain strings: an id, a
 * nickname, the evaluation text, a picture URL and an update time. The getters and setters only
 * store and return these values.
 */
package ent.facade.shopdomain.entities;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="ITEM_E_GOODS")
public class ITEM_E_GOODS {
	
	private String ITEM_E_GUID;
	private String NICK_NAME;                  //暱稱
	private String E_CONTENT;                  //評價內容
	private String PICURL;                     //評價圖片
	private String UPDATED_DT;                 //更新時間
	
	/**
	 * JAXB creates instances through this public no-argument constructor when unmarshalling, so it
	 * has to stay.
	 */
	public ITEM_E_GOODS() {
	
	}

	public String getITEM_E_GUID() {
		return ITEM_E_GUID;
	}

	public void setITEM_E_GUID(String iTEM_E_GUID) {
		ITEM_E_GUID = iTEM_E_GUID;
	}

	public String getNICK_NAME() {
		return NICK_NAME;
	}

	public void setNICK_NAME(String nICK_NAME) {
		NICK_NAME = nICK_NAME;
	}

	public String getE_CONTENT() {
		return E_CONTENT;
	}

	public void setE_CONTENT(String e_CONTENT) {
		E_CONTENT = e_CONTENT;
	}

	public String getPICURL() {
		return PICURL;
	}

	public void setPICURL(String pICURL) {
		PICURL = pICURL;
	}

	public String getUPDATED_DT() {
		return UPDATED_DT;
	}

	public void setUPDATED_DT(String uPDATED_DT) {
		UPDATED_DT = uPDATED_DT;
	}
	
}

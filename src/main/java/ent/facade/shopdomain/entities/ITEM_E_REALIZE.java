/*
 * A JAXB root element ITEM_E_REALIZE that holds one evaluation with its text, grade, liking level,
 * picture and update time. Every value is kept as a String, and the accessors do no parsing or
 * checks.
 */
package ent.facade.shopdomain.entities;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="ITEM_E_REALIZE")
public class ITEM_E_REALIZE {
	
	private String ITEM_E_GUID;
	private String E_CONTENT;                  //評價內容
	/**
	 * The grade is text, not a number, so any numeric check or comparison has to parse it first. A
	 * null grade is stored as it is.
	 */
	private String E_GRADE;                    //評分
	private String E_LOVE;                     //喜愛程度
	private String PICURL;                     //評價圖片
	private String UPDATED_DT;                 //更新時間
	
	public ITEM_E_REALIZE() {
	
	}

	public String getITEM_E_GUID() {
		return ITEM_E_GUID;
	}

	public void setITEM_E_GUID(String iTEM_E_GUID) {
		ITEM_E_GUID = iTEM_E_GUID;
	}

	public String getE_CONTENT() {
		return E_CONTENT;
	}

	public void setE_CONTENT(String e_CONTENT) {
		E_CONTENT = e_CONTENT;
	}

	public String getE_GRADE() {
		return E_GRADE;
	}

	public void setE_GRADE(String e_GRADE) {
		E_GRADE = e_GRADE;
	}

	public String getE_LOVE() {
		return E_LOVE;
	}

	public void setE_LOVE(String e_LOVE) {
		E_LOVE = e_LOVE;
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

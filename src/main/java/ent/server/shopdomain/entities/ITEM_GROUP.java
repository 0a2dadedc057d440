/*
 * Holds one item group record as a mutable bean that JAXB maps to an ITEM_GROUP XML element. It
 * carries audit fields for creation and update, an owning CLIENT_GUID, an IS_DELETED marker and
 * the group's own display data. JAXB creates it through the no-argument constructor and fills it
 * through the public setters, so every field stays null or zero until set. No setter checks its
 * value or links it to another field.
 */
package ent.server.shopdomain.entities;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="ITEM_GROUP")
public class ITEM_GROUP {
	
	private String ITEM_GROUP_GUID;
	private String ITEM_GROUP_ID;
	/**
	 * Held as a bare long with no unit fixed in this class; both date fields read 0 until a caller
	 * sets them.
	 */
	private long CREATED_DT;                  //建立時間
	private String CREATED_BY;                //建立人
	private long UPDATED_DT;                  //更新時間
	private String UPDATED_BY;                //更新人
	private String CLIENT_GUID;
	/**
	 * An int rather than a boolean, so any integer is stored as given; nothing here limits it to 0
	 * or 1.
	 */
	private int IS_DELETED;
	
	private String GROUP_NAME;
	/**
	 * Kept as a String, so comparing two values as text puts "10" before "9".
	 */
	private String GROUP_SEQNO;
	private int IS_HOT;
	private String GROUP_DES;
	
	/**
	 * JAXB needs a no-argument constructor to create instances while unmarshalling, and declaring
	 * it keeps one even if another constructor is added.
	 */
	public ITEM_GROUP() {
	
	}

	public String getITEM_GROUP_GUID() {
		return ITEM_GROUP_GUID;
	}

	public void setITEM_GROUP_GUID(String iTEM_GROUP_GUID) {
		ITEM_GROUP_GUID = iTEM_GROUP_GUID;
	}

	public String getITEM_GROUP_ID() {
		return ITEM_GROUP_ID;
	}

	public void setITEM_GROUP_ID(String iTEM_GROUP_ID) {
		ITEM_GROUP_ID = iTEM_GROUP_ID;
	}

	public long getCREATED_DT() {
		return CREATED_DT;
	}

	public void setCREATED_DT(long cREATED_DT) {
		CREATED_DT = cREATED_DT;
	}

	public String getCREATED_BY() {
		return CREATED_BY;
	}

	public void setCREATED_BY(String cREATED_BY) {
		CREATED_BY = cREATED_BY;
	}

	public long getUPDATED_DT() {
		return UPDATED_DT;
	}

	public void setUPDATED_DT(long uPDATED_DT) {
		UPDATED_DT = uPDATED_DT;
	}

	public String getUPDATED_BY() {
		return UPDATED_BY;
	}

	public void setUPDATED_BY(String uPDATED_BY) {
		UPDATED_BY = uPDATED_BY;
	}

	public String getCLIENT_GUID() {
		return CLIENT_GUID;
	}

	public void setCLIENT_GUID(String cLIENT_GUID) {
		CLIENT_GUID = cLIENT_GUID;
	}

	public int getIS_DELETED() {
		return IS_DELETED;
	}

	public void setIS_DELETED(int iS_DELETED) {
		IS_DELETED = iS_DELETED;
	}

	public String getGROUP_NAME() {
		return GROUP_NAME;
	}

	public void setGROUP_NAME(String gROUP_NAME) {
		GROUP_NAME = gROUP_NAME;
	}

	public String getGROUP_SEQNO() {
		return GROUP_SEQNO;
	}

	public void setGROUP_SEQNO(String gROUP_SEQNO) {
		GROUP_SEQNO = gROUP_SEQNO;
	}

	public int getIS_HOT() {
		return IS_HOT;
	}

	public void setIS_HOT(int iS_HOT) {
		IS_HOT = iS_HOT;
	}

	public String getGROUP_DES() {
		return GROUP_DES;
	}

	public void setGROUP_DES(String gROUP_DES) {
		GROUP_DES = gROUP_DES;
	}
	
}

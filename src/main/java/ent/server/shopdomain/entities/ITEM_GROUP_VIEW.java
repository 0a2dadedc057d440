/*
 * Carries the display subset of ITEM_GROUP as an ITEM_GROUP_VIEW XML element. It keeps the same
 * six field names and types but drops the audit, CLIENT_GUID and IS_DELETED fields. Nothing here
 * copies between the two classes, so each field is set one by one.
 */
package ent.server.shopdomain.entities;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="ITEM_GROUP_VIEW")
public class ITEM_GROUP_VIEW {
	
	private String ITEM_GROUP_GUID;
	private String ITEM_GROUP_ID;
	private String GROUP_NAME;
	private String GROUP_SEQNO;
	private int IS_HOT;
	private String GROUP_DES;
	
	/**
	 * Needed by JAXB to create instances when unmarshalling.
	 */
	public ITEM_GROUP_VIEW() {
	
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

/*
 * A JAXB root element ITEM_GROUP that describes one category by sequence number, name and a
 * has-children flag, all stored as strings.
 */
package ent.facade.shopdomain.entities;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="ITEM_GROUP")
public class ITEM_GROUP {
	
	private String GROUP_SEQNO;                //分類編號
	private String GROUP_NAME;                 //分類名稱
	/**
	 * The flag is stored as text, so a caller testing for children compares strings rather than a
	 * boolean.
	 */
	private String HAS_CHILD;                  //是否有子分類
	
	public ITEM_GROUP() {
	
	}

	public String getGROUP_SEQNO() {
		return GROUP_SEQNO;
	}

	public void setGROUP_SEQNO(String gROUP_SEQNO) {
		GROUP_SEQNO = gROUP_SEQNO;
	}

	public String getGROUP_NAME() {
		return GROUP_NAME;
	}

	public void setGROUP_NAME(String gROUP_NAME) {
		GROUP_NAME = gROUP_NAME;
	}

	public String getHAS_CHILD() {
		return HAS_CHILD;
	}

	public void setHAS_CHILD(String hAS_CHILD) {
		HAS_CHILD = hAS_CHILD;
	}
	
}

/*
 * Carries a display form of an item as an ITEM_MAIN_VIEW XML element. Unlike ITEM_MAIN, quantity,
 * price, postage and ITEM_DT are Strings here, so whatever fills the bean decides their format.
 * The group appears as ITEM_GROUP_NAME text rather than a GUID. IS_2CODE, ITEM_STATUS and
 * IS_RECOMED remain ints with the same names as in ITEM_MAIN.
 */
package ent.server.shopdomain.entities;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="ITEM_MAIN_VIEW")
public class ITEM_MAIN_VIEW {
	
	private String ITEM_MAIN_GUID;
	private String ITEM_CNNAME;                     //商品名稱
	private String ITEM_SN;                         //商品編號
	/**
	 * Text, not int: a value such as "12" is stored untouched and never parsed here, so a
	 * non-numeric string is accepted too.
	 */
	private String ITEM_QTY;                           //商品庫存
	private String ITEM_UNIT;                       //商品單位
	/**
	 * A String in place of ITEM_MAIN's BigDecimal, so an amount like "199.50" arrives already
	 * formatted and must be parsed before any arithmetic.
	 */
	private String ITEM_PRICE;                  //商品售價
	private String ITEM_POSTAGE;                //商品郵費
	private int IS_2CODE;                           //是否為二維條碼
	private int ITEM_STATUS;                        //商品狀態

	/**
	 * ITEM_MAIN keeps this as a long; here it is text in whatever form the filler wrote.
	 */
	private String ITEM_DT;                           //商品上架時間
	private String ITEM_GROUP_NAME;                 //商品類別
	/**
	 * Starts at 0, the same as the int default, until setIS_RECOMED changes it.
	 */
	private int IS_RECOMED           = 0;           //是否推薦
	
	/**
	 * JAXB needs this no-argument constructor to create instances when unmarshalling.
	 */
	public ITEM_MAIN_VIEW() {
	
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

	public String getITEM_SN() {
		return ITEM_SN;
	}

	public void setITEM_SN(String iTEM_SN) {
		ITEM_SN = iTEM_SN;
	}

	public String getITEM_QTY() {
		return ITEM_QTY;
	}

	public void setITEM_QTY(String iTEM_QTY) {
		ITEM_QTY = iTEM_QTY;
	}

	public String getITEM_UNIT() {
		return ITEM_UNIT;
	}

	public void setITEM_UNIT(String iTEM_UNIT) {
		ITEM_UNIT = iTEM_UNIT;
	}

	public String getITEM_PRICE() {
		return ITEM_PRICE;
	}

	public void setITEM_PRICE(String iTEM_PRICE) {
		ITEM_PRICE = iTEM_PRICE;
	}

	public String getITEM_POSTAGE() {
		return ITEM_POSTAGE;
	}

	public void setITEM_POSTAGE(String iTEM_POSTAGE) {
		ITEM_POSTAGE = iTEM_POSTAGE;
	}

	public int getIS_2CODE() {
		return IS_2CODE;
	}

	public void setIS_2CODE(int iS_2CODE) {
		IS_2CODE = iS_2CODE;
	}

	public int getITEM_STATUS() {
		return ITEM_STATUS;
	}

	public void setITEM_STATUS(int iTEM_STATUS) {
		ITEM_STATUS = iTEM_STATUS;
	}

	public String getITEM_GROUP_NAME() {
		return ITEM_GROUP_NAME;
	}

	public void setITEM_GROUP_NAME(String iTEM_GROUP_NAME) {
		ITEM_GROUP_NAME = iTEM_GROUP_NAME;
	}

	public String getITEM_DT() {
		return ITEM_DT;
	}

	public void setITEM_DT(String iTEM_DT) {
		ITEM_DT = iTEM_DT;
	}

	public int getIS_RECOMED() {
		return IS_RECOMED;
	}

	public void setIS_RECOMED(int iS_RECOMED) {
		IS_RECOMED = iS_RECOMED;
	}
	
	
}

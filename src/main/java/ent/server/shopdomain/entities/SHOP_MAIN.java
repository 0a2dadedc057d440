/*
 * A JAXB root element SHOP_MAIN that holds one shop's registration record: ids, audit fields, the
 * owner's personal and bank details, shop texts, a logo URL, a system user id and status codes.
 * The example fills in owner name, card number, contact, email, bank, account and shop name before
 * registering. It then reads SHOP_MAIN_GUID and puts it into each item's CLIENT_GUID. Apart from
 * the primitive fields, everything starts as null.
 */
package ent.server.shopdomain.entities;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="SHOP_MAIN")
public class SHOP_MAIN {
	
	private String SHOP_MAIN_GUID;
	private String SHOP_MAIN_ID;
	/**
	 * CREATED_DT and UPDATED_DT are primitive longs, so a record that never had them set reports
	 * 0.
	 */
	private long CREATED_DT;                   //建立時間
	private String CREATED_BY;                 //建立人
	private long UPDATED_DT;                   //更新時間
	private String UPDATED_BY;                 //更新人
	private String CLIENT_GUID;
	/**
	 * This is an int flag rather than a boolean. The code here gives its values no meaning, and it
	 * defaults to 0 when not set.
	 */
	private int IS_DELETED;
	private String OWNER_NAME;                 //真實姓名
	/**
	 * CARD_NO, BANK and BANK_ACC hold personal and bank details as plain strings. The getters
	 * return them as stored, with no masking, so they are bound into any marshalled XML of this
	 * object.
	 */
	private String CARD_NO;                    //身份證號
	private String SHOP_ADDR;                  //店鋪地址
	private String CONTACT;                    //聯繫方式
	private String EMAIL;                      //郵箱
	private String BANK;                       //開戶行
	private String BANK_ACC;                   //銀行賬戶
	private String SHOP_CNNAME;                //網店名字
	private String ITEMS_TYPE;                 //經營類別
	private String SHOP_DES;                   //店鋪描述
	private String SHOP_SUMMARY;               //店鋪簡介
	/**
	 * The URL is kept as a string, and no format check is done when it is set.
	 */
	private String LOGO_URL;                   //店鋪標誌
	/**
	 * SYS_USER_GUID and CLIENT_GUID are separate ids, and the class does not relate them.
	 */
	private String SYS_USER_GUID;
	/**
	 * The status code is an int that defaults to 0, and nothing here restricts its range.
	 */
	private int SHOP_STATUS;                   //店鋪狀態
	
	/**
	 * JAXB creates instances through this constructor, so it has to stay public and take no
	 * arguments.
	 */
	public SHOP_MAIN() {
	
	}

	public String getSHOP_MAIN_GUID() {
		return SHOP_MAIN_GUID;
	}

	public void setSHOP_MAIN_GUID(String sHOP_MAIN_GUID) {
		SHOP_MAIN_GUID = sHOP_MAIN_GUID;
	}

	public String getSHOP_MAIN_ID() {
		return SHOP_MAIN_ID;
	}

	public void setSHOP_MAIN_ID(String sHOP_MAIN_ID) {
		SHOP_MAIN_ID = sHOP_MAIN_ID;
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

	public String getOWNER_NAME() {
		return OWNER_NAME;
	}

	public void setOWNER_NAME(String oWNER_NAME) {
		OWNER_NAME = oWNER_NAME;
	}

	public String getCARD_NO() {
		return CARD_NO;
	}

	public void setCARD_NO(String cARD_NO) {
		CARD_NO = cARD_NO;
	}

	public String getSHOP_ADDR() {
		return SHOP_ADDR;
	}

	public void setSHOP_ADDR(String sHOP_ADDR) {
		SHOP_ADDR = sHOP_ADDR;
	}

	public String getCONTACT() {
		return CONTACT;
	}

	public void setCONTACT(String cONTACT) {
		CONTACT = cONTACT;
	}

	public String getEMAIL() {
		return EMAIL;
	}

	public void setEMAIL(String eMAIL) {
		EMAIL = eMAIL;
	}

	public String getBANK() {
		return BANK;
	}

	public void setBANK(String bANK) {
		BANK = bANK;
	}

	public String getBANK_ACC() {
		return BANK_ACC;
	}

	public void setBANK_ACC(String bANK_ACC) {
		BANK_ACC = bANK_ACC;
	}

	public String getSHOP_CNNAME() {
		return SHOP_CNNAME;
	}

	public void setSHOP_CNNAME(String sHOP_CNNAME) {
		SHOP_CNNAME = sHOP_CNNAME;
	}

	public String getITEMS_TYPE() {
		return ITEMS_TYPE;
	}

	public void setITEMS_TYPE(String iTEMS_TYPE) {
		ITEMS_TYPE = iTEMS_TYPE;
	}

	public String getSHOP_DES() {
		return SHOP_DES;
	}

	public void setSHOP_DES(String sHOP_DES) {
		SHOP_DES = sHOP_DES;
	}

	public String getSHOP_SUMMARY() {
		return SHOP_SUMMARY;
	}

	public void setSHOP_SUMMARY(String sHOP_SUMMARY) {
		SHOP_SUMMARY = sHOP_SUMMARY;
	}

	public String getLOGO_URL() {
		return LOGO_URL;
	}

	public void setLOGO_URL(String lOGO_URL) {
		LOGO_URL = lOGO_URL;
	}

	public String getSYS_USER_GUID() {
		return SYS_USER_GUID;
	}

	public void setSYS_USER_GUID(String sYS_USER_GUID) {
		SYS_USER_GUID = sYS_USER_GUID;
	}

	public int getSHOP_STATUS() {
		return SHOP_STATUS;
	}

	public void setSHOP_STATUS(int sHOP_STATUS) {
		SHOP_STATUS = sHOP_STATUS;
	}
	
}

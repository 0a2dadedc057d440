/*
 * A JAXB root element ITEM_MAIN that carries an item's display data through the facade: names and
 * texts, picture, price, quantity, counts and descriptive blocks, every value a String. The class
 * does no conversion, so numeric fields arrive and leave exactly as the sender wrote them.
 */
package ent.facade.shopdomain.entities;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="ITEM_MAIN")
public class ITEM_MAIN {
	
	private String ITEM_MAIN_GUID;
	private String ITEM_CNNAME;                //商品名稱
	private String ITEM_SN;                    //商品編號
	private String ITEM_DES;                   //商品簡述
	private String ITEM_PIC;                   //商品圖片
	/**
	 * The price is text, for example "6.80", so arithmetic needs a BigDecimal parse first. A null
	 * value makes that parse throw NullPointerException, and an empty one makes it throw
	 * NumberFormatException.
	 */
	private String ITEM_PRICE;                 //商品售價
	private String ITEM_QTY;                   //商品數量
	/**
	 * GOOD_CMT, MDL_CMT and POOR_CMT are three parallel string fields, and nothing here ties their
	 * values to each other or to any other field.
	 */
	private String GOOD_CMT;
	private String MDL_CMT;
	private String POOR_CMT;
	/**
	 * The count is held as text, so incrementing it means parsing it, adding one and writing back
	 * a new string.
	 */
	private String EXP_COUNT;                  //瀏覽次數
	private String ITEM_INFO;                  //商品內容說明
	private String ITEM_MODEL;                 //商品型號
	private String LIST_INFO;                  //商品列表說明
	private String ITEM_SERVICE;               //商品購物服務說明
	
	/**
	 * JAXB needs this constructor for unmarshalling. The fields start as null, not as empty
	 * strings.
	 */
	public ITEM_MAIN() {
	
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

	public String getITEM_QTY() {
		return ITEM_QTY;
	}

	public void setITEM_QTY(String iTEM_QTY) {
		ITEM_QTY = iTEM_QTY;
	}

	public String getGOOD_CMT() {
		return GOOD_CMT;
	}

	public void setGOOD_CMT(String gOOD_CMT) {
		GOOD_CMT = gOOD_CMT;
	}

	public String getMDL_CMT() {
		return MDL_CMT;
	}

	public void setMDL_CMT(String mDL_CMT) {
		MDL_CMT = mDL_CMT;
	}

	public String getPOOR_CMT() {
		return POOR_CMT;
	}

	public void setPOOR_CMT(String pOOR_CMT) {
		POOR_CMT = pOOR_CMT;
	}

	public String getEXP_COUNT() {
		return EXP_COUNT;
	}

	public void setEXP_COUNT(String eXP_COUNT) {
		EXP_COUNT = eXP_COUNT;
	}

	public String getITEM_INFO() {
		return ITEM_INFO;
	}

	public void setITEM_INFO(String iTEM_INFO) {
		ITEM_INFO = iTEM_INFO;
	}

	public String getITEM_MODEL() {
		return ITEM_MODEL;
	}

	public void setITEM_MODEL(String iTEM_MODEL) {
		ITEM_MODEL = iTEM_MODEL;
	}

	public String getLIST_INFO() {
		return LIST_INFO;
	}

	public void setLIST_INFO(String lIST_INFO) {
		LIST_INFO = lIST_INFO;
	}

	public String getITEM_SERVICE() {
		return ITEM_SERVICE;
	}

	public void setITEM_SERVICE(String iTEM_SERVICE) {
		ITEM_SERVICE = iTEM_SERVICE;
	}
	
}

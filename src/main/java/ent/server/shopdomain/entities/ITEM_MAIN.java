/*
 * Holds one item record as a mutable bean that JAXB maps to an ITEM_MAIN XML element. It carries
 * audit fields, the owning CLIENT_GUID and IS_DELETED, then stock, price, postage, five picture
 * slots, five keywords, status, feedback counters and text blocks. GROUP_NAME is a separate field
 * that no setter derives from ITEM_GROUP_GUID, so the two agree only when the caller sets both.
 * JAXB builds instances with the no-argument constructor and fills them through the public
 * setters. No setter validates or converts its input.
 */
package ent.server.shopdomain.entities;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="ITEM_MAIN")
public class ITEM_MAIN {
	
	private String ITEM_MAIN_GUID;
	private String ITEM_MAIN_ID;
	/**
	 * These two dates and ITEM_DT are longs with no unit fixed in this class; an unset one reads
	 * 0.
	 */
	private long CREATED_DT;                  //建立時間
	private String CREATED_BY;                //建立人
	private long UPDATED_DT;                  //更新時間
	private String UPDATED_BY;                //更新人
	private String CLIENT_GUID;
	/**
	 * An int, so any integer is kept as given; nothing here limits it to 0 or 1.
	 */
	private int IS_DELETED;
	
	
	private String ITEM_CNNAME;                     //商品名稱
	private String ITEM_SN;                         //商品編號
	/**
	 * A plain int with no lower bound: setITEM_QTY stores zero or negatives as given, so nothing
	 * in this class stops stock going below zero.
	 */
	private int ITEM_QTY;                           //商品庫存
	private String ITEM_UNIT;                       //商品單位
	/**
	 * BigDecimal keeps decimal amounts exact, unlike double. Both money fields start null, not
	 * zero, so calling add or multiply on an unset price throws NullPointerException.
	 */
	private BigDecimal ITEM_PRICE;                  //商品售價
	private BigDecimal ITEM_POSTAGE;                //商品郵費
	private String ITEM_MODEL;                      //商品型號
	private String ITEM_PFM;                        //商品品牌
	/**
	 * Same name and type as ITEM_GROUP's ITEM_GROUP_GUID; GROUP_NAME further down is stored
	 * independently of it.
	 */
	private String ITEM_GROUP_GUID;                 //商品類別
	private String ITEM_DEF_TYPE;                   //商品選項
	/**
	 * An int, so values other than 0 and 1 are kept as given.
	 */
	private int IS_2CODE;                           //是否為二維條碼
	private long ITEM_DT;                           //商品上架時間
	/**
	 * The five picture fields are independent Strings that nothing packs together, so ITEM_PIC2
	 * can be null while ITEM_PIC3 is set.
	 */
	private String ITEM_PIC;                        //商品圖片1
	private String ITEM_PIC2;                        //商品圖片2
	private String ITEM_PIC3;                        //商品圖片3
	private String ITEM_PIC4;                        //商品圖片4
	private String ITEM_PIC5;                        //商品圖片5
	private String ITEM_DES;                        //商品簡述
	private String ITEM_KEY1;                       //商品關鍵字1
	private String ITEM_KEY2;                       //商品關鍵字2
	private String ITEM_KEY3;                       //商品關鍵字3
	private String ITEM_KEY4;                       //商品關鍵字4
	private String ITEM_KEY5;                       //商品關鍵字5
	private int ITEM_STATUS;                        //商品狀態
	/**
	 * These counters start at 0, the same as the int default. Their setters overwrite rather than
	 * add, so a count goes up through a read, add one, write sequence. That sequence is not atomic
	 * if one instance is shared between threads.
	 */
	private int GOOD_CMT            = 0;
	private int MDL_CMT             = 0;
	private int POOR_CMT            = 0;
	private int EXP_COUNT           = 0;             //瀏覽次數
	private String ITEM_INFO;                       //商品內容說明
	private String LIST_INFO;                       //商品列表說明
	private String ITEM_SERVICE;                    //商品購物服務說明
	/**
	 * Starts at 0 until setIS_RECOMED changes it; any integer is accepted.
	 */
	private int IS_RECOMED           = 0;           //是否推薦
	
	/**
	 * Has the same name as ITEM_GROUP's GROUP_NAME, but is filled only through setGROUP_NAME,
	 * never looked up from ITEM_GROUP_GUID.
	 */
	private String GROUP_NAME;
	
	/**
	 * JAXB needs this no-argument constructor to create instances when unmarshalling.
	 */
	public ITEM_MAIN() {
	
	}

	public String getITEM_MAIN_GUID() {
		return ITEM_MAIN_GUID;
	}

	public void setITEM_MAIN_GUID(String iTEM_MAIN_GUID) {
		ITEM_MAIN_GUID = iTEM_MAIN_GUID;
	}

	public String getITEM_MAIN_ID() {
		return ITEM_MAIN_ID;
	}

	public void setITEM_MAIN_ID(String iTEM_MAIN_ID) {
		ITEM_MAIN_ID = iTEM_MAIN_ID;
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

	public int getITEM_QTY() {
		return ITEM_QTY;
	}

	public void setITEM_QTY(int iTEM_QTY) {
		ITEM_QTY = iTEM_QTY;
	}

	public String getITEM_UNIT() {
		return ITEM_UNIT;
	}

	public void setITEM_UNIT(String iTEM_UNIT) {
		ITEM_UNIT = iTEM_UNIT;
	}

	/**
	 * Returns the stored reference; BigDecimal is immutable, so a caller cannot change the price
	 * through it.
	 */
	public BigDecimal getITEM_PRICE() {
		return ITEM_PRICE;
	}

	public void setITEM_PRICE(BigDecimal iTEM_PRICE) {
		ITEM_PRICE = iTEM_PRICE;
	}

	public BigDecimal getITEM_POSTAGE() {
		return ITEM_POSTAGE;
	}

	public void setITEM_POSTAGE(BigDecimal iTEM_POSTAGE) {
		ITEM_POSTAGE = iTEM_POSTAGE;
	}

	public String getITEM_MODEL() {
		return ITEM_MODEL;
	}

	public void setITEM_MODEL(String iTEM_MODEL) {
		ITEM_MODEL = iTEM_MODEL;
	}

	public String getITEM_PFM() {
		return ITEM_PFM;
	}

	public void setITEM_PFM(String iTEM_PFM) {
		ITEM_PFM = iTEM_PFM;
	}

	public String getITEM_GROUP_GUID() {
		return ITEM_GROUP_GUID;
	}

	public void setITEM_GROUP_GUID(String iTEM_GROUP_GUID) {
		ITEM_GROUP_GUID = iTEM_GROUP_GUID;
	}

	public String getITEM_DEF_TYPE() {
		return ITEM_DEF_TYPE;
	}

	public void setITEM_DEF_TYPE(String iTEM_DEF_TYPE) {
		ITEM_DEF_TYPE = iTEM_DEF_TYPE;
	}

	public int getIS_2CODE() {
		return IS_2CODE;
	}

	public void setIS_2CODE(int iS_2CODE) {
		IS_2CODE = iS_2CODE;
	}

	public long getITEM_DT() {
		return ITEM_DT;
	}

	public void setITEM_DT(long iTEM_DT) {
		ITEM_DT = iTEM_DT;
	}

	public String getITEM_PIC() {
		return ITEM_PIC;
	}

	public void setITEM_PIC(String iTEM_PIC) {
		ITEM_PIC = iTEM_PIC;
	}

	public String getITEM_DES() {
		return ITEM_DES;
	}

	public void setITEM_DES(String iTEM_DES) {
		ITEM_DES = iTEM_DES;
	}

	public String getITEM_KEY1() {
		return ITEM_KEY1;
	}

	public void setITEM_KEY1(String iTEM_KEY1) {
		ITEM_KEY1 = iTEM_KEY1;
	}

	public String getITEM_KEY2() {
		return ITEM_KEY2;
	}

	public void setITEM_KEY2(String iTEM_KEY2) {
		ITEM_KEY2 = iTEM_KEY2;
	}

	public String getITEM_KEY3() {
		return ITEM_KEY3;
	}

	public void setITEM_KEY3(String iTEM_KEY3) {
		ITEM_KEY3 = iTEM_KEY3;
	}

	public String getITEM_KEY4() {
		return ITEM_KEY4;
	}

	public void setITEM_KEY4(String iTEM_KEY4) {
		ITEM_KEY4 = iTEM_KEY4;
	}

	public String getITEM_KEY5() {
		return ITEM_KEY5;
	}

	public void setITEM_KEY5(String iTEM_KEY5) {
		ITEM_KEY5 = iTEM_KEY5;
	}

	public int getITEM_STATUS() {
		return ITEM_STATUS;
	}

	public void setITEM_STATUS(int iTEM_STATUS) {
		ITEM_STATUS = iTEM_STATUS;
	}

	public int getGOOD_CMT() {
		return GOOD_CMT;
	}

	public void setGOOD_CMT(int gOOD_CMT) {
		GOOD_CMT = gOOD_CMT;
	}

	public int getMDL_CMT() {
		return MDL_CMT;
	}

	public void setMDL_CMT(int mDL_CMT) {
		MDL_CMT = mDL_CMT;
	}

	public int getPOOR_CMT() {
		return POOR_CMT;
	}

	public void setPOOR_CMT(int pOOR_CMT) {
		POOR_CMT = pOOR_CMT;
	}

	public int getEXP_COUNT() {
		return EXP_COUNT;
	}

	/**
	 * Replaces the count outright, so setEXP_COUNT(5) on a count of 40 leaves 5, not 45.
	 */
	public void setEXP_COUNT(int eXP_COUNT) {
		EXP_COUNT = eXP_COUNT;
	}

	public String getITEM_INFO() {
		return ITEM_INFO;
	}

	public void setITEM_INFO(String iTEM_INFO) {
		ITEM_INFO = iTEM_INFO;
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

	public int getIS_RECOMED() {
		return IS_RECOMED;
	}

	public void setIS_RECOMED(int iS_RECOMED) {
		IS_RECOMED = iS_RECOMED;
	}

	public String getGROUP_NAME() {
		return GROUP_NAME;
	}

	public void setGROUP_NAME(String gROUP_NAME) {
		GROUP_NAME = gROUP_NAME;
	}

	public String getITEM_PIC2() {
		return ITEM_PIC2;
	}

	public void setITEM_PIC2(String iTEM_PIC2) {
		ITEM_PIC2 = iTEM_PIC2;
	}

	public String getITEM_PIC3() {
		return ITEM_PIC3;
	}

	public void setITEM_PIC3(String iTEM_PIC3) {
		ITEM_PIC3 = iTEM_PIC3;
	}

	public String getITEM_PIC4() {
		return ITEM_PIC4;
	}

	public void setITEM_PIC4(String iTEM_PIC4) {
		ITEM_PIC4 = iTEM_PIC4;
	}

	/**
	 * Last of the five picture slots; no method returns them as a collection, so reading all
	 * pictures takes one getter call per slot.
	 */
	public String getITEM_PIC5() {
		return ITEM_PIC5;
	}

	public void setITEM_PIC5(String iTEM_PIC5) {
		ITEM_PIC5 = iTEM_PIC5;
	}

}

/*
 * A JAXB root element ORDER_MAIN for an order head on the server side: identifiers, title, a long
 * order time, int status and payment way, receiver details and BigDecimal amounts. The facade
 * ORDER_MAIN keeps everything as strings. This type uses typed numbers, adds price, postage and
 * payment, and has no quantity field.
 */
package ent.server.shopdomain.entities;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="ORDER_MAIN")
public class ORDER_MAIN {
	
	private String ORDER_MAIN_GUID;
	private String ORDER_MAIN_ID;              //訂單編號
	private String CLIENT_GUID;
	private String ORDER_TITLE;                //訂單標題
	/**
	 * This is a primitive long, so an unset time reads as 0 rather than null.
	 */
	private long ORDER_DT;                     //訂單時間
	/**
	 * ORDER_STATUS and PAYMENT_WAY are ints whose codes are not defined here. Both default to 0,
	 * so 0 cannot be used to mean "not set".
	 */
	private int ORDER_STATUS;                  //訂單狀態
	private int PAYMENT_WAY;                   //付款方式
	/**
	 * PAYMENT, ORDER_PRICE and ORDER_POSTAGE are three independent values. The setters do not
	 * check that any one of them equals a sum of the others.
	 */
	private BigDecimal PAYMENT;                //付款金額
	private String RECIV_ADDR;                 //收貨地址
	private String RECEIVER;                   //收貨人
	private String RECIV_MOBILE;               //收貨人手機
	private String RECIV_AREACODE;             //收貨地區碼
	private BigDecimal ORDER_PRICE;            //訂單金額
	private BigDecimal ORDER_POSTAGE;          //訂單郵費
	
	/**
	 * JAXB needs this constructor for unmarshalling. The BigDecimal fields start as null and the
	 * numeric primitives start at 0.
	 */
	public ORDER_MAIN() {
	
	}

	public String getORDER_MAIN_GUID() {
		return ORDER_MAIN_GUID;
	}

	public void setORDER_MAIN_GUID(String oRDER_MAIN_GUID) {
		ORDER_MAIN_GUID = oRDER_MAIN_GUID;
	}

	public String getORDER_MAIN_ID() {
		return ORDER_MAIN_ID;
	}

	public void setORDER_MAIN_ID(String oRDER_MAIN_ID) {
		ORDER_MAIN_ID = oRDER_MAIN_ID;
	}

	public String getCLIENT_GUID() {
		return CLIENT_GUID;
	}

	public void setCLIENT_GUID(String cLIENT_GUID) {
		CLIENT_GUID = cLIENT_GUID;
	}

	public String getORDER_TITLE() {
		return ORDER_TITLE;
	}

	public void setORDER_TITLE(String oRDER_TITLE) {
		ORDER_TITLE = oRDER_TITLE;
	}

	public long getORDER_DT() {
		return ORDER_DT;
	}

	public void setORDER_DT(long oRDER_DT) {
		ORDER_DT = oRDER_DT;
	}

	public int getORDER_STATUS() {
		return ORDER_STATUS;
	}

	public void setORDER_STATUS(int oRDER_STATUS) {
		ORDER_STATUS = oRDER_STATUS;
	}

	public int getPAYMENT_WAY() {
		return PAYMENT_WAY;
	}

	public void setPAYMENT_WAY(int pAYMENT_WAY) {
		PAYMENT_WAY = pAYMENT_WAY;
	}

	public BigDecimal getPAYMENT() {
		return PAYMENT;
	}

	public void setPAYMENT(BigDecimal pAYMENT) {
		PAYMENT = pAYMENT;
	}

	public String getRECIV_ADDR() {
		return RECIV_ADDR;
	}

	public void setRECIV_ADDR(String rECIV_ADDR) {
		RECIV_ADDR = rECIV_ADDR;
	}

	public String getRECEIVER() {
		return RECEIVER;
	}

	public void setRECEIVER(String rECEIVER) {
		RECEIVER = rECEIVER;
	}

	public String getRECIV_MOBILE() {
		return RECIV_MOBILE;
	}

	public void setRECIV_MOBILE(String rECIV_MOBILE) {
		RECIV_MOBILE = rECIV_MOBILE;
	}

	public String getRECIV_AREACODE() {
		return RECIV_AREACODE;
	}

	public void setRECIV_AREACODE(String rECIV_AREACODE) {
		RECIV_AREACODE = rECIV_AREACODE;
	}

	public BigDecimal getORDER_PRICE() {
		return ORDER_PRICE;
	}

	public void setORDER_PRICE(BigDecimal oRDER_PRICE) {
		ORDER_PRICE = oRDER_PRICE;
	}

	public BigDecimal getORDER_POSTAGE() {
		return ORDER_POSTAGE;
	}

	public void setORDER_POSTAGE(BigDecimal oRDER_POSTAGE) {
		ORDER_POSTAGE = oRDER_POSTAGE;
	}
	
}

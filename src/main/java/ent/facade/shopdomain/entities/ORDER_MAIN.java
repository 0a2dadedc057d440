/*
 * A JAXB root element ORDER_MAIN for an order head on the facade side: order number, status,
 * quantity, creator, payment way and receiver details, each kept as a String. The example fills it
 * after the order lines and URL-encodes the address and the receiver before setting them.
 */
package ent.facade.shopdomain.entities;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="ORDER_MAIN")
public class ORDER_MAIN {
	
	private String ORDER_MAIN_ID;              //訂單編號
	private String ORDER_STATUS;               //訂單狀態
	/**
	 * In the example this is "4", for two lines of quantity "2" each. The class does not compute
	 * it or check it against the lines.
	 */
	private String ORDER_QTY;                  //訂單數量
	private String CREATED_BY;                 //建立人
	/**
	 * This is a String here, while the server-side ORDER_MAIN holds an int; the example passes
	 * "1".
	 */
	private String PAYMENT_WAY;                //付款方式
	private String RECIV_ADDR;                 //收貨地址
	private String RECEIVER;                   //收貨人
	private String RECIV_MOBILE;               //收貨人手機
	private String RECIV_AREACODE;             //收貨地區碼
	
	public ORDER_MAIN() {
	
	}

	public String getORDER_MAIN_ID() {
		return ORDER_MAIN_ID;
	}

	public void setORDER_MAIN_ID(String oRDER_MAIN_ID) {
		ORDER_MAIN_ID = oRDER_MAIN_ID;
	}

	public String getORDER_STATUS() {
		return ORDER_STATUS;
	}

	public void setORDER_STATUS(String oRDER_STATUS) {
		ORDER_STATUS = oRDER_STATUS;
	}

	public String getORDER_QTY() {
		return ORDER_QTY;
	}

	public void setORDER_QTY(String oRDER_QTY) {
		ORDER_QTY = oRDER_QTY;
	}

	public String getCREATED_BY() {
		return CREATED_BY;
	}

	public void setCREATED_BY(String cREATED_BY) {
		CREATED_BY = cREATED_BY;
	}

	public String getPAYMENT_WAY() {
		return PAYMENT_WAY;
	}

	public void setPAYMENT_WAY(String pAYMENT_WAY) {
		PAYMENT_WAY = pAYMENT_WAY;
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
	
}

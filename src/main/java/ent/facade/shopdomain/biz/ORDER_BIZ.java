/*
 * Records and reads shop orders, the per-item review rows tied to them, and the finished reviews
 * shown for goods, all through JDBC. Each method gets a connection from the inherited getConn and
 * releases it with the inherited close in its finally block. AddOrder writes an order header, one
 * ORDER_ITEM row for each requested item found in ITEM_MAIN, and one placeholder ITEM_E row for
 * each such item, all inside a single transaction. A placeholder keeps IS_EVALUATE at 1 until
 * AddComment fills it and sets it to 0, and GetGoodsComment lists only rows at 0. Text columns go
 * through Decode before they are stored and through Encode after they are read.
 */
package ent.facade.shopdomain.biz;

import ent.facade.shopdomain.entities.ITEM_E_GOODS;
import ent.facade.shopdomain.entities.ITEM_E_REALIZE;
import ent.facade.shopdomain.entities.ITEM_E_VIEW;
import ent.facade.shopdomain.entities.ORDER_ITEM;
import ent.facade.shopdomain.entities.ORDER_MAIN;
import ent.facade.shopdomain.entities.ORDER_VIEW;
import ent.facade.shopdomain.models.ORDER_DM;
import ent.facade.shopdomain.models.ORDER_VIEW_DM;
import ent.server.util.Biz;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.UUID;

public class ORDER_BIZ extends Biz {
	
	/**
	 * Rows per page for every paged query here; because it is static and mutable, a change applies
	 * to all instances and shifts the offsets computed from pageNo.
	 */
	public static int pageSize = 8;
	
	//添加订单
	public String AddOrder(ORDER_DM order) throws Exception {
		// An order with a null or empty item list is rejected before any connection is taken, so
		// no header without items can be written.
		if (order.getOrderbody() == null || order.getOrderbody().size() < 1){
			throw new Exception("缺少货物信息！");
		}
		Connection conn = getConn();
		// Auto-commit is switched off so that the header, item and review inserts either all
		// commit together or are all undone in the catch block.
		conn.setAutoCommit(false);
		try{
			//计算总价（按商品表中的单价）
			BigDecimal payment = new BigDecimal("0");
			// The total uses the current ITEM_MAIN price, not any price from the request, and an
			// item GUID with no ITEM_MAIN row adds nothing. Example: quantities 2 and 1 at prices
			// 10.50 and 3 give 2×10.50 + 1×3 = 24.00.
			for( int i = 0; i < order.getOrderbody().size(); i++){
				PreparedStatement pstmtPrice = conn.prepareStatement("SELECT ITEM_PRICE FROM ITEM_MAIN WHERE ITEM_MAIN_GUID=?");
				pstmtPrice.setString(1, order.getOrderbody().get(i).getITEM_GUID());
				ResultSet rsPrice = pstmtPrice.executeQuery();
				if(rsPrice.next()){
					payment = payment.add(new BigDecimal(order.getOrderbody().get(i).getITEM_QTY()).multiply(rsPrice.getBigDecimal(1)));
				}
			}
			//订单主表
			String strCmdHead = "INSERT INTO ORDER_MAIN(ORDER_MAIN_GUID, ORDER_MAIN_ID, CREATED_DT, CREATED_BY, UPDATED_DT, UPDATED_BY, CLIENT_GUID, IS_DELETED, ORDER_TITLE, ORDER_DT, ORDER_STATUS, PAYMENT_WAY, PAYMENT, RECIV_ADDR, RECEIVER, RECIV_MOBILE, RECIV_AREACODE, ORDER_PRICE, ORDER_POSTAGE,ORDER_QTY) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			//订单子表
			String strCmdBody = "INSERT INTO ORDER_ITEM(ORDER_ITEM_GUID, ORDER_ITEM_ID, CREATED_DT, CREATED_BY, UPDATED_DT, UPDATED_BY, CLIENT_GUID, IS_DELETED, ORDER_GUID, ITEM_GUID, ITEM_QTY, ITEM_PRICE, ITEM_POSTAGE, SEQ_ID, ITEM_CNNAME, ITEM_SN, ITEM_UNIT,ITEM_PIC,ITEM_DES) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			//评价表
			String strCmdItemE = "INSERT INTO ITEM_E(ITEM_E_GUID,ITEM_E_ID,CREATED_DT,CREATED_BY,UPDATED_DT,UPDATED_BY,CLIENT_GUID,IS_DELETED,ITEM_GUID,ORDER_ITEM_GUID,ORDER_GUID,E_CONTENT,E_GRADE,E_LOVE,PICURL,IS_EVALUATE,NICK_NAME) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			//货物获取
			String strGetItem = "SELECT ITEM_SN,ITEM_UNIT,ITEM_PIC,ITEM_DES,ITEM_PRICE FROM ITEM_MAIN WHERE ITEM_MAIN_GUID=?";
			//订单主表更新
			PreparedStatement pstmtHead = conn.prepareStatement(strCmdHead);
			// The header's key is a fresh random UUID, kept in orderGuid so that every item and
			// review row can point back to it; the caller-supplied ORDER_MAIN_ID is stored
			// separately and is the value GetOrder looks up.
			String orderGuid = UUID.randomUUID().toString();
			pstmtHead.setString(1,orderGuid);
			pstmtHead.setString(2,order.getOrderhead().getORDER_MAIN_ID());
			// Timestamps are stored as epoch milliseconds, and the read methods turn them back
			// into Date values the same way.
			pstmtHead.setLong(3,new Date().getTime());
			pstmtHead.setString(4,order.getOrderhead().getCREATED_BY());
			pstmtHead.setLong(5,new Date().getTime());
			pstmtHead.setString(6,order.getOrderhead().getCREATED_BY());
			pstmtHead.setString(7,"SYS");
			pstmtHead.setInt(8, 0);
			pstmtHead.setString(9, "");
			pstmtHead.setLong(10, new Date().getTime());
			// New orders start with ORDER_STATUS 0.
			pstmtHead.setInt(11, 0);
			pstmtHead.setString(12, order.getOrderhead().getPAYMENT_WAY());
			// The computed total is written both as PAYMENT and as ORDER_PRICE, and postage is
			// fixed at 0.
			pstmtHead.setBigDecimal(13, payment);
			pstmtHead.setString(14, Decode(order.getOrderhead().getRECIV_ADDR()));
			pstmtHead.setString(15, Decode(order.getOrderhead().getRECEIVER()));
			pstmtHead.setString(16, order.getOrderhead().getRECIV_MOBILE());
			pstmtHead.setString(17, order.getOrderhead().getRECIV_AREACODE());
			pstmtHead.setBigDecimal(18, payment);
			pstmtHead.setBigDecimal(19, new BigDecimal("0"));
			// ORDER_QTY is taken from the header as sent, not summed from the item quantities.
			pstmtHead.setBigDecimal(20, new BigDecimal(order.getOrderhead().getORDER_QTY()));
			pstmtHead.execute();
			//订单各项商品更新
			for (int i=0; i < order.getOrderbody().size(); i++){
				//获取商品数据
				PreparedStatement pstmtItem = conn.prepareStatement(strGetItem);
				pstmtItem.setString(1, order.getOrderbody().get(i).getITEM_GUID());
				ResultSet rsItem = pstmtItem.executeQuery();
				// An item whose GUID is not in ITEM_MAIN is skipped without error, so the order
				// can end up with fewer ORDER_ITEM rows than request lines while the header is
				// still kept.
				if(rsItem.next()){
					PreparedStatement pstmtBody = conn.prepareStatement(strCmdBody);
					String orderItemGuid = UUID.randomUUID().toString();
					pstmtBody.setString(1, orderItemGuid);
					pstmtBody.setString(2, orderItemGuid);
					pstmtBody.setLong(3, new Date().getTime());
					pstmtBody.setString(4, order.getOrderhead().getCREATED_BY());
					pstmtBody.setLong(5, new Date().getTime());
					pstmtBody.setString(6, "SYS");
					pstmtBody.setString(7, "SYS");
					pstmtBody.setInt(8, 0);
					pstmtBody.setString(9, orderGuid);
					pstmtBody.setString(10, order.getOrderbody().get(i).getITEM_GUID());
					pstmtBody.setBigDecimal(11, new BigDecimal(order.getOrderbody().get(i).getITEM_QTY()));
					// The stored unit price comes from this second ITEM_MAIN read, made inside the
					// same transaction that computed the total.
					pstmtBody.setBigDecimal(12, rsItem.getBigDecimal(5));
					pstmtBody.setBigDecimal(13, new BigDecimal("0"));
					// SEQ_ID is the item's index in the request, and GetOrder sorts items by it.
					pstmtBody.setInt(14, i);
					// Only the Chinese name comes from the request; the serial number, unit,
					// picture and description are copied from ITEM_MAIN.
					pstmtBody.setString(15, Decode(order.getOrderbody().get(i).getITEM_CNNAME()));
					pstmtBody.setString(16, rsItem.getString(1));
					pstmtBody.setString(17, rsItem.getString(2));
					pstmtBody.setString(18, rsItem.getString(3));
					pstmtBody.setString(19, rsItem.getString(4));
					pstmtBody.execute();
					// Each stored order item also gets a review row with empty content, grade and
					// love set to -1, and IS_EVALUATE set to 1; this is the pending state that
					// AddComment later overwrites.
					PreparedStatement pstmtItemE = conn.prepareStatement(strCmdItemE);
					String itemEGuid = UUID.randomUUID().toString();
					pstmtItemE.setString(1, itemEGuid);
					pstmtItemE.setString(2, itemEGuid);
					pstmtItemE.setLong(3, new Date().getTime());
					// The review row's CREATED_BY is the ordering user, which GetRealize filters
					// on.
					pstmtItemE.setString(4, order.getOrderhead().getCREATED_BY());
					pstmtItemE.setLong(5, new Date().getTime());
					pstmtItemE.setString(6, "SYS");
					pstmtItemE.setString(7, "SYS");
					pstmtItemE.setInt(8, 0);
					pstmtItemE.setString(9, order.getOrderbody().get(i).getITEM_GUID());
					pstmtItemE.setString(10, orderItemGuid);
					pstmtItemE.setString(11, orderGuid);
					pstmtItemE.setString(12, "");
					pstmtItemE.setInt(13, -1);
					pstmtItemE.setInt(14, -1);
					pstmtItemE.setString(15, "");
					pstmtItemE.setInt(16, 1);
					pstmtItemE.setString(17, "SYS");
					pstmtItemE.execute();
				}
			}
			// The commit is reached only after every insert above has succeeded.
			conn.commit();
		}
		catch (Exception e){
			// Any failure undoes all inserts made so far, and the exception is rethrown to the
			// caller.
			conn.rollback();
			throw e;
		}
		finally{
			// Auto-commit is restored before release so the connection is not left in
			// manual-commit mode.
			conn.setAutoCommit(true);
			close();
		}
		// Success returns an empty string; failures surface only as exceptions.
		return "";
	}
	
	//获取订单列表
	public List<ORDER_VIEW> GetOrders(String userGuid, String type, int pageNo) throws Exception {
		// Lists one page of a user's orders, newest first. Type "0" covers orders dated from the
		// start of the current month, and any other type covers orders dated before it. The
		// calendar is moved to day 1 at 00:00:00.000 in the default time zone, so the boundary is
		// midnight on the first of the current month whatever day the call is made.
		Calendar  calendar = new GregorianCalendar();
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		StringBuffer sb = new StringBuffer();
		if(type.equals("0")){
			sb.append("SELECT ORDER_MAIN_GUID,ORDER_MAIN_ID,PAYMENT,ORDER_DT,ORDER_STATUS FROM ORDER_MAIN WHERE CREATED_BY=? AND ORDER_DT>=? AND ORDER_DT<=  ");
			// This is the paging cutoff. The inner query picks the ORDER_DT at offset
			// (pageNo-1)*pageSize among the same user's newest-first orders in the same range, and
			// the outer query keeps rows dated at or before it, up to pageSize rows. Example:
			// pageNo 3 with pageSize 8 skips 16 rows, so the 17th newest date becomes the top of
			// the page. Past the last page the inner query returns no row, the comparison with
			// NULL matches nothing, and the list is empty.
			sb.append("(SELECT ORDER_DT FROM ORDER_MAIN WHERE CREATED_BY=?  AND ORDER_DT>=? ORDER BY ORDER_DT desc LIMIT ");
			sb.append(String.valueOf(((pageNo -1) * pageSize))+ ",1 )");
			sb.append("ORDER BY ORDER_DT desc LIMIT "+String.valueOf(pageSize));
		}
		else{
			sb.append("SELECT ORDER_MAIN_GUID,ORDER_MAIN_ID,PAYMENT,ORDER_DT,ORDER_STATUS FROM ORDER_MAIN WHERE CREATED_BY=? AND ORDER_DT<? AND ORDER_DT<=  ");
			sb.append("(SELECT ORDER_DT FROM ORDER_MAIN WHERE CREATED_BY=? AND ORDER_DT<? ORDER BY ORDER_DT desc LIMIT ");
			sb.append(String.valueOf(((pageNo -1) * pageSize))+ ",1 )");
			sb.append("ORDER BY ORDER_DT desc LIMIT "+String.valueOf(pageSize));
		}
		List<ORDER_VIEW> returnValue = new ArrayList<ORDER_VIEW>();
		Connection conn = getConn();
		try{
			PreparedStatement pstmt = conn.prepareStatement(sb.toString());
			pstmt.setString(1,  userGuid);
			// Parameters 2 and 4 carry the same month boundary in epoch milliseconds, so the outer
			// and inner queries filter the same range.
			pstmt.setLong(2, calendar.getTime().getTime());
			pstmt.setString(3, userGuid);
			pstmt.setLong(4, calendar.getTime().getTime());
			ResultSet rs = pstmt.executeQuery();
			while(rs.next()){
				ORDER_VIEW view = new ORDER_VIEW();
				view.setORDER_MAIN_GUID(rs.getString(1));
				view.setORDER_MAIN_ID(rs.getString(2));
				view.setPAYMENT(rs.getString(3));
				// ORDER_DT is stored as epoch milliseconds and is formatted here in the default
				// time zone.
				view.setORDER_DT(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(rs.getLong(4))));
				view.setORDER_STATUS(rs.getString(5));
				returnValue.add(view);
			}
			return returnValue;
		}
		catch (Exception e){
			throw e;
		}
		finally{
			close();
		}
	}
	
	
	//获取待评价列表
	public List<ITEM_E_VIEW> GetEList(String userGuid, int pageNo) throws Exception {
		// Pages through a user's review rows joined to their order items, both pending and already
		// reviewed, newest order item first. It uses the same cutoff technique, keyed on
		// ORDER_ITEM.CREATED_DT, and matches the user on ORDER_ITEM.CREATED_BY in both the outer
		// and the inner query.
		StringBuffer sb = new StringBuffer();
		sb.append("SELECT * FROM ( SELECT T2.ITEM_GUID,T2.ITEM_DES,T2.ITEM_PIC,T1.IS_EVALUATE,T2.ORDER_GUID,T2.CREATED_DT ");
		sb.append("FROM ITEM_E T1,ORDER_ITEM T2 WHERE T1.ORDER_ITEM_GUID=T2.ORDER_ITEM_GUID AND T2.CREATED_BY=? ");
		sb.append(") TA WHERE TA.CREATED_DT<= (");
		sb.append("SELECT T2.CREATED_DT FROM ITEM_E T1,ORDER_ITEM T2 ");
		sb.append("WHERE T1.ORDER_ITEM_GUID=T2.ORDER_ITEM_GUID AND T2.CREATED_BY=? ");
		sb.append("ORDER BY T2.CREATED_DT DESC LIMIT " + String.valueOf((pageNo - 1)*ORDER_BIZ.pageSize) + ", 1)");
		sb.append("ORDER BY TA.CREATED_DT DESC LIMIT "+String.valueOf(pageSize));
		List<ITEM_E_VIEW> returnValue = new ArrayList<ITEM_E_VIEW>();
		Connection conn = getConn();
		try{
			PreparedStatement pstmt = conn.prepareStatement(sb.toString());
			pstmt.setString(1,  userGuid);
			pstmt.setString(2,  userGuid);
			ResultSet rs = pstmt.executeQuery();
			while(rs.next()){
				ITEM_E_VIEW view = new ITEM_E_VIEW();
				view.setITEM_GUID(rs.getString(1));
				view.setITEM_DES(Encode(rs.getString(2)));
				view.setITEM_PIC(Encode(rs.getString(3)));
				// IS_EVALUATE is returned as text: "1" for a review still pending and "0" once
				// AddComment has filled it.
				view.setIS_EVALUATE(String.valueOf(rs.getInt(4)));
				view.setORDER_GUID(rs.getString(5));
				returnValue.add(view);
			}
			return returnValue;
		}
		catch (Exception e){
			throw e;
		}
		finally{
			close();
		}
	}
	
	//添加评论
	public String AddComment(String itemGuid, String content, String grade, String love, String picurl, String orderGuid) throws Exception{
		// Fills the review for one item in one order and marks it evaluated by setting IS_EVALUATE
		// to 0; every row matching both GUIDs is updated.
		Connection conn = getConn();
		try{
			PreparedStatement pstmt = conn.prepareStatement("UPDATE ITEM_E SET E_CONTENT=?,E_GRADE=?,E_LOVE=?,PICURL=?,IS_EVALUATE=0, UPDATED_BY=?, UPDATED_DT=? WHERE ITEM_GUID=? AND ORDER_GUID=?");
			pstmt.setString(1, Decode(content));
			// A non-numeric grade or love throws here and, like any failure in this method, is
			// turned into the result "-1" rather than an exception.
			pstmt.setInt(2, Integer.parseInt(grade));
			pstmt.setInt(3, Integer.parseInt(love));
			pstmt.setString(4, Decode(picurl));
			pstmt.setString(5, "SYS");
			pstmt.setLong(6, new Date().getTime());
			pstmt.setString(7, itemGuid);
			pstmt.setString(8, orderGuid);
			pstmt.execute();
		}
		catch (Exception e){
			return "-1";
		}
		finally{
			close();
		}
		// "0" is returned even when no row matched the item and order.
		return "0";
	}
	
	//查看评论详情
	public ITEM_E_REALIZE GetRealize(String itemGuid, String userGuid, String orderGuid) throws Exception{
		// Reads the review for an item in an order, limited to rows whose CREATED_BY is the given
		// user. Only the first matching row is used, and when nothing matches an empty
		// ITEM_E_REALIZE is returned rather than null.
		Connection conn = getConn();
		ITEM_E_REALIZE result = new ITEM_E_REALIZE();
		try{
			PreparedStatement pstmt = conn.prepareStatement("SELECT ITEM_E_GUID,E_CONTENT,E_GRADE,E_LOVE,PICURL,UPDATED_DT FROM ITEM_E WHERE ITEM_GUID=? AND ORDER_GUID=? AND CREATED_BY=?");
			pstmt.setString(1, itemGuid);
			pstmt.setString(2, orderGuid);
			pstmt.setString(3, userGuid);
			ResultSet rs = pstmt.executeQuery();
			if(rs.next()){
				result.setITEM_E_GUID(rs.getString(1));
				result.setE_CONTENT(Encode(rs.getString(2)));
				result.setE_GRADE(String.valueOf(rs.getInt(3)));
				result.setE_LOVE(String.valueOf(rs.getInt(4)));
				result.setPICURL(Encode(rs.getString(5)));
				// UPDATED_DT is the time AddComment last wrote the review, or the creation time if
				// it never ran.
				result.setUPDATED_DT(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(rs.getLong(6))));
			}
		}
		catch (Exception e){
			throw e;
		}
		finally{
			close();
		}
		return result;
	}
	
	//查看商品所有评论
	public List<ITEM_E_GOODS> GetGoodsComment(String itemGuid, int pageNo) throws Exception{
		// Pages through finished reviews (IS_EVALUATE 0) of one item, newest update first, with
		// the cutoff subquery keyed on UPDATED_DT. Pending placeholders are excluded from both
		// queries, so they do not shift the offsets.
		StringBuffer sb = new StringBuffer();
		sb.append("SELECT ITEM_E_GUID,NICK_NAME,E_CONTENT,PICURL,UPDATED_DT FROM ITEM_E WHERE ITEM_GUID=? AND IS_EVALUATE=0 AND UPDATED_DT<=  ");
		sb.append("(SELECT UPDATED_DT FROM ITEM_E WHERE ITEM_GUID=? AND IS_EVALUATE=0 ORDER BY UPDATED_DT desc LIMIT ");
		sb.append(String.valueOf(((pageNo -1) * pageSize))+ ",1 )");
		sb.append("ORDER BY UPDATED_DT desc LIMIT "+String.valueOf(pageSize));
		List<ITEM_E_GOODS> returnValue = new ArrayList<ITEM_E_GOODS>();
		Connection conn = getConn();
		try{
			PreparedStatement pstmt = conn.prepareStatement(sb.toString());
			pstmt.setString(1,  itemGuid);
			pstmt.setString(2,  itemGuid);
			ResultSet rs = pstmt.executeQuery();
			while(rs.next()){
				ITEM_E_GOODS view = new ITEM_E_GOODS();
				view.setITEM_E_GUID(rs.getString(1));
				// NICK_NAME keeps the value AddOrder wrote when it created the row, since
				// AddComment does not update it.
				view.setNICK_NAME(Encode(rs.getString(2)));
				view.setE_CONTENT(Encode(rs.getString(3)));
				view.setPICURL(Encode(rs.getString(4)));
				view.setUPDATED_DT(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(rs.getLong(5))));
				returnValue.add(view);
			}
			return returnValue;
		}
		catch (Exception e){
			throw e;
		}
		finally{
			close();
		}
	}
	
	//获取订单
	public ORDER_VIEW_DM GetOrder(String orderid) throws Exception{
		// Loads an order by its caller-facing ORDER_MAIN_ID, then loads its items by the internal
		// ORDER_MAIN_GUID read from the header row.
		Connection conn = getConn();
		ORDER_VIEW_DM result = new ORDER_VIEW_DM();
		try{
			PreparedStatement pstmtHead = conn.prepareStatement("SELECT ORDER_MAIN_ID,ORDER_STATUS,ORDER_QTY,CREATED_BY,PAYMENT_WAY,RECIV_ADDR,RECEIVER,RECIV_MOBILE,RECIV_AREACODE,ORDER_MAIN_GUID FROM ORDER_MAIN WHERE ORDER_MAIN_ID=?");
			pstmtHead.setString(1, orderid);
			ResultSet rsHead = pstmtHead.executeQuery();
			String orderGUID = "";
			// When no header matches, orderhead stays unset on the result.
			if(rsHead.next()){
				ORDER_MAIN head = new ORDER_MAIN();
				head.setORDER_MAIN_ID(rsHead.getString(1));
				head.setORDER_STATUS(String.valueOf(rsHead.getInt(2)));
				head.setORDER_QTY(rsHead.getBigDecimal(3).toString());
				head.setCREATED_BY(rsHead.getString(4));
				head.setPAYMENT_WAY(rsHead.getString(5));
				head.setRECIV_ADDR(Encode(rsHead.getString(6)));
				head.setRECEIVER(Encode(rsHead.getString(7)));
				head.setRECIV_MOBILE(rsHead.getString(8));
				head.setRECIV_AREACODE(rsHead.getString(9));
				orderGUID = rsHead.getString(10);
				result.setOrderhead(head);
			}
			
			// Items come back in SEQ_ID order, which AddOrder set to each item's position in the
			// original request.
			PreparedStatement pstmtBody = conn.prepareStatement("SELECT ITEM_GUID,ITEM_CNNAME,ITEM_QTY,ITEM_PRICE FROM ORDER_ITEM WHERE ORDER_GUID=? ORDER BY SEQ_ID");
			pstmtBody.setString(1, orderGUID);
			ResultSet rsBody = pstmtBody.executeQuery();
			List<ORDER_ITEM> bodies = new ArrayList<ORDER_ITEM>();
			while(rsBody.next()){
				ORDER_ITEM body = new ORDER_ITEM();
				body.setITEM_GUID(rsBody.getString(1));
				body.setITEM_CNNAME(Encode(rsBody.getString(2)));
				body.setITEM_QTY(rsBody.getBigDecimal(3).toString());
				body.setITEM_PRICE(rsBody.getBigDecimal(4).toString());
				bodies.add(body);
			}
			result.setOrderbody(bodies);
		}
		catch (Exception e){
			throw e;
		}
		finally{
			close();
		}
		return result;
	}
}

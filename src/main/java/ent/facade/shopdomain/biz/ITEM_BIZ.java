/*
 * Reads shop items and item groups from the database and turns each row into an entity for
 * display, passing text columns through Encode. Every method takes the inherited connection from
 * getConn, builds its SQL, maps rows into a new list or object, and calls close in a finally block
 * so the connection is released even when the query throws. The paged methods share one scheme: a
 * subquery finds the sort-key value of the first row on the requested page, and the outer query
 * takes up to pageSize rows starting from that value.
 */
package ent.facade.shopdomain.biz;

import ent.facade.shopdomain.entities.ITEM_GROUP;
import ent.facade.shopdomain.entities.ITEM_MAIN;
import ent.facade.shopdomain.entities.RECOMMEND_ITEM;
import ent.facade.shopdomain.entities.SEARCH_ITEM;
import ent.facade.shopdomain.entities.TYPE_GOODS;
import ent.server.util.Biz;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class ITEM_BIZ extends Biz {
	/**
	 * Static and mutable, so a change here alters the page length, and the page offsets derived
	 * from it, for every caller in the process.
	 */
	public static int pageSize = 8;

	public List<RECOMMEND_ITEM> GetRecommendItems(int iPageNo) throws Exception{
		List<RECOMMEND_ITEM> returnValue = new ArrayList<RECOMMEND_ITEM>();
		Connection conn = getConn();
		StringBuffer sb = new StringBuffer();
		// the subquery finds the first RECOMED_DT of the requested page
		sb.append("SELECT ITEM_MAIN_GUID,ITEM_PIC,ITEM_DES,ITEM_CNNAME,ITEM_PRICE FROM ITEM_MAIN WHERE IS_RECOMED=1 AND ITEM_STATUS=1 AND RECOMED_DT<= ");
		sb.append("(SELECT RECOMED_DT FROM ITEM_MAIN WHERE IS_RECOMED=1 AND ITEM_STATUS=1 ORDER BY RECOMED_DT desc LIMIT ");
		// Offset of the page's first row: page 3 gives (3-1)*8 = 16, so LIMIT 16,1 returns the
		// 17th newest RECOMED_DT.
		sb.append(String.valueOf(((iPageNo-1)*pageSize))+",1 )");
		// If the page lies past the last recommended item, the subquery yields no row, the
		// comparison with NULL matches nothing and the list comes back empty.
		sb.append("ORDER BY RECOMED_DT desc LIMIT "+String.valueOf(pageSize));
		try {
			PreparedStatement pstmt = conn.prepareStatement(sb.toString());
			ResultSet rs = pstmt.executeQuery();
			while(rs.next()){
				RECOMMEND_ITEM view = new RECOMMEND_ITEM();
				view.setITEM_MAIN_ID(rs.getString(1));
				view.setITEM_PIC(Encode(rs.getString(2)));
				view.setITEM_DES(Encode(rs.getString(3)));
				view.setITEM_CNNAME(Encode(rs.getString(4)));
				// Price is read as a BigDecimal and kept as its plain string; a NULL price column
				// ends the call with a NullPointerException after close has run.
				view.setITEM_PRICE(rs.getBigDecimal(5).toString());
				returnValue.add(view);
			}
		}catch(Exception e){
			throw e;
		}finally{
			close();
		}
		return returnValue;
	}
	
	public List<SEARCH_ITEM> GetSearchItems(String name) throws Exception{
		List<SEARCH_ITEM> returnValue = new ArrayList<SEARCH_ITEM>();
		Connection conn = getConn();
		try{
			PreparedStatement pstmt = conn.prepareStatement("SELECT ITEM_MAIN_GUID,ITEM_PIC,ITEM_DES,ITEM_CNNAME,ITEM_PRICE FROM ITEM_MAIN WHERE ITEM_STATUS=1 AND ITEM_CNNAME LIKE ?");
			// The input is decoded, then wrapped in % for a substring match, so "phone" becomes
			// "%phone%"; the result is not paged and holds every active match.
			pstmt.setString(1, "%"+Decode(name)+"%");
			ResultSet rs = pstmt.executeQuery();

			while(rs.next()){
				// Prints a console line once per matching row.
				System.out.println("有结果");
				SEARCH_ITEM view = new SEARCH_ITEM();
				view.setITEM_MAIN_ID(rs.getString(1));
				view.setITEM_PIC(Encode(rs.getString(2)));
				view.setITEM_DES(Encode(rs.getString(3)));
				view.setITEM_CNNAME(Encode(rs.getString(4)));
				view.setITEM_PRICE(rs.getBigDecimal(5).toString());
				returnValue.add(view);
			}
		}catch(Exception e){ 
			throw e;
		}finally{
			close();
		}
		return returnValue;
	}
	/**
	 * Returns null when no item has the given GUID.
	 */
	public ITEM_MAIN GetItem(String itemGuid) throws Exception{
		Connection conn = getConn();
    	String getCommand = "SELECT ITEM_MAIN_GUID,ITEM_DES,ITEM_PIC,ITEM_PRICE,ITEM_QTY,GOOD_CMT,MDL_CMT,POOR_CMT,EXP_COUNT,ITEM_SN,ITEM_INFO,ITEM_MODEL,LIST_INFO,ITEM_SERVICE,ITEM_CNNAME,ITEM_PIC2,ITEM_PIC3,ITEM_PIC4,ITEM_PIC5 "+
    	"FROM ITEM_MAIN WHERE ITEM_MAIN_GUID=?";
    	ITEM_MAIN view = null;
    	try{
    		PreparedStatement pstmt = conn.prepareStatement(getCommand);
    		pstmt.setString(1, itemGuid);
        	ResultSet rs = pstmt.executeQuery();
    		if (rs.next()) {
    			view = new ITEM_MAIN();
    			view.setITEM_MAIN_GUID(rs.getString(1));
    			view.setITEM_DES(Encode(rs.getString(2)));
    			// the pictures that are set, joined with '*'
    			String pics = rs.getString(3);
    			// Result columns 16 to 19 are ITEM_PIC2 to ITEM_PIC5; each non-null one is
    			// appended after the main picture, so ITEM_PIC "a.jpg" and ITEM_PIC3 "c.jpg" give
    			// "a.jpg*c.jpg".
    			for (int i = 16; i <= 19; i++) {
    				if (rs.getString(i) != null) {
    					pics += "*" + rs.getString(i);
    				}
    			}
    			view.setITEM_PIC(Encode(pics));
    			// Price, quantity and the comment and count columns are stored as the raw strings
    			// from the driver, without Encode.
    			view.setITEM_PRICE(rs.getString(4));
    			view.setITEM_QTY(rs.getString(5));
    			view.setGOOD_CMT(rs.getString(6));
    			view.setMDL_CMT(rs.getString(7));
    			view.setPOOR_CMT(rs.getString(8));
    			view.setEXP_COUNT(rs.getString(9));
    			view.setITEM_SN(Encode(rs.getString(10)));
    			view.setITEM_INFO(Encode(rs.getString(11)));
    			view.setITEM_MODEL(Encode(rs.getString(12)));
    			view.setLIST_INFO(Encode(rs.getString(13)));
    			view.setITEM_SERVICE(Encode(rs.getString(14)));
    			view.setITEM_CNNAME(Encode(rs.getString(15)));
    		}
    	}catch(Exception e){
    		throw e;
    	}finally{
    		close();
    	}
		return view;
	}
	
    public List<ITEM_GROUP> GetItemGroups(int iPageNo,String type) throws Exception {
		List<ITEM_GROUP> returnValue = new ArrayList<ITEM_GROUP>();    	
		Connection conn = getConn();
		// A type of "0" stands for the top level and is mapped to the root sequence "1"; any other
		// value is used as the parent sequence itself.
		String innerType ="1";
		if (type.equals("0")) {
			innerType ="1";
		}else{
			innerType = type;
		}
		StringBuffer sb = new StringBuffer();
		// direct child groups: sequence numbers up to three characters longer than the parent's
		sb.append("SELECT GROUP_SEQNO,GROUP_NAME,HAS_CHILD FROM ITEM_GROUP ");
		// Only the lengths are concatenated into the SQL, while the prefix itself is bound below;
		// for parent "1" (length 1) this keeps sequences of length 2 to 4 starting with "1", such
		// as "1001".
		sb.append("WHERE GROUP_SEQNO LIKE ? AND LENGTH(GROUP_SEQNO)>"+String.valueOf(innerType.length())+" AND LENGTH(GROUP_SEQNO)<="+String.valueOf(innerType.length()+3));
		sb.append(" AND GROUP_SEQNO>=(SELECT GROUP_SEQNO FROM ITEM_GROUP ");
		sb.append(" WHERE GROUP_SEQNO LIKE ? AND LENGTH(GROUP_SEQNO)>"+String.valueOf(innerType.length())+" AND LENGTH(GROUP_SEQNO)<="+String.valueOf(innerType.length()+3));
		// The subquery applies the same filter, so its LIMIT offset picks the first sequence
		// number of the requested page in sorted order.
		sb.append(" ORDER BY GROUP_SEQNO LIMIT "+String.valueOf(((iPageNo-1)*pageSize))+",1 ) ");
		sb.append(" ORDER BY GROUP_SEQNO LIMIT "+String.valueOf(pageSize));
		try{
    		PreparedStatement pstmt = conn.prepareStatement(sb.toString());
    		pstmt.setString(1, innerType+"%");
    		pstmt.setString(2, innerType+"%");
        	ResultSet rs = pstmt.executeQuery();
        	while (rs.next()) {
        		ITEM_GROUP view = new ITEM_GROUP();
        		view.setGROUP_SEQNO(rs.getString(1));
        		view.setGROUP_NAME(Encode(rs.getString(2)));
        		// getInt returns 0 for SQL NULL, so a missing HAS_CHILD becomes "0".
        		view.setHAS_CHILD(String.valueOf(rs.getInt(3)));
        		returnValue.add(view);
        	}
    	}catch(Exception e){
    		throw e;
    	}finally{
    		close();
    	}
		return returnValue;
	}
    /**
     * Lists the items of the group whose GROUP_SEQNO equals type exactly, paged by item name.
     */
    public List<TYPE_GOODS> GetGroupItems(int iPageNo,String type) throws Exception {
    	List<TYPE_GOODS> returnValue = new ArrayList<TYPE_GOODS>();
    	Connection conn = getConn();
    	StringBuffer sb = new StringBuffer();
    	sb.append("SELECT * FROM( ");
    	sb.append("SELECT T1.ITEM_MAIN_GUID,T1.ITEM_CNNAME,T1.ITEM_DES,T1.ITEM_PIC,T1.ITEM_PRICE ");
    	sb.append("FROM ITEM_MAIN T1,ITEM_GROUP T2 ");
    	sb.append("WHERE T1.ITEM_GROUP_GUID=T2.ITEM_GROUP_GUID AND T2.GROUP_SEQNO=? ");
    	// Rows are kept from the first name on the requested page onward; the group sequence is
    	// bound twice because both the inner query and this subquery filter on it.
    	sb.append(") TA WHERE TA.ITEM_CNNAME>=");
    	sb.append("(SELECT T1.ITEM_CNNAME FROM ITEM_MAIN T1,ITEM_GROUP T2 ");
    	sb.append("WHERE T1.ITEM_GROUP_GUID=T2.ITEM_GROUP_GUID AND T2.GROUP_SEQNO=? ");
    	sb.append("ORDER BY T1.ITEM_CNNAME LIMIT "+String.valueOf((iPageNo-1)*pageSize)+",1 ) ");
    	sb.append("ORDER BY ITEM_CNNAME LIMIT "+String.valueOf(pageSize));
    	try{
    		PreparedStatement pstmt = conn.prepareStatement(sb.toString());
    		pstmt.setString(1, type);
    		pstmt.setString(2, type);
    		ResultSet rs = pstmt.executeQuery();
    		while(rs.next()){
        		TYPE_GOODS view = new TYPE_GOODS();
        		view.setITEM_MAIN_GUID(rs.getString(1));
        		view.setITEM_CNNAME(Encode(rs.getString(2)));
        		view.setITEM_DES(Encode(rs.getString(3)));
        		view.setITEM_PIC(Encode(rs.getString(4)));
        		view.setITEM_PRICE(rs.getBigDecimal(5).toString());	
        		returnValue.add(view);
        	}
    	}catch (Exception e) {
    		throw e;
    	}finally{
    		close();
    	}
    	return returnValue;
    }

}

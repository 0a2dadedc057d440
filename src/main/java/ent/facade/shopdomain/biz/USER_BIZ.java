/*
 * Manages a user's collection of saved items: it lists one page of collected items with details
 * joined from ITEM_MAIN, adds an item, and removes one. Each method takes a connection from the
 * inherited getConn and calls the inherited close in its finally block. The two write methods
 * report "0" or "-1" instead of throwing.
 */
package ent.facade.shopdomain.biz;

import ent.facade.shopdomain.entities.USER_COLLECTION;
import ent.server.util.Biz;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class USER_BIZ extends Biz{
	
	/**
	 * Rows per page for GetCollections; because it is static, a change applies to every instance.
	 */
	public static int pageSize = 8;
	
	//获取收藏夹内容信息 
	public List<USER_COLLECTION> GetCollections(String userGuid, int pageNo) throws Exception{
		// Pages newest first: the inner query picks the CREATED_DT at offset (pageNo-1)*pageSize
		// among the user's collection rows, and the outer query returns up to pageSize rows
		// created at or before it. For example, pageNo 2 starts from the 9th newest row, and a
		// page past the end yields an empty list. The inner query counts collection rows even when
		// their item is missing from ITEM_MAIN, while the join in the outer query drops such rows.
		List<USER_COLLECTION> returnValue = new ArrayList<USER_COLLECTION>();
		Connection conn = getConn();
		StringBuffer sb = new StringBuffer();
		sb.append("SELECT T1.ITEM_GUID,T2.ITEM_DES,T2.ITEM_PIC,T2.ITEM_CNNAME FROM USER_COLLECTION T1,ITEM_MAIN T2 ");
		sb.append("WHERE T1.ITEM_GUID=T2.ITEM_MAIN_GUID AND T1.USER_GUID=? AND T1.CREATED_DT<= ");
		sb.append("(SELECT CREATED_DT FROM USER_COLLECTION WHERE USER_GUID=? ORDER BY CREATED_DT desc LIMIT ");
		sb.append(String.valueOf(((pageNo -1) * pageSize))+ ",1 )");
		sb.append("ORDER BY T1.CREATED_DT desc LIMIT "+String.valueOf(pageSize));
		try{
			PreparedStatement pstmt = conn.prepareStatement(sb.toString());
			pstmt.setString(1,  userGuid);
			pstmt.setString(2,  userGuid);
			ResultSet rs = pstmt.executeQuery();
			while(rs.next()){
				USER_COLLECTION view = new USER_COLLECTION();
				view.setITEM_GUID(rs.getString(1));
				view.setITEM_DES(Encode(rs.getString(2)));
				view.setITEM_PIC(Encode(rs.getString(3)));
				view.setITEM_CNNAME(Encode(rs.getString(4)));
				returnValue.add(view);
			}
		}
		catch (Exception e){
			throw e;
		}
		finally{
			close();
		}
		return returnValue;
	}
	
	//添加收藏夹记录
	public String AddCollection(String itemGuid, String userGuid) throws Exception{
		// Inserts one collection row that uses a fresh UUID as both GUID and ID. The owner goes in
		// USER_GUID, while CREATED_BY and UPDATED_BY are "SYS". No check for an existing row with
		// the same user and item is made first.
		Connection conn = getConn();
		StringBuffer sb = new StringBuffer();
		sb.append("INSERT INTO USER_COLLECTION (USER_COLLECTION_GUID, USER_COLLECTION_ID, CREATED_BY, CREATED_DT, UPDATED_BY, UPDATED_DT, CLIENT_GUID, IS_DELETED, ITEM_GUID, USER_GUID) ");
		sb.append("VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
		try{
			String guid = UUID.randomUUID().toString();
			PreparedStatement pstmt = conn.prepareStatement(sb.toString());
			pstmt.setString(1,  guid);
			pstmt.setString(2,  guid);
			pstmt.setString(3,  "SYS");
			pstmt.setLong(4,  new Date().getTime());
			pstmt.setString(5,  "SYS");
			pstmt.setLong(6,  new Date().getTime());
			pstmt.setString(7,  "SYS");
			pstmt.setInt(8, 0);
			pstmt.setString(9, itemGuid);
			pstmt.setString(10, userGuid);
			pstmt.execute();
		}
		catch (Exception e){
			// Any failure, including one raised by the database, becomes "-1".
			return "-1";
		}
		finally{
			close();
		}
		return "0";
	}
	
	//删除收藏夹记录
	public String DeleteCollection(String itemGuid, String userGuid) throws Exception{
		Connection conn = getConn();
		try{
			// Removes every row for the user and item pair, and "0" is returned even when none
			// existed.
			PreparedStatement pstmt = conn.prepareStatement("DELETE FROM USER_COLLECTION WHERE USER_GUID=? AND ITEM_GUID=?");
			pstmt.setString(1, userGuid);
			pstmt.setString(2, itemGuid);
			pstmt.execute();
		}
		catch (Exception e){
			return "-1";
		}
		finally{
			close();
		}
		return "0";
	}
}

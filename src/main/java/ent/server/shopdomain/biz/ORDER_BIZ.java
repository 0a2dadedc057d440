/*
 * Reads and updates order rows through JDBC on the connection from the inherited getConn, and
 * calls the inherited close in a finally block at the end of every method. GetOrder loads one head
 * row by its GUID and then that order's item rows. GetOrders builds one shared optional filter
 * clause and uses it for both a paged query and a total-count query. SetOrderStatus writes a
 * single status column. Exceptions are rethrown unchanged to the caller.
 */
package ent.server.shopdomain.biz;

import ent.server.shopdomain.entities.ORDER_ITEM;
import ent.server.shopdomain.entities.ORDER_MAIN;
import ent.server.shopdomain.entities.ORDER_MAIN_VIEW;
import ent.server.shopdomain.models.ORDER_DM;
import ent.server.shopdomain.models.ORDER_MAIN_VIEW_DM;
import ent.server.util.Biz;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class ORDER_BIZ extends Biz {

    public ORDER_BIZ(){}

    /**
     * The head, item list and item count are set only when a head row with this GUID exists;
     * otherwise the fresh, unpopulated ORDER_DM is returned instead of null, so callers must check
     * the head themselves.
     */
    public ORDER_DM GetOrder(String GUID) throws Exception {
        Connection conn=this.getConn();
        ORDER_DM order= new ORDER_DM();
        int bodyCount=0;
        try {
            String strCmdHead="SELECT ORDER_MAIN_GUID, ORDER_MAIN_ID, CLIENT_GUID, ORDER_TITLE, ORDER_DT, ORDER_STATUS, PAYMENT_WAY, PAYMENT, RECIV_ADDR, RECEIVER, RECIV_MOBILE, RECIV_AREACODE, ORDER_PRICE, ORDER_POSTAGE FROM ORDER_MAIN WHERE ORDER_MAIN_GUID=?";
            // The same GUID is bound here as for the head, linking items through ORDER_GUID, and
            // SEQ_ID sorting keeps the list in line order.
            String strCmdBody="SELECT ORDER_ITEM_GUID, CLIENT_GUID, SEQ_ID, ORDER_GUID, ITEM_GUID, ITEM_CNNAME, ITEM_QTY, ITEM_PRICE, ITEM_POSTAGE,ITEM_SN,ITEM_UNIT FROM ORDER_ITEM WHERE ORDER_GUID=? ORDER BY SEQ_ID";
            PreparedStatement headPstmt=conn.prepareStatement(strCmdHead);
            headPstmt.setString(1,GUID);
            ResultSet headRs=headPstmt.executeQuery();
            // Column indexes below follow the SELECT list order exactly, so adding or moving a
            // column in strCmdHead means renumbering every getter call.
            if(headRs.next())
            {
                ORDER_MAIN head = new ORDER_MAIN();
                head.setORDER_MAIN_GUID(headRs.getString(1));
                head.setORDER_MAIN_ID(headRs.getString(2));
                head.setCLIENT_GUID(headRs.getString(3));
                head.setORDER_TITLE(headRs.getString(4));
                head.setORDER_DT(headRs.getLong(5));
                head.setORDER_STATUS(headRs.getInt(6));
                head.setPAYMENT_WAY(headRs.getInt(7));
                head.setPAYMENT(headRs.getBigDecimal(8));
                head.setRECIV_ADDR(headRs.getString(9));
                head.setRECEIVER(headRs.getString(10));
                head.setRECIV_MOBILE(headRs.getString(11));
                head.setRECIV_AREACODE(headRs.getString(12));
                head.setORDER_PRICE(headRs.getBigDecimal(13));
                head.setORDER_POSTAGE(headRs.getBigDecimal(14));
                order.setHead(head);
                List<ORDER_ITEM> body= new ArrayList<ORDER_ITEM>();
                PreparedStatement bodyPstmt=conn.prepareStatement(strCmdBody);
                bodyPstmt.setString(1,GUID);
                ResultSet bodyRs=bodyPstmt.executeQuery();
                ORDER_ITEM item=null;
                while (bodyRs.next())
                {
                    // bodyCount ends equal to body.size(); an order with no item rows still gets
                    // an empty list and a count of 0.
                    bodyCount++;
                    item=new ORDER_ITEM();
                    item.setORDER_ITEM_GUID(bodyRs.getString(1));
                    item.setCLIENT_GUID(bodyRs.getString(2));
                    item.setSEQ_ID(bodyRs.getInt(3));
                    item.setORDER_GUID(bodyRs.getString(4));
                    item.setITEM_GUID(bodyRs.getString(5));
                    item.setITEM_CNNAME(bodyRs.getString(6));
                    item.setITEM_QTY(bodyRs.getBigDecimal(7));
                    item.setITEM_PRICE(bodyRs.getBigDecimal(8));
                    item.setITEM_POSTAGE(bodyRs.getBigDecimal(9));
                    item.setITEM_SN(bodyRs.getString(10));
                    item.setITEM_UNIT(bodyRs.getString(11));
                    body.add(item);
                }
                order.setBody(body);
                order.setCount(bodyCount);
            }
        }catch(Exception e)
        {
            throw e;
        }
        finally {
            this.close();
        }
        return order;
    }

    /**
     * Returns one page of a client's order headers, newest ORDER_DT first, plus the total number
     * of matching orders. A filter is left out when its string is null or empty, when orderStatus
     * is -1, or when a date is 0 or less; pageNo starts at 1.
     */
    public ORDER_MAIN_VIEW_DM GetOrders(String orderId,String orderTitle,int orderStatus,String receiver,String mobile,long bDate,long tDate,String clientGUID,int pageNo,int pageSize) throws Exception {
        ORDER_MAIN_VIEW_DM result= new ORDER_MAIN_VIEW_DM();
        List<ORDER_MAIN_VIEW> data=new ArrayList<>();
        Connection conn=this.getConn();
        try {
        StringBuffer sb=new StringBuffer();
        // sbWhere is appended in three places (the outer page query, its boundary subquery and the
        // count query), so every placeholder it adds is bound three times, each time in this same
        // order.
        StringBuffer sbWhere=new StringBuffer();
        if(orderId!=null&&orderId.length()>0)
            sbWhere.append(" AND  ORDER_MAIN_ID=? ");
        if(orderTitle!=null&&orderTitle.length()>0)
            sbWhere.append(" AND  ORDER_TITLE LIKE ? ");
        if(orderStatus!=-1)
            sbWhere.append(" AND  ORDER_STATUS=? ");
        if(receiver!=null&&receiver.length()>0)
            sbWhere.append(" AND  RECEIVER=? ");
        if(mobile!=null&&mobile.length()>0)
            sbWhere.append(" AND  RECIV_MOBILE=? ");
        if(bDate>0)
            sbWhere.append(" AND  ORDER_DT>=? ");
        if(tDate>0)
            sbWhere.append(" AND  ORDER_DT<=? ");
        sb.append(" SELECT * FROM ( ");
        sb.append(" SELECT ORDER_MAIN_GUID, ORDER_MAIN_ID, ORDER_TITLE, ORDER_DT, ORDER_STATUS,RECEIVER, RECIV_MOBILE, ORDER_PRICE, ORDER_POSTAGE ");
        sb.append(" FROM ORDER_MAIN ");
        sb.append(" WHERE CLIENT_GUID=? ");
        sb.append(sbWhere.toString());
        sb.append(" ) TA ");
        // Paging is done by date: the subquery finds the ORDER_DT at offset (pageNo-1)*pageSize in
        // newest-first order, and the outer query keeps rows no newer than that and takes pageSize
        // of them. For pageNo=3 and pageSize=10 the subquery uses LIMIT 20,1, the 21st newest
        // date, and the outer LIMIT 10 continues downward from it. If the offset is past the last
        // row, the subquery yields no value, the comparison is never true, and the page is empty.
        sb.append(" WHERE TA.ORDER_DT<= ");
        sb.append(" (SELECT ORDER_DT ");
        sb.append(" FROM ORDER_MAIN ");
        sb.append(" WHERE CLIENT_GUID=? ");
        sb.append(sbWhere.toString());
        // pageNo and pageSize go into the SQL text as numbers rather than as bound parameters;
        // pageNo of 1 gives offset 0.
        sb.append(" ORDER BY ORDER_DT DESC LIMIT ".concat(String.valueOf((pageNo-1)*pageSize)).concat(",1 "));
        sb.append(" )ORDER BY TA.ORDER_DT DESC LIMIT ".concat(String.valueOf(pageSize)));
        PreparedStatement pstmt=conn.prepareStatement(sb.toString());
        // iParamCount tracks the current placeholder position; each increment must pair with the
        // matching sbWhere condition above, or values shift onto the wrong columns.
        int iParamCount=1;
        pstmt.setString(iParamCount,clientGUID);
        if(orderId!=null&&orderId.length()>0)
        {
            iParamCount++;
            pstmt.setString(iParamCount, orderId);
        }
        if(orderTitle!=null&&orderTitle.length()>0)
        {
            iParamCount++;
            // The title filter is a substring match, since the bound value is wrapped as %title%.
            pstmt.setString(iParamCount, "%"+orderTitle+"%");
        }
        if(orderStatus!=-1)
        {
            iParamCount++;
            pstmt.setInt(iParamCount, orderStatus);
        }
        if(receiver!=null&&receiver.length()>0)
        {
            iParamCount++;
            pstmt.setString(iParamCount, receiver);
        }
        if(mobile!=null&&mobile.length()>0)
        {
            iParamCount++;
            pstmt.setString(iParamCount, mobile);
        }
        if(bDate>0)
        {
            iParamCount++;
            pstmt.setLong(iParamCount, bDate);
        }
        if(tDate>0)
        {
            iParamCount++;
            pstmt.setLong(iParamCount, tDate);
        }

        // The second binding pass serves the boundary subquery: its CLIENT_GUID placeholder
        // follows the last outer filter, then the same filters repeat.
        iParamCount++;
        pstmt.setString(iParamCount,clientGUID);
        if(orderId!=null&&orderId.length()>0)
        {
            iParamCount++;
            pstmt.setString(iParamCount, orderId);
        }
        if(orderTitle!=null&&orderTitle.length()>0)
        {
            iParamCount++;
            pstmt.setString(iParamCount, "%"+orderTitle+"%");
        }
        if(orderStatus!=-1)
        {
            iParamCount++;
            pstmt.setInt(iParamCount, orderStatus);
        }
        if(receiver!=null&&receiver.length()>0)
        {
            iParamCount++;
            pstmt.setString(iParamCount, receiver);
        }
        if(mobile!=null&&mobile.length()>0)
        {
            iParamCount++;
            pstmt.setString(iParamCount, mobile);
        }
        if(bDate>0)
        {
            iParamCount++;
            pstmt.setLong(iParamCount, bDate);
        }
        if(tDate>0)
        {
            iParamCount++;
            pstmt.setLong(iParamCount, tDate);
        }

        // The count query has its own placeholders, so iParamCount is reset to 1 after clientGUID
        // is bound to position 1.
        PreparedStatement pstmtCount=conn.prepareStatement("SELECT COUNT(*) FROM ORDER_MAIN WHERE CLIENT_GUID=? ".concat(sbWhere.toString()));
        pstmtCount.setString(1,clientGUID);
        iParamCount=1;
        if(orderId!=null&&orderId.length()>0)
        {
            iParamCount++;
            pstmtCount.setString(iParamCount, orderId);
        }
        if(orderTitle!=null&&orderTitle.length()>0)
        {
            iParamCount++;
            pstmtCount.setString(iParamCount, "%"+orderTitle+"%");
        }
        if(orderStatus!=-1)
        {
            iParamCount++;
            pstmtCount.setInt(iParamCount, orderStatus);
        }
        if(receiver!=null&&receiver.length()>0)
        {
            iParamCount++;
            pstmtCount.setString(iParamCount, receiver);
        }
        if(mobile!=null&&mobile.length()>0)
        {
            iParamCount++;
            pstmtCount.setString(iParamCount, mobile);
        }
        if(bDate>0)
        {
            iParamCount++;
            pstmtCount.setLong(iParamCount, bDate);
        }
        if(tDate>0)
        {
            iParamCount++;
            pstmtCount.setLong(iParamCount, tDate);
        }
        // Pageqty starts at 0 and is raised once per fetched row, so it is less than pageSize on a
        // short last page.
        result.setPageqty(0);
            ResultSet rs=pstmt.executeQuery();
            while(rs.next())
            {
                ORDER_MAIN_VIEW view= new ORDER_MAIN_VIEW();
                view.setORDER_MAIN_GUID(rs.getString(1));
                view.setORDER_MAIN_ID(rs.getString(2));
                view.setORDER_TITLE(rs.getString(3));
                view.setORDER_DT(rs.getLong(4));
                view.setORDER_STATUS(rs.getInt(5));
                view.setRECEIVER(rs.getString(6));
                view.setRECIV_MOBILE(rs.getString(7));
                view.setORDER_PRICE(rs.getBigDecimal(8));
                view.setORDER_POSTAGE(rs.getBigDecimal(9));

                data.add(view);
                result.setPageqty(result.getPageqty()+1); //实际的返回结果
            }
            // Count ignores pageNo and pageSize; for example, 25 matching rows with pageSize 10
            // span 3 pages.
            ResultSet rsCount=pstmtCount.executeQuery();
            if(rsCount.next())
                result.setCount(rsCount.getInt(1));  //总条数
            else
                result.setCount(0);
            result.setData(data);
        }catch(Exception e)
        {
            throw e;
        }finally {
            this.close();
        }
        return result;
    }

    
    /**
     * Writes iStatus to rows whose ORDER_MAIN_GUID equals guid and returns an empty string when
     * nothing throws; a GUID that matches no row changes nothing and is not reported.
     */
    public String SetOrderStatus(String guid, int iStatus) throws Exception {
        Connection conn=this.getConn();
        try {
            PreparedStatement updatePstmt=conn.prepareStatement("UPDATE ORDER_MAIN SET ORDER_STATUS=? WHERE ORDER_MAIN_GUID=?");
            updatePstmt.setInt(1,iStatus);
            updatePstmt.setString(2,guid);
            updatePstmt.execute();
        }
        catch(Exception e)
        {
            throw e;
        }finally {
            this.close();
        }
        

        return "";
    }

}

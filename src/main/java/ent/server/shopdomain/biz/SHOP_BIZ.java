/*
 * Registers and edits shop records in SHOP_MAIN over JDBC, using the inherited getConn and calling
 * the inherited close in each method's finally block. Registration validates required owner
 * fields, refuses a second shop for the same CARD_NO, fills in server-side identity, audit and
 * status values on the passed object, and inserts it. The update changes only the descriptive shop
 * fields. Both methods return an empty string on success and report every failure by throwing.
 */
package ent.server.shopdomain.biz;

import ent.server.shopdomain.entities.SHOP_MAIN;
import ent.server.util.Biz;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;
import java.util.UUID;

public class SHOP_BIZ extends Biz {

    /**
     * The six required fields are checked in a fixed order, and the first null or empty one throws
     * IllegalArgumentException before getConn is called.
     */
    public String ShopRegistration(SHOP_MAIN shop) throws Exception {
        if (shop.getOWNER_NAME() == null || shop.getOWNER_NAME().length() == 0) {
            throw new IllegalArgumentException("真实姓名不可为空！");
        }
        if (shop.getCARD_NO() == null || shop.getCARD_NO().length() == 0) {
            throw new IllegalArgumentException("身份证号不可为空！");
        }
        if (shop.getCONTACT() == null || shop.getCONTACT().length() == 0) {
            throw new IllegalArgumentException("联系方式不可为空！");
        }
        if (shop.getEMAIL() == null || shop.getEMAIL().length() == 0) {
            throw new IllegalArgumentException("邮箱不可为空！");
        }
        if (shop.getBANK() == null || shop.getBANK().length() == 0) {
            throw new IllegalArgumentException("开户行不可为空！");
        }
        if (shop.getBANK_ACC() == null || shop.getBANK_ACC().length() == 0) {
            throw new IllegalArgumentException("银行账户不可为空！");
        }
        Connection conn = this.getConn();
        try
        {
            //检查是否已经申领过店铺
            String strCommand = "SELECT COUNT(*) FROM SHOP_MAIN WHERE CARD_NO=?";
            PreparedStatement pstmt = conn.prepareStatement(strCommand);
            pstmt.setString(1, shop.getCARD_NO());
            ResultSet rs = pstmt.executeQuery();
            // A count above 0 means a shop already uses this CARD_NO, so registration stops with a
            // plain Exception before anything is inserted.
            if (rs.next()) {
                if (rs.getInt(1) > 0)
                {
                    throw new Exception("此身份证号已经注册过店铺！");
                }
            }
            //插入数据
            shop.setSHOP_STATUS(0);
            // These values overwrite whatever the caller put in the fields, and because they are
            // written into the passed object, the caller can read the new SHOP_MAIN_GUID from it
            // after the call returns.
            shop.setSHOP_MAIN_GUID(UUID.randomUUID().toString());
            // SHOP_MAIN_ID reuses the card number, which the count check above has just found
            // unused.
            shop.setSHOP_MAIN_ID(shop.getCARD_NO());
            shop.setCREATED_BY("SYS");
            // CREATED_DT and UPDATED_DT are epoch milliseconds taken from two separate Date
            // objects, so they can differ by a millisecond.
            shop.setCREATED_DT((new Date()).getTime());
            shop.setUPDATED_BY("SYS");
            shop.setUPDATED_DT((new Date()).getTime());
            shop.setIS_DELETED(0);
            shop.setCLIENT_GUID(shop.getSHOP_MAIN_GUID()); //自己管理自己
            String strInsertCommand = "INSERT INTO SHOP_MAIN(SHOP_MAIN_GUID, SHOP_MAIN_ID, CREATED_DT, CREATED_BY, UPDATED_DT, UPDATED_BY, CLIENT_GUID, IS_DELETED, OWNER_NAME, CARD_NO, SHOP_ADDR, CONTACT, EMAIL, BANK, BANK_ACC, SHOP_CNNAME, ITEMS_TYPE, SHOP_DES, SHOP_SUMMARY, LOGO_URL, SYS_USER_GUID, SHOP_STATUS) VALUE (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            PreparedStatement insertPstmt = conn.prepareStatement(strInsertCommand);
            // Placeholder positions 1 to 22 follow the INSERT column list in order, so adding a
            // column means changing both the list and this numbering.
            insertPstmt.setString(1, shop.getSHOP_MAIN_GUID());
            insertPstmt.setString(2, shop.getSHOP_MAIN_ID());
            insertPstmt.setLong(3, shop.getCREATED_DT());
            insertPstmt.setString(4, shop.getCREATED_BY());
            insertPstmt.setLong(5, shop.getUPDATED_DT());
            insertPstmt.setString(6, shop.getUPDATED_BY());
            insertPstmt.setString(7, shop.getCLIENT_GUID());
            insertPstmt.setInt(8, shop.getIS_DELETED());
            insertPstmt.setString(9, shop.getOWNER_NAME());
            insertPstmt.setString(10, shop.getCARD_NO());
            insertPstmt.setString(11, shop.getSHOP_ADDR());
            insertPstmt.setString(12, shop.getCONTACT());
            insertPstmt.setString(13, shop.getEMAIL());
            insertPstmt.setString(14, shop.getBANK());
            insertPstmt.setString(15, shop.getBANK_ACC());
            insertPstmt.setString(16, shop.getSHOP_CNNAME());
            insertPstmt.setString(17, shop.getITEMS_TYPE());
            insertPstmt.setString(18, shop.getSHOP_DES());
            insertPstmt.setString(19, shop.getSHOP_SUMMARY());
            insertPstmt.setString(20, shop.getLOGO_URL());
            insertPstmt.setString(21, shop.getSYS_USER_GUID());
            insertPstmt.setInt(22, shop.getSHOP_STATUS());
            insertPstmt.execute();
        }catch (Exception e)
        {
            throw e;
        }finally
        {
            this.close();
        }
        return "";
    }

    /**
     * A null or empty SHOP_CNNAME throws. Otherwise SHOP_CNNAME, SHOP_ADDR, ITEMS_TYPE, SHOP_DES,
     * SHOP_SUMMARY and LOGO_URL are written to the row whose SHOP_MAIN_GUID is the entity's, and
     * an empty string is returned.
     */
    public String ShopUpdate(SHOP_MAIN entity) throws Exception {
        if(entity.getSHOP_CNNAME()==null||entity.getSHOP_CNNAME().length()==0)
        {
            throw new IllegalArgumentException("网店名字不可为空！");
        }
        Connection conn = this.getConn();
        // Owner, card, bank, status and audit columns are not touched by this statement.
        String updateCommand = "UPDATE SHOP_MAIN SET SHOP_CNNAME=?,SHOP_ADDR=?,ITEMS_TYPE=?,SHOP_DES=?,SHOP_SUMMARY=?,LOGO_URL=? WHERE SHOP_MAIN_GUID=?";
        try {
            PreparedStatement pstmt = conn.prepareStatement(updateCommand);
            pstmt.setString(1, entity.getSHOP_CNNAME());
            pstmt.setString(2, entity.getSHOP_ADDR());
            pstmt.setString(3, entity.getITEMS_TYPE());
            pstmt.setString(4, entity.getSHOP_DES());
            pstmt.setString(5, entity.getSHOP_SUMMARY());
            pstmt.setString(6, entity.getLOGO_URL());
            // Only rows with this SHOP_MAIN_GUID are targeted; an unknown GUID updates nothing and
            // an empty string is still returned.
            pstmt.setString(7, entity.getSHOP_MAIN_GUID());

            pstmt.execute();

        } catch (Exception e) {
            throw e;
        } finally {
            this.close();
        }
        return "";
    }

}

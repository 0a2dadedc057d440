/*
 * Database operations for item groups and items. Each public method takes a connection from the
 * inherited getConn() and calls the inherited close() in a finally block, so every call is one
 * complete unit of work. Group methods add, update, read, list and delete ITEM_GROUP rows;
 * GetItemGroups treats GROUP_SEQNO as a tree with three characters per level. Item methods check
 * input, keep ITEM_SN unique within a shop, set ITEM_STATUS to 0 on add, 1 on release and 2 on
 * revocation, and switch IS_RECOMED between 1 and 0. The two paged list methods build one filter
 * clause, use it in a page query and a count query, and bind its values in the same order each
 * time it appears.
 */
package ent.server.shopdomain.biz;

import ent.server.shopdomain.entities.ITEM_GROUP;
import ent.server.shopdomain.entities.ITEM_GROUP_VIEW;
import ent.server.shopdomain.entities.ITEM_MAIN;
import ent.server.shopdomain.entities.ITEM_MAIN_VIEW;
import ent.server.shopdomain.entities.ITEM_MAIN_VIEW_ADMIN;
import ent.server.shopdomain.models.ITEM_MAIN_VIEW_ADMIN_DM;
import ent.server.shopdomain.models.ITEM_MAIN_VIEW_DM;
import ent.server.util.Biz;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * 类操作：商品模块
 */
public class ITEM_BIZ extends Biz {

    /**
     * 方法操作：商品大组新增
     *
     * @param entity ITEM_GROUP模型
     * @return String
     * @throws Exception
     */
    public String ItemGroupAdd(ITEM_GROUP entity) throws Exception {
        // These checks run before any connection is taken, so bad input throws
        // IllegalArgumentException without touching the database; null and an empty string are
        // rejected alike.
        if (entity.getGROUP_NAME() == null || entity.getGROUP_NAME().length() == 0) {
            throw new IllegalArgumentException("分类名称不可为空！");
        }

        if (entity.getGROUP_SEQNO() == null || entity.getGROUP_SEQNO().length() == 0) {
            throw new IllegalArgumentException("分类编号不可为空！");
        }

        // Every path out of the try, normal or thrown, reaches the finally block that calls
        // close(), so the connection is released once per call.
        Connection conn = getConn();

        try {
            //判断名称是否存在
            String strNameCommand = "SELECT COUNT(*) FROM ITEM_GROUP WHERE GROUP_NAME=?";
            // The name is checked against all ITEM_GROUP rows, not only one shop's, because groups
            // carry no client filter here. The count query and the later insert are separate
            // statements.
            PreparedStatement pstmt = conn.prepareStatement(strNameCommand);
            pstmt.setString(1, entity.getGROUP_NAME());
            ResultSet rs = pstmt.executeQuery();
            if (rs.next() && rs.getInt(1) > 0) {
                throw new Exception("分类名称已经存在，请使用其他分类名称！");
            }

            //判断编号是否存在
            String strSeqNoCommand = "SELECT COUNT(*) FROM ITEM_GROUP WHERE GROUP_SEQNO=?";
            // The group number is checked the same way. If a row with GROUP_SEQNO "001" already
            // exists, adding another "001" throws before any insert.
            PreparedStatement pstmtSeqNo = conn.prepareStatement(strSeqNoCommand);
            pstmtSeqNo.setString(1, entity.getGROUP_SEQNO());
            ResultSet rsSeqNo = pstmtSeqNo.executeQuery();
            if (rsSeqNo.next() && rsSeqNo.getInt(1) > 0) {
                throw new Exception("分类编号已经存在，请使用其他分类编号！");
            }

            //合法性判断完成，执行插入语句
            entity.setITEM_GROUP_GUID(UUID.randomUUID().toString());
            entity.setITEM_GROUP_ID(entity.getITEM_GROUP_GUID());
            // The audit fields and CLIENT_GUID are fixed to "SYS" rather than taken from the
            // caller. The two separate Date calls mean CREATED_DT and UPDATED_DT can differ by a
            // millisecond; both hold epoch milliseconds.
            entity.setCREATED_BY("SYS");
            entity.setCREATED_DT(new Date().getTime());
            entity.setUPDATED_BY("SYS");
            entity.setUPDATED_DT(new Date().getTime());
            entity.setIS_DELETED(0);
            entity.setCLIENT_GUID("SYS");

            // The twelve columns match the twelve placeholders one for one, so the setter indexes
            // below must keep the same order as the column list.
            String strInsertCommand = "INSERT INTO ITEM_GROUP(ITEM_GROUP_GUID, ITEM_GROUP_ID, CREATED_BY, CREATED_DT, UPDATED_BY, UPDATED_DT, CLIENT_GUID, IS_DELETED, GROUP_NAME, GROUP_SEQNO, IS_HOT, GROUP_DES) VALUE (?,?,?,?,?,?,?,?,?,?,?,?)";
            PreparedStatement insertPstmt = conn.prepareStatement(strInsertCommand);
            insertPstmt.setString(1, entity.getITEM_GROUP_GUID());
            insertPstmt.setString(2, entity.getITEM_GROUP_ID());
            insertPstmt.setString(3, entity.getCREATED_BY());
            insertPstmt.setLong(4, entity.getCREATED_DT());
            insertPstmt.setString(5, entity.getUPDATED_BY());
            insertPstmt.setLong(6, entity.getUPDATED_DT());
            insertPstmt.setString(7, entity.getCLIENT_GUID());
            insertPstmt.setInt(8, entity.getIS_DELETED());
            insertPstmt.setString(9, entity.getGROUP_NAME());
            insertPstmt.setString(10, entity.getGROUP_SEQNO());
            insertPstmt.setInt(11, entity.getIS_HOT());
            insertPstmt.setString(12, entity.getGROUP_DES());

            insertPstmt.execute();

        } catch (Exception e) {
            throw e;
        } finally {
            // close() runs whether the insert succeeded or the exception above was rethrown
            // unchanged.
            this.close();
        }

        // Success returns an empty string; every failure reaches the caller only as a thrown
        // exception.
        return "";
    }

    /**
     * 方法操作：商品大组更新
     *
     * @param entity ITEM_GROUP模型
     * @return String
     * @throws Exception
     */
    public String ItemGroupUpdate(ITEM_GROUP entity) throws Exception {

        if (entity.getGROUP_NAME() == null || entity.getGROUP_NAME().length() == 0) {
            throw new IllegalArgumentException("分类名称不可为空！");
        }

        if (entity.getGROUP_SEQNO() == null || entity.getGROUP_SEQNO().length() == 0) {
            throw new IllegalArgumentException("分类编号不可为空！");
        }

        // An update also needs the GUID, since it is the only key in the WHERE clause.
        if (entity.getITEM_GROUP_GUID() == null || entity.getITEM_GROUP_GUID().length() == 0) {
            throw new IllegalArgumentException("分类GUID不可为空！");
        }

        Connection conn = getConn();
        // Only name, number, hot flag and description change; audit fields and CLIENT_GUID stay as
        // stored. The duplicate-name and duplicate-number queries of ItemGroupAdd do not run here.
        // A GUID that matches no row changes nothing and raises no error.
        String updateCommand = "UPDATE ITEM_GROUP SET GROUP_NAME=?,GROUP_SEQNO=?,IS_HOT=?,GROUP_DES=? WHERE ITEM_GROUP_GUID=?";

        try {
            PreparedStatement pstmt = conn.prepareStatement(updateCommand);
            pstmt.setString(1, entity.getGROUP_NAME());
            pstmt.setString(2, entity.getGROUP_SEQNO());
            pstmt.setInt(3, entity.getIS_HOT());
            pstmt.setString(4, entity.getGROUP_DES());
            pstmt.setString(5, entity.getITEM_GROUP_GUID());

            pstmt.execute();

        } catch (Exception e) {
            throw e;
        } finally {
            this.close();
        }

        return "";
    }

    /**
     * 方法操作：获取商品大组信息
     *
     * @param GUID 分类主键
     * @return ent.server.shopdomain.entities.ITEM_GROUP
     * @throws Exception
     */
    public ITEM_GROUP GetItemGroup(String GUID) throws Exception {
        Connection conn = getConn();
        String getCommand = "SELECT ITEM_GROUP_GUID, ITEM_GROUP_ID, GROUP_NAME, GROUP_SEQNO, IS_HOT, GROUP_DES FROM ITEM_GROUP WHERE ITEM_GROUP_GUID=?";
        // view stays null when no row matches, so callers get null for an unknown GUID rather than
        // an exception.
        ITEM_GROUP view = null;
        try {
            PreparedStatement pstmt = conn.prepareStatement(getCommand);
            pstmt.setString(1, GUID);
            ResultSet rs = pstmt.executeQuery();
            if (rs.next()) {
                view = new ITEM_GROUP();
                view.setITEM_GROUP_GUID(rs.getString(1));
                view.setITEM_GROUP_ID(rs.getString(2));
                view.setGROUP_NAME(rs.getString(3));
                view.setGROUP_SEQNO(rs.getString(4));
                view.setIS_HOT(rs.getInt(5));
                view.setGROUP_DES(rs.getString(6));
            }
        } catch (Exception e) {
            throw e;
        } finally {
            this.close();
        }

        return view;
    }

    /**
     * 方法操作：删除商品大组
     *
     * @param ItemGroupGUID 分类主键
     * @return String
     * @throws Exception
     */
    public String ItemGroupDelete(String ItemGroupGUID) throws Exception {


        Connection conn = getConn();
        // This is a hard delete. GetItemMain, GetItems and GetAdminItems inner-join ITEM_GROUP, so
        // items still pointing at this group stop matching those queries afterwards.
        String deleteCommand = "DELETE FROM ITEM_GROUP WHERE ITEM_GROUP_GUID=?";
        try {
            PreparedStatement pstmt = conn.prepareStatement(deleteCommand);
            pstmt.setString(1, ItemGroupGUID);
            pstmt.execute();
        } catch (Exception e) {
            throw e;
        } finally {
            this.close();
        }

        return "";
    }

    /**
     * 方法操作：获取商品分类列表
     *
     * @param ParentSeqNo 父分类编码
     * @return java.util.List<ent.server.shopdomain.entities.ITEM_GROUP_VIEW>
     * @throws Exception
     */
    public List<ITEM_GROUP_VIEW> GetItemGroups(String ParentSeqNo, int iLevel) throws Exception {

        List<ITEM_GROUP_VIEW> returnValue = new ArrayList<>();

        PreparedStatement pstmt;

        Connection conn = getConn();
        String getCommand = "";
        // ParentSeqNo must not be null, because its length is read before any query. A parent
        // shorter than three characters is treated as the root, and the query selects every group
        // no longer than the allowed depth.
        if (ParentSeqNo.length() < 3) {
            getCommand = "SELECT ITEM_GROUP_GUID, ITEM_GROUP_ID, GROUP_NAME, GROUP_SEQNO, IS_HOT, GROUP_DES FROM ITEM_GROUP WHERE LENGTH(GROUP_SEQNO)<=? ORDER BY GROUP_SEQNO";
            pstmt = conn.prepareStatement(getCommand);
            // The maximum number length is three characters per requested level plus the parent's
            // length. An empty parent with iLevel 1 gives 0*1+3 = 3, so only top-level numbers
            // such as "001" are returned.
            pstmt.setInt(1, iLevel * 3 + ParentSeqNo.length());
        } else {
            // With a real parent, rows must start with the parent's number and be no longer than
            // iLevel more levels. Parent "001" with iLevel 1 gives LEFT(GROUP_SEQNO,3)='001' and
            // length at most 6, which returns "001" itself and children such as "001002".
            getCommand = "SELECT ITEM_GROUP_GUID, ITEM_GROUP_ID, GROUP_NAME, GROUP_SEQNO, IS_HOT, GROUP_DES FROM ITEM_GROUP WHERE LEFT(GROUP_SEQNO,?)=? AND LENGTH(GROUP_SEQNO)<=? ORDER BY GROUP_SEQNO";
            pstmt = conn.prepareStatement(getCommand);
            pstmt.setInt(1,ParentSeqNo.length());
            pstmt.setString(2, ParentSeqNo);
            pstmt.setInt(3, iLevel * 3 + ParentSeqNo.length());
        }

        try {
            ResultSet rs = pstmt.executeQuery();
            // Rows come back ordered by GROUP_SEQNO, so each parent appears directly before its
            // descendants.
            while (rs.next()) {
                ITEM_GROUP_VIEW view = new ITEM_GROUP_VIEW();
                view.setITEM_GROUP_GUID(rs.getString(1));
                view.setITEM_GROUP_ID(rs.getString(2));
                view.setGROUP_NAME(rs.getString(3));
                view.setGROUP_SEQNO(rs.getString(4));
                view.setIS_HOT(rs.getInt(5));
                view.setGROUP_DES(rs.getString(6));

                returnValue.add(view);
            }
        } catch (Exception e) {
            throw e;
        } finally {
            this.close();
        }

        return returnValue;
    }

    /**
     * 方法操作：商品信息新增
     *
     * @param entity ITEM_MAIN模型
     * @return String
     * @throws Exception
     */
    public String ItemMainAdd(ITEM_MAIN entity) throws Exception {

        // CLIENT_GUID is required as well as the naming fields, because the item number is only
        // unique within one shop.
        if (entity.getITEM_CNNAME() == null || entity.getITEM_CNNAME().length() == 0) {
            throw new IllegalArgumentException("商品名称不可为空！");
        }

        if (entity.getITEM_SN() == null || entity.getITEM_SN().length() == 0) {
            throw new IllegalArgumentException("编号不可为空！");
        }

        if (entity.getITEM_UNIT() == null || entity.getITEM_UNIT().length() == 0) {
            throw new IllegalArgumentException("数量单位不可为空！");
        }

        if (entity.getITEM_GROUP_GUID() == null || entity.getITEM_GROUP_GUID().length() == 0) {
            throw new IllegalArgumentException("类别不可为空！");
        }
        if (entity.getITEM_PIC() == null || entity.getITEM_PIC().length() == 0) {
            throw new IllegalArgumentException("商品图片不可为空！");
        }
        if (entity.getCLIENT_GUID() == null || entity.getCLIENT_GUID().length() == 0) {
            throw new IllegalArgumentException("归属店铺不可为空！");
        }

        Connection conn = getConn();

        try {
            //判断编号是否存在
            String strNameCommand = "SELECT COUNT(*) FROM ITEM_MAIN WHERE ITEM_SN=? AND CLIENT_GUID=?";
            PreparedStatement pstmt = conn.prepareStatement(strNameCommand);
            pstmt.setString(1, entity.getITEM_SN());
            pstmt.setString(2, entity.getCLIENT_GUID());
            ResultSet rs = pstmt.executeQuery();
            if (rs.next() && rs.getInt(1) > 0) {
                throw new Exception("已存在商品编码相同的记录！");
            }


            //合法性判断完成，执行插入语句
            entity.setITEM_MAIN_GUID(UUID.randomUUID().toString());
            entity.setITEM_MAIN_ID(entity.getITEM_MAIN_GUID());
            entity.setCREATED_BY("SYS");
            entity.setCREATED_DT(new Date().getTime());
            entity.setUPDATED_BY("SYS");
            entity.setUPDATED_DT(new Date().getTime());
            entity.setIS_DELETED(0);
            entity.setITEM_STATUS(0);
            entity.setITEM_DT(new Date().getTime());

            // The 35 columns match the 35 placeholders. The setter index for each value must
            // follow the column order exactly.
            String strInsertCommand = "INSERT INTO ITEM_MAIN(ITEM_MAIN_GUID, ITEM_MAIN_ID, CREATED_BY, CREATED_DT, UPDATED_BY, UPDATED_DT, CLIENT_GUID, IS_DELETED, ITEM_CNNAME, ITEM_SN, ITEM_QTY, ITEM_UNIT, ITEM_PRICE, ITEM_POSTAGE, ITEM_MODEL,ITEM_PFM, ITEM_GROUP_GUID,ITEM_DEF_TYPE, IS_2CODE, ITEM_DT, ITEM_PIC, ITEM_DES, ITEM_KEY1, ITEM_KEY2, ITEM_KEY3, ITEM_KEY4, ITEM_KEY5, ITEM_STATUS, ITEM_INFO, LIST_INFO, ITEM_SERVICE, ITEM_PIC2,ITEM_PIC3,ITEM_PIC4,ITEM_PIC5) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            PreparedStatement insertPstmt = conn.prepareStatement(strInsertCommand);
            insertPstmt.setString(1, entity.getITEM_MAIN_GUID());
            insertPstmt.setString(2, entity.getITEM_MAIN_ID());
            insertPstmt.setString(3, entity.getCREATED_BY());
            insertPstmt.setLong(4, entity.getCREATED_DT());
            insertPstmt.setString(5, entity.getUPDATED_BY());
            insertPstmt.setLong(6, entity.getUPDATED_DT());
            insertPstmt.setString(7, entity.getCLIENT_GUID());
            insertPstmt.setInt(8, entity.getIS_DELETED());
            insertPstmt.setString(9, entity.getITEM_CNNAME());
            insertPstmt.setString(10, entity.getITEM_SN());
            insertPstmt.setInt(11, entity.getITEM_QTY());
            insertPstmt.setString(12, entity.getITEM_UNIT());
            // Price and postage go in as BigDecimal, so decimal amounts keep their exact scale.
            insertPstmt.setBigDecimal(13, entity.getITEM_PRICE());
            insertPstmt.setBigDecimal(14, entity.getITEM_POSTAGE());
            insertPstmt.setString(15, entity.getITEM_MODEL());
            insertPstmt.setString(16, entity.getITEM_PFM());
            insertPstmt.setString(17, entity.getITEM_GROUP_GUID());
            insertPstmt.setString(18, entity.getITEM_DEF_TYPE());
            insertPstmt.setInt(19, entity.getIS_2CODE());
            insertPstmt.setLong(20, entity.getITEM_DT());
            insertPstmt.setString(21, entity.getITEM_PIC());
            insertPstmt.setString(22, entity.getITEM_DES());
            insertPstmt.setString(23, entity.getITEM_KEY1());
            insertPstmt.setString(24, entity.getITEM_KEY2());
            insertPstmt.setString(25, entity.getITEM_KEY3());
            insertPstmt.setString(26, entity.getITEM_KEY4());
            insertPstmt.setString(27, entity.getITEM_KEY5());
            insertPstmt.setInt(28, entity.getITEM_STATUS());
            insertPstmt.setString(29, entity.getITEM_INFO());
            insertPstmt.setString(30, entity.getLIST_INFO());
            insertPstmt.setString(31, entity.getITEM_SERVICE());
            insertPstmt.setString(32, entity.getITEM_PIC2());
            insertPstmt.setString(33, entity.getITEM_PIC3());
            insertPstmt.setString(34, entity.getITEM_PIC4());
            insertPstmt.setString(35, entity.getITEM_PIC5());

            insertPstmt.execute();

        } catch (Exception e) {
            throw e;
        } finally {
            this.close();
        }

        return "";
    }

    /**
     * 方法操作：商品信息编辑
     *
     * @param entity ITEM_MAIN实例
     * @return String
     * @throws Exception
     */
    public String ItemMainEdit(ITEM_MAIN entity) throws Exception {
        // An edit requires the item GUID and the same fields that ItemMainAdd requires.
        if (entity.getITEM_MAIN_GUID() == null || entity.getITEM_MAIN_GUID().length() == 0) {
            throw new IllegalArgumentException("商品主键不可为空！");
        }

        if (entity.getITEM_CNNAME() == null || entity.getITEM_CNNAME().length() == 0) {
            throw new IllegalArgumentException("商品名称不可为空！");
        }

        if (entity.getITEM_SN() == null || entity.getITEM_SN().length() == 0) {
            throw new IllegalArgumentException("编号不可为空！");
        }

        if (entity.getITEM_UNIT() == null || entity.getITEM_UNIT().length() == 0) {
            throw new IllegalArgumentException("数量单位不可为空！");
        }

        if (entity.getITEM_GROUP_GUID() == null || entity.getITEM_GROUP_GUID().length() == 0) {
            throw new IllegalArgumentException("类别不可为空！");
        }

        if (entity.getITEM_PIC() == null || entity.getITEM_PIC().length() == 0) {
            throw new IllegalArgumentException("商品图片不可为空！");
        }
        if (entity.getCLIENT_GUID() == null || entity.getCLIENT_GUID().length() == 0) {
            throw new IllegalArgumentException("归属店铺不可为空！");
        }

        Connection conn = getConn();

        try {
            //判断编号是否存在
            String strNameCommand = "SELECT COUNT(*) FROM ITEM_MAIN WHERE ITEM_SN=? AND CLIENT_GUID=? AND ITEM_MAIN_GUID<>?";
            PreparedStatement pstmt = conn.prepareStatement(strNameCommand);
            pstmt.setString(1, entity.getITEM_SN());
            pstmt.setString(2, entity.getCLIENT_GUID());
            pstmt.setString(3, entity.getITEM_MAIN_GUID());
            ResultSet rs = pstmt.executeQuery();
            if (rs.next() && rs.getInt(1) > 0) {
                throw new Exception("已存在商品编码相同的记录！");
            }

            //合法性判断完成，执行更新语句
            StringBuffer sb = new StringBuffer();
            sb.append("UPDATE ITEM_MAIN ");
            sb.append("SET UPDATED_DT=?,UPDATED_BY=?,ITEM_CNNAME=?,ITEM_SN=?,ITEM_QTY=?,ITEM_UNIT=?,ITEM_PRICE=?,ITEM_POSTAGE=?,");
            sb.append("ITEM_MODEL=?,ITEM_PFM=?,ITEM_GROUP_GUID=?,ITEM_DEF_TYPE=?,IS_2CODE=?,ITEM_PIC=?,ITEM_DES=?,");
            sb.append("ITEM_KEY1=?,ITEM_KEY2=?,ITEM_KEY3=?,ITEM_KEY4=?,ITEM_KEY5=?,ITEM_INFO=?, LIST_INFO=?, ITEM_SERVICE=? ");
            sb.append("WHERE ITEM_MAIN_GUID=?");


            PreparedStatement updatePstmt = conn.prepareStatement(sb.toString());
            updatePstmt.setLong(1, entity.getUPDATED_DT());
            updatePstmt.setString(2, entity.getUPDATED_BY());
            updatePstmt.setString(3, entity.getITEM_CNNAME());
            updatePstmt.setString(4, entity.getITEM_SN());
            updatePstmt.setInt(5, entity.getITEM_QTY());
            updatePstmt.setString(6, entity.getITEM_UNIT());
            updatePstmt.setBigDecimal(7, entity.getITEM_PRICE());
            updatePstmt.setBigDecimal(8, entity.getITEM_POSTAGE());
            updatePstmt.setString(9, entity.getITEM_MODEL());
            updatePstmt.setString(10, entity.getITEM_PFM());
            updatePstmt.setString(11, entity.getITEM_GROUP_GUID());
            updatePstmt.setString(12, entity.getITEM_DEF_TYPE());
            updatePstmt.setInt(13, entity.getIS_2CODE());
            updatePstmt.setString(14, entity.getITEM_PIC());
            updatePstmt.setString(15, entity.getITEM_DES());
            updatePstmt.setString(16, entity.getITEM_KEY1());
            updatePstmt.setString(17, entity.getITEM_KEY2());
            updatePstmt.setString(18, entity.getITEM_KEY3());
            updatePstmt.setString(19, entity.getITEM_KEY4());
            updatePstmt.setString(20, entity.getITEM_KEY5());
            updatePstmt.setString(21, entity.getITEM_INFO());
            updatePstmt.setString(22, entity.getLIST_INFO());
            updatePstmt.setString(23, entity.getITEM_SERVICE());
            // Placeholder 24 is the WHERE key; the 23 before it follow the SET order built above.
            updatePstmt.setString(24, entity.getITEM_MAIN_GUID());

            updatePstmt.execute();

        } catch (Exception e) {
            throw e;
        } finally {
            this.close();
        }

        return "";
    }

    /**
     * 方法操作：发布商品
     * @param guid 商品主键
     * @return String
     * @throws Exception
     */
    public String ItemMainRelease(String guid) throws Exception {
        Connection conn = getConn();

        try {
            // Status 1 is written whatever the current status is. An unknown GUID updates no row
            // and returns normally.
            PreparedStatement updatePstmt = conn.prepareStatement("UPDATE ITEM_MAIN SET ITEM_STATUS=1 WHERE ITEM_MAIN_GUID=?");
            updatePstmt.setString(1, guid);
            updatePstmt.execute();
        } catch (Exception e) {
            throw e;
        } finally {
            this.close();
        }

        return "";
    }

    /**
     * 方法操作：撤销商品
     * @param guid 商品主键
     * @return String
     * @throws Exception
     */
    public String ItemMainRevocation(String guid) throws Exception {
        Connection conn = getConn();

        try {
            // Status 2 is written unconditionally, the same way ItemMainRelease writes 1.
            PreparedStatement updatePstmt = conn.prepareStatement("UPDATE ITEM_MAIN SET ITEM_STATUS=2 WHERE ITEM_MAIN_GUID=?");
            updatePstmt.setString(1, guid);
            updatePstmt.execute();
        } catch (Exception e) {
            throw e;
        } finally {
            this.close();
        }

        return "";
    }

    /**
     * 方法操作：获取商品信息
     *
     * @param ItemMainGUID 商品主键
     * @return ent.server.shopdomain.entities.ITEM_MAIN
     * @throws Exception
     */
    public ITEM_MAIN GetItemMain(String ItemMainGUID) throws Exception {
        Connection conn = getConn();
        // The empty result object is only returned when a row is found; the else branch throws
        // instead.
        ITEM_MAIN result = new ITEM_MAIN();

        try {
            StringBuffer sb = new StringBuffer();
            // These 41 columns are read back by position, so any change to this list must shift
            // the result-set indexes below to match.
            sb.append("SELECT T1.ITEM_MAIN_GUID, T1.ITEM_MAIN_ID, T1.CREATED_DT, T1.CREATED_BY, T1.UPDATED_DT, T1.UPDATED_BY, T1.CLIENT_GUID, T1.IS_DELETED,");
            sb.append("ITEM_CNNAME, T1.ITEM_SN, T1.ITEM_QTY, T1.ITEM_UNIT, T1.ITEM_PRICE, T1.ITEM_POSTAGE, T1.ITEM_MODEL, T1.ITEM_PFM, T1.ITEM_GROUP_GUID,");
            sb.append("ITEM_DEF_TYPE, T1.IS_2CODE, T1.ITEM_DT, T1.ITEM_PIC, T1.ITEM_DES, T1.ITEM_KEY1, T1.ITEM_KEY2, T1.ITEM_KEY3, T1.ITEM_KEY4, T1.ITEM_KEY5,");
            sb.append("ITEM_STATUS, T1.GOOD_CMT, T1.MDL_CMT, T1.POOR_CMT, T1.EXP_COUNT, T1.ITEM_INFO, T1.LIST_INFO, T1.ITEM_SERVICE, T1.IS_RECOMED ,T2.GROUP_NAME,T1.ITEM_PIC2,T1.ITEM_PIC3,T1.ITEM_PIC4,T1.ITEM_PIC5 ");
            // This is an inner join on the item's group. An item whose group row no longer exists
            // is reported as not found.
            sb.append(" FROM ITEM_MAIN T1,ITEM_GROUP T2");
            sb.append(" WHERE T1.ITEM_MAIN_GUID=? AND T1.ITEM_GROUP_GUID=T2.ITEM_GROUP_GUID");


            PreparedStatement selectPstmt = conn.prepareStatement(sb.toString());
            selectPstmt.setString(1, ItemMainGUID);
            ResultSet rs = selectPstmt.executeQuery();
            if (rs.next()) {

                result.setITEM_MAIN_GUID(rs.getString(1));
                result.setITEM_MAIN_ID(rs.getString(2));
                result.setCREATED_DT(rs.getLong(3));
                result.setCREATED_BY(rs.getString(4));
                result.setUPDATED_DT(rs.getLong(5));
                result.setUPDATED_BY(rs.getString(6));
                result.setCLIENT_GUID(rs.getString(7));
                result.setIS_DELETED(rs.getInt(8));
                result.setITEM_CNNAME(rs.getString(9));
                result.setITEM_SN(rs.getString(10));
                result.setITEM_QTY(rs.getInt(11));
                result.setITEM_UNIT(rs.getString(12));
                result.setITEM_PRICE(rs.getBigDecimal(13));
                result.setITEM_POSTAGE(rs.getBigDecimal(14));
                result.setITEM_MODEL(rs.getString(15));
                result.setITEM_PFM(rs.getString(16));
                result.setITEM_GROUP_GUID(rs.getString(17));
                result.setITEM_DEF_TYPE(rs.getString(18));
                result.setIS_2CODE(rs.getInt(19));
                result.setITEM_DT(rs.getLong(20));
                result.setITEM_PIC(rs.getString(21));
                result.setITEM_DES(rs.getString(22));
                result.setITEM_KEY1(rs.getString(23));
                result.setITEM_KEY2(rs.getString(24));
                result.setITEM_KEY3(rs.getString(25));
                result.setITEM_KEY4(rs.getString(26));
                result.setITEM_KEY5(rs.getString(27));
                result.setITEM_STATUS(rs.getInt(28));
                result.setGOOD_CMT(rs.getInt(29));
                result.setMDL_CMT(rs.getInt(30));
                result.setPOOR_CMT(rs.getInt(31));
                result.setEXP_COUNT(rs.getInt(32));
                result.setITEM_INFO(rs.getString(33));
                result.setLIST_INFO(rs.getString(34));
                result.setITEM_SERVICE(rs.getString(35));
                result.setIS_RECOMED(rs.getInt(36));
                result.setGROUP_NAME(rs.getString(37));
                result.setITEM_PIC2(rs.getString(38));
                result.setITEM_PIC3(rs.getString(39));
                result.setITEM_PIC4(rs.getString(40));
                result.setITEM_PIC5(rs.getString(41));
            } else {
                // Unlike GetItemGroup, which returns null, a missing item raises an exception.
                throw new Exception("没有找到数据！");
            }
        } catch (Exception e) {
            throw e;
        } finally {
            this.close();
        }

        return result;
    }

    /**
     * 方法操作：获取商品信息
     *
     * @param itemName    商品名称
     * @param sn          商品编码
     * @param status      状态
     * @param keywords    关键字
     * @param clientGUID  归属店铺
     * @param pageNo      页码
     * @param pageSize    页尺寸
     * @return ent.server.shopdomain.models.ITEM_MAIN_VIEW_DM
     * @throws Exception
     */
    public ITEM_MAIN_VIEW_DM GetItems(String itemName, String sn, int status, String keywords, String clientGUID, int pageNo, int pageSize)
            throws Exception {
        ITEM_MAIN_VIEW_DM result = new ITEM_MAIN_VIEW_DM();
        List<ITEM_MAIN_VIEW> data = new ArrayList<>();

        Connection conn = getConn();
        try {
        StringBuffer sb = new StringBuffer();
        StringBuffer sbWhere = new StringBuffer();

        // clientGUID is always the first filter, so this list only ever shows one shop's items. A
        // null or empty text argument adds no condition.
        sbWhere.append(" AND T1.CLIENT_GUID=? ");
        if(itemName!=null && itemName.length()>0){
            sbWhere.append(" AND  ITEM_CNNAME LIKE ? ");
        }
        if(sn!=null && sn.length()>0){
            sbWhere.append(" AND  ITEM_SN=? ");
        }
        // A status of -1 means no status filter; any other value, including 0, filters on that
        // exact ITEM_STATUS.
        if(status!=-1){
            sbWhere.append(" AND  ITEM_STATUS=? ");
        }
        if(keywords!=null &&keywords.length()>0){
            // One keyword pattern is matched against all five key columns; a hit in any of them is
            // enough.
            sbWhere.append(" AND ( ITEM_KEY1 LIKE ? OR  ITEM_KEY2 LIKE ? OR ITEM_KEY3 LIKE ? OR ITEM_KEY4 LIKE ? OR ITEM_KEY5 LIKE ? ) ");
        }

        // Paging is done by timestamp. The subquery finds the ITEM_DT of the first row of the
        // requested page, and the outer query returns up to pageSize filtered rows at or older
        // than that time, newest first.
        sb.append(" SELECT * FROM ( ");
        sb.append(" SELECT T1.ITEM_MAIN_GUID,T1.ITEM_CNNAME,T1.ITEM_SN,T1.ITEM_QTY,T1.ITEM_UNIT,T1.ITEM_PRICE,T1.ITEM_POSTAGE,T1.IS_2CODE,T1.ITEM_STATUS,T1.ITEM_DT,T2.GROUP_NAME ");
        sb.append(" FROM ITEM_MAIN T1,ITEM_GROUP T2 ");
        sb.append(" WHERE T1.ITEM_GROUP_GUID=T2.ITEM_GROUP_GUID ");
        sb.append(sbWhere.toString());
        sb.append(" ) TA ");
        sb.append(" WHERE TA.ITEM_DT<= ");
        sb.append(" (SELECT T1.ITEM_DT ");
        sb.append(" FROM ITEM_MAIN T1,ITEM_GROUP T2 ");
        sb.append(" WHERE T1.ITEM_GROUP_GUID=T2.ITEM_GROUP_GUID ");
        sb.append(sbWhere.toString());
        // For pageNo 3 and pageSize 10 the offset is (3-1)*10 = 20, giving "LIMIT 20,1", the 21st
        // newest row. If the offset is past the last row, the subquery yields no value, the
        // comparison matches nothing, and the page is empty.
        sb.append(" ORDER BY T1.ITEM_DT DESC LIMIT "+String.valueOf((pageNo-1)*pageSize)+",1 ");
        sb.append(" ) ORDER BY TA.ITEM_DT DESC LIMIT "+String.valueOf(pageSize));

        PreparedStatement pstmt = conn.prepareStatement(sb.toString());
        // The filter clause appears twice in the statement, once in the derived table and once in
        // the subquery, so every filter value is bound twice in the same order. With a name and
        // keywords given, slots run 1 client, 2 name, 3-7 keywords, then 8 client, 9 name, 10-14
        // keywords.
        int iParamCount = 1;
        pstmt.setString(iParamCount, clientGUID);
        if(itemName!=null && itemName.length()>0){
            iParamCount++;
            pstmt.setString(iParamCount,"%"+itemName+"%");
        }
        if(sn!=null && sn.length()>0){
            iParamCount++;
            pstmt.setString(iParamCount,sn);
        }
        if(status!=-1){
            iParamCount++;
            pstmt.setInt(iParamCount,status);
        }
        if(keywords!=null &&keywords.length()>0){
            iParamCount++;
            pstmt.setString(iParamCount,"%"+keywords+"%");
            iParamCount++;
            pstmt.setString(iParamCount,"%"+keywords+"%");
            iParamCount++;
            pstmt.setString(iParamCount,"%"+keywords+"%");
            iParamCount++;
            pstmt.setString(iParamCount,"%"+keywords+"%");
            iParamCount++;
            pstmt.setString(iParamCount,"%"+keywords+"%");
        }

        iParamCount++;
        pstmt.setString(iParamCount, clientGUID);
        if(itemName!=null && itemName.length()>0){
            iParamCount++;
            pstmt.setString(iParamCount,"%"+itemName+"%");
        }
        if(sn!=null && sn.length()>0){
            iParamCount++;
            pstmt.setString(iParamCount,sn);
        }
        if(status!=-1){
            iParamCount++;
            pstmt.setInt(iParamCount,status);
        }
        if(keywords!=null &&keywords.length()>0){
            iParamCount++;
            pstmt.setString(iParamCount,"%"+keywords+"%");
            iParamCount++;
            pstmt.setString(iParamCount,"%"+keywords+"%");
            iParamCount++;
            pstmt.setString(iParamCount,"%"+keywords+"%");
            iParamCount++;
            pstmt.setString(iParamCount,"%"+keywords+"%");
            iParamCount++;
            pstmt.setString(iParamCount,"%"+keywords+"%");
        }
        // The count query holds the filter clause once and has no paging. Its result is the total
        // number of matching items across all pages.
        PreparedStatement pstmtCount = conn.prepareStatement("SELECT COUNT(*) FROM ITEM_MAIN T1,ITEM_GROUP T2 WHERE T1.ITEM_GROUP_GUID=T2.ITEM_GROUP_GUID "+sbWhere.toString());
        pstmtCount.setString(1, clientGUID);

        // The count starts at 1 because slot 1 already holds clientGUID; each later filter then
        // takes the next slot.
        iParamCount = 1;
        if(itemName!=null && itemName.length()>0){
            iParamCount++;
            pstmtCount.setString(iParamCount,"%"+itemName+"%");
        }
        if(sn!=null && sn.length()>0){
            iParamCount++;
            pstmtCount.setString(iParamCount,sn);
        }
        if(status!=-1){
            iParamCount++;
            pstmtCount.setInt(iParamCount,status);
        }
        if(keywords!=null &&keywords.length()>0){
            iParamCount++;
            pstmtCount.setString(iParamCount,"%"+keywords+"%");
            iParamCount++;
            pstmtCount.setString(iParamCount,"%"+keywords+"%");
            iParamCount++;
            pstmtCount.setString(iParamCount,"%"+keywords+"%");
            iParamCount++;
            pstmtCount.setString(iParamCount,"%"+keywords+"%");
            iParamCount++;
            pstmtCount.setString(iParamCount,"%"+keywords+"%");
        }
        // Pageqty counts only the rows on this page, incremented once per row read below.
        result.setPageqty(0);
            ResultSet rs = pstmt.executeQuery();
            while (rs.next()){
                ITEM_MAIN_VIEW view = new ITEM_MAIN_VIEW();
                view.setITEM_MAIN_GUID(rs.getString(1));
                view.setITEM_CNNAME(rs.getString(2));
                view.setITEM_SN(rs.getString(3));
                // A NULL quantity reads as 0 through getInt. A NULL price or postage becomes the
                // text "null" through String.valueOf.
                view.setITEM_QTY(String.valueOf(rs.getInt(4)));
                view.setITEM_UNIT(rs.getString(5));
                view.setITEM_PRICE(String.valueOf(rs.getBigDecimal(6)));
                view.setITEM_POSTAGE(String.valueOf(rs.getBigDecimal(7)));
                view.setIS_2CODE(rs.getInt(8));
                view.setITEM_STATUS(rs.getInt(9));
                // ITEM_DT is stored as epoch milliseconds and shown here as a yyyy-MM-dd date in
                // the JVM's default time zone.
                view.setITEM_DT(new SimpleDateFormat("yyyy-MM-dd").format(new Date(rs.getLong(10))));
                view.setITEM_GROUP_NAME(rs.getString(11));

                data.add(view);
                result.setPageqty(result.getPageqty()+1);
            }

            ResultSet rsCount = pstmtCount.executeQuery();
            if(rsCount.next()){
                // A COUNT(*) query normally returns one row; the else branch leaves Count at 0 if
                // it does not.
                result.setCount(rsCount.getInt(1));
            }else {
                result.setCount(0);
            }

            result.setData(data);

        } catch (Exception e) {
            throw e;
        } finally {
            this.close();
        }

        return  result;
    }

    /**
     * 方法操作：获取全部商品信息
     *
     * @param shopName    归属店铺
     * @param itemName    商品名称
     * @param keywords    关键字
     * @param isRecomed   是否推荐
     * @param pageNo      页码
     * @param pageSize    页尺寸
     * @return ent.server.shopdomain.models.ITEM_MAIN_VIEW_ADMIN_DM
     * @throws Exception
     */
    public ITEM_MAIN_VIEW_ADMIN_DM GetAdminItems(String shopName, String itemName, String keywords,
                                                 int isRecomed, int pageNo, int pageSize) throws Exception {
        ITEM_MAIN_VIEW_ADMIN_DM result = new ITEM_MAIN_VIEW_ADMIN_DM();
        List<ITEM_MAIN_VIEW_ADMIN> data = new ArrayList<>();

        Connection conn = getConn();
        try {

        StringBuffer sb = new StringBuffer();
        StringBuffer sbWhere = new StringBuffer();

        // There is no shop restriction here, so items from every shop are listed. The optional
        // shop filter matches SHOP_CNNAME by substring.
        if(shopName != null && shopName.length()>0){
            sbWhere.append(" AND  T3.SHOP_CNNAME LIKE ? ");
        }

        if(itemName!=null && itemName.length()>0){
            sbWhere.append(" AND  T1.ITEM_CNNAME LIKE ? ");
        }

        // isRecomed -1 means no filter; 0 or 1 selects unrecommended or recommended items.
        if(isRecomed!=-1){
            sbWhere.append(" AND  T1.IS_RECOMED=? ");
        }

        if(keywords!=null &&keywords.length()>0){
            sbWhere.append(" AND ( T1.ITEM_KEY1 LIKE ? OR  T1.ITEM_KEY2 LIKE ? OR T1.ITEM_KEY3 LIKE ? OR T1.ITEM_KEY4 LIKE ? OR T1.ITEM_KEY5 LIKE ? ) ");
        }

        sb.append(" SELECT * FROM ( ");
        sb.append(" SELECT T1.ITEM_MAIN_GUID,T1.ITEM_CNNAME,T1.ITEM_SN,T1.ITEM_QTY,T1.ITEM_UNIT,T1.ITEM_PRICE,T1.ITEM_POSTAGE,T1.IS_2CODE,T1.ITEM_STATUS,T1.ITEM_DT,T2.GROUP_NAME, T1.IS_RECOMED, T1.CLIENT_GUID, T3.SHOP_CNNAME ");
        sb.append(" FROM ITEM_MAIN T1,ITEM_GROUP T2,SHOP_MAIN T3 ");
        // Three inner joins apply, so an item is listed only if both its group row and a SHOP_MAIN
        // row with SHOP_MAIN_GUID equal to its CLIENT_GUID exist.
        sb.append(" WHERE T1.ITEM_GROUP_GUID=T2.ITEM_GROUP_GUID AND T3.SHOP_MAIN_GUID=T1.CLIENT_GUID ");
        sb.append(sbWhere.toString());
        sb.append(" ) TA ");
        sb.append(" WHERE TA.ITEM_DT<= ");
        sb.append(" (SELECT T1.ITEM_DT ");
        sb.append(" FROM ITEM_MAIN T1,ITEM_GROUP T2,SHOP_MAIN T3 ");
        sb.append(" WHERE T1.ITEM_GROUP_GUID=T2.ITEM_GROUP_GUID AND T3.SHOP_MAIN_GUID=T1.CLIENT_GUID ");
        sb.append(sbWhere.toString());
        // The offset and page size use the same timestamp paging as GetItems. For example, pageNo
        // 1 and pageSize 20 gives "LIMIT 0,1", which anchors on the newest matching item.
        sb.append(" ORDER BY T1.ITEM_DT DESC LIMIT "+String.valueOf((pageNo-1)*pageSize)+",1 ");
        sb.append(" )ORDER BY TA.ITEM_DT DESC LIMIT "+String.valueOf(pageSize));

        PreparedStatement pstmt = conn.prepareStatement(sb.toString());
        // The count starts at 0 because no filter is fixed here; the first filter present takes
        // slot 1.
        int iParamCount = 0;

        if(shopName != null && shopName.length() > 0)
        {
            iParamCount++;
            pstmt.setString(iParamCount,"%"+shopName+"%");
        }

        if(itemName!=null && itemName.length()>0){
            iParamCount++;
            pstmt.setString(iParamCount,"%"+itemName+"%");
        }

        if(isRecomed!=-1){
            iParamCount++;
            pstmt.setInt(iParamCount,isRecomed);
        }

        if(keywords!=null &&keywords.length()>0){
            iParamCount++;
            pstmt.setString(iParamCount,"%"+keywords+"%");
            iParamCount++;
            pstmt.setString(iParamCount,"%"+keywords+"%");
            iParamCount++;
            pstmt.setString(iParamCount,"%"+keywords+"%");
            iParamCount++;
            pstmt.setString(iParamCount,"%"+keywords+"%");
            iParamCount++;
            pstmt.setString(iParamCount,"%"+keywords+"%");
        }

        // This second pass binds the same values again for the copy of the filter clause inside
        // the subquery, continuing from the last slot of the first pass.
        if(shopName != null && shopName.length() > 0)
        {
            iParamCount++;
            pstmt.setString(iParamCount,"%"+shopName+"%");
        }

        if(itemName!=null && itemName.length()>0)
        {
            iParamCount++;
            pstmt.setString(iParamCount,"%"+itemName+"%");
        }
        if(isRecomed!=-1)
        {
            iParamCount++;
            pstmt.setInt(iParamCount,isRecomed);
        }
        if(keywords!=null &&keywords.length()>0)
        {
            iParamCount++;
            pstmt.setString(iParamCount,"%"+keywords+"%");
            iParamCount++;
            pstmt.setString(iParamCount,"%"+keywords+"%");
            iParamCount++;
            pstmt.setString(iParamCount,"%"+keywords+"%");
            iParamCount++;
            pstmt.setString(iParamCount,"%"+keywords+"%");
            iParamCount++;
            pstmt.setString(iParamCount,"%"+keywords+"%");
        }


        PreparedStatement pstmtCount = conn.prepareStatement("SELECT COUNT(*) FROM ITEM_MAIN T1,ITEM_GROUP T2,SHOP_MAIN T3 WHERE T1.ITEM_GROUP_GUID=T2.ITEM_GROUP_GUID AND T3.SHOP_MAIN_GUID=T1.CLIENT_GUID "+sbWhere.toString());
        // The count query holds the filter clause once, so its binding restarts at 0 and makes a
        // single pass.
        iParamCount = 0;

        if(shopName != null && shopName.length() > 0){
            iParamCount++;
            pstmtCount.setString(iParamCount, "%"+shopName+"%");
        }

        if(itemName!=null && itemName.length()>0){
            iParamCount++;
            pstmtCount.setString(iParamCount,"%"+itemName+"%");
        }
        if(isRecomed!=-1){
            iParamCount++;
            pstmtCount.setInt(iParamCount,isRecomed);
        }
        if(keywords!=null &&keywords.length()>0){
            iParamCount++;
            pstmtCount.setString(iParamCount,"%"+keywords+"%");
            iParamCount++;
            pstmtCount.setString(iParamCount,"%"+keywords+"%");
            iParamCount++;
            pstmtCount.setString(iParamCount,"%"+keywords+"%");
            iParamCount++;
            pstmtCount.setString(iParamCount,"%"+keywords+"%");
            iParamCount++;
            pstmtCount.setString(iParamCount,"%"+keywords+"%");
        }

            ResultSet rs = pstmt.executeQuery();
            // Pageqty is the number of rows on this page; Count, read below, is the total across
            // all pages.
            result.setPageqty(0);
            while (rs.next()){
                ITEM_MAIN_VIEW_ADMIN view = new ITEM_MAIN_VIEW_ADMIN();
                view.setITEM_MAIN_GUID(rs.getString(1));
                view.setITEM_CNNAME(rs.getString(2));
                view.setITEM_SN(rs.getString(3));
                view.setITEM_QTY(String.valueOf(rs.getInt(4)));
                view.setITEM_UNIT(rs.getString(5));
                view.setITEM_PRICE(String.valueOf(rs.getBigDecimal(6)));
                view.setITEM_POSTAGE(String.valueOf(rs.getBigDecimal(7)));
                view.setIS_2CODE(rs.getInt(8));
                view.setITEM_STATUS(rs.getInt(9));
                view.setITEM_DT(new SimpleDateFormat("yyyy-MM-dd").format(new Date(rs.getLong(10))));
                view.setITEM_GROUP_NAME(rs.getString(11));
                view.setIS_RECOMED(rs.getInt(12));
                view.setCLIENT_GUID(rs.getString(13));
                view.setSHOP_CNNAME(rs.getString(14));

                data.add(view);
                result.setPageqty(result.getPageqty()+1);
            }

            ResultSet rsCount = pstmtCount.executeQuery();
            if(rsCount.next()){
                result.setCount(rsCount.getInt(1));
            }else {
                result.setCount(0);
            }

            result.setData(data);

        } catch (Exception e) {
            throw e;
        } finally {
            this.close();
        }

        return  result;
    }

    /**
     * 方法操作：推荐商品
     * @param guid 商品主键
     * @return String
     * @throws Exception
     */
    public String RecmedItem(String guid) throws Exception {

        Connection conn = getConn();

        try {
           // The flag is set and RECOMED_DT records the current epoch milliseconds each time, so
           // recommending again refreshes the time.
           PreparedStatement updatePstmt = conn.prepareStatement("UPDATE ITEM_MAIN SET IS_RECOMED=1,RECOMED_DT=? WHERE ITEM_MAIN_GUID=?");
           updatePstmt.setLong(1,new Date().getTime());
           updatePstmt.setString(2,guid);
           updatePstmt.execute();
        } catch (Exception e) {
            throw e;
        } finally {
            this.close();
        }

        return "";
    }

    /**
     * 方法操作：取消推荐商品
     * @param guid 商品主键
     * @return String
     * @throws Exception
     */
    public String UnRecmedItem(String guid) throws Exception {
        Connection conn = getConn();

        try {
            // Only the flag is cleared; RECOMED_DT keeps the time of the last recommendation.
            PreparedStatement updatePstmt = conn.prepareStatement("UPDATE ITEM_MAIN SET IS_RECOMED=0 WHERE ITEM_MAIN_GUID=?");
            updatePstmt.setString(1,guid);
            updatePstmt.execute();
        } catch (Exception e) {
            throw e;
        } finally {
            this.close();
        }

        return "";
    }
}

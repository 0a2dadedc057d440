/*
 * Builds test data through the same BIZ calls the apps use, and uses raw SQL only to empty tables,
 * read values back or change columns no BIZ call sets. clear is meant to run first; shop and group
 * must come before item, because item reads the GUIDs left on those objects after their BIZ calls.
 * orderOf builds an order from items, and order also saves it through the facade. sql opens its
 * own connection for each statement, and assertFails checks that a call throws with an exact
 * message.
 */
package ent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import ent.facade.shopdomain.biz.ORDER_BIZ;
import ent.facade.shopdomain.models.ORDER_DM;
import ent.server.shopdomain.biz.ITEM_BIZ;
import ent.server.shopdomain.biz.SHOP_BIZ;
import ent.server.shopdomain.entities.ITEM_GROUP;
import ent.server.shopdomain.entities.ITEM_MAIN;
import ent.server.shopdomain.entities.SHOP_MAIN;
import ent.server.util.Biz;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;

/** Test data, made through the real BIZ classes; plain SQL only for what no BIZ call writes. */
public class Fixtures {

    /**
     * Lets a test pass a lambda whose BIZ call throws checked exceptions into assertFails.
     */
    public interface Call {
        void run() throws Exception;
    }

    public static void assertFails(String message, Call call) throws Exception {
        try {
            call.run();
            // fail throws an AssertionError, which the catch below does not catch, so a call that
            // returns normally fails the test.
            fail("expected: " + message);
        } catch (Exception e) {
            // The message must match character for character, so a throw for a different reason
            // also fails the test.
            assertEquals(message, e.getMessage());
        }
    }

    public static void clear() throws Exception {
        // The listed tables are emptied before every test, so counts and orderings see only that
        // test's rows.
        for (String table : new String[] {"ITEM_GROUP", "ITEM_MAIN", "SHOP_MAIN", "ORDER_MAIN", "ORDER_ITEM", "ITEM_E", "USER_COLLECTION"}) {
            sql("DELETE FROM " + table);
        }
    }

    /** Runs one statement; for a query, returns the first column of its first row. */
    public static String sql(String command, Object... values) throws Exception {
        // Each call opens a fresh Biz, and the finally block closes it even when prepare or
        // execute throws.
        Biz biz = new Biz();
        try {
            PreparedStatement pstmt = biz.getConn().prepareStatement(command);
            for (int i = 0; i < values.length; i++) {
                // JDBC parameters are 1-based, so values[0] binds the first question mark.
                pstmt.setObject(i + 1, values[i]);
            }
            // execute returns false for UPDATE and DELETE, which therefore return null; a query
            // with no rows also returns null.
            if (!pstmt.execute()) {
                return null;
            }
            ResultSet rs = pstmt.getResultSet();
            return rs.next() ? rs.getString(1) : null;
        } finally {
            biz.close();
        }
    }

    public static String enc(String text) throws Exception {
        return URLEncoder.encode(text, "UTF-8");
    }

    public static SHOP_MAIN shop(String cardNo, String name) throws Exception {
        SHOP_MAIN shop = new SHOP_MAIN();
        // Every field that registration requires is filled with a fixed value, so only the card
        // number and the shop name vary; the card number must differ between shops, since a
        // repeated one is refused.
        shop.setOWNER_NAME("张三");
        shop.setCARD_NO(cardNo);
        shop.setCONTACT("13800000000");
        shop.setEMAIL("shop@example.com");
        shop.setBANK("工商银行");
        shop.setBANK_ACC("6222000000000000");
        shop.setSHOP_CNNAME(name);
        new SHOP_BIZ().ShopRegistration(shop);
        return shop;
    }

    public static ITEM_GROUP group(String name, String seqNo) throws Exception {
        ITEM_GROUP group = new ITEM_GROUP();
        group.setGROUP_NAME(name);
        group.setGROUP_SEQNO(seqNo);
        new ITEM_BIZ().ItemGroupAdd(group);
        return group;
    }

    /** Items, recommendations and comments page by time, so each gets its own millisecond. */
    public static ITEM_MAIN item(SHOP_MAIN shop, ITEM_GROUP group, String name, String sn) throws Exception {
        Thread.sleep(3);
        ITEM_MAIN item = new ITEM_MAIN();
        item.setITEM_CNNAME(name);
        item.setITEM_SN(sn);
        item.setITEM_UNIT("件");
        item.setITEM_GROUP_GUID(group.getITEM_GROUP_GUID());
        item.setITEM_PIC("p1.jpg");
        item.setITEM_PIC2("p2.jpg");
        item.setITEM_PIC3("p3.jpg");
        item.setITEM_PIC4("p4.jpg");
        item.setITEM_PIC5("p5.jpg");
        item.setCLIENT_GUID(shop.getSHOP_MAIN_GUID());
        // With this price, an order of two items from orderOf costs 12.50×1 + 12.50×2 = 37.50.
        item.setITEM_PRICE(new BigDecimal("12.50"));
        item.setITEM_QTY(100);
        new ITEM_BIZ().ItemMainAdd(item);
        return item;
    }

    /** An order as the buyers' app sends it: line i buys i+1 of items[i] at its price. */
    public static ORDER_DM orderOf(String user, String orderId, ITEM_MAIN... items) throws Exception {
        ORDER_DM order = new ORDER_DM();
        // This is the facade's head entity, named in full because the imports bring in only server
        // entities.
        order.setOrderhead(new ent.facade.shopdomain.entities.ORDER_MAIN());
        order.getOrderhead().setORDER_MAIN_ID(orderId);
        order.getOrderhead().setCREATED_BY(user);
        order.getOrderhead().setPAYMENT_WAY("1");
        // Address, receiver and item names are URL-encoded as the app sends them; the tests
        // compare reads against enc() of the same text.
        order.getOrderhead().setRECIV_ADDR(enc("北京市海淀区"));
        order.getOrderhead().setRECEIVER(enc("李四"));
        order.getOrderhead().setRECIV_MOBILE("13900000000");
        order.getOrderhead().setRECIV_AREACODE("100000");
        // ORDER_QTY counts lines, not units: two items give "2" even though three units are
        // bought.
        order.getOrderhead().setORDER_QTY(String.valueOf(items.length));
        order.setOrderbody(new ArrayList<>());
        for (int i = 0; i < items.length; i++) {
            ent.facade.shopdomain.entities.ORDER_ITEM line = new ent.facade.shopdomain.entities.ORDER_ITEM();
            line.setITEM_GUID(items[i].getITEM_MAIN_GUID());
            line.setITEM_CNNAME(enc(items[i].getITEM_CNNAME()));
            line.setITEM_QTY(String.valueOf(i + 1));
            // The catalog price is copied as text; F6 shows the server prices lines from the
            // catalog whatever this says.
            line.setITEM_PRICE(items[i].getITEM_PRICE().toString());
            order.getOrderbody().add(line);
        }
        return order;
    }

    /**
     * Tests that must change an order before saving it, or that expect it to be refused, use
     * orderOf instead.
     */
    public static ORDER_DM order(String user, String orderId, ITEM_MAIN... items) throws Exception {
        ORDER_DM order = orderOf(user, orderId, items);
        new ORDER_BIZ().AddOrder(order);
        return order;
    }
}

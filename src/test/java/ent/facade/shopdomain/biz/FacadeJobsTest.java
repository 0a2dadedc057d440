/*
 * Checks the buyer-facing facade BIZ classes on data made through Fixtures and the server's
 * ITEM_BIZ. Before each test the tables are emptied and one shop and the top-level category "101"
 * are created. released() publishes an item, because most facade lists show only published items.
 * bought() places an order and returns the order GUID that evaluations need. Texts come back
 * URL-encoded, and newest-first orders depend on the short sleeps between writes.
 */
package ent.facade.shopdomain.biz;

import static ent.Fixtures.enc;
import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ent.Fixtures;
import ent.facade.shopdomain.entities.ITEM_E_REALIZE;
import ent.facade.shopdomain.entities.ORDER_VIEW;
import ent.facade.shopdomain.models.ORDER_DM;
import ent.facade.shopdomain.models.ORDER_VIEW_DM;
import ent.server.shopdomain.entities.ITEM_GROUP;
import ent.server.shopdomain.entities.ITEM_MAIN;
import ent.server.shopdomain.entities.SHOP_MAIN;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/** The jobs of the buyers' app (F1 to F15 of JOBS.md), on data made through the server side. */
public class FacadeJobsTest {

    private final ITEM_BIZ itemBiz = new ITEM_BIZ();
    private final ORDER_BIZ orderBiz = new ORDER_BIZ();
    private final USER_BIZ userBiz = new USER_BIZ();
    /**
     * The server's ITEM_BIZ, named in full beside the facade one, publishes and recommends items
     * for these tests.
     */
    private final ent.server.shopdomain.biz.ITEM_BIZ serverItems = new ent.server.shopdomain.biz.ITEM_BIZ();
    private SHOP_MAIN shop;
    private ITEM_GROUP group;

    @Before
    public void data() throws Exception {
        Fixtures.clear();
        shop = Fixtures.shop("110101199001011234", "水果店");
        group = Fixtures.group("水果", "101");
    }

    private ITEM_MAIN released(String name, String sn) throws Exception {
        ITEM_MAIN item = Fixtures.item(shop, group, name, sn);
        // Release sets ITEM_STATUS to 1 (see S10), which the facade's recommendation and search
        // lists require.
        serverItems.ItemMainRelease(item.getITEM_MAIN_GUID());
        return item;
    }

    /** Places an order of the item for the user and returns the order's GUID, as GetEList gives it. */
    private String bought(String user, ITEM_MAIN item) throws Exception {
        // The order number is built from the user, so each user has one order here; get(0) below
        // relies on the user having bought just this once.
        Fixtures.order(user, "NO-" + user, item);
        return orderBiz.GetEList(user, 1).get(0).getORDER_GUID();
    }

    @Test
    public void F1_recommendedReleasedItemsNewestFirst() throws Exception {
        ITEM_MAIN first = released("苹果", "A1");
        ITEM_MAIN second = released("香蕉", "A2");
        ITEM_MAIN unreleased = Fixtures.item(shop, group, "橙子", "A3");
        released("葡萄", "A4");
        serverItems.RecmedItem(first.getITEM_MAIN_GUID());
        // The sleep gives the second recommendation a later time, so it sorts first.
        Thread.sleep(3);
        serverItems.RecmedItem(second.getITEM_MAIN_GUID());
        serverItems.RecmedItem(unreleased.getITEM_MAIN_GUID());
        var page = itemBiz.GetRecommendItems(1);
        // Only the two released, recommended items come back, newest recommendation first; the
        // unreleased orange and the unrecommended grapes are left out.
        assertEquals(Arrays.asList(second.getITEM_MAIN_GUID(), first.getITEM_MAIN_GUID()),
                page.stream().map(i -> i.getITEM_MAIN_ID()).collect(toList()));
        assertEquals(enc("香蕉"), page.get(0).getITEM_CNNAME());
        // The price comes back as text with two decimals.
        assertEquals("12.50", page.get(0).getITEM_PRICE());
        // Page 2 is empty because the two results fit on page 1.
        assertTrue(itemBiz.GetRecommendItems(2).isEmpty());
    }

    @Test
    public void F2_searchDecodesNameAndFindsReleasedItemsOnly() throws Exception {
        ITEM_MAIN apple = released("红富士苹果", "A1");
        Fixtures.item(shop, group, "青苹果", "A2");
        // The search term is sent encoded. 青苹果 also contains it but is not released, so only one
        // item is found.
        var found = itemBiz.GetSearchItems(enc("苹果"));
        assertEquals(1, found.size());
        assertEquals(apple.getITEM_MAIN_GUID(), found.get(0).getITEM_MAIN_ID());
        assertEquals(enc("红富士苹果"), found.get(0).getITEM_CNNAME());
    }

    @Test
    public void F3_itemDetailsJoinFivePictures() throws Exception {
        ITEM_MAIN item = Fixtures.item(shop, group, "苹果", "A1");
        var view = itemBiz.GetItem(item.getITEM_MAIN_GUID());
        // The five picture columns come back as one string joined by "*". The item was never
        // released, so details are not limited to published items.
        assertEquals("p1.jpg*p2.jpg*p3.jpg*p4.jpg*p5.jpg", view.getITEM_PIC());
        assertEquals(enc("苹果"), view.getITEM_CNNAME());
        assertEquals("100", view.getITEM_QTY());
        // ITEM_DES is null because the fixture never sets it. An unknown GUID gives null rather
        // than an exception.
        assertNull(view.getITEM_DES());
        assertNull(itemBiz.GetItem("no-such-guid"));
    }

    @Test
    public void F4_childCategoriesWithTopLevelZero() throws Exception {
        Fixtures.group("蔬菜", "102");
        Fixtures.group("苹果类", "101001");
        Fixtures.group("全部", "1");
        // Parent "0" asks for the top level: the three-character codes 101 and 102, in code order.
        // "1" and "101001" are not listed.
        var top = itemBiz.GetItemGroups(1, "0");
        assertEquals(Arrays.asList("101", "102"), top.stream().map(g -> g.getGROUP_SEQNO()).collect(toList()));
        assertEquals(enc("水果"), top.get(0).getGROUP_NAME());
        assertEquals("0", top.get(0).getHAS_CHILD());
        // Children of 101 are the codes one level longer that start with it, so only 101001
        // qualifies.
        var children = itemBiz.GetItemGroups(1, "101");
        assertEquals(Arrays.asList("101001"), children.stream().map(g -> g.getGROUP_SEQNO()).collect(toList()));
    }

    @Test
    public void F5_itemsOfExactCategoryByName() throws Exception {
        ITEM_GROUP child = Fixtures.group("苹果类", "101001");
        ITEM_MAIN b = Fixtures.item(shop, group, "B香蕉", "A1");
        ITEM_MAIN a = Fixtures.item(shop, group, "A梨", "A2");
        Fixtures.item(shop, child, "A苹果", "A3");
        // Only items of exactly 101 are listed, sorted by name, so A梨 comes before B香蕉 although it
        // was added later; the apple in child 101001 is excluded. None of these items is released.
        var items = itemBiz.GetGroupItems(1, "101");
        assertEquals(Arrays.asList(a.getITEM_MAIN_GUID(), b.getITEM_MAIN_GUID()),
                items.stream().map(i -> i.getITEM_MAIN_GUID()).collect(toList()));
        assertEquals(enc("A梨"), items.get(0).getITEM_CNNAME());
    }

    @Test
    public void F6_orderTotalIsSumOfLinesAtCatalogPriceAndEmptyBodyIsRefused() throws Exception {
        ORDER_DM order = Fixtures.orderOf("user1", "NO1", released("苹果", "A1"), released("香蕉", "A2"));
        // The second line claims 3.20, yet the total below is 12.50×1 + 12.50×2 = 37.50, and the
        // stored line keeps 12.50, so catalog prices win.
        order.getOrderbody().get(1).setITEM_PRICE("3.20");
        orderBiz.AddOrder(order);
        List<ORDER_VIEW> orders = orderBiz.GetOrders("user1", "0", 1);
        assertEquals("37.50", orders.get(0).getPAYMENT());
        assertEquals("12.50", orderBiz.GetOrder("NO1").getOrderbody().get(1).getITEM_PRICE());
        assertEquals("0", orders.get(0).getORDER_STATUS());
        // An order with no lines is refused with this message, and the count of 1 afterwards shows
        // nothing was stored.
        Fixtures.assertFails("缺少货物信息！", () -> orderBiz.AddOrder(Fixtures.orderOf("user1", "NO2")));
        assertEquals(1, orderBiz.GetOrders("user1", "0", 1).size());
    }

    @Test
    public void F7_ordersOfThisMonthAndEarlier() throws Exception {
        ITEM_MAIN item = released("苹果", "A1");
        Fixtures.order("user1", "NEW", item);
        Fixtures.order("user1", "OLD", item);
        // ORDER_DT holds epoch milliseconds. Forty days back is always before the first day of the
        // current month, since no month has more than 31 days.
        Fixtures.sql("UPDATE ORDER_MAIN SET ORDER_DT=? WHERE ORDER_MAIN_ID=?", System.currentTimeMillis() - 40L * 24 * 3600 * 1000, "OLD");
        // Type "0" lists this month's orders and "1" earlier ones.
        assertEquals(Arrays.asList("NEW"), orderBiz.GetOrders("user1", "0", 1).stream().map(o -> o.getORDER_MAIN_ID()).collect(toList()));
        assertEquals(Arrays.asList("OLD"), orderBiz.GetOrders("user1", "1", 1).stream().map(o -> o.getORDER_MAIN_ID()).collect(toList()));
        assertTrue(orderBiz.GetOrders("user2", "0", 1).isEmpty());
    }

    @Test
    public void F8_orderWithLinesInSequence() throws Exception {
        ITEM_MAIN a = released("苹果", "A1");
        ITEM_MAIN b = released("香蕉", "A2");
        Fixtures.order("user1", "NO1", a, b);
        ORDER_VIEW_DM order = orderBiz.GetOrder("NO1");
        assertEquals("user1", order.getOrderhead().getCREATED_BY());
        assertEquals(enc("李四"), order.getOrderhead().getRECEIVER());
        assertEquals(Arrays.asList(a.getITEM_MAIN_GUID(), b.getITEM_MAIN_GUID()),
                order.getOrderbody().stream().map(l -> l.getITEM_GUID()).collect(toList()));
        assertEquals(enc("香蕉"), order.getOrderbody().get(1).getITEM_CNNAME());
        // The second line buys 2 units (i+1 in orderOf), which come back as "2.00".
        assertEquals("2.00", order.getOrderbody().get(1).getITEM_QTY());
    }

    @Test
    public void F9_boughtItemsAwaitEvaluation() throws Exception {
        ITEM_MAIN item = released("苹果", "A1");
        Fixtures.order("user1", "NO1", item);
        var bought = orderBiz.GetEList("user1", 1);
        assertEquals(1, bought.size());
        assertEquals(item.getITEM_MAIN_GUID(), bought.get(0).getITEM_GUID());
        // "1" means the line still awaits evaluation; F10 shows it turning to "0" once evaluated.
        assertEquals("1", bought.get(0).getIS_EVALUATE());
        assertEquals(orderBiz.GetOrders("user1", "0", 1).get(0).getORDER_MAIN_GUID(), bought.get(0).getORDER_GUID());
        assertTrue(orderBiz.GetEList("user2", 1).isEmpty());
    }

    @Test
    public void F10_evaluateBoughtItemAndRefuseGradeThatIsNoNumber() throws Exception {
        ITEM_MAIN item = released("苹果", "A1");
        String orderGuid = bought("user1", item);
        // The grade "优" is not a number, so AddComment returns "-1" and the line still awaits
        // evaluation.
        assertEquals("-1", orderBiz.AddComment(item.getITEM_MAIN_GUID(), enc("好"), "优", "1", "", orderGuid));
        assertEquals("1", orderBiz.GetEList("user1", 1).get(0).getIS_EVALUATE());
        // A numeric grade returns "0" and marks the line evaluated.
        assertEquals("0", orderBiz.AddComment(item.getITEM_MAIN_GUID(), enc("很好吃"), "5", "1", "", orderGuid));
        assertEquals("0", orderBiz.GetEList("user1", 1).get(0).getIS_EVALUATE());
    }

    @Test
    public void F11_readOwnEvaluation() throws Exception {
        ITEM_MAIN item = released("苹果", "A1");
        String orderGuid = bought("user1", item);
        // For a user with no evaluation the result is an object whose GUID is null, not null
        // itself.
        assertNull(orderBiz.GetRealize(item.getITEM_MAIN_GUID(), "user2", orderGuid).getITEM_E_GUID());
        orderBiz.AddComment(item.getITEM_MAIN_GUID(), enc("很好吃"), "5", "3", enc("c.jpg"), orderGuid);
        ITEM_E_REALIZE mine = orderBiz.GetRealize(item.getITEM_MAIN_GUID(), "user1", orderGuid);
        assertEquals(enc("很好吃"), mine.getE_CONTENT());
        assertEquals("5", mine.getE_GRADE());
        assertEquals("3", mine.getE_LOVE());
        assertEquals("c.jpg", mine.getPICURL());
    }

    @Test
    public void F12_evaluatedCommentsOfAnItemNewestFirst() throws Exception {
        ITEM_MAIN item = released("苹果", "A1");
        String first = bought("user1", item);
        String second = bought("user2", item);
        // user3 buys but never comments, so only two comments are listed.
        bought("user3", item);
        orderBiz.AddComment(item.getITEM_MAIN_GUID(), enc("一般"), "3", "0", "", first);
        // The sleep orders the two comments by time, newest first.
        Thread.sleep(3);
        orderBiz.AddComment(item.getITEM_MAIN_GUID(), enc("很好"), "5", "1", "", second);
        var comments = orderBiz.GetGoodsComment(item.getITEM_MAIN_GUID(), 1);
        assertEquals(Arrays.asList(enc("很好"), enc("一般")), comments.stream().map(c -> c.getE_CONTENT()).collect(toList()));
    }

    @Test
    public void F13_F14_F15_favouritesAddedListedNewestFirstAndRemoved() throws Exception {
        ITEM_MAIN a = released("苹果", "A1");
        ITEM_MAIN b = released("香蕉", "A2");
        // AddCollection and DeleteCollection return "0" on success; the sleep makes b the newer
        // favourite.
        assertEquals("0", userBiz.AddCollection(a.getITEM_MAIN_GUID(), "user1"));
        Thread.sleep(3);
        assertEquals("0", userBiz.AddCollection(b.getITEM_MAIN_GUID(), "user1"));
        var favourites = userBiz.GetCollections("user1", 1);
        assertEquals(Arrays.asList(b.getITEM_MAIN_GUID(), a.getITEM_MAIN_GUID()),
                favourites.stream().map(f -> f.getITEM_GUID()).collect(toList()));
        assertEquals(enc("香蕉"), favourites.get(0).getITEM_CNNAME());
        // Deleting b leaves a, so deletion removes only that user's entry for that item.
        assertEquals("0", userBiz.DeleteCollection(b.getITEM_MAIN_GUID(), "user1"));
        assertEquals(Arrays.asList(a.getITEM_MAIN_GUID()),
                userBiz.GetCollections("user1", 1).stream().map(f -> f.getITEM_GUID()).collect(toList()));
    }
}

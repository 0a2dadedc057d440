/*
 * Checks the server-side BIZ classes for shops, categories, items and orders directly against the
 * database. Before each test the tables are emptied and one shop and category "101" are created.
 * Orders are placed through the facade path in Fixtures, then read and filtered through the
 * server's ORDER_BIZ by a GUID looked up with SQL. map and orders shorten the long calls and
 * reduce results to lists of strings for comparison.
 */
package ent.server.shopdomain.biz;

import static ent.Fixtures.assertFails;
import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ent.Fixtures;
import ent.server.shopdomain.entities.ITEM_GROUP;
import ent.server.shopdomain.entities.ITEM_MAIN;
import ent.server.shopdomain.entities.SHOP_MAIN;
import ent.server.shopdomain.models.ORDER_DM;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import org.junit.Before;
import org.junit.Test;

/** The jobs of the server side (S1 to S17 of JOBS.md), against the database. */
public class ServerJobsTest {

    private final SHOP_BIZ shopBiz = new SHOP_BIZ();
    private final ITEM_BIZ itemBiz = new ITEM_BIZ();
    private final ORDER_BIZ orderBiz = new ORDER_BIZ();
    private SHOP_MAIN shop;
    private ITEM_GROUP group;

    @Before
    public void data() throws Exception {
        Fixtures.clear();
        shop = Fixtures.shop("110101199001011234", "水果店");
        group = Fixtures.group("水果", "101");
    }

    private static <T> List<String> map(List<T> list, Function<T, String> value) {
        return list.stream().map(value).collect(toList());
    }

    private String orderGuid(String orderId) throws Exception {
        // Server order reads take the GUID, while the tests know only the order number, so it is
        // looked up in the table.
        return Fixtures.sql("SELECT ORDER_MAIN_GUID FROM ORDER_MAIN WHERE ORDER_MAIN_ID=?", orderId);
    }

    /** Orders of the facade, which writes CLIENT_GUID "SYS", filtered; their numbers newest first. */
    private List<String> orders(String id, String title, int status, String receiver, String mobile, long from, long to) throws Exception {
        // A null, -1 or 0 argument leaves that filter off (S16 gets all 3 orders that way). The
        // call reads page 1 with up to 10 rows.
        return map(orderBiz.GetOrders(id, title, status, receiver, mobile, from, to, "SYS", 1, 10).getData(), o -> o.getORDER_MAIN_ID());
    }

    @Test
    public void requiredFieldsAreRefusedEachWithItsMessage() throws Exception {
        SHOP_MAIN newShop = new SHOP_MAIN();
        assertFails("真实姓名不可为空！", () -> shopBiz.ShopRegistration(newShop));
        newShop.setOWNER_NAME("张三");
        assertFails("身份证号不可为空！", () -> shopBiz.ShopRegistration(newShop));
        newShop.setCARD_NO("110101199001015678");
        assertFails("联系方式不可为空！", () -> shopBiz.ShopRegistration(newShop));
        newShop.setCONTACT("13800000000");
        assertFails("邮箱不可为空！", () -> shopBiz.ShopRegistration(newShop));
        newShop.setEMAIL("shop@example.com");
        assertFails("开户行不可为空！", () -> shopBiz.ShopRegistration(newShop));
        newShop.setBANK("工商银行");
        assertFails("银行账户不可为空！", () -> shopBiz.ShopRegistration(newShop));

        ITEM_GROUP newGroup = new ITEM_GROUP();
        assertFails("分类名称不可为空！", () -> itemBiz.ItemGroupAdd(newGroup));
        newGroup.setGROUP_NAME("服装");
        assertFails("分类编号不可为空！", () -> itemBiz.ItemGroupAdd(newGroup));
        newGroup.setGROUP_SEQNO("001");
        // Update needs the GUID, which was never set because the add above failed.
        assertFails("分类GUID不可为空！", () -> itemBiz.ItemGroupUpdate(newGroup));

        ITEM_MAIN item = new ITEM_MAIN();
        // An edit without a GUID is refused before any other field is checked.
        assertFails("商品主键不可为空！", () -> itemBiz.ItemMainEdit(item));
        assertFails("商品名称不可为空！", () -> itemBiz.ItemMainAdd(item));
        item.setITEM_CNNAME("苹果");
        assertFails("编号不可为空！", () -> itemBiz.ItemMainAdd(item));
        item.setITEM_SN("A1");
        assertFails("数量单位不可为空！", () -> itemBiz.ItemMainAdd(item));
        item.setITEM_UNIT("件");
        assertFails("类别不可为空！", () -> itemBiz.ItemMainAdd(item));
        item.setITEM_GROUP_GUID(group.getITEM_GROUP_GUID());
        assertFails("商品图片不可为空！", () -> itemBiz.ItemMainAdd(item));
        item.setITEM_PIC("p1.jpg");
        assertFails("归属店铺不可为空！", () -> itemBiz.ItemMainAdd(item));
    }

    @Test
    public void S1_registerShopOncePerCardNumber() throws Exception {
        SHOP_MAIN other = Fixtures.shop("110101199001015678", "蔬菜店");
        Fixtures.item(other, group, "白菜", "B1");
        // The first GetAdminItems argument filters by shop name, so the other shop's item shows
        // with its own name.
        assertEquals("蔬菜店", itemBiz.GetAdminItems("蔬菜店", null, null, -1, 1, 10).getData().get(0).getSHOP_CNNAME());
        assertFails("此身份证号已经注册过店铺！", () -> Fixtures.shop("110101199001015678", "别的店"));
    }

    @Test
    public void S2_updateShopDescriptiveColumns() throws Exception {
        Fixtures.item(shop, group, "苹果", "A1");
        shop.setSHOP_CNNAME("鲜果铺");
        shop.setSHOP_ADDR("上海市");
        shop.setITEMS_TYPE("水果");
        shop.setSHOP_DES("新鲜水果");
        shop.setSHOP_SUMMARY("产地直供");
        shop.setLOGO_URL("logo.png");
        // ShopUpdate returns an empty string on success.
        assertEquals("", shopBiz.ShopUpdate(shop));
        // A part of the name, 鲜果, finds the renamed shop through its item.
        assertEquals("鲜果铺", itemBiz.GetAdminItems("鲜果", null, null, -1, 1, 10).getData().get(0).getSHOP_CNNAME());
        // CONCAT_WS reads the five updated columns back as one string to compare.
        assertEquals("上海市|水果|新鲜水果|产地直供|logo.png", Fixtures.sql("SELECT CONCAT_WS('|',SHOP_ADDR,ITEMS_TYPE,SHOP_DES,SHOP_SUMMARY,LOGO_URL) FROM SHOP_MAIN WHERE SHOP_MAIN_GUID=?", shop.getSHOP_MAIN_GUID()));
        shop.setSHOP_CNNAME("");
        assertFails("网店名字不可为空！", () -> shopBiz.ShopUpdate(shop));
    }

    @Test
    public void S3_addCategoryWithUniqueNameAndCode() throws Exception {
        Fixtures.group("服装", "001");
        // Names and codes are checked separately; either one repeated is refused with its own
        // message.
        assertFails("分类名称已经存在，请使用其他分类名称！", () -> Fixtures.group("服装", "002"));
        assertFails("分类编号已经存在，请使用其他分类编号！", () -> Fixtures.group("鞋帽", "001"));
    }

    @Test
    public void S4_editCategory() throws Exception {
        group.setGROUP_NAME("鲜果");
        group.setGROUP_SEQNO("102");
        group.setGROUP_DES("时令水果");
        itemBiz.ItemGroupUpdate(group);
        ITEM_GROUP read = itemBiz.GetItemGroup(group.getITEM_GROUP_GUID());
        assertEquals(Arrays.asList("鲜果", "102", "时令水果"), Arrays.asList(read.getGROUP_NAME(), read.getGROUP_SEQNO(), read.getGROUP_DES()));
    }

    @Test
    public void S5_readCategoryOrNullWhenUnknown() throws Exception {
        ITEM_GROUP hot = new ITEM_GROUP();
        hot.setGROUP_NAME("热卖");
        hot.setGROUP_SEQNO("102");
        hot.setIS_HOT(1);
        itemBiz.ItemGroupAdd(hot);
        ITEM_GROUP read = itemBiz.GetItemGroup(hot.getITEM_GROUP_GUID());
        assertEquals("热卖", read.getGROUP_NAME());
        // IS_HOT reads back as an int; an unknown GUID gives null here, unlike GetItemMain in S11,
        // which throws.
        assertEquals(1, read.getIS_HOT());
        assertNull(itemBiz.GetItemGroup("no-such-guid"));
    }

    @Test
    public void S6_deletedCategoryTakesItsItemsOutOfTheJoinedLists() throws Exception {
        Fixtures.item(shop, group, "苹果", "A1");
        // GetItems arguments are name, serial, status, keyword, shop GUID, page and page size; -1
        // and null leave a filter off.
        assertEquals(1, itemBiz.GetItems(null, null, -1, null, shop.getSHOP_MAIN_GUID(), 1, 10).getCount());
        itemBiz.ItemGroupDelete(group.getITEM_GROUP_GUID());
        assertNull(itemBiz.GetItemGroup(group.getITEM_GROUP_GUID()));
        // Both counts fall to 0 after the category goes, although the test never deletes the item.
        assertEquals(0, itemBiz.GetItems(null, null, -1, null, shop.getSHOP_MAIN_GUID(), 1, 10).getCount());
        assertEquals(0, itemBiz.GetAdminItems(null, null, null, -1, 1, 10).getCount());
    }

    @Test
    public void S7_categoryTreeBelowACodeByLevel() throws Exception {
        for (String seqNo : new String[] {"001", "001001", "001001001", "002"}) {
            Fixtures.group("分类" + seqNo, seqNo);
        }
        // Level 1 below 001 returns 001 itself and the next level 001001, but not 001001001.
        assertEquals(Arrays.asList("001", "001001"), map(itemBiz.GetItemGroups("001", 1), g -> g.getGROUP_SEQNO()));
        // An empty code lists the top-level codes, sorted: 001, 002 and the 101 from setup.
        assertEquals(Arrays.asList("001", "002", "101"), map(itemBiz.GetItemGroups("", 1), g -> g.getGROUP_SEQNO()));
    }

    @Test
    public void S8_addItemWithSerialUniquePerShop() throws Exception {
        ITEM_MAIN item = Fixtures.item(shop, group, "苹果", "A1");
        ITEM_MAIN read = itemBiz.GetItemMain(item.getITEM_MAIN_GUID());
        assertEquals("苹果", read.getITEM_CNNAME());
        // A new item starts at status 0; compareTo ignores the price's scale.
        assertEquals(0, read.getITEM_STATUS());
        assertEquals(0, new BigDecimal("12.50").compareTo(read.getITEM_PRICE()));
        assertFails("已存在商品编码相同的记录！", () -> Fixtures.item(shop, group, "香蕉", "A1"));
        // The same serial A1 is accepted in another shop, so serials are unique per shop only.
        Fixtures.item(Fixtures.shop("110101199001015678", "蔬菜店"), group, "白菜", "A1");
    }

    @Test
    public void S9_editItemKeepingItsOwnSerial() throws Exception {
        ITEM_MAIN item = Fixtures.item(shop, group, "苹果", "A1");
        Fixtures.item(shop, group, "香蕉", "A2");
        item.setITEM_CNNAME("红苹果");
        // Saving an item with its own serial passes the uniqueness check; switching to A2, which
        // another item holds, is refused.
        itemBiz.ItemMainEdit(item);
        assertEquals("红苹果", itemBiz.GetItemMain(item.getITEM_MAIN_GUID()).getITEM_CNNAME());
        item.setITEM_SN("A2");
        assertFails("已存在商品编码相同的记录！", () -> itemBiz.ItemMainEdit(item));
    }

    @Test
    public void S10_releaseAndWithdrawItem() throws Exception {
        String guid = Fixtures.item(shop, group, "苹果", "A1").getITEM_MAIN_GUID();
        itemBiz.ItemMainRelease(guid);
        assertEquals(1, itemBiz.GetItemMain(guid).getITEM_STATUS());
        itemBiz.ItemMainRevocation(guid);
        // Release sets status 1 and withdrawal sets 2.
        assertEquals(2, itemBiz.GetItemMain(guid).getITEM_STATUS());
    }

    @Test
    public void S11_readItemWithItsCategoryOrThrowWhenUnknown() throws Exception {
        ITEM_MAIN read = itemBiz.GetItemMain(Fixtures.item(shop, group, "苹果", "A1").getITEM_MAIN_GUID());
        // The read brings the category name with the item.
        assertEquals("水果", read.getGROUP_NAME());
        assertEquals(shop.getSHOP_MAIN_GUID(), read.getCLIENT_GUID());
        assertEquals("p5.jpg", read.getITEM_PIC5());
        assertFails("没有找到数据！", () -> itemBiz.GetItemMain("no-such-guid"));
    }

    @Test
    public void S12_shopItemsFilteredAndPaged() throws Exception {
        ITEM_MAIN a = Fixtures.item(shop, group, "红苹果", "A1");
        ITEM_MAIN b = Fixtures.item(shop, group, "青苹果", "A2");
        ITEM_MAIN c = Fixtures.item(shop, group, "香蕉", "A3");
        Fixtures.item(Fixtures.shop("110101199001015678", "蔬菜店"), group, "红苹果", "A1");
        a.setITEM_KEY3("时令");
        itemBiz.ItemMainEdit(a);
        itemBiz.ItemMainRelease(a.getITEM_MAIN_GUID());
        String guid = shop.getSHOP_MAIN_GUID();
        var first = itemBiz.GetItems(null, null, -1, null, guid, 1, 2);
        // Page size 2 over 3 items: Count is the total (3), and Pageqty is the number of rows on
        // the page returned, 2 here and 1 on page 2.
        assertEquals(Arrays.asList(3, 2), Arrays.asList(first.getCount(), first.getPageqty()));
        // Newest first: c and b on page 1, leaving the first-added a for page 2.
        assertEquals(Arrays.asList(c.getITEM_MAIN_GUID(), b.getITEM_MAIN_GUID()), map(first.getData(), v -> v.getITEM_MAIN_GUID()));
        var second = itemBiz.GetItems(null, null, -1, null, guid, 2, 2);
        assertEquals(Arrays.asList(3, 1), Arrays.asList(second.getCount(), second.getPageqty()));
        assertEquals("红苹果", second.getData().get(0).getITEM_CNNAME());
        // The other shop's 红苹果 is not counted because the shop GUID limits the list.
        assertEquals(2, itemBiz.GetItems("苹果", null, -1, null, guid, 1, 10).getCount());
        assertEquals(Arrays.asList("香蕉"), map(itemBiz.GetItems(null, "A3", -1, null, guid, 1, 10).getData(), v -> v.getITEM_CNNAME()));
        assertEquals(Arrays.asList("红苹果"), map(itemBiz.GetItems(null, null, 1, null, guid, 1, 10).getData(), v -> v.getITEM_CNNAME()));
        // The keyword matches the ITEM_KEY3 set on a.
        assertEquals(Arrays.asList("红苹果"), map(itemBiz.GetItems(null, null, -1, "时令", guid, 1, 10).getData(), v -> v.getITEM_CNNAME()));
    }

    @Test
    public void S13_allShopsItemsForTheAdminFiltered() throws Exception {
        ITEM_MAIN apple = Fixtures.item(shop, group, "苹果", "A1");
        Fixtures.item(shop, group, "香蕉", "A2");
        Fixtures.item(Fixtures.shop("110101199001015678", "蔬菜店"), group, "白菜", "B1");
        apple.setITEM_KEY1("时令");
        itemBiz.ItemMainEdit(apple);
        itemBiz.RecmedItem(apple.getITEM_MAIN_GUID());
        // The admin list spans all shops; its arguments are shop name, item name, keyword, a flag,
        // page and page size.
        assertEquals(3, itemBiz.GetAdminItems(null, null, null, -1, 1, 10).getCount());
        assertEquals(Arrays.asList("白菜"), map(itemBiz.GetAdminItems("蔬菜", null, null, -1, 1, 10).getData(), v -> v.getITEM_CNNAME()));
        assertEquals(Arrays.asList("苹果"), map(itemBiz.GetAdminItems(null, "苹", null, -1, 1, 10).getData(), v -> v.getITEM_CNNAME()));
        // Here the keyword matches ITEM_KEY1.
        assertEquals(Arrays.asList("苹果"), map(itemBiz.GetAdminItems(null, null, "时令", -1, 1, 10).getData(), v -> v.getITEM_CNNAME()));
        // No item is released, so the flag value 1 selects apple by its recommendation, not by
        // release.
        assertEquals(Arrays.asList("苹果"), map(itemBiz.GetAdminItems(null, null, null, 1, 1, 10).getData(), v -> v.getITEM_CNNAME()));
    }

    @Test
    public void S14_recommendedItemShowsInTheAppUntilStopped() throws Exception {
        String guid = Fixtures.item(shop, group, "苹果", "A1").getITEM_MAIN_GUID();
        itemBiz.ItemMainRelease(guid);
        var app = new ent.facade.shopdomain.biz.ITEM_BIZ();
        itemBiz.RecmedItem(guid);
        // Recommendation shows in the app only while the item is released; after UnRecmedItem,
        // IS_RECOMED is 0 and the app's list is empty.
        assertEquals(1, itemBiz.GetItemMain(guid).getIS_RECOMED());
        assertEquals(guid, app.GetRecommendItems(1).get(0).getITEM_MAIN_ID());
        itemBiz.UnRecmedItem(guid);
        assertEquals(0, itemBiz.GetItemMain(guid).getIS_RECOMED());
        assertTrue(app.GetRecommendItems(1).isEmpty());
    }

    @Test
    public void S15_orderWithItsLinesAndTheirCount() throws Exception {
        ITEM_MAIN a = Fixtures.item(shop, group, "苹果", "A1");
        ITEM_MAIN b = Fixtures.item(shop, group, "香蕉", "A2");
        Fixtures.order("user1", "NO1", a, b);
        ORDER_DM order = orderBiz.GetOrder(orderGuid("NO1"));
        assertEquals(2, order.getCount());
        // The receiver was sent URL-encoded but reads back as plain text here.
        assertEquals("李四", order.getHead().getRECEIVER());
        // PAYMENT is 12.50×1 + 12.50×2 = 37.50; the serial A2 on the line comes from the item.
        assertEquals(0, new BigDecimal("37.50").compareTo(order.getHead().getPAYMENT()));
        assertEquals(Arrays.asList(a.getITEM_MAIN_GUID(), b.getITEM_MAIN_GUID()), map(order.getBody(), l -> l.getITEM_GUID()));
        assertEquals("A2", order.getBody().get(1).getITEM_SN());
        // An unknown GUID gives a model with a null head, not null.
        assertNull(orderBiz.GetOrder("no-such-guid").getHead());
    }

    @Test
    public void S16_shopOrdersFiltered() throws Exception {
        ITEM_MAIN item = Fixtures.item(shop, group, "苹果", "A1");
        Fixtures.order("user1", "NO1", item);
        var second = Fixtures.orderOf("user1", "NO2", item);
        second.getOrderhead().setRECEIVER(Fixtures.enc("王五"));
        second.getOrderhead().setRECIV_MOBILE("13700000000");
        new ent.facade.shopdomain.biz.ORDER_BIZ().AddOrder(second);
        // NO2 gets its own receiver, mobile and status 2, so each filter below can single it out.
        orderBiz.SetOrderStatus(orderGuid("NO2"), 2);
        Fixtures.order("user1", "NO3", item);
        // 24×3600×1000 = 86,400,000 fits in an int before it is widened to long.
        long dayAgo = System.currentTimeMillis() - 24 * 3600 * 1000;
        // NO1 is moved a second before the one-day boundary, so from=dayAgo keeps NO2 and NO3, and
        // to=dayAgo keeps only NO1.
        Fixtures.sql("UPDATE ORDER_MAIN SET ORDER_DT=? WHERE ORDER_MAIN_ID=?", dayAgo - 1000, "NO1");
        // No BIZ call sets ORDER_TITLE, so it is written with SQL.
        Fixtures.sql("UPDATE ORDER_MAIN SET ORDER_TITLE=? WHERE ORDER_MAIN_ID=?", "节日礼品", "NO3");
        assertEquals(3, orders(null, null, -1, null, null, 0, 0).size());
        assertEquals(Arrays.asList("NO2"), orders("NO2", null, -1, null, null, 0, 0));
        assertEquals(Arrays.asList("NO3"), orders(null, "礼品", -1, null, null, 0, 0));
        assertEquals(Arrays.asList("NO2"), orders(null, null, 2, null, null, 0, 0));
        // The receiver filter takes plain text, matching the decoded receiver shown in S15.
        assertEquals(Arrays.asList("NO2"), orders(null, null, -1, "王五", null, 0, 0));
        assertEquals(Arrays.asList("NO2"), orders(null, null, -1, null, "13700000000", 0, 0));
        assertEquals(2, orders(null, null, -1, null, null, dayAgo, 0).size());
        assertEquals(Arrays.asList("NO1"), orders(null, null, -1, null, null, 0, dayAgo));
    }

    @Test
    public void S17_setOrderStatus() throws Exception {
        Fixtures.order("user1", "NO1", Fixtures.item(shop, group, "苹果", "A1"));
        String guid = orderGuid("NO1");
        orderBiz.SetOrderStatus(guid, 3);
        // The new status reads back as an int.
        assertEquals(3, orderBiz.GetOrder(guid).getHead().getORDER_STATUS());
    }
}

/*
 * Server-side SHOP_BIZ and ITEM_BIZ register a shop, add a category and two items, release both
 * items and recommend the first. The facade ITEM_BIZ then lists recommendations and runs a search.
 * ORDER_BIZ places an order for both items, reads it back by number and prints the payment of the
 * first order listed for its creator. Text sent through the facade is URL-encoded with UTF-8 and
 * decoded when printed.
 */
package ent;

import static java.nio.charset.StandardCharsets.UTF_8;

import ent.facade.shopdomain.biz.ORDER_BIZ;
import ent.facade.shopdomain.entities.ORDER_ITEM;
import ent.facade.shopdomain.entities.ORDER_MAIN;
import ent.facade.shopdomain.models.ORDER_DM;
import ent.facade.shopdomain.models.ORDER_VIEW_DM;
import ent.server.shopdomain.biz.ITEM_BIZ;
import ent.server.shopdomain.biz.SHOP_BIZ;
import ent.server.shopdomain.entities.ITEM_GROUP;
import ent.server.shopdomain.entities.ITEM_MAIN;
import ent.server.shopdomain.entities.SHOP_MAIN;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;

/** The README's example: a shop and its items on the server side, then a buyer through the facade. */
public class Example {

    public static void main(String[] args) throws Exception {
        // Using the current time as a suffix makes the card number, group name, item codes and
        // order number differ between runs.
        String run = String.valueOf(System.currentTimeMillis());

        SHOP_MAIN shop = new SHOP_MAIN();
        shop.setOWNER_NAME("张三");
        shop.setCARD_NO("ID" + run);
        shop.setCONTACT("13800000000");
        shop.setEMAIL("shop@example.com");
        shop.setBANK("工商银行");
        shop.setBANK_ACC("6222000000000000");
        shop.setSHOP_CNNAME("水果店");
        new SHOP_BIZ().ShopRegistration(shop);
        // The shop, group and item GUIDs are read only after their register or add calls, so those
        // calls have to come first.
        System.out.println("shop registered: " + shop.getSHOP_MAIN_GUID());

        ITEM_BIZ items = new ITEM_BIZ();
        ITEM_GROUP group = new ITEM_GROUP();
        group.setGROUP_NAME("水果" + run);
        group.setGROUP_SEQNO(run);
        items.ItemGroupAdd(group);
        ORDER_DM order = new ORDER_DM();
        // The body list is created before the loop so that each item's order line can be added as
        // the item is created.
        order.setOrderbody(new ArrayList<>());
        for (String name : new String[] {"红富士苹果", "香蕉"}) {
            ITEM_MAIN item = new ITEM_MAIN();
            item.setITEM_CNNAME(name);
            item.setITEM_SN(name + run);
            item.setITEM_UNIT("斤");
            item.setITEM_GROUP_GUID(group.getITEM_GROUP_GUID());
            item.setITEM_PIC("item.jpg");
            item.setCLIENT_GUID(shop.getSHOP_MAIN_GUID());
            item.setITEM_PRICE(new BigDecimal("6.80"));
            items.ItemMainAdd(item);
            items.ItemMainRelease(item.getITEM_MAIN_GUID());
            ORDER_ITEM line = new ORDER_ITEM();
            line.setITEM_GUID(item.getITEM_MAIN_GUID());
            // Names go through the facade URL-encoded, and the printing code decodes them again.
            line.setITEM_CNNAME(URLEncoder.encode(name, UTF_8));
            line.setITEM_QTY("2");
            line.setITEM_PRICE("6.80");
            order.getOrderbody().add(line);
        }
        items.RecmedItem(order.getOrderbody().get(0).getITEM_GUID());

        ent.facade.shopdomain.biz.ITEM_BIZ app = new ent.facade.shopdomain.biz.ITEM_BIZ();
        app.GetRecommendItems(1).forEach(i -> System.out.println("recommended: " + decode(i.getITEM_CNNAME()) + " " + i.getITEM_PRICE()));
        app.GetSearchItems(URLEncoder.encode("苹果", UTF_8)).forEach(i -> System.out.println("found: " + decode(i.getITEM_CNNAME())));

        order.setOrderhead(new ORDER_MAIN());
        order.getOrderhead().setORDER_MAIN_ID("NO" + run);
        order.getOrderhead().setCREATED_BY("user1");
        order.getOrderhead().setPAYMENT_WAY("1");
        order.getOrderhead().setRECIV_ADDR(URLEncoder.encode("北京市海淀区", UTF_8));
        order.getOrderhead().setRECEIVER(URLEncoder.encode("李四", UTF_8));
        order.getOrderhead().setRECIV_MOBILE("13900000000");
        order.getOrderhead().setRECIV_AREACODE("100000");
        // Two lines of quantity 2 give 4. At 6.80 each, the lines come to 27.20 before any
        // postage.
        order.getOrderhead().setORDER_QTY("4");
        ORDER_BIZ orders = new ORDER_BIZ();
        orders.AddOrder(order);
        // The order is looked up by the same number that was set on the head above.
        ORDER_VIEW_DM placed = orders.GetOrder("NO" + run);
        System.out.println("order " + placed.getOrderhead().getORDER_MAIN_ID() + " for " + decode(placed.getOrderhead().getRECEIVER()));
        placed.getOrderbody().forEach(l -> System.out.println("  " + decode(l.getITEM_CNNAME()) + " x " + l.getITEM_QTY() + " at " + l.getITEM_PRICE()));
        // This lists orders for the creator set above and reads the first one; an empty list would
        // throw IndexOutOfBoundsException.
        System.out.println("total: " + orders.GetOrders("user1", "0", 1).get(0).getPAYMENT());
    }

    /**
     * The Charset overload throws no checked exception. A null argument throws
     * NullPointerException.
     */
    private static String decode(String text) {
        return URLDecoder.decode(text, UTF_8);
    }
}

/*
 * Holds an order head and its item list for XML binding, with the same shape as the order model
 * but under the root element name orderinfo; the getters map to orderhead and orderbody elements
 * and the setters only store the passed references.
 */
package ent.facade.shopdomain.models;

import ent.facade.shopdomain.entities.ORDER_ITEM;
import ent.facade.shopdomain.entities.ORDER_MAIN;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="orderinfo")
public class ORDER_VIEW_DM {
    private ORDER_MAIN orderhead;
    private List<ORDER_ITEM> orderbody;

    @XmlElement(name="orderhead")
    public ORDER_MAIN getOrderhead() {
        return orderhead;
    }

    public void setOrderhead(ORDER_MAIN orderhead) {
        this.orderhead = orderhead;
    }

    @XmlElement(name="orderbody")
    public List<ORDER_ITEM> getOrderbody() {
        return orderbody;
    }

    public void setOrderbody(List<ORDER_ITEM> orderbody) {
        this.orderbody = orderbody;
    }

}

/*
 * A JAXB root element named order that bundles a server ORDER_MAIN head with its list of
 * ORDER_ITEM lines and a count.
 */
package ent.server.shopdomain.models;

import ent.server.shopdomain.entities.ORDER_ITEM;
import ent.server.shopdomain.entities.ORDER_MAIN;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="order")
public class ORDER_DM {
    private ORDER_MAIN head;
    private List<ORDER_ITEM> body;
    /**
     * The count is stored on its own and is not derived from body, so a sender has to set it to
     * match when readers rely on it.
     */
    private int count;

    @XmlElement(name="head")
    public ORDER_MAIN getHead() {
        return head;
    }

    public void setHead(ORDER_MAIN head) {
        this.head = head;
    }

    @XmlElement(name="body")
    public List<ORDER_ITEM> getBody() {
        return body;
    }

    public void setBody(List<ORDER_ITEM> body) {
        this.body = body;
    }

    @XmlElement(name="count")
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

}

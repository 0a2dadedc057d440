/*
 * A JAXB root element that wraps one page of ITEM_MAIN_VIEW_ADMIN rows with a total count and a
 * page quantity. Each value is exposed through an @XmlElement on its getter.
 */
package ent.server.shopdomain.models;

import ent.server.shopdomain.entities.ITEM_MAIN_VIEW_ADMIN;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="ITEM_MAIN_VIEW_ADMIN_DM")
public class ITEM_MAIN_VIEW_ADMIN_DM {
    /**
     * count and pageqty are set separately from data, and nothing keeps them in step with the
     * list's size. Both read 0 until set.
     */
    private int count;
    private int pageqty;
    private List<ITEM_MAIN_VIEW_ADMIN> data;

    @XmlElement(name="count")
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @XmlElement(name="pageqty")
    public int getPageqty() {
        return pageqty;
    }

    public void setPageqty(int pageqty) {
        this.pageqty = pageqty;
    }

    @XmlElement(name="data")
    public List<ITEM_MAIN_VIEW_ADMIN> getData() {
        return data;
    }

    public void setData(List<ITEM_MAIN_VIEW_ADMIN> data) {
        this.data = data;
    }

}

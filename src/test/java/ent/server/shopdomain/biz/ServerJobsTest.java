package ent.server.shopdomain.biz;

import static org.junit.Assert.assertEquals;

import ent.Fixtures;
import ent.server.shopdomain.entities.ITEM_GROUP;

import org.junit.Before;
import org.junit.Test;

/** The jobs of the server side (S1 to S17 of JOBS.md), against the database. */
public class ServerJobsTest {

    private final ITEM_BIZ itemBiz = new ITEM_BIZ();

    @Before
    public void clear() throws Exception {
        Fixtures.clear();
    }

    @Test
    public void S3_addCategoryWithUniqueNameAndCode() throws Exception {
        ITEM_GROUP group = Fixtures.group("服装", "001");
        assertEquals("服装", itemBiz.GetItemGroup(group.getITEM_GROUP_GUID()).getGROUP_NAME());
        Fixtures.assertFails("分类名称已经存在，请使用其他分类名称！", () -> Fixtures.group("服装", "002"));
        Fixtures.assertFails("分类编号已经存在，请使用其他分类编号！", () -> Fixtures.group("鞋帽", "001"));
    }
}

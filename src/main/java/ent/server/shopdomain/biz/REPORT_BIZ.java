/*
 * Extends Biz with only an empty constructor and defines no queries.
 */
package ent.server.shopdomain.biz;

import ent.server.util.Biz;

public class REPORT_BIZ extends Biz {

    public REPORT_BIZ()
    {

    }
}

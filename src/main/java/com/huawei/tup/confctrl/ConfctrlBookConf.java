/*
 * Builds the book-conference command, whose Param has three alternative booking fields. Each
 * constructor fills exactly one of them and leaves the other two null, so the argument type chosen
 * decides which form the command carries.
 */
package com.huawei.tup.confctrl;

public class ConfctrlBookConf implements ConfctrlCmdBase {
    public int cmd = 458778;
    public String description = "tup_confctrl_book_conf";
    public Param param;


    public ConfctrlBookConf(ConfctrlBookConfInfo book_conf_info) {
        this.param = new Param();

        this.param.book_conf_info = book_conf_info;

    }
    public ConfctrlBookConf(ConfctrlBookConfInfoUPortal book_conf_info_uportal)
    {
        this.param = new Param();

        this.param.book_conf_info_uportal = book_conf_info_uportal;

    }
    public  ConfctrlBookConf(ConfctrlBookConfInfoMediax book_conf_info_mediax)
    {
        this.param = new Param();

        this.param.book_conf_info_mediax = book_conf_info_mediax;

    }


    /**
     * An object built by any of the constructors above has at most one of these fields non-null,
     * because each constructor sets one field on a fresh Param.
     */
    static class Param {
        public ConfctrlBookConfInfo book_conf_info;
        public ConfctrlBookConfInfoUPortal book_conf_info_uportal;
        public ConfctrlBookConfInfoMediax book_conf_info_mediax;
    }

}

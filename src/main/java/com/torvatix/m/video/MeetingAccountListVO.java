/*
 * One page of accounts arranged as a two-level tree: each top-level ListBean carries its own
 * childList of ChildListBean entries, and the outer object adds page number, page size and total
 * count. All three classes are plain holders whose setters store the given value or reference as
 * is, so a list passed in is shared, not copied. Some string fields start as "" and the rest as
 * null, which decides what a reader sees for any field the source never sets.
 */
package com.torvatix.m.video;

import com.torvatix.m.BaseVO;

import java.util.ArrayList;
import java.util.List;

public final class MeetingAccountListVO extends BaseVO {

    /**
     * Starts as an empty ArrayList, so getList on a new object returns an empty list rather than
     * null; calling setList(null) removes that guarantee.
     */
    public List<ListBean> list = new ArrayList<ListBean>();

    /**
     * Plain ints, so an unset page number, page size or total reads as 0.
     */
    public int pageNo;
    public int pageSize;
    public int totalCount;

    /**
     * Returns the stored list itself, so adding or removing through it changes this object.
     */
    public final List<ListBean> getList() {
        return list;
    }

    public final int getPageNo() {
        return pageNo;
    }

    public final int getPageSize() {
        return pageSize;
    }

    public final int getTotalCount() {
        return totalCount;
    }

    public final void setList(List<ListBean> list) {
        this.list = list;
    }

    public final void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }


    /**
     * Static nested class, so an entry can be created without an outer MeetingAccountListVO
     * instance.
     */
    public  static final class ListBean {
        public String account;
        /**
         * Null until set, unlike the outer list, so code walking the tree must check it before
         * iterating; ChildListBean has no child list of its own, so the tree stops at two levels.
         */
        public List<ChildListBean> childList;
        /**
         * Only companyName and userName start as "" in this class; every other String field here
         * starts as null.
         */
        public String companyName = "";
        public String icon;
        public String id;
        public String name;
        /**
         * Each entry has its own pageNo and pageSize, separate from the outer object's fields of
         * the same names.
         */
        public int pageNo;
        public int pageSize;
        public String parentId;
        public String password;
        public String roleId;
        public String roleName;
        public String sip;
        public String sn;
        public String userId;
        public String userName = "";


        public final String getAccount() {
            return this.account;
        }

        public final List<ChildListBean> getChildList() {
            return this.childList;
        }

        public final String getCompanyName() {
            return this.companyName;
        }

        public final String getIcon() {
            return this.icon;
        }

        public final String getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final int getPageNo() {
            return this.pageNo;
        }

        public final int getPageSize() {
            return this.pageSize;
        }

        public final String getParentId() {
            return this.parentId;
        }

        public final String getPassword() {
            return this.password;
        }

        public final String getRoleId() {
            return this.roleId;
        }

        public final String getRoleName() {
            return this.roleName;
        }

        public final String getSip() {
            return this.sip;
        }

        public final String getSn() {
            return this.sn;
        }

        public final String getUserId() {
            return this.userId;
        }

        public final String getUserName() {
            return this.userName;
        }

        public final void setAccount(String account) {
            this.account = account;
        }

        public final void setChildList(List<ChildListBean> childList) {
            this.childList = childList;
        }

        /**
         * Accepts null, which replaces the "" default, so companyName can still read as null after
         * a call.
         */
        public final void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public final void setIcon(String icon) {
            this.icon = icon;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public final void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public final void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public final void setPassword(String password) {
            this.password = password;
        }

        public final void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        public final void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public final void setSip(String sip) {
            this.sip = sip;
        }

        public final void setSn(String sn) {
            this.sn = sn;
        }

        public final void setUserId(String userId) {
            this.userId = userId;
        }

        public final void setUserName(String userName) {
            this.userName = userName;
        }


        /**
         * Also static, so it is referred to as MeetingAccountListVO.ListBean.ChildListBean and
         * needs no enclosing instance.
         */
        public static final class ChildListBean {
            /**
             * Six String fields here start as "": account, description, name, roleName, sip and
             * userName; the other nine start as null.
             */
            public String account = "";
            /**
             * companyName starts as null at this level but as "" in ListBean, so the same field
             * reads differently in parent and child when unset.
             */
            public String companyName;
            public String description = "";
            public String email;
            public String icon;
            public String id;
            public String name = "";
            /**
             * Unset page fields read as 0.
             */
            public int pageNo;
            public int pageSize;
            public String parentId;
            public String password;
            /**
             * phone, email and description exist only at this child level; ListBean has none of
             * them.
             */
            public String phone;
            public String roleId;
            public String roleName = "";
            public String sip = "";
            public String userId;
            public String userName = "";


            public final String getAccount() {
                return this.account;
            }

            public final String getCompanyName() {
                return this.companyName;
            }

            public final String getDescription() {
                return this.description;
            }

            public final String getEmail() {
                return this.email;
            }

            public final String getIcon() {
                return this.icon;
            }

            public final String getId() {
                return this.id;
            }

            public final String getName() {
                return this.name;
            }

            public final int getPageNo() {
                return this.pageNo;
            }

            public final int getPageSize() {
                return this.pageSize;
            }

            public final String getParentId() {
                return this.parentId;
            }

            public final String getPassword() {
                return this.password;
            }

            public final String getPhone() {
                return this.phone;
            }

            public final String getRoleId() {
                return this.roleId;
            }

            public final String getRoleName() {
                return this.roleName;
            }

            public final String getSip() {
                return this.sip;
            }

            public final String getUserId() {
                return this.userId;
            }

            public final String getUserName() {
                return this.userName;
            }

            /**
             * These setters accept null too, which replaces any "" default.
             */
            public final void setAccount(String account) {
                this.account = account;
            }

            public final void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public final void setDescription(String description) {
                this.description = description;
            }

            public final void setEmail(String email) {
                this.email = email;
            }

            public final void setIcon(String icon) {
                this.icon = icon;
            }

            public final void setId(String id) {
                this.id = id;
            }

            public final void setName(String name) {
                this.name = name;
            }

            public final void setPageNo(int pageNo) {
                this.pageNo = pageNo;
            }

            public final void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public final void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public final void setPassword(String password) {
                this.password = password;
            }

            public final void setPhone(String phone) {
                this.phone = phone;
            }

            public final void setRoleId(String roleId) {
                this.roleId = roleId;
            }

            public final void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public final void setSip(String sip) {
                this.sip = sip;
            }

            public final void setUserId(String userId) {
                this.userId = userId;
            }

            public final void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}

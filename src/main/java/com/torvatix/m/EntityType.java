/*
 * Holds int codes for list item kinds: Normal is fixed at 0, while NoData (1), NoNetwork (2) and
 * HeaderView (3) are non-final statics.
 */
package com.torvatix.m;

/**
 * 类描述： 多类型数据类
 */
public final class EntityType {
    public static final int Normal = 0;
    public static final EntityType INSTANCE = new EntityType();
    /**
     * These three are not final, so reassigning one changes what the getters return for every
     * caller, INSTANCE included.
     */
    public static int NoData = 1;
    public static int NoNetwork = 2;
    public static int HeaderView = 3;

    public final int getHeaderView() {
        return HeaderView;
    }

    public final int getNoData() {
        return NoData;
    }

    public final int getNoNetwork() {
        return NoNetwork;
    }

    public final int getNormal() {
        return Normal;
    }
}

/*
 * Holds one process-wide static flag, ALIVE, which starts false and is read and written directly;
 * the nested Companion is empty.
 */
package com.torvatix.sjoem;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WindowVideo {

    public static final Companion Companion = new Companion(null);
    public static boolean ALIVE;

    /* 静态类 */
    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}

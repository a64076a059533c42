/*
 * Keeps one shared DeliveryContext in a public static field created at class load. It is read
 * through Companion.getInstance and replaced through setInstance$app_release, which rejects null.
 */
package com.torvatix.m.job;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveryContext {
    /**
     * The Companion is built once with a null marker argument, which its second constructor
     * ignores before delegating to the no-argument one.
     */
    public static final Companion Companion = new Companion(null);
    public static DeliveryContext instance = new DeliveryContext();

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final DeliveryContext getInstance() {
            return DeliveryContext.instance;
        }

        public final void setInstance$app_release(DeliveryContext deliveryContext) {
            Intrinsics.checkParameterIsNotNull(deliveryContext, "<set-?>");
            DeliveryContext.instance = deliveryContext;
        }
    }
}

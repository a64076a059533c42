/*
 * Keeps one shared DeliveryNoteContext in a static field set at class load. Companion.getInstance
 * returns whatever object was stored last, so every caller gets the same object until
 * setInstance$app_release swaps it.
 */
package com.torvatix.m.job;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveryNoteContext {
    public static final Companion Companion = new Companion(null);
    public static DeliveryNoteContext instance = new DeliveryNoteContext();

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final DeliveryNoteContext getInstance() {
            return DeliveryNoteContext.instance;
        }

        public final void setInstance$app_release(DeliveryNoteContext deliveryNoteContext) {
            Intrinsics.checkParameterIsNotNull(deliveryNoteContext, "<set-?>");
            // The null check above runs first, so a failed call leaves the current instance
            // unchanged.
            DeliveryNoteContext.instance = deliveryNoteContext;
        }
    }
}

/*
 * Keeps one shared ApplyReturnContext in a static field, which any caller reaches through
 * Companion.getInstance and can replace through setInstance$app_release. A fresh instance is
 * created at class load, so getInstance returns an object even before any set call.
 */
package com.torvatix.m.job;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ApplyReturnContext {
    public static final Companion Companion = new Companion(null);
    public static ApplyReturnContext instance = new ApplyReturnContext();

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ApplyReturnContext getInstance() {
            return ApplyReturnContext.instance;
        }

        public final void setInstance$app_release(ApplyReturnContext applyReturnContext) {
            Intrinsics.checkParameterIsNotNull(applyReturnContext, "<set-?>");
            // Replacing the instance affects every later getInstance call, because they all read
            // this one static field.
            ApplyReturnContext.instance = applyReturnContext;
        }
    }
}

/*
 * Application subclass that, after the base setup, stores itself in a static field through its
 * Companion so other code can reach the instance.
 */
package com.lanvedor.udzilv;

import android.app.Application;

import com.mm.pp.vv.ui.utils.BaseApplication;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UdzlStartApp extends BaseApplication {
    public static Application application;
    public static final Companion Companion = new Companion(null);

    @Override
    public void onCreate() {
        super.onCreate();
        Companion.setApplication(this);
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Takes a marker that is ignored; the static initializer calls it with null.
         */
        public Companion(DefaultConstructorMarker ad) {
            this();
        }

        public final void setApplication(Application application) {
            UdzlStartApp.application = application;
        }
    }
}

/*
 * Holds the app's custom JPush message permission name as a string constant.
 */
package com.jk.industrialpark;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.jk.industrialpark.permission.JPUSH_MESSAGE";
    }
}

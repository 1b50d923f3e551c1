/*
 * Holds the app-specific C2D_MESSAGE permission name as a string constant.
 */
package com.mimetra.edufinitydemo;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.mimetra.edufinitydemo.permission.C2D_MESSAGE";
    }
}

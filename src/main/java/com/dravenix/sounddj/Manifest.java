/*
 * Declares one permission name as a constant, reachable as Manifest.permission.C2D_MESSAGE.
 */
package com.dravenix.sounddj;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE = "com.example.sounddj.permission.C2D_MESSAGE";
    }
}

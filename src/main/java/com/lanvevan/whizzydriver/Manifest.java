/*
 * Holds the permission name for receiving maps as a string constant.
 */
package com.lanvevan.whizzydriver;

public final class Manifest {
    public static final class permission {
        public static final String MAPS_RECEIVE="com.wordpress.sampleauthor.mymapdemoo.permission.MAPS_RECEIVE";

    }
}

/*
 * Holds the app's custom permission name as a string constant.
 */
package com.velvolix.ruida;

public final class Manifest {

    public static final class permission {
        public static final String ruida = "baidu.push.permission.WRITE_PUSHINFOPROVIDER.com.velvolix.ruida";
    }

}

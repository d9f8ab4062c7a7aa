/*
 * Holds compile-time product constants: a debug switch set to false and the product id string.
 */
package com.telbenex.base.flags;

public class ProductConfig {

    /**
     * debug flag
     */
    public final static boolean enableDebug = false;
    
    /**
     * product id
     */
    public static final String productId = "0024025";
}

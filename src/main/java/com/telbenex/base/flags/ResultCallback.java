package com.telbenex.base.flags;

/**
 * Receives the outcome of a finished operation as success, code and params.
 */
public interface ResultCallback {

    /**
     * when finished call this callback
     */
    void onResult(boolean success, String code, String[] params);
}

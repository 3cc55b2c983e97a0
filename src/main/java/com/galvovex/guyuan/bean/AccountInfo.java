/*
 * Immutable holder of the user id that getAccountInfo reads from the account preferences.
 */
package com.galvovex.guyuan.bean;

public class AccountInfo {
    private final long uid;

    public AccountInfo(long uid) {
        this.uid = uid;
    }

    public long getUid() {
        return uid;
    }
}

/*
 * Serializable so it can travel as an Intent extra and a fragment argument; columnId starts at 0.
 */
package com.galvovex.guyuan.bean;

import java.io.Serializable;

public class Column implements Serializable {
    public int columnId;
}

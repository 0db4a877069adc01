/*
 * String constants used as keys, grouped into user fields and a common flag.
 */
package com.calvedor.irrigation.utils;

/**
 * 工具类定义
 */
public class UtilsDefine {
    // user
    public static final String USER = "user";
    public static final String USERID = "user_id";
    public static final String USERNAME = "user_name";
    public static final String HEADURL = "head_url";
    // common
    public static final String BACKABLE = "backable";
}

package com.calvedor.irrigation;

//常量设计，对应Activity Result中的RequestCode和ResultCode
public class Extras {
    /**
     * Must differ from every other request code that the same activity handles.
     */
    public static final int LOGIN = 1;  //登录
}

package com.calvedor.irrigation.service;

/**
 * How an optional function of a screen is offered.
 */
public enum FunctionKind {
    //必须使用
    强制使用,
    //隐藏
    不显示
}

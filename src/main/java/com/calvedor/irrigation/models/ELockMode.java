/*
 * Three lock modes with no explicit codes, unlike the enums here that implement GsonEx.IEnum.
 */
package com.calvedor.irrigation.models;

public enum ELockMode {
    每亩锁定,
    总量锁定,
    不锁定,
}

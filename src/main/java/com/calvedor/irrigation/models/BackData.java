/*
 * Package-private holder of two public text fields that callers read and write directly.
 */
package com.calvedor.irrigation.models;

class BackData {
    public String IssueAuthority;
    public String ValidPeriod;
}

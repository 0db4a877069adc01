/*
 * Group member wrapping one simple certificate, exposed through getLand.
 */
package com.calvedor.irrigation.models;

public class FPersonalCertificateGroupMember {
    FSimplePersonalCertificate Land;

    public FSimplePersonalCertificate getLand() {
        return Land;
    }

}

/*
 * Adds a user GUID, a role GUID and a list of permission strings to UserData, each explicitly
 * starting null.
 */
package com.calvedor.irrigation.models;

import java.util.List;
import java.util.UUID;

public class FUser extends UserData {
    private UUID UserGuid = null;
    private UUID Role = null;
    /**
     * The list is kept and returned by reference, so a caller that adds to the result of
     * getPermissions changes this user's list.
     */
    private List<String> Permissions = null;

    public UUID getUserGuid() {
        return UserGuid;
    }

    public void setUserGuid(UUID userGuid) {
        UserGuid = userGuid;
    }

    public UUID getRole() {
        return Role;
    }

    public void setRole(UUID role) {
        Role = role;
    }

    public List<String> getPermissions() {
        return Permissions;
    }

    public void setPermissions(List<String> permissions) {
        Permissions = permissions;
    }
}

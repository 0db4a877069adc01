/*
 * User record of ID, name and password strings.
 */
package com.calvedor.irrigation.models;

import javax.annotation.Nonnull;

public class UserData {
    public void setId(String id) {
        Id = id;
    }

    private String Id;
    public String getId() {
        return Id;
    }

    @Nonnull
    private String Name;

    @Nonnull
    public String getName() {
        return Name;
    }
    public void setName(@Nonnull String name) {
        Name = name;
    }

    private String Password;
    public String getPassword() {
        return Password;
    }
    public void setPassword(String password) {
        Password = password;
    }

    public UserData(){
        Id = null;
        Password = null;
    }
}

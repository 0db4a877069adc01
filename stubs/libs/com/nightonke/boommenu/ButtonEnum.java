// Stand-in for boommenu's ButtonEnum (com.nightonke.boommenu): the kind of button a BoomMenuButton shows.
package com.nightonke.boommenu;

public enum ButtonEnum {
    TextInsideCircle
}

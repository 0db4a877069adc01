// Stand-in for boommenu's PiecePlaceEnum: how many buttons the menu holds.
package com.nightonke.boommenu.Piece;

public enum PiecePlaceEnum {
    DOT_7_3(7);

    private final int pieceNumber;

    PiecePlaceEnum(int pieceNumber) {
        this.pieceNumber = pieceNumber;
    }

    public int pieceNumber() {
        return pieceNumber;
    }
}

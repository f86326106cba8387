/*
 * Groups int constants, each named by its value plus an optional letter suffix; constants that
 * share a number but differ in suffix, such as ROOM_VALUE_2A and ROOM_VALUE_2B, hold equal values
 * and compare equal.
 */
package app.wx.constants;

public interface RoomCodes {

    int ROOM_VALUE_4 = 4;
    int ROOM_VALUE_35 = 35;
    /**
     * ROOM_VALUE_2A and ROOM_VALUE_2B are both 2, as are the other lettered pairs and the 0A/0B/0C
     * and 1A/1B/1C triples, so two of them cannot both label cases in one switch.
     */
    int ROOM_VALUE_2A = 2;
    int ROOM_VALUE_16 = 16;
    int ROOM_VALUE_18 = 18;
    int ROOM_VALUE_10 = 10;
    int ROOM_VALUE_20 = 20;
    int ROOM_VALUE_31 = 31;
    int ROOM_VALUE_3A = 3;
    int ROOM_VALUE_13 = 13;
    int ROOM_VALUE_2B = 2;
    int ROOM_VALUE_8A = 8;
    int ROOM_VALUE_6A = 6;
    int ROOM_VALUE_5A = 5;
    int ROOM_VALUE_11 = 11;
    int ROOM_VALUE_7A = 7;
    int ROOM_VALUE_3B = 3;
    int ROOM_VALUE_15 = 15;
    int ROOM_VALUE_0A = 0;
    int ROOM_VALUE_33 = 33;
    int ROOM_VALUE_7B = 7;
    int ROOM_VALUE_34A = 34;
    int ROOM_VALUE_14 = 14;
    int ROOM_VALUE_37 = 37;
    int ROOM_VALUE_1A = 1;
    int ROOM_VALUE_32 = 32;
    int ROOM_VALUE_1B = 1;
    int ROOM_VALUE_5B = 5;
    int ROOM_VALUE_1C = 1;
    int ROOM_VALUE_121 = 121;
    int ROOM_VALUE_34B = 34;
    int ROOM_VALUE_6B = 6;
    int ROOM_VALUE_0B = 0;
    int ROOM_VALUE_50 = 50;
    int ROOM_VALUE_9 = 9;
    int ROOM_VALUE_0C = 0;
    int ROOM_VALUE_19 = 19;
    int ROOM_VALUE_12 = 12;
    int ROOM_VALUE_36 = 36;
    int ROOM_VALUE_17 = 17;
    int ROOM_VALUE_30 = 30;
    int ROOM_VALUE_8B = 8;
}

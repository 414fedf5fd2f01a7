/*
 * Holds one mutable static int, MAX_PLAYER, which starts at 2.
 */
package com.ralvanix.meeting;

public class Constants {

    public static int MAX_PLAYER = 2;
}

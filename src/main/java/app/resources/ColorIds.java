/*
 * Holds four int constants with consecutive values, rising from colorZ through colorA and colorB
 * to colorC.
 */
package app.resources;

public final class ColorIds {
   public static final int colorA = 2131427329;
   public static final int colorC = 2131427331;
   public static final int colorZ = 2131427328;
   public static final int colorB = 2131427330;
}

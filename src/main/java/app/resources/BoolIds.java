/*
 * Holds ten distinct int constants with no behavior; as static final literals, their values are
 * copied at compile time into every class that reads them, so changing one means recompiling those
 * classes.
 */
package app.resources;

public final class BoolIds {
   public static final int boolSeventeen = 2131099656;
   public static final int boolFour = 2131099659;
   public static final int boolSixteen = 2131099655;
   public static final int boolOne = 2131099649;
   public static final int boolNine = 2131099660;
   public static final int boolThree = 2131099654;
   public static final int boolFive = 2131099657;
   public static final int boolZero = 2131099648;
   public static final int boolTwo = 2131099650;
   public static final int boolSix = 2131099658;
}

/*
 * Holds twelve distinct int constants; as static final literals, their values are compiled into
 * each reader, so editing one requires rebuilding the callers.
 */
package app.resources;

public final class StringIds {
   public static final int stringSeventeen = 2131886090;
   public static final int stringFour = 2131886093;
   public static final int stringSixteen = 2131886089;
   public static final int stringOne = 2131886084;
   public static final int stringNine = 2131886094;
   public static final int stringTen = 2131886095;
   public static final int stringThree = 2131886087;
   public static final int stringSix = 2131886091;
   /**
    * stringZero has the lowest value, 2131886081, and stringEleven the highest, 2131886097;
    * stringSixteen falls between stringThree and stringSix.
    */
   public static final int stringZero = 2131886081;
   public static final int stringTwo = 2131886086;
   public static final int stringFive = 2131886092;
   public static final int stringEleven = 2131886097;
}

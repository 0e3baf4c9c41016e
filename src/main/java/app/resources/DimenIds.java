/*
 * Holds thirteen distinct int constants that other code reads by name; the values do not follow
 * the order of the number in each name.
 */
package app.resources;

public final class DimenIds {
   public static final int dimenSeventeen = 2131165191;
   public static final int dimenFour = 2131165195;
   public static final int dimenSixteen = 2131165190;
   public static final int dimenOne = 2131165187;
   public static final int dimenNine = 2131165196;
   public static final int dimenTen = 2131165197;
   public static final int dimenThree = 2131165189;
   public static final int dimenFive = 2131165192;
   /**
    * dimenZero holds the lowest value, 2131165184, and dimenEleven holds the highest, 2131165199.
    */
   public static final int dimenZero = 2131165184;
   public static final int dimenEleven = 2131165199;
   public static final int dimenTwo = 2131165188;
   public static final int dimenSix = 2131165194;
   public static final int dimenTwelve = 2131165198;
}

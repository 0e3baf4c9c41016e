/*
 * Holds nine int constants whose values rise with the number in each name, from resIdTwelve at
 * 2131034112 to resIdTwentyOne at 2131034121.
 */
package app.resources;

public final class IntegerIds {
   public static final int resIdSeventeen = 2131034117;
   public static final int resIdTwentyOne = 2131034121;
   public static final int resIdSixteen = 2131034116;
   public static final int resIdThirteen = 2131034113;
   public static final int resIdFifteen = 2131034115;
   public static final int resIdEighteen = 2131034118;
   public static final int resIdTwelve = 2131034112;
   public static final int resIdFourteen = 2131034114;
   public static final int resIdTwenty = 2131034120;
}

/*
 * Holds six int constants with consecutive values from 2131231050 (drawableZero) to 2131231055
 * (drawableFour); drawableFive sits between drawableOne and drawableTwo.
 */
package app.resources;

public final class DrawableIds {
   public static final int drawableFour = 2131231055;
   public static final int drawableThree = 2131231054;
   public static final int drawableOne = 2131231051;
   public static final int drawableTwo = 2131231053;
   public static final int drawableZero = 2131231050;
   public static final int drawableFive = 2131231052;
}

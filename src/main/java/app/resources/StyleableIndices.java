/*
 * Pairs a table of 74 int values, attrIds, with named int constants, so that attrIds[attrIndexN]
 * reads one entry by name. The constants are declared in no numeric order and are split into two
 * groups around the array, but every one lies in the range 0 to 73. All fields are static final,
 * so the array is built once, when the class initializes. Indexing attrIds with any value outside
 * 0 to 73 throws ArrayIndexOutOfBoundsException.
 */
package app.resources;

// The attrIndex constants are positions within attrIds.
public final class StyleableIndices {
   /**
    * Each attrIndex value equals the number in its name, and that number is the only link to an
    * array position; because these are int literals, readers get the number copied in at compile
    * time and must be recompiled if the array order changes.
    */
   public static final int attrIndex49 = 49;
   public static final int attrIndex71 = 71;
   public static final int attrIndex37 = 37;
   public static final int attrIndex47 = 47;
   public static final int attrIndex60 = 60;
   public static final int attrIndex69 = 69;
   public static final int attrIndex4 = 4;
   public static final int attrIndex34 = 34;
   public static final int attrIndex65 = 65;
   public static final int attrIndex59 = 59;
   public static final int attrIndex70 = 70;
   public static final int attrIndex18 = 18;
   public static final int attrIndex67 = 67;
   public static final int attrIndex30 = 30;
   public static final int attrIndex31 = 31;
   public static final int attrIndex13 = 13;
   public static final int attrIndex58 = 58;
   public static final int attrIndex48 = 48;
   public static final int attrIndex16 = 16;
   /**
    * attrIndex73 is the highest valid position and selects the last of the 74 entries, 2130969705.
    */
   public static final int attrIndex73 = 73;
   public static final int attrIndex53 = 53;
   public static final int attrIndex40 = 40;
   public static final int attrIndex44 = 44;
   public static final int attrIndex35 = 35;
   public static final int attrIndex7 = 7;
   public static final int attrIndex3 = 3;
   public static final int attrIndex29 = 29;
   public static final int attrIndex55 = 55;
   public static final int attrIndex26 = 26;
   /**
    * attrIndex0 selects the first entry: attrIds[attrIndex0] is 2130968617.
    */
   public static final int attrIndex0 = 0;
   public static final int attrIndex64 = 64;
   public static final int attrIndex56 = 56;
   public static final int attrIndex33 = 33;
   public static final int attrIndex27 = 27;
   public static final int attrIndex19 = 19;
   public static final int attrIndex38 = 38;
   public static final int attrIndex63 = 63;
   public static final int attrIndex54 = 54;
   public static final int attrIndex8 = 8;
   public static final int attrIndex12 = 12;
   public static final int attrIndex24 = 24;
   public static final int attrIndex50 = 50;
   public static final int attrIndex61 = 61;
   public static final int attrIndex17 = 17;
   public static final int attrIndex9 = 9;
   public static final int attrIndex20 = 20;
   public static final int attrIndex51 = 51;
   public static final int attrIndex2 = 2;
   public static final int attrIndex5 = 5;
   /**
    * The entries rise strictly from first to last. Positions are fixed by order, so inserting or
    * removing an entry moves every later value to a new position, and each attrIndex constant at
    * or past that point must change with it. As a worked example, attrIndex5 is 5, and attrIds[5]
    * is 2130968872.
    */
   public static final int[] attrIds = new int[]{
           2130968617,
           2130968623,
           2130968643,
           2130968728,
           2130968729,
           2130968872,
           2130968873,
           2130968874,
           2130968875,
           2130968876,
           2130968877,
           2130968878,
           2130968879,
           2130968880,
           2130968881,
           2130968885,
           2130968886,
           2130968887,
           2130968888,
           2130968889,
           2130968890,
           2130968891,
           2130968899,
           2130968900,
           2130968901,
           2130968977,
           2130969035,
           2130969036,
           2130969037,
           2130969038,
           2130969039,
           2130969043,
           2130969100,
           2130969101,
           2130969208,
           2130969209,
           2130969210,
           2130969295,
           2130969296,
           2130969369,
           2130969370,
           2130969371,
           2130969443,
           2130969444,
           2130969446,
           2130969461,
           2130969470,
           2130969471,
           2130969495,
           2130969496,
           2130969497,
           2130969498,
           2130969499,
           2130969500,
           2130969615,
           2130969616,
           2130969617,
           2130969618,
           2130969619,
           2130969620,
           2130969621,
           2130969622,
           2130969623,
           2130969624,
           2130969625,
           2130969626,
           2130969627,
           2130969628,
           2130969629,
           2130969691,
           2130969692,
           2130969693,
           2130969694,
           2130969705
   };
   /**
    * This second group continues the first; together the two groups name positions from 0 to 73.
    * Field order has no effect on the values, since each constant states its position outright.
    */
   public static final int attrIndex62 = 62;
   public static final int attrIndex11 = 11;
   public static final int attrIndex66 = 66;
   public static final int attrIndex22 = 22;
   public static final int attrIndex1 = 1;
   public static final int attrIndex14 = 14;
   public static final int attrIndex46 = 46;
   public static final int attrIndex6 = 6;
   public static final int attrIndex72 = 72;
   public static final int attrIndex39 = 39;
   public static final int attrIndex52 = 52;
   public static final int attrIndex36 = 36;
   public static final int attrIndex25 = 25;
   public static final int attrIndex68 = 68;
   public static final int attrIndex28 = 28;
   public static final int attrIndex21 = 21;
   public static final int attrIndex57 = 57;
   public static final int attrIndex10 = 10;
   public static final int attrIndex42 = 42;
   public static final int attrIndex43 = 43;
   public static final int attrIndex15 = 15;
   public static final int attrIndex32 = 32;
}

/*
 * Holds a fixed table of integers: 288 scalar int constants and 34 int arrays, all declared as
 * blank finals and filled once by the static initializer at the bottom of the class. Nothing here
 * computes anything or reads outside state. The only order that matters is the JVM's class
 * initialization, which runs the static block on first use of any field, so every reader sees
 * fully assigned values. The scalars are small numbers from 0 to 64, while the arrays hold large
 * values, each array in ascending order.
 */
package app.resources.ids;

/**
 * Resource id constants for styleable arrays
 */
public final class ResourceIdConstants {
  /**
   * Each scalar is a blank final, so it gets its value only from its one assignment in the static
   * block, and the compiler rejects a missing or second assignment. Because the value is not
   * written in the declaration, the field is not a compile-time constant. Code in other classes
   * therefore reads it at run time rather than having the number copied in when that code is
   * compiled.
   */
  public static final int attrId001;
  public static final int attrId002;
  public static final int attrId003;
  public static final int attrId004;
  public static final int attrId005;
  public static final int attrId006;
  public static final int attrId007;
  public static final int attrId008;
  public static final int attrId009;
  public static final int attrId010;
  public static final int attrId011;
  public static final int attrId012;
  public static final int attrId013;
  public static final int attrId014;
  public static final int attrId015;
  public static final int attrId016;
  public static final int attrId017;
  public static final int attrId018;
  public static final int attrId019;
  public static final int attrId020;
  public static final int attrId021;
  public static final int attrId022;
  public static final int attrId023;
  public static final int attrId024;
  public static final int attrId025;
  public static final int attrId026;
  public static final int attrId027;
  public static final int attrId028;
  public static final int attrId029;
  public static final int attrId030;
  public static final int attrId031;
  public static final int attrId032;
  public static final int attrId033;
  public static final int attrId034;
  public static final int attrId035;
  public static final int attrId036;
  public static final int attrId037;
  public static final int attrId038;
  public static final int attrId039;
  public static final int attrId040;
  public static final int attrId041;
  public static final int attrId042;
  public static final int attrId043;
  public static final int attrId044;
  public static final int attrId045;
  public static final int attrId046;
  public static final int attrId047;
  public static final int attrId048;
  public static final int attrId049;
  public static final int attrId050;
  public static final int attrId051;
  public static final int attrId052;
  public static final int attrId053;
  public static final int attrId054;
  public static final int attrId055;
  public static final int attrId056;
  public static final int attrId057;
  public static final int attrId058;
  public static final int attrId059;
  public static final int attrId060;
  public static final int attrId061;
  public static final int attrId062;
  public static final int attrId063;
  public static final int attrId064;
  public static final int attrId065;
  public static final int attrId066;
  public static final int attrId067;
  public static final int attrId068;
  public static final int attrId069;
  public static final int attrId070;
  public static final int attrId071;
  public static final int attrId072;
  public static final int attrId073;
  public static final int attrId074;
  public static final int attrId075;
  public static final int attrId076;
  public static final int attrId077;
  public static final int attrId078;
  public static final int attrId079;
  public static final int attrId080;
  public static final int attrId081;
  public static final int attrId082;
  public static final int attrId083;
  public static final int attrId084;
  public static final int attrId085;
  public static final int attrId086;
  public static final int attrId087;
  public static final int attrId088;
  public static final int attrId089;
  public static final int attrId090;
  public static final int attrId091;
  public static final int attrId092;
  public static final int attrId093;
  public static final int attrId094;
  public static final int attrId095;
  public static final int attrId096;
  public static final int attrId097;
  public static final int attrId098;
  public static final int attrId099;
  public static final int attrId100;
  public static final int attrId101;
  public static final int attrId102;
  public static final int attrId103;
  public static final int attrId104;
  public static final int attrId105;
  public static final int attrId106;
  public static final int attrId107;
  public static final int attrId108;
  public static final int attrId109;
  public static final int attrId110;
  public static final int attrId111;
  public static final int attrId112;
  public static final int attrId113;
  public static final int attrId114;
  public static final int attrId115;
  public static final int attrId116;
  public static final int attrId117;
  public static final int attrId118;
  public static final int attrId119;
  public static final int attrId120;
  public static final int attrId121;
  public static final int attrId122;
  public static final int attrId123;
  public static final int attrId124;
  public static final int attrId125;
  public static final int attrId126;
  public static final int attrId127;
  public static final int attrId128;
  public static final int attrId129;
  public static final int attrId130;
  public static final int attrId131;
  public static final int attrId132;
  public static final int attrId133;
  public static final int attrId134;
  public static final int attrId135;
  public static final int attrId136;
  public static final int attrId137;
  public static final int attrId138;
  public static final int attrId139;
  public static final int attrId140;
  public static final int attrId141;
  public static final int attrId142;
  public static final int attrId143;
  public static final int attrId144;
  public static final int attrId145;
  public static final int attrId146;
  public static final int attrId147;
  public static final int attrId148;
  public static final int attrId149;
  public static final int attrId150;
  public static final int attrId151;
  public static final int attrId152;
  public static final int attrId153;
  public static final int attrId154;
  public static final int attrId155;
  public static final int attrId156;
  public static final int attrId157;
  public static final int attrId158;
  public static final int attrId159;
  public static final int attrId160;
  public static final int attrId161;
  public static final int attrId162;
  public static final int attrId163;
  public static final int attrId164;
  public static final int attrId165;
  public static final int attrId166;
  public static final int attrId167;
  public static final int attrId168;
  public static final int attrId169;
  public static final int attrId170;
  public static final int attrId171;
  public static final int attrId172;
  public static final int attrId173;
  public static final int attrId174;
  public static final int attrId175;
  public static final int attrId176;
  public static final int attrId177;
  public static final int attrId178;
  public static final int attrId179;
  public static final int attrId180;
  public static final int attrId181;
  public static final int attrId182;
  public static final int attrId183;
  public static final int attrId184;
  public static final int attrId185;
  public static final int attrId186;
  public static final int attrId187;
  public static final int attrId188;
  public static final int attrId189;
  public static final int attrId190;
  public static final int attrId191;
  public static final int attrId192;
  public static final int attrId193;
  public static final int attrId194;
  public static final int attrId195;
  public static final int attrId196;
  public static final int attrId197;
  public static final int attrId198;
  public static final int attrId199;
  public static final int attrId200;
  public static final int attrId201;
  public static final int attrId202;
  public static final int attrId203;
  public static final int attrId204;
  public static final int attrId205;
  public static final int attrId206;
  public static final int attrId207;
  public static final int attrId208;
  public static final int attrId209;
  public static final int attrId210;
  public static final int attrId211;
  public static final int attrId212;
  public static final int attrId213;
  public static final int attrId214;
  public static final int attrId215;
  public static final int attrId216;
  public static final int attrId217;
  public static final int attrId218;
  public static final int attrId219;
  public static final int attrId220;
  public static final int attrId221;
  public static final int attrId222;
  public static final int attrId223;
  public static final int attrId224;
  public static final int attrId225;
  public static final int attrId226;
  public static final int attrId227;
  public static final int attrId228;
  public static final int attrId229;
  public static final int attrId230;
  public static final int attrId231;
  public static final int attrId232;
  public static final int attrId233;
  public static final int attrId234;
  public static final int attrId235;
  public static final int attrId236;
  public static final int attrId237;
  public static final int attrId238;
  public static final int attrId239;
  public static final int attrId240;
  public static final int attrId241;
  public static final int attrId242;
  public static final int attrId243;
  public static final int attrId244;
  public static final int attrId245;
  public static final int attrId246;
  public static final int attrId247;
  public static final int attrId248;
  public static final int attrId249;
  public static final int attrId250;
  public static final int attrId251;
  public static final int attrId252;
  public static final int attrId253;
  public static final int attrId254;
  public static final int attrId255;
  public static final int attrId256;
  public static final int attrId257;
  public static final int attrId258;
  public static final int attrId259;
  public static final int attrId260;
  public static final int attrId261;
  public static final int attrId262;
  public static final int attrId263;
  public static final int attrId264;
  public static final int attrId265;
  public static final int attrId266;
  public static final int attrId267;
  public static final int attrId268;
  public static final int attrId269;
  public static final int attrId270;
  public static final int attrId271;
  public static final int attrId272;
  public static final int attrId273;
  public static final int attrId274;
  public static final int attrId275;
  public static final int attrId276;
  public static final int attrId277;
  public static final int attrId278;
  public static final int attrId279;
  public static final int attrId280;
  public static final int attrId281;
  public static final int attrId282;
  public static final int attrId283;
  public static final int attrId284;
  public static final int attrId285;
  public static final int attrId286;
  public static final int attrId287;
  /**
   * Last of the 288 scalars, which are numbered without gaps from attrId001. Each is assigned in
   * the same order in the static block, so a new scalar needs both a declaration here and exactly
   * one assignment there.
   */
  public static final int attrId288;

  /**
   * The 34 arrays are blank finals too, each created in the static block by its own array
   * initializer, so each field refers to a separate array object. Lengths run from 1 (attrIdSet10,
   * attrIdSet13, attrIdSet25, attrIdSet26 and attrIdSet32) up to 65 (attrIdSet33).
   */
  public static final int[] attrIdSet01;

  public static final int[] attrIdSet02;

  public static final int[] attrIdSet03;

  public static final int[] attrIdSet04;

  public static final int[] attrIdSet05;

  public static final int[] attrIdSet06;

  public static final int[] attrIdSet07;

  public static final int[] attrIdSet08;

  public static final int[] attrIdSet09;

  /**
   * attrIdSet10 holds only 2130968685, which is also the first of the two values in attrIdSet09,
   * but it is a separate array.
   */
  public static final int[] attrIdSet10;

  public static final int[] attrIdSet11;

  public static final int[] attrIdSet12;

  public static final int[] attrIdSet13;

  public static final int[] attrIdSet14;

  public static final int[] attrIdSet15;

  public static final int[] attrIdSet16;

  public static final int[] attrIdSet17;

  public static final int[] attrIdSet18;

  /**
   * attrIdSet19 holds the same two values as attrIdSet18, yet it is a different array object.
   * Comparing the two fields with == gives false, while Arrays.equals on them gives true.
   */
  public static final int[] attrIdSet19;

  public static final int[] attrIdSet20;

  public static final int[] attrIdSet21;

  public static final int[] attrIdSet22;

  public static final int[] attrIdSet23;

  public static final int[] attrIdSet24;

  public static final int[] attrIdSet25;

  public static final int[] attrIdSet26;

  public static final int[] attrIdSet27;

  public static final int[] attrIdSet28;

  public static final int[] attrIdSet29;

  public static final int[] attrIdSet30;

  public static final int[] attrIdSet31;

  public static final int[] attrIdSet32;

  public static final int[] attrIdSet33;

  public static final int[] attrIdSet34;

  static {
    // Runs once, when the JVM initializes the class, before any field can be read from outside. No
    // assignment reads another field, so the order of the statements does not change any result.
    // Zero occurs for many scalars, for example attrId003, attrId007 and attrId008. Values also
    // repeat, as 2 does for attrId010, attrId012 and attrId015, and no step here requires the
    // scalars to be distinct.
    attrId001 = 9;
    attrId002 = 8;
    attrId003 = 0;
    attrId004 = 61;
    attrId005 = 26;
    attrId006 = 5;
    attrId007 = 0;
    attrId008 = 0;
    attrId009 = 30;
    attrId010 = 2;
    attrId011 = 16;
    attrId012 = 2;
    attrId013 = 6;
    attrId014 = 1;
    attrId015 = 2;
    attrId016 = 19;
    attrId017 = 28;
    attrId018 = 4;
    attrId019 = 23;
    attrId020 = 13;
    attrId021 = 35;
    attrId022 = 24;
    attrId023 = 18;
    attrId024 = 1;
    attrId025 = 37;
    attrId026 = 1;
    attrId027 = 7;
    attrId028 = 29;
    attrId029 = 6;
    attrId030 = 0;
    attrId031 = 26;
    attrId032 = 6;
    attrId033 = 4;
    attrId034 = 34;
    attrId035 = 3;
    attrId036 = 9;
    attrId037 = 10;
    attrId038 = 2;
    attrId039 = 2;
    attrId040 = 41;
    attrId041 = 2;
    attrId042 = 4;
    attrId043 = 0;
    attrId044 = 45;
    attrId045 = 13;
    attrId046 = 37;
    attrId047 = 1;
    attrId048 = 6;
    attrId049 = 19;
    attrId050 = 0;
    attrId051 = 10;
    attrId052 = 2;
    attrId053 = 4;
    attrId054 = 1;
    attrId055 = 4;
    attrId056 = 3;
    attrId057 = 49;
    attrId058 = 7;
    attrId059 = 1;
    attrId060 = 7;
    attrId061 = 5;
    attrId062 = 9;
    attrId063 = 1;
    attrId064 = 0;
    attrId065 = 7;
    attrId066 = 0;
    attrId067 = 43;
    attrId068 = 6;
    attrId069 = 17;
    attrId070 = 8;
    attrId071 = 7;
    attrId072 = 4;
    attrId073 = 2;
    attrId074 = 32;
    attrId075 = 19;
    attrId076 = 1;
    attrId077 = 62;
    attrId078 = 30;
    attrId079 = 4;
    attrId080 = 12;
    attrId081 = 1;
    attrId082 = 18;
    attrId083 = 4;
    attrId084 = 1;
    attrId085 = 14;
    attrId086 = 7;
    attrId087 = 3;
    attrId088 = 3;
    attrId089 = 20;
    attrId090 = 27;
    attrId091 = 7;
    attrId092 = 11;
    attrId093 = 8;
    attrId094 = 0;
    attrId095 = 14;
    attrId096 = 5;
    attrId097 = 6;
    attrId098 = 46;
    attrId099 = 0;
    attrId100 = 2;
    attrId101 = 8;
    attrId102 = 0;
    attrId103 = 9;
    attrId104 = 12;
    attrId105 = 54;
    attrId106 = 48;
    attrId107 = 1;
    attrId108 = 25;
    attrId109 = 17;
    attrId110 = 23;
    attrId111 = 63;
    attrId112 = 10;
    attrId113 = 1;
    attrId114 = 2;
    attrId115 = 15;
    attrId116 = 20;
    attrId117 = 44;
    attrId118 = 6;
    attrId119 = 9;
    attrId120 = 29;
    attrId121 = 28;
    attrId122 = 0;
    attrId123 = 12;
    attrId124 = 12;
    attrId125 = 1;
    attrId126 = 47;
    attrId127 = 6;
    attrId128 = 6;
    attrId129 = 50;
    attrId130 = 53;
    attrId131 = 7;
    attrId132 = 1;
    attrId133 = 22;
    attrId134 = 22;
    attrId135 = 0;
    attrId136 = 1;
    attrId137 = 2;
    attrId138 = 15;
    attrId139 = 0;
    attrId140 = 31;
    attrId141 = 0;
    attrId142 = 13;
    attrId143 = 58;
    attrId144 = 40;
    attrId145 = 0;
    attrId146 = 11;
    attrId147 = 0;
    attrId148 = 1;
    attrId149 = 4;
    attrId150 = 2;
    attrId151 = 17;
    attrId152 = 57;
    attrId153 = 14;
    attrId154 = 9;
    attrId155 = 20;
    attrId156 = 3;
    attrId157 = 0;
    attrId158 = 8;
    attrId159 = 3;
    attrId160 = 59;
    attrId161 = 34;
    attrId162 = 36;
    attrId163 = 9;
    attrId164 = 1;
    attrId165 = 3;
    attrId166 = 5;
    attrId167 = 20;
    attrId168 = 0;
    attrId169 = 9;
    attrId170 = 8;
    attrId171 = 9;
    attrId172 = 13;
    attrId173 = 8;
    attrId174 = 8;
    attrId175 = 39;
    attrId176 = 39;
    // 64 is the largest scalar in the table. attrIdSet33 has 65 entries, so 64 is its last valid
    // position, and every scalar from 0 to 64 is in bounds for that array. Shorter arrays accept
    // fewer positions: attrIdSet02, with two entries, takes only 0 and 1.
    attrId177 = 64;
    attrId178 = 60;
    attrId179 = 5;
    attrId180 = 11;
    attrId181 = 4;
    attrId182 = 1;
    attrId183 = 10;
    attrId184 = 23;
    attrId185 = 3;
    attrId186 = 9;
    attrId187 = 8;
    attrId188 = 2;
    attrId189 = 18;
    attrId190 = 5;
    attrId191 = 0;
    attrId192 = 24;
    attrId193 = 0;
    attrId194 = 32;
    attrId195 = 0;
    attrId196 = 0;
    attrId197 = 0;
    attrId198 = 1;
    attrId199 = 10;
    attrId200 = 0;
    attrId201 = 14;
    attrId202 = 10;
    attrId203 = 24;
    attrId204 = 2;
    attrId205 = 15;
    attrId206 = 10;
    attrId207 = 0;
    attrId208 = 5;
    attrId209 = 3;
    attrId210 = 7;
    attrId211 = 21;
    attrId212 = 25;
    attrId213 = 40;
    attrId214 = 2;
    attrId215 = 1;
    attrId216 = 1;
    attrId217 = 1;
    attrId218 = 22;
    attrId219 = 5;
    attrId220 = 2;
    attrId221 = 1;
    attrId222 = 1;
    attrId223 = 4;
    attrId224 = 41;
    attrId225 = 16;
    attrId226 = 5;
    attrId227 = 36;
    attrId228 = 0;
    attrId229 = 16;
    attrId230 = 6;
    attrId231 = 35;
    attrId232 = 12;
    attrId233 = 52;
    attrId234 = 0;
    attrId235 = 31;
    attrId236 = 1;
    attrId237 = 14;
    attrId238 = 19;
    attrId239 = 0;
    attrId240 = 11;
    attrId241 = 15;
    attrId242 = 0;
    attrId243 = 3;
    attrId244 = 4;
    attrId245 = 12;
    attrId246 = 21;
    attrId247 = 4;
    attrId248 = 27;
    attrId249 = 1;
    attrId250 = 3;
    attrId251 = 33;
    attrId252 = 4;
    attrId253 = 21;
    attrId254 = 3;
    attrId255 = 7;
    attrId256 = 1;
    attrId257 = 5;
    attrId258 = 14;
    attrId259 = 0;
    attrId260 = 7;
    attrId261 = 6;
    attrId262 = 2;
    attrId263 = 16;
    attrId264 = 51;
    attrId265 = 0;
    attrId266 = 13;
    attrId267 = 5;
    attrId268 = 0;
    attrId269 = 42;
    attrId270 = 5;
    attrId271 = 6;
    attrId272 = 2;
    attrId273 = 1;
    attrId274 = 5;
    attrId275 = 2;
    attrId276 = 2;
    attrId277 = 15;
    attrId278 = 3;
    attrId279 = 6;
    attrId280 = 33;
    attrId281 = 38;
    attrId282 = 2;
    attrId283 = 16;
    attrId284 = 1;
    attrId285 = 3;
    attrId286 = 25;
    attrId287 = 6;
    attrId288 = 11;
    // Each array literal lists its values in strictly ascending order, with the values below
    // 17000000 ahead of the ones above 2130000000. Here 16842964, 16843919 and 16844096 come
    // before the five values starting at 2130968931. A new entry keeps that order only if it goes
    // in its sorted place. The largest value in any array, 2130969708 in attrIdSet16, is below
    // Integer.MAX_VALUE (2147483647), so every literal fits an int without an L suffix or a cast.
    attrIdSet01 = new int[] { 16842964, 16843919, 16844096, 2130968931, 2130968952, 2130969168, 2130969169, 2130969493 };
    attrIdSet02 = new int[] { 2130969165, 2130969166 };
    attrIdSet03 = new int[] { 2130968644, 2130968654, 2130968656, 2130969042, 2130969242, 2130969294, 2130969681 };
    attrIdSet04 = new int[] { 16843039, 16843840, 2130968652, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968693, 2130968694, 2130968695, 2130969015, 2130969307, 2130969309, 2130969310, 2130969313, 2130969433, 2130969436 };
    // attrIdSet05 has 42 entries, so positions 0 to 41 are in bounds. Its value 16843039 also
    // appears in attrIdSet04, attrIdSet29 and attrIdSet33, because several arrays may share a
    // value.
    attrIdSet05 = new int[] { 16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968743, 2130968744, 2130968747, 2130968748, 2130968750, 2130968751, 2130968752, 2130968754, 2130968755, 2130968756, 2130968757, 2130968758, 2130968759, 2130968760, 2130968765, 2130968766, 2130968767, 2130968769, 2130968777, 2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968943, 2130969026, 2130969046, 2130969050, 2130969411, 2130969433, 2130969436, 2130969445, 2130969575, 2130969579 };
    attrIdSet06 = new int[] { 2130968742, 2130968761, 2130968762, 2130968763, 2130969431, 2130969463, 2130969464 };
    attrIdSet07 = new int[] { 2130968773, 2130968776 };
    attrIdSet08 = new int[] { 2130968774, 2130969234, 2130969432 };
    attrIdSet09 = new int[] { 2130968685, 2130968686 };
    attrIdSet10 = new int[] { 2130968685 };
    attrIdSet11 = new int[] { 2130969084, 2130969172 };
    attrIdSet12 = new int[] { 16843017, 16843264, 2130969012 };
    attrIdSet13 = new int[] { 16843296 };
    attrIdSet14 = new int[] { 16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968652, 2130968653, 2130968844, 2130968931, 2130969045, 2130969047, 2130969048, 2130969049, 2130969051, 2130969052, 2130969411, 2130969433, 2130969436, 2130969501, 2130969502 };
    attrIdSet15 = new int[] { 2130968741, 2130969431, 2130969464 };
    attrIdSet16 = new int[] { 16843277, 2130968868, 2130968869, 2130968870, 2130968871, 2130969292, 2130969399, 2130969706, 2130969707, 2130969708 };
    attrIdSet17 = new int[] { 16843191, 16843192, 16843193, 16843194, 2130969068, 2130969077, 2130969078, 2130969085, 2130969086, 2130969090 };
    attrIdSet18 = new int[] { 2130968726, 2130969677 };
    attrIdSet19 = new int[] { 2130968726, 2130969677 };
    // The pair 2130969433 and 2130969436 appears here on its own and again inside attrIdSet04,
    // attrIdSet05, attrIdSet14, attrIdSet28 and attrIdSet33.
    attrIdSet20 = new int[] { 2130969433, 2130969436 };
    attrIdSet21 = new int[] { 16843958, 16844159, 2130969171 };
    // attrIdSet22 differs from attrIdSet21 only in its first value, 16842804 instead of 16843958.
    // It still ascends because 16842804 is below 16844159.
    attrIdSet22 = new int[] { 16842804, 16844159, 2130969171 };
    attrIdSet23 = new int[] { 2130968775, 2130969093 };
    attrIdSet24 = new int[] { 2130969286, 2130969506, 2130969603 };
    attrIdSet25 = new int[] { 2130969234 };
    attrIdSet26 = new int[] { 2130968692 };
    attrIdSet27 = new int[] { 2130968839, 2130968840, 2130968841, 2130968842, 2130968843, 2130968845, 2130968846, 2130968847, 2130968848, 2130968849 };
    attrIdSet28 = new int[] { 2130968827, 2130968828, 2130968829, 2130968830, 2130968831, 2130968832, 2130968833, 2130969433, 2130969436, 2130969501, 2130969502 };
    attrIdSet29 = new int[] { 16843039, 2130968608, 2130968624, 2130968649, 2130968652, 2130968653, 2130968931, 2130969240 };
    // attrIdSet30 runs through consecutive values from 2130969519 to 2130969545 but skips
    // 2130969542, so it has 26 entries rather than 27. Position 23 therefore holds 2130969543.
    attrIdSet30 = new int[] { 2130969519, 2130969520, 2130969521, 2130969522, 2130969523, 2130969524, 2130969525, 2130969526, 2130969527, 2130969528, 2130969529, 2130969530, 2130969531, 2130969532, 2130969533, 2130969534, 2130969535, 2130969536, 2130969537, 2130969538, 2130969539, 2130969540, 2130969541, 2130969543, 2130969544, 2130969545 };
    attrIdSet31 = new int[] { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969000, 2130969009, 2130969550, 2130969578 };
    attrIdSet32 = new int[] { 2130969576 };
    // attrIdSet33 is the longest array, with 65 entries. Its first 5 values lie between 16842766
    // and 16843088, and the other 60 rise from 2130968702 to 2130969512.
    attrIdSet33 = new int[] { 16842766, 16842906, 16843039, 16843071, 16843088, 2130968702, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968850, 2130968851, 2130968852, 2130968853, 2130968854, 2130968855, 2130968935, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130968949, 2130968950, 2130968953, 2130969021, 2130969022, 2130969023, 2130969024, 2130969031, 2130969032, 2130969033, 2130969034, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969362, 2130969363, 2130969364, 2130969376, 2130969377, 2130969378, 2130969433, 2130969436, 2130969481, 2130969482, 2130969483, 2130969484, 2130969485, 2130969510, 2130969511, 2130969512 };
    // This is the final statement of class initialization. Under the JVM's initialization rules, a
    // thread that touches any field while another thread is still running this block waits until
    // the whole block has finished, so no reader sees a partly filled table.
    attrIdSet34 = new int[] { 16842804, 2130968941, 2130968942 };
  }
}

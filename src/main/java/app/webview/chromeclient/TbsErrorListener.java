/*
 * Declares a listener with three install callbacks that each take one int, plus a string constant
 * and a nested ErrorCodes table of int constants. A class that implements TbsErrorListener
 * inherits LOAD_ERROR and can name the codes through the nested interface. Nothing here links a
 * given code to a given callback, so each caller decides which int a callback receives. All of
 * these constants are compile-time values, so code that uses them has the numbers built in and
 * must be recompiled if any of them changes.
 */
package app.webview.chromeclient;

public abstract interface TbsErrorListener
{
  /**
   * Interface fields are implicitly public static final, so this string is a compile-time constant
   * that can serve as a switch case label or a shared key.
   */
  public static final String LOAD_ERROR = "loaderror";

  /**
   * These callbacks take a bare int rather than an enum, so any value can arrive, including one
   * that matches no ErrorCodes constant, and implementations need a default path.
   */
  public abstract void onInstallError(int paramInt);

  public abstract void onInstallFinish(int paramInt);

  public abstract void onInstallWarning(int paramInt);

  /**
   * Nested interfaces are implicitly static, so these are read as TbsErrorListener.ErrorCodes.NAME
   * without an instance. The values fall in separate bands (100s to 800s) with gaps such as 156 to
   * 176 and 244 to 299, so a value inside a gap matches no constant here.
   */
  public static abstract interface ErrorCodes
  {
    /**
     * ERROR_CODE_100_A and ERROR_CODE_100_B are both 100, so a switch cannot use both as case
     * labels (a duplicate case does not compile), and a received 100 cannot show which of the two
     * names was meant.
     */
    public static final int ERROR_CODE_100_A = 100;
    public static final int ERROR_CODE_100_B = 100;
    public static final int ERROR_CODE_101 = 101;
    public static final int ERROR_CODE_102 = 102;
    public static final int ERROR_CODE_103 = 103;
    public static final int ERROR_CODE_104 = 104;
    public static final int ERROR_CODE_105 = 105;
    public static final int ERROR_CODE_106 = 106;
    public static final int ERROR_CODE_107 = 107;
    public static final int ERROR_CODE_108 = 108;
    public static final int ERROR_CODE_109 = 109;
    public static final int ERROR_CODE_110 = 110;
    public static final int ERROR_CODE_111 = 111;
    public static final int ERROR_CODE_112 = 112;
    public static final int ERROR_CODE_113 = 113;
    public static final int ERROR_CODE_114 = 114;
    public static final int ERROR_CODE_120 = 120;
    public static final int ERROR_CODE_121 = 121;
    public static final int ERROR_CODE_122 = 122;
    public static final int ERROR_CODE_123 = 123;
    public static final int ERROR_CODE_124 = 124;
    public static final int ERROR_CODE_125 = 125;
    public static final int ERROR_CODE_126 = 126;
    public static final int ERROR_CODE_127 = 127;
    public static final int ERROR_CODE_128 = 128;
    public static final int ERROR_CODE_129 = 129;
    public static final int ERROR_CODE_130 = 130;
    public static final int ERROR_CODE_131 = 131;
    public static final int ERROR_CODE_132 = 132;
    public static final int ERROR_CODE_133 = 133;
    public static final int ERROR_CODE_134 = 134;
    public static final int ERROR_CODE_150 = 150;
    public static final int ERROR_CODE_151 = 151;
    public static final int ERROR_CODE_152 = 152;
    public static final int ERROR_CODE_153 = 153;
    public static final int ERROR_CODE_154 = 154;
    public static final int ERROR_CODE_155 = 155;
    public static final int ERROR_CODE_177 = 177;
    public static final int ERROR_CODE_178 = 178;
    /**
     * ERROR_CODE_200_A and ERROR_CODE_200_B are both 200, so the same rule as for the two 100
     * constants applies: only one of them can be a case label, and comparisons treat them as one
     * code.
     */
    public static final int ERROR_CODE_200_A = 200;
    public static final int ERROR_CODE_200_B = 200;
    public static final int ERROR_CODE_201 = 201;
    public static final int ERROR_CODE_202 = 202;
    public static final int ERROR_CODE_203 = 203;
    public static final int ERROR_CODE_204 = 204;
    public static final int ERROR_CODE_205 = 205;
    public static final int ERROR_CODE_206 = 206;
    public static final int ERROR_CODE_207 = 207;
    public static final int ERROR_CODE_208 = 208;
    public static final int ERROR_CODE_209 = 209;
    public static final int ERROR_CODE_210 = 210;
    public static final int ERROR_CODE_211 = 211;
    public static final int ERROR_CODE_212 = 212;
    public static final int ERROR_CODE_213 = 213;
    public static final int ERROR_CODE_214 = 214;
    public static final int ERROR_CODE_215 = 215;
    public static final int ERROR_CODE_216 = 216;
    public static final int ERROR_CODE_217 = 217;
    public static final int ERROR_CODE_218 = 218;
    public static final int ERROR_CODE_219 = 219;
    public static final int ERROR_CODE_220 = 220;
    public static final int ERROR_CODE_221 = 221;
    public static final int ERROR_CODE_222 = 222;
    public static final int ERROR_CODE_223 = 223;
    public static final int ERROR_CODE_224 = 224;
    public static final int ERROR_CODE_225 = 225;
    public static final int ERROR_CODE_226 = 226;
    public static final int ERROR_CODE_227 = 227;
    public static final int ERROR_CODE_228 = 228;
    public static final int ERROR_CODE_229 = 229;
    public static final int ERROR_CODE_230 = 230;
    public static final int ERROR_CODE_231 = 231;
    public static final int ERROR_CODE_232 = 232;
    public static final int ERROR_CODE_233 = 233;
    public static final int ERROR_CODE_234 = 234;
    public static final int ERROR_CODE_235 = 235;
    public static final int ERROR_CODE_236 = 236;
    public static final int ERROR_CODE_237 = 237;
    public static final int ERROR_CODE_238 = 238;
    public static final int ERROR_CODE_239 = 239;
    public static final int ERROR_CODE_240 = 240;
    public static final int ERROR_CODE_241 = 241;
    public static final int ERROR_CODE_242 = 242;
    public static final int ERROR_CODE_243 = 243;
    /**
     * The 300 band skips values, for example 301, 302, 304, 305, 311 and 315 to 317, so no
     * constant exists for those.
     */
    public static final int ERROR_CODE_300 = 300;
    public static final int ERROR_CODE_303 = 303;
    public static final int ERROR_CODE_306 = 306;
    public static final int ERROR_CODE_307 = 307;
    public static final int ERROR_CODE_308 = 308;
    public static final int ERROR_CODE_309 = 309;
    public static final int ERROR_CODE_310 = 310;
    public static final int ERROR_CODE_312 = 312;
    public static final int ERROR_CODE_313 = 313;
    public static final int ERROR_CODE_314 = 314;
    public static final int ERROR_CODE_318 = 318;
    public static final int ERROR_CODE_319 = 319;
    public static final int ERROR_CODE_320 = 320;
    public static final int ERROR_CODE_321 = 321;
    public static final int ERROR_CODE_322 = 322;
    public static final int ERROR_CODE_323 = 323;
    public static final int ERROR_CODE_324 = 324;
    public static final int ERROR_CODE_325 = 325;
    public static final int ERROR_CODE_326 = 326;
    public static final int ERROR_CODE_327 = 327;
    /**
     * Declaration order is not numeric here (401 comes before 400), and the same happens later
     * with 501 and 500 and with 702, 703 and 701. Only the values matter, so code must compare
     * values and not rely on where a constant sits.
     */
    public static final int ERROR_CODE_401 = 401;
    public static final int ERROR_CODE_400 = 400;
    public static final int ERROR_CODE_402 = 402;
    public static final int ERROR_CODE_403 = 403;
    public static final int ERROR_CODE_404 = 404;
    public static final int ERROR_CODE_405 = 405;
    public static final int ERROR_CODE_406 = 406;
    public static final int ERROR_CODE_407 = 407;
    public static final int ERROR_CODE_408 = 408;
    public static final int ERROR_CODE_409 = 409;
    public static final int ERROR_CODE_410 = 410;
    public static final int ERROR_CODE_411 = 411;
    public static final int ERROR_CODE_412 = 412;
    public static final int ERROR_CODE_413 = 413;
    public static final int ERROR_CODE_414 = 414;
    public static final int ERROR_CODE_415 = 415;
    public static final int ERROR_CODE_416 = 416;
    public static final int ERROR_CODE_417 = 417;
    public static final int ERROR_CODE_418 = 418;
    public static final int ERROR_CODE_419 = 419;
    public static final int ERROR_CODE_501 = 501;
    public static final int ERROR_CODE_500 = 500;
    public static final int ERROR_CODE_503 = 503;
    public static final int ERROR_CODE_502 = 502;
    public static final int ERROR_CODE_505 = 505;
    public static final int ERROR_CODE_504 = 504;
    public static final int ERROR_CODE_507 = 507;
    public static final int ERROR_CODE_506 = 506;
    public static final int ERROR_CODE_509 = 509;
    public static final int ERROR_CODE_508 = 508;
    public static final int ERROR_CODE_511 = 511;
    public static final int ERROR_CODE_510 = 510;
    public static final int ERROR_CODE_700 = 700;
    public static final int ERROR_CODE_702 = 702;
    public static final int ERROR_CODE_703 = 703;
    public static final int ERROR_CODE_701 = 701;
    public static final int ERROR_CODE_704 = 704;
    /**
     * The 800 band has only three constants, 801 to 803, declared in the order 802, 803, 801.
     */
    public static final int ERROR_CODE_802 = 802;
    public static final int ERROR_CODE_803 = 803;
    public static final int ERROR_CODE_801 = 801;
  }
}

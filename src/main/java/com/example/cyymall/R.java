package com.example.cyymall;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int slide_in_bottom = 2130772031;

    public static int slide_out_bottom = 2130772032;
  }

  public static final class attr {
    private attr() {}

    public static int bgColor = 2130903158;

    public static int borderColor = 2130903160;

    public static int borderRadius = 2130903161;

    public static int borderWidth = 2130903164;

    public static int buttonCornerRadius = 2130903189;

    public static int centerText = 2130903215;

    public static int circle = 2130903250;

    public static int collapseIcon = 2130903273;

    public static int collapseText = 2130903274;

    public static int collapsedText = 2130903276;

    public static int contentText = 2130903349;

    public static int errorEnabled = 2130903448;

    public static int errorText = 2130903452;

    public static int etFontType = 2130903455;

    public static int expandIcon = 2130903457;

    public static int expandText = 2130903458;

    public static int expandedText = 2130903461;

    public static int flow_disable_scroll = 2130903502;

    public static int flow_horizontal_gravity = 2130903511;

    public static int flow_horizontal_spacing = 2130903512;

    public static int flow_max_row_count = 2130903518;

    public static int flow_vertical_spacing = 2130903524;

    public static int fontType = 2130903536;

    public static int hi_bgColor = 2130903554;

    public static int hi_indicatorColor = 2130903555;

    public static int hint = 2130903560;

    public static int hintText = 2130903563;

    public static int hintTextColor = 2130903565;

    public static int iconCode = 2130903572;

    public static int iconColor = 2130903573;

    public static int iconSize = 2130903577;

    public static int inputTextColor = 2130903597;

    public static int invisibleIcon = 2130903599;

    public static int isEmptySearch = 2130903600;

    public static int isExpanded = 2130903601;

    public static int leftIcon = 2130903728;

    public static int leftIconUnicode = 2130903729;

    public static int leftText = 2130903730;

    public static int marqueeAnimationDuration = 2130903777;

    public static int marqueeAutoStart = 2130903778;

    public static int marqueeBgColor = 2130903779;

    public static int marqueeBorderColor = 2130903780;

    public static int marqueeBorderWidth = 2130903781;

    public static int marqueeCornerRadius = 2130903782;

    public static int marqueeDrawBackground = 2130903783;

    public static int marqueeDrawBorder = 2130903784;

    public static int marqueeDynamicBorderWidth = 2130903785;

    public static int marqueeHorizontalPadding = 2130903786;

    public static int marqueeIconColor = 2130903787;

    public static int marqueeIconPosition = 2130903788;

    public static int marqueeIconSize = 2130903789;

    public static int marqueeIconText = 2130903790;

    public static int marqueeIconTextGap = 2130903791;

    public static int marqueeMaxTextLength = 2130903792;

    public static int marqueeShowIcon = 2130903793;

    public static int marqueeSwitchInterval = 2130903794;

    public static int marqueeTextColor = 2130903795;

    public static int marqueeTextSize = 2130903796;

    public static int marqueeVerticalPadding = 2130903797;

    public static int maxCollapsedLines = 2130903839;

    public static int maxLength = 2130903842;

    public static int multiSelect = 2130903893;

    public static int radius = 2130903971;

    public static int rightIcon1 = 2130903986;

    public static int rightIcon2 = 2130903987;

    public static int rightIcon3 = 2130903988;

    public static int rightText = 2130903989;

    public static int searchBackgroundColor = 2130904000;

    public static int searchButtonBgColor = 2130904001;

    public static int searchButtonText = 2130904002;

    public static int searchButtonTextColor = 2130904003;

    public static int searchCornerRadius = 2130904004;

    public static int showBorder = 2130904024;

    public static int showLeftIcon = 2130904030;

    public static int showSearchButton = 2130904033;

    public static int tagBackgroundColor = 2130904187;

    public static int tagBorderColor = 2130904188;

    public static int tagBorderWidth = 2130904189;

    public static int tagCornerRadius = 2130904190;

    public static int tagHorizontalPadding = 2130904191;

    public static int tagHorizontalSpacing = 2130904192;

    public static int tagSelectedBackgroundColor = 2130904193;

    public static int tagSelectedBorderColor = 2130904194;

    public static int tagSelectedTextColor = 2130904195;

    public static int tagTextColor = 2130904196;

    public static int tagTextSize = 2130904197;

    public static int tagVerticalPadding = 2130904198;

    public static int tagVerticalSpacing = 2130904199;

    public static int tbp_bgColor = 2130904202;

    public static int tbp_centerTextBold = 2130904203;

    public static int tbp_centerTextColor = 2130904204;

    public static int tbp_centerTextSize = 2130904205;

    public static int tbp_cornerRadius = 2130904206;

    public static int tbp_dividerColor = 2130904207;

    public static int tbp_dividerHeight = 2130904208;

    public static int tbp_elevation = 2130904209;

    public static int tbp_iconSize = 2130904210;

    public static int tbp_iconTint = 2130904211;

    public static int tbp_leftTextBold = 2130904212;

    public static int tbp_leftTextColor = 2130904213;

    public static int tbp_leftTextSize = 2130904214;

    public static int tbp_rightTextBold = 2130904215;

    public static int tbp_rightTextColor = 2130904216;

    public static int tbp_rightTextSize = 2130904217;

    public static int tbp_showDivider = 2130904218;

    public static int textButtonColor = 2130904265;

    public static int textColor = 2130904266;

    public static int textSize = 2130904284;

    public static int useTextButton = 2130904361;

    public static int visibleIcon = 2130904371;
  }

  public static final class color {
    private color() {}

    public static int B1 = 2131034112;

    public static int B10 = 2131034113;

    public static int B2 = 2131034114;

    public static int B3 = 2131034115;

    public static int B4 = 2131034116;

    public static int B5 = 2131034117;

    public static int B6 = 2131034118;

    public static int B7 = 2131034119;

    public static int B8 = 2131034120;

    public static int B9 = 2131034121;

    public static int B_11 = 2131034122;

    public static int B_F8 = 2131034123;

    public static int F2 = 2131034124;

    public static int M0 = 2131034125;

    public static int M1 = 2131034126;

    public static int M2 = 2131034127;

    public static int M3 = 2131034128;

    public static int M4 = 2131034129;

    public static int M5 = 2131034130;

    public static int M6 = 2131034131;

    public static int M7 = 2131034132;

    public static int M8 = 2131034133;

    public static int Primary_BC_FFF3F3 = 2131034134;

    public static int Primary_BC_FFF5F4 = 2131034135;

    public static int Primary_C_FF2870D2 = 2131034136;

    public static int Primary_FC_000000 = 2131034137;

    public static int Primary_FC_148622F5 = 2131034138;

    public static int Primary_FC_222222 = 2131034139;

    public static int Primary_FC_333333 = 2131034140;

    public static int Primary_FC_3FCCCCCC = 2131034141;

    public static int Primary_FC_666666 = 2131034142;

    public static int Primary_FC_8622F5 = 2131034143;

    public static int Primary_FC_8E7771 = 2131034144;

    public static int Primary_FC_999999 = 2131034145;

    public static int Primary_FC_C2B9AD = 2131034146;

    public static int Primary_FC_E74633 = 2131034147;

    public static int Primary_FC_F7F7F7 = 2131034148;

    public static int Primary_FC_FE3132 = 2131034149;

    public static int Primary_FC_FF0001 = 2131034150;

    public static int Primary_FC_FF5331 = 2131034151;

    public static int Primary_FC_FF7A43 = 2131034152;

    public static int Primary_FC_FF8989 = 2131034153;

    public static int Primary_FC_FF984F35 = 2131034154;

    public static int Primary_FC_FFC69E8E = 2131034155;

    public static int Primary_FC_FFDCDCDC = 2131034156;

    public static int Primary_FC_FFE5E0 = 2131034157;

    public static int Primary_FC_FFFF4F0 = 2131034158;

    public static int Primary_FC_FFFFF8F8 = 2131034159;

    public static int Primary_FC_FFFFF9F3 = 2131034160;

    public static int Primary_FC_FFFFFF = 2131034161;

    public static int Primary_FC_transparent = 2131034162;

    public static int Primary_PRICE = 2131034163;

    public static int W0 = 2131034164;

    public static int W1 = 2131034165;

    public static int W2 = 2131034166;

    public static int W3 = 2131034167;

    public static int W4 = 2131034168;

    public static int W5 = 2131034169;

    public static int W6 = 2131034170;

    public static int W7 = 2131034171;

    public static int auditing_bg = 2131034205;

    public static int bg_auditing = 2131034210;

    public static int bg_not_pass = 2131034211;

    public static int bg_pass = 2131034212;

    public static int black = 2131034213;

    public static int bottom_nav_color = 2131034214;

    public static int end = 2131034273;

    public static int huang = 2131034280;

    public static int purple_200 = 2131034805;

    public static int purple_500 = 2131034806;

    public static int purple_700 = 2131034807;

    public static int start = 2131034815;

    public static int status_auditing = 2131034816;

    public static int status_not_pass = 2131034820;

    public static int status_pass = 2131034821;

    public static int subscript = 2131034822;

    public static int tag = 2131034829;

    public static int teal_200 = 2131034830;

    public static int teal_700 = 2131034831;

    public static int white = 2131034841;
  }

  public static final class dimen {
    private dimen() {}

    public static int A1 = 2131099648;

    public static int A2 = 2131099649;

    public static int A3 = 2131099650;

    public static int A4 = 2131099651;

    public static int A5 = 2131099652;

    public static int A6 = 2131099653;

    public static int A7 = 2131099654;

    public static int A8 = 2131099655;

    public static int A9 = 2131099656;

    public static int C1_1 = 2131099657;

    public static int C1_2 = 2131099658;

    public static int C1_3 = 2131099659;

    public static int C2_1 = 2131099660;

    public static int C2_2 = 2131099661;

    public static int C2_3 = 2131099662;

    public static int C3_1 = 2131099663;

    public static int C3_2 = 2131099664;

    public static int C3_3 = 2131099665;

    public static int C3_4 = 2131099666;

    public static int I0 = 2131099667;

    public static int I1 = 2131099668;

    public static int I2 = 2131099669;

    public static int I3 = 2131099670;

    public static int I4 = 2131099671;

    public static int I5 = 2131099672;

    public static int I6 = 2131099673;

    public static int I7 = 2131099674;

    public static int IC0 = 2131099675;

    public static int IC1 = 2131099676;

    public static int IC2 = 2131099677;

    public static int IC3 = 2131099678;

    public static int IC4 = 2131099679;

    public static int IC5 = 2131099680;

    public static int IC6 = 2131099681;

    public static int P0 = 2131099682;

    public static int P1 = 2131099683;

    public static int P10 = 2131099685;

    public static int P11 = 2131099686;

    public static int P12 = 2131099687;

    public static int P13 = 2131099688;

    public static int P14 = 2131099689;

    public static int P15 = 2131099690;

    public static int P1_5 = 2131099684;

    public static int P2 = 2131099691;

    public static int P2_5 = 2131099692;

    public static int P3 = 2131099693;

    public static int P3_5 = 2131099694;

    public static int P4 = 2131099695;

    public static int P5 = 2131099696;

    public static int P6 = 2131099697;

    public static int P6_5 = 2131099698;

    public static int P7 = 2131099699;

    public static int P8 = 2131099700;

    public static int P9 = 2131099701;

    public static int T0_F = 2131099702;

    public static int T10_F = 2131099703;

    public static int T10_H = 2131099704;

    public static int T10_P = 2131099705;

    public static int T11_F = 2131099706;

    public static int T11_H = 2131099707;

    public static int T11_P = 2131099708;

    public static int T12_F = 2131099709;

    public static int T12_H = 2131099710;

    public static int T12_P = 2131099711;

    public static int T13_F = 2131099712;

    public static int T13_H = 2131099713;

    public static int T13_P = 2131099714;

    public static int T1_F = 2131099715;

    public static int T1_H = 2131099716;

    public static int T1_P = 2131099717;

    public static int T2_F = 2131099718;

    public static int T2_H = 2131099719;

    public static int T2_P = 2131099720;

    public static int T3_F = 2131099721;

    public static int T3_H = 2131099722;

    public static int T3_P = 2131099723;

    public static int T4_F = 2131099724;

    public static int T4_H = 2131099725;

    public static int T4_P = 2131099726;

    public static int T5_F = 2131099727;

    public static int T5_H = 2131099728;

    public static int T5_P = 2131099729;

    public static int T6_F = 2131099730;

    public static int T6_H = 2131099731;

    public static int T6_P = 2131099732;

    public static int T7_F = 2131099733;

    public static int T7_H = 2131099734;

    public static int T7_P = 2131099735;

    public static int T8_F = 2131099736;

    public static int T8_H = 2131099737;

    public static int T8_P = 2131099738;

    public static int T9_F = 2131099739;

    public static int T9_H = 2131099740;

    public static int T9_P = 2131099741;

    public static int app_bar_height = 2131099826;

    public static int avatar_height = 2131099828;

    public static int avatar_width = 2131099829;

    public static int btn_radius = 2131099830;

    public static int common_margin = 2131099835;

    public static int common_padding = 2131099836;

    public static int dp_0 = 2131099897;

    public static int dp_0_1 = 2131099898;

    public static int dp_0_5 = 2131099899;

    public static int dp_1 = 2131099900;

    public static int dp_10 = 2131099901;

    public static int dp_100 = 2131099902;

    public static int dp_101 = 2131099903;

    public static int dp_102 = 2131099904;

    public static int dp_103 = 2131099905;

    public static int dp_104 = 2131099906;

    public static int dp_105 = 2131099907;

    public static int dp_106 = 2131099908;

    public static int dp_107 = 2131099909;

    public static int dp_108 = 2131099910;

    public static int dp_109 = 2131099911;

    public static int dp_11 = 2131099912;

    public static int dp_110 = 2131099913;

    public static int dp_111 = 2131099914;

    public static int dp_112 = 2131099915;

    public static int dp_113 = 2131099916;

    public static int dp_114 = 2131099917;

    public static int dp_115 = 2131099918;

    public static int dp_116 = 2131099919;

    public static int dp_117 = 2131099920;

    public static int dp_118 = 2131099921;

    public static int dp_119 = 2131099922;

    public static int dp_12 = 2131099923;

    public static int dp_120 = 2131099924;

    public static int dp_121 = 2131099925;

    public static int dp_122 = 2131099926;

    public static int dp_123 = 2131099927;

    public static int dp_124 = 2131099928;

    public static int dp_125 = 2131099929;

    public static int dp_126 = 2131099930;

    public static int dp_127 = 2131099931;

    public static int dp_128 = 2131099932;

    public static int dp_129 = 2131099933;

    public static int dp_13 = 2131099934;

    public static int dp_130 = 2131099935;

    public static int dp_131 = 2131099936;

    public static int dp_132 = 2131099937;

    public static int dp_133 = 2131099938;

    public static int dp_134 = 2131099939;

    public static int dp_135 = 2131099940;

    public static int dp_136 = 2131099941;

    public static int dp_137 = 2131099942;

    public static int dp_138 = 2131099943;

    public static int dp_139 = 2131099944;

    public static int dp_14 = 2131099945;

    public static int dp_140 = 2131099946;

    public static int dp_141 = 2131099947;

    public static int dp_142 = 2131099948;

    public static int dp_143 = 2131099949;

    public static int dp_144 = 2131099950;

    public static int dp_145 = 2131099951;

    public static int dp_146 = 2131099952;

    public static int dp_147 = 2131099953;

    public static int dp_148 = 2131099954;

    public static int dp_149 = 2131099955;

    public static int dp_15 = 2131099956;

    public static int dp_150 = 2131099957;

    public static int dp_151 = 2131099958;

    public static int dp_152 = 2131099959;

    public static int dp_153 = 2131099960;

    public static int dp_154 = 2131099961;

    public static int dp_155 = 2131099962;

    public static int dp_156 = 2131099963;

    public static int dp_157 = 2131099964;

    public static int dp_158 = 2131099965;

    public static int dp_159 = 2131099966;

    public static int dp_16 = 2131099967;

    public static int dp_160 = 2131099968;

    public static int dp_161 = 2131099969;

    public static int dp_162 = 2131099970;

    public static int dp_163 = 2131099971;

    public static int dp_164 = 2131099972;

    public static int dp_165 = 2131099973;

    public static int dp_166 = 2131099974;

    public static int dp_167 = 2131099975;

    public static int dp_168 = 2131099976;

    public static int dp_169 = 2131099977;

    public static int dp_17 = 2131099978;

    public static int dp_170 = 2131099979;

    public static int dp_171 = 2131099980;

    public static int dp_172 = 2131099981;

    public static int dp_173 = 2131099982;

    public static int dp_174 = 2131099983;

    public static int dp_175 = 2131099984;

    public static int dp_176 = 2131099985;

    public static int dp_177 = 2131099986;

    public static int dp_178 = 2131099987;

    public static int dp_179 = 2131099988;

    public static int dp_18 = 2131099989;

    public static int dp_180 = 2131099990;

    public static int dp_181 = 2131099991;

    public static int dp_182 = 2131099992;

    public static int dp_183 = 2131099993;

    public static int dp_184 = 2131099994;

    public static int dp_185 = 2131099995;

    public static int dp_186 = 2131099996;

    public static int dp_187 = 2131099997;

    public static int dp_188 = 2131099998;

    public static int dp_189 = 2131099999;

    public static int dp_19 = 2131100000;

    public static int dp_190 = 2131100001;

    public static int dp_191 = 2131100002;

    public static int dp_192 = 2131100003;

    public static int dp_193 = 2131100004;

    public static int dp_194 = 2131100005;

    public static int dp_195 = 2131100006;

    public static int dp_196 = 2131100007;

    public static int dp_197 = 2131100008;

    public static int dp_198 = 2131100009;

    public static int dp_199 = 2131100010;

    public static int dp_1_5 = 2131100011;

    public static int dp_2 = 2131100012;

    public static int dp_20 = 2131100013;

    public static int dp_200 = 2131100014;

    public static int dp_201 = 2131100015;

    public static int dp_202 = 2131100016;

    public static int dp_203 = 2131100017;

    public static int dp_204 = 2131100018;

    public static int dp_205 = 2131100019;

    public static int dp_206 = 2131100020;

    public static int dp_207 = 2131100021;

    public static int dp_208 = 2131100022;

    public static int dp_209 = 2131100023;

    public static int dp_21 = 2131100024;

    public static int dp_210 = 2131100025;

    public static int dp_211 = 2131100026;

    public static int dp_212 = 2131100027;

    public static int dp_213 = 2131100028;

    public static int dp_214 = 2131100029;

    public static int dp_215 = 2131100030;

    public static int dp_216 = 2131100031;

    public static int dp_217 = 2131100032;

    public static int dp_218 = 2131100033;

    public static int dp_219 = 2131100034;

    public static int dp_22 = 2131100035;

    public static int dp_220 = 2131100036;

    public static int dp_221 = 2131100037;

    public static int dp_222 = 2131100038;

    public static int dp_223 = 2131100039;

    public static int dp_224 = 2131100040;

    public static int dp_225 = 2131100041;

    public static int dp_226 = 2131100042;

    public static int dp_227 = 2131100043;

    public static int dp_228 = 2131100044;

    public static int dp_229 = 2131100045;

    public static int dp_23 = 2131100046;

    public static int dp_230 = 2131100047;

    public static int dp_231 = 2131100048;

    public static int dp_232 = 2131100049;

    public static int dp_233 = 2131100050;

    public static int dp_234 = 2131100051;

    public static int dp_235 = 2131100052;

    public static int dp_236 = 2131100053;

    public static int dp_237 = 2131100054;

    public static int dp_238 = 2131100055;

    public static int dp_239 = 2131100056;

    public static int dp_24 = 2131100057;

    public static int dp_240 = 2131100058;

    public static int dp_241 = 2131100059;

    public static int dp_242 = 2131100060;

    public static int dp_243 = 2131100061;

    public static int dp_244 = 2131100062;

    public static int dp_245 = 2131100063;

    public static int dp_246 = 2131100064;

    public static int dp_247 = 2131100065;

    public static int dp_248 = 2131100066;

    public static int dp_249 = 2131100067;

    public static int dp_25 = 2131100068;

    public static int dp_250 = 2131100069;

    public static int dp_251 = 2131100070;

    public static int dp_252 = 2131100071;

    public static int dp_253 = 2131100072;

    public static int dp_254 = 2131100073;

    public static int dp_255 = 2131100074;

    public static int dp_256 = 2131100075;

    public static int dp_257 = 2131100076;

    public static int dp_258 = 2131100077;

    public static int dp_259 = 2131100078;

    public static int dp_26 = 2131100079;

    public static int dp_260 = 2131100080;

    public static int dp_261 = 2131100081;

    public static int dp_262 = 2131100082;

    public static int dp_263 = 2131100083;

    public static int dp_264 = 2131100084;

    public static int dp_265 = 2131100085;

    public static int dp_266 = 2131100086;

    public static int dp_267 = 2131100087;

    public static int dp_268 = 2131100088;

    public static int dp_269 = 2131100089;

    public static int dp_27 = 2131100090;

    public static int dp_270 = 2131100091;

    public static int dp_271 = 2131100092;

    public static int dp_272 = 2131100093;

    public static int dp_273 = 2131100094;

    public static int dp_274 = 2131100095;

    public static int dp_275 = 2131100096;

    public static int dp_276 = 2131100097;

    public static int dp_277 = 2131100098;

    public static int dp_278 = 2131100099;

    public static int dp_279 = 2131100100;

    public static int dp_28 = 2131100101;

    public static int dp_280 = 2131100102;

    public static int dp_281 = 2131100103;

    public static int dp_282 = 2131100104;

    public static int dp_283 = 2131100105;

    public static int dp_284 = 2131100106;

    public static int dp_285 = 2131100107;

    public static int dp_286 = 2131100108;

    public static int dp_287 = 2131100109;

    public static int dp_288 = 2131100110;

    public static int dp_289 = 2131100111;

    public static int dp_29 = 2131100112;

    public static int dp_290 = 2131100113;

    public static int dp_291 = 2131100114;

    public static int dp_292 = 2131100115;

    public static int dp_293 = 2131100116;

    public static int dp_294 = 2131100117;

    public static int dp_295 = 2131100118;

    public static int dp_296 = 2131100119;

    public static int dp_297 = 2131100120;

    public static int dp_298 = 2131100121;

    public static int dp_299 = 2131100122;

    public static int dp_2_5 = 2131100123;

    public static int dp_3 = 2131100124;

    public static int dp_30 = 2131100125;

    public static int dp_300 = 2131100126;

    public static int dp_301 = 2131100127;

    public static int dp_302 = 2131100128;

    public static int dp_303 = 2131100129;

    public static int dp_304 = 2131100130;

    public static int dp_305 = 2131100131;

    public static int dp_306 = 2131100132;

    public static int dp_307 = 2131100133;

    public static int dp_308 = 2131100134;

    public static int dp_309 = 2131100135;

    public static int dp_31 = 2131100136;

    public static int dp_310 = 2131100137;

    public static int dp_311 = 2131100138;

    public static int dp_312 = 2131100139;

    public static int dp_313 = 2131100140;

    public static int dp_314 = 2131100141;

    public static int dp_315 = 2131100142;

    public static int dp_316 = 2131100143;

    public static int dp_317 = 2131100144;

    public static int dp_318 = 2131100145;

    public static int dp_319 = 2131100146;

    public static int dp_32 = 2131100147;

    public static int dp_320 = 2131100148;

    public static int dp_321 = 2131100149;

    public static int dp_322 = 2131100150;

    public static int dp_323 = 2131100151;

    public static int dp_324 = 2131100152;

    public static int dp_325 = 2131100153;

    public static int dp_326 = 2131100154;

    public static int dp_327 = 2131100155;

    public static int dp_328 = 2131100156;

    public static int dp_329 = 2131100157;

    public static int dp_33 = 2131100158;

    public static int dp_330 = 2131100159;

    public static int dp_331 = 2131100160;

    public static int dp_332 = 2131100161;

    public static int dp_333 = 2131100162;

    public static int dp_334 = 2131100163;

    public static int dp_335 = 2131100164;

    public static int dp_336 = 2131100165;

    public static int dp_337 = 2131100166;

    public static int dp_338 = 2131100167;

    public static int dp_339 = 2131100168;

    public static int dp_34 = 2131100169;

    public static int dp_340 = 2131100170;

    public static int dp_341 = 2131100171;

    public static int dp_342 = 2131100172;

    public static int dp_343 = 2131100173;

    public static int dp_344 = 2131100174;

    public static int dp_345 = 2131100175;

    public static int dp_346 = 2131100176;

    public static int dp_347 = 2131100177;

    public static int dp_348 = 2131100178;

    public static int dp_349 = 2131100179;

    public static int dp_35 = 2131100180;

    public static int dp_350 = 2131100181;

    public static int dp_351 = 2131100182;

    public static int dp_352 = 2131100183;

    public static int dp_353 = 2131100184;

    public static int dp_354 = 2131100185;

    public static int dp_355 = 2131100186;

    public static int dp_356 = 2131100187;

    public static int dp_357 = 2131100188;

    public static int dp_358 = 2131100189;

    public static int dp_359 = 2131100190;

    public static int dp_36 = 2131100191;

    public static int dp_360 = 2131100192;

    public static int dp_365 = 2131100193;

    public static int dp_37 = 2131100194;

    public static int dp_370 = 2131100195;

    public static int dp_371 = 2131100196;

    public static int dp_372 = 2131100197;

    public static int dp_373 = 2131100198;

    public static int dp_374 = 2131100199;

    public static int dp_375 = 2131100200;

    public static int dp_376 = 2131100201;

    public static int dp_377 = 2131100202;

    public static int dp_378 = 2131100203;

    public static int dp_379 = 2131100204;

    public static int dp_38 = 2131100205;

    public static int dp_380 = 2131100206;

    public static int dp_381 = 2131100207;

    public static int dp_382 = 2131100208;

    public static int dp_383 = 2131100209;

    public static int dp_384 = 2131100210;

    public static int dp_385 = 2131100211;

    public static int dp_386 = 2131100212;

    public static int dp_387 = 2131100213;

    public static int dp_388 = 2131100214;

    public static int dp_389 = 2131100215;

    public static int dp_39 = 2131100216;

    public static int dp_390 = 2131100217;

    public static int dp_391 = 2131100218;

    public static int dp_392 = 2131100219;

    public static int dp_393 = 2131100220;

    public static int dp_394 = 2131100221;

    public static int dp_395 = 2131100222;

    public static int dp_396 = 2131100223;

    public static int dp_397 = 2131100224;

    public static int dp_398 = 2131100225;

    public static int dp_399 = 2131100226;

    public static int dp_3_5 = 2131100227;

    public static int dp_4 = 2131100228;

    public static int dp_40 = 2131100229;

    public static int dp_400 = 2131100230;

    public static int dp_41 = 2131100231;

    public static int dp_410 = 2131100232;

    public static int dp_42 = 2131100233;

    public static int dp_422 = 2131100234;

    public static int dp_43 = 2131100235;

    public static int dp_44 = 2131100236;

    public static int dp_45 = 2131100237;

    public static int dp_46 = 2131100238;

    public static int dp_47 = 2131100239;

    public static int dp_472 = 2131100240;

    public static int dp_48 = 2131100241;

    public static int dp_49 = 2131100242;

    public static int dp_4_5 = 2131100243;

    public static int dp_5 = 2131100244;

    public static int dp_50 = 2131100245;

    public static int dp_500 = 2131100246;

    public static int dp_51 = 2131100247;

    public static int dp_52 = 2131100248;

    public static int dp_53 = 2131100249;

    public static int dp_54 = 2131100250;

    public static int dp_55 = 2131100251;

    public static int dp_56 = 2131100252;

    public static int dp_57 = 2131100253;

    public static int dp_58 = 2131100254;

    public static int dp_59 = 2131100255;

    public static int dp_6 = 2131100256;

    public static int dp_60 = 2131100257;

    public static int dp_600 = 2131100258;

    public static int dp_61 = 2131100259;

    public static int dp_62 = 2131100260;

    public static int dp_63 = 2131100261;

    public static int dp_64 = 2131100262;

    public static int dp_640 = 2131100263;

    public static int dp_65 = 2131100264;

    public static int dp_66 = 2131100265;

    public static int dp_67 = 2131100266;

    public static int dp_68 = 2131100267;

    public static int dp_69 = 2131100268;

    public static int dp_7 = 2131100269;

    public static int dp_70 = 2131100270;

    public static int dp_71 = 2131100271;

    public static int dp_72 = 2131100272;

    public static int dp_720 = 2131100273;

    public static int dp_73 = 2131100274;

    public static int dp_74 = 2131100275;

    public static int dp_75 = 2131100276;

    public static int dp_76 = 2131100277;

    public static int dp_77 = 2131100278;

    public static int dp_78 = 2131100279;

    public static int dp_79 = 2131100280;

    public static int dp_8 = 2131100281;

    public static int dp_80 = 2131100282;

    public static int dp_81 = 2131100283;

    public static int dp_82 = 2131100284;

    public static int dp_83 = 2131100285;

    public static int dp_84 = 2131100286;

    public static int dp_85 = 2131100287;

    public static int dp_86 = 2131100288;

    public static int dp_87 = 2131100289;

    public static int dp_88 = 2131100290;

    public static int dp_89 = 2131100291;

    public static int dp_9 = 2131100292;

    public static int dp_90 = 2131100293;

    public static int dp_91 = 2131100294;

    public static int dp_92 = 2131100295;

    public static int dp_93 = 2131100296;

    public static int dp_94 = 2131100297;

    public static int dp_95 = 2131100298;

    public static int dp_96 = 2131100299;

    public static int dp_97 = 2131100300;

    public static int dp_98 = 2131100301;

    public static int dp_99 = 2131100302;

    public static int elevation = 2131100303;

    public static int fab_margin = 2131100304;

    public static int params_item_margin = 2131100723;

    public static int red_dot_height = 2131100724;

    public static int red_dot_width = 2131100725;

    public static int sp_28 = 2131100727;

    public static int sp_30 = 2131100728;

    public static int sp_36 = 2131100729;

    public static int text_margin = 2131100748;
  }

  public static final class drawable {
    private drawable() {}

    public static int add_group_commodity_background = 2131165282;

    public static int apply_status_background = 2131165294;

    public static int auditing_bg = 2131165295;

    public static int back_bg = 2131165298;

    public static int bg__btn_coup = 2131165299;

    public static int bg_black_mosi = 2131165300;

    public static int bg_btn = 2131165301;

    public static int bg_btn_big_corner = 2131165302;

    public static int bg_e5e5e5_12r = 2131165303;

    public static int bg_f7f7f7_round6 = 2131165304;

    public static int bg_ff3132_round6 = 2131165305;

    public static int bg_fff3f3_round = 2131165306;

    public static int bg_fff4f1_ffffff = 2131165307;

    public static int bg_fff8f8_round12 = 2131165308;

    public static int bg_gift_btn = 2131165309;

    public static int bg_input_box = 2131165310;

    public static int bg_main_item_activity = 2131165311;

    public static int bg_main_king_tip = 2131165312;

    public static int bg_main_title = 2131165313;

    public static int bg_main_title_dowm = 2131165314;

    public static int bg_new_product = 2131165315;

    public static int bg_orange_rounded = 2131165316;

    public static int bg_red_circle = 2131165317;

    public static int bg_search_button = 2131165318;

    public static int bg_search_input = 2131165319;

    public static int bg_search_input_noborder = 2131165320;

    public static int bg_site_search = 2131165321;

    public static int bg_skip_button = 2131165322;

    public static int bg_tab_selected = 2131165323;

    public static int bg_tip_pop_left = 2131165324;

    public static int bg_tip_pop_right = 2131165325;

    public static int bg_white_round12 = 2131165328;

    public static int bg_white_round6 = 2131165329;

    public static int bg_white_top_radius_16dp = 2131165330;

    public static int bg_white_top_rounded = 2131165331;

    public static int bg_withe_circle = 2131165332;

    public static int btn_primary_bg = 2131165337;

    public static int cart_exchange_bg = 2131165342;

    public static int cart_mj_background = 2131165343;

    public static int cart_notice_background = 2131165344;

    public static int cart_notice_background_6 = 2131165345;

    public static int cart_select_background = 2131165346;

    public static int choose_group_background = 2131165350;

    public static int choose_site_background = 2131165351;

    public static int commodity_collection_background = 2131165352;

    public static int commodity_title_background = 2131165353;

    public static int coupon_bg = 2131165355;

    public static int coupon_launch_bg = 2131165356;

    public static int coupon_launch_overdue_bg = 2131165357;

    public static int coupon_overdue_bg = 2131165358;

    public static int coupon_text_bg = 2131165359;

    public static int coupon_text_overdue_bg = 2131165360;

    public static int cyy_bg_defaut_toast = 2131165361;

    public static int cyy_bg_toast = 2131165362;

    public static int cyy_edit_error_shape = 2131165363;

    public static int cyy_edit_shape = 2131165364;

    public static int cyy_ui_bg_toast_vertical = 2131165365;

    public static int divider = 2131165371;

    public static int edit_commit_report = 2131165372;

    public static int edit_commodity_search_background = 2131165373;

    public static int edit_commodity_text_background = 2131165374;

    public static int edit_map_search = 2131165375;

    public static int edit_order_search_background = 2131165376;

    public static int edit_remark_background = 2131165377;

    public static int edit_store_list_background = 2131165378;

    public static int edit_text_background = 2131165379;

    public static int et_login_background = 2131165380;

    public static int exchange_bg = 2131165381;

    public static int gradient_red_orange = 2131165382;

    public static int hg_store_bg = 2131165383;

    public static int hot_search_background = 2131165384;

    public static int ic_cart_bg = 2131165391;

    public static int ic_commodity_bg = 2131165393;

    public static int ic_launcher_background = 2131165398;

    public static int ic_launcher_foreground = 2131165399;

    public static int ic_menu_bg = 2131165403;

    public static int ic_my_bg = 2131165408;

    public static int ic_search = 2131165409;

    public static int ic_store_bg = 2131165410;

    public static int ic_text_color_bg = 2131165411;

    public static int left_background = 2131165468;

    public static int limit_bg = 2131165469;

    public static int login_logo = 2131165470;

    public static int main_num = 2131165479;

    public static int member_text_bg = 2131165490;

    public static int message_bg = 2131165491;

    public static int message_permission_bg = 2131165492;

    public static int navigation_background = 2131165503;

    public static int no_pic = 2131165505;

    public static int notice = 2131165506;

    public static int num_text_bg = 2131165519;

    public static int one_click_bg = 2131165520;

    public static int order_refund_bg = 2131165521;

    public static int package_select = 2131165522;

    public static int permission_tip = 2131165523;

    public static int ps_image_placeholder = 2131165574;

    public static int quec_shape_10dp_corners = 2131165593;

    public static int quit_logout_text_bg = 2131165594;

    public static int recharge_not_select = 2131165595;

    public static int recharge_select = 2131165596;

    public static int reserve_num_bg = 2131165597;

    public static int review_bad_selected_bg = 2131165599;

    public static int review_good_bg = 2131165600;

    public static int review_neutral_bg = 2131165601;

    public static int right_collection_bg = 2131165602;

    public static int right_delete_bg = 2131165603;

    public static int rounded_white_button = 2131165604;

    public static int shape_arr_r_bg = 2131165605;

    public static int shape_balance_bg = 2131165606;

    public static int shape_btn_evaluate = 2131165607;

    public static int shape_btn_line = 2131165608;

    public static int shape_btn_line_5331 = 2131165609;

    public static int shape_btn_white = 2131165610;

    public static int shape_cancel_6dp = 2131165611;

    public static int shape_evaluate_bg = 2131165612;

    public static int shape_evaluate_btn = 2131165613;

    public static int shape_evaluate_finish_bg = 2131165614;

    public static int shape_f7f7f7_12dp = 2131165615;

    public static int shape_f7f7f7_21dp = 2131165616;

    public static int shape_f7f7f7_top_16dp = 2131165617;

    public static int shape_fe3132_1dp = 2131165618;

    public static int shape_ff5331_bottom_indicator = 2131165619;

    public static int shape_gradient = 2131165620;

    public static int shape_gradient_agree = 2131165621;

    public static int shape_gradient_balance = 2131165622;

    public static int shape_gradient_buy = 2131165623;

    public static int shape_gradient_can_not_yd = 2131165624;

    public static int shape_gradient_can_yd = 2131165625;

    public static int shape_gradient_deposit = 2131165626;

    public static int shape_gradient_deposit_left = 2131165627;

    public static int shape_gradient_deposit_right = 2131165628;

    public static int shape_gradient_go_recharge = 2131165629;

    public static int shape_gradient_hot = 2131165630;

    public static int shape_gradient_line = 2131165631;

    public static int shape_gradient_my = 2131165632;

    public static int shape_gradient_my_small = 2131165633;

    public static int shape_gradient_new_online = 2131165634;

    public static int shape_gradient_pay = 2131165635;

    public static int shape_gradient_pay_6dp = 2131165636;

    public static int shape_gradient_pay_right = 2131165637;

    public static int shape_gradient_pre_sale = 2131165638;

    public static int shape_gradient_recharge = 2131165639;

    public static int shape_gradient_site_all = 2131165640;

    public static int shape_gradient_text = 2131165641;

    public static int shape_gradient_transfer = 2131165642;

    public static int shape_myfragment_bg_store = 2131165643;

    public static int shape_pay_left = 2131165644;

    public static int shape_psyq_not_select = 2131165645;

    public static int shape_psyq_select = 2131165646;

    public static int shape_reserve_rule = 2131165647;

    public static int shape_shop_pic = 2131165648;

    public static int shape_site_bg = 2131165649;

    public static int shape_site_select_bg = 2131165650;

    public static int shape_tip = 2131165651;

    public static int shape_tip_popup_bg = 2131165652;

    public static int shape_tip_popup_bg_shadow = 2131165653;

    public static int shape_top_16dp = 2131165654;

    public static int share_background = 2131165655;

    public static int share_cancel_background = 2131165656;

    public static int spec_not_select = 2131165657;

    public static int spec_select = 2131165658;

    public static int spec_select_yd = 2131165659;

    public static int store_background = 2131165661;

    public static int store_img_background = 2131165662;

    public static int store_item_select_background = 2131165663;

    public static int tag_984f35_background = 2131165664;

    public static int tag_commodity_background = 2131165665;

    public static int tag_fff4f0_background = 2131165666;

    public static int tag_history_background = 2131165667;

    public static int tag_more_background = 2131165668;

    public static int tag_not_select_bg = 2131165669;

    public static int tag_pop_background = 2131165670;

    public static int tag_radius_4dp_solid_fff4f2_background = 2131165671;

    public static int tag_select_bg = 2131165672;

    public static int tag_stroke_666666_radius_2dp_background = 2131165673;

    public static int tag_stroke_ff5331_radius_4dp_solid_ffffff_background = 2131165674;

    public static int text_cancel_bg = 2131165677;

    public static int text_invalid = 2131165678;

    public static int text_like_bg = 2131165679;

    public static int text_recieve_bg = 2131165680;

    public static int text_store_status_background = 2131165681;

    public static int top_12dp_background = 2131165684;

    public static int tv_add_cart = 2131165686;

    public static int tv_add_reduce_bg = 2131165687;

    public static int tv_cd_background = 2131165688;

    public static int tv_coupon_bg = 2131165689;

    public static int tv_left_bg = 2131165690;

    public static int tv_reserve_explain = 2131165691;

    public static int use_coupon_bg = 2131165692;
  }

  public static final class id {
    private id() {}

    public static int RecyclerViewContainer = 2131230736;

    public static int activityBox = 2131230803;

    public static int anchorDetail = 2131230811;

    public static int anchorEvaluate = 2131230812;

    public static int anchorEvaluated = 2131230813;

    public static int anchorOrder = 2131230814;

    public static int anchorProduct = 2131230815;

    public static int anchorRecommend = 2131230816;

    public static int appBarLayout = 2131230821;

    public static int back = 2131230830;

    public static int banner = 2131230832;

    public static int bannerAd = 2131230833;

    public static int bannerLikeProducts = 2131230834;

    public static int bezierBannerView = 2131230850;

    public static int bold = 2131230852;

    public static int bottomLine = 2131230854;

    public static int bottomNavigator = 2131230855;

    public static int bottom_line = 2131230856;

    public static int bottom_navigation_container = 2131230858;

    public static int bottom_navigation_icon = 2131230859;

    public static int bottom_navigation_item_badge_container = 2131230860;

    public static int bottom_navigation_item_icon = 2131230861;

    public static int bottom_navigation_text = 2131230862;

    public static int btConfirmReset = 2131230870;

    public static int btLogin = 2131230871;

    public static int btnConfirm = 2131230875;

    public static int btnEvaluate = 2131230876;

    public static int btnOneClick = 2131230878;

    public static int btnSearch = 2131230879;

    public static int btnSubmit = 2131230880;

    public static int btnSubmitNew = 2131230881;

    public static int btnViewMy = 2131230883;

    public static int btnViewShop = 2131230884;

    public static int btn_confirm = 2131230887;

    public static int btn_login = 2131230888;

    public static int btn_submit = 2131230891;

    public static int btn_toggle_error = 2131230892;

    public static int buttonLayout = 2131230896;

    public static int buttonsTopDivider = 2131230898;

    public static int cartCollapsibleView = 2131230904;

    public static int cart_no_data = 2131230905;

    public static int center = 2131230914;

    public static int centerText = 2131230915;

    public static int clActivityLeft = 2131230930;

    public static int clActivityRight = 2131230931;

    public static int clAll = 2131230932;

    public static int clAllBox = 2131230933;

    public static int clAlready = 2131230934;

    public static int clBottom = 2131230935;

    public static int clBuy = 2131230936;

    public static int clCart = 2131230937;

    public static int clCoupon = 2131230938;

    public static int clDeliveryRequire = 2131230939;

    public static int clDeliveryService = 2131230940;

    public static int clDescribeBox = 2131230941;

    public static int clDyd = 2131230942;

    public static int clEvaluate = 2131230943;

    public static int clKf = 2131230944;

    public static int clKth = 2131230945;

    public static int clLocation = 2131230946;

    public static int clLogin = 2131230947;

    public static int clLoginSmall = 2131230948;

    public static int clManager = 2131230949;

    public static int clOrder = 2131230950;

    public static int clOther = 2131230951;

    public static int clOverdue = 2131230952;

    public static int clPay = 2131230953;

    public static int clPic = 2131230954;

    public static int clPrice = 2131230955;

    public static int clReceive = 2131230956;

    public static int clRefund = 2131230957;

    public static int clReserve = 2131230958;

    public static int clRule = 2131230959;

    public static int clSearch = 2131230960;

    public static int clSend = 2131230961;

    public static int clSite = 2131230962;

    public static int clTake = 2131230963;

    public static int clTitle = 2131230964;

    public static int clTop = 2131230965;

    public static int clType = 2131230966;

    public static int clWait = 2131230967;

    public static int clYpj = 2131230968;

    public static int classicsHeader = 2131230970;

    public static int clcCollectLableBox = 2131230971;

    public static int close = 2131230976;

    public static int constraint = 2131230983;

    public static int container = 2131230984;

    public static int content = 2131230985;

    public static int contentLayout = 2131230986;

    public static int coordinatorLayout = 2131230991;

    public static int ctSendCodeError = 2131230994;

    public static int customViewContainer = 2131230999;

    public static int divider = 2131231025;

    public static int edit_content = 2131231042;

    public static int emptyTip = 2131231045;

    public static int error_password_code = 2131231051;

    public static int error_password_xml = 2131231052;

    public static int etAddress = 2131231053;

    public static int etCode = 2131231054;

    public static int etContent = 2131231055;

    public static int etDes = 2131231056;

    public static int etLoginPhone = 2131231057;

    public static int etMan = 2131231058;

    public static int etName = 2131231059;

    public static int etPhone = 2131231060;

    public static int etPwd = 2131231061;

    public static int etPwdSure = 2131231062;

    public static int etRemark = 2131231063;

    public static int etRemarkDMK = 2131231064;

    public static int etRemarkOther = 2131231065;

    public static int etSearch = 2131231066;

    public static int etShipper = 2131231067;

    public static int etShippingPhone = 2131231068;

    public static int etStoreName = 2131231069;

    public static int etVerificationCode = 2131231070;

    public static int et_tag_text_watcher = 2131231071;

    public static int flAdContainer = 2131231083;

    public static int flBox = 2131231084;

    public static int flHistory = 2131231085;

    public static int flHotSearch = 2131231086;

    public static int flPropertyList = 2131231087;

    public static int flSpec = 2131231088;

    public static int flTypeList = 2131231089;

    public static int flexBoxLayout1 = 2131231090;

    public static int flexBoxLayout2 = 2131231091;

    public static int flexBoxLayout3 = 2131231092;

    public static int flexBoxLayout4 = 2131231093;

    public static int flowLayout = 2131231098;

    public static int flowLayoutTag = 2131231099;

    public static int fragmentContainer = 2131231102;

    public static int guideline_h55 = 2131231119;

    public static int guideline_v15 = 2131231120;

    public static int guideline_vertical_2_3 = 2131231121;

    public static int hIndicator = 2131231122;

    public static int hIrvKingArea = 2131231123;

    public static int headerBox = 2131231125;

    public static int headerLayout = 2131231126;

    public static int hotSearch = 2131231134;

    public static int hsvTabContainer = 2131231139;

    public static int image = 2131231146;

    public static int imageTag = 2131231147;

    public static int img = 2131231148;

    public static int imgRecyclerView = 2131231149;

    public static int inputField = 2131231156;

    public static int itemAppendImgRecyclerView = 2131231161;

    public static int itemEvaluatedRecyclerView = 2131231162;

    public static int itemImgRecyclerView = 2131231163;

    public static int itemRecyclerView = 2131231164;

    public static int item_tag_layout = 2131231167;

    public static int ivAdd = 2131231169;

    public static int ivAddCart = 2131231170;

    public static int ivAddCart1 = 2131231171;

    public static int ivAddCart2 = 2131231172;

    public static int ivAddCart3 = 2131231173;

    public static int ivAddCart4 = 2131231174;

    public static int ivAddress = 2131231175;

    public static int ivAgree = 2131231176;

    public static int ivArrProInfo = 2131231177;

    public static int ivBack = 2131231178;

    public static int ivBanner = 2131231179;

    public static int ivBg = 2131231180;

    public static int ivBrand = 2131231181;

    public static int ivBuy = 2131231182;

    public static int ivCallback = 2131231183;

    public static int ivCamera = 2131231184;

    public static int ivCart = 2131231185;

    public static int ivChangeSite = 2131231186;

    public static int ivClose = 2131231187;

    public static int ivCloseKf = 2131231188;

    public static int ivCollection = 2131231189;

    public static int ivCopy = 2131231190;

    public static int ivDelete = 2131231191;

    public static int ivDeleteHistory = 2131231192;

    public static int ivDhAdd = 2131231193;

    public static int ivDhReduce = 2131231194;

    public static int ivDown = 2131231195;

    public static int ivDownLoad = 2131231196;

    public static int ivEdit = 2131231197;

    public static int ivEvaluate = 2131231199;

    public static int ivFreight = 2131231200;

    public static int ivHj = 2131231201;

    public static int ivIcon = 2131231202;

    public static int ivIcon1 = 2131231203;

    public static int ivImage = 2131231204;

    public static int ivImg = 2131231205;

    public static int ivItemImg = 2131231206;

    public static int ivKf = 2131231207;

    public static int ivKhJl = 2131231208;

    public static int ivKingArea = 2131231209;

    public static int ivLine = 2131231210;

    public static int ivLinkHead = 2131231211;

    public static int ivLinkQrcode = 2131231212;

    public static int ivListing = 2131231213;

    public static int ivLocation = 2131231214;

    public static int ivLogo = 2131231215;

    public static int ivLxKf = 2131231216;

    public static int ivManager = 2131231217;

    public static int ivMarkPic = 2131231218;

    public static int ivMessage = 2131231219;

    public static int ivMessageSmall = 2131231220;

    public static int ivMore = 2131231221;

    public static int ivMove = 2131231222;

    public static int ivPayment = 2131231223;

    public static int ivPic = 2131231224;

    public static int ivPicBox = 2131231225;

    public static int ivPicSmall = 2131231226;

    public static int ivPlay = 2131231228;

    public static int ivPoint = 2131231229;

    public static int ivPrice = 2131231230;

    public static int ivProduct = 2131231231;

    public static int ivProduct1 = 2131231232;

    public static int ivProduct2 = 2131231233;

    public static int ivProduct3 = 2131231234;

    public static int ivProduct4 = 2131231235;

    public static int ivProductImage = 2131231236;

    public static int ivPublic = 2131231237;

    public static int ivRank = 2131231238;

    public static int ivReceived = 2131231239;

    public static int ivReduce = 2131231240;

    public static int ivRefresh = 2131231241;

    public static int ivRefund = 2131231242;

    public static int ivReserve = 2131231243;

    public static int ivRight = 2131231244;

    public static int ivRule = 2131231245;

    public static int ivSale = 2131231246;

    public static int ivSearchClear = 2131231247;

    public static int ivSearchIcon = 2131231248;

    public static int ivSelect = 2131231249;

    public static int ivSelectAll = 2131231250;

    public static int ivSetting = 2131231251;

    public static int ivShipped = 2131231252;

    public static int ivShopPic = 2131231253;

    public static int ivStatus = 2131231254;

    public static int ivStore = 2131231255;

    public static int ivStoreBig = 2131231256;

    public static int ivStoreTitle = 2131231257;

    public static int ivSubmit = 2131231258;

    public static int ivSwitch = 2131231259;

    public static int ivTake = 2131231260;

    public static int ivThAdd = 2131231261;

    public static int ivThReduce = 2131231262;

    public static int ivTip = 2131231263;

    public static int ivTitle = 2131231264;

    public static int ivVideo = 2131231265;

    public static int ivWx = 2131231266;

    public static int ivWxFriend = 2131231267;

    public static int ivYdAdd = 2131231268;

    public static int ivYdReduce = 2131231269;

    public static int ivYh = 2131231270;

    public static int ivZSB = 2131231271;

    public static int iv_arrow = 2131231272;

    public static int iv_bad = 2131231273;

    public static int iv_close = 2131231275;

    public static int iv_collapsible_arrow = 2131231276;

    public static int iv_evaluate_result = 2131231277;

    public static int iv_evaluate_result2 = 2131231278;

    public static int iv_evaluate_result3 = 2131231279;

    public static int iv_good = 2131231280;

    public static int iv_guide_image = 2131231281;

    public static int iv_icon = 2131231282;

    public static int iv_item_evaluate_result = 2131231283;

    public static int iv_middle = 2131231284;

    public static int iv_package_arrow = 2131231285;

    public static int iv_package_bad = 2131231286;

    public static int iv_package_bad_default = 2131231287;

    public static int iv_package_good = 2131231288;

    public static int iv_package_good_default = 2131231289;

    public static int iv_package_middle = 2131231290;

    public static int iv_package_middle_default = 2131231291;

    public static int iv_quality_pyramid = 2131231295;

    public static int iv_send_arrow = 2131231296;

    public static int iv_send_bad = 2131231297;

    public static int iv_send_good = 2131231298;

    public static int iv_send_middle = 2131231299;

    public static int iv_service_arrow = 2131231300;

    public static int iv_service_bad = 2131231301;

    public static int iv_service_good = 2131231302;

    public static int iv_service_middle = 2131231303;

    public static int jumpBtn = 2131231316;

    public static int jzVideo = 2131231319;

    public static int kingBox = 2131231322;

    public static int layout = 2131231325;

    public static int left = 2131231329;

    public static int leftContainer = 2131231330;

    public static int leftIcon = 2131231331;

    public static int leftText = 2131231332;

    public static int left_right = 2131231334;

    public static int line = 2131231336;

    public static int list = 2131231340;

    public static int ll1 = 2131231343;

    public static int ll2 = 2131231344;

    public static int ll3 = 2131231345;

    public static int ll4 = 2131231346;

    public static int ll5 = 2131231347;

    public static int llAccountBox = 2131231348;

    public static int llAdd = 2131231349;

    public static int llAgree = 2131231350;

    public static int llAllCart = 2131231351;

    public static int llAllFrozen = 2131231352;

    public static int llAuditing = 2131231353;

    public static int llBottom = 2131231354;

    public static int llBox = 2131231355;

    public static int llBrand = 2131231356;

    public static int llBtnBox = 2131231357;

    public static int llBuyTime = 2131231358;

    public static int llCallbackBox = 2131231359;

    public static int llCamera = 2131231360;

    public static int llCancel = 2131231361;

    public static int llCartPay = 2131231362;

    public static int llChange = 2131231363;

    public static int llCode = 2131231364;

    public static int llCollection = 2131231365;

    public static int llCommodity = 2131231366;

    public static int llCommodityTop = 2131231367;

    public static int llConfirmPassword = 2131231368;

    public static int llContent = 2131231369;

    public static int llCoupon = 2131231370;

    public static int llCutoffTime = 2131231371;

    public static int llDMK = 2131231372;

    public static int llDeliverRequire = 2131231373;

    public static int llDes = 2131231374;

    public static int llDetail = 2131231375;

    public static int llDh = 2131231376;

    public static int llDhNum = 2131231377;

    public static int llDish = 2131231378;

    public static int llDn = 2131231379;

    public static int llDownLoad = 2131231380;

    public static int llEdit = 2131231381;

    public static int llEvaluate = 2131231382;

    public static int llEvaluateNum = 2131231383;

    public static int llEvaluated = 2131231384;

    public static int llEvaluatedOrder = 2131231385;

    public static int llFreight = 2131231386;

    public static int llFunctionBox = 2131231387;

    public static int llGoHome = 2131231388;

    public static int llGoReserve = 2131231389;

    public static int llGoShop = 2131231390;

    public static int llGoods = 2131231391;

    public static int llGroup = 2131231392;

    public static int llGroupName = 2131231393;

    public static int llHDYH = 2131231394;

    public static int llHead = 2131231395;

    public static int llHg = 2131231396;

    public static int llHistory = 2131231397;

    public static int llHj = 2131231398;

    public static int llHot = 2131231399;

    public static int llInformation = 2131231400;

    public static int llIntegral = 2131231401;

    public static int llItem = 2131231402;

    public static int llItemAppend = 2131231403;

    public static int llItemDetail = 2131231404;

    public static int llItemOrderNO = 2131231405;

    public static int llItemReply = 2131231406;

    public static int llKf = 2131231407;

    public static int llKth = 2131231408;

    public static int llKthNum = 2131231409;

    public static int llKyKc = 2131231410;

    public static int llLikeBox = 2131231411;

    public static int llLocation = 2131231412;

    public static int llLoginMBox = 2131231413;

    public static int llLogistic = 2131231414;

    public static int llLogisticName = 2131231415;

    public static int llLogisticView = 2131231416;

    public static int llManage = 2131231417;

    public static int llMessage = 2131231418;

    public static int llMessageBox = 2131231419;

    public static int llMessageBoxSmall = 2131231420;

    public static int llMid = 2131231421;

    public static int llMj = 2131231422;

    public static int llMjHd = 2131231423;

    public static int llName = 2131231424;

    public static int llNoData = 2131231425;

    public static int llNotice = 2131231426;

    public static int llNum = 2131231427;

    public static int llOffSell = 2131231428;

    public static int llOffStock = 2131231429;

    public static int llOrder = 2131231430;

    public static int llOrderAll = 2131231431;

    public static int llOrderAppend = 2131231432;

    public static int llOrderBox = 2131231433;

    public static int llOrderDefault = 2131231434;

    public static int llOrderDefaultExpand = 2131231435;

    public static int llOrderEvaluate = 2131231436;

    public static int llOrderId = 2131231437;

    public static int llOrderInput = 2131231438;

    public static int llOrderNO = 2131231439;

    public static int llOrderName = 2131231440;

    public static int llOrderReply = 2131231441;

    public static int llOrderTime = 2131231442;

    public static int llOrderTitle = 2131231443;

    public static int llOther = 2131231444;

    public static int llPackage = 2131231445;

    public static int llPayId = 2131231446;

    public static int llPayMan = 2131231447;

    public static int llPayTime = 2131231448;

    public static int llPayType = 2131231449;

    public static int llPhone = 2131231450;

    public static int llPic = 2131231451;

    public static int llPop = 2131231452;

    public static int llPopAll = 2131231453;

    public static int llPrBox = 2131231454;

    public static int llPrBoxCard = 2131231455;

    public static int llPrBoxCardLeft = 2131231456;

    public static int llPrBoxCardRight = 2131231457;

    public static int llPrePay = 2131231458;

    public static int llPrice = 2131231459;

    public static int llPrivacy = 2131231460;

    public static int llProBoxCard = 2131231461;

    public static int llProductInfoBox = 2131231462;

    public static int llPublic = 2131231463;

    public static int llPullDown = 2131231464;

    public static int llQd = 2131231465;

    public static int llReason = 2131231466;

    public static int llReceiving = 2131231467;

    public static int llRefund = 2131231468;

    public static int llRefundId = 2131231469;

    public static int llRegisterShop = 2131231470;

    public static int llRule = 2131231471;

    public static int llSale = 2131231472;

    public static int llSdk = 2131231473;

    public static int llSearchContent = 2131231474;

    public static int llSelect = 2131231475;

    public static int llSelectAll = 2131231476;

    public static int llSend = 2131231477;

    public static int llService = 2131231478;

    public static int llSetting = 2131231479;

    public static int llSite = 2131231480;

    public static int llSiteNotice = 2131231481;

    public static int llSpec = 2131231482;

    public static int llSpecs = 2131231483;

    public static int llStore = 2131231484;

    public static int llStoreName = 2131231485;

    public static int llSwitch = 2131231486;

    public static int llTabBox = 2131231487;

    public static int llTags = 2131231488;

    public static int llThNum = 2131231489;

    public static int llTipBox = 2131231490;

    public static int llTitle = 2131231491;

    public static int llTitlebox = 2131231492;

    public static int llToLogin = 2131231493;

    public static int llTop = 2131231494;

    public static int llTopBox = 2131231495;

    public static int llTransfer = 2131231496;

    public static int llType = 2131231497;

    public static int llUseCoupon = 2131231498;

    public static int llUser = 2131231499;

    public static int llVerificationCode = 2131231500;

    public static int llVersion = 2131231501;

    public static int llVideo = 2131231502;

    public static int llViewOrder = 2131231503;

    public static int llWaitNum = 2131231504;

    public static int llYF = 2131231505;

    public static int llYdDk = 2131231506;

    public static int llYdJk = 2131231507;

    public static int llYdKth = 2131231508;

    public static int llYdNum = 2131231509;

    public static int llYds = 2131231510;

    public static int llYfYh = 2131231511;

    public static int llYh = 2131231512;

    public static int llZsbCommodity = 2131231513;

    public static int llZz = 2131231514;

    public static int ll_bad = 2131231515;

    public static int ll_bad_review = 2131231516;

    public static int ll_content = 2131231517;

    public static int ll_edit = 2131231518;

    public static int ll_expand = 2131231519;

    public static int ll_good = 2131231520;

    public static int ll_good_review = 2131231521;

    public static int ll_list = 2131231522;

    public static int ll_main = 2131231523;

    public static int ll_middle = 2131231524;

    public static int ll_neutral_review = 2131231525;

    public static int ll_package_bad = 2131231526;

    public static int ll_package_bad_default = 2131231527;

    public static int ll_package_good = 2131231528;

    public static int ll_package_good_default = 2131231529;

    public static int ll_package_middle = 2131231530;

    public static int ll_package_middle_default = 2131231531;

    public static int ll_send_bad = 2131231533;

    public static int ll_send_good = 2131231534;

    public static int ll_send_middle = 2131231535;

    public static int ll_service_bad = 2131231536;

    public static int ll_service_good = 2131231537;

    public static int ll_service_middle = 2131231538;

    public static int llinformation = 2131231539;

    public static int llsetPwd = 2131231540;

    public static int ltAddDot = 2131231549;

    public static int main = 2131231551;

    public static int mapView = 2131231553;

    public static int markImage = 2131231554;

    public static int marqueeView = 2131231555;

    public static int medium = 2131231579;

    public static int message = 2131231580;

    public static int middleBox = 2131231583;

    public static int nestedScrollView = 2131231627;

    public static int neutral = 2131231628;

    public static int no = 2131231632;

    public static int normal_password = 2131231637;

    public static int noticeView = 2131231639;

    public static int orderAppendImgRecyclerView = 2131231650;

    public static int orderEvaluatedImgRecyclerView = 2131231651;

    public static int orderImgRecyclerView = 2131231652;

    public static int package_tag_layout = 2131231656;

    public static int passwordToggleButton = 2131231663;

    public static int password_edit_text = 2131231664;

    public static int password_error_text = 2131231665;

    public static int password_toggle_button = 2131231667;

    public static int photoView = 2131231676;

    public static int progressIndicator = 2131231686;

    public static int recyclerCategory = 2131231757;

    public static int recyclerView = 2131231758;

    public static int recyclerView1 = 2131231759;

    public static int recyclerViewDn = 2131231760;

    public static int recyclerViewEvaluate = 2131231761;

    public static int recyclerViewOther = 2131231762;

    public static int refreshLayout = 2131231763;

    public static int regular = 2131231764;

    public static int review_tag_layout = 2131231771;

    public static int review_tag_layout_good = 2131231772;

    public static int review_tag_layout_neutral = 2131231773;

    public static int right = 2131231774;

    public static int rightContainer = 2131231775;

    public static int rightIcon1 = 2131231776;

    public static int rightIcon2 = 2131231777;

    public static int rightIcon3 = 2131231778;

    public static int rightText = 2131231779;

    public static int rlAddress = 2131231783;

    public static int rlCart = 2131231784;

    public static int rlCollection = 2131231785;

    public static int rlCopy = 2131231786;

    public static int rlImageBox = 2131231787;

    public static int rlLaunch = 2131231788;

    public static int rlNo = 2131231789;

    public static int rlNum = 2131231790;

    public static int rlSave = 2131231792;

    public static int rlSearch = 2131231793;

    public static int rlStore = 2131231794;

    public static int rlTitle = 2131231795;

    public static int rlWx = 2131231796;

    public static int rlWxFriend = 2131231797;

    public static int rlYes = 2131231798;

    public static int rl_card_top = 2131231799;

    public static int rl_title_box = 2131231801;

    public static int rootView = 2131231802;

    public static int root_layout = 2131231804;

    public static int rvAccount = 2131231810;

    public static int rvAll = 2131231811;

    public static int rvBuy = 2131231812;

    public static int rvCart = 2131231813;

    public static int rvCollection = 2131231814;

    public static int rvCommodity = 2131231815;

    public static int rvExchange = 2131231816;

    public static int rvFunction = 2131231817;

    public static int rvGridProducts = 2131231818;

    public static int rvGroup = 2131231819;

    public static int rvGroupDetail = 2131231820;

    public static int rvGroupName = 2131231821;

    public static int rvKingArea = 2131231822;

    public static int rvListProducts = 2131231823;

    public static int rvListProductsLeft = 2131231824;

    public static int rvListProductsRight = 2131231825;

    public static int rvNo = 2131231826;

    public static int rvNormal = 2131231827;

    public static int rvNoticeContent = 2131231828;

    public static int rvOffSell = 2131231829;

    public static int rvOffStock = 2131231830;

    public static int rvPromo = 2131231831;

    public static int rvSite = 2131231832;

    public static int rvStore = 2131231833;

    public static int rvTransfer = 2131231834;

    public static int rvYes = 2131231835;

    public static int rvYh = 2131231836;

    public static int rvZonePop = 2131231837;

    public static int rvZoneTag = 2131231838;

    public static int rvZoneTitle = 2131231839;

    public static int scPropertyList = 2131231844;

    public static int scTypeList = 2131231845;

    public static int scrollView = 2131231851;

    public static int searchBox = 2131231855;

    public static int searchEmpty = 2131231856;

    public static int searchView = 2131231857;

    public static int search_empty = 2131231863;

    public static int send_tag_layout = 2131231873;

    public static int service_tag_layout = 2131231874;

    public static int slBox = 2131231884;

    public static int srlStore = 2131231907;

    public static int srvMsgList = 2131231914;

    public static int srvOrdList = 2131231915;

    public static int srvStoreList = 2131231916;

    public static int swipeRecyclerView = 2131231933;

    public static int tabLayout = 2131231937;

    public static int tab_all = 2131231939;

    public static int tab_cart = 2131231940;

    public static int tab_commodity = 2131231941;

    public static int tab_my = 2131231942;

    public static int tab_part = 2131231943;

    public static int tab_store = 2131231944;

    public static int tag = 2131231945;

    public static int tagFlowLayout = 2131231946;

    public static int tag_layout = 2131231951;

    public static int text = 2131231965;

    public static int text1 = 2131231966;

    public static int title = 2131231985;

    public static int titleBar = 2131231986;

    public static int tlSroolTab = 2131231991;

    public static int topRecyclerView = 2131231995;

    public static int tv = 2131232008;

    public static int tv1 = 2131232009;

    public static int tv11 = 2131232010;

    public static int tv2 = 2131232011;

    public static int tv22 = 2131232012;

    public static int tv3 = 2131232013;

    public static int tv33 = 2131232014;

    public static int tv4 = 2131232015;

    public static int tv44 = 2131232016;

    public static int tv5 = 2131232017;

    public static int tv55 = 2131232018;

    public static int tv6 = 2131232019;

    public static int tvAICheck = 2131232020;

    public static int tvAccount = 2131232021;

    public static int tvActivityTitle = 2131232022;

    public static int tvActivityTitleLeft = 2131232023;

    public static int tvActivityTitleRight = 2131232024;

    public static int tvAdd = 2131232025;

    public static int tvAddCart = 2131232026;

    public static int tvAddEvaluate = 2131232027;

    public static int tvAddYd = 2131232028;

    public static int tvAddress = 2131232029;

    public static int tvAddressTip = 2131232030;

    public static int tvAfterSales = 2131232031;

    public static int tvAgree = 2131232032;

    public static int tvAll = 2131232033;

    public static int tvAllMoney = 2131232034;

    public static int tvAllNum = 2131232035;

    public static int tvAllPay = 2131232036;

    public static int tvAlready = 2131232037;

    public static int tvApply = 2131232038;

    public static int tvApplyTime = 2131232039;

    public static int tvArrivedDayMsg = 2131232040;

    public static int tvAuditing = 2131232041;

    public static int tvBKY = 2131232042;

    public static int tvBack = 2131232043;

    public static int tvBalance = 2131232044;

    public static int tvBalanceInfo = 2131232045;

    public static int tvBalanceTotal = 2131232046;

    public static int tvBhz = 2131232047;

    public static int tvBhzNum = 2131232048;

    public static int tvBranch = 2131232049;

    public static int tvBrand = 2131232050;

    public static int tvBugAgain = 2131232051;

    public static int tvBuy = 2131232052;

    public static int tvBuyNum = 2131232053;

    public static int tvBuyTime = 2131232054;

    public static int tvBz = 2131232055;

    public static int tvCall = 2131232056;

    public static int tvCallback = 2131232057;

    public static int tvCancel = 2131232059;

    public static int tvCart = 2131232060;

    public static int tvChange = 2131232061;

    public static int tvChoose = 2131232063;

    public static int tvClear = 2131232064;

    public static int tvClearOffSell = 2131232065;

    public static int tvClose = 2131232066;

    public static int tvCollapsibleText = 2131232067;

    public static int tvCommodityLocation = 2131232068;

    public static int tvCommodityNum = 2131232069;

    public static int tvComplete = 2131232070;

    public static int tvContent = 2131232071;

    public static int tvContinue = 2131232072;

    public static int tvCopy = 2131232073;

    public static int tvCoupon = 2131232074;

    public static int tvCouponDesc1 = 2131232075;

    public static int tvCouponDesc2 = 2131232076;

    public static int tvCouponDesc3 = 2131232077;

    public static int tvCouponDesc4 = 2131232078;

    public static int tvCouponValue1 = 2131232079;

    public static int tvCouponValue2 = 2131232080;

    public static int tvCouponValue3 = 2131232081;

    public static int tvCouponValue4 = 2131232082;

    public static int tvCreate = 2131232083;

    public static int tvCutoffTime = 2131232084;

    public static int tvDDBH = 2131232085;

    public static int tvDMK = 2131232086;

    public static int tvDN = 2131232087;

    public static int tvDate = 2131232088;

    public static int tvDd = 2131232089;

    public static int tvDelete = 2131232090;

    public static int tvDeleteAll = 2131232091;

    public static int tvDelivery = 2131232092;

    public static int tvDeliveryRequire = 2131232093;

    public static int tvDeliveryTime = 2131232094;

    public static int tvDeposit = 2131232095;

    public static int tvDes = 2131232096;

    public static int tvDescribe = 2131232097;

    public static int tvDetail = 2131232098;

    public static int tvDh = 2131232099;

    public static int tvDhNum = 2131232100;

    public static int tvDhSl = 2131232101;

    public static int tvDisagree = 2131232102;

    public static int tvDiscount = 2131232103;

    public static int tvDiscountCondition = 2131232104;

    public static int tvDiscountScope = 2131232105;

    public static int tvDiscountValue = 2131232106;

    public static int tvDownLoad = 2131232107;

    public static int tvDyd = 2131232108;

    public static int tvDydNum = 2131232109;

    public static int tvEdit = 2131232110;

    public static int tvEndTime = 2131232111;

    public static int tvEnterShop = 2131232112;

    public static int tvEvaluate = 2131232113;

    public static int tvEvaluateNum = 2131232114;

    public static int tvExplain = 2131232115;

    public static int tvFKFS = 2131232116;

    public static int tvFKR = 2131232117;

    public static int tvFKSJ = 2131232118;

    public static int tvFreight = 2131232119;

    public static int tvGive = 2131232120;

    public static int tvGoBuy = 2131232121;

    public static int tvGoCommodity = 2131232122;

    public static int tvGoHome = 2131232123;

    public static int tvGoReserve = 2131232124;

    public static int tvGoShop = 2131232125;

    public static int tvGoStore = 2131232126;

    public static int tvGroupName = 2131232127;

    public static int tvHDYH = 2131232128;

    public static int tvHasFreight = 2131232129;

    public static int tvHg = 2131232130;

    public static int tvHistory = 2131232131;

    public static int tvHj = 2131232132;

    public static int tvHot = 2131232133;

    public static int tvIntegral = 2131232134;

    public static int tvInvalid = 2131232135;

    public static int tvItemAddEvaluate = 2131232136;

    public static int tvItemAppendMsg = 2131232137;

    public static int tvItemAppendTime = 2131232138;

    public static int tvItemContent = 2131232139;

    public static int tvItemDelete = 2131232140;

    public static int tvItemName = 2131232141;

    public static int tvItemOrderNo = 2131232142;

    public static int tvItemReplyMsg = 2131232143;

    public static int tvItemReplyTime = 2131232144;

    public static int tvItemTime = 2131232145;

    public static int tvItemTimeAt = 2131232146;

    public static int tvItemTitle = 2131232147;

    public static int tvJDSJ = 2131232148;

    public static int tvJDXQ = 2131232149;

    public static int tvJrfl = 2131232150;

    public static int tvKY = 2131232151;

    public static int tvKc = 2131232152;

    public static int tvKey = 2131232153;

    public static int tvKf = 2131232154;

    public static int tvKhJl = 2131232155;

    public static int tvKingArea = 2131232156;

    public static int tvKingAreaTip = 2131232157;

    public static int tvKth = 2131232158;

    public static int tvKthNum = 2131232159;

    public static int tvKthSl = 2131232160;

    public static int tvKthStock = 2131232161;

    public static int tvLaunch = 2131232162;

    public static int tvLike = 2131232163;

    public static int tvLikeProductsTitle = 2131232164;

    public static int tvLimit = 2131232165;

    public static int tvLinkName = 2131232166;

    public static int tvLinkPhone = 2131232167;

    public static int tvLinke = 2131232168;

    public static int tvListingTime = 2131232169;

    public static int tvLocation = 2131232170;

    public static int tvLocationTip = 2131232171;

    public static int tvLogin = 2131232172;

    public static int tvLoginPhone = 2131232173;

    public static int tvLoginSmall = 2131232174;

    public static int tvLoginStatus = 2131232175;

    public static int tvLoginStatusNo = 2131232176;

    public static int tvLogisticName = 2131232177;

    public static int tvLogisticNo = 2131232178;

    public static int tvLook = 2131232179;

    public static int tvMan = 2131232180;

    public static int tvManager = 2131232181;

    public static int tvMarqueeTitle = 2131232182;

    public static int tvMessage = 2131232183;

    public static int tvMessageBadge = 2131232184;

    public static int tvMessageBadgeSmall = 2131232185;

    public static int tvMessageSmall = 2131232186;

    public static int tvModiflyAccount = 2131232187;

    public static int tvModiflyAddress = 2131232188;

    public static int tvModiflyContent = 2131232189;

    public static int tvModiflyLinke = 2131232190;

    public static int tvModiflyName = 2131232191;

    public static int tvModiflyPostion = 2131232192;

    public static int tvModiflyStatus = 2131232193;

    public static int tvModiflyTime = 2131232194;

    public static int tvMoney = 2131232195;

    public static int tvMore = 2131232196;

    public static int tvMoreOrder = 2131232197;

    public static int tvMsg = 2131232198;

    public static int tvMyLike = 2131232199;

    public static int tvName = 2131232200;

    public static int tvNameNo = 2131232201;

    public static int tvNameSmall = 2131232202;

    public static int tvNew = 2131232203;

    public static int tvNewReport = 2131232204;

    public static int tvNoKey = 2131232205;

    public static int tvNotLike = 2131232206;

    public static int tvNotRead = 2131232207;

    public static int tvNotice = 2131232208;

    public static int tvNum = 2131232209;

    public static int tvNumAll = 2131232210;

    public static int tvNumDMK = 2131232211;

    public static int tvNumNo = 2131232212;

    public static int tvNumOrder = 2131232213;

    public static int tvNumYes = 2131232214;

    public static int tvNumber = 2131232215;

    public static int tvOffSell = 2131232216;

    public static int tvOffStock = 2131232217;

    public static int tvOneLogin = 2131232218;

    public static int tvOrder = 2131232219;

    public static int tvOrderAppendMsg = 2131232220;

    public static int tvOrderAppendTime = 2131232221;

    public static int tvOrderDetail = 2131232222;

    public static int tvOrderId = 2131232223;

    public static int tvOrderName = 2131232224;

    public static int tvOrderNo = 2131232225;

    public static int tvOrderReplyMsg = 2131232226;

    public static int tvOrderReplyTime = 2131232227;

    public static int tvOrderTime = 2131232228;

    public static int tvOrderTime1 = 2131232229;

    public static int tvOrderType = 2131232230;

    public static int tvOriginalPrice = 2131232231;

    public static int tvOther = 2131232232;

    public static int tvOtherPay = 2131232233;

    public static int tvOverdue = 2131232234;

    public static int tvPS = 2131232235;

    public static int tvPackageNum = 2131232236;

    public static int tvPasswordHint = 2131232237;

    public static int tvPaste = 2131232238;

    public static int tvPay = 2131232239;

    public static int tvPayId = 2131232240;

    public static int tvPayMan = 2131232241;

    public static int tvPayTime = 2131232242;

    public static int tvPayType = 2131232243;

    public static int tvPayment = 2131232244;

    public static int tvPersonBalance = 2131232245;

    public static int tvPhone = 2131232246;

    public static int tvPhoneIndicator = 2131232247;

    public static int tvPicClear = 2131232248;

    public static int tvPlatform = 2131232249;

    public static int tvPrePrice = 2131232250;

    public static int tvPreferential = 2131232251;

    public static int tvPrice = 2131232252;

    public static int tvPriceAll = 2131232253;

    public static int tvPriceNew = 2131232254;

    public static int tvPriceTotal = 2131232255;

    public static int tvProductInfo = 2131232256;

    public static int tvProductName = 2131232257;

    public static int tvProductName1 = 2131232258;

    public static int tvProductName2 = 2131232259;

    public static int tvProductName3 = 2131232260;

    public static int tvProductName4 = 2131232261;

    public static int tvProductPrice = 2131232262;

    public static int tvProductPrice1 = 2131232263;

    public static int tvProductPrice2 = 2131232264;

    public static int tvProductPrice3 = 2131232265;

    public static int tvProductPrice4 = 2131232266;

    public static int tvPromoCoupon = 2131232267;

    public static int tvPromoName = 2131232268;

    public static int tvPropertyTitle = 2131232269;

    public static int tvPsFw = 2131232270;

    public static int tvPsFwType = 2131232271;

    public static int tvPsYq = 2131232272;

    public static int tvPwd = 2131232273;

    public static int tvPwdIndicator = 2131232274;

    public static int tvQualityTag = 2131232275;

    public static int tvQuantity = 2131232276;

    public static int tvQuit = 2131232277;

    public static int tvReSet = 2131232278;

    public static int tvRead = 2131232279;

    public static int tvReadStatus = 2131232280;

    public static int tvReason = 2131232281;

    public static int tvReceived = 2131232282;

    public static int tvRecord = 2131232283;

    public static int tvRefund = 2131232284;

    public static int tvRefundId = 2131232285;

    public static int tvRegion = 2131232286;

    public static int tvRegisterShop = 2131232287;

    public static int tvRemaining = 2131232288;

    public static int tvRemark = 2131232289;

    public static int tvReserve = 2131232290;

    public static int tvRule = 2131232292;

    public static int tvRuleMsg = 2131232293;

    public static int tvSale = 2131232294;

    public static int tvSaleId = 2131232295;

    public static int tvSalesMsg = 2131232296;

    public static int tvSave = 2131232297;

    public static int tvScCg = 2131232298;

    public static int tvSearch = 2131232299;

    public static int tvSendCode = 2131232300;

    public static int tvSh = 2131232301;

    public static int tvShare = 2131232302;

    public static int tvShipped = 2131232303;

    public static int tvShipper = 2131232304;

    public static int tvShippingPhone = 2131232305;

    public static int tvShippingRegion = 2131232306;

    public static int tvShop = 2131232307;

    public static int tvShopBalance = 2131232308;

    public static int tvShopDetails = 2131232309;

    public static int tvShopName = 2131232310;

    public static int tvShowYdd = 2131232311;

    public static int tvSiteName = 2131232312;

    public static int tvSiteNameNO = 2131232313;

    public static int tvSj = 2131232314;

    public static int tvSkip = 2131232315;

    public static int tvSm = 2131232316;

    public static int tvSort = 2131232317;

    public static int tvSpec = 2131232318;

    public static int tvSpecialPrice = 2131232319;

    public static int tvSpecs = 2131232320;

    public static int tvStar = 2131232321;

    public static int tvStart = 2131232322;

    public static int tvStatus = 2131232323;

    public static int tvStock = 2131232324;

    public static int tvStoreBill = 2131232325;

    public static int tvStoreInfo = 2131232326;

    public static int tvStoreManagement = 2131232327;

    public static int tvStoreManager = 2131232328;

    public static int tvStoreMenu = 2131232329;

    public static int tvStoreName = 2131232330;

    public static int tvStorePrice = 2131232331;

    public static int tvStyle = 2131232332;

    public static int tvSubMit = 2131232333;

    public static int tvSubmit = 2131232334;

    public static int tvSubmitBox = 2131232335;

    public static int tvSubmitList = 2131232336;

    public static int tvSubmitTime = 2131232337;

    public static int tvSure = 2131232338;

    public static int tvSurplus = 2131232339;

    public static int tvSwitch = 2131232340;

    public static int tvSyKth = 2131232341;

    public static int tvSyKthNum = 2131232342;

    public static int tvSz = 2131232343;

    public static int tvTag = 2131232344;

    public static int tvTake = 2131232345;

    public static int tvTakeNum = 2131232346;

    public static int tvTasteTag = 2131232347;

    public static int tvThDd = 2131232348;

    public static int tvThJl = 2131232349;

    public static int tvThJs = 2131232350;

    public static int tvThNum = 2131232351;

    public static int tvTime = 2131232352;

    public static int tvTimeAt = 2131232353;

    public static int tvTimeTip = 2131232354;

    public static int tvTip = 2131232355;

    public static int tvTipOrder = 2131232356;

    public static int tvTipTop = 2131232357;

    public static int tvTitle = 2131232358;

    public static int tvTitleName = 2131232359;

    public static int tvTop = 2131232360;

    public static int tvTopPrice = 2131232361;

    public static int tvTransfer = 2131232362;

    public static int tvTransport = 2131232363;

    public static int tvType = 2131232364;

    public static int tvUp = 2131232365;

    public static int tvUpdate = 2131232366;

    public static int tvUse = 2131232367;

    public static int tvUseContent = 2131232368;

    public static int tvUseCoupon = 2131232369;

    public static int tvUseInfo = 2131232370;

    public static int tvUseNow = 2131232371;

    public static int tvUseTime = 2131232372;

    public static int tvUser = 2131232373;

    public static int tvValidDate = 2131232374;

    public static int tvVersion = 2131232375;

    public static int tvViewMore = 2131232376;

    public static int tvViewMoreLeft = 2131232377;

    public static int tvViewMoreRight = 2131232378;

    public static int tvWait = 2131232379;

    public static int tvWaitNum = 2131232380;

    public static int tvXDSJ = 2131232381;

    public static int tvXdr = 2131232382;

    public static int tvXj = 2131232383;

    public static int tvXlcx = 2131232384;

    public static int tvYF = 2131232385;

    public static int tvYH = 2131232386;

    public static int tvYHQ = 2131232387;

    public static int tvYdDk = 2131232388;

    public static int tvYdGm = 2131232389;

    public static int tvYdInfo = 2131232390;

    public static int tvYdJk = 2131232391;

    public static int tvYdKth = 2131232392;

    public static int tvYdNum = 2131232393;

    public static int tvYdUnit = 2131232394;

    public static int tvYdZs = 2131232395;

    public static int tvYdd = 2131232396;

    public static int tvYds = 2131232397;

    public static int tvYes = 2131232398;

    public static int tvYf = 2131232399;

    public static int tvYh = 2131232400;

    public static int tvYqJs = 2131232401;

    public static int tvYqNum = 2131232402;

    public static int tvYqSj = 2131232403;

    public static int tvYqTime = 2131232404;

    public static int tvYqXq = 2131232405;

    public static int tvYs = 2131232406;

    public static int tvYth = 2131232407;

    public static int tvYthNum = 2131232408;

    public static int tvYyq = 2131232409;

    public static int tvYyqNum = 2131232410;

    public static int tvZFDH = 2131232411;

    public static int tvZSB = 2131232412;

    public static int tvZc = 2131232413;

    public static int tvZjGm = 2131232414;

    public static int tv_bad = 2131232416;

    public static int tv_badge_num = 2131232417;

    public static int tv_cancel = 2131232419;

    public static int tv_collapsible_text = 2131232420;

    public static int tv_content = 2131232421;

    public static int tv_dish_num = 2131232427;

    public static int tv_evaluate = 2131232429;

    public static int tv_evaluate_result = 2131232430;

    public static int tv_evaluate_result2 = 2131232431;

    public static int tv_evaluate_result3 = 2131232432;

    public static int tv_evaluated = 2131232433;

    public static int tv_expand = 2131232434;

    public static int tv_good = 2131232436;

    public static int tv_item_evaluate = 2131232438;

    public static int tv_item_evaluate_result = 2131232439;

    public static int tv_middle = 2131232442;

    public static int tv_order_evaluate = 2131232444;

    public static int tv_package_bad = 2131232445;

    public static int tv_package_bad_default = 2131232446;

    public static int tv_package_good = 2131232447;

    public static int tv_package_good_default = 2131232448;

    public static int tv_package_middle = 2131232449;

    public static int tv_package_middle_default = 2131232450;

    public static int tv_result = 2131232452;

    public static int tv_send_bad = 2131232454;

    public static int tv_send_good = 2131232455;

    public static int tv_send_middle = 2131232456;

    public static int tv_service_bad = 2131232457;

    public static int tv_service_good = 2131232458;

    public static int tv_service_middle = 2131232459;

    public static int tv_sure = 2131232464;

    public static int tv_text = 2131232465;

    public static int tv_tip_content = 2131232466;

    public static int tv_title = 2131232467;

    public static int tvkTHNum = 2131232473;

    public static int type = 2131232477;

    public static int vBg = 2131232488;

    public static int vMask = 2131232489;

    public static int vSubmit = 2131232490;

    public static int verticalMarqueeView = 2131232492;

    public static int verticalMarqueeView1 = 2131232493;

    public static int verticalMarqueeView2 = 2131232494;

    public static int video_play = 2131232499;

    public static int view = 2131232501;

    public static int view1 = 2131232502;

    public static int view2 = 2131232503;

    public static int view3 = 2131232504;

    public static int view4 = 2131232505;

    public static int view5 = 2131232506;

    public static int viewLine = 2131232508;

    public static int viewPage = 2131232509;

    public static int viewPager = 2131232510;

    public static int view_pager = 2131232513;

    public static int volume = 2131232520;

    public static int webView = 2131232523;

    public static int yes = 2131232562;

    public static int ysRecyclerView = 2131232563;

    public static int zcRecyclerView = 2131232564;
  }

  public static final class layout {
    private layout() {}

    public static int activity_add_evaluate = 2131427356;

    public static int activity_add_group_commodity = 2131427357;

    public static int activity_append_evaluate = 2131427358;

    public static int activity_apply_sales = 2131427359;

    public static int activity_area_info = 2131427360;

    public static int activity_balance = 2131427361;

    public static int activity_balance_detail = 2131427362;

    public static int activity_base_list = 2131427363;

    public static int activity_binding = 2131427364;

    public static int activity_collection = 2131427365;

    public static int activity_commit_reserve = 2131427366;

    public static int activity_commodity = 2131427367;

    public static int activity_commodity_detail = 2131427368;

    public static int activity_commodity_evaluate = 2131427369;

    public static int activity_commodity_search = 2131427370;

    public static int activity_delivery_require = 2131427371;

    public static int activity_edit_group = 2131427372;

    public static int activity_evaluate = 2131427373;

    public static int activity_evaluate_finish = 2131427374;

    public static int activity_feed_back = 2131427375;

    public static int activity_feed_back_detail = 2131427376;

    public static int activity_feed_back_record = 2131427377;

    public static int activity_forgetpwd = 2131427378;

    public static int activity_gift_balance = 2131427379;

    public static int activity_group_setting = 2131427381;

    public static int activity_home_child = 2131427382;

    public static int activity_image_look = 2131427383;

    public static int activity_image_pager = 2131427384;

    public static int activity_login = 2131427386;

    public static int activity_login_delay = 2131427387;

    public static int activity_logistics = 2131427388;

    public static int activity_logout = 2131427389;

    public static int activity_logout_explain = 2131427390;

    public static int activity_lunch = 2131427391;

    public static int activity_main = 2131427392;

    public static int activity_map = 2131427393;

    public static int activity_map_preview = 2131427394;

    public static int activity_member_manager = 2131427395;

    public static int activity_message = 2131427396;

    public static int activity_message_detail = 2131427397;

    public static int activity_my_coupon = 2131427398;

    public static int activity_my_information = 2131427399;

    public static int activity_order = 2131427400;

    public static int activity_order_detail = 2131427401;

    public static int activity_order_search = 2131427402;

    public static int activity_pay = 2131427403;

    public static int activity_pay_order = 2131427404;

    public static int activity_purchase = 2131427405;

    public static int activity_receiving_info = 2131427406;

    public static int activity_refund_detail = 2131427407;

    public static int activity_refund_list = 2131427408;

    public static int activity_report_detail = 2131427409;

    public static int activity_reserve = 2131427410;

    public static int activity_reserve_order_detail = 2131427411;

    public static int activity_reserve_order_list = 2131427412;

    public static int activity_review_tags_demo = 2131427413;

    public static int activity_second = 2131427414;

    public static int activity_second_coup = 2131427415;

    public static int activity_second_pro = 2131427416;

    public static int activity_select_refund = 2131427417;

    public static int activity_shop_balance_detail = 2131427418;

    public static int activity_store_apply = 2131427419;

    public static int activity_store_detail = 2131427420;

    public static int activity_store_img_upload = 2131427421;

    public static int activity_store_list = 2131427422;

    public static int activity_store_manage = 2131427423;

    public static int activity_store_record = 2131427424;

    public static int activity_submit_new_produce = 2131427425;

    public static int activity_system_setting = 2131427426;

    public static int activity_video = 2131427429;

    public static int activity_video_play = 2131427430;

    public static int activity_web_view = 2131427431;

    public static int activity_wxentry = 2131427432;

    public static int activity_wxpay_entry = 2131427433;

    public static int add_member_pop = 2131427434;

    public static int camera_pop = 2131427439;

    public static int cart_payment_pop = 2131427440;

    public static int cart_preferential_pop = 2131427441;

    public static int cart_tip_pop = 2131427442;

    public static int category_pop = 2131427443;

    public static int choose_coupon_pop = 2131427444;

    public static int choose_group_pop = 2131427445;

    public static int choose_site_pop = 2131427446;

    public static int choose_store_pop = 2131427447;

    public static int commodity_pop = 2131427448;

    public static int create_group_pop = 2131427449;

    public static int cyy_basic_ui_dialog = 2131427451;

    public static int cyy_basic_ui_dialog_new = 2131427452;

    public static int cyy_basic_ui_layout_titlebar = 2131427453;

    public static int cyy_basic_ui_toast = 2131427454;

    public static int cyy_basic_ui_toast_vertical = 2131427455;

    public static int cyy_dialog_enhanced = 2131427456;

    public static int cyy_edit_num_pop = 2131427457;

    public static int cyy_edit_text_pop = 2131427458;

    public static int cyy_first_user_pop = 2131427459;

    public static int cyy_ui_toast = 2131427460;

    public static int dialog_custom_input_address = 2131427476;

    public static int dialog_product_popup = 2131427484;

    public static int dialog_quality_popup = 2131427485;

    public static int dialog_shop_modifly_popup = 2131427486;

    public static int dialog_site_notice_popup = 2131427487;

    public static int download_pop = 2131427488;

    public static int fragment_all_order = 2131427489;

    public static int fragment_balance = 2131427490;

    public static int fragment_cart = 2131427491;

    public static int fragment_collection = 2131427492;

    public static int fragment_commodity = 2131427493;

    public static int fragment_coupon = 2131427494;

    public static int fragment_home = 2131427495;

    public static int fragment_home_child = 2131427496;

    public static int fragment_home_child_stand = 2131427497;

    public static int fragment_image = 2131427498;

    public static int fragment_image_page = 2131427499;

    public static int fragment_in_stock = 2131427501;

    public static int fragment_menu = 2131427502;

    public static int fragment_my = 2131427503;

    public static int fragment_my_report = 2131427504;

    public static int fragment_order = 2131427505;

    public static int fragment_second_commodity = 2131427506;

    public static int fragment_selected_reporting = 2131427507;

    public static int fragment_store = 2131427508;

    public static int fragment_take_commodity = 2131427509;

    public static int fragment_video = 2131427510;

    public static int fragment_video_play = 2131427511;

    public static int fragment_wait_reserve = 2131427512;

    public static int head_new_mianbuy = 2131427513;

    public static int item_account = 2131427514;

    public static int item_activity_coup_multi = 2131427515;

    public static int item_activity_coup_single_big = 2131427516;

    public static int item_activity_coup_single_middle = 2131427517;

    public static int item_activity_coup_single_small = 2131427518;

    public static int item_activity_pro = 2131427519;

    public static int item_activity_pro_full = 2131427520;

    public static int item_activity_pro_small_card = 2131427521;

    public static int item_address = 2131427522;

    public static int item_all_order = 2131427523;

    public static int item_balance = 2131427524;

    public static int item_banner_image = 2131427525;

    public static int item_cart = 2131427526;

    public static int item_cart_all = 2131427527;

    public static int item_cart_promo = 2131427528;

    public static int item_cart_spec = 2131427529;

    public static int item_cart_tip = 2131427530;

    public static int item_category = 2131427531;

    public static int item_choose_coupon = 2131427532;

    public static int item_choose_group = 2131427533;

    public static int item_commodity_goods = 2131427534;

    public static int item_commodity_goods_full = 2131427535;

    public static int item_commodity_more = 2131427536;

    public static int item_commodity_my_buy = 2131427537;

    public static int item_commodity_reserve = 2131427538;

    public static int item_commodity_title = 2131427539;

    public static int item_coupon = 2131427540;

    public static int item_demo = 2131427541;

    public static int item_detail_grid_product = 2131427542;

    public static int item_evaluate = 2131427543;

    public static int item_evaluate_dish = 2131427544;

    public static int item_evaluate_item = 2131427545;

    public static int item_evaluate_latest = 2131427546;

    public static int item_evaluate_overview = 2131427547;

    public static int item_evaluated = 2131427548;

    public static int item_evaluated_item = 2131427549;

    public static int item_exchange = 2131427550;

    public static int item_exchange_cart = 2131427551;

    public static int item_feedback_record = 2131427552;

    public static int item_foot = 2131427553;

    public static int item_function = 2131427554;

    public static int item_group = 2131427555;

    public static int item_group_commodity = 2131427556;

    public static int item_history = 2131427557;

    public static int item_home_activity_section = 2131427558;

    public static int item_home_activity_section_merge = 2131427559;

    public static int item_home_banner = 2131427560;

    public static int item_home_category_child = 2131427561;

    public static int item_home_category_products = 2131427562;

    public static int item_home_child_tab_customview = 2131427563;

    public static int item_home_coupons = 2131427564;

    public static int item_home_discount_card = 2131427565;

    public static int item_home_grid_product = 2131427566;

    public static int item_home_king_area = 2131427567;

    public static int item_home_no_collection = 2131427568;

    public static int item_home_products_row = 2131427569;

    public static int item_home_soup_detail = 2131427570;

    public static int item_home_special_product = 2131427571;

    public static int item_home_tab_bar = 2131427572;

    public static int item_home_tab_bar_merge = 2131427573;

    public static int item_home_tab_customview = 2131427574;

    public static int item_image = 2131427575;

    public static int item_image_select = 2131427576;

    public static int item_image_video = 2131427577;

    public static int item_in_stock = 2131427578;

    public static int item_logistics = 2131427579;

    public static int item_logistics_image = 2131427580;

    public static int item_logistics_order = 2131427581;

    public static int item_logistics_pop_order = 2131427582;

    public static int item_member = 2131427583;

    public static int item_message = 2131427584;

    public static int item_message_detail = 2131427585;

    public static int item_my_fragment_account = 2131427586;

    public static int item_myfragment_function = 2131427587;

    public static int item_no_balance_data = 2131427588;

    public static int item_no_collection = 2131427589;

    public static int item_no_commodity_data = 2131427590;

    public static int item_no_coupon = 2131427591;

    public static int item_no_data = 2131427592;

    public static int item_no_data_has_btn = 2131427593;

    public static int item_no_evaluate = 2131427594;

    public static int item_no_in_stock_data = 2131427595;

    public static int item_no_logistics = 2131427596;

    public static int item_no_message = 2131427597;

    public static int item_no_order = 2131427598;

    public static int item_no_order1 = 2131427599;

    public static int item_no_order2 = 2131427600;

    public static int item_no_overdue = 2131427601;

    public static int item_no_record = 2131427602;

    public static int item_no_report = 2131427603;

    public static int item_no_reserve = 2131427604;

    public static int item_no_reserve_data = 2131427605;

    public static int item_no_reserve_order = 2131427606;

    public static int item_no_store = 2131427607;

    public static int item_no_take_data = 2131427608;

    public static int item_no_wait_data = 2131427609;

    public static int item_notice = 2131427610;

    public static int item_order = 2131427611;

    public static int item_overdue_record = 2131427612;

    public static int item_package = 2131427613;

    public static int item_pay_order = 2131427614;

    public static int item_pay_order_list = 2131427615;

    public static int item_pic_video = 2131427616;

    public static int item_preferential = 2131427617;

    public static int item_product_card = 2131427618;

    public static int item_promo_cart = 2131427619;

    public static int item_property = 2131427620;

    public static int item_reason = 2131427621;

    public static int item_recharge = 2131427622;

    public static int item_report = 2131427623;

    public static int item_reserve_commodity = 2131427624;

    public static int item_reserve_order_list = 2131427625;

    public static int item_search = 2131427626;

    public static int item_search_category_child = 2131427627;

    public static int item_search_no_data = 2131427628;

    public static int item_second_coup_pro_full = 2131427629;

    public static int item_select_store = 2131427630;

    public static int item_shop_balance = 2131427631;

    public static int item_shop_modifly = 2131427632;

    public static int item_shop_no_data = 2131427633;

    public static int item_site = 2131427634;

    public static int item_site_notice = 2131427635;

    public static int item_store_commodity = 2131427636;

    public static int item_store_commodity_full = 2131427637;

    public static int item_store_detail = 2131427638;

    public static int item_store_group = 2131427639;

    public static int item_store_group_name = 2131427640;

    public static int item_store_list = 2131427641;

    public static int item_store_record = 2131427642;

    public static int item_tag_with_icon = 2131427643;

    public static int item_take_commodity = 2131427644;

    public static int item_take_commodity_record = 2131427645;

    public static int item_wait_reserve = 2131427646;

    public static int item_zone_tag = 2131427647;

    public static int item_zsb_ = 2131427648;

    public static int layout_badge = 2131427658;

    public static int layout_custom_text_with_image = 2131427659;

    public static int layout_cyy_title_bar_plus = 2131427660;

    public static int layout_header_finish = 2131427661;

    public static int layout_home_activity = 2131427662;

    public static int layout_home_banner = 2131427663;

    public static int layout_home_king_area = 2131427664;

    public static int layout_home_middle_single_coupon_multi_pro = 2131427665;

    public static int layout_no_cart_data = 2131427666;

    public static int layout_no_store = 2131427667;

    public static int layout_title = 2131427671;

    public static int logistics_order_popup = 2131427672;

    public static int my_image_preview_photo = 2131427719;

    public static int order_complex_view = 2131427735;

    public static int order_remark_pop = 2131427736;

    public static int password_error_demo = 2131427737;

    public static int permission_pop = 2131427738;

    public static int pop = 2131427741;

    public static int popup_change = 2131427742;

    public static int popup_guide = 2131427743;

    public static int popup_tip = 2131427744;

    public static int preferential_pop = 2131427745;

    public static int quec_custom_loading_dialog = 2131427779;

    public static int refresh_list_layout = 2131427780;

    public static int refund_reason_pop = 2131427781;

    public static int region_pop = 2131427782;

    public static int reserve_detail_pop = 2131427783;

    public static int share_pop = 2131427788;

    public static int spec_pop = 2131427789;

    public static int store_detail_popup = 2131427793;

    public static int take_commodity_detail_pop = 2131427795;

    public static int total_pop = 2131427811;

    public static int tv = 2131427812;

    public static int tv_pref = 2131427813;

    public static int version_popup = 2131427815;

    public static int view_bottom_navigation = 2131427818;

    public static int view_bottom_navigation_item = 2131427819;

    public static int view_collapsible = 2131427822;

    public static int view_normal_edit_text = 2131427823;

    public static int view_password_edit_text = 2131427824;

    public static int view_search_layout = 2131427825;

    public static int view_vertical_marquee_sample = 2131427828;

    public static int zsb_tip_pop = 2131427837;
  }

  public static final class menu {
    private menu() {}

    public static int main_navigator_tab = 2131492864;

    public static int tab = 2131492865;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int add_exchange = 2131558400;

    public static int app_logo = 2131558401;

    public static int balance_bg = 2131558402;

    public static int balance_no_data = 2131558403;

    public static int balance_top_bg = 2131558404;

    public static int balance_wallet = 2131558405;

    public static int bg_activity_pro_buy = 2131558406;

    public static int bg_coup_single = 2131558407;

    public static int bg_coup_single_big = 2131558408;

    public static int bg_coup_single_multi = 2131558409;

    public static int bg_coup_single_small = 2131558410;

    public static int bg_coup_single_small2 = 2131558411;

    public static int bg_evaluate_select = 2131558412;

    public static int bg_evaluate_tab = 2131558413;

    public static int bg_link_head = 2131558414;

    public static int bg_link_manager = 2131558415;

    public static int bg_location_tip = 2131558416;

    public static int bg_play = 2131558417;

    public static int bg_submit = 2131558418;

    public static int bg_submit_gray = 2131558419;

    public static int bg_submit_normal = 2131558420;

    public static int bg_top_price_advent = 2131558421;

    public static int bg_top_price_stock = 2131558422;

    public static int bg_yg = 2131558423;

    public static int bt_login_background = 2131558424;

    public static int bt_login_bg = 2131558425;

    public static int cart_delete = 2131558426;

    public static int cart_delete_out = 2131558427;

    public static int cart_no_data = 2131558428;

    public static int cart_prompt = 2131558429;

    public static int cart_right_grey = 2131558430;

    public static int cart_right_main = 2131558431;

    public static int cart_select = 2131558432;

    public static int choose_pic = 2131558433;

    public static int choose_pic_video = 2131558434;

    public static int clock = 2131558435;

    public static int clock_highlight = 2131558436;

    public static int commodity_background = 2131558437;

    public static int commodity_cart = 2131558438;

    public static int commodity_group_bg = 2131558439;

    public static int commodity_launcher = 2131558440;

    public static int commodity_search = 2131558441;

    public static int commodity_setting = 2131558442;

    public static int commodity_sort = 2131558443;

    public static int commodity_switch = 2131558444;

    public static int cyy_toast_error = 2131558445;

    public static int cyy_toast_error_other = 2131558446;

    public static int cyy_toast_info = 2131558447;

    public static int cyy_toast_success = 2131558448;

    public static int cyy_toast_warn = 2131558449;

    public static int edit_group_add = 2131558451;

    public static int freight_tip = 2131558452;

    public static int gift_gold = 2131558453;

    public static int gps_point = 2131558454;

    public static int history_delete = 2131558455;

    public static int home_guide = 2131558456;

    public static int ic_add = 2131558457;

    public static int ic_add_cart = 2131558458;

    public static int ic_add_grey = 2131558459;

    public static int ic_address_bg = 2131558460;

    public static int ic_arr_down_gray = 2131558461;

    public static int ic_arr_up_gray = 2131558462;

    public static int ic_arrow_5331 = 2131558463;

    public static int ic_arrow_down = 2131558464;

    public static int ic_arrow_up = 2131558465;

    public static int ic_back = 2131558466;

    public static int ic_back_white = 2131558467;

    public static int ic_balance_left = 2131558468;

    public static int ic_bt_reserve_cart = 2131558469;

    public static int ic_bug_bg = 2131558470;

    public static int ic_call_back = 2131558471;

    public static int ic_cart = 2131558472;

    public static int ic_cart_delete = 2131558473;

    public static int ic_cart_not_select = 2131558474;

    public static int ic_cart_select = 2131558475;

    public static int ic_cart_selected = 2131558476;

    public static int ic_cart_take = 2131558477;

    public static int ic_clock = 2131558478;

    public static int ic_close = 2131558479;

    public static int ic_close_login = 2131558480;

    public static int ic_collection = 2131558481;

    public static int ic_collection_yes = 2131558482;

    public static int ic_commodity = 2131558483;

    public static int ic_commodity_add = 2131558484;

    public static int ic_commodity_add_gray = 2131558485;

    public static int ic_commodity_close = 2131558486;

    public static int ic_commodity_close_kf = 2131558487;

    public static int ic_commodity_contact_kf = 2131558488;

    public static int ic_commodity_cxj = 2131558489;

    public static int ic_commodity_first_buy = 2131558490;

    public static int ic_commodity_friend = 2131558491;

    public static int ic_commodity_hg = 2131558492;

    public static int ic_commodity_jg = 2131558493;

    public static int ic_commodity_kf = 2131558494;

    public static int ic_commodity_lqcx = 2131558495;

    public static int ic_commodity_reduce = 2131558496;

    public static int ic_commodity_reduce_gray = 2131558497;

    public static int ic_commodity_select = 2131558498;

    public static int ic_commodity_tj = 2131558499;

    public static int ic_commodity_xlcx = 2131558500;

    public static int ic_commodity_yd = 2131558501;

    public static int ic_commodity_ydthp = 2131558502;

    public static int ic_commodity_ys = 2131558503;

    public static int ic_commodity_zp = 2131558504;

    public static int ic_copy = 2131558505;

    public static int ic_copy_share = 2131558506;

    public static int ic_coupon_can_not_select = 2131558507;

    public static int ic_coupons = 2131558508;

    public static int ic_delivered = 2131558509;

    public static int ic_doubt = 2131558510;

    public static int ic_down = 2131558511;

    public static int ic_down_load = 2131558512;

    public static int ic_download_share = 2131558513;

    public static int ic_evaluate = 2131558514;

    public static int ic_evaluate_bad = 2131558515;

    public static int ic_evaluate_bad1 = 2131558516;

    public static int ic_evaluate_good = 2131558517;

    public static int ic_evaluate_good1 = 2131558518;

    public static int ic_evaluate_normal = 2131558519;

    public static int ic_evaluate_normal1 = 2131558520;

    public static int ic_evaluate_tag = 2131558521;

    public static int ic_feedback = 2131558522;

    public static int ic_go_evaluated = 2131558523;

    public static int ic_go_my_location = 2131558524;

    public static int ic_go_top = 2131558525;

    public static int ic_group_delete = 2131558526;

    public static int ic_group_edit = 2131558527;

    public static int ic_group_move = 2131558528;

    public static int ic_h5_cart = 2131558529;

    public static int ic_h5_share = 2131558530;

    public static int ic_is_sc = 2131558531;

    public static int ic_jf = 2131558532;

    public static int ic_khjl = 2131558533;

    public static int ic_khzz = 2131558534;

    public static int ic_launcher = 2131558535;

    public static int ic_launcher_round = 2131558536;

    public static int ic_like = 2131558537;

    public static int ic_like_white = 2131558538;

    public static int ic_location = 2131558539;

    public static int ic_logistics_no = 2131558540;

    public static int ic_logistics_select = 2131558541;

    public static int ic_logout = 2131558542;

    public static int ic_menu = 2131558543;

    public static int ic_menu_select = 2131558544;

    public static int ic_message = 2131558545;

    public static int ic_message_sh = 2131558546;

    public static int ic_message_system = 2131558547;

    public static int ic_message_wl = 2131558548;

    public static int ic_message_yh = 2131558549;

    public static int ic_more_down = 2131558550;

    public static int ic_my = 2131558551;

    public static int ic_my_account_manager = 2131558552;

    public static int ic_my_location = 2131558553;

    public static int ic_my_order = 2131558554;

    public static int ic_my_select = 2131558555;

    public static int ic_new_product = 2131558556;

    public static int ic_new_store = 2131558557;

    public static int ic_no_coupon = 2131558558;

    public static int ic_no_message = 2131558559;

    public static int ic_no_order = 2131558560;

    public static int ic_no_record = 2131558561;

    public static int ic_no_reserve = 2131558562;

    public static int ic_no_reserve_data = 2131558563;

    public static int ic_no_reserve_record = 2131558564;

    public static int ic_notice = 2131558565;

    public static int ic_notice_close = 2131558566;

    public static int ic_ok = 2131558567;

    public static int ic_order_ysz = 2131558568;

    public static int ic_overdue = 2131558569;

    public static int ic_payment = 2131558570;

    public static int ic_price = 2131558571;

    public static int ic_problem = 2131558572;

    public static int ic_pssx = 2131558573;

    public static int ic_pull_down = 2131558574;

    public static int ic_pwd_check = 2131558575;

    public static int ic_pwd_nocheck = 2131558576;

    public static int ic_read = 2131558577;

    public static int ic_received = 2131558578;

    public static int ic_red_right_arr = 2131558579;

    public static int ic_reduce = 2131558580;

    public static int ic_reduce_grey = 2131558581;

    public static int ic_refresh = 2131558582;

    public static int ic_refund = 2131558583;

    public static int ic_refuse_refund = 2131558584;

    public static int ic_reserve_cart = 2131558585;

    public static int ic_reserve_line = 2131558586;

    public static int ic_reserve_order = 2131558587;

    public static int ic_reserve_point = 2131558588;

    public static int ic_reserve_rule = 2131558589;

    public static int ic_reserve_rule_tip = 2131558590;

    public static int ic_resever_select = 2131558591;

    public static int ic_right_arr_gary = 2131558592;

    public static int ic_right_auditing = 2131558593;

    public static int ic_right_ff331 = 2131558594;

    public static int ic_right_white = 2131558595;

    public static int ic_sale_down = 2131558596;

    public static int ic_sale_up = 2131558597;

    public static int ic_search_buy = 2131558598;

    public static int ic_sending = 2131558599;

    public static int ic_sh = 2131558600;

    public static int ic_share = 2131558601;

    public static int ic_share_text = 2131558602;

    public static int ic_shipped = 2131558603;

    public static int ic_shop_name = 2131558604;

    public static int ic_shopping_cart = 2131558605;

    public static int ic_sign_for = 2131558606;

    public static int ic_sign_for_select = 2131558607;

    public static int ic_special_offer = 2131558608;

    public static int ic_store = 2131558609;

    public static int ic_store_management = 2131558610;

    public static int ic_store_select = 2131558611;

    public static int ic_store_title = 2131558612;

    public static int ic_store_transactions = 2131558613;

    public static int ic_switch_choose = 2131558614;

    public static int ic_switch_not_choose = 2131558615;

    public static int ic_system_setting = 2131558616;

    public static int ic_test = 2131558617;

    public static int ic_tip = 2131558618;

    public static int ic_title_back = 2131558619;

    public static int ic_to_picked = 2131558620;

    public static int ic_top_bg = 2131558621;

    public static int ic_transport = 2131558622;

    public static int ic_update = 2131558623;

    public static int ic_upload = 2131558624;

    public static int ic_upload_pic = 2131558625;

    public static int ic_upload_video = 2131558626;

    public static int ic_video_default = 2131558627;

    public static int ic_volume_no = 2131558628;

    public static int ic_volume_yes = 2131558629;

    public static int ic_wait_send = 2131558630;

    public static int ic_warning = 2131558631;

    public static int ic_watermark = 2131558632;

    public static int ic_weixin = 2131558633;

    public static int ic_wx_share = 2131558634;

    public static int ic_yd = 2131558635;

    public static int ic_ys = 2131558636;

    public static int icon_add_car_new = 2131558637;

    public static int icon_gift = 2131558638;

    public static int icon_go_home = 2131558639;

    public static int icon_go_shop = 2131558640;

    public static int icon_my_fragment_store_one = 2131558641;

    public static int icon_my_fragment_store_three = 2131558642;

    public static int icon_my_fragment_store_two = 2131558643;

    public static int icon_star = 2131558644;

    public static int icon_title_withe_back = 2131558645;

    public static int img = 2131558646;

    public static int like_white = 2131558647;

    public static int location_main_color = 2131558648;

    public static int login_argee = 2131558649;

    public static int login_dis_agree = 2131558650;

    public static int login_logo = 2131558651;

    public static int logo = 2131558652;

    public static int lunch = 2131558653;

    public static int my_guide = 2131558654;

    public static int my_heading = 2131558655;

    public static int my_heading_2 = 2131558656;

    public static int no_logistics = 2131558657;

    public static int no_search_store = 2131558658;

    public static int no_store = 2131558659;

    public static int occupy_shop = 2131558660;

    public static int order_location = 2131558661;

    public static int order_store = 2131558662;

    public static int pop_close = 2131558663;

    public static int reduction_tip = 2131558664;

    public static int reserve_cart = 2131558665;

    public static int reserve_rule = 2131558666;

    public static int resever_explain = 2131558667;

    public static int right_main_color = 2131558668;

    public static int right_red = 2131558669;

    public static int search_back = 2131558670;

    public static int search_close = 2131558671;

    public static int search_no_data = 2131558672;

    public static int select_image_bg = 2131558673;

    public static int shop_pic = 2131558674;

    public static int show_location = 2131558675;

    public static int store_default = 2131558676;

    public static int store_no_commodity = 2131558677;

    public static int store_num_bg = 2131558678;

    public static int store_pic = 2131558679;

    public static int store_select = 2131558680;

    public static int store_top_one = 2131558681;

    public static int store_top_three = 2131558682;

    public static int store_top_two = 2131558683;

    public static int tab_top = 2131558684;

    public static int tag_title_bg = 2131558685;

    public static int tv_add_cart = 2131558686;

    public static int tv_add_cart_bg = 2131558687;

    public static int tv_add_cart_gray = 2131558688;

    public static int tv_add_yd = 2131558689;

    public static int tv_add_yd_cart = 2131558690;

    public static int tv_can_add_cart_bg = 2131558691;

    public static int tv_can_not_add_cart_bg = 2131558692;

    public static int tv_reduce_yd = 2131558693;

    public static int warm_tip = 2131558694;

    public static int write_red = 2131558695;

    public static int yh_down = 2131558696;

    public static int yh_up = 2131558697;

    public static int zsb_tip = 2131558698;
  }

  public static final class string {
    private string() {}

    public static int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 2131755036;

    public static int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2131755037;

    public static int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 2131755038;

    public static int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 2131755039;

    public static int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131755040;

    public static int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2131755041;

    public static int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 2131755042;

    public static int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131755043;

    public static int agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 2131755044;

    public static int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 2131755045;

    public static int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131755046;

    public static int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2131755047;

    public static int agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 2131755048;

    public static int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131755049;

    public static int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2131755050;

    public static int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2131755051;

    public static int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2131755052;

    public static int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2131755053;

    public static int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131755054;

    public static int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 2131755055;

    public static int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 2131755056;

    public static int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 2131755057;

    public static int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131755058;

    public static int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2131755059;

    public static int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2131755060;

    public static int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131755061;

    public static int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2131755062;

    public static int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2131755063;

    public static int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2131755064;

    public static int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 2131755065;

    public static int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 2131755066;

    public static int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 2131755067;

    public static int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2131755068;

    public static int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2131755069;

    public static int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2131755070;

    public static int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 2131755071;

    public static int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 2131755072;

    public static int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2131755073;

    public static int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 2131755074;

    public static int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 2131755075;

    public static int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2131755076;

    public static int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 2131755077;

    public static int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131755078;

    public static int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2131755079;

    public static int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 2131755080;

    public static int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 2131755081;

    public static int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 2131755082;

    public static int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2131755083;

    public static int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 2131755084;

    public static int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 2131755085;

    public static int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2131755086;

    public static int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2131755087;

    public static int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 2131755088;

    public static int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 2131755089;

    public static int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2131755090;

    public static int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 2131755091;

    public static int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 2131755092;

    public static int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 2131755093;

    public static int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 2131755094;

    public static int app_name = 2131755100;

    public static int cyy_auditing = 2131755148;

    public static int cyy_cancel = 2131755149;

    public static int cyy_cart_cd = 2131755150;

    public static int cyy_cart_exchange_num = 2131755151;

    public static int cyy_cart_manage = 2131755152;

    public static int cyy_cart_num = 2131755153;

    public static int cyy_cart_off_sell = 2131755154;

    public static int cyy_cart_off_stock = 2131755155;

    public static int cyy_cart_prompt = 2131755156;

    public static int cyy_cart_select_all = 2131755157;

    public static int cyy_cart_time = 2131755158;

    public static int cyy_cart_total = 2131755159;

    public static int cyy_commodity_all = 2131755160;

    public static int cyy_commodity_available_num = 2131755161;

    public static int cyy_commodity_category = 2131755162;

    public static int cyy_commodity_launch = 2131755163;

    public static int cyy_commodity_price = 2131755164;

    public static int cyy_commodity_sales = 2131755165;

    public static int cyy_commodity_time = 2131755166;

    public static int cyy_cut_off_time = 2131755167;

    public static int cyy_deposit_num = 2131755168;

    public static int cyy_location = 2131755169;

    public static int cyy_location_title = 2131755170;

    public static int cyy_login_code = 2131755171;

    public static int cyy_login_content = 2131755172;

    public static int cyy_login_custom_toast = 2131755173;

    public static int cyy_login_forget = 2131755174;

    public static int cyy_login_login = 2131755175;

    public static int cyy_login_one_login = 2131755176;

    public static int cyy_login_password = 2131755177;

    public static int cyy_login_phone = 2131755178;

    public static int cyy_login_phone_login = 2131755179;

    public static int cyy_login_pwd = 2131755180;

    public static int cyy_login_title = 2131755181;

    public static int cyy_login_user_agreement = 2131755182;

    public static int cyy_menu_cart = 2131755183;

    public static int cyy_menu_commodity = 2131755184;

    public static int cyy_menu_home = 2131755185;

    public static int cyy_menu_menu = 2131755186;

    public static int cyy_menu_my = 2131755187;

    public static int cyy_menu_store = 2131755188;

    public static int cyy_my_all_order = 2131755189;

    public static int cyy_my_balance = 2131755190;

    public static int cyy_my_coupon = 2131755191;

    public static int cyy_my_evaluate = 2131755192;

    public static int cyy_my_evaluate_al = 2131755193;

    public static int cyy_my_giftsPrice = 2131755194;

    public static int cyy_my_more = 2131755195;

    public static int cyy_my_order = 2131755196;

    public static int cyy_my_payment = 2131755197;

    public static int cyy_my_received = 2131755198;

    public static int cyy_my_refund = 2131755199;

    public static int cyy_my_reserve = 2131755200;

    public static int cyy_my_shipped = 2131755201;

    public static int cyy_no_coupon = 2131755202;

    public static int cyy_no_evaluate = 2131755203;

    public static int cyy_no_order = 2131755204;

    public static int cyy_no_order1 = 2131755205;

    public static int cyy_no_order2 = 2131755206;

    public static int cyy_no_record = 2131755207;

    public static int cyy_no_report = 2131755208;

    public static int cyy_no_store = 2131755209;

    public static int cyy_order_commodity_num = 2131755210;

    public static int cyy_order_num = 2131755211;

    public static int cyy_order_tip = 2131755212;

    public static int cyy_pay_coupon = 2131755213;

    public static int cyy_pay_coupon_num = 2131755214;

    public static int cyy_pay_freight = 2131755215;

    public static int cyy_pay_tip = 2131755216;

    public static int cyy_refresh_footer_idle = 2131755217;

    public static int cyy_refresh_footer_noMoreData = 2131755218;

    public static int cyy_refresh_footer_pulling = 2131755219;

    public static int cyy_refresh_footer_refreshing = 2131755220;

    public static int cyy_refresh_header_idle = 2131755221;

    public static int cyy_refresh_header_pulling = 2131755222;

    public static int cyy_refresh_header_refreshdone = 2131755223;

    public static int cyy_refresh_header_refreshing = 2131755224;

    public static int cyy_reminder = 2131755225;

    public static int cyy_reserve_order_commodity_num = 2131755226;

    public static int cyy_store_choose_site = 2131755227;

    public static int cyy_store_delivery = 2131755228;

    public static int cyy_store_express = 2131755229;

    public static int cyy_store_go_login = 2131755230;

    public static int cyy_store_menu = 2131755231;

    public static int cyy_store_no_cart_data = 2131755232;

    public static int cyy_store_no_collection = 2131755233;

    public static int cyy_store_no_data = 2131755234;

    public static int cyy_store_no_overdue = 2131755235;

    public static int cyy_store_no_reserve = 2131755236;

    public static int cyy_store_no_store = 2131755237;

    public static int cyy_store_switch = 2131755238;

    public static int cyy_sure = 2131755239;

    public static int cyy_transfer = 2131755240;

    public static int error_code_default = 2131755245;

    public static int hello_blank_fragment = 2131755253;

    public static int http_code_10001 = 2131755255;

    public static int http_code_10002 = 2131755256;

    public static int http_code_10003 = 2131755257;

    public static int http_code_10004 = 2131755258;

    public static int http_code_404 = 2131755259;

    public static int http_code_504 = 2131755260;

    public static int reserve_html_text = 2131755441;

    public static int search = 2131755442;

    public static int search_hint = 2131755443;

    public static int search_icon = 2131755444;

    public static int string_count = 2131755468;

    public static int user_input_phone = 2131755478;
  }

  public static final class style {
    private style() {}

    public static int BottomSheetDialogAnimationStyle = 2131820827;

    public static int CouponTabLayout = 2131820833;

    public static int CustomBottomSheetDialog = 2131820834;

    public static int CustomTabLayout = 2131820836;

    public static int JPushDialogStyle = 2131820844;

    public static int JPushTheme = 2131820845;

    public static int LunchTheme = 2131820846;

    public static int TabLayoutStyle = 2131820939;

    public static int Theme_MyApplication = 2131821159;

    public static int Theme_MyApplication_AppBarOverlay = 2131821160;

    public static int Theme_MyApplication_NoActionBar = 2131821161;

    public static int Theme_MyApplication_PopupOverlay = 2131821162;

    public static int TopRoundedCard = 2131821263;

    public static int active = 2131821612;

    public static int cyy_basic_ui_MyDialog = 2131821613;

    public static int inactive = 2131821614;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] CollapsibleView = { 2130903276, 2130903461, 2130903601 };

    public static int CollapsibleView_collapsedText = 0;

    public static int CollapsibleView_expandedText = 1;

    public static int CollapsibleView_isExpanded = 2;

    public static int[] CustomTextWithImageLayout = { 2130903349, 2130904266, 2130904284 };

    public static int CustomTextWithImageLayout_contentText = 0;

    public static int CustomTextWithImageLayout_textColor = 1;

    public static int CustomTextWithImageLayout_textSize = 2;

    public static int[] CyyEditText = { 2130903455 };

    public static int CyyEditText_etFontType = 0;

    public static int[] CyyIconFontView = { 2130903572, 2130903573, 2130903577 };

    public static int CyyIconFontView_iconCode = 0;

    public static int CyyIconFontView_iconColor = 1;

    public static int CyyIconFontView_iconSize = 2;

    public static int[] CyySearchView = { 2130903189, 2130903563, 2130903565, 2130903597, 2130903600, 2130903729,
        2130904000, 2130904001, 2130904002, 2130904003, 2130904004, 2130904030, 2130904033 };

    public static int CyySearchView_buttonCornerRadius = 0;

    public static int CyySearchView_hintText = 1;

    public static int CyySearchView_hintTextColor = 2;

    public static int CyySearchView_inputTextColor = 3;

    public static int CyySearchView_isEmptySearch = 4;

    public static int CyySearchView_leftIconUnicode = 5;

    public static int CyySearchView_searchBackgroundColor = 6;

    public static int CyySearchView_searchButtonBgColor = 7;

    public static int CyySearchView_searchButtonText = 8;

    public static int CyySearchView_searchButtonTextColor = 9;

    public static int CyySearchView_searchCornerRadius = 10;

    public static int CyySearchView_showLeftIcon = 11;

    public static int CyySearchView_showSearchButton = 12;

    public static int[] CyyTextView = { 2130903158, 2130903160, 2130903161, 2130903164, 2130903536, 2130904024 };

    public static int CyyTextView_bgColor = 0;

    public static int CyyTextView_borderColor = 1;

    public static int CyyTextView_borderRadius = 2;

    public static int CyyTextView_borderWidth = 3;

    public static int CyyTextView_fontType = 4;

    public static int CyyTextView_showBorder = 5;

    public static int[] CyyTitleBarPlus = { 2130903215, 2130903728, 2130903730, 2130903986, 2130903987, 2130903988,
        2130903989, 2130904202, 2130904203, 2130904204, 2130904205, 2130904206, 2130904207, 2130904208,
        2130904209, 2130904210, 2130904211, 2130904212, 2130904213, 2130904214, 2130904215, 2130904216,
        2130904217, 2130904218 };

    public static int CyyTitleBarPlus_centerText = 0;

    public static int CyyTitleBarPlus_leftIcon = 1;

    public static int CyyTitleBarPlus_leftText = 2;

    public static int CyyTitleBarPlus_rightIcon1 = 3;

    public static int CyyTitleBarPlus_rightIcon2 = 4;

    public static int CyyTitleBarPlus_rightIcon3 = 5;

    public static int CyyTitleBarPlus_rightText = 6;

    public static int CyyTitleBarPlus_tbp_bgColor = 7;

    public static int CyyTitleBarPlus_tbp_centerTextBold = 8;

    public static int CyyTitleBarPlus_tbp_centerTextColor = 9;

    public static int CyyTitleBarPlus_tbp_centerTextSize = 10;

    public static int CyyTitleBarPlus_tbp_cornerRadius = 11;

    public static int CyyTitleBarPlus_tbp_dividerColor = 12;

    public static int CyyTitleBarPlus_tbp_dividerHeight = 13;

    public static int CyyTitleBarPlus_tbp_elevation = 14;

    public static int CyyTitleBarPlus_tbp_iconSize = 15;

    public static int CyyTitleBarPlus_tbp_iconTint = 16;

    public static int CyyTitleBarPlus_tbp_leftTextBold = 17;

    public static int CyyTitleBarPlus_tbp_leftTextColor = 18;

    public static int CyyTitleBarPlus_tbp_leftTextSize = 19;

    public static int CyyTitleBarPlus_tbp_rightTextBold = 20;

    public static int CyyTitleBarPlus_tbp_rightTextColor = 21;

    public static int CyyTitleBarPlus_tbp_rightTextSize = 22;

    public static int CyyTitleBarPlus_tbp_showDivider = 23;

    public static int[] CyyVerticalMarqueeView = { 2130903777, 2130903778, 2130903779, 2130903780, 2130903781,
        2130903782, 2130903783, 2130903784, 2130903785, 2130903786, 2130903787, 2130903788, 2130903789,
        2130903790, 2130903791, 2130903792, 2130903793, 2130903794, 2130903795, 2130903796, 2130903797 };

    public static int CyyVerticalMarqueeView_marqueeAnimationDuration = 0;

    public static int CyyVerticalMarqueeView_marqueeAutoStart = 1;

    public static int CyyVerticalMarqueeView_marqueeBgColor = 2;

    public static int CyyVerticalMarqueeView_marqueeBorderColor = 3;

    public static int CyyVerticalMarqueeView_marqueeBorderWidth = 4;

    public static int CyyVerticalMarqueeView_marqueeCornerRadius = 5;

    public static int CyyVerticalMarqueeView_marqueeDrawBackground = 6;

    public static int CyyVerticalMarqueeView_marqueeDrawBorder = 7;

    public static int CyyVerticalMarqueeView_marqueeDynamicBorderWidth = 8;

    public static int CyyVerticalMarqueeView_marqueeHorizontalPadding = 9;

    public static int CyyVerticalMarqueeView_marqueeIconColor = 10;

    public static int CyyVerticalMarqueeView_marqueeIconPosition = 11;

    public static int CyyVerticalMarqueeView_marqueeIconSize = 12;

    public static int CyyVerticalMarqueeView_marqueeIconText = 13;

    public static int CyyVerticalMarqueeView_marqueeIconTextGap = 14;

    public static int CyyVerticalMarqueeView_marqueeMaxTextLength = 15;

    public static int CyyVerticalMarqueeView_marqueeShowIcon = 16;

    public static int CyyVerticalMarqueeView_marqueeSwitchInterval = 17;

    public static int CyyVerticalMarqueeView_marqueeTextColor = 18;

    public static int CyyVerticalMarqueeView_marqueeTextSize = 19;

    public static int CyyVerticalMarqueeView_marqueeVerticalPadding = 20;

    public static int[] ExpandableTextView = { 2130903273, 2130903274, 2130903457, 2130903458, 2130903839,
        2130904265, 2130904361 };

    public static int ExpandableTextView_collapseIcon = 0;

    public static int ExpandableTextView_collapseText = 1;

    public static int ExpandableTextView_expandIcon = 2;

    public static int ExpandableTextView_expandText = 3;

    public static int ExpandableTextView_maxCollapsedLines = 4;

    public static int ExpandableTextView_textButtonColor = 5;

    public static int ExpandableTextView_useTextButton = 6;

    public static int[] FlowLayout = { 2130903502, 2130903511, 2130903512, 2130903518, 2130903524, 2130903626,
        2130903736 };

    public static int FlowLayout_flow_disable_scroll = 0;

    public static int FlowLayout_flow_horizontal_gravity = 1;

    public static int FlowLayout_flow_horizontal_spacing = 2;

    public static int FlowLayout_flow_max_row_count = 3;

    public static int FlowLayout_flow_vertical_spacing = 4;

    public static int FlowLayout_itemSpacing = 5;

    public static int FlowLayout_lineSpacing = 6;

    public static int[] HIndicator = { 2130903554, 2130903555 };

    public static int HIndicator_hi_bgColor = 0;

    public static int HIndicator_hi_indicatorColor = 1;

    public static int[] PasswordEditText = { 16843296, 2130903448, 2130903452, 2130903560, 2130903599, 2130903842,
        2130904371 };

    public static int PasswordEditText_android_inputType = 0;

    public static int PasswordEditText_errorEnabled = 1;

    public static int PasswordEditText_errorText = 2;

    public static int PasswordEditText_hint = 3;

    public static int PasswordEditText_invisibleIcon = 4;

    public static int PasswordEditText_maxLength = 5;

    public static int PasswordEditText_visibleIcon = 6;

    public static int[] ReviewTagLayout = { 2130903893, 2130904187, 2130904188, 2130904189, 2130904190, 2130904191,
        2130904192, 2130904193, 2130904194, 2130904195, 2130904196, 2130904197, 2130904198, 2130904199 };

    public static int ReviewTagLayout_multiSelect = 0;

    public static int ReviewTagLayout_tagBackgroundColor = 1;

    public static int ReviewTagLayout_tagBorderColor = 2;

    public static int ReviewTagLayout_tagBorderWidth = 3;

    public static int ReviewTagLayout_tagCornerRadius = 4;

    public static int ReviewTagLayout_tagHorizontalPadding = 5;

    public static int ReviewTagLayout_tagHorizontalSpacing = 6;

    public static int ReviewTagLayout_tagSelectedBackgroundColor = 7;

    public static int ReviewTagLayout_tagSelectedBorderColor = 8;

    public static int ReviewTagLayout_tagSelectedTextColor = 9;

    public static int ReviewTagLayout_tagTextColor = 10;

    public static int ReviewTagLayout_tagTextSize = 11;

    public static int ReviewTagLayout_tagVerticalPadding = 12;

    public static int ReviewTagLayout_tagVerticalSpacing = 13;

    public static int[] RoundImageView = { 2130903250, 2130903971 };

    public static int RoundImageView_circle = 0;

    public static int RoundImageView_radius = 1;

    public static int[] TitleBar = { 2130903215, 2130903728, 2130903730, 2130903986, 2130903987, 2130903988,
        2130903989 };

    public static int TitleBar_centerText = 0;

    public static int TitleBar_leftIcon = 1;

    public static int TitleBar_leftText = 2;

    public static int TitleBar_rightIcon1 = 3;

    public static int TitleBar_rightIcon2 = 4;

    public static int TitleBar_rightIcon3 = 5;

    public static int TitleBar_rightText = 6;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2131951617;

    public static int data_extraction_rules = 2131951618;

    public static int file_paths = 2131951619;

    public static int network_security_config = 2131951621;
  }
}

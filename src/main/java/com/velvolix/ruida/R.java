package com.velvolix.ruida;

public final class R {

	@SuppressWarnings("javadoc")
	public static final class array {
		public static final int send_appdata_item = 0x7f090000;
		public static final int send_emoji_item = 0x7f090001;
		public static final int send_emoji_item_format = 0x7f090002;
		public static final int send_file_item = 0x7f090003;
		public static final int send_img_item = 0x7f090004;
		public static final int send_music_item = 0x7f090005;
		public static final int send_video_item = 0x7f090006;
		public static final int send_webpage_item = 0x7f090007;
	}

	@SuppressWarnings("javadoc")
	public static final class anim {
		public static final int alpha = 0x7f050000;
		public static final int photo_dialog_in_anim = 0x7f050001;
		public static final int photo_dialog_out_anim = 0x7f050002;
		public static final int push_bottom_in = 0x7f050003;
		public static final int push_buttom_out = 0x7f050004;
	}

	@SuppressWarnings("javadoc")
	public static final class attr {
		public static final int autoLoadMore = 0x7f010007;

		public static final int autoRefresh = 0x7f010006;

		public static final int isHeightMatchParent = 0x7f010004;

		public static final int isWidthMatchParent = 0x7f010005;

		public static final int layoutManager = 0x7f010000;

		public static final int reverseLayout = 0x7f010002;

		public static final int spanCount = 0x7f010001;

		public static final int stackFromEnd = 0x7f010003;
	}

	@SuppressWarnings("javadoc")
	public static final class color {
		public static final int a0 = 0x7f0a0000;

		public static final int activity_bg = 0x7f0a0001;

		public static final int aliceblue = 0x7f0a0002;

		public static final int antiquewhite = 0x7f0a0003;

		public static final int azure = 0x7f0a0004;

		public static final int b8ef = 0x7f0a0005;

		public static final int back = 0x7f0a0006;

		public static final int beige = 0x7f0a0007;

		public static final int bg = 0x7f0a0008;

		public static final int bisque = 0x7f0a0009;

		public static final int black = 0x7f0a000a;

		public static final int blue = 0x7f0a000b;

		public static final int bottomBG = 0x7f0a000c;

		public static final int button_bg = 0x7f0a000d;

		public static final int button_nclick_bg = 0x7f0a000e;

		public static final int c666 = 0x7f0a000f;

		public static final int checkred = 0x7f0a0010;

		public static final int content_text = 0x7f0a0011;

		public static final int contents_text = 0x7f0a0012;

		public static final int coral = 0x7f0a0013;

		public static final int darkgrey = 0x7f0a0014;

		public static final int darkorange = 0x7f0a0015;

		public static final int darksalmon = 0x7f0a0016;

		public static final int daybac = 0x7f0a0017;

		public static final int daybackground = 0x7f0a0018;

		public static final int daysel = 0x7f0a0019;

		public static final int dayselect = 0x7f0a001a;

		public static final int deeppink = 0x7f0a001b;

		public static final int desc = 0x7f0a001c;

		public static final int dimgrey = 0x7f0a001d;

		public static final int edittext_color = 0x7f0a001e;

		public static final int edittext_hint = 0x7f0a001f;

		public static final int edittext_middleline = 0x7f0a0020;

		public static final int encode_view = 0x7f0a0021;

		public static final int f5e5 = 0x7f0a0022;

		public static final int f7b750 = 0x7f0a0023;

		public static final int fe4d5a = 0x7f0a0024;

		public static final int ff0080 = 0x7f0a0025;

		public static final int ff110 = 0x7f0a0026;

		public static final int floralwhite = 0x7f0a0027;

		public static final int fuchsia = 0x7f0a0028;

		public static final int ghostwhite = 0x7f0a0029;

		public static final int gold = 0x7f0a002a;

		public static final int goldyellow = 0x7f0a002b;

		public static final int green = 0x7f0a002c;

		public static final int grey = 0x7f0a002d;

		public static final int honeydew = 0x7f0a002e;

		public static final int hotpink = 0x7f0a002f;

		public static final int khaki = 0x7f0a0030;

		public static final int lightcoral = 0x7f0a0031;

		public static final int lightgoldenrodyellow = 0x7f0a0032;

		public static final int lightgrey = 0x7f0a0033;

		public static final int lightlightgrey = 0x7f0a0034;

		public static final int lightransparent = 0x7f0a0035;

		public static final int lightsalmon = 0x7f0a0036;

		public static final int line = 0x7f0a0037;

		public static final int linen = 0x7f0a0038;

		public static final int listview_driver = 0x7f0a0039;

		public static final int login_line = 0x7f0a003a;

		public static final int loginback = 0x7f0a003b;

		public static final int magenta = 0x7f0a003c;

		public static final int mintcream = 0x7f0a003d;

		public static final int moccasin = 0x7f0a003e;

		public static final int navajowhite = 0x7f0a003f;

		public static final int navpage = 0x7f0a0040;

		public static final int oldlace = 0x7f0a0041;

		public static final int orange = 0x7f0a0042;

		public static final int orange_an = 0x7f0a0043;

		public static final int orangered = 0x7f0a0044;

		public static final int palegoldenrod = 0x7f0a0045;

		public static final int peachpuff = 0x7f0a0046;

		public static final int phoneNumb = 0x7f0a0047;

		public static final int pink = 0x7f0a0048;

		public static final int possible_result_points = 0x7f0a0049;

		public static final int province_line_border = 0x7f0a004a;

		public static final int red = 0x7f0a004b;

		public static final int red_an = 0x7f0a004c;

		public static final int result_minor_text = 0x7f0a004d;

		public static final int result_points = 0x7f0a004e;

		public static final int result_text = 0x7f0a004f;

		public static final int result_view = 0x7f0a0050;

		public static final int rred = 0x7f0a0051;

		public static final int salmon = 0x7f0a0052;

		public static final int sandybrown = 0x7f0a0053;

		public static final int semitransparent = 0x7f0a0054;

		public static final int splitLine = 0x7f0a0055;

		public static final int status_text = 0x7f0a0056;

		public static final int text = 0x7f0a0057;

		public static final int textCollor = 0x7f0a0058;

		public static final int text_7a = 0x7f0a0059;

		public static final int text_black = 0x7f0a005a;

		public static final int text_ca = 0x7f0a005b;

		public static final int text_durk = 0x7f0a005c;

		public static final int text_hit = 0x7f0a005d;

		public static final int text_red = 0x7f0a005e;

		public static final int title_text = 0x7f0a005f;

		public static final int toasterro = 0x7f0a0060;

		public static final int tomato = 0x7f0a0061;

		public static final int transparent = 0x7f0a0062;

		public static final int transparent1 = 0x7f0a0063;

		public static final int transparent2 = 0x7f0a0064;

		public static final int uncblack = 0x7f0a0065;

		public static final int viewfinder_laser = 0x7f0a0066;

		public static final int violet = 0x7f0a0067;

		public static final int wheat = 0x7f0a0068;

		public static final int white = 0x7f0a0069;

		public static final int whitesmoke = 0x7f0a006a;

		public static final int windowFrame = 0x7f0a006b;
	}

	@SuppressWarnings("javadoc")
	public static final class dimen {
		public static final int BasicTextSize = 0x7f0701f4;

		public static final int ChattingContentMinHeight = 0x7f0701f5;

		public static final int ChattingTextSize = 0x7f0701f6;

		public static final int ConversationItemHeight = 0x7f0701f7;

		public static final int LargeAvatarSize = 0x7f0701f8;

		public static final int LargeTextSize = 0x7f0701f9;

		public static final int LargestTextSize = 0x7f0701fa;

		public static final int PreferenceItemHeight = 0x7f0701fb;

		public static final int SmallTextSize = 0x7f0701fc;

		public static final int SmallerTextSize = 0x7f0701fd;

		public static final int TitleTextSize = 0x7f0701fe;

		public static final int activity_horizontal_margin = 0x7f0701f3;

		public static final int activity_vertical_margin = 0x7f0701ff;

		public static final int half_padding = 0x7f070200;

		public static final int horizontal_margin = 0x7f070201;

		public static final int horizontal_padding = 0x7f070202;

		public static final int image1 = 0x7f070203;

		public static final int image10 = 0x7f070204;

		public static final int image100 = 0x7f070205;

		public static final int image102 = 0x7f070206;

		public static final int image104 = 0x7f070207;

		public static final int image105 = 0x7f070208;

		public static final int image11 = 0x7f070209;

		public static final int image110 = 0x7f07020a;

		public static final int image112 = 0x7f07020b;

		public static final int image118 = 0x7f07020c;

		public static final int image12 = 0x7f07020d;

		public static final int image121 = 0x7f07020e;

		public static final int image122 = 0x7f07020f;

		public static final int image125 = 0x7f070210;

		public static final int image126 = 0x7f070211;

		public static final int image128 = 0x7f070212;

		public static final int image13 = 0x7f070213;

		public static final int image14 = 0x7f070214;

		public static final int image140 = 0x7f070215;

		public static final int image145 = 0x7f070216;

		public static final int image15 = 0x7f070217;

		public static final int image150 = 0x7f070218;

		public static final int image155 = 0x7f070219;

		public static final int image16 = 0x7f07021a;

		public static final int image160 = 0x7f07021b;

		public static final int image163 = 0x7f07021c;

		public static final int image17 = 0x7f07021d;

		public static final int image175 = 0x7f07021e;

		public static final int image176 = 0x7f07021f;

		public static final int image18 = 0x7f070220;

		public static final int image180 = 0x7f070221;

		public static final int image19 = 0x7f070222;

		public static final int image2 = 0x7f070223;

		public static final int image20 = 0x7f070224;

		public static final int image200 = 0x7f070225;

		public static final int image205 = 0x7f070226;

		public static final int image21 = 0x7f070227;

		public static final int image210 = 0x7f070228;

		public static final int image22 = 0x7f070229;

		public static final int image225 = 0x7f07022a;

		public static final int image23 = 0x7f07022b;

		public static final int image232 = 0x7f07022c;

		public static final int image234 = 0x7f07022d;

		public static final int image24 = 0x7f07022e;

		public static final int image240 = 0x7f07022f;

		public static final int image25 = 0x7f070230;

		public static final int image250 = 0x7f070231;

		public static final int image255 = 0x7f070232;

		public static final int image26 = 0x7f070233;

		public static final int image261 = 0x7f070234;

		public static final int image264 = 0x7f070235;

		public static final int image265 = 0x7f070236;

		public static final int image27 = 0x7f070237;

		public static final int image28 = 0x7f070238;

		public static final int image280 = 0x7f070239;

		public static final int image289 = 0x7f07023a;

		public static final int image3 = 0x7f07023b;

		public static final int image30 = 0x7f07023c;

		public static final int image31 = 0x7f07023d;

		public static final int image32 = 0x7f07023e;

		public static final int image36 = 0x7f07023f;

		public static final int image37 = 0x7f070240;

		public static final int image4 = 0x7f070241;

		public static final int image40 = 0x7f070242;

		public static final int image43 = 0x7f070243;

		public static final int image44 = 0x7f070244;

		public static final int image46 = 0x7f070245;

		public static final int image47 = 0x7f070246;

		public static final int image48 = 0x7f070247;

		public static final int image49 = 0x7f070248;

		public static final int image5 = 0x7f070249;

		public static final int image50 = 0x7f07024a;

		public static final int image52 = 0x7f07024b;

		public static final int image53 = 0x7f07024c;

		public static final int image54 = 0x7f07024d;

		public static final int image55 = 0x7f07024e;

		public static final int image56 = 0x7f07024f;

		public static final int image57 = 0x7f070250;

		public static final int image58 = 0x7f070251;

		public static final int image59 = 0x7f070252;

		public static final int image6 = 0x7f070253;

		public static final int image60 = 0x7f070254;

		public static final int image62 = 0x7f070255;

		public static final int image64 = 0x7f070256;

		public static final int image65 = 0x7f070257;

		public static final int image66 = 0x7f070258;

		public static final int image67 = 0x7f070259;

		public static final int image68 = 0x7f07025a;

		public static final int image7 = 0x7f07025b;

		public static final int image70 = 0x7f07025c;

		public static final int image71 = 0x7f07025d;

		public static final int image72 = 0x7f07025e;

		public static final int image75 = 0x7f07025f;

		public static final int image76 = 0x7f070260;

		public static final int image77 = 0x7f070261;

		public static final int image8 = 0x7f070262;

		public static final int image82 = 0x7f070263;

		public static final int image87 = 0x7f070264;

		public static final int image88 = 0x7f070265;

		public static final int image9 = 0x7f070266;

		public static final int image90 = 0x7f070267;

		public static final int image92 = 0x7f070268;

		public static final int image_10 = 0x7f070269;

		public static final int image_12 = 0x7f07026a;

		public static final int image_6 = 0x7f07026b;

		public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f07026c;

		public static final int left_margin = 0x7f07026d;

		public static final int normal_text_size = 0x7f07026e;

		public static final int size_base480_100dp = 0x7f070000;

		public static final int size_base480_101dp = 0x7f070001;

		public static final int size_base480_102dp = 0x7f070002;

		public static final int size_base480_103dp = 0x7f070003;

		public static final int size_base480_104dp = 0x7f070004;

		public static final int size_base480_105dp = 0x7f070005;

		public static final int size_base480_106dp = 0x7f070006;

		public static final int size_base480_107dp = 0x7f070007;

		public static final int size_base480_108dp = 0x7f070008;

		public static final int size_base480_109dp = 0x7f070009;

		public static final int size_base480_10dp = 0x7f07000a;

		public static final int size_base480_110dp = 0x7f07000b;

		public static final int size_base480_111dp = 0x7f07000c;

		public static final int size_base480_112dp = 0x7f07000d;

		public static final int size_base480_113dp = 0x7f07000e;

		public static final int size_base480_114dp = 0x7f07000f;

		public static final int size_base480_115dp = 0x7f070010;

		public static final int size_base480_116dp = 0x7f070011;

		public static final int size_base480_117dp = 0x7f070012;

		public static final int size_base480_118dp = 0x7f070013;

		public static final int size_base480_119dp = 0x7f070014;

		public static final int size_base480_11dp = 0x7f070015;

		public static final int size_base480_120dp = 0x7f070016;

		public static final int size_base480_121dp = 0x7f070017;

		public static final int size_base480_122dp = 0x7f070018;

		public static final int size_base480_123dp = 0x7f070019;

		public static final int size_base480_124dp = 0x7f07001a;

		public static final int size_base480_125dp = 0x7f07001b;

		public static final int size_base480_126dp = 0x7f07001c;

		public static final int size_base480_127dp = 0x7f07001d;

		public static final int size_base480_128dp = 0x7f07001e;

		public static final int size_base480_129dp = 0x7f07001f;

		public static final int size_base480_12dp = 0x7f070020;

		public static final int size_base480_130dp = 0x7f070021;

		public static final int size_base480_131dp = 0x7f070022;

		public static final int size_base480_132dp = 0x7f070023;

		public static final int size_base480_133dp = 0x7f070024;

		public static final int size_base480_134dp = 0x7f070025;

		public static final int size_base480_135dp = 0x7f070026;

		public static final int size_base480_136dp = 0x7f070027;

		public static final int size_base480_137dp = 0x7f070028;

		public static final int size_base480_138dp = 0x7f070029;

		public static final int size_base480_139dp = 0x7f07002a;

		public static final int size_base480_13dp = 0x7f07002b;

		public static final int size_base480_140dp = 0x7f07002c;

		public static final int size_base480_141dp = 0x7f07002d;

		public static final int size_base480_142dp = 0x7f07002e;

		public static final int size_base480_143dp = 0x7f07002f;

		public static final int size_base480_144dp = 0x7f070030;

		public static final int size_base480_145dp = 0x7f070031;

		public static final int size_base480_146dp = 0x7f070032;

		public static final int size_base480_147dp = 0x7f070033;

		public static final int size_base480_148dp = 0x7f070034;

		public static final int size_base480_149dp = 0x7f070035;

		public static final int size_base480_14dp = 0x7f070036;

		public static final int size_base480_150dp = 0x7f070037;

		public static final int size_base480_151dp = 0x7f070038;

		public static final int size_base480_152dp = 0x7f070039;

		public static final int size_base480_153dp = 0x7f07003a;

		public static final int size_base480_154dp = 0x7f07003b;

		public static final int size_base480_155dp = 0x7f07003c;

		public static final int size_base480_156dp = 0x7f07003d;

		public static final int size_base480_157dp = 0x7f07003e;

		public static final int size_base480_158dp = 0x7f07003f;

		public static final int size_base480_159dp = 0x7f070040;

		public static final int size_base480_15dp = 0x7f070041;

		public static final int size_base480_160dp = 0x7f070042;

		public static final int size_base480_161dp = 0x7f070043;

		public static final int size_base480_162dp = 0x7f070044;

		public static final int size_base480_163dp = 0x7f070045;

		public static final int size_base480_164dp = 0x7f070046;

		public static final int size_base480_165dp = 0x7f070047;

		public static final int size_base480_166dp = 0x7f070048;

		public static final int size_base480_167dp = 0x7f070049;

		public static final int size_base480_168dp = 0x7f07004a;

		public static final int size_base480_169dp = 0x7f07004b;

		public static final int size_base480_16dp = 0x7f07004c;

		public static final int size_base480_170dp = 0x7f07004d;

		public static final int size_base480_171dp = 0x7f07004e;

		public static final int size_base480_172dp = 0x7f07004f;

		public static final int size_base480_173dp = 0x7f070050;

		public static final int size_base480_174dp = 0x7f070051;

		public static final int size_base480_175dp = 0x7f070052;

		public static final int size_base480_176dp = 0x7f070053;

		public static final int size_base480_177dp = 0x7f070054;

		public static final int size_base480_178dp = 0x7f070055;

		public static final int size_base480_179dp = 0x7f070056;

		public static final int size_base480_17dp = 0x7f070057;

		public static final int size_base480_180dp = 0x7f070058;

		public static final int size_base480_181dp = 0x7f070059;

		public static final int size_base480_182dp = 0x7f07005a;

		public static final int size_base480_183dp = 0x7f07005b;

		public static final int size_base480_184dp = 0x7f07005c;

		public static final int size_base480_185dp = 0x7f07005d;

		public static final int size_base480_186dp = 0x7f07005e;

		public static final int size_base480_187dp = 0x7f07005f;

		public static final int size_base480_188dp = 0x7f070060;

		public static final int size_base480_189dp = 0x7f070061;

		public static final int size_base480_18dp = 0x7f070062;

		public static final int size_base480_190dp = 0x7f070063;

		public static final int size_base480_191dp = 0x7f070064;

		public static final int size_base480_192dp = 0x7f070065;

		public static final int size_base480_193dp = 0x7f070066;

		public static final int size_base480_194dp = 0x7f070067;

		public static final int size_base480_195dp = 0x7f070068;

		public static final int size_base480_196dp = 0x7f070069;

		public static final int size_base480_197dp = 0x7f07006a;

		public static final int size_base480_198dp = 0x7f07006b;

		public static final int size_base480_199dp = 0x7f07006c;

		public static final int size_base480_19dp = 0x7f07006d;

		public static final int size_base480_200dp = 0x7f07006e;

		public static final int size_base480_201dp = 0x7f07006f;

		public static final int size_base480_202dp = 0x7f070070;

		public static final int size_base480_203dp = 0x7f070071;

		public static final int size_base480_204dp = 0x7f070072;

		public static final int size_base480_205dp = 0x7f070073;

		public static final int size_base480_206dp = 0x7f070074;

		public static final int size_base480_207dp = 0x7f070075;

		public static final int size_base480_208dp = 0x7f070076;

		public static final int size_base480_209dp = 0x7f070077;

		public static final int size_base480_20dp = 0x7f070078;

		public static final int size_base480_210dp = 0x7f070079;

		public static final int size_base480_211dp = 0x7f07007a;

		public static final int size_base480_212dp = 0x7f07007b;

		public static final int size_base480_213dp = 0x7f07007c;

		public static final int size_base480_214dp = 0x7f07007d;

		public static final int size_base480_215dp = 0x7f07007e;

		public static final int size_base480_216dp = 0x7f07007f;

		public static final int size_base480_217dp = 0x7f070080;

		public static final int size_base480_218dp = 0x7f070081;

		public static final int size_base480_219dp = 0x7f070082;

		public static final int size_base480_21dp = 0x7f070083;

		public static final int size_base480_220dp = 0x7f070084;

		public static final int size_base480_221dp = 0x7f070085;

		public static final int size_base480_222dp = 0x7f070086;

		public static final int size_base480_223dp = 0x7f070087;

		public static final int size_base480_224dp = 0x7f070088;

		public static final int size_base480_225dp = 0x7f070089;

		public static final int size_base480_226dp = 0x7f07008a;

		public static final int size_base480_227dp = 0x7f07008b;

		public static final int size_base480_228dp = 0x7f07008c;

		public static final int size_base480_229dp = 0x7f07008d;

		public static final int size_base480_22dp = 0x7f07008e;

		public static final int size_base480_230dp = 0x7f07008f;

		public static final int size_base480_231dp = 0x7f070090;

		public static final int size_base480_232dp = 0x7f070091;

		public static final int size_base480_233dp = 0x7f070092;

		public static final int size_base480_234dp = 0x7f070093;

		public static final int size_base480_235dp = 0x7f070094;

		public static final int size_base480_236dp = 0x7f070095;

		public static final int size_base480_237dp = 0x7f070096;

		public static final int size_base480_238dp = 0x7f070097;

		public static final int size_base480_239dp = 0x7f070098;

		public static final int size_base480_23dp = 0x7f070099;

		public static final int size_base480_240dp = 0x7f07009a;

		public static final int size_base480_241dp = 0x7f07009b;

		public static final int size_base480_242dp = 0x7f07009c;

		public static final int size_base480_243dp = 0x7f07009d;

		public static final int size_base480_244dp = 0x7f07009e;

		public static final int size_base480_245dp = 0x7f07009f;

		public static final int size_base480_246dp = 0x7f0700a0;

		public static final int size_base480_247dp = 0x7f0700a1;

		public static final int size_base480_248dp = 0x7f0700a2;

		public static final int size_base480_249dp = 0x7f0700a3;

		public static final int size_base480_24dp = 0x7f0700a4;

		public static final int size_base480_250dp = 0x7f0700a5;

		public static final int size_base480_251dp = 0x7f0700a6;

		public static final int size_base480_252dp = 0x7f0700a7;

		public static final int size_base480_253dp = 0x7f0700a8;

		public static final int size_base480_254dp = 0x7f0700a9;

		public static final int size_base480_255dp = 0x7f0700aa;

		public static final int size_base480_256dp = 0x7f0700ab;

		public static final int size_base480_257dp = 0x7f0700ac;

		public static final int size_base480_258dp = 0x7f0700ad;

		public static final int size_base480_259dp = 0x7f0700ae;

		public static final int size_base480_25dp = 0x7f0700af;

		public static final int size_base480_260dp = 0x7f0700b0;

		public static final int size_base480_261dp = 0x7f0700b1;

		public static final int size_base480_262dp = 0x7f0700b2;

		public static final int size_base480_263dp = 0x7f0700b3;

		public static final int size_base480_264dp = 0x7f0700b4;

		public static final int size_base480_265dp = 0x7f0700b5;

		public static final int size_base480_266dp = 0x7f0700b6;

		public static final int size_base480_267dp = 0x7f0700b7;

		public static final int size_base480_268dp = 0x7f0700b8;

		public static final int size_base480_269dp = 0x7f0700b9;

		public static final int size_base480_26dp = 0x7f0700ba;

		public static final int size_base480_270dp = 0x7f0700bb;

		public static final int size_base480_271dp = 0x7f0700bc;

		public static final int size_base480_272dp = 0x7f0700bd;

		public static final int size_base480_273dp = 0x7f0700be;

		public static final int size_base480_274dp = 0x7f0700bf;

		public static final int size_base480_275dp = 0x7f0700c0;

		public static final int size_base480_276dp = 0x7f0700c1;

		public static final int size_base480_277dp = 0x7f0700c2;

		public static final int size_base480_278dp = 0x7f0700c3;

		public static final int size_base480_279dp = 0x7f0700c4;

		public static final int size_base480_27dp = 0x7f0700c5;

		public static final int size_base480_280dp = 0x7f0700c6;

		public static final int size_base480_281dp = 0x7f0700c7;

		public static final int size_base480_282dp = 0x7f0700c8;

		public static final int size_base480_283dp = 0x7f0700c9;

		public static final int size_base480_284dp = 0x7f0700ca;

		public static final int size_base480_285dp = 0x7f0700cb;

		public static final int size_base480_286dp = 0x7f0700cc;

		public static final int size_base480_287dp = 0x7f0700cd;

		public static final int size_base480_288dp = 0x7f0700ce;

		public static final int size_base480_289dp = 0x7f0700cf;

		public static final int size_base480_28dp = 0x7f0700d0;

		public static final int size_base480_290dp = 0x7f0700d1;

		public static final int size_base480_291dp = 0x7f0700d2;

		public static final int size_base480_292dp = 0x7f0700d3;

		public static final int size_base480_293dp = 0x7f0700d4;

		public static final int size_base480_294dp = 0x7f0700d5;

		public static final int size_base480_295dp = 0x7f0700d6;

		public static final int size_base480_296dp = 0x7f0700d7;

		public static final int size_base480_297dp = 0x7f0700d8;

		public static final int size_base480_298dp = 0x7f0700d9;

		public static final int size_base480_299dp = 0x7f0700da;

		public static final int size_base480_29dp = 0x7f0700db;

		public static final int size_base480_300dp = 0x7f0700dc;

		public static final int size_base480_301dp = 0x7f0700dd;

		public static final int size_base480_302dp = 0x7f0700de;

		public static final int size_base480_303dp = 0x7f0700df;

		public static final int size_base480_304dp = 0x7f0700e0;

		public static final int size_base480_305dp = 0x7f0700e1;

		public static final int size_base480_306dp = 0x7f0700e2;

		public static final int size_base480_307dp = 0x7f0700e3;

		public static final int size_base480_308dp = 0x7f0700e4;

		public static final int size_base480_309dp = 0x7f0700e5;

		public static final int size_base480_30dp = 0x7f0700e6;

		public static final int size_base480_310dp = 0x7f0700e7;

		public static final int size_base480_311dp = 0x7f0700e8;

		public static final int size_base480_312dp = 0x7f0700e9;

		public static final int size_base480_313dp = 0x7f0700ea;

		public static final int size_base480_314dp = 0x7f0700eb;

		public static final int size_base480_315dp = 0x7f0700ec;

		public static final int size_base480_316dp = 0x7f0700ed;

		public static final int size_base480_317dp = 0x7f0700ee;

		public static final int size_base480_318dp = 0x7f0700ef;

		public static final int size_base480_319dp = 0x7f0700f0;

		public static final int size_base480_31dp = 0x7f0700f1;

		public static final int size_base480_320dp = 0x7f0700f2;

		public static final int size_base480_321dp = 0x7f0700f3;

		public static final int size_base480_322dp = 0x7f0700f4;

		public static final int size_base480_323dp = 0x7f0700f5;

		public static final int size_base480_324dp = 0x7f0700f6;

		public static final int size_base480_325dp = 0x7f0700f7;

		public static final int size_base480_326dp = 0x7f0700f8;

		public static final int size_base480_327dp = 0x7f0700f9;

		public static final int size_base480_328dp = 0x7f0700fa;

		public static final int size_base480_329dp = 0x7f0700fb;

		public static final int size_base480_32dp = 0x7f0700fc;

		public static final int size_base480_330dp = 0x7f0700fd;

		public static final int size_base480_331dp = 0x7f0700fe;

		public static final int size_base480_332dp = 0x7f0700ff;

		public static final int size_base480_333dp = 0x7f070100;

		public static final int size_base480_334dp = 0x7f070101;

		public static final int size_base480_335dp = 0x7f070102;

		public static final int size_base480_336dp = 0x7f070103;

		public static final int size_base480_337dp = 0x7f070104;

		public static final int size_base480_338dp = 0x7f070105;

		public static final int size_base480_339dp = 0x7f070106;

		public static final int size_base480_33dp = 0x7f070107;

		public static final int size_base480_340dp = 0x7f070108;

		public static final int size_base480_341dp = 0x7f070109;

		public static final int size_base480_342dp = 0x7f07010a;

		public static final int size_base480_343dp = 0x7f07010b;

		public static final int size_base480_344dp = 0x7f07010c;

		public static final int size_base480_345dp = 0x7f07010d;

		public static final int size_base480_346dp = 0x7f07010e;

		public static final int size_base480_347dp = 0x7f07010f;

		public static final int size_base480_348dp = 0x7f070110;

		public static final int size_base480_349dp = 0x7f070111;

		public static final int size_base480_34dp = 0x7f070112;

		public static final int size_base480_350dp = 0x7f070113;

		public static final int size_base480_351dp = 0x7f070114;

		public static final int size_base480_352dp = 0x7f070115;

		public static final int size_base480_353dp = 0x7f070116;

		public static final int size_base480_354dp = 0x7f070117;

		public static final int size_base480_355dp = 0x7f070118;

		public static final int size_base480_356dp = 0x7f070119;

		public static final int size_base480_357dp = 0x7f07011a;

		public static final int size_base480_358dp = 0x7f07011b;

		public static final int size_base480_359dp = 0x7f07011c;

		public static final int size_base480_35dp = 0x7f07011d;

		public static final int size_base480_360dp = 0x7f07011e;

		public static final int size_base480_361dp = 0x7f07011f;

		public static final int size_base480_362dp = 0x7f070120;

		public static final int size_base480_363dp = 0x7f070121;

		public static final int size_base480_364dp = 0x7f070122;

		public static final int size_base480_365dp = 0x7f070123;

		public static final int size_base480_366dp = 0x7f070124;

		public static final int size_base480_367dp = 0x7f070125;

		public static final int size_base480_368dp = 0x7f070126;

		public static final int size_base480_369dp = 0x7f070127;

		public static final int size_base480_36dp = 0x7f070128;

		public static final int size_base480_370dp = 0x7f070129;

		public static final int size_base480_371dp = 0x7f07012a;

		public static final int size_base480_372dp = 0x7f07012b;

		public static final int size_base480_373dp = 0x7f07012c;

		public static final int size_base480_374dp = 0x7f07012d;

		public static final int size_base480_375dp = 0x7f07012e;

		public static final int size_base480_376dp = 0x7f07012f;

		public static final int size_base480_377dp = 0x7f070130;

		public static final int size_base480_378dp = 0x7f070131;

		public static final int size_base480_379dp = 0x7f070132;

		public static final int size_base480_37dp = 0x7f070133;

		public static final int size_base480_380dp = 0x7f070134;

		public static final int size_base480_381dp = 0x7f070135;

		public static final int size_base480_382dp = 0x7f070136;

		public static final int size_base480_383dp = 0x7f070137;

		public static final int size_base480_384dp = 0x7f070138;

		public static final int size_base480_385dp = 0x7f070139;

		public static final int size_base480_386dp = 0x7f07013a;

		public static final int size_base480_387dp = 0x7f07013b;

		public static final int size_base480_388dp = 0x7f07013c;

		public static final int size_base480_389dp = 0x7f07013d;

		public static final int size_base480_38dp = 0x7f07013e;

		public static final int size_base480_390dp = 0x7f07013f;

		public static final int size_base480_391dp = 0x7f070140;

		public static final int size_base480_392dp = 0x7f070141;

		public static final int size_base480_393dp = 0x7f070142;

		public static final int size_base480_394dp = 0x7f070143;

		public static final int size_base480_395dp = 0x7f070144;

		public static final int size_base480_396dp = 0x7f070145;

		public static final int size_base480_397dp = 0x7f070146;

		public static final int size_base480_398dp = 0x7f070147;

		public static final int size_base480_399dp = 0x7f070148;

		public static final int size_base480_39dp = 0x7f070149;

		public static final int size_base480_400dp = 0x7f07014a;

		public static final int size_base480_401dp = 0x7f07014b;

		public static final int size_base480_402dp = 0x7f07014c;

		public static final int size_base480_403dp = 0x7f07014d;

		public static final int size_base480_404dp = 0x7f07014e;

		public static final int size_base480_405dp = 0x7f07014f;

		public static final int size_base480_406dp = 0x7f070150;

		public static final int size_base480_407dp = 0x7f070151;

		public static final int size_base480_408dp = 0x7f070152;

		public static final int size_base480_409dp = 0x7f070153;

		public static final int size_base480_40dp = 0x7f070154;

		public static final int size_base480_410dp = 0x7f070155;

		public static final int size_base480_411dp = 0x7f070156;

		public static final int size_base480_412dp = 0x7f070157;

		public static final int size_base480_413dp = 0x7f070158;

		public static final int size_base480_414dp = 0x7f070159;

		public static final int size_base480_415dp = 0x7f07015a;

		public static final int size_base480_416dp = 0x7f07015b;

		public static final int size_base480_417dp = 0x7f07015c;

		public static final int size_base480_418dp = 0x7f07015d;

		public static final int size_base480_419dp = 0x7f07015e;

		public static final int size_base480_41dp = 0x7f07015f;

		public static final int size_base480_420dp = 0x7f070160;

		public static final int size_base480_421dp = 0x7f070161;

		public static final int size_base480_422dp = 0x7f070162;

		public static final int size_base480_423dp = 0x7f070163;

		public static final int size_base480_424dp = 0x7f070164;

		public static final int size_base480_425dp = 0x7f070165;

		public static final int size_base480_426dp = 0x7f070166;

		public static final int size_base480_427dp = 0x7f070167;

		public static final int size_base480_428dp = 0x7f070168;

		public static final int size_base480_429dp = 0x7f070169;

		public static final int size_base480_42dp = 0x7f07016a;

		public static final int size_base480_430dp = 0x7f07016b;

		public static final int size_base480_431dp = 0x7f07016c;

		public static final int size_base480_432dp = 0x7f07016d;

		public static final int size_base480_433dp = 0x7f07016e;

		public static final int size_base480_434dp = 0x7f07016f;

		public static final int size_base480_435dp = 0x7f070170;

		public static final int size_base480_436dp = 0x7f070171;

		public static final int size_base480_437dp = 0x7f070172;

		public static final int size_base480_438dp = 0x7f070173;

		public static final int size_base480_439dp = 0x7f070174;

		public static final int size_base480_43dp = 0x7f070175;

		public static final int size_base480_440dp = 0x7f070176;

		public static final int size_base480_441dp = 0x7f070177;

		public static final int size_base480_442dp = 0x7f070178;

		public static final int size_base480_443dp = 0x7f070179;

		public static final int size_base480_444dp = 0x7f07017a;

		public static final int size_base480_445dp = 0x7f07017b;

		public static final int size_base480_446dp = 0x7f07017c;

		public static final int size_base480_447dp = 0x7f07017d;

		public static final int size_base480_448dp = 0x7f07017e;

		public static final int size_base480_449dp = 0x7f07017f;

		public static final int size_base480_44dp = 0x7f070180;

		public static final int size_base480_450dp = 0x7f070181;

		public static final int size_base480_451dp = 0x7f070182;

		public static final int size_base480_452dp = 0x7f070183;

		public static final int size_base480_453dp = 0x7f070184;

		public static final int size_base480_454dp = 0x7f070185;

		public static final int size_base480_455dp = 0x7f070186;

		public static final int size_base480_456dp = 0x7f070187;

		public static final int size_base480_457dp = 0x7f070188;

		public static final int size_base480_458dp = 0x7f070189;

		public static final int size_base480_459dp = 0x7f07018a;

		public static final int size_base480_45dp = 0x7f07018b;

		public static final int size_base480_460dp = 0x7f07018c;

		public static final int size_base480_461dp = 0x7f07018d;

		public static final int size_base480_462dp = 0x7f07018e;

		public static final int size_base480_463dp = 0x7f07018f;

		public static final int size_base480_464dp = 0x7f070190;

		public static final int size_base480_465dp = 0x7f070191;

		public static final int size_base480_466dp = 0x7f070192;

		public static final int size_base480_467dp = 0x7f070193;

		public static final int size_base480_468dp = 0x7f070194;

		public static final int size_base480_469dp = 0x7f070195;

		public static final int size_base480_46dp = 0x7f070196;

		public static final int size_base480_470dp = 0x7f070197;

		public static final int size_base480_471dp = 0x7f070198;

		public static final int size_base480_472dp = 0x7f070199;

		public static final int size_base480_473dp = 0x7f07019a;

		public static final int size_base480_474dp = 0x7f07019b;

		public static final int size_base480_475dp = 0x7f07019c;

		public static final int size_base480_476dp = 0x7f07019d;

		public static final int size_base480_477dp = 0x7f07019e;

		public static final int size_base480_478dp = 0x7f07019f;

		public static final int size_base480_479dp = 0x7f0701a0;

		public static final int size_base480_47dp = 0x7f0701a1;

		public static final int size_base480_480dp = 0x7f0701a2;

		public static final int size_base480_481dp = 0x7f0701a3;

		public static final int size_base480_482dp = 0x7f0701a4;

		public static final int size_base480_483dp = 0x7f0701a5;

		public static final int size_base480_484dp = 0x7f0701a6;

		public static final int size_base480_485dp = 0x7f0701a7;

		public static final int size_base480_486dp = 0x7f0701a8;

		public static final int size_base480_487dp = 0x7f0701a9;

		public static final int size_base480_488dp = 0x7f0701aa;

		public static final int size_base480_489dp = 0x7f0701ab;

		public static final int size_base480_48dp = 0x7f0701ac;

		public static final int size_base480_490dp = 0x7f0701ad;

		public static final int size_base480_491dp = 0x7f0701ae;

		public static final int size_base480_492dp = 0x7f0701af;

		public static final int size_base480_493dp = 0x7f0701b0;

		public static final int size_base480_494dp = 0x7f0701b1;

		public static final int size_base480_495dp = 0x7f0701b2;

		public static final int size_base480_496dp = 0x7f0701b3;

		public static final int size_base480_497dp = 0x7f0701b4;

		public static final int size_base480_498dp = 0x7f0701b5;

		public static final int size_base480_499dp = 0x7f0701b6;

		public static final int size_base480_49dp = 0x7f0701b7;

		public static final int size_base480_4dp = 0x7f0701b8;

		public static final int size_base480_500dp = 0x7f0701b9;

		public static final int size_base480_50dp = 0x7f0701ba;

		public static final int size_base480_51dp = 0x7f0701bb;

		public static final int size_base480_52dp = 0x7f0701bc;

		public static final int size_base480_533dp = 0x7f0701bd;

		public static final int size_base480_53dp = 0x7f0701be;

		public static final int size_base480_54dp = 0x7f0701bf;

		public static final int size_base480_55dp = 0x7f0701c0;

		public static final int size_base480_56dp = 0x7f0701c1;

		public static final int size_base480_57dp = 0x7f0701c2;

		public static final int size_base480_58dp = 0x7f0701c3;

		public static final int size_base480_59dp = 0x7f0701c4;

		public static final int size_base480_5dp = 0x7f0701c5;

		public static final int size_base480_600dp = 0x7f0701c6;

		public static final int size_base480_60dp = 0x7f0701c7;

		public static final int size_base480_61dp = 0x7f0701c8;

		public static final int size_base480_62dp = 0x7f0701c9;

		public static final int size_base480_63dp = 0x7f0701ca;

		public static final int size_base480_64dp = 0x7f0701cb;

		public static final int size_base480_65dp = 0x7f0701cc;

		public static final int size_base480_66dp = 0x7f0701cd;

		public static final int size_base480_67dp = 0x7f0701ce;

		public static final int size_base480_68dp = 0x7f0701cf;

		public static final int size_base480_69dp = 0x7f0701d0;

		public static final int size_base480_6dp = 0x7f0701d1;

		public static final int size_base480_70dp = 0x7f0701d2;

		public static final int size_base480_71dp = 0x7f0701d3;

		public static final int size_base480_72dp = 0x7f0701d4;

		public static final int size_base480_73dp = 0x7f0701d5;

		public static final int size_base480_74dp = 0x7f0701d6;

		public static final int size_base480_75dp = 0x7f0701d7;

		public static final int size_base480_76dp = 0x7f0701d8;

		public static final int size_base480_77dp = 0x7f0701d9;

		public static final int size_base480_78dp = 0x7f0701da;

		public static final int size_base480_79dp = 0x7f0701db;

		public static final int size_base480_7dp = 0x7f0701dc;

		public static final int size_base480_80dp = 0x7f0701dd;

		public static final int size_base480_81dp = 0x7f0701de;

		public static final int size_base480_82dp = 0x7f0701df;

		public static final int size_base480_83dp = 0x7f0701e0;

		public static final int size_base480_84dp = 0x7f0701e1;

		public static final int size_base480_85dp = 0x7f0701e2;

		public static final int size_base480_86dp = 0x7f0701e3;

		public static final int size_base480_87dp = 0x7f0701e4;

		public static final int size_base480_88dp = 0x7f0701e5;

		public static final int size_base480_89dp = 0x7f0701e6;

		public static final int size_base480_8dp = 0x7f0701e7;

		public static final int size_base480_90dp = 0x7f0701e8;

		public static final int size_base480_91dp = 0x7f0701e9;

		public static final int size_base480_92dp = 0x7f0701ea;

		public static final int size_base480_93dp = 0x7f0701eb;

		public static final int size_base480_94dp = 0x7f0701ec;

		public static final int size_base480_95dp = 0x7f0701ed;

		public static final int size_base480_96dp = 0x7f0701ee;

		public static final int size_base480_97dp = 0x7f0701ef;

		public static final int size_base480_98dp = 0x7f0701f0;

		public static final int size_base480_99dp = 0x7f0701f1;

		public static final int size_base480_9dp = 0x7f0701f2;

		public static final int standard_padding = 0x7f07026f;

		public static final int text10 = 0x7f070270;

		public static final int text11 = 0x7f070271;

		public static final int text12 = 0x7f070272;

		public static final int text13 = 0x7f070273;

		public static final int text14 = 0x7f070274;

		public static final int text15 = 0x7f070275;

		public static final int text16 = 0x7f070276;

		public static final int text17 = 0x7f070277;

		public static final int text18 = 0x7f070278;

		public static final int text19 = 0x7f070279;

		public static final int text20 = 0x7f07027a;

		public static final int text22 = 0x7f07027b;

		public static final int text24 = 0x7f07027c;

		public static final int text26 = 0x7f07027d;

		public static final int text28 = 0x7f07027e;

		public static final int text30 = 0x7f07027f;

		public static final int text35 = 0x7f070280;

		public static final int text40 = 0x7f070281;

		public static final int text8 = 0x7f070282;

		public static final int text9 = 0x7f070283;

		public static final int title_size = 0x7f070284;

		public static final int vertical_margin = 0x7f070285;

		public static final int vertical_padding = 0x7f070286;
	}

	@SuppressWarnings("javadoc")
	public static final class drawable {
		public static final int amap_end = 0x7f020000;

		public static final int amap_start = 0x7f020001;

		public static final int back = 0x7f020002;

		public static final int border = 0x7f020003;

		public static final int border_back = 0x7f020004;

		public static final int border_money = 0x7f020005;

		public static final int border_money_chongzhi = 0x7f020006;

		public static final int border_money_red = 0x7f020007;

		public static final int border_white = 0x7f020008;

		public static final int btn_back = 0x7f020009;

		public static final int btn_jinqian = 0x7f02000a;

		public static final int btn_location = 0x7f02000b;

		public static final int button_orange = 0x7f02000c;

		public static final int button_orange_n = 0x7f02000d;

		public static final int button_orange_p = 0x7f02000e;

		public static final int button_red = 0x7f02000f;

		public static final int button_red_n = 0x7f020010;

		public static final int button_red_p = 0x7f020011;

		public static final int button_upload_noe = 0x7f020012;

		public static final int car1 = 0x7f020013;

		public static final int circle_n = 0x7f020014;

		public static final int circle_p = 0x7f020015;

		public static final int city_edit = 0x7f020016;

		public static final int city_remen_bg = 0x7f020017;

		public static final int dialog_09_loading_bg = 0x7f020018;

		public static final int dianhua = 0x7f020019;

		public static final int dingdanjieshu = 0x7f02001a;

		public static final int dingdankaishi = 0x7f02001b;

		public static final int dingdanxiangqing_timer = 0x7f02001c;

		public static final int dingdanxiangqing_weiwancheng = 0x7f02001d;

		public static final int editsharp = 0x7f02001e;

		public static final int edt_content = 0x7f02001f;

		public static final int go = 0x7f020020;

		public static final int ic_launcher = 0x7f020021;

		public static final int ic_launcher1 = 0x7f020022;

		public static final int icon_car = 0x7f020023;

		public static final int icon_end = 0x7f020024;

		public static final int icon_loaction_start = 0x7f020025;

		public static final int icon_payzhifu = 0x7f020026;

		public static final int icon_start = 0x7f020027;

		public static final int icon_weixinpengyouquan1 = 0x7f020028;

		public static final int iconweixinlogo = 0x7f020029;

		public static final int img_estimate = 0x7f02002a;

		public static final int index_city = 0x7f02002b;

		public static final int loading_dialog_09 = 0x7f02002c;

		public static final int login_account = 0x7f02002d;

		public static final int login_passenger_side = 0x7f02002e;

		public static final int login_verify = 0x7f02002f;

		public static final int loginbtnselect = 0x7f020030;

		public static final int loginbtnyzm = 0x7f020031;

		public static final int logo1 = 0x7f020032;

		public static final int msp_demo_title = 0x7f020033;

		public static final int msp_demo_title_bg = 0x7f020034;

		public static final int msp_icon = 0x7f020035;

		public static final int no_data_09 = 0x7f020036;

		public static final int no_net_09 = 0x7f020037;

		public static final int person_1 = 0x7f020038;

		public static final int person_back = 0x7f020039;

		public static final int person_button = 0x7f02003a;

		public static final int person_button_1 = 0x7f02003b;

		public static final int person_button_2 = 0x7f02003c;

		public static final int person_button_3 = 0x7f02003d;

		public static final int person_button_4 = 0x7f02003e;

		public static final int person_photo = 0x7f02003f;

		public static final int pop_select = 0x7f020040;

		public static final int pop_unselect = 0x7f020041;

		public static final int radius = 0x7f020042;

		public static final int regist_delete = 0x7f020043;

		public static final int return_icon = 0x7f020044;

		public static final int selcetno = 0x7f020045;

		public static final int selcetoff = 0x7f020046;

		public static final int sele = 0x7f020047;

		public static final int shape_rectangle_blue = 0x7f020048;

		public static final int shape_rectangle_red = 0x7f020049;

		public static final int shape_rectangle_white = 0x7f02004a;

		public static final int shuoming = 0x7f02004b;

		public static final int sidebar_background = 0x7f02004c;

		public static final int time_select = 0x7f02004d;

		public static final int tip_selector = 0x7f02004e;

		public static final int title_back_normal = 0x7f02004f;

		public static final int title_back_press = 0x7f020050;

		public static final int title_leftbutton = 0x7f020051;

		public static final int title_leftbutton1 = 0x7f020052;

		public static final int title_person_normal = 0x7f020053;

		public static final int title_person_press = 0x7f020054;

		public static final int wwlerror = 0x7f020055;

		public static final int xrefresh_ok = 0x7f020056;

		public static final int xrefreshview_arrow = 0x7f020057;
	}

	@SuppressWarnings("javadoc")
	public static final class id {
		public static final int chepai = 0x7f0b013b;

		public static final int chexing = 0x7f0b013c;

		public static final int jiage = 0x7f0b013d;

		public static final int operLayout = 0x7f0b013e;

		public static final int order_list_layout = 0x7f0b013f;

		public static final int shangche = 0x7f0b0140;

		public static final int shijian = 0x7f0b0141;

		public static final int xiache = 0x7f0b0142;

		public static final int zhuangtai = 0x7f0b0143;

		public static final int APPtututu = 0x7f0b00bf;

		public static final int APPtututu1 = 0x7f0b0062;

		public static final int Hodometer_listview = 0x7f0b002a;

		public static final int ShowOrderForm_tv = 0x7f0b006f;

		public static final int ShowOrderForm_tv_cancel_an_order = 0x7f0b0097;

		public static final int activity_pay = 0x7f0b005d;

		public static final int address_text = 0x7f0b0041;

		public static final int back = 0x7f0b001d;

		public static final int birthday_tv_title = 0x7f0b00c4;

		public static final int btnCode = 0x7f0b0031;

		public static final int btn_layout_line = 0x7f0b0125;

		public static final int btn_line = 0x7f0b0128;

		public static final int cancellation_ed = 0x7f0b001a;

		public static final int cancellation_rb_1 = 0x7f0b0016;

		public static final int cancellation_rb_2 = 0x7f0b0017;

		public static final int cancellation_rb_3 = 0x7f0b0018;

		public static final int cancellation_rb_4 = 0x7f0b0019;

		public static final int cancellation_rg = 0x7f0b0015;

		public static final int cancellation_tv_sub = 0x7f0b001b;

		public static final int cancellation_tv_title = 0x7f0b0014;

		public static final int canceltv = 0x7f0b00f3;

		public static final int carinfo = 0x7f0b007b;

		public static final int carinfo_layout = 0x7f0b007a;

		public static final int cartype = 0x7f0b0048;

		public static final int cartype_layout = 0x7f0b0079;

		public static final int catalog = 0x7f0b00a8;

		public static final int cf_jianmian = 0x7f0b0085;

		public static final int cf_layout = 0x7f0b0084;

		public static final int check = 0x7f0b012c;

		public static final int checkBoxVibrate = 0x7f0b0072;

		public static final int chexing_layout = 0x7f0b0047;

		public static final int clearSelectTv = 0x7f0b00fd;

		public static final int cleartv = 0x7f0b00f4;

		public static final int code = 0x7f0b0030;

		public static final int colorlayout = 0x7f0b008f;

		public static final int commodity_info = 0x7f0b00dc;

		public static final int country_lvcountry = 0x7f0b0022;

		public static final int dateButton = 0x7f0b0073;

		public static final int datepicker = 0x7f0b008c;

		public static final int dayTv = 0x7f0b012b;

		public static final int destination_back = 0x7f0b0025;

		public static final int destination_container = 0x7f0b0042;

		public static final int destination_edittext = 0x7f0b0026;

		public static final int destination_search = 0x7f0b0027;

		public static final int destination_text = 0x7f0b0043;

		public static final int dialog = 0x7f0b0023;

		public static final int dialog_line = 0x7f0b00c1;

		public static final int dollar = 0x7f0b00a6;

		public static final int endDate = 0x7f0b00fc;

		public static final int endLayout = 0x7f0b00fb;

		public static final int et_msg = 0x7f0b0011;

		public static final int filter_edit = 0x7f0b0021;

		public static final int footer_more = 0x7f0b00bd;

		public static final int fromto_container = 0x7f0b0033;

		public static final int gujia_layout = 0x7f0b0049;

		public static final int h5pay = 0x7f0b00df;

		public static final int hourpicker = 0x7f0b008d;

		public static final int id_gv_remen = 0x7f0b0092;

		public static final int id_tv_cityname = 0x7f0b00be;

		public static final int imageView1 = 0x7f0b0040;

		public static final int image_tag = 0x7f0b0000;

		public static final int imageview = 0x7f0b0090;

		public static final int img = 0x7f0b0077;

		public static final int infoLayout = 0x7f0b003e;

		public static final int item_2_12_iv = 0x7f0b0099;

		public static final int item_2_12_tv = 0x7f0b0098;

		public static final int item_3_12_iv = 0x7f0b009b;

		public static final int item_3_12_tv = 0x7f0b009a;

		public static final int item_4_12_iv = 0x7f0b009d;

		public static final int item_4_12_tv = 0x7f0b009c;

		public static final int item_5_12_iv = 0x7f0b009f;

		public static final int item_5_12_tv = 0x7f0b009e;

		public static final int item_6_12_iv = 0x7f0b00a1;

		public static final int item_6_12_tv = 0x7f0b00a0;

		public static final int item_7_12_iv = 0x7f0b00a3;

		public static final int item_7_12_tv = 0x7f0b00a2;

		public static final int item_car_type = 0x7f0b006a;

		public static final int item_iv_1 = 0x7f0b0096;

		public static final int item_listview_ProgressBar = 0x7f0b00bc;

		public static final int item_order_bt_cancellation_of_order = 0x7f0b00bb;

		public static final int item_order_bt_payment = 0x7f0b00ba;

		public static final int item_order_facebook_item_sellerImg = 0x7f0b00b1;

		public static final int item_order_num = 0x7f0b0093;

		public static final int item_order_tv_Commodity_label = 0x7f0b00b2;

		public static final int item_order_tv_phone = 0x7f0b00b9;

		public static final int item_order_tv_price = 0x7f0b00b3;

		public static final int item_order_tv_timedate = 0x7f0b00b5;

		public static final int item_order_tv_title = 0x7f0b00ac;

		public static final int item_order_tv_trade_name = 0x7f0b00b4;

		public static final int item_touch_helper_previous_elevation = 0x7f0b0001;

		public static final int item_tv_Order_status = 0x7f0b00ae;

		public static final int item_tv_carname = 0x7f0b006b;

		public static final int item_tv_carnumber = 0x7f0b0069;

		public static final int item_tv_carphone = 0x7f0b006c;

		public static final int item_tv_end = 0x7f0b0068;

		public static final int item_tv_money = 0x7f0b0095;

		public static final int item_tv_prder_status = 0x7f0b0094;

		public static final int item_tv_start = 0x7f0b0067;

		public static final int item_tv_time = 0x7f0b0065;

		public static final int item_tv_timer = 0x7f0b0070;

		public static final int item_view1 = 0x7f0b0066;

		public static final int item_view2 = 0x7f0b006e;

		public static final int iv_left = 0x7f0b001f;

		public static final int iv_loading = 0x7f0b00ca;

		public static final int iv_nobuy1 = 0x7f0b00d2;

		public static final int iv_nobuy2 = 0x7f0b00d3;

		public static final int iv_nobuy3 = 0x7f0b00d4;

		public static final int iv_nobuy4 = 0x7f0b00d5;

		public static final int left_images = 0x7f0b0134;

		public static final int line = 0x7f0b007c;

		public static final int line1 = 0x7f0b0083;

		public static final int listView = 0x7f0b00f6;

		public static final int ll_loading = 0x7f0b00c9;

		public static final int ll_mid = 0x7f0b00b0;

		public static final int ll_username = 0x7f0b002c;

		public static final int loading_view = 0x7f0b002b;

		public static final int location_image = 0x7f0b003d;

		public static final int location_imagecc = 0x7f0b004d;

		public static final int login = 0x7f0b0032;

		public static final int map = 0x7f0b003c;

		public static final int minuteicker = 0x7f0b008e;

		public static final int money = 0x7f0b007e;

		public static final int order_money = 0x7f0b006d;

		public static final int order_no = 0x7f0b00ad;

		public static final int orderinfo_details_tv1 = 0x7f0b004f;

		public static final int orderinfo_details_tv10 = 0x7f0b0058;

		public static final int orderinfo_details_tv11 = 0x7f0b0059;

		public static final int orderinfo_details_tv12 = 0x7f0b005a;

		public static final int orderinfo_details_tv13 = 0x7f0b005b;

		public static final int orderinfo_details_tv14 = 0x7f0b005c;

		public static final int orderinfo_details_tv2 = 0x7f0b0050;

		public static final int orderinfo_details_tv3 = 0x7f0b0051;

		public static final int orderinfo_details_tv4 = 0x7f0b0052;

		public static final int orderinfo_details_tv5 = 0x7f0b0053;

		public static final int orderinfo_details_tv6 = 0x7f0b0054;

		public static final int orderinfo_details_tv7 = 0x7f0b0055;

		public static final int orderinfo_details_tv8 = 0x7f0b0056;

		public static final int orderinfo_details_tv9 = 0x7f0b0057;

		public static final int orderinfo_details_tv_pingjia = 0x7f0b004e;

		public static final int panelName = 0x7f0b00a4;

		public static final int panelValue = 0x7f0b00a5;

		public static final int passenger_industry = 0x7f0b00ed;

		public static final int passenger_job = 0x7f0b00ee;

		public static final int passenger_nickname = 0x7f0b00eb;

		public static final int passenger_photo = 0x7f0b00e9;

		public static final int passenger_sex = 0x7f0b00ec;

		public static final int passenger_tianjia = 0x7f0b00ea;

		public static final int pay = 0x7f0b00de;

		public static final int person_button_1 = 0x7f0b00e2;

		public static final int person_button_2 = 0x7f0b00e3;

		public static final int person_button_3 = 0x7f0b00e4;

		public static final int person_button_4 = 0x7f0b00e7;

		public static final int person_button_guanyu = 0x7f0b00e5;

		public static final int person_relativeLayout_4 = 0x7f0b00e6;

		public static final int personcenter_photo = 0x7f0b00e0;

		public static final int phone = 0x7f0b002e;

		public static final int photo_imageView1 = 0x7f0b00f1;

		public static final int pop_button1 = 0x7f0b0100;

		public static final int pop_button10 = 0x7f0b011b;

		public static final int pop_button11 = 0x7f0b011e;

		public static final int pop_button12 = 0x7f0b0121;

		public static final int pop_button2 = 0x7f0b0103;

		public static final int pop_button3 = 0x7f0b0106;

		public static final int pop_button4 = 0x7f0b0109;

		public static final int pop_button5 = 0x7f0b010c;

		public static final int pop_button6 = 0x7f0b010f;

		public static final int pop_button7 = 0x7f0b0112;

		public static final int pop_button8 = 0x7f0b0115;

		public static final int pop_button9 = 0x7f0b0118;

		public static final int pop_layout = 0x7f0b005e;

		public static final int pop_layout1 = 0x7f0b00fe;

		public static final int pop_layout10 = 0x7f0b0119;

		public static final int pop_layout11 = 0x7f0b011c;

		public static final int pop_layout12 = 0x7f0b011f;

		public static final int pop_layout2 = 0x7f0b0101;

		public static final int pop_layout3 = 0x7f0b0104;

		public static final int pop_layout4 = 0x7f0b0107;

		public static final int pop_layout5 = 0x7f0b010a;

		public static final int pop_layout6 = 0x7f0b010d;

		public static final int pop_layout7 = 0x7f0b0110;

		public static final int pop_layout8 = 0x7f0b0113;

		public static final int pop_layout9 = 0x7f0b0116;

		public static final int pop_queding = 0x7f0b0122;

		public static final int pop_text1 = 0x7f0b00ff;

		public static final int pop_text10 = 0x7f0b011a;

		public static final int pop_text11 = 0x7f0b011d;

		public static final int pop_text12 = 0x7f0b0120;

		public static final int pop_text2 = 0x7f0b0102;

		public static final int pop_text3 = 0x7f0b0105;

		public static final int pop_text4 = 0x7f0b0108;

		public static final int pop_text5 = 0x7f0b010b;

		public static final int pop_text6 = 0x7f0b010e;

		public static final int pop_text7 = 0x7f0b0111;

		public static final int pop_text8 = 0x7f0b0114;

		public static final int pop_text9 = 0x7f0b0117;

		public static final int product_price = 0x7f0b00dd;

		public static final int product_subject = 0x7f0b00da;

		public static final int pwdImg = 0x7f0b002f;

		public static final int ratingBar1 = 0x7f0b000d;

		public static final int rb1 = 0x7f0b00c0;

		public static final int rb2 = 0x7f0b00c2;

		public static final int re_1 = 0x7f0b0034;

		public static final int re_2 = 0x7f0b0036;

		public static final int re_3 = 0x7f0b0038;

		public static final int re_4 = 0x7f0b003a;

		public static final int re_down = 0x7f0b000f;

		public static final int re_mid = 0x7f0b000b;

		public static final int re_top = 0x7f0b0007;

		public static final int recommend_list = 0x7f0b0028;

		public static final int relativeLayout_title = 0x7f0b0002;

		public static final int relativeLayout_title_leftbutton = 0x7f0b0003;

		public static final int relativeLayout_title_rightbutton = 0x7f0b0004;

		public static final int relativeLayout_title_titleview = 0x7f0b0005;

		public static final int relative_layout = 0x7f0b0087;

		public static final int right_text = 0x7f0b0138;

		public static final int rl_background = 0x7f0b00aa;

		public static final int rl_down_linegray = 0x7f0b00b6;

		public static final int rl_error = 0x7f0b00cc;

		public static final int rl_nodata = 0x7f0b00cf;

		public static final int rl_nodbuy = 0x7f0b00d1;

		public static final int rl_nooffer = 0x7f0b00d6;

		public static final int rl_top = 0x7f0b001e;

		public static final int root = 0x7f0b0006;

		public static final int sImg = 0x7f0b0078;

		public static final int seLayout = 0x7f0b003f;

		public static final int select_img = 0x7f0b00a7;

		public static final int sheng_text = 0x7f0b004b;

		public static final int shoufei = 0x7f0b0086;

		public static final int shuoming = 0x7f0b00f0;

		public static final int shuoming_layout = 0x7f0b0081;

		public static final int sidrbar = 0x7f0b0024;

		public static final int startDate = 0x7f0b00fa;

		public static final int startLayout = 0x7f0b00f9;

		public static final int start_button = 0x7f0b004c;

		public static final int subListView = 0x7f0b00f7;

		public static final int suretv = 0x7f0b00f5;

		public static final int tellTv = 0x7f0b00c3;

		public static final int textView = 0x7f0b00db;

		public static final int textView1 = 0x7f0b0035;

		public static final int textView2 = 0x7f0b0037;

		public static final int textView3 = 0x7f0b0039;

		public static final int textView4 = 0x7f0b003b;

		public static final int text_name = 0x7f0b00e1;

		public static final int textview = 0x7f0b0091;

		public static final int tijiaoxinxi = 0x7f0b00f2;

		public static final int timeButton = 0x7f0b0074;

		public static final int time_day = 0x7f0b00c6;

		public static final int time_hours = 0x7f0b00c7;

		public static final int time_minutes = 0x7f0b00c8;

		public static final int tipCancel = 0x7f0b0129;

		public static final int tipContent = 0x7f0b0124;

		public static final int tipOk = 0x7f0b0127;

		public static final int tipTitle = 0x7f0b0123;

		public static final int tip_btn_layout = 0x7f0b0126;

		public static final int title = 0x7f0b00a9;

		public static final int title_image = 0x7f0b0075;

		public static final int traveltime = 0x7f0b00f8;

		public static final int tv_1 = 0x7f0b0008;

		public static final int tv_2 = 0x7f0b0009;

		public static final int tv_cancel = 0x7f0b0088;

		public static final int tv_comtie = 0x7f0b0013;

		public static final int tv_confirm = 0x7f0b008a;

		public static final int tv_error = 0x7f0b00ce;

		public static final int tv_juli = 0x7f0b0071;

		public static final int tv_loading = 0x7f0b00cb;

		public static final int tv_msg = 0x7f0b0010;

		public static final int tv_nodata = 0x7f0b00d0;

		public static final int tv_nooffer1 = 0x7f0b00d7;

		public static final int tv_nooffer2 = 0x7f0b00d8;

		public static final int tv_nooffer3 = 0x7f0b00d9;

		public static final int tv_num = 0x7f0b00e8;

		public static final int tv_order = 0x7f0b0012;

		public static final int tv_pay_weixin = 0x7f0b005f;

		public static final int tv_pay_zhifubao = 0x7f0b0060;

		public static final int tv_pingfen = 0x7f0b000c;

		public static final int tv_send_pengyou = 0x7f0b0063;

		public static final int tv_send_pengyouquan = 0x7f0b0064;

		public static final int tv_time = 0x7f0b0089;

		public static final int tv_title = 0x7f0b0020;

		public static final int tv_top = 0x7f0b00cd;

		public static final int txtName = 0x7f0b012a;

		public static final int update_progress = 0x7f0b012d;

		public static final int update_progress_text = 0x7f0b012e;

		public static final int userImg = 0x7f0b002d;

		public static final int view = 0x7f0b00af;

		public static final int view1 = 0x7f0b000a;

		public static final int view2 = 0x7f0b000e;

		public static final int view3 = 0x7f0b00b7;

		public static final int view4 = 0x7f0b00b8;

		public static final int view5 = 0x7f0b00ab;

		public static final int viewPager = 0x7f0b00c5;

		public static final int view_line = 0x7f0b008b;

		public static final int vp_image = 0x7f0b0061;

		public static final int webview = 0x7f0b0076;

		public static final int xinxi_queding = 0x7f0b00ef;

		public static final int xrefreshview = 0x7f0b0029;

		public static final int xrefreshview_footer_click_textview = 0x7f0b0132;

		public static final int xrefreshview_footer_content = 0x7f0b012f;

		public static final int xrefreshview_footer_hint_textview = 0x7f0b0131;

		public static final int xrefreshview_footer_progressbar = 0x7f0b0130;

		public static final int xrefreshview_header_arrow = 0x7f0b0135;

		public static final int xrefreshview_header_hint_textview = 0x7f0b0139;

		public static final int xrefreshview_header_ok = 0x7f0b0137;

		public static final int xrefreshview_header_progressbar = 0x7f0b0136;

		public static final int xrefreshview_header_text = 0x7f0b0133;

		public static final int xrefreshview_header_time = 0x7f0b013a;

		public static final int yugu_layout = 0x7f0b007d;

		public static final int yugu_list = 0x7f0b001c;

		public static final int yugu_text = 0x7f0b004a;

		public static final int yuguinfo = 0x7f0b0080;

		public static final int yuguinfo_layout = 0x7f0b007f;

		public static final int yuyue_layout = 0x7f0b0045;

		public static final int yuyue_text = 0x7f0b0046;

		public static final int yy_layout = 0x7f0b0044;

		public static final int zhuyi = 0x7f0b0082;
	}

	@SuppressWarnings("javadoc")
	public static final class layout {
		public static final int order_list_item_run = 0x7f04003f;

		public static final int today_order_list_item = 0x7f040040;

		public static final int today_order_listview_slide_view_merge = 0x7f040041;

		public static final int activity_assess = 0x7f040000;

		public static final int activity_cancellation_order = 0x7f040001;

		public static final int activity_cartype = 0x7f040002;

		public static final int activity_city_selecter = 0x7f040003;

		public static final int activity_destination = 0x7f040004;

		public static final int activity_hodometer = 0x7f040005;

		public static final int activity_login = 0x7f040006;

		public static final int activity_main = 0x7f040007;

		public static final int activity_order_infp__details_activity = 0x7f040008;

		public static final int activity_pay = 0x7f040009;

		public static final int activity_photo_view = 0x7f04000a;

		public static final int activity_photo_view1 = 0x7f04000b;

		public static final int activity_share = 0x7f04000c;

		public static final int activity_show_order_form = 0x7f04000d;

		public static final int activity_splash = 0x7f04000e;

		public static final int activity_timer = 0x7f04000f;

		public static final int activity_title = 0x7f040010;

		public static final int activity_webview = 0x7f040011;

		public static final int activity_yugu = 0x7f040012;

		public static final int common_datetime = 0x7f040013;

		public static final int countrylist_item = 0x7f040014;

		public static final int head_city_list = 0x7f040015;

		public static final int item_0_12 = 0x7f040016;

		public static final int item_1_12 = 0x7f040017;

		public static final int item_2_12 = 0x7f040018;

		public static final int item_3_12 = 0x7f040019;

		public static final int item_4_12 = 0x7f04001a;

		public static final int item_5_12 = 0x7f04001b;

		public static final int item_6_12 = 0x7f04001c;

		public static final int item_7_12 = 0x7f04001d;

		public static final int item_cartype_info = 0x7f04001e;

		public static final int item_city_selecter = 0x7f04001f;

		public static final int item_listview_04 = 0x7f040020;

		public static final int item_listview_more_04 = 0x7f040021;

		public static final int item_remen_city = 0x7f040022;

		public static final int item_tutu_02 = 0x7f040023;

		public static final int item_yugu_info = 0x7f040024;

		public static final int layout_dialog_shenqing = 0x7f040025;

		public static final int layout_dialog_stop_track = 0x7f040026;

		public static final int layout_dialog_stop_track1 = 0x7f040027;

		public static final int layout_nianfen = 0x7f040028;

		public static final int layout_number_number_number = 0x7f040029;

		public static final int layout_slideshow = 0x7f04002a;

		public static final int layout_time_picker = 0x7f04002b;

		public static final int layout_time_picker_chejia = 0x7f04002c;

		public static final int layout_time_picker_nianfen = 0x7f04002d;

		public static final int layout_yearmonthday = 0x7f04002e;

		public static final int layout_yearmonthday_month_day = 0x7f04002f;

		public static final int layout_yearmonthdaynormal = 0x7f040030;

		public static final int loading_layout_09 = 0x7f040031;

		public static final int pay_external = 0x7f040032;

		public static final int person_center = 0x7f040033;

		public static final int person_center_xingcheng = 0x7f040034;

		public static final int person_center_xinxi = 0x7f040035;

		public static final int photoinfo_activity = 0x7f040036;

		public static final int pop_newtimeday = 0x7f040037;

		public static final int pop_window = 0x7f040038;

		public static final int tip_dialog = 0x7f040039;

		public static final int tripdaysmultilistitem = 0x7f04003a;

		public static final int update_progress = 0x7f04003b;

		public static final int view_recommond = 0x7f04003c;

		public static final int xrefreshview_footer = 0x7f04003d;

		public static final int xrefreshview_header = 0x7f04003e;
	}

	@SuppressWarnings("javadoc")
	public static final class mipmap {
		public static final int ic_launcher = 0x7f030000;

		public static final int img_loading_1 = 0x7f030001;

		public static final int img_loading_10 = 0x7f030002;

		public static final int img_loading_11 = 0x7f030003;

		public static final int img_loading_12 = 0x7f030004;

		public static final int img_loading_13 = 0x7f030005;

		public static final int img_loading_14 = 0x7f030006;

		public static final int img_loading_15 = 0x7f030007;

		public static final int img_loading_16 = 0x7f030008;

		public static final int img_loading_17 = 0x7f030009;

		public static final int img_loading_18 = 0x7f03000a;

		public static final int img_loading_19 = 0x7f03000b;

		public static final int img_loading_2 = 0x7f03000c;

		public static final int img_loading_20 = 0x7f03000d;

		public static final int img_loading_3 = 0x7f03000e;

		public static final int img_loading_4 = 0x7f03000f;

		public static final int img_loading_5 = 0x7f030010;

		public static final int img_loading_6 = 0x7f030011;

		public static final int img_loading_7 = 0x7f030012;

		public static final int img_loading_8 = 0x7f030013;

		public static final int img_loading_9 = 0x7f030014;

		public static final int no_network = 0x7f030015;

		public static final int rd_1024 = 0x7f030016;

		public static final int rd_108 = 0x7f030017;

		public static final int rd_114 = 0x7f030018;

		public static final int rd_120 = 0x7f030019;

		public static final int rd_180 = 0x7f03001a;

		public static final int rd_28 = 0x7f03001b;

		public static final int rd_29 = 0x7f03001c;

		public static final int rd_40 = 0x7f03001d;

		public static final int rd_400 = 0x7f03001e;

		public static final int rd_512 = 0x7f03001f;

		public static final int rd_57 = 0x7f030020;

		public static final int rd_58 = 0x7f030021;

		public static final int rd_60 = 0x7f030022;

		public static final int rd_80 = 0x7f030023;

		public static final int rd_87 = 0x7f030024;
	}

	@SuppressWarnings("javadoc")
	public static final class raw {
		public static final int collide = 0x7f060000;
	}

	@SuppressWarnings("javadoc")
	public static final class string {
		public static final int Mydjj = 0x7f0c0000;

		public static final int app_back = 0x7f0c0001;

		public static final int app_cancel = 0x7f0c0002;

		public static final int app_continue = 0x7f0c0003;

		public static final int app_delete = 0x7f0c0004;

		public static final int app_edit = 0x7f0c0005;

		public static final int app_find = 0x7f0c0006;

		public static final int app_finish = 0x7f0c0007;

		public static final int app_name = 0x7f0c0008;

		public static final int app_nextstep = 0x7f0c0009;

		public static final int app_ok = 0x7f0c000a;

		public static final int app_prevstep = 0x7f0c000b;

		public static final int app_save = 0x7f0c000c;

		public static final int app_send = 0x7f0c000d;

		public static final int app_set = 0x7f0c000e;

		public static final int app_share = 0x7f0c000f;

		public static final int app_tip = 0x7f0c0010;

		public static final int applet_seccode_fail_tip = 0x7f0c0011;

		public static final int applet_seccode_tip = 0x7f0c0012;

		public static final int applet_secimg_change = 0x7f0c0013;

		public static final int applet_secimg_title = 0x7f0c0014;

		public static final int appointment_time = 0x7f0c0015;

		public static final int authCode = 0x7f0c0016;

		public static final int back = 0x7f0c0017;

		public static final int bc_pay = 0x7f0c0018;

		public static final int bc_pay_goto_wx = 0x7f0c0019;

		public static final int bc_pay_wx_title = 0x7f0c001a;

		public static final int button_cancel = 0x7f0c001b;

		public static final int button_ok = 0x7f0c001c;

		public static final int callCartitle1 = 0x7f0c001d;

		public static final int callCartitle2 = 0x7f0c001e;

		public static final int callCartitle3 = 0x7f0c001f;

		public static final int callCartitle4 = 0x7f0c0020;

		public static final int cancel_button = 0x7f0c0021;

		public static final int car_use_title = 0x7f0c0022;

		public static final int catg_refreshing_08 = 0x7f0c0023;

		public static final int check_pay = 0x7f0c0024;

		public static final int check_timeline_supported = 0x7f0c0025;

		public static final int click_to_refresh_08 = 0x7f0c0026;

		public static final int destination_button = 0x7f0c0027;

		public static final int destination_title = 0x7f0c0028;

		public static final int enter = 0x7f0c0029;

		public static final int errcode_cancel = 0x7f0c002a;

		public static final int errcode_deny = 0x7f0c002b;

		public static final int errcode_success = 0x7f0c002c;

		public static final int errcode_unknown = 0x7f0c002d;

		public static final int fmt_date = 0x7f0c002e;

		public static final int fmt_datetime = 0x7f0c002f;

		public static final int fmt_iap_err = 0x7f0c0030;

		public static final int fmt_in60min = 0x7f0c0031;

		public static final int fmt_justnow = 0x7f0c0032;

		public static final int fmt_longdate = 0x7f0c0033;

		public static final int fmt_longtime = 0x7f0c0034;

		public static final int fmt_patime = 0x7f0c0035;

		public static final int get_access_token_fail = 0x7f0c0036;

		public static final int get_access_token_succ = 0x7f0c0037;

		public static final int get_from_wx_title = 0x7f0c0038;

		public static final int get_prepayid_fail = 0x7f0c0039;

		public static final int get_prepayid_succ = 0x7f0c003a;

		public static final int get_token_from_weixin = 0x7f0c003b;

		public static final int getting_access_token = 0x7f0c003c;

		public static final int getting_prepayid = 0x7f0c003d;

		public static final int goto_fav = 0x7f0c003e;

		public static final int goto_pay = 0x7f0c003f;

		public static final int goto_send = 0x7f0c0040;

		public static final int grxx = 0x7f0c0041;

		public static final int haerb = 0x7f0c0042;

		public static final int hello = 0x7f0c0043;

		public static final int input_openid = 0x7f0c0044;

		public static final int input_package_value = 0x7f0c0045;

		public static final int input_reqkey = 0x7f0c0046;

		public static final int input_scope = 0x7f0c0047;

		public static final int input_sign = 0x7f0c0048;

		public static final int invoke_ip = 0x7f0c0049;

		public static final int is_timeline = 0x7f0c004a;

		public static final int launch_from_wx = 0x7f0c004b;

		public static final int launch_wx = 0x7f0c004c;

		public static final int loading = 0x7f0c004d;

		public static final int login = 0x7f0c004e;

		public static final int loginName = 0x7f0c004f;

		public static final int loginPwd = 0x7f0c0050;

		public static final int msg_camera_framework_bug = 0x7f0c0051;

		public static final int msg_default_format = 0x7f0c0052;

		public static final int msg_default_meta = 0x7f0c0053;

		public static final int msg_default_time = 0x7f0c0054;

		public static final int msg_default_type = 0x7f0c0055;

		public static final int myYhj = 0x7f0c0056;

		public static final int mydd = 0x7f0c0057;

		public static final int mytg = 0x7f0c0058;

		public static final int myxinxi = 0x7f0c0059;

		public static final int no_data_08 = 0x7f0c005a;

		public static final int nodatatext1 = 0x7f0c005b;

		public static final int nodatatext2 = 0x7f0c005c;

		public static final int nodatatext3 = 0x7f0c005d;

		public static final int nooffertext1 = 0x7f0c005e;

		public static final int nooffertext2 = 0x7f0c005f;

		public static final int nooffertext3 = 0x7f0c0060;

		public static final int pay_by_wx_title = 0x7f0c0061;

		public static final int paying = 0x7f0c0062;

		public static final int paytishi = 0x7f0c0063;

		public static final int playPhone = 0x7f0c0064;

		public static final int playUserDZ = 0x7f0c0065;

		public static final int playUserNL = 0x7f0c0066;

		public static final int playUserName = 0x7f0c0067;

		public static final int please = 0x7f0c0068;

		public static final int prepay_id_value = 0x7f0c0069;

		public static final int prepay_id_wx_text = 0x7f0c006a;

		public static final int pwd = 0x7f0c006b;

		public static final int receive = 0x7f0c006c;

		public static final int reg = 0x7f0c006d;

		public static final int register_as_weixin_app_sender = 0x7f0c006e;

		public static final int scan_back = 0x7f0c006f;

		public static final int scan_content = 0x7f0c0070;

		public static final int scan_help = 0x7f0c0071;

		public static final int scan_one = 0x7f0c0072;

		public static final int scan_onecode = 0x7f0c0073;

		public static final int scan_qr = 0x7f0c0074;

		public static final int scan_qrcode = 0x7f0c0075;

		public static final int scan_result = 0x7f0c0076;

		public static final int scan_tips = 0x7f0c0077;

		public static final int send = 0x7f0c0078;

		public static final int send_appdata = 0x7f0c0079;

		public static final int send_emoji = 0x7f0c007a;

		public static final int send_file = 0x7f0c007b;

		public static final int send_file_file_not_exist = 0x7f0c007c;

		public static final int send_img = 0x7f0c007d;

		public static final int send_img_file_not_exist = 0x7f0c007e;

		public static final int send_music = 0x7f0c007f;

		public static final int send_pic = 0x7f0c0080;

		public static final int send_text = 0x7f0c0081;

		public static final int send_text_default = 0x7f0c0082;

		public static final int send_to_wx_title = 0x7f0c0083;

		public static final int send_video = 0x7f0c0084;

		public static final int send_webpage = 0x7f0c0085;

		public static final int share_appdata_to_weixin = 0x7f0c0086;

		public static final int share_music_to_weixin = 0x7f0c0087;

		public static final int share_pic_to_weixin = 0x7f0c0088;

		public static final int share_text_default = 0x7f0c0089;

		public static final int share_text_to_weixin = 0x7f0c008a;

		public static final int share_url_to_weixin = 0x7f0c008b;

		public static final int share_video_to_weixin = 0x7f0c008c;

		public static final int show_from_wx_tip = 0x7f0c008d;

		public static final int show_from_wx_title = 0x7f0c008e;

		public static final int sousuo = 0x7f0c008f;

		public static final int title_activity_main = 0x7f0c0090;

		public static final int tjiao = 0x7f0c0091;

		public static final int unregister_from_weixin = 0x7f0c0092;

		public static final int verify_password_null_tip = 0x7f0c0093;

		public static final int weizhi = 0x7f0c0094;

		public static final int xiugai = 0x7f0c0095;

		public static final int xrefreshview_footer_hint_click = 0x7f0c0096;

		public static final int xrefreshview_footer_hint_complete = 0x7f0c0097;

		public static final int xrefreshview_footer_hint_fail = 0x7f0c0098;

		public static final int xrefreshview_footer_hint_normal = 0x7f0c0099;

		public static final int xrefreshview_footer_hint_ready = 0x7f0c009a;

		public static final int xrefreshview_footer_hint_release = 0x7f0c009b;

		public static final int xrefreshview_header_hint_loaded = 0x7f0c009c;

		public static final int xrefreshview_header_hint_loaded_fail = 0x7f0c009d;

		public static final int xrefreshview_header_hint_loading = 0x7f0c009e;

		public static final int xrefreshview_header_hint_normal = 0x7f0c009f;

		public static final int xrefreshview_header_hint_ready = 0x7f0c00a0;

		public static final int xrefreshview_header_hint_refreshing = 0x7f0c00a1;

		public static final int xrefreshview_header_last_time = 0x7f0c00a2;

		public static final int xrefreshview_never_refresh = 0x7f0c00a3;

		public static final int xrefreshview_refresh_days_ago = 0x7f0c00a4;

		public static final int xrefreshview_refresh_hours_ago = 0x7f0c00a5;

		public static final int xrefreshview_refresh_justnow = 0x7f0c00a6;

		public static final int xrefreshview_refresh_minutes_ago = 0x7f0c00a7;

		public static final int yhj = 0x7f0c00a8;

		public static final int yijian = 0x7f0c00a9;

		public static final int yqhy = 0x7f0c00aa;

		public static final int zfb = 0x7f0c00ab;
	}

	@SuppressWarnings("javadoc")
	public static final class style {
		public static final int AnimBottom = 0x7f080001;

		public static final int AppBaseTheme = 0x7f080000;

		public static final int AppTheme = 0x7f080002;

		public static final int MyDialogStyleBottom = 0x7f080003;

		public static final int backblack = 0x7f080004;

		public static final int callCartitlestyle = 0x7f080005;

		public static final int cancellation_order_button = 0x7f080006;

		public static final int dingdan = 0x7f080007;

		public static final int dingdanxiangqing = 0x7f080008;

		public static final int main_menu_animstyle = 0x7f080009;

		public static final int sc_FullScreenDialog = 0x7f08000a;

		public static final int shuomingsp = 0x7f08000b;
	}

	@SuppressWarnings("javadoc")
	public static final class styleable {
		/**
		 * Attributes that can be used with a RecyclerView.
		 *
		 * @see #RecyclerView_android_orientation
		 * @see #RecyclerView_layoutManager
		 * @see #RecyclerView_reverseLayout
		 * @see #RecyclerView_spanCount
		 * @see #RecyclerView_stackFromEnd
		 */
		public static final int[] RecyclerView = { 0x010100c4, 0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003 };

		@SuppressWarnings("javadoc")
		public static final int RecyclerView_android_orientation = 0;

		public static final int RecyclerView_layoutManager = 1;

		public static final int RecyclerView_reverseLayout = 3;

		public static final int RecyclerView_spanCount = 2;

		public static final int RecyclerView_stackFromEnd = 4;

		public static final int[] XRefreshView = { 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007 };

		public static final int XRefreshView_autoLoadMore = 3;

		public static final int XRefreshView_autoRefresh = 2;

		public static final int XRefreshView_isHeightMatchParent = 0;

		public static final int XRefreshView_isWidthMatchParent = 1;
	}
}

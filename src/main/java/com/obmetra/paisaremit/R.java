package com.obmetra.paisaremit;

public final class R {
  private R() {}

  public static final class color {
    public static int black = 0x7f060021;

    public static int black2 = 0x7f060022;

    public static int blue = 0x7f060023;

    public static int blue2 = 0x7f060024;

    public static int blue3 = 0x7f060025;

    public static int blue4 = 0x7f060026;

    public static int green = 0x7f060089;

    public static int green2 = 0x7f06008a;

    public static int grey_font = 0x7f06008b;

    public static int ic_launcher_background = 0x7f06008e;

    public static int light_font = 0x7f06008f;

    public static int orange = 0x7f060332;

    public static int purple = 0x7f06033c;

    public static int red = 0x7f06033d;

    public static int red2 = 0x7f06033e;

    public static int text_shadow = 0x7f06034c;

    public static int text_shadow_white = 0x7f06034d;

    public static int white = 0x7f060350;

    public static int white2 = 0x7f060351;

    private color() {}
  }

  public static final class dimen {
    public static int fab_margin = 0x7f07034e;

    private dimen() {}
  }

  public static final class drawable {
    public static int _userreview = 0x7f080029;

    public static int account_num = 0x7f080079;

    public static int add_money = 0x7f08007a;

    public static int airtel = 0x7f08007b;

    public static int banglalink = 0x7f08007e;

    public static int bank = 0x7f08007f;

    public static int baseline_close_24 = 0x7f080080;

    public static int bdflag = 0x7f080081;

    public static int bkash = 0x7f080082;

    public static int bkash_tow = 0x7f080083;

    public static int blue_white = 0x7f080084;

    public static int bundle_offer = 0x7f08008d;

    public static int calculator = 0x7f08008e;

    public static int card = 0x7f08008f;

    public static int cimb = 0x7f0800c9;

    public static int close = 0x7f0800ca;

    public static int coin = 0x7f0800cb;

    public static int copy = 0x7f0800df;

    public static int create_pin_bg = 0x7f0800e0;

    public static int custom_active_indicator = 0x7f0800e1;

    public static int customer_service = 0x7f0800e3;

    public static int customerservice = 0x7f0800e4;

    public static int deposit_bg = 0x7f0800eb;

    public static int dialog_bg_payment_wait = 0x7f0800f1;

    public static int dubai = 0x7f0800f2;

    public static int edit_text_bg = 0x7f0800f3;

    public static int edit_text_bg_tow = 0x7f0800f4;

    public static int flag = 0x7f0800f7;

    public static int flexiload = 0x7f0801ef;

    public static int gp = 0x7f0801f2;

    public static int gradient_bg_tow = 0x7f0801f3;

    public static int gradient_button_bg = 0x7f0801f4;

    public static int gradient_button_tow = 0x7f0801f5;

    public static int green_bg = 0x7f0801f6;

    public static int history = 0x7f0801f7;

    public static int home = 0x7f0801f8;

    public static int horizontal_line = 0x7f0801f9;

    public static int horizontalline = 0x7f0801fa;

    public static int iban = 0x7f0801fb;

    public static int ic_launcher_background = 0x7f08022d;

    public static int ic_launcher_foreground = 0x7f08022e;

    public static int image_one = 0x7f0802ca;

    public static int image_three = 0x7f0802cb;

    public static int image_tow = 0x7f0802cc;

    public static int key = 0x7f0802ce;

    public static int location = 0x7f0802cf;

    public static int lock = 0x7f0802d0;

    public static int log_out = 0x7f0802d1;

    public static int malaysia_flag = 0x7f0802dd;

    public static int maybank = 0x7f0802e8;

    public static int nagad = 0x7f08032a;

    public static int nagad_tow = 0x7f08032b;

    public static int nav_item_color_state = 0x7f08032c;

    public static int notification = 0x7f08032e;

    public static int paybill = 0x7f08033c;

    public static int person = 0x7f08033d;

    public static int person_pic = 0x7f08033e;

    public static int phone = 0x7f08033f;

    public static int profile = 0x7f080340;

    public static int profile_pic = 0x7f080341;

    public static int qatar = 0x7f080342;

    public static int quick_load = 0x7f08036c;

    public static int red_bg = 0x7f08036d;

    public static int reduce_money = 0x7f08036e;

    public static int refer = 0x7f08036f;

    public static int rhb = 0x7f080370;

    public static int robi = 0x7f080371;

    public static int rocket = 0x7f080372;

    public static int rocket_tow = 0x7f080373;

    public static int saudi = 0x7f080374;

    public static int saudia_flag = 0x7f080375;

    public static int send_message = 0x7f080376;

    public static int send_money = 0x7f080377;

    public static int send_watermark = 0x7f080378;

    public static int skitto = 0x7f080379;

    public static int teletalk = 0x7f08037a;

    public static int top_curve_bg = 0x7f08037e;

    public static int tranparent_bg = 0x7f08037f;

    public static int tranparent_oval = 0x7f080380;

    public static int tranparent_oval_tow = 0x7f080381;

    public static int upay = 0x7f080382;

    public static int upay_tow = 0x7f080383;

    public static int upload_image = 0x7f080384;

    public static int usaflag = 0x7f080385;

    public static int world = 0x7f080386;

    private drawable() {}
  }

  public static final class font {
    public static int avenir = 0x7f090000;

    public static int poppins = 0x7f090001;

    public static int poppins_bold = 0x7f090002;

    public static int poppins_light = 0x7f090003;

    public static int poppins_medium = 0x7f090004;

    private font() {}
  }

  public static final class id {
    public static int CompnayName = 0x7f0a000b;

    public static int IbanNumber = 0x7f0a001b;

    public static int No_history_found = 0x7f0a002e;

    public static int SwipeRefreshLayout = 0x7f0a0046;

    public static int UploadDocoment = 0x7f0a0052;

    public static int about = 0x7f0a0056;

    public static int accountHoldername = 0x7f0a007a;

    public static int accountNumber = 0x7f0a007b;

    public static int add_money = 0x7f0a009b;

    public static int address = 0x7f0a009c;

    public static int adds = 0x7f0a009d;

    public static int airtel = 0x7f0a00a0;

    public static int amount = 0x7f0a00a6;

    public static int amountEditText = 0x7f0a00a7;

    public static int amountTextView = 0x7f0a00a8;

    public static int back_to_home = 0x7f0a00b8;

    public static int bakashNo = 0x7f0a00bb;

    public static int bankImage = 0x7f0a00bc;

    public static int bankName = 0x7f0a00bd;

    public static int bankRecyelerView = 0x7f0a00be;

    public static int baseCurrencySpinner = 0x7f0a00c0;

    public static int billType = 0x7f0a00c6;

    public static int bl = 0x7f0a00c7;

    public static int bottom = 0x7f0a00ca;

    public static int bottomCompanYName = 0x7f0a00cb;

    public static int bottom_navigation = 0x7f0a00cc;

    public static int branchName = 0x7f0a00d1;

    public static int bttomImage = 0x7f0a00d7;

    public static int calcuture = 0x7f0a00e0;

    public static int ccp = 0x7f0a00fe;

    public static int change_password = 0x7f0a0107;

    public static int change_pin = 0x7f0a0108;

    public static int checkBox = 0x7f0a0109;

    public static int close = 0x7f0a0112;

    public static int close_tow = 0x7f0a0113;

    public static int code1 = 0x7f0a0115;

    public static int code2 = 0x7f0a0116;

    public static int code3 = 0x7f0a0117;

    public static int code4 = 0x7f0a0118;

    public static int code5 = 0x7f0a0119;

    public static int code6 = 0x7f0a011a;

    public static int compnayName = 0x7f0a011c;

    public static int confimPassword = 0x7f0a011e;

    public static int confirmPassword = 0x7f0a011f;

    public static int confirmPin = 0x7f0a0120;

    public static int contack = 0x7f0a0123;

    public static int convertButton = 0x7f0a012c;

    public static int copy_button = 0x7f0a012e;

    public static int costomarSupport = 0x7f0a0130;

    public static int country = 0x7f0a0132;

    public static int countryName = 0x7f0a0134;

    public static int create_account = 0x7f0a0136;

    public static int create_an_account = 0x7f0a0137;

    public static int currencyNameTextView = 0x7f0a0138;

    public static int datetime = 0x7f0a0142;

    public static int days = 0x7f0a0143;

    public static int detail_button = 0x7f0a014f;

    public static int dialog_message = 0x7f0a0151;

    public static int dialog_ok = 0x7f0a0152;

    public static int dialog_title = 0x7f0a0153;

    public static int discount = 0x7f0a015a;

    public static int email = 0x7f0a016f;

    public static int enter_amount = 0x7f0a0178;

    public static int error_details = 0x7f0a0179;

    public static int flagImage = 0x7f0a018b;

    public static int flagImageView = 0x7f0a018c;

    public static int flexi = 0x7f0a018d;

    public static int fragment_container = 0x7f0a0192;

    public static int fullName = 0x7f0a0195;

    public static int fxLoad_amount = 0x7f0a0197;

    public static int g_pay = 0x7f0a0198;

    public static int glary = 0x7f0a019f;

    public static int go_bundle_offer = 0x7f0a01a1;

    public static int go_home = 0x7f0a01a2;

    public static int go_sign_In = 0x7f0a01a3;

    public static int go_to_add_submit_deposite = 0x7f0a01a4;

    public static int go_to_bank = 0x7f0a01a5;

    public static int go_to_bank_list = 0x7f0a01a6;

    public static int go_to_bkash = 0x7f0a01a7;

    public static int go_to_loan = 0x7f0a01a8;

    public static int go_to_nagad = 0x7f0a01a9;

    public static int go_to_paybill = 0x7f0a01aa;

    public static int go_to_rocket = 0x7f0a01ab;

    public static int go_to_upay = 0x7f0a01ac;

    public static int go_user_review = 0x7f0a01ad;

    public static int gradientText = 0x7f0a01af;

    public static int gradientText2 = 0x7f0a01b0;

    public static int ibanaNumber = 0x7f0a01bf;

    public static int image = 0x7f0a01c7;

    public static int imageViewFlag = 0x7f0a01c8;

    public static int image_slider = 0x7f0a01cb;

    public static int language = 0x7f0a01da;

    public static int logins = 0x7f0a01ed;

    public static int logout = 0x7f0a01ee;

    public static int main = 0x7f0a01f2;

    public static int mainprize = 0x7f0a01f3;

    public static int massage = 0x7f0a01f6;

    public static int massages = 0x7f0a01f7;

    public static int moneyImage = 0x7f0a0214;

    public static int myTextView = 0x7f0a0269;

    public static int name = 0x7f0a026a;

    public static int nav_history = 0x7f0a026c;

    public static int nav_home = 0x7f0a026d;

    public static int nav_notification = 0x7f0a026f;

    public static int newPassword = 0x7f0a027a;

    public static int newPin = 0x7f0a027b;

    public static int next = 0x7f0a027c;

    public static int next_2 = 0x7f0a027d;

    public static int nobank = 0x7f0a0280;

    public static int notice = 0x7f0a0284;

    public static int offers = 0x7f0a0289;

    public static int oldPassword = 0x7f0a028a;

    public static int oldPin = 0x7f0a028b;

    public static int openCamra = 0x7f0a028e;

    public static int openGlary = 0x7f0a028f;

    public static int open_flexy = 0x7f0a0290;

    public static int password = 0x7f0a02a9;

    public static int personImage = 0x7f0a02af;

    public static int phoneNumber = 0x7f0a02b0;

    public static int pin = 0x7f0a02b1;

    public static int pinNumber = 0x7f0a02b2;

    public static int profile_image = 0x7f0a02b7;

    public static int radioAgent = 0x7f0a02bc;

    public static int radioButton = 0x7f0a02bd;

    public static int radioGroup = 0x7f0a02be;

    public static int radioPersonal = 0x7f0a02bf;

    public static int rateText = 0x7f0a02c0;

    public static int recicelView = 0x7f0a02c2;

    public static int recyclerView = 0x7f0a02c4;

    public static int refeCode = 0x7f0a02c6;

    public static int referCode = 0x7f0a02c7;

    public static int refrence_fromAdamin = 0x7f0a02c8;

    public static int register = 0x7f0a02c9;

    public static int regularPrize = 0x7f0a02ca;

    public static int restart_button = 0x7f0a02cd;

    public static int resultTextView = 0x7f0a02ce;

    public static int robi = 0x7f0a02d8;

    public static int selectImage = 0x7f0a02f2;

    public static int selection_type = 0x7f0a02f5;

    public static int send_button = 0x7f0a02f6;

    public static int singIn = 0x7f0a02fe;

    public static int skito = 0x7f0a0301;

    public static int submit = 0x7f0a0324;

    public static int submit_amount = 0x7f0a0325;

    public static int submit_button = 0x7f0a0327;

    public static int submit_deposit = 0x7f0a0328;

    public static int support = 0x7f0a032a;

    public static int tabLayout = 0x7f0a032c;

    public static int targetCurrencySpinner = 0x7f0a033c;

    public static int textView = 0x7f0a0345;

    public static int textViewCountry = 0x7f0a0346;

    public static int time = 0x7f0a0357;

    public static int titile = 0x7f0a0358;

    public static int tlk = 0x7f0a035d;

    public static int top = 0x7f0a0362;

    public static int trnxID = 0x7f0a0370;

    public static int typeRadioGroup = 0x7f0a0371;

    public static int upDownAnimation = 0x7f0a0376;

    public static int user_name = 0x7f0a0378;

    public static int username = 0x7f0a0379;

    public static int viewPager = 0x7f0a037c;

    public static int youtube_player_view = 0x7f0a0392;

    private id() {}
  }

  public static final class layout {
    public static int activity_account_pending = 0x7f0d001c;

    public static int activity_add_ballance_amount = 0x7f0d001d;

    public static int activity_add_ballance_to_bank = 0x7f0d001e;

    public static int activity_add_money = 0x7f0d001f;

    public static int activity_bundle_offers = 0x7f0d0020;

    public static int activity_country_list_ofbank = 0x7f0d0021;

    public static int activity_create_account = 0x7f0d0022;

    public static int activity_create_account_three = 0x7f0d0023;

    public static int activity_create_account_tow = 0x7f0d0024;

    public static int activity_createaccount_four = 0x7f0d0025;

    public static int activity_custom_error = 0x7f0d0026;

    public static int activity_flexi_load = 0x7f0d0027;

    public static int activity_loan = 0x7f0d0028;

    public static int activity_main = 0x7f0d0029;

    public static int activity_nagad_money_send = 0x7f0d002a;

    public static int activity_profile = 0x7f0d002b;

    public static int activity_rocket_send_money = 0x7f0d002c;

    public static int activity_send_money_bank = 0x7f0d002d;

    public static int activity_send_money_bkash = 0x7f0d002e;

    public static int activity_send_money_pay_bill = 0x7f0d002f;

    public static int activity_send_money_upay = 0x7f0d0030;

    public static int activity_sign_in = 0x7f0d0031;

    public static int activity_submission = 0x7f0d0032;

    public static int activity_submit_your_deposit = 0x7f0d0033;

    public static int activity_user_review = 0x7f0d0034;

    public static int activity_welcome_screen = 0x7f0d0035;

    public static int change_password_bottom_sheet = 0x7f0d003f;

    public static int change_pin_bottom_sheet = 0x7f0d0040;

    public static int create_pin_bottom_sheet = 0x7f0d0041;

    public static int currency_rate_item = 0x7f0d0042;

    public static int flexiload_botton_sheet = 0x7f0d0056;

    public static int flexiload_botton_sheet_load = 0x7f0d0057;

    public static int fragment_airtel = 0x7f0d0058;

    public static int fragment_b_l = 0x7f0d0059;

    public static int fragment_grameenphone = 0x7f0d005a;

    public static int fragment_history = 0x7f0d005b;

    public static int fragment_home = 0x7f0d005c;

    public static int fragment_profile = 0x7f0d005d;

    public static int fragment_robi = 0x7f0d005e;

    public static int fragment_skitto = 0x7f0d005f;

    public static int fragment_teletalk = 0x7f0d0060;

    public static int item_bank = 0x7f0d0064;

    public static int item_deposite = 0x7f0d0065;

    public static int item_load = 0x7f0d0066;

    public static int item_notification = 0x7f0d0067;

    public static int please_wait_paymeny_dialouge = 0x7f0d00be;

    public static int progress_dialog_layout = 0x7f0d00bf;

    public static int spinner_item_currency = 0x7f0d00c4;

    public static int world_paysa_calcutaion = 0x7f0d00c6;

    private layout() {}
  }

  public static final class menu {
    public static int bottom_nav_menu = 0x7f0f0000;

    private menu() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f100000;

    public static int ic_launcher_foreground = 0x7f100001;

    public static int ic_launcher_round = 0x7f100002;

    private mipmap() {}
  }

  public static final class raw {
    public static int bank = 0x7f120002;

    public static int bank_list = 0x7f120003;

    public static int cart = 0x7f120004;

    public static int celebration = 0x7f12002a;

    public static int change_pin = 0x7f12002b;

    public static int circle_bg = 0x7f12002c;

    public static int create_account = 0x7f12002d;

    public static int create_pin = 0x7f12002e;

    public static int done = 0x7f12002f;

    public static int down = 0x7f120030;

    public static int gift = 0x7f120032;

    public static int globe_world = 0x7f120033;

    public static int growth = 0x7f120034;

    public static int loading_glow = 0x7f120036;

    public static int login = 0x7f120037;

    public static int not_eligible = 0x7f120038;

    public static int otp_verification = 0x7f120039;

    public static int pin = 0x7f12003a;

    public static int tips = 0x7f12003b;

    private raw() {}
  }

  public static final class string {
    public static int account_approval = 0x7f13001b;

    public static int account_number = 0x7f13001c;

    public static int account_status = 0x7f13001d;

    public static int account_status_result = 0x7f13001e;

    public static int add_ballance = 0x7f13001f;

    public static int add_money = 0x7f130020;

    public static int agent = 0x7f130021;

    public static int already_have_an_account = 0x7f130022;

    public static int amount = 0x7f130023;

    public static int app_name = 0x7f130027;

    public static int bank = 0x7f130029;

    public static int bank_list = 0x7f13002a;

    public static int bkash = 0x7f13002b;

    public static int bkash_number = 0x7f13002c;

    public static int branch_name = 0x7f130033;

    public static int bundle_offer = 0x7f130034;

    public static int calculator = 0x7f130035;

    public static int ceate_account = 0x7f130071;

    public static int click_to_open_camera = 0x7f130077;

    public static int confirm_Registrastion = 0x7f13008a;

    public static int confirm_password = 0x7f13008b;

    public static int confirm_pin = 0x7f13008c;

    public static int continue_ = 0x7f13008d;

    public static int continue_to_sign_in = 0x7f13008e;

    public static int create_an_account = 0x7f130090;

    public static int create_pic_for_transection = 0x7f130091;

    public static int create_pin = 0x7f130092;

    public static int dummy_notification_text = 0x7f13009e;

    public static int enter_amount = 0x7f13009f;

    public static int enter_bank_account_number = 0x7f1300a0;

    public static int enter_bkash_number = 0x7f1300a1;

    public static int enter_branch_name = 0x7f1300a2;

    public static int enter_nagad_number = 0x7f1300a3;

    public static int enter_password = 0x7f1300a4;

    public static int enter_phone_number = 0x7f1300a5;

    public static int enter_pin = 0x7f1300a6;

    public static int enter_rocket_number = 0x7f1300a7;

    public static int enter_trx_id = 0x7f1300a8;

    public static int enter_upay_number = 0x7f1300a9;

    public static int enter_your_full_name = 0x7f1300aa;

    public static int enter_your_gmail = 0x7f1300ab;

    public static int enter_your_name = 0x7f1300ac;

    public static int enter_your_pin = 0x7f1300ad;

    public static int face_verification = 0x7f1300b3;

    public static int flexiload = 0x7f1300b8;

    public static int full_name = 0x7f1300b9;

    public static int gcm_defaultSenderId = 0x7f1300ba;

    public static int go_home = 0x7f1300bb;

    public static int google_api_key = 0x7f1300bc;

    public static int google_app_id = 0x7f1300bd;

    public static int google_crash_reporting_api_key = 0x7f1300be;

    public static int google_storage_bucket = 0x7f1300bf;

    public static int hello_blank_fragment = 0x7f1300c0;

    public static int history = 0x7f1300c2;

    public static int holder_name = 0x7f1300c3;

    public static int home = 0x7f1300c4;

    public static int i_certify = 0x7f1300c5;

    public static int ibn_number = 0x7f1300c6;

    public static int loan = 0x7f1300ca;

    public static int lorem_ipsum = 0x7f1300cb;

    public static int nagad = 0x7f13014a;

    public static int nagad_number = 0x7f13014b;

    public static int next = 0x7f13014e;

    public static int notice = 0x7f130150;

    public static int notice_three = 0x7f130151;

    public static int notice_tow = 0x7f130152;

    public static int notification = 0x7f130153;

    public static int or = 0x7f130154;

    public static int pay_bill = 0x7f13015a;

    public static int personal = 0x7f13015b;

    public static int pin_number = 0x7f13015c;

    public static int project_id = 0x7f13015d;

    public static int refer_code = 0x7f13015e;

    public static int register = 0x7f13015f;

    public static int rocket = 0x7f130160;

    public static int rocket_number = 0x7f130161;

    public static int secure_and_fast = 0x7f130167;

    public static int selfy = 0x7f130169;

    public static int send = 0x7f13016a;

    public static int send_money = 0x7f13016b;

    public static int send_money_bank = 0x7f13016c;

    public static int send_money_bkash = 0x7f13016d;

    public static int send_money_rocket = 0x7f13016e;

    public static int send_money_with_nagad = 0x7f13016f;

    public static int send_money_with_upay = 0x7f130170;

    public static int signIn = 0x7f130173;

    public static int signUp_tag = 0x7f130174;

    public static int submit = 0x7f130176;

    public static int submit_deposit = 0x7f130177;

    public static int successfully = 0x7f130178;

    public static int support = 0x7f130179;

    public static int take_selfy = 0x7f13017a;

    public static int tips_one = 0x7f13017b;

    public static int total_ballance = 0x7f13017c;

    public static int trx_id = 0x7f13017d;

    public static int upay = 0x7f13017e;

    public static int upay_number = 0x7f13017f;

    public static int upload_documents = 0x7f130180;

    public static int upload_documents_optional = 0x7f130181;

    public static int upload_payment_prof = 0x7f130182;

    public static int user_review = 0x7f130183;

    public static int verify_now = 0x7f130184;

    public static int we_send_a_verification_code = 0x7f130185;

    public static int wel_des = 0x7f130186;

    public static int welcome_we_have_missed = 0x7f130187;

    public static int world_paysa_remit = 0x7f130188;

    public static int you_submitted_deposit = 0x7f130189;

    public static int your_phone_number = 0x7f13018a;

    private string() {}
  }

  public static final class style {
    public static int Base_Theme_WorldPaisaRemit = 0x7f140078;

    public static int BottomNavText_Active = 0x7f140120;

    public static int BottomNavText_Inactive = 0x7f140121;

    public static int RootScrollView = 0x7f14014c;

    public static int TabTextStyle = 0x7f14019c;

    public static int Theme_WorldPaisaRemit = 0x7f14029a;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 0x7f160000;

    public static int data_extraction_rules = 0x7f160001;

    private xml() {}
  }
}

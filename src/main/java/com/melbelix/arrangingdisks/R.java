package com.melbelix.arrangingdisks;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int slide_in_left = 2130772030;

    public static final int slide_in_right = 2130772031;

    public static final int slide_out_left = 2130772032;

    public static final int slide_out_right = 2130772033;
  }

  public static final class attr {
    private attr() {}

    public static final int cdbt_countDown = 2130968725;

    public static final int cdbt_countDownFormat = 2130968726;

    public static final int cdbt_countDownInterval = 2130968727;

    public static final int cdbt_enableCountDown = 2130968728;
  }

  public static final class color {
    private color() {}

    public static final int a05c16 = 2131099648;

    public static final int af884f = 2131099676;

    public static final int af9153 = 2131099677;

    public static final int black = 2131099685;

    public static final int black33 = 2131099690;

    public static final int cf9827 = 2131099711;

    public static final int colorAccent = 2131099713;

    public static final int colorPrimary = 2131099714;

    public static final int colorPrimaryDark = 2131099715;

    public static final int color_333333 = 2131099716;

    public static final int color_80e7c07c = 2131099717;

    public static final int color_99 = 2131099718;

    public static final int color_DFDFDF = 2131099719;

    public static final int color_de = 2131099720;

    public static final int color_e7c07c = 2131099721;

    public static final int color_gray = 2131099722;

    public static final int color_gray_66 = 2131099723;

    public static final int color_main_page_light = 2131099724;

    public static final int color_transparent = 2131099725;

    public static final int e2e2e2 = 2131099775;

    public static final int e4e4e4 = 2131099776;

    public static final int e6e6e6 = 2131099777;

    public static final int f0940b = 2131099782;

    public static final int f8f8f8 = 2131099783;

    public static final int ff1360a8 = 2131099784;

    public static final int ff1677ff = 2131099785;

    public static final int ff242629 = 2131099786;

    public static final int ff4040 = 2131099787;

    public static final int ff45ad48 = 2131099788;

    public static final int ff515151 = 2131099789;

    public static final int ff58cf6d = 2131099790;

    public static final int ff886C08 = 2131099791;

    public static final int ff949494 = 2131099792;

    public static final int ffe53538 = 2131099793;

    public static final int fffbed = 2131099794;

    public static final int main_color = 2131099799;

    public static final int red = 2131099945;

    public static final int vip_hint = 2131099990;

    public static final int white = 2131099991;
  }

  public static final class drawable {
    private drawable() {}

    public static final int bg_ff7f04_ff2929_r100 = 2131230808;

    public static final int bg_ff7f04_ff2929_r100_alph50 = 2131230809;

    public static final int bg_login = 2131230810;

    public static final int bg_r10_white = 2131230811;

    public static final int bg_r18_f6f6f6 = 2131230812;

    public static final int bg_r22_0079fc = 2131230813;

    public static final int bg_r22_efeff1 = 2131230814;

    public static final int bg_r22_f6f6f6 = 2131230815;

    public static final int bg_r4_af9153 = 2131230816;

    public static final int bg_r4_f8f8f8 = 2131230817;

    public static final int bg_r7_f4f4f6 = 2131230818;

    public static final int bg_r8_000000 = 2131230819;

    public static final int bg_r8_efeff1 = 2131230820;

    public static final int bg_r8_white = 2131230821;

    public static final int bg_round_5b61f7 = 2131230822;

    public static final int bg_stok_grau = 2131230823;

    public static final int circle_bg_af9153 = 2131230834;

    public static final int circle_bg_b7b8ba = 2131230835;

    public static final int circle_tag_bg_afb4db_r15 = 2131230836;

    public static final int empty_photo = 2131230842;

    public static final int ic_launcher_background = 2131230845;

    public static final int ic_launcher_foreground = 2131230846;

    public static final int ic_sfc_checkbox = 2131230851;

    public static final int pay_radio_bg = 2131230885;

    public static final int pop_login_title_bg = 2131230966;

    public static final int ps_ic_placeholder = 2131230967;

    public static final int ps_image_placeholder = 2131230968;

    public static final int round_10_white = 2131230987;

    public static final int stroke_r4_af9153 = 2131230989;
  }

  public static final class id {
    private id() {}

    public static final int back = 2131296357;

    public static final int cancel = 2131296391;

    public static final int cb_rule = 2131296396;

    public static final int checkbox = 2131296403;

    public static final int cl_name = 2131296413;

    public static final int cl_photo = 2131296414;

    public static final int cl_save = 2131296415;

    public static final int cl_title = 2131296416;

    public static final int clear_code = 2131296417;

    public static final int close = 2131296422;

    public static final int code = 2131296423;

    public static final int content = 2131296431;

    public static final int content_view = 2131296434;

    public static final int create = 2131296441;

    public static final int day = 2131296447;

    public static final int desc = 2131296454;

    public static final int empty1 = 2131296479;

    public static final int empty2 = 2131296480;

    public static final int empty_view = 2131296482;

    public static final int et_content = 2131296492;

    public static final int et_name = 2131296493;

    public static final int et_search = 2131296494;

    public static final int forget_pwd = 2131296518;

    public static final int get_code = 2131296520;

    public static final int hint = 2131296533;

    public static final int hour = 2131296538;

    public static final int iv = 2131296573;

    public static final int iv_back = 2131296578;

    public static final int iv_chart_img = 2131296579;

    public static final int iv_check = 2131296580;

    public static final int iv_more = 2131296582;

    public static final int iv_save_bg = 2131296585;

    public static final int iv_title = 2131296587;

    public static final int iv_tou = 2131296588;

    public static final int iv_zodiac = 2131296590;

    public static final int iv_zodiac_img = 2131296591;

    public static final int line = 2131296602;

    public static final int ll = 2131296609;

    public static final int ll_canggan = 2131296610;

    public static final int ll_cg_day = 2131296611;

    public static final int ll_cg_dayun = 2131296612;

    public static final int ll_cg_hour = 2131296613;

    public static final int ll_cg_liunian = 2131296614;

    public static final int ll_cg_month = 2131296615;

    public static final int ll_cg_year = 2131296616;

    public static final int ll_content = 2131296617;

    public static final int ll_cs_kw_ny = 2131296618;

    public static final int ll_empty = 2131296619;

    public static final int ll_guji = 2131296620;

    public static final int ll_shensha_bottom = 2131296621;

    public static final int ll_shensha_top = 2131296622;

    public static final int ll_shishen_tiangan_dizhi = 2131296623;

    public static final int ll_siling = 2131296624;

    public static final int ll_time = 2131296626;

    public static final int login_code = 2131296635;

    public static final int login_code_ok = 2131296636;

    public static final int login_type = 2131296637;

    public static final int logoff = 2131296638;

    public static final int logout = 2131296639;

    public static final int magic_indicator = 2131296641;

    public static final int min = 2131296667;

    public static final int month = 2131296669;

    public static final int name = 2131296702;

    public static final int now = 2131296718;

    public static final int ok = 2131296721;

    public static final int phone = 2131296744;

    public static final int photo = 2131296745;

    public static final int piechart_view = 2131296760;

    public static final int progress = 2131296766;

    public static final int rv_1 = 2131296787;

    public static final int rv_2 = 2131296788;

    public static final int rv_3 = 2131296789;

    public static final int rv_4 = 2131296790;

    public static final int rv_dayun = 2131296791;

    public static final int rv_list = 2131296793;

    public static final int rv_liunian = 2131296794;

    public static final int rv_liuyue = 2131296795;

    public static final int rv_paipan_list = 2131296796;

    public static final int rv_ss_day = 2131296797;

    public static final int rv_ss_dayun = 2131296798;

    public static final int rv_ss_hours = 2131296799;

    public static final int rv_ss_liunian = 2131296800;

    public static final int rv_ss_month = 2131296801;

    public static final int rv_ss_year = 2131296802;

    public static final int rv_time = 2131296803;

    public static final int rv_zodiac_imgs = 2131296805;

    public static final int save = 2131296806;

    public static final int second = 2131296829;

    public static final int see_pwd = 2131296830;

    public static final int service = 2131296835;

    public static final int setting = 2131296836;

    public static final int status_view = 2131296881;

    public static final int sure = 2131296886;

    public static final int switch_button = 2131296887;

    public static final int table_layout = 2131296890;

    public static final int time = 2131296928;

    public static final int timepicker = 2131296929;

    public static final int title = 2131296930;

    public static final int tv = 2131296950;

    public static final int tv_address = 2131296957;

    public static final int tv_age = 2131296958;

    public static final int tv_agreement = 2131296959;

    public static final int tv_birth = 2131296960;

    public static final int tv_bottom = 2131296961;

    public static final int tv_brith = 2131296962;

    public static final int tv_calendar_fc = 2131296963;

    public static final int tv_calendar_gl = 2131296964;

    public static final int tv_calendar_nl = 2131296965;

    public static final int tv_cancel = 2131296966;

    public static final int tv_case = 2131296967;

    public static final int tv_chart_proportion = 2131296968;

    public static final int tv_chart_title = 2131296969;

    public static final int tv_content = 2131296971;

    public static final int tv_content1 = 2131296972;

    public static final int tv_content2 = 2131296973;

    public static final int tv_content3 = 2131296974;

    public static final int tv_content4 = 2131296975;

    public static final int tv_content5 = 2131296976;

    public static final int tv_content6 = 2131296977;

    public static final int tv_day = 2131296978;

    public static final int tv_dayun = 2131296979;

    public static final int tv_dayunshensha_title = 2131296980;

    public static final int tv_empty = 2131296982;

    public static final int tv_gongli = 2131296985;

    public static final int tv_hour = 2131296986;

    public static final int tv_jiaoyun = 2131296988;

    public static final int tv_lat_lng = 2131296989;

    public static final int tv_left = 2131296990;

    public static final int tv_liunian = 2131296991;

    public static final int tv_minggong = 2131296994;

    public static final int tv_month = 2131296995;

    public static final int tv_name = 2131296999;

    public static final int tv_nan = 2131297000;

    public static final int tv_nongli = 2131297001;

    public static final int tv_nv = 2131297002;

    public static final int tv_paipan = 2131297003;

    public static final int tv_paipan_bailu = 2131297004;

    public static final int tv_paipan_gejue = 2131297005;

    public static final int tv_paipan_gejue_dianping = 2131297006;

    public static final int tv_paipan_gejue_jiexi = 2131297007;

    public static final int tv_paipan_guji_content = 2131297008;

    public static final int tv_paipan_guji_name = 2131297009;

    public static final int tv_paipan_hanlu = 2131297010;

    public static final int tv_paipan_minggong = 2131297011;

    public static final int tv_paipan_rigan = 2131297012;

    public static final int tv_paipan_shengong = 2131297013;

    public static final int tv_paipan_taixi = 2131297014;

    public static final int tv_paipan_taiyuan = 2131297015;

    public static final int tv_paipan_xingxiu = 2131297016;

    public static final int tv_paipan_xingzuo = 2131297017;

    public static final int tv_paipan_yuexiang = 2131297018;

    public static final int tv_paipan_zhonglinag = 2131297019;

    public static final int tv_qiyun = 2131297021;

    public static final int tv_right = 2131297022;

    public static final int tv_sex = 2131297024;

    public static final int tv_shengong = 2131297025;

    public static final int tv_shensha_bottom = 2131297026;

    public static final int tv_shensha_top = 2131297027;

    public static final int tv_siling = 2131297029;

    public static final int tv_siling_title = 2131297030;

    public static final int tv_sizhushensha_dayun = 2131297031;

    public static final int tv_sizhushensha_dayun_title = 2131297032;

    public static final int tv_sizhushensha_dizhiliuyi = 2131297033;

    public static final int tv_sizhushensha_liunian = 2131297034;

    public static final int tv_sizhushensha_liunian_title = 2131297035;

    public static final int tv_sizhushensha_nianzhu = 2131297036;

    public static final int tv_sizhushensha_rizhu = 2131297037;

    public static final int tv_sizhushensha_shizhu = 2131297038;

    public static final int tv_sizhushensha_tianganliuyi = 2131297039;

    public static final int tv_sizhushensha_yuezhu = 2131297040;

    public static final int tv_sum_time = 2131297041;

    public static final int tv_taiyuan = 2131297043;

    public static final int tv_title = 2131297044;

    public static final int tv_top = 2131297045;

    public static final int tv_year = 2131297046;

    public static final int user = 2131297064;

    public static final int v = 2131297065;

    public static final int version = 2131297066;

    public static final int view_line = 2131297074;

    public static final int view_pager = 2131297077;

    public static final int vip = 2131297082;

    public static final int vp_fragment = 2131297085;

    public static final int web = 2131297087;

    public static final int year = 2131297097;
  }

  public static final class layout {
    private layout() {}

    public static final int act_login = 2131492892;

    public static final int act_main = 2131492893;

    public static final int act_setting = 2131492894;

    public static final int act_splash = 2131492895;

    public static final int act_web = 2131492896;

    public static final int activity_pai_pan_details = 2131492897;

    public static final int activity_pai_pan_details2 = 2131492898;

    public static final int custom_empty_view = 2131492901;

    public static final int custom_loading_view = 2131492902;

    public static final int frag_mine = 2131492920;

    public static final int fragment_pai_pan_details_analysis = 2131492921;

    public static final int fragment_pai_pan_details_info = 2131492922;

    public static final int fragment_pai_pan_details_info_chart = 2131492923;

    public static final int fragment_paipan = 2131492924;

    public static final int fragment_paipan_list = 2131492925;

    public static final int item_dayun = 2131492927;

    public static final int item_left_right_1 = 2131492930;

    public static final int item_list_guji = 2131492931;

    public static final int item_list_siling = 2131492932;

    public static final int item_paipan_chart_info = 2131492933;

    public static final int item_paipan_details_info_ss = 2131492934;

    public static final int item_paipan_list = 2131492935;

    public static final int item_pop = 2131492936;

    public static final int item_pop_requery_rv1 = 2131492937;

    public static final int item_pop_requery_rv2 = 2131492938;

    public static final int item_pop_requery_rv3 = 2131492939;

    public static final int item_pop_requery_rv4 = 2131492940;

    public static final int item_pop_requery_time = 2131492941;

    public static final int item_title_4content_line = 2131492942;

    public static final int item_title_year_month_day_hour = 2131492943;

    public static final int item_zodiac_img = 2131492944;

    public static final int pop_compress = 2131493055;

    public static final int pop_guji_list = 2131493056;

    public static final int pop_hint = 2131493057;

    public static final int pop_hint_content = 2131493058;

    public static final int pop_lunar = 2131493059;

    public static final int pop_new_folder = 2131493060;

    public static final int pop_requery = 2131493061;

    public static final int pop_siling_list = 2131493062;

    public static final int pop_splash = 2131493063;

    public static final int save_pop = 2131493064;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int back = 2131623936;

    public static final int bg_min_title = 2131623937;

    public static final int calendar_bg = 2131623938;

    public static final int empty_data = 2131623940;

    public static final int empty_photo = 2131623941;

    public static final int et_login_clear = 2131623942;

    public static final int huo = 2131623943;

    public static final int ic_close = 2131623944;

    public static final int ic_launcher_round = 2131623946;

    public static final int ic_sfc_unlogin = 2131623947;

    public static final int ic_sy_login_see_new = 2131623948;

    public static final int ic_sy_login_see_nor_new = 2131623949;

    public static final int icon_item_apk = 2131623953;

    public static final int icon_item_audio = 2131623954;

    public static final int icon_item_excel = 2131623955;

    public static final int icon_item_folder = 2131623956;

    public static final int icon_item_html = 2131623957;

    public static final int icon_item_pdf = 2131623958;

    public static final int icon_item_picture = 2131623959;

    public static final int icon_item_ppt = 2131623960;

    public static final int icon_item_rar = 2131623961;

    public static final int icon_item_txt = 2131623962;

    public static final int icon_item_video = 2131623963;

    public static final int icon_item_word = 2131623964;

    public static final int icon_item_zip = 2131623965;

    public static final int icon_main_menu1 = 2131623966;

    public static final int icon_main_menu1_sel = 2131623967;

    public static final int icon_main_menu2 = 2131623968;

    public static final int icon_main_menu2_sel = 2131623969;

    public static final int icon_main_menu3 = 2131623970;

    public static final int icon_main_menu3_sel = 2131623971;

    public static final int icon_radio = 2131623972;

    public static final int icon_radio_selector = 2131623973;

    public static final int icon_red_checked = 2131623974;

    public static final int icon_zodiac_gou = 2131623975;

    public static final int icon_zodiac_hou = 2131623976;

    public static final int icon_zodiac_hu = 2131623977;

    public static final int icon_zodiac_ji = 2131623978;

    public static final int icon_zodiac_long = 2131623979;

    public static final int icon_zodiac_ma = 2131623980;

    public static final int icon_zodiac_niu = 2131623981;

    public static final int icon_zodiac_she = 2131623982;

    public static final int icon_zodiac_shu = 2131623983;

    public static final int icon_zodiac_tu = 2131623984;

    public static final int icon_zodiac_yang = 2131623985;

    public static final int icon_zodiac_zhu = 2131623986;

    public static final int jin = 2131623992;

    public static final int kg = 2131623993;

    public static final int login_title_bg = 2131623994;

    public static final int logo = 2131623995;

    public static final int mine_setting = 2131623996;

    public static final int more = 2131623997;

    public static final int mu = 2131623998;

    public static final int paipan_gou = 2131623999;

    public static final int paipan_hou = 2131624000;

    public static final int paipan_hu = 2131624001;

    public static final int paipan_ji = 2131624002;

    public static final int paipan_long = 2131624003;

    public static final int paipan_ma = 2131624004;

    public static final int paipan_niu = 2131624005;

    public static final int paipan_she = 2131624006;

    public static final int paipan_shu = 2131624007;

    public static final int paipan_tu = 2131624008;

    public static final int paipan_yang = 2131624009;

    public static final int paipan_zhu = 2131624010;

    public static final int requery_sanjiao = 2131624011;

    public static final int rili = 2131624012;

    public static final int save = 2131624013;

    public static final int save_bg = 2131624014;

    public static final int search = 2131624015;

    public static final int seemore = 2131624016;

    public static final int shui = 2131624017;

    public static final int t = 2131624018;

    public static final int tb = 2131624019;

    public static final int tou_shu = 2131624020;

    public static final int tu = 2131624021;

    public static final int unknown_file = 2131624022;

    public static final int yang = 2131624023;

    public static final int yin = 2131624024;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 2131820572;

    public static final int hello_blank_fragment = 2131820602;
  }

  public static final class style {
    private style() {}

    public static final int AnimationActivity = 2131886088;

    public static final int BaseAppTheme = 2131886310;

    public static final int CustomCheckBoxTheme = 2131886314;

    public static final int PictureCusotmStyle = 2131886337;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] CountDownButton = { 2130968725, 2130968726, 2130968727, 2130968728 };

    public static final int CountDownButton_cdbt_countDown = 0;

    public static final int CountDownButton_cdbt_countDownFormat = 1;

    public static final int CountDownButton_cdbt_countDownInterval = 2;

    public static final int CountDownButton_cdbt_enableCountDown = 3;
  }

  public static final class xml {
    private xml() {}

    public static final int filepaths = 2132017153;
  }
}

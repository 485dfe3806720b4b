package com.elrara.apps.carfans;

/**
 * Holds one int constant per view id name, and every member is static, so no instance carries any
 * state. Each field name is exactly the name of the id it stands for. Names are compared exactly
 * and case-sensitively, so renaming a field without renaming the matching id leaves the two out of
 * step.
 */
public final class R$id {
        /**
         * The constructor does nothing. No field depends on an instance, so creating one yields no
         * data that the class itself does not already expose.
         */
        public R$id() {
        }

        /**
         * Every field is a static final int set from a literal, which makes it a compile-time
         * constant. javac copies the number into each class that reads it, so a class built
         * against an earlier copy keeps the old number until it is rebuilt too. Being constants,
         * these fields can serve as switch case labels, where two equal values would fail to
         * compile as duplicate labels. Values start here at 2131492864 and rise by exactly one per
         * field in declaration order, with no gaps and no repeats.
         */
        public static final int article_detail_title_layout = 2131492864;
        public static final int article_detail_back_imageview = 2131492865;
        public static final int article_detail_title_txt = 2131492866;
        public static final int article_detail_share_imagebtn = 2131492867;
        public static final int article_detail_collect_imagebtn = 2131492868;
        public static final int article_detail_content_scrollview = 2131492869;
        public static final int article_detail_webview = 2131492870;
        public static final int article_detail_data_tips = 2131492871;
        /**
         * This field and several others below use spellings that differ from their neighbours,
         * such as titile, brower, imageveiw, frament and devider. References must use each name
         * exactly as declared, because any other spelling names a field that does not exist.
         */
        public static final int car_brand_titile_layout = 2131492872;
        public static final int car_brand_listview = 2131492873;
        public static final int car_picture_detail_title_layout = 2131492874;
        public static final int car_picture_detail_gridview = 2131492875;
        public static final int car_picture_detail_loading_view = 2131492876;
        public static final int car_picture_title_layout = 2131492877;
        public static final int car_picture_listview = 2131492878;
        public static final int car_picture_loading_view = 2131492879;
        public static final int car_series_title_bar = 2131492880;
        public static final int car_simple_series_list = 2131492881;
        public static final int car_series_loading_view = 2131492882;
        public static final int car_series_info_container = 2131492883;
        public static final int car_series_info_title_bar = 2131492884;
        public static final int car_series_info_back_layout = 2131492885;
        public static final int car_series_info_title_txt = 2131492886;
        public static final int car_series_info_share_imagebtn = 2131492887;
        public static final int car_series_info_collect_imagebtn = 2131492888;
        public static final int car_series_info_list = 2131492889;
        public static final int car_series_info_loading = 2131492890;
        public static final int car_type_detail_title_bar = 2131492891;
        public static final int car_type_detail_head = 2131492892;
        public static final int car_type_detail_head_txt = 2131492893;
        public static final int car_type_detail_list_view = 2131492894;
        public static final int car_type_detail_page_data_tips = 2131492895;
        public static final int compare_result_title_layout = 2131492896;
        public static final int compare_result_title_back_imagebutton = 2131492897;
        /**
         * The left and right filter buttons happen to be adjacent, at 2131492898 and 2131492899.
         * That adjacency comes only from declaration order. Code that finds one by adding or
         * subtracting one from the other breaks as soon as a field is declared between them.
         */
        public static final int compare_result_filter_left_radiobtn = 2131492898;
        public static final int compare_result_filter_right_radiobtn = 2131492899;
        public static final int compare_result_car_imageview = 2131492900;
        public static final int compare_result_scrollview = 2131492901;
        public static final int compare_result_listview = 2131492902;
        public static final int compare_result_share_imageview = 2131492903;
        public static final int compare_result_tips_view = 2131492904;
        public static final int compare_select_container_layout = 2131492905;
        public static final int compare_select_car_brand_title_layout = 2131492906;
        public static final int compare_select_car_brand_carbrandview = 2131492907;
        public static final int compare_select_collection_title_layout = 2131492908;
        public static final int compare_select_collection_listview = 2131492909;
        public static final int compare_select_collection_data_tips_view = 2131492910;
        public static final int compare_select_list_title_layout = 2131492911;
        public static final int compare_select_list_listview = 2131492912;
        public static final int compare_select_list_data_tips_view = 2131492913;
        public static final int condition_find_car_list = 2131492914;
        public static final int condition_find_car_all_tab_container = 2131492915;
        public static final int condition_find_car_page_data_tips = 2131492916;
        /**
         * This container sits inside the run of condition_find_car ids, and mine_privacy_content
         * sits among the h5 ids. Declaration order therefore does not follow name prefixes, and a
         * prefix group cannot be assumed to be contiguous or bounded by its first and last member.
         */
        public static final int grid_choices_container = 2131492917;
        public static final int condition_find_car_title_bar = 2131492918;
        public static final int condition_find_car_tab_container = 2131492919;
        public static final int condition_find_car_tab_slider_container = 2131492920;
        public static final int condition_find_car_tab_slider = 2131492921;
        public static final int h5_index_head = 2131492922;
        public static final int h5_title_btn_back = 2131492923;
        public static final int h5_title_btn_refresh = 2131492924;
        public static final int h5_title_txt = 2131492925;
        /**
         * Shares no prefix with the h5 fields around it, yet its value is one above h5_title_txt
         * (2131492925 to 2131492926). A range test over "h5 ids" by value would include it.
         */
        public static final int mine_privacy_content = 2131492926;
        public static final int h5_layout_tips = 2131492927;
        public static final int login_loginview = 2131492928;
        public static final int login_other_layout = 2131492929;
        public static final int main_activity_root = 2131492930;
        public static final int main_layout_tab = 2131492931;
        public static final int main_devider = 2131492932;
        public static final int main_viewpager = 2131492933;
        public static final int my_car_series_collection_title_layout = 2131492934;
        public static final int my_car_series_collection_back_imageview = 2131492935;
        public static final int my_car_series_collection_complete_txt = 2131492936;
        public static final int my_car_series_collection_title_txt = 2131492937;
        public static final int my_car_series_collection_right_txt = 2131492938;
        public static final int my_car_series_collection_delete_txt = 2131492939;
        public static final int my_car_series_collection_listview = 2131492940;
        public static final int my_car_series_collection_data_tips_view = 2131492941;
        public static final int my_collection_entrance_title_layout = 2131492942;
        public static final int my_collection_entrance_car_type_txt = 2131492943;
        public static final int my_collection_entrance_article_txt = 2131492944;
        public static final int personal_center_head_layout = 2131492945;
        public static final int personal_center_username_txt = 2131492946;
        public static final int personal_center_collect_txt = 2131492947;
        public static final int personal_center_share_txt = 2131492948;
        public static final int personal_center_appwall_txt = 2131492949;
        public static final int personal_center_praise_txt = 2131492950;
        public static final int personal_center_logout_btn = 2131492951;
        public static final int dialog_photo_browser_viewpager = 2131492952;
        public static final int dialog_photo_browser_back = 2131492953;
        public static final int dialog_photo_browser_title_txt = 2131492954;
        public static final int dialog_photo_browser_dot = 2131492955;
        /**
         * dialog_photo_brower_save and dialog_photo_brower_share spell the word differently from
         * the other dialog_photo_browser fields. Writing "browser" for these two refers to an
         * undeclared name and will not compile.
         */
        public static final int dialog_photo_brower_save = 2131492956;
        public static final int dialog_photo_browser_current_text = 2131492957;
        public static final int dialog_photo_brower_share = 2131492958;
        public static final int splash_default_layout = 2131492959;
        public static final int splash_logo_imageview = 2131492960;
        public static final int splash_app_name_textview = 2131492961;
        public static final int splash_slogan_textview = 2131492962;
        public static final int splash_first_logo = 2131492963;
        public static final int splash_advert_imageview = 2131492964;
        public static final int splash_link_txt = 2131492965;
        public static final int splash_environment_txt = 2131492966;
        public static final int calculate_title_txt = 2131492967;
        public static final int calculate_slipping = 2131492968;
        public static final int calculate_tab_full = 2131492969;
        public static final int calculate_tab_loan = 2131492970;
        public static final int calculate_cursor_img = 2131492971;
        public static final int calc_viewpager_slipping = 2131492972;
        public static final int necessary_cost_title_txt = 2131492973;
        public static final int necessary_cost_divider = 2131492974;
        public static final int purchase_tax_tip_txt = 2131492975;
        public static final int purchase_tax_txt = 2131492976;
        public static final int license_cost_tip_txt = 2131492977;
        public static final int license_cost_txt = 2131492978;
        public static final int vehicle_tax_tip_txt = 2131492979;
        public static final int vehicle_tax_txt = 2131492980;
        public static final int force_insurance_tip_txt = 2131492981;
        public static final int force_insurance_txt = 2131492982;
        public static final int commercial_insurance_title_txt = 2131492983;
        public static final int commercial_insurance_divider = 2131492984;
        /**
         * Each insurance row below has four ids in the fixed order layout, cb, tip_txt, txt. For
         * thirdparty these are 2131492985 through 2131492988, and the next row starts at
         * 2131492989. The pattern is positional only, so each id must still be read by its own
         * name. Inserting a field anywhere above shifts all of them by one.
         */
        public static final int thirdparty_insurance_layout = 2131492985;
        public static final int thirdparty_insurance_cb = 2131492986;
        public static final int thirdparty_insurance_tip_txt = 2131492987;
        public static final int thirdparty_insurance_txt = 2131492988;
        public static final int excluding_insurance_layout = 2131492989;
        public static final int excluding_insurance_cb = 2131492990;
        public static final int excluding_insurance_tip_txt = 2131492991;
        public static final int excluding_insurance_txt = 2131492992;
        public static final int no_liability_insurance_layout = 2131492993;
        public static final int no_liability_insurance_cb = 2131492994;
        public static final int no_liability_insurance_tip_txt = 2131492995;
        public static final int no_liability_insurance_txt = 2131492996;
        public static final int car_loss_insurance_layout = 2131492997;
        public static final int car_loss_insurance_cb = 2131492998;
        public static final int car_loss_insurance_tip_txt = 2131492999;
        public static final int car_loss_insurance_txt = 2131493000;
        public static final int burn_loss_insurance_layout = 2131493001;
        public static final int burn_loss_insurance_cb = 2131493002;
        public static final int burn_loss_insurance_tip_txt = 2131493003;
        public static final int burn_loss_insurance_txt = 2131493004;
        public static final int scratch_insurance_layout = 2131493005;
        public static final int scratch_insurance_cb = 2131493006;
        public static final int scratch_insurance_tip_txt = 2131493007;
        public static final int scratch_insurance_txt = 2131493008;
        public static final int car_rob_insurance_layout = 2131493009;
        public static final int car_rob_insurance_cb = 2131493010;
        public static final int car_rob_insurance_tip_txt = 2131493011;
        public static final int car_rob_insurance_txt = 2131493012;
        public static final int person_liability_insurance_layout = 2131493013;
        public static final int person_liability_insurance_cb = 2131493014;
        public static final int person_liability_insurance_tip_txt = 2131493015;
        public static final int person_liability_insurance_txt = 2131493016;
        public static final int tips_divider = 2131493017;
        public static final int calculate_help_img = 2131493018;
        public static final int calc_share_result_txt = 2131493019;
        /**
         * The full-payment fields run from here for 9 entries, and the loan fields that follow run
         * for 17. The loan set adds first-payment, deadline, interest, monthly and recommend ids.
         * Position within one set therefore does not correspond to the same kind of view in the
         * other.
         */
        public static final int full_buycar_price_unit_txt = 2131493020;
        public static final int full_buycar_price_edt = 2131493021;
        public static final int full_buycar_output_volumn_arrow_img = 2131493022;
        public static final int full_buycar_output_volumn_txt = 2131493023;
        public static final int full_buycar_seat_count_arrow_img = 2131493024;
        public static final int full_buycar_seat_count_edt = 2131493025;
        public static final int full_buycar_location_arrow_img = 2131493026;
        public static final int full_buycar_location_txt = 2131493027;
        public static final int full_buycar_total_cost_txt = 2131493028;
        public static final int loan_buycar_price_unit_txt = 2131493029;
        public static final int loan_buycar_price_edt = 2131493030;
        public static final int loan_buycar_first_payment_rate_unit_txt = 2131493031;
        public static final int loan_buycar_first_payment_rate_edt = 2131493032;
        public static final int loan_buycar_payment_deadline_arrow_img = 2131493033;
        public static final int loan_buycar_payment_deadline_txt = 2131493034;
        public static final int loan_buycar_seat_count_arrow_img = 2131493035;
        public static final int loan_buycar_seat_count_edt = 2131493036;
        public static final int loan_buycar_output_volumn_arrow_img = 2131493037;
        public static final int loan_buycar_output_volumn_txt = 2131493038;
        public static final int loan_buycar_location_arrow_img = 2131493039;
        public static final int loan_buycar_location_txt = 2131493040;
        public static final int loan_buycar_total_cost_txt = 2131493041;
        public static final int loan_buycar_gross_interest_txt = 2131493042;
        public static final int loan_buycar_first_payment_total_txt = 2131493043;
        public static final int loan_buycar_payment_per_month_txt = 2131493044;
        public static final int loan_buycar_recommend_txt = 2131493045;
        public static final int picker_cancel_txt = 2131493046;
        public static final int picker_confirm_txt = 2131493047;
        public static final int picker_wheel = 2131493048;
        public static final int calc_result_tip = 2131493049;
        public static final int calc_result_share_btn = 2131493050;
        public static final int calc_result_recalc_btn = 2131493051;
        public static final int calc_result_oil_wear_layout = 2131493052;
        public static final int calc_result_oil_wear_txt = 2131493053;
        public static final int calc_result_tyre_layout = 2131493054;
        public static final int calc_result_tyre_txt = 2131493055;
        public static final int calc_result_oil_filter_layout = 2131493056;
        public static final int calc_result_oil_filter_txt = 2131493057;
        public static final int calc_result_air_filter_layout = 2131493058;
        public static final int calc_result_air_filter_txt = 2131493059;
        public static final int calc_result_brake_oil_layout = 2131493060;
        public static final int calc_result_brake_oil_txt = 2131493061;
        public static final int calc_result_air_conditioner_filter_layout = 2131493062;
        public static final int calc_result_air_conditioner_filter_txt = 2131493063;
        public static final int car_care_input_title = 2131493064;
        public static final int car_care_input_brand = 2131493065;
        public static final int car_care_input_edit_brand = 2131493066;
        public static final int car_care_input_produce_time = 2131493067;
        public static final int car_care_input_edit_produce_time = 2131493068;
        public static final int car_care_input_buy_time = 2131493069;
        public static final int car_care_input_edit_buy_time = 2131493070;
        public static final int car_care_input_care_items = 2131493071;
        public static final int car_care_input_edit_care_items = 2131493072;
        public static final int car_care_input_edit_mileage = 2131493073;
        public static final int car_care_input_edit_emission = 2131493074;
        public static final int car_care_input_submit = 2131493075;
        public static final int select_car_item_list = 2131493076;
        public static final int select_care_item_item_check_box = 2131493077;
        public static final int select_car_item_name_txt = 2131493078;
        public static final int select_car_item_time = 2131493079;
        public static final int care_item_head_not_care = 2131493080;
        public static final int care_item_check_box = 2131493081;
        public static final int picker_wheel_view_container = 2131493082;
        public static final int picker_wheel_year = 2131493083;
        public static final int picker_wheel_month = 2131493084;
        /**
         * Uses camel case with a digit, unlike its lower-case neighbours. Java names are
         * case-sensitive, so progressbar1 would be a different, undeclared name.
         */
        public static final int progressBar1 = 2131493085;
        public static final int progress_dialog_content = 2131493086;
        public static final int market_rating_tips = 2131493087;
        public static final int dialog_market_rating_btn_ok = 2131493088;
        public static final int dialog_market_rating_layout_refuse = 2131493089;
        public static final int dialog_market_rating_txt_refuse = 2131493090;
        public static final int upgrade_title_txt = 2131493091;
        public static final int upgrade_desc_txt = 2131493092;
        public static final int layout_upgrade_attach = 2131493093;
        public static final int upgrade_attach_cb = 2131493094;
        public static final int upgrade_attach_tip_txt = 2131493095;
        public static final int layout_upgrade_choose = 2131493096;
        public static final int upgrade_cancel_txt = 2131493097;
        public static final int upgrade_ok_txt = 2131493098;
        public static final int upgrade_force_txt = 2131493099;
        public static final int article_list_title_bar = 2131493100;
        public static final int article_list_listview = 2131493101;
        public static final int article_list_data_tips = 2131493102;
        public static final int compare_select_title_layout = 2131493103;
        /**
         * The final segment is spelled imageveiw, while sibling fields end in imageview. Only the
         * declared spelling resolves.
         */
        public static final int compare_select_title_back_imageveiw = 2131493104;
        public static final int compare_select_title_name_txt = 2131493105;
        public static final int compare_select_title_right_txt = 2131493106;
        public static final int compare_select_title_add_txt = 2131493107;
        public static final int compare_select_no_car_to_compare_gridview = 2131493108;
        public static final int compare_select_layout = 2131493109;
        public static final int compare_select_gridview = 2131493110;
        public static final int compare_select_start_compare_layout = 2131493111;
        public static final int compare_select_start_compare_txt = 2131493112;
        public static final int compare_select_num_txt = 2131493113;
        public static final int compare_select_edit_layout = 2131493114;
        public static final int compare_select_delete_all_txt = 2131493115;
        public static final int compare_select_delete_txt = 2131493116;
        public static final int find_car_brand = 2131493117;
        /**
         * Starts with frament_ while the next two fields start with fragment_. The three are not
         * one prefix group by name, although their values are consecutive (2131493118 to
         * 2131493120).
         */
        public static final int frament_tools_title_txt = 2131493118;
        public static final int fragment_tools_gridview = 2131493119;
        public static final int fragment_tools_loading_view = 2131493120;
        public static final int compare_select_notice_txt = 2131493121;
        public static final int compare_select_add_layout = 2131493122;
        public static final int compare_select_divider_view = 2131493123;
        public static final int compare_select_no_car_to_compare_divider_view = 2131493124;
        public static final int compare_select_no_car_to_compare_tips_view = 2131493125;
        public static final int item_article_list_img = 2131493126;
        public static final int item_article_list_title_txt = 2131493127;
        public static final int item_article_list_readcnt_txt = 2131493128;
        public static final int item_article_list_date_txt = 2131493129;
        public static final int item_car_brand_alpha_txt = 2131493130;
        public static final int item_car_brand_content_layout = 2131493131;
        public static final int item_car_brand_logo_iv = 2131493132;
        public static final int item_car_brand_name_txt = 2131493133;
        public static final int car_series_info_item_compare_btn_container = 2131493134;
        public static final int car_series_info_item_name = 2131493135;
        public static final int car_series_info_item_description = 2131493136;
        public static final int car_series_info_item_price_txt = 2131493137;
        public static final int car_series_info_item_compare_btn = 2131493138;
        public static final int car_detail_title = 2131493139;
        public static final int car_series_with_img_img = 2131493140;
        public static final int car_series_with_img_series_name = 2131493141;
        public static final int car_series_with_img_arrow = 2131493142;
        public static final int car_series_with_img_series_price = 2131493143;
        public static final int car_series_with_img_car_cnt = 2131493144;
        public static final int item_car_type_detail_param_name = 2131493145;
        public static final int item_car_type_detail_param_value = 2131493146;
        public static final int car_type_detail_param_type_row_txt = 2131493147;
        public static final int compare_result_car_type_name_txt = 2131493148;
        public static final int compare_result_delete_imageview = 2131493149;
        public static final int compare_result_add_imageview = 2131493150;
        public static final int compare_result_param_row_txt = 2131493151;
        public static final int compare_result_param_row_scrollview = 2131493152;
        public static final int compare_result_param_type_row_txt = 2131493153;
        public static final int compare_result_param_value_txt = 2131493154;
        public static final int compare_select_car_imageview = 2131493155;
        public static final int compare_select_checkbox = 2131493156;
        public static final int compare_select_car_type_txt = 2131493157;
        public static final int compare_select_car_price_txt = 2131493158;
        public static final int compare_select_car_type_name_txt = 2131493159;
        public static final int compare_select_car_type_price_txt = 2131493160;
        public static final int compare_select_hot_car_imageview = 2131493161;
        public static final int compare_select_hot_black_txt = 2131493162;
        public static final int compare_select_hot_red_txt = 2131493163;
        public static final int item_conditions_txt = 2131493164;
        public static final int find_car_recommend_brand_img = 2131493165;
        public static final int find_car_recommend_brand_txt = 2131493166;
        public static final int item_tools_layout = 2131493167;
        public static final int item_tools_image = 2131493168;
        public static final int item_tools_txt = 2131493169;
        public static final int item_list_car_picture_typeName = 2131493170;
        public static final int item_list_car_picture_number = 2131493171;
        public static final int item_list_car_picture_browser = 2131493172;
        public static final int item_list_car_picture_gridview = 2131493173;
        public static final int my_article_collection_checkbox = 2131493174;
        public static final int my_article_collection_pic_imageview = 2131493175;
        public static final int my_article_collection_name_txt = 2131493176;
        public static final int my_article_collection_read_count_txt = 2131493177;
        public static final int my_article_collection_date_txt = 2131493178;
        public static final int my_car_series_car_checkbox = 2131493179;
        public static final int my_car_series_car_imageview = 2131493180;
        public static final int my_car_series_collection_right_imageview = 2131493181;
        public static final int my_car_series_name_txt = 2131493182;
        public static final int my_car_series_price_txt = 2131493183;
        public static final int my_car_series_car_type_count_txt = 2131493184;
        public static final int item_photo_browser_layout = 2131493185;
        public static final int item_photo_browser_progress_bar = 2131493186;
        public static final int item_photo_browser_progress_text = 2131493187;
        public static final int item_photo_browser_photoView = 2131493188;
        public static final int popup_bottom_item_txt = 2131493189;
        public static final int simple_car_series_name = 2131493190;
        public static final int simple_car_series_price = 2131493191;
        public static final int simple_car_series_title = 2131493192;
        public static final int car_series_info_head_series_img = 2131493193;
        public static final int car_series_info_head_series_name = 2131493194;
        public static final int car_series_info_head_series_price = 2131493195;
        public static final int car_brand = 2131493196;
        public static final int condition_find_tab_item_txt = 2131493197;
        public static final int dialog_alert_title_txt = 2131493198;
        public static final int dialog_alert_cancel_button = 2131493199;
        public static final int dialog_alert_confirm_button = 2131493200;
        public static final int login_phone_layout = 2131493201;
        public static final int login_phone_icon = 2131493202;
        public static final int dt_login_phone_edt = 2131493203;
        public static final int login_phone_divider = 2131493204;
        public static final int login_verify_layout = 2131493205;
        public static final int login_verify_icon = 2131493206;
        public static final int dt_login_verify_btn = 2131493207;
        public static final int dt_login_verify_edt = 2131493208;
        public static final int login_verify_divider = 2131493209;
        public static final int dt_login_submit_btn = 2131493210;
        public static final int login_tip_txt = 2131493211;
        public static final int dt_login_protocol_txt = 2131493212;
        public static final int find_car_conditions_grid = 2131493213;
        public static final int find_car_price_btn = 2131493214;
        public static final int find_car_class_btn = 2131493215;
        public static final int find_car_nation_btn = 2131493216;
        public static final int find_car_brand_grid = 2131493217;
        public static final int car_series_info_float_pk = 2131493218;
        public static final int car_series_info_float_compare_cnt = 2131493219;
        public static final int loading_img_loading = 2131493220;
        public static final int include_page_data_tips_layout = 2131493221;
        public static final int include_page_data_tips_img_icon = 2131493222;
        public static final int include_page_data_tips_txt_tips = 2131493223;
        /**
         * The trailing 1 is part of the name, not an index. No tips2 or tips0 is declared, so
         * building the name from a counter finds nothing beyond this one.
         */
        public static final int include_page_data_tips_txt_tips1 = 2131493224;
        public static final int include_page_data_tips_btn_action = 2131493225;
        public static final int include_page_data_tips_layout_loading = 2131493226;
        public static final int head_title_btn_left = 2131493227;
        public static final int head_title_btn_back_icon_arrow = 2131493228;
        public static final int head_title_btn_left_txt = 2131493229;
        public static final int head_title_txt = 2131493230;
        public static final int head_title_btn_right = 2131493231;
        /**
         * The four main tab ids are consecutive, 2131493232 to 2131493235, in the order find, pk,
         * new, setting. Mapping a position 0 to 3 by adding it to main_tab_find holds only while
         * no field is declared among them. A lookup by name keeps working regardless of order.
         */
        public static final int main_tab_find = 2131493232;
        public static final int main_tab_pk = 2131493233;
        public static final int main_tab_new = 2131493234;
        public static final int main_tab_setting = 2131493235;
        public static final int condition_find_car_tip_car_series_cnt_txt = 2131493236;
        public static final int layout_tools_head_image = 2131493237;
        public static final int layout_tools_head_tips = 2131493238;
        public static final int popup_bottom_listview = 2131493239;
        public static final int popup_bottom_cancel_txt = 2131493240;
        public static final int popwindow_share_title_txt = 2131493241;
        public static final int popwindow_share_gridview = 2131493242;
        public static final int popwindow_share_cancel = 2131493243;
        public static final int scroll_foot_icon = 2131493244;
        public static final int scroll_foot_text = 2131493245;
        /**
         * LL_, IV_ and TV_ are upper-case prefixes, unlike the rest of the class. Since names are
         * case-sensitive, ll_loadMore or tv_loadMoreState would not match these fields.
         */
        public static final int LL_loadMore = 2131493246;
        public static final int LL_loadMore_detail = 2131493247;
        public static final int IV_loadMoreIcon = 2131493248;
        public static final int TV_loadMoreState = 2131493249;
        public static final int h5_loading_tips_layout = 2131493250;
        public static final int h5_loading_tips_imageview = 2131493251;
        public static final int h5_loading_tips_txt = 2131493252;
        public static final int h5_loading_loading_layout = 2131493253;
        public static final int h5_loading_loading_imageview = 2131493254;
        public static final int h5_loading_loading_desc_txt = 2131493255;
        /**
         * This is the last and largest value, 2131493256, so the class spans 393 fields over 392
         * steps of one. The int maximum is 2147483647, which leaves 15990391 above this value.
         */
        public static final int h5_loading_loading_anim_txt = 2131493256;
}

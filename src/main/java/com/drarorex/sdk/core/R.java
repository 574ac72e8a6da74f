package com.drarorex.sdk.core;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int tkay_color_40000000 = 0x7f060211;
        public static final int tkay_color_73000000 = 0x7f060212;
        public static final int tkay_color_99000000 = 0x7f060213;
        public static final int tkay_color_999999 = 0x7f060214;
        public static final int tkay_color__confirm_dialog_continue = 0x7f060215;
        public static final int tkay_color_cccccc = 0x7f060216;
        public static final int tkay_color_confirm_dialog_line = 0x7f060217;
        public static final int tkay_color_cta_text = 0x7f060218;
        public static final int tkay_color_d9ffffff = 0x7f060219;
        public static final int tkay_color_ff000000 = 0x7f06021a;
        public static final int tkay_color_red_packet_glod = 0x7f06021b;
        public static final int tkay_color_red_packet_glod2 = 0x7f06021c;
        public static final int tkay_color_reload_button = 0x7f06021d;
        public static final int tkay_color_spread = 0x7f06021e;
        public static final int tkay_dailog_background_color = 0x7f060223;
        public static final int tkay_splash_background_color = 0x7f060224;
        public static final int tkay_splash_cta_color_single = 0x7f060225;

        private color() {
        }
    }

    public static final class dimen {
        public static final int tkay_myoffer_ad_choice_margin_bottom = 0x7f070357;
        public static final int tkay_myoffer_ad_choice_margin_right = 0x7f070358;
        public static final int tkay_myoffer_ad_choice_margin_right_media_view = 0x7f070359;
        public static final int tkay_myoffer_banner_ad_logo_height = 0x7f07035a;
        public static final int tkay_myoffer_banner_ad_logo_height_l = 0x7f07035b;
        public static final int tkay_myoffer_banner_ad_logo_height_s = 0x7f07035c;
        public static final int tkay_myoffer_banner_ad_logo_height_xs = 0x7f07035d;
        public static final int tkay_myoffer_banner_ad_logo_width = 0x7f07035e;
        public static final int tkay_myoffer_banner_ad_logo_width_l = 0x7f07035f;
        public static final int tkay_myoffer_banner_ad_logo_width_s = 0x7f070360;
        public static final int tkay_myoffer_banner_ad_logo_width_xs = 0x7f070361;
        public static final int tkay_myoffer_half_screen_button_size = 0x7f070362;
        public static final int tkay_myoffer_half_screen_desc_size_landscape = 0x7f070363;
        public static final int tkay_myoffer_half_screen_desc_size_portrait = 0x7f070364;
        public static final int tkay_myoffer_half_screen_feedback_button_padding_left_right = 0x7f070365;
        public static final int tkay_myoffer_half_screen_feedback_button_padding_top_bottom = 0x7f070366;
        public static final int tkay_myoffer_half_screen_icon_size = 0x7f070367;
        public static final int tkay_myoffer_half_screen_title_size_landscape = 0x7f070368;
        public static final int tkay_myoffer_half_screen_title_size_portrait = 0x7f070369;
        public static final int tkay_myoffer_landscape_banner_cta_max_width = 0x7f07036a;
        public static final int tkay_myoffer_landscape_banner_cta_padding_horizontal = 0x7f07036b;
        public static final int tkay_myoffer_normal_ad_logo_height = 0x7f07036c;
        public static final int tkay_myoffer_normal_ad_logo_width = 0x7f07036d;
        public static final int tkay_myoffer_panel_text_size_large = 0x7f07036e;
        public static final int tkay_myoffer_panel_text_size_middle = 0x7f07036f;
        public static final int tkay_myoffer_panel_text_size_small = 0x7f070370;
        public static final int tkay_myoffer_splash_cta_height = 0x7f070371;
        public static final int tkay_myoffer_splash_cta_padding_horizontal = 0x7f070372;
        public static final int tkay_myoffer_splash_cta_padding_horizontal_v2 = 0x7f070373;
        public static final int tkay_myoffer_splash_cta_text_size = 0x7f070374;
        public static final int tkay_myoffer_spread_max_distance_large = 0x7f070375;
        public static final int tkay_myoffer_spread_max_distance_normal = 0x7f070376;
        public static final int tkay_myoffer_template_margin_bottom = 0x7f070377;
        public static final int tkay_myoffer_template_margin_white = 0x7f070378;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int tkay_browser_close_icon = 0x7f08061e;
        public static final int tkay_browser_left_icon = 0x7f08061f;
        public static final int tkay_browser_refresh_icon = 0x7f080620;
        public static final int tkay_browser_right_icon = 0x7f080621;
        public static final int tkay_browser_unleft_icon = 0x7f080622;
        public static final int tkay_browser_unright_icon = 0x7f080623;
        public static final int tkay_core_blue_corner_button_bg = 0x7f080625;
        public static final int tkay_core_icon_close = 0x7f080626;
        public static final int tkay_core_loading = 0x7f080627;
        public static final int tkay_core_warn_icon = 0x7f080628;

        public static final int tkay_interstitial_loading_default = 0x7f080629;

        public static final int tkay_myoffer_ad_logo = 0x7f08062a;
        public static final int tkay_myoffer_ad_logo_default = 0x7f08062b;
        public static final int tkay_myoffer_arrow_up = 0x7f08062c;
        public static final int tkay_myoffer_banner_close = 0x7f08062d;
        public static final int tkay_myoffer_base_close_icon = 0x7f08062e;
        public static final int tkay_myoffer_base_skip_icon = 0x7f08062f;
        public static final int tkay_myoffer_bg_banner = 0x7f080630;
        public static final int tkay_myoffer_bg_banner_ad_choice = 0x7f080631;
        public static final int tkay_myoffer_bg_banner_native = 0x7f080632;
        public static final int tkay_myoffer_bg_bottom_banner = 0x7f080633;
        public static final int tkay_myoffer_bg_btn_cta_banner = 0x7f080634;
        public static final int tkay_myoffer_bg_btn_cta_banner_radius_24 = 0x7f080635;
        public static final int tkay_myoffer_bg_btn_player_action_36 = 0x7f080636;
        public static final int tkay_myoffer_bg_button_round_border_white = 0x7f080637;
        public static final int tkay_myoffer_bg_circle_white = 0x7f080638;
        public static final int tkay_myoffer_bg_feedback_button = 0x7f080639;
        public static final int tkay_myoffer_bg_feedback_dialog = 0x7f08063a;
        public static final int tkay_myoffer_bg_feedback_submit = 0x7f08063b;
        public static final int tkay_myoffer_bg_feedback_submit_normal = 0x7f08063c;
        public static final int tkay_myoffer_bg_feedback_submit_pressed = 0x7f08063d;
        public static final int tkay_myoffer_bg_feedback_textview = 0x7f08063e;
        public static final int tkay_myoffer_bg_feedback_textview_color = 0x7f08063f;
        public static final int tkay_myoffer_bg_feedback_textview_normal = 0x7f080640;
        public static final int tkay_myoffer_bg_feedback_textview_pressed = 0x7f080641;
        public static final int tkay_myoffer_bg_shake_border_thumb = 0x7f080642;
        public static final int tkay_myoffer_bg_single_pic_splash_shake = 0x7f080643;
        public static final int tkay_myoffer_bg_white_radius_14 = 0x7f080644;
        public static final int tkay_myoffer_close_icon = 0x7f080645;
        public static final int tkay_myoffer_dash_white_line = 0x7f080646;
        public static final int tkay_myoffer_feedback_dialog_close = 0x7f080647;
        public static final int tkay_myoffer_feedback_icon = 0x7f080648;

        public static final int tkay_myoffer_g2c_fullori_bg = 0x7f080649;
        public static final int tkay_myoffer_g2c_fullori_corner_bg = 0x7f08064a;
        public static final int tkay_myoffer_g2c_fullori_finger = 0x7f08064b;
        public static final int tkay_myoffer_g2c_gesture_bg = 0x7f08064c;
        public static final int tkay_myoffer_g2c_jump_confirm_bg = 0x7f08064d;
        public static final int tkay_myoffer_g2c_jump_confirm_cta_bg = 0x7f08064e;
        public static final int tkay_myoffer_g2c_question_dialog_bg = 0x7f08064f;
        public static final int tkay_myoffer_g2c_question_dialog_cta_bg = 0x7f080650;
        public static final int tkay_myoffer_g2c_seek_bar_bg = 0x7f080651;
        public static final int tkay_myoffer_g2c_slide_finger = 0x7f080652;

        public static final int tkay_myoffer_guide_to_click_finger = 0x7f080653;
        public static final int tkay_myoffer_half_screen_bg_feedback_normal = 0x7f080654;
        public static final int tkay_myoffer_half_screen_bg_feedback_pressed = 0x7f080655;
        public static final int tkay_myoffer_icon_red_packet = 0x7f080656;
        public static final int tkay_myoffer_invalid_button_shape = 0x7f080657;
        public static final int tkay_myoffer_invalid_button_shape_radius_24 = 0x7f080658;
        public static final int tkay_myoffer_left_white_arrow = 0x7f080659;
        public static final int tkay_myoffer_letter_bottom = 0x7f08065a;
        public static final int tkay_myoffer_letter_tip = 0x7f08065b;
        public static final int tkay_myoffer_letter_top = 0x7f08065c;
        public static final int tkay_myoffer_loading = 0x7f08065d;
        public static final int tkay_myoffer_native_bg_desc = 0x7f08065e;
        public static final int tkay_myoffer_open_icon_gold = 0x7f08065f;
        public static final int tkay_myoffer_panel_textview_2 = 0x7f080660;
        public static final int tkay_myoffer_panel_textview_banner = 0x7f080661;
        public static final int tkay_myoffer_player_fail = 0x7f080662;
        public static final int tkay_myoffer_player_replay = 0x7f080663;
        public static final int tkay_myoffer_player_resume = 0x7f080664;
        public static final int tkay_myoffer_red_packet_bottom_half = 0x7f080665;
        public static final int tkay_myoffer_red_packet_cta_button = 0x7f080666;
        public static final int tkay_myoffer_red_packet_ec_bottom = 0x7f080667;
        public static final int tkay_myoffer_red_packet_ec_icon = 0x7f080668;
        public static final int tkay_myoffer_red_packet_ec_poster = 0x7f080669;
        public static final int tkay_myoffer_red_packet_frame1 = 0x7f08066a;
        public static final int tkay_myoffer_red_packet_frame2 = 0x7f08066b;
        public static final int tkay_myoffer_red_packet_frame3 = 0x7f08066c;
        public static final int tkay_myoffer_red_packet_frame4 = 0x7f08066d;
        public static final int tkay_myoffer_red_packet_frame5 = 0x7f08066e;
        public static final int tkay_myoffer_red_packet_frame6 = 0x7f08066f;
        public static final int tkay_myoffer_red_packet_receive_page_top = 0x7f080670;
        public static final int tkay_myoffer_red_packet_top_half = 0x7f080671;
        public static final int tkay_myoffer_reward_icon = 0x7f080672;
        public static final int tkay_myoffer_right_arrow = 0x7f080673;

        public static final int tkay_myoffer_rp_second_endcard_bg = 0x7f080674;
        public static final int tkay_myoffer_second_endcard_bg = 0x7f080675;
        public static final int tkay_myoffer_seek_bar_icon = 0x7f080676;
        public static final int tkay_myoffer_shake_icon = 0x7f080677;
        public static final int tkay_myoffer_skip_icon = 0x7f080678;

        public static final int tkay_myoffer_splash_ad_label_bg = 0x7f080679;

        public static final int tkay_myoffer_splash_bg_info = 0x7f08067a;
        public static final int tkay_myoffer_splash_bg_rectangle_btn_cta_asseblem = 0x7f08067b;
        public static final int tkay_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor = 0x7f08067c;
        public static final int tkay_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor_white = 0x7f08067d;
        public static final int tkay_myoffer_splash_bg_shake_hint_text = 0x7f08067e;

        public static final int tkay_myoffer_splash_bg_skip = 0x7f08067f;
        public static final int tkay_myoffer_splash_endcard_header_bg = 0x7f080680;
        public static final int tkay_myoffer_splash_star = 0x7f080681;
        public static final int tkay_myoffer_splash_star_gray = 0x7f080682;
        public static final int tkay_myoffer_video_mute_icon = 0x7f080683;
        public static final int tkay_myoffer_video_mute_icon_s = 0x7f080684;

        public static final int tkay_myoffer_video_mute_v2 = 0x7f080685;
        public static final int tkay_myoffer_video_no_mute_v2 = 0x7f080686;

        public static final int tkay_myoffer_webview_bg_reload_button = 0x7f080687;
        public static final int tkay_myoffer_webview_reload_icon = 0x7f080688;
        public static final int tkay_player_view_placeholder_icon = 0x7f080689;

        private drawable() {
        }
    }

    public static final class id {
        public static final int tkay_base_media_ad_close = 0x7f0a0bc2;
        public static final int tkay_base_media_view_content = 0x7f0a0bc3;

        public static final int tkay_gdpr_btn_area = 0x7f0a0bd0;
        public static final int tkay_interstitial_iv_loading = 0x7f0a0bd1;
        public static final int tkay_interstitial_tv_loading = 0x7f0a0bd2;

        public static final int tkay_iv_left = 0x7f0a0bd3;
        public static final int tkay_iv_left_01 = 0x7f0a0bd4;
        public static final int tkay_iv_left_02 = 0x7f0a0bd5;
        public static final int tkay_iv_left_03 = 0x7f0a0bd6;
        public static final int tkay_iv_left_04 = 0x7f0a0bd7;
        public static final int tkay_iv_left_bottom = 0x7f0a0bd8;
        public static final int tkay_iv_left_top = 0x7f0a0bd9;
        public static final int tkay_iv_right_01 = 0x7f0a0bda;
        public static final int tkay_iv_right_02 = 0x7f0a0bdb;
        public static final int tkay_iv_right_03 = 0x7f0a0bdc;
        public static final int tkay_iv_right_bottom = 0x7f0a0bdd;
        public static final int tkay_iv_right_top = 0x7f0a0bde;
        public static final int tkay_ll_title_desc = 0x7f0a0bdf;

        public static final int tkay_myoffer_ad_local_logo = 0x7f0a0be0;
        public static final int tkay_myoffer_ad_logo = 0x7f0a0be1;
        public static final int tkay_myoffer_ad_logo_container = 0x7f0a0be2;
        public static final int tkay_myoffer_banner_ad_desc = 0x7f0a0be3;
        public static final int tkay_myoffer_banner_ad_from = 0x7f0a0be4;
        public static final int tkay_myoffer_banner_ad_install_btn = 0x7f0a0be5;
        public static final int tkay_myoffer_banner_ad_title = 0x7f0a0be6;
        public static final int tkay_myoffer_banner_center_line = 0x7f0a0be7;
        public static final int tkay_myoffer_banner_center_line2 = 0x7f0a0be8;
        public static final int tkay_myoffer_banner_close = 0x7f0a0be9;
        public static final int tkay_myoffer_banner_desc = 0x7f0a0bea;
        public static final int tkay_myoffer_banner_icon = 0x7f0a0beb;
        public static final int tkay_myoffer_banner_icon_container = 0x7f0a0bec;
        public static final int tkay_myoffer_banner_root = 0x7f0a0bed;
        public static final int tkay_myoffer_banner_self_ad_logo = 0x7f0a0bee;
        public static final int tkay_myoffer_banner_view_for_anim_player_id = 0x7f0a0bef;
        public static final int tkay_myoffer_banner_view_id = 0x7f0a0bf0;
        public static final int tkay_myoffer_banner_web = 0x7f0a0bf1;

        public static final int tkay_myoffer_btn_close_ch_id = 0x7f0a0bf2;
        public static final int tkay_myoffer_btn_close_header_view_id = 0x7f0a0bf3;
        public static final int tkay_myoffer_btn_close_id = 0x7f0a0bf4;
        public static final int tkay_myoffer_btn_countdown_close_id = 0x7f0a0bf5;
        public static final int tkay_myoffer_btn_mute_id = 0x7f0a0bf6;

        public static final int tkay_myoffer_button_group = 0x7f0a0bf7;

        public static final int tkay_myoffer_center_line = 0x7f0a0bf8;
        public static final int tkay_myoffer_center_line1 = 0x7f0a0bf9;
        public static final int tkay_myoffer_center_line2 = 0x7f0a0bfa;
        public static final int tkay_myoffer_center_line3 = 0x7f0a0bfb;
        public static final int tkay_myoffer_confirm_continue = 0x7f0a0bfc;
        public static final int tkay_myoffer_confirm_give_up = 0x7f0a0bfd;
        public static final int tkay_myoffer_confirm_line_1 = 0x7f0a0bfe;
        public static final int tkay_myoffer_confirm_line_2 = 0x7f0a0bff;
        public static final int tkay_myoffer_confirm_msg = 0x7f0a0c00;
        public static final int tkay_myoffer_count_down_view_id = 0x7f0a0c01;
        public static final int tkay_myoffer_cta_button_major = 0x7f0a0c02;
        public static final int tkay_myoffer_cta_button_minor = 0x7f0a0c03;
        public static final int tkay_myoffer_disclaimer = 0x7f0a0c04;
        public static final int tkay_myoffer_end_card_id = 0x7f0a0c05;
        public static final int tkay_myoffer_feedback_et = 0x7f0a0c06;
        public static final int tkay_myoffer_feedback_iv_close = 0x7f0a0c07;
        public static final int tkay_myoffer_feedback_ll_abnormal = 0x7f0a0c08;
        public static final int tkay_myoffer_feedback_ll_id = 0x7f0a0c09;
        public static final int tkay_myoffer_feedback_ll_nobg_id = 0x7f0a0c0a;
        public static final int tkay_myoffer_feedback_ll_report_ad_1 = 0x7f0a0c0b;
        public static final int tkay_myoffer_feedback_ll_report_ad_2 = 0x7f0a0c0c;
        public static final int tkay_myoffer_feedback_tv_1 = 0x7f0a0c0d;
        public static final int tkay_myoffer_feedback_tv_2 = 0x7f0a0c0e;
        public static final int tkay_myoffer_feedback_tv_3 = 0x7f0a0c0f;
        public static final int tkay_myoffer_feedback_tv_4 = 0x7f0a0c10;
        public static final int tkay_myoffer_feedback_tv_5 = 0x7f0a0c11;
        public static final int tkay_myoffer_feedback_tv_6 = 0x7f0a0c12;
        public static final int tkay_myoffer_feedback_tv_7 = 0x7f0a0c13;
        public static final int tkay_myoffer_feedback_tv_8 = 0x7f0a0c14;
        public static final int tkay_myoffer_feedback_tv_9 = 0x7f0a0c15;
        public static final int tkay_myoffer_feedback_tv_abnormal = 0x7f0a0c16;
        public static final int tkay_myoffer_feedback_tv_commit = 0x7f0a0c17;
        public static final int tkay_myoffer_feedback_tv_other_suggestion = 0x7f0a0c18;
        public static final int tkay_myoffer_feedback_tv_report_ad = 0x7f0a0c19;
        public static final int tkay_myoffer_fl_invalid_btn = 0x7f0a0c1a;
        public static final int tkay_myoffer_four_element_container = 0x7f0a0c1b;
        public static final int tkay_myoffer_four_element_container_bg = 0x7f0a0c1c;
        public static final int tkay_myoffer_four_element_container_subinfo = 0x7f0a0c1d;
        public static final int tkay_myoffer_full_screen_top_banner_cta = 0x7f0a0c1e;
        public static final int tkay_myoffer_full_screen_top_banner_desc = 0x7f0a0c1f;
        public static final int tkay_myoffer_full_screen_top_banner_icon = 0x7f0a0c20;
        public static final int tkay_myoffer_full_screen_top_banner_title = 0x7f0a0c21;

        public static final int tkay_myoffer_full_screen_view_id = 0x7f0a0c22;
        public static final int tkay_myoffer_function_manage = 0x7f0a0c23;
        public static final int tkay_myoffer_g2c_click_text = 0x7f0a0c24;
        public static final int tkay_myoffer_g2c_fullori_bg = 0x7f0a0c25;
        public static final int tkay_myoffer_g2c_fullori_container = 0x7f0a0c26;
        public static final int tkay_myoffer_g2c_fullori_finger = 0x7f0a0c27;
        public static final int tkay_myoffer_g2c_fullori_text = 0x7f0a0c28;
        public static final int tkay_myoffer_g2c_hint_text = 0x7f0a0c29;
        public static final int tkay_myoffer_g2c_item_container = 0x7f0a0c2a;
        public static final int tkay_myoffer_g2c_jump_confirm_ignore = 0x7f0a0c2b;
        public static final int tkay_myoffer_g2c_picvertify = 0x7f0a0c2c;
        public static final int tkay_myoffer_g2c_picvertify_seekbar = 0x7f0a0c2d;
        public static final int tkay_myoffer_g2c_question_answer1 = 0x7f0a0c2e;
        public static final int tkay_myoffer_g2c_question_answer2 = 0x7f0a0c2f;
        public static final int tkay_myoffer_g2c_question_title = 0x7f0a0c30;
        public static final int tkay_myoffer_g2c_slide_finger = 0x7f0a0c31;
        public static final int tkay_myoffer_g2c_slide_hint = 0x7f0a0c32;
        public static final int tkay_myoffer_g2c_white_line = 0x7f0a0c33;
        public static final int tkay_myoffer_guide2click_container = 0x7f0a0c34;
        public static final int tkay_myoffer_guide2click_mask = 0x7f0a0c35;
        public static final int tkay_myoffer_guide_to_click_finger = 0x7f0a0c36;
        public static final int tkay_myoffer_guide_to_click_hint = 0x7f0a0c37;
        public static final int tkay_myoffer_half_screen_view_id = 0x7f0a0c38;
        public static final int tkay_myoffer_header_panel_view_id = 0x7f0a0c39;

        public static final int tkay_myoffer_img_red_packet_header = 0x7f0a0c3a;

        public static final int tkay_myoffer_include_4_element = 0x7f0a0c3b;
        public static final int tkay_myoffer_include_invalid_button_full_screen = 0x7f0a0c3c;
        public static final int tkay_myoffer_invalid_btn = 0x7f0a0c3d;

        public static final int tkay_myoffer_iv_banner_icon = 0x7f0a0c3e;
        public static final int tkay_myoffer_letter_icon = 0x7f0a0c3f;
        public static final int tkay_myoffer_letter_top = 0x7f0a0c40;
        public static final int tkay_myoffer_ll = 0x7f0a0c41;
        public static final int tkay_myoffer_ll_jump_confirm_container = 0x7f0a0c42;
        public static final int tkay_myoffer_ll_red_packet_price = 0x7f0a0c43;
        public static final int tkay_myoffer_ll_title_desc_container = 0x7f0a0c44;
        public static final int tkay_myoffer_ll_top_content = 0x7f0a0c45;
        public static final int tkay_myoffer_loading_id = 0x7f0a0c46;

        public static final int tkay_myoffer_main_resouce_container = 0x7f0a0c47;
        public static final int tkay_myoffer_media_ad_bg_blur = 0x7f0a0c48;
        public static final int tkay_myoffer_media_ad_container = 0x7f0a0c49;
        public static final int tkay_myoffer_media_ad_cta = 0x7f0a0c4a;
        public static final int tkay_myoffer_media_ad_icon = 0x7f0a0c4b;
        public static final int tkay_myoffer_media_ad_main_image = 0x7f0a0c4c;
        public static final int tkay_myoffer_media_ad_main_image_container = 0x7f0a0c4d;
        public static final int tkay_myoffer_media_ad_simple_player_view_no_g2c = 0x7f0a0c4e;
        public static final int tkay_myoffer_media_ad_video_player = 0x7f0a0c4f;
        public static final int tkay_myoffer_panel_cta_layout = 0x7f0a0c50;
        public static final int tkay_myoffer_panel_view_blank = 0x7f0a0c51;
        public static final int tkay_myoffer_permission_manage = 0x7f0a0c52;
        public static final int tkay_myoffer_player_view_cover_icon_id = 0x7f0a0c53;
        public static final int tkay_myoffer_player_view_cover_img_id = 0x7f0a0c54;
        public static final int tkay_myoffer_player_view_fail_id = 0x7f0a0c55;
        public static final int tkay_myoffer_player_view_id = 0x7f0a0c56;
        public static final int tkay_myoffer_player_view_progress_bar_id = 0x7f0a0c57;
        public static final int tkay_myoffer_player_view_replay_img_id = 0x7f0a0c58;
        public static final int tkay_myoffer_player_view_resume_img_id = 0x7f0a0c59;
        public static final int tkay_myoffer_privacy_agreement = 0x7f0a0c5a;
        public static final int tkay_myoffer_publisher_name = 0x7f0a0c5b;
        public static final int tkay_myoffer_red_packet_ad_bless = 0x7f0a0c5c;
        public static final int tkay_myoffer_red_packet_ad_bless_2 = 0x7f0a0c5d;
        public static final int tkay_myoffer_red_packet_ad_hint_link = 0x7f0a0c5e;
        public static final int tkay_myoffer_red_packet_ad_icon = 0x7f0a0c5f;
        public static final int tkay_myoffer_red_packet_ad_icon_2 = 0x7f0a0c60;
        public static final int tkay_myoffer_red_packet_ad_title = 0x7f0a0c61;
        public static final int tkay_myoffer_red_packet_ad_title_2 = 0x7f0a0c62;
        public static final int tkay_myoffer_red_packet_anim_open_icon = 0x7f0a0c63;
        public static final int tkay_myoffer_red_packet_cover = 0x7f0a0c64;
        public static final int tkay_myoffer_red_packet_cta = 0x7f0a0c65;
        public static final int tkay_myoffer_red_packet_half_bottombg = 0x7f0a0c66;
        public static final int tkay_myoffer_red_packet_half_topbg = 0x7f0a0c67;
        public static final int tkay_myoffer_red_packet_open_icon = 0x7f0a0c68;
        public static final int tkay_myoffer_red_packet_receive_page = 0x7f0a0c69;

        public static final int tkay_myoffer_rl = 0x7f0a0c6a;
        public static final int tkay_myoffer_rl_root = 0x7f0a0c6b;
        public static final int tkay_myoffer_second_ec_ad_desc = 0x7f0a0c6c;
        public static final int tkay_myoffer_second_ec_ad_icon = 0x7f0a0c6d;
        public static final int tkay_myoffer_second_ec_ad_poster = 0x7f0a0c6e;
        public static final int tkay_myoffer_second_ec_ad_title = 0x7f0a0c6f;
        public static final int tkay_myoffer_second_ec_container = 0x7f0a0c70;
        public static final int tkay_myoffer_second_ec_cta = 0x7f0a0c71;
        public static final int tkay_myoffer_shake_border_view = 0x7f0a0c72;
        public static final int tkay_myoffer_shake_hint_text = 0x7f0a0c73;
        public static final int tkay_myoffer_shake_text_hint_img = 0x7f0a0c74;
        public static final int tkay_myoffer_simple_background = 0x7f0a0c75;
        public static final int tkay_myoffer_simple_main_image = 0x7f0a0c76;
        public static final int tkay_myoffer_special_cancel_text = 0x7f0a0c77;
        public static final int tkay_myoffer_special_countdown_text = 0x7f0a0c78;
        public static final int tkay_myoffer_splash_ad_bottom_container = 0x7f0a0c79;
        public static final int tkay_myoffer_splash_ad_content_image_area = 0x7f0a0c7a;
        public static final int tkay_myoffer_splash_ad_cta_layout = 0x7f0a0c7b;
        public static final int tkay_myoffer_splash_ad_lable = 0x7f0a0c7c;
        public static final int tkay_myoffer_splash_ad_lable_area = 0x7f0a0c7d;
        public static final int tkay_myoffer_splash_ad_title = 0x7f0a0c7e;
        public static final int tkay_myoffer_splash_bg = 0x7f0a0c7f;
        public static final int tkay_myoffer_splash_desc = 0x7f0a0c80;

        public static final int tkay_myoffer_splash_endcard_count_down_text = 0x7f0a0c81;
        public static final int tkay_myoffer_splash_endcard_cta = 0x7f0a0c82;
        public static final int tkay_myoffer_splash_endcard_desc = 0x7f0a0c83;
        public static final int tkay_myoffer_splash_endcard_header_container = 0x7f0a0c84;
        public static final int tkay_myoffer_splash_endcard_icon = 0x7f0a0c85;
        public static final int tkay_myoffer_splash_endcard_shake_hint_text = 0x7f0a0c86;
        public static final int tkay_myoffer_splash_endcard_title = 0x7f0a0c87;
        public static final int tkay_myoffer_splash_icon = 0x7f0a0c88;
        public static final int tkay_myoffer_splash_root = 0x7f0a0c89;
        public static final int tkay_myoffer_splash_shake_border_img = 0x7f0a0c8a;
        public static final int tkay_myoffer_splash_shake_hint_text = 0x7f0a0c8b;
        public static final int tkay_myoffer_splash_skip = 0x7f0a0c8c;
        public static final int tkay_myoffer_splash_skip_area = 0x7f0a0c8d;
        public static final int tkay_myoffer_splash_web = 0x7f0a0c8e;
        public static final int tkay_myoffer_template_bg_desc = 0x7f0a0c8f;
        public static final int tkay_myoffer_title_desc = 0x7f0a0c90;
        public static final int tkay_myoffer_tv_banner_desc = 0x7f0a0c91;
        public static final int tkay_myoffer_tv_banner_title = 0x7f0a0c92;
        public static final int tkay_myoffer_tv_countdown_text = 0x7f0a0c93;
        public static final int tkay_myoffer_tv_red_packet_number = 0x7f0a0c94;
        public static final int tkay_myoffer_version_name = 0x7f0a0c95;
        public static final int tkay_myoffer_wave_anim_image = 0x7f0a0c96;
        public static final int tkay_myoffer_wave_anim_image2 = 0x7f0a0c97;
        public static final int tkay_policy_agree_view = 0x7f0a0c98;
        public static final int tkay_policy_content_view = 0x7f0a0c99;
        public static final int tkay_policy_loading_view = 0x7f0a0c9a;
        public static final int tkay_policy_reject_view = 0x7f0a0c9b;
        public static final int tkay_policy_webview_area = 0x7f0a0c9c;
        public static final int tkay_tips = 0x7f0a0c9d;
        public static final int tkay_tips_area = 0x7f0a0c9e;

        public static final int tkay_tv_splash_shake_hint_icon = 0x7f0a0c9f;
        public static final int tkay_tv_splash_shake_hint_text = 0x7f0a0ca0;

        public static final int tkay_tv_splash_shake_view_hint_text = 0x7f0a0ca1;
        public static final int tkay_tv_splash_shake_view_icon = 0x7f0a0ca2;

        public static final int tkay_web_load_fail_refresh = 0x7f0a0ca3;

        public static final int view_main = 0x7f0a1e10;

        private id() {
        }
    }

    public static final class layout {

        public static final int tkay_base_myoffer_media_ad_view = 0x7f0d1110;

        public static final int tkay_interstitial_loading_layout = 0x7f0d1112;
        public static final int tkay_myoffer_banner_ad_layout_300x250 = 0x7f0d1113;
        public static final int tkay_myoffer_banner_ad_layout_320x50 = 0x7f0d1114;
        public static final int tkay_myoffer_banner_ad_layout_320x90 = 0x7f0d1115;
        public static final int tkay_myoffer_banner_ad_layout_728x90 = 0x7f0d1116;
        public static final int tkay_myoffer_banner_ad_layout_no_main_res_320x90 = 0x7f0d1117;
        public static final int tkay_myoffer_banner_ad_layout_pure_picture = 0x7f0d1118;
        public static final int tkay_myoffer_banner_native_ad_layout_300x250 = 0x7f0d1119;
        public static final int tkay_myoffer_banner_native_ad_layout_320x50 = 0x7f0d111a;
        public static final int tkay_myoffer_banner_native_ad_layout_320x90 = 0x7f0d111b;
        public static final int tkay_myoffer_banner_native_ad_layout_728x90 = 0x7f0d111c;
        public static final int tkay_myoffer_banner_native_ad_layout_no_main_res_320x90 = 0x7f0d111d;
        public static final int tkay_myoffer_close_header_view = 0x7f0d111e;
        public static final int tkay_myoffer_confirm_dialog = 0x7f0d111f;

        public static final int tkay_myoffer_cta_button_layout = 0x7f0d1120;
        public static final int tkay_myoffer_endcard_improve_red_packet = 0x7f0d1121;
        public static final int tkay_myoffer_endcard_improve_rp_second_endcard = 0x7f0d1122;
        public static final int tkay_myoffer_endcard_improve_second_endcard = 0x7f0d1123;
        public static final int tkay_myoffer_feedback = 0x7f0d1124;
        public static final int tkay_myoffer_feedback_button = 0x7f0d1125;
        public static final int tkay_myoffer_feedback_land = 0x7f0d1126;
        public static final int tkay_myoffer_full_screen = 0x7f0d1127;
        public static final int tkay_myoffer_full_screen_top_panel = 0x7f0d1128;
        public static final int tkay_myoffer_g2c_v2_full_orientation = 0x7f0d1129;
        public static final int tkay_myoffer_g2c_v2_gesture = 0x7f0d112a;
        public static final int tkay_myoffer_g2c_v2_hint_text = 0x7f0d112b;
        public static final int tkay_myoffer_g2c_v2_jump_confirm = 0x7f0d112c;
        public static final int tkay_myoffer_g2c_v2_pic_vertify = 0x7f0d112d;
        public static final int tkay_myoffer_g2c_v2_question_dialog = 0x7f0d112e;

        public static final int tkay_myoffer_guide_to_click = 0x7f0d112f;
        public static final int tkay_myoffer_half_screen_empty_info = 0x7f0d1130;
        public static final int tkay_myoffer_half_screen_horizontal = 0x7f0d1131;
        public static final int tkay_myoffer_half_screen_letter_vertical = 0x7f0d1132;
        public static final int tkay_myoffer_half_screen_vertical = 0x7f0d1133;
        public static final int tkay_myoffer_include_4_element = 0x7f0d1134;
        public static final int tkay_myoffer_include_4_element_banner = 0x7f0d1135;
        public static final int tkay_myoffer_include_4_element_with_disclaimer = 0x7f0d1136;
        public static final int tkay_myoffer_include_4_element_withbg = 0x7f0d1137;
        public static final int tkay_myoffer_include_banner_video_play_fail = 0x7f0d1138;
        public static final int tkay_myoffer_include_guide2click_container = 0x7f0d1139;
        public static final int tkay_myoffer_include_guide2click_mask = 0x7f0d113a;
        public static final int tkay_myoffer_include_invalid_button = 0x7f0d113b;
        public static final int tkay_myoffer_include_splash_ad_layout_ad_label = 0x7f0d113c;
        public static final int tkay_myoffer_include_splash_ad_layout_skip_area = 0x7f0d113d;
        public static final int tkay_myoffer_include_video_play_fail = 0x7f0d113e;
        public static final int tkay_myoffer_large_cta_button_layout = 0x7f0d113f;
        public static final int tkay_myoffer_letter_full_screen = 0x7f0d1140;
        public static final int tkay_myoffer_letter_top_layout = 0x7f0d1141;
        public static final int tkay_myoffer_media_ad_view = 0x7f0d1142;
        public static final int tkay_myoffer_native_player_view = 0x7f0d1143;
        public static final int tkay_myoffer_panel_view_bottom_banner = 0x7f0d1144;
        public static final int tkay_myoffer_panel_view_bottom_banner_without_icon = 0x7f0d1145;
        public static final int tkay_myoffer_panel_view_empty_info = 0x7f0d1146;
        public static final int tkay_myoffer_panel_view_endcard_horizontal_portrait = 0x7f0d1147;
        public static final int tkay_myoffer_panel_view_endcard_landscape = 0x7f0d1148;
        public static final int tkay_myoffer_panel_view_endcard_landscape_without_icon = 0x7f0d1149;
        public static final int tkay_myoffer_panel_view_endcard_portrait_without_icon = 0x7f0d114a;
        public static final int tkay_myoffer_panel_view_endcard_vertical_portrait = 0x7f0d114b;
        public static final int tkay_myoffer_panel_view_full_screen_empty_info = 0x7f0d114c;
        public static final int tkay_myoffer_panel_view_horizontal = 0x7f0d114d;
        public static final int tkay_myoffer_panel_view_horizontal_without_icon = 0x7f0d114e;
        public static final int tkay_myoffer_panel_view_letter = 0x7f0d114f;
        public static final int tkay_myoffer_panel_view_vertical = 0x7f0d1150;
        public static final int tkay_myoffer_panel_view_vertical_without_icon = 0x7f0d1151;
        public static final int tkay_myoffer_scale_first = 0x7f0d1152;
        public static final int tkay_myoffer_scale_second = 0x7f0d1153;
        public static final int tkay_myoffer_scale_third = 0x7f0d1154;
        public static final int tkay_myoffer_shake_border_thumb = 0x7f0d1155;
        public static final int tkay_myoffer_shake_text_hint = 0x7f0d1156;
        public static final int tkay_myoffer_shake_text_hint_white = 0x7f0d1157;
        public static final int tkay_myoffer_simple_media_ad_view = 0x7f0d1158;
        public static final int tkay_myoffer_simple_player_banner_media_ad_view = 0x7f0d1159;
        public static final int tkay_myoffer_simple_player_media_ad_view = 0x7f0d115a;
        public static final int tkay_myoffer_simple_player_no_g2c_media_ad_view = 0x7f0d115b;
        public static final int tkay_myoffer_special_note = 0x7f0d115c;
        public static final int tkay_myoffer_special_note_simple = 0x7f0d115d;
        public static final int tkay_myoffer_splash_ad_layout_asseblem_vertical_land = 0x7f0d115e;
        public static final int tkay_myoffer_splash_ad_layout_asseblem_vertical_port = 0x7f0d115f;
        public static final int tkay_myoffer_splash_ad_layout_single_land = 0x7f0d1160;
        public static final int tkay_myoffer_splash_ad_layout_single_port = 0x7f0d1161;
        public static final int tkay_myoffer_splash_endcard = 0x7f0d1162;
        public static final int tkay_myoffer_splash_shake_button = 0x7f0d1163;
        public static final int tkay_myoffer_splash_shake_hint_text = 0x7f0d1164;
        public static final int tkay_myoffer_template_left_image = 0x7f0d1165;
        public static final int tkay_myoffer_template_left_text = 0x7f0d1166;
        public static final int tkay_myoffer_template_text_float = 0x7f0d1167;
        public static final int tkay_myoffer_template_top_image = 0x7f0d1168;
        public static final int tkay_myoffer_template_top_text = 0x7f0d1169;
        public static final int tkay_myoffer_thirdparty_full_screen = 0x7f0d116a;
        public static final int tkay_myoffer_web_banner_ad_layout = 0x7f0d116b;
        public static final int tkay_myoffer_web_splash_ad_layout = 0x7f0d116c;
        public static final int tkay_privace_policy_layout = 0x7f0d116d;
        public static final int tkay_web_load_fail_refresh = 0x7f0d116e;

        private layout() {
        }
    }

    public static final class string {
        public static final int tkay_basead_ad_text = 0x7f120284;
        public static final int tkay_basead_click_empty = 0x7f120285;
        public static final int tkay_basead_click_fail = 0x7f120286;

        public static final int tkay_interstitial_text_loading_default = 0x7f120297;

        public static final int tkay_location_allow = 0x7f120298;
        public static final int tkay_location_ask_title = 0x7f120299;
        public static final int tkay_location_deny = 0x7f12029a;

        public static final int tkay_myoffer_anim_reward_exit_confirm_continue = 0x7f12029b;
        public static final int tkay_myoffer_anim_reward_exit_confirm_msg = 0x7f12029c;
        public static final int tkay_myoffer_confirm_msg = 0x7f12029d;
        public static final int tkay_myoffer_continue = 0x7f12029e;
        public static final int tkay_myoffer_count_down_finish_rewarded = 0x7f12029f;
        public static final int tkay_myoffer_count_down_to_rewarded = 0x7f1202a0;
        public static final int tkay_myoffer_cta_install_now = 0x7f1202a1;
        public static final int tkay_myoffer_cta_learn_more = 0x7f1202a2;
        public static final int tkay_myoffer_feedback_abnormal = 0x7f1202a3;
        public static final int tkay_myoffer_feedback_black_white_screen = 0x7f1202a4;
        public static final int tkay_myoffer_feedback_can_not_close = 0x7f1202a5;
        public static final int tkay_myoffer_feedback_fraud_ads = 0x7f1202a6;
        public static final int tkay_myoffer_feedback_hint = 0x7f1202a7;
        public static final int tkay_myoffer_feedback_induce_click = 0x7f1202a8;
        public static final int tkay_myoffer_feedback_not_interesting = 0x7f1202a9;
        public static final int tkay_myoffer_feedback_plagiarism = 0x7f1202aa;
        public static final int tkay_myoffer_feedback_report = 0x7f1202ab;
        public static final int tkay_myoffer_feedback_submit = 0x7f1202ac;
        public static final int tkay_myoffer_feedback_suggestion = 0x7f1202ad;
        public static final int tkay_myoffer_feedback_text = 0x7f1202ae;
        public static final int tkay_myoffer_feedback_video_freeze = 0x7f1202af;
        public static final int tkay_myoffer_feedback_violation_of_laws = 0x7f1202b0;
        public static final int tkay_myoffer_feedback_vulgar_porn = 0x7f1202b1;

        public static final int tkay_myoffer_g2c_fuu_ori_hint = 0x7f1202b2;
        public static final int tkay_myoffer_g2c_fuu_ori_hint_small = 0x7f1202b3;
        public static final int tkay_myoffer_g2c_hint_text = 0x7f1202b4;
        public static final int tkay_myoffer_g2c_jump_confirm_hint_text1 = 0x7f1202b5;
        public static final int tkay_myoffer_g2c_jump_confirm_hint_text2 = 0x7f1202b6;
        public static final int tkay_myoffer_g2c_jump_confirm_ignore = 0x7f1202b7;
        public static final int tkay_myoffer_g2c_question_dialog_default_answer = 0x7f1202b8;
        public static final int tkay_myoffer_g2c_question_dialog_hint = 0x7f1202b9;
        public static final int tkay_myoffer_g2c_question_dialog_title = 0x7f1202ba;
        public static final int tkay_myoffer_g2c_seek_to_click = 0x7f1202bb;
        public static final int tkay_myoffer_g2c_slide_to_click = 0x7f1202bc;

        public static final int tkay_myoffer_give_up = 0x7f1202bd;
        public static final int tkay_myoffer_minor_cta_text = 0x7f1202be;
        public static final int tkay_myoffer_next_step = 0x7f1202bf;
        public static final int tkay_myoffer_panel_disclaimer = 0x7f1202c0;
        public static final int tkay_myoffer_panel_funtion = 0x7f1202c1;
        public static final int tkay_myoffer_panel_permission = 0x7f1202c2;
        public static final int tkay_myoffer_panel_privacy = 0x7f1202c3;
        public static final int tkay_myoffer_panel_version = 0x7f1202c4;
        public static final int tkay_myoffer_red_packet_bless_text = 0x7f1202c5;
        public static final int tkay_myoffer_red_packet_cta_text = 0x7f1202c6;
        public static final int tkay_myoffer_red_packet_currency = 0x7f1202c7;
        public static final int tkay_myoffer_red_packet_hint_link4_text = 0x7f1202c8;
        public static final int tkay_myoffer_red_packet_hint_linkother_text = 0x7f1202c9;
        public static final int tkay_myoffer_red_packet_title_text = 0x7f1202ca;
        public static final int tkay_myoffer_reward_exit_confirm_continue = 0x7f1202cb;
        public static final int tkay_myoffer_reward_exit_confirm_give_up = 0x7f1202cc;
        public static final int tkay_myoffer_reward_exit_confirm_msg = 0x7f1202cd;
        public static final int tkay_myoffer_reward_exit_tips_msg = 0x7f1202ce;
        public static final int tkay_myoffer_rp_second_endcard_title = 0x7f1202cf;
        public static final int tkay_myoffer_rp_second_hint_link4_text = 0x7f1202d0;
        public static final int tkay_myoffer_rp_second_hint_linkother_text = 0x7f1202d1;
        public static final int tkay_myoffer_second_endcard_title = 0x7f1202d2;
        public static final int tkay_myoffer_shake_desc = 0x7f1202d3;
        public static final int tkay_myoffer_shake_full_title = 0x7f1202d4;
        public static final int tkay_myoffer_shake_full_title2 = 0x7f1202d5;
        public static final int tkay_myoffer_shake_simple_title = 0x7f1202d6;
        public static final int tkay_myoffer_shake_simple_title2 = 0x7f1202d7;
        public static final int tkay_myoffer_shake_title = 0x7f1202d8;
        public static final int tkay_myoffer_slide_hint = 0x7f1202d9;
        public static final int tkay_myoffer_special_note_cancel = 0x7f1202da;
        public static final int tkay_myoffer_special_note_delay_click = 0x7f1202db;
        public static final int tkay_myoffer_special_note_delay_click_simple = 0x7f1202dc;
        public static final int tkay_myoffer_splash_skip_text = 0x7f1202dd;
        public static final int tkay_myoffer_tap_for_detail = 0x7f1202de;
        public static final int tkay_myoffer_video_paly_fail_tips = 0x7f1202df;
        public static final int tkay_myoffer_webview_reload = 0x7f1202e0;

        public static final int tkay_web_land_page_dialog_stay = 0x7f1202e1;
        public static final int tkay_web_land_page_dialog_title = 0x7f1202e2;
        public static final int tkay_web_land_page_dialog_yes = 0x7f1202e3;
        public static final int tkay_web_load_fail_hint = 0x7f1202e4;
        public static final int tkay_web_load_fail_refresh = 0x7f1202e5;
        private string() {
        }
    }

    public static final class style {
        public static final int tkay_myoffer_banner_close_view = 0x7f130364;
        public static final int tkay_myoffer_banner_privacy_text_style = 0x7f130365;
        public static final int tkay_myoffer_banner_versionname_text_style = 0x7f130366;
        public static final int tkay_myoffer_feedback_dialog = 0x7f130367;
        public static final int tkay_myoffer_feedback_textview_style = 0x7f130368;
        public static final int tkay_myoffer_feedback_textview_style_land = 0x7f130369;
        public static final int tkay_myoffer_half_screen = 0x7f13036a;
        public static final int tkay_myoffer_half_screen_fit_by_o = 0x7f13036b;
        public static final int tkay_myoffer_single_line = 0x7f13036c;
        public static final int tkay_myoffer_single_line_nofontpadding = 0x7f13036d;
        public static final int tkay_style_full_screen_translucent_dialog = 0x7f13036e;
        public static final int tkay_system_dialog = 0x7f13036f;

        private style() {
        }
    }
}

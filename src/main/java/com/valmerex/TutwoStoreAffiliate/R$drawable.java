package com.valmerex.TutwoStoreAffiliate;

/**
 * Holds the integer IDs of the drawable resources packaged with the app. Each value packs three
 * fields as 0xPPTTEEEE: package 0x7f, resource type 0x02 for every drawable here, and a 16-bit
 * entry index. For example, bg_login = 0x7f02003b splits into package 0x7f, type 0x02 and entry
 * 0x003b, which is entry 59. The entries here run from 0x0000 to 0x00e1, 226 in all, and every
 * value must stay unique within the class. Because each field is a public static final int with a
 * constant initializer, Java inlines the number into every class that reads it. If a value changes
 * here, code compiled against the old number keeps using it until it is recompiled.
 */
public final class R$drawable {
  /**
   * The abc_ entries take the lowest indexes, 0x00 through 0x3a. The app's own drawables start at
   * 0x3b with bg_login.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f020000;
  public static final int abc_btn_borderless_material=0x7f020001;
  public static final int abc_btn_check_material=0x7f020002;
  public static final int abc_btn_check_to_on_mtrl_000=0x7f020003;
  public static final int abc_btn_check_to_on_mtrl_015=0x7f020004;
  public static final int abc_btn_default_mtrl_shape=0x7f020005;
  public static final int abc_btn_radio_material=0x7f020006;
  public static final int abc_btn_radio_to_on_mtrl_000=0x7f020007;
  public static final int abc_btn_radio_to_on_mtrl_015=0x7f020008;
  public static final int abc_btn_rating_star_off_mtrl_alpha=0x7f020009;
  public static final int abc_btn_rating_star_on_mtrl_alpha=0x7f02000a;
  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f02000b;
  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f02000c;
  public static final int abc_cab_background_internal_bg=0x7f02000d;
  public static final int abc_cab_background_top_material=0x7f02000e;
  public static final int abc_cab_background_top_mtrl_alpha=0x7f02000f;
  public static final int abc_dialog_material_background_dark=0x7f020010;
  public static final int abc_dialog_material_background_light=0x7f020011;
  public static final int abc_edit_text_material=0x7f020012;
  public static final int abc_ic_ab_back_mtrl_am_alpha=0x7f020013;
  public static final int abc_ic_clear_mtrl_alpha=0x7f020014;
  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f020015;
  public static final int abc_ic_go_search_api_mtrl_alpha=0x7f020016;
  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f020017;
  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f020018;
  public static final int abc_ic_menu_moreoverflow_mtrl_alpha=0x7f020019;
  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f02001a;
  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f02001b;
  public static final int abc_ic_menu_share_mtrl_alpha=0x7f02001c;
  public static final int abc_ic_search_api_mtrl_alpha=0x7f02001d;
  public static final int abc_ic_voice_search_api_mtrl_alpha=0x7f02001e;
  public static final int abc_item_background_holo_dark=0x7f02001f;
  public static final int abc_item_background_holo_light=0x7f020020;
  public static final int abc_list_divider_mtrl_alpha=0x7f020021;
  public static final int abc_list_focused_holo=0x7f020022;
  public static final int abc_list_longpressed_holo=0x7f020023;
  public static final int abc_list_pressed_holo_dark=0x7f020024;
  public static final int abc_list_pressed_holo_light=0x7f020025;
  public static final int abc_list_selector_background_transition_holo_dark=0x7f020026;
  public static final int abc_list_selector_background_transition_holo_light=0x7f020027;
  public static final int abc_list_selector_disabled_holo_dark=0x7f020028;
  public static final int abc_list_selector_disabled_holo_light=0x7f020029;
  public static final int abc_list_selector_holo_dark=0x7f02002a;
  public static final int abc_list_selector_holo_light=0x7f02002b;
  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f02002c;
  public static final int abc_popup_background_mtrl_mult=0x7f02002d;
  public static final int abc_ratingbar_full_material=0x7f02002e;
  public static final int abc_spinner_mtrl_am_alpha=0x7f02002f;
  public static final int abc_spinner_textfield_background_material=0x7f020030;
  public static final int abc_switch_thumb_material=0x7f020031;
  public static final int abc_switch_track_mtrl_alpha=0x7f020032;
  public static final int abc_tab_indicator_material=0x7f020033;
  public static final int abc_tab_indicator_mtrl_alpha=0x7f020034;
  public static final int abc_text_cursor_mtrl_alpha=0x7f020035;
  public static final int abc_textfield_activated_mtrl_alpha=0x7f020036;
  public static final int abc_textfield_default_mtrl_alpha=0x7f020037;
  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f020038;
  public static final int abc_textfield_search_default_mtrl_alpha=0x7f020039;
  public static final int abc_textfield_search_material=0x7f02003a;
  public static final int bg_login=0x7f02003b;
  public static final int bg_splash=0x7f02003c;
  public static final int bg_store=0x7f02003d;
  public static final int blue_point=0x7f02003e;
  public static final int classic_platform_corners_bg=0x7f02003f;
  public static final int common_actionbar_bg=0x7f020040;
  public static final int dialog_bg=0x7f020041;
  public static final int edittext_back=0x7f020042;
  public static final int fab_background=0x7f020043;
  public static final int ic__empty=0x7f020044;
  public static final int ic_about=0x7f020045;
  public static final int ic_add_normal=0x7f020046;
  public static final int ic_add_pressed=0x7f020047;
  public static final int ic_back_white=0x7f020048;
  public static final int ic_card_item_bg_normal=0x7f020049;
  public static final int ic_card_item_bg_press=0x7f02004a;
  public static final int ic_chk_checked=0x7f02004b;
  public static final int ic_chk_unchecked=0x7f02004c;
  public static final int ic_clear=0x7f02004d;
  public static final int ic_delete_btn_normal=0x7f02004e;
  public static final int ic_delete_btn_pressed=0x7f02004f;
  public static final int ic_delete_normal=0x7f020050;
  public static final int ic_delete_press=0x7f020051;
  public static final int ic_download_normal=0x7f020052;
  public static final int ic_download_pressed=0x7f020053;
  public static final int ic_edit_black=0x7f020054;
  public static final int ic_edit_red=0x7f020055;
  public static final int ic_edit_red_2=0x7f020056;
  public static final int ic_evalua=0x7f020057;
  public static final int ic_feedback=0x7f020058;
  public static final int ic_friends_normal=0x7f020059;
  public static final int ic_friends_pressed=0x7f02005a;
  public static final int ic_good_normal=0x7f02005b;
  public static final int ic_good_pressed=0x7f02005c;
  public static final int ic_goto=0x7f02005d;
  public static final int ic_home=0x7f02005e;
  public static final int ic_list_delete_normal=0x7f02005f;
  public static final int ic_list_delete_press=0x7f020060;
  public static final int ic_main_avatar=0x7f020061;
  public static final int ic_menu=0x7f020062;
  public static final int ic_message_normal=0x7f020063;
  public static final int ic_message_pressed=0x7f020064;
  public static final int ic_money_normal=0x7f020065;
  public static final int ic_money_pressed=0x7f020066;
  public static final int ic_notify=0x7f020067;
  public static final int ic_notify_big=0x7f020068;
  public static final int ic_notify_small=0x7f020069;
  public static final int ic_off_shelves=0x7f02006a;
  public static final int ic_off_shelves_normal=0x7f02006b;
  public static final int ic_off_shelves_pressed=0x7f02006c;
  public static final int ic_on_shelves_normal=0x7f02006d;
  public static final int ic_on_shelves_normal_2=0x7f02006e;
  public static final int ic_on_shelves_normal_3=0x7f02006f;
  public static final int ic_on_shelves_pressed=0x7f020070;
  public static final int ic_on_shelves_pressed_2=0x7f020071;
  public static final int ic_order_normal=0x7f020072;
  public static final int ic_order_pressed=0x7f020073;
  public static final int ic_phone=0x7f020074;
  public static final int ic_qrcode=0x7f020075;
  public static final int ic_right=0x7f020076;
  public static final int ic_search_normal=0x7f020077;
  public static final int ic_search_pressed=0x7f020078;
  public static final int ic_see=0x7f020079;
  public static final int ic_setting_avatar=0x7f02007a;
  public static final int ic_settings_normal=0x7f02007b;
  public static final int ic_settings_pressed=0x7f02007c;
  public static final int ic_share=0x7f02007d;
  public static final int ic_share_normal=0x7f02007e;
  public static final int ic_share_normal_2=0x7f02007f;
  public static final int ic_share_pressed=0x7f020080;
  public static final int ic_share_pressed_2=0x7f020081;
  public static final int ic_splash=0x7f020082;
  public static final int ic_splash_des=0x7f020083;
  public static final int ic_store=0x7f020084;
  public static final int ic_trash_can_black=0x7f020085;
  public static final int ic_trash_can_red=0x7f020086;
  public static final int ic_trash_can_white=0x7f020087;
  public static final int ic_update=0x7f020088;
  public static final int ic_ware_house_normal=0x7f020089;
  public static final int ic_ware_house_pressed=0x7f02008a;
  public static final int ic_wechat_normal=0x7f02008b;
  public static final int ic_wechat_pressed=0x7f02008c;
  public static final int img_cancel=0x7f02008d;
  public static final int layer_bottom_line=0x7f02008e;
  public static final int layer_top_line=0x7f02008f;
  public static final int layer_white_tb_line_normal=0x7f020090;
  public static final int layer_white_tb_line_pressed=0x7f020091;
  public static final int light_blue_point=0x7f020092;
  public static final int logo_email=0x7f020093;
  public static final int logo_qq=0x7f020094;
  public static final int logo_qzone=0x7f020095;
  public static final int logo_shortmessage=0x7f020096;
  public static final int logo_sinaweibo=0x7f020097;
  public static final int logo_wechat=0x7f020098;
  public static final int logo_wechatfavorite=0x7f020099;
  public static final int logo_wechatmoments=0x7f02009a;
  public static final int logo_whatsapp=0x7f02009b;
  /**
   * The md_ entries occupy 0x9c through 0xa7, one contiguous block in between the app's own names.
   */
  public static final int md_btn_selected=0x7f02009c;
  public static final int md_btn_selected_dark=0x7f02009d;
  public static final int md_btn_selector=0x7f02009e;
  public static final int md_btn_selector_dark=0x7f02009f;
  public static final int md_btn_selector_ripple=0x7f0200a0;
  public static final int md_btn_selector_ripple_dark=0x7f0200a1;
  public static final int md_btn_shape=0x7f0200a2;
  public static final int md_item_selected=0x7f0200a3;
  public static final int md_item_selected_dark=0x7f0200a4;
  public static final int md_selector=0x7f0200a5;
  public static final int md_selector_dark=0x7f0200a6;
  public static final int md_transparent=0x7f0200a7;
  /**
   * This is the only entry whose ID is out of sequence with its neighbours. It comes after
   * selector_transparent_bg's predecessor md_transparent (0x7f0200a7) in the listing, but holds
   * the highest entry index, 0xe1 = 225. The listing order is alphabetical and says nothing about
   * the numeric order. Look IDs up by name, never by position or by arithmetic on a neighbour's
   * value.
   */
  public static final int notification_template_icon_bg=0x7f0200e1;
  public static final int selector_action_item_background=0x7f0200a8;
  public static final int selector_adapter_item_background=0x7f0200a9;
  public static final int selector_check=0x7f0200aa;
  public static final int selector_common_btn_bg=0x7f0200ab;
  public static final int selector_common_btn_rc_bg=0x7f0200ac;
  public static final int selector_common_btn_red_round_bg=0x7f0200ad;
  public static final int selector_common_btn_white_round_bg=0x7f0200ae;
  public static final int selector_dialog_btn_bg=0x7f0200af;
  public static final int selector_goods_detail_imv_bg=0x7f0200b0;
  public static final int selector_ic_add=0x7f0200b1;
  public static final int selector_ic_back=0x7f0200b2;
  public static final int selector_ic_card_item_bg=0x7f0200b3;
  public static final int selector_ic_delete=0x7f0200b4;
  public static final int selector_ic_download=0x7f0200b5;
  public static final int selector_ic_edit=0x7f0200b6;
  public static final int selector_ic_friends=0x7f0200b7;
  public static final int selector_ic_good_manage=0x7f0200b8;
  public static final int selector_ic_list_delete=0x7f0200b9;
  public static final int selector_ic_message=0x7f0200ba;
  public static final int selector_ic_money=0x7f0200bb;
  public static final int selector_ic_off_shelves=0x7f0200bc;
  public static final int selector_ic_on_shelves=0x7f0200bd;
  public static final int selector_ic_order_manage=0x7f0200be;
  public static final int selector_ic_search=0x7f0200bf;
  public static final int selector_ic_settings=0x7f0200c0;
  public static final int selector_ic_share_2=0x7f0200c1;
  public static final int selector_ic_trash_can=0x7f0200c2;
  public static final int selector_ic_ware_house=0x7f0200c3;
  public static final int selector_ic_wechat=0x7f0200c4;
  public static final int selector_red_border_round_btn=0x7f0200c5;
  public static final int selector_switcher_background=0x7f0200c6;
  public static final int selector_switcher_left_bg=0x7f0200c7;
  public static final int selector_switcher_right_bg=0x7f0200c8;
  public static final int selector_transparent_bg=0x7f0200c9;
  public static final int selector_white_background=0x7f0200ca;
  public static final int selector_white_tb_background=0x7f0200cb;
  public static final int shape_actionbar_search_edit_bg=0x7f0200cc;
  public static final int shape_border=0x7f0200cd;
  public static final int shape_common_btn_rc_bg_normal=0x7f0200ce;
  public static final int shape_common_btn_rc_bg_pressed=0x7f0200cf;
  public static final int shape_common_btn_red_round_normal=0x7f0200d0;
  public static final int shape_common_btn_red_round_press=0x7f0200d1;
  public static final int shape_common_btn_round_unable=0x7f0200d2;
  public static final int shape_common_btn_white_round_normal=0x7f0200d3;
  public static final int shape_common_btn_white_round_press=0x7f0200d4;
  public static final int shape_goods_detail_imv_bg_normal=0x7f0200d5;
  public static final int shape_goods_detail_imv_bg_pressed=0x7f0200d6;
  public static final int shape_notify_icon=0x7f0200d7;
  public static final int shape_red_border_round_btn_normal=0x7f0200d8;
  public static final int shape_red_border_round_btn_pressed=0x7f0200d9;
  public static final int shape_red_circle=0x7f0200da;
  public static final int snackbar_background=0x7f0200db;
  /**
   * The name is kept exactly as it stands, because lookups by name must match it character for
   * character.
   */
  public static final int ssdk_oks_ptr_ptr=0x7f0200dc;
  public static final int switcher_left_normal=0x7f0200dd;
  public static final int switcher_left_press=0x7f0200de;
  public static final int switcher_right_normal=0x7f0200df;
  public static final int switcher_right_press=0x7f0200e0;
}

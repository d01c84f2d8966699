/*
 * Holds 180 named int constants whose values run from 2132082688 to 2132082867, with no gaps and
 * no repeats, each one greater than the one before. The values rise in the alphabetical order of
 * the names, so a name's place in the list fixes its value: the nth constant equals 2132082688
 * plus n minus one. Nothing here computes or checks them.
 */
package app.resources;

/**
 * As static final ints with constant initializers, these are copied into each class that uses them
 * at compile time, so a changed value reaches a caller only when that caller is recompiled too.
 */
public final class ResourceIds {
    /**
     * The sequence starts here, and each line below is exactly one more than the line above; the
     * next one, for example, is 2132082689.
     */
    public static final int a = 2132082688;
    public static final int b = 2132082689;
    /**
     * burma sorts between b and c, so it sits at 2132082690 between their values; the order
     * follows the names, not any grouping by meaning.
     */
    public static final int burma = 2132082690;
    public static final int c = 2132082691;
    public static final int color2 = 2132082692;
    public static final int d = 2132082693;
    public static final int dictionaries = 2132082694;
    public static final int e = 2132082695;
    public static final int effects = 2132082696;
    public static final int en_autotext = 2132082697;
    public static final int ext_kbd_ext_keyboard_numbers_symbols = 2132082698;
    public static final int ext_kbd_top_row_none = 2132082699;
    public static final int ext_kbd_top_row_small = 2132082700;
    public static final int ext_kbd_utility_utility = 2132082701;
    public static final int extension_keyboards = 2132082702;
    public static final int f = 2132082703;
    public static final int file_paths = 2132082704;
    public static final int g = 2132082705;
    /**
     * The names from ga to gz8 span 2132082706 to 2132082738 as one unbroken run of values.
     */
    public static final int ga = 2132082706;
    public static final int gb = 2132082707;
    public static final int gc = 2132082708;
    public static final int gd = 2132082709;
    public static final int ge = 2132082710;
    public static final int gf = 2132082711;
    public static final int gg = 2132082712;
    public static final int gh = 2132082713;
    public static final int gi = 2132082714;
    public static final int gj = 2132082715;
    public static final int gk = 2132082716;
    public static final int gm = 2132082717;
    public static final int gn = 2132082718;
    public static final int go = 2132082719;
    public static final int gp = 2132082720;
    public static final int gq = 2132082721;
    public static final int gr = 2132082722;
    public static final int gs = 2132082723;
    public static final int gt = 2132082724;
    public static final int gu = 2132082725;
    public static final int gv = 2132082726;
    public static final int gw = 2132082727;
    public static final int gx = 2132082728;
    public static final int gy = 2132082729;
    public static final int gz = 2132082730;
    public static final int gz1 = 2132082731;
    public static final int gz2 = 2132082732;
    public static final int gz3 = 2132082733;
    public static final int gz4 = 2132082734;
    public static final int gz5 = 2132082735;
    public static final int gz6 = 2132082736;
    public static final int gz7 = 2132082737;
    public static final int gz8 = 2132082738;
    public static final int h = 2132082739;
    public static final int i = 2132082740;
    public static final int j = 2132082741;
    public static final int k = 2132082742;
    public static final int kareankaria = 2132082743;
    public static final int keyboard_themes = 2132082744;
    public static final int keyboards = 2132082745;
    public static final int keyboardszawgyi = 2132082746;
    public static final int m = 2132082747;
    public static final int method = 2132082748;
    public static final int n = 2132082749;
    public static final int network_security_config = 2132082750;
    public static final int o = 2132082751;
    public static final int p = 2132082752;
    public static final int paohuni = 2132082753;
    public static final int paohzg = 2132082754;
    public static final int physical = 2132082755;
    public static final int popup_domains = 2132082756;
    public static final int popup_one_row = 2132082757;
    public static final int popup_qwerty_e = 2132082758;
    public static final int popup_qwerty_u = 2132082759;
    public static final int popup_three_rows = 2132082760;
    public static final int popup_two_rows = 2132082761;
    /**
     * The seven prefs_ constants sit next to each other, from 2132082762 to 2132082768, because
     * they share a prefix.
     */
    public static final int prefs_addtional_language_prefs = 2132082762;
    public static final int prefs_addtional_ui_addons_prefs = 2132082763;
    public static final int prefs_dictionaries = 2132082764;
    public static final int prefs_gestures_prefs = 2132082765;
    public static final int prefs_language_tweaks = 2132082766;
    public static final int prefs_next_word = 2132082767;
    public static final int prefs_ui_tweaks = 2132082768;
    public static final int q = 2132082769;
    /**
     * qwerty is the 83rd constant, so it equals 2132082688 plus 82, which is 2132082770; the names
     * that extend it follow, up to qwertywspow at 2132082781.
     */
    public static final int qwerty = 2132082770;
    public static final int qwertykanuni = 2132082771;
    public static final int qwertykor = 2132082772;
    public static final int qwertymm = 2132082773;
    public static final int qwertymmuni = 2132082774;
    public static final int qwertymmunidl = 2132082775;
    public static final int qwertymonuni = 2132082776;
    public static final int qwertypowkaren = 2132082777;
    public static final int qwertythai = 2132082778;
    public static final int qwertythai12 = 2132082779;
    public static final int qwertyw = 2132082780;
    public static final int qwertywspow = 2132082781;
    public static final int r = 2132082782;
    public static final int s = 2132082783;
    public static final int setting = 2132082784;
    public static final int simple_alt_numbers = 2132082785;
    public static final int simple_datetime = 2132082786;
    public static final int simple_numbers = 2132082787;
    public static final int simple_phone = 2132082788;
    public static final int size = 2132082789;
    public static final int symbols = 2132082790;
    /**
     * An underscore sorts before lowercase letters, so symbols_16keys and symbols_alt_16keys come
     * before symbolsm_alt, as their values 2132082791, 2132082793 and 2132082794 show.
     */
    public static final int symbols_16keys = 2132082791;
    public static final int symbols_alt = 2132082792;
    public static final int symbols_alt_16keys = 2132082793;
    public static final int symbolsm_alt = 2132082794;
    public static final int symbolsmm = 2132082795;
    public static final int t = 2132082796;
    public static final int tool_text_keys = 2132082797;
    public static final int u = 2132082798;
    public static final int unia = 2132082799;
    public static final int uniak = 2132082800;
    public static final int unib = 2132082801;
    public static final int unibk = 2132082802;
    public static final int unic = 2132082803;
    public static final int unick = 2132082804;
    public static final int unid = 2132082805;
    public static final int unidk = 2132082806;
    public static final int unie = 2132082807;
    public static final int uniek = 2132082808;
    public static final int unif = 2132082809;
    public static final int unifk = 2132082810;
    public static final int unig = 2132082811;
    public static final int unigk = 2132082812;
    public static final int unih = 2132082813;
    public static final int unihk = 2132082814;
    public static final int unii = 2132082815;
    public static final int uniik = 2132082816;
    /**
     * uniitai_qwerty follows uniik because k sorts before t at the fifth character, which gives it
     * 2132082817, between uniik and unij.
     */
    public static final int uniitai_qwerty = 2132082817;
    public static final int unij = 2132082818;
    public static final int unijk = 2132082819;
    public static final int unik = 2132082820;
    public static final int unim = 2132082821;
    /**
     * The unimon names fill 2132082822 to 2132082845, one block of 24 values between unim and
     * unin.
     */
    public static final int unimona = 2132082822;
    public static final int unimonb = 2132082823;
    public static final int unimonc = 2132082824;
    public static final int unimond = 2132082825;
    public static final int unimonf = 2132082826;
    public static final int unimong = 2132082827;
    public static final int unimonh = 2132082828;
    public static final int unimoni = 2132082829;
    public static final int unimonj = 2132082830;
    public static final int unimonk = 2132082831;
    public static final int unimonm = 2132082832;
    public static final int unimonn = 2132082833;
    public static final int unimono = 2132082834;
    public static final int unimonp = 2132082835;
    public static final int unimonq = 2132082836;
    public static final int unimonr = 2132082837;
    public static final int unimons = 2132082838;
    public static final int unimont = 2132082839;
    public static final int unimonu = 2132082840;
    public static final int unimonv = 2132082841;
    public static final int unimonw = 2132082842;
    public static final int unimonx = 2132082843;
    public static final int unimony = 2132082844;
    public static final int unimonz = 2132082845;
    public static final int unin = 2132082846;
    public static final int unio = 2132082847;
    public static final int unip = 2132082848;
    public static final int uniq = 2132082849;
    public static final int unir = 2132082850;
    public static final int unis = 2132082851;
    public static final int unit = 2132082852;
    public static final int uniu = 2132082853;
    public static final int univ = 2132082854;
    public static final int uniw = 2132082855;
    public static final int unix = 2132082856;
    public static final int uniy = 2132082857;
    public static final int uniz = 2132082858;
    public static final int unizz = 2132082859;
    /**
     * Single-letter names start again here, since v sorts after every name that begins with u.
     */
    public static final int v = 2132082860;
    public static final int w = 2132082861;
    public static final int x = 2132082862;
    public static final int y = 2132082863;
    public static final int z = 2132082864;
    public static final int z1 = 2132082865;
    public static final int z2 = 2132082866;
    /**
     * This is the highest value, 2132082867; digits sort before letters, so z1 and z2 come before
     * it.
     */
    public static final int zawgyitai_qwerty = 2132082867;
}

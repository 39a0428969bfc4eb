/*
 * Stand-in for the chart engine of the app's backend (203.0.113.16:8088, selected by "api"), which
 * cannot be reached here. Everything is computed with cn.6tail:lunar from the request: "1" answers a
 * PaiPanBeanRoot, "2" the solar date-times (1900-2100) of four given pillars. Fields that only a
 * corpus of classical texts could fill (the book excerpts of FX and the bone-weight verses) are "".
 */
package backend;

import com.nlf.calendar.EightChar;
import com.nlf.calendar.JieQi;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.Solar;
import com.nlf.calendar.eightchar.DaYun;
import com.nlf.calendar.eightchar.LiuNian;
import com.nlf.calendar.eightchar.XiaoYun;
import com.nlf.calendar.eightchar.Yun;
import com.nlf.calendar.util.LunarUtil;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ChartEngine {

    static final String GAN = "甲乙丙丁戊己庚辛壬癸", ZHI = "子丑寅卯辰巳午未申酉戌亥", WX = "金木水火土";
    /** Hidden stems in the app's order (util/MapUtils.getCgLeft): main, middle, residual. */
    static final String[] HIDE = {"癸", "己辛癸", "甲丙戊", "乙", "戊乙癸", "丙戊庚", "丁己", "己丁乙", "庚壬戊", "辛", "戊辛丁", "壬甲"};
    static final String GODS = "比肩劫财食神伤官偏财正财七杀正官偏印正印", SHORT = "比劫食伤才财杀官枭印";
    /** 人元司令: stem and days after the month's 节, per month branch. */
    static final String[] SI_LING = {"壬10癸20", "癸9辛3己18", "戊7丙7甲16", "甲10乙20", "乙9癸3戊18", "戊5庚9丙16",
            "丙10己9丁11", "丁9乙3己18", "戊10壬3庚17", "庚10辛20", "辛9丁3戊18", "戊7甲5壬18"};
    /** 称骨 weights in 钱: year by sixty-cycle index, lunar month, lunar day, hour branch. */
    static final int[] BONE_YEAR = {12, 9, 6, 7, 12, 5, 9, 8, 7, 8, 15, 9, 16, 8, 8, 19, 12, 6, 8, 7, 5, 15, 6, 16, 15,
            7, 9, 12, 10, 7, 15, 6, 5, 14, 14, 9, 7, 7, 9, 12, 8, 7, 13, 5, 14, 5, 9, 17, 5, 7, 12, 8, 8, 6, 19, 6, 8, 16, 10, 6};
    static final int[] BONE_MONTH = {6, 7, 18, 9, 5, 16, 9, 15, 18, 8, 9, 5};
    static final int[] BONE_DAY = {5, 10, 8, 15, 16, 15, 8, 16, 8, 16, 9, 17, 8, 17, 10, 8, 9, 18, 5, 15, 10, 9, 8, 9, 15,
            18, 7, 8, 16, 6};
    static final int[] BONE_HOUR = {16, 6, 7, 10, 9, 16, 10, 8, 8, 9, 6, 6};
    /** Shensha found from a stem (day or year stem): 天乙贵人, 文昌, 禄神, 羊刃, indexed by stem. */
    static final String[] TIAN_YI = {"丑未", "子申", "亥酉", "亥酉", "丑未", "子申", "丑未", "午寅", "卯巳", "卯巳"};
    static final String WEN_CHANG = "巳午申酉申酉亥子寅卯", LU = "寅卯巳午巳午申酉亥子", REN = "卯辰午未午未酉戌子丑";
    /** Shensha found from a branch's 三合 group (申子辰, 巳酉丑, 寅午戌, 亥卯未 = branch index % 4). */
    static final String[][] GROUP_SHA = {{"驿马", "寅亥申巳"}, {"桃花", "酉午卯子"}, {"华盖", "辰丑戌未"},
            {"将星", "子酉午卯"}, {"劫煞", "巳寅亥申"}, {"亡神", "亥申巳寅"}};
    static final String TIAN_DE = "巳庚丁申壬辛亥甲癸寅丙乙", YUE_DE = "壬庚丙甲";
    static final String[] PILLAR = {"年", "月", "日", "时"};
    static final DateTimeFormatter YMDHMS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private ChartEngine() {
    }

    static Object api(Map<String, String> p) {
        switch (p.getOrDefault("api", "")) {
            case "1":
                return paipan(p);
            case "2":
                return requery(BackendServer.need(p, "ng"), BackendServer.need(p, "yg"),
                        BackendServer.need(p, "rg"), BackendServer.need(p, "sg"));
            default:
                throw new BackendServer.Fail("未知的 api：" + p.get("api"));
        }
    }

    /** The birth moment of a UserInfo: type "0" lunar, else solar; hours/hour and minute are true solar time. */
    static Lunar birth(Map<String, String> p) {
        try {
            int y = num(p.get("year")), m = num(p.get("month")), d = num(p.get("day"));
            String h = p.getOrDefault("hours", "");
            int hour = num(h.trim().isEmpty() ? p.getOrDefault("hour", "0") : h), minute = num(p.getOrDefault("minute", "0"));
            LocalDateTime.of(2000, 1, 1, hour, minute);
            if ("0".equals(p.get("type"))) {
                if (d < 1 || d > LunarMonth.fromYm(y, m).getDayCount()) throw new IllegalArgumentException();
                return Lunar.fromYmdHms(y, m, d, hour, minute, 0);
            }
            LocalDateTime.of(y, m, d, hour, minute);
            return Solar.fromYmdHms(y, m, d, hour, minute, 0).getLunar();
        } catch (RuntimeException e) {
            throw new BackendServer.Fail("出生日期无效");
        }
    }

    private static int num(String s) {
        return s == null || s.trim().isEmpty() ? 0 : Integer.parseInt(s.trim());
    }

    /** Year, month, day and hour pillars and the lunar-year animal, for a saved chart. */
    static String[] pillars(Map<String, String> p) {
        Lunar l = birth(p);
        EightChar e = l.getEightChar();
        return new String[]{e.getYear(), e.getMonth(), e.getDay(), e.getTime(), l.getYearShengXiao()};
    }

    /** Display date of a saved chart, shown after "公历"/"农历". */
    static String gongli(Map<String, String> p) {
        Lunar l = birth(p);
        if ("0".equals(p.get("type"))) {
            return String.format("%04d年%s%02d月%02d日 %02d时%02d分", l.getYear(), l.getMonth() < 0 ? "闰" : "",
                    Math.abs(l.getMonth()), l.getDay(), l.getHour(), l.getMinute());
        }
        Solar s = l.getSolar();
        return String.format("%04d年%02d月%02d日 %02d时%02d分", s.getYear(), s.getMonth(), s.getDay(), s.getHour(), s.getMinute());
    }

    static Map<String, String> god(String dayGan, String gan) {
        String full = LunarUtil.SHI_SHEN_GAN.get(dayGan + gan);
        Map<String, String> m = new LinkedHashMap<>();
        m.put("全", full);
        m.put("半", String.valueOf(SHORT.charAt(GODS.indexOf(full) / 2)));
        return m;
    }

    /** 十二长生 of a stem on a branch. */
    static String diShi(String gan, String zhi) {
        int g = GAN.indexOf(gan), z = ZHI.indexOf(zhi);
        int i = LunarUtil.CHANG_SHENG_OFFSET.get(gan) + (g % 2 == 0 ? z : -z);
        return LunarUtil.CHANG_SHENG[Math.floorMod(i, 12)];
    }

    static String wuXing(String ganZhi) {
        return LunarUtil.WU_XING_GAN.get(ganZhi.substring(0, 1)) + LunarUtil.WU_XING_ZHI.get(ganZhi.substring(1));
    }

    /** 旺相休囚死 of an element in the season of a month branch. */
    static String state(String element, String monthZhi) {
        String cycle = "木火土金水";
        int s = cycle.indexOf(LunarUtil.WU_XING_ZHI.get(monthZhi)), e = cycle.indexOf(element);
        return String.valueOf("旺相死囚休".charAt(Math.floorMod(e - s, 5)));
    }

    /** The shensha a pillar (gan, zhi) carries in a chart; value = the rule that found it. */
    static LinkedHashMap<String, String> shenSha(String gan, String zhi, String[] g, String[] z, int self) {
        LinkedHashMap<String, String> m = new LinkedHashMap<>();
        for (int k : new int[]{2, 0}) {
            String who = PILLAR[k] + "干" + g[k] + "见" + zhi;
            int gi = GAN.indexOf(g[k]);
            if (TIAN_YI[gi].contains(zhi)) m.putIfAbsent("天乙贵人", who);
            if (WEN_CHANG.charAt(gi) == zhi.charAt(0)) m.putIfAbsent("文昌贵人", who);
        }
        int dg = GAN.indexOf(g[2]);
        if (LU.charAt(dg) == zhi.charAt(0)) m.put("禄神", "日干" + g[2] + "见" + zhi);
        if (REN.charAt(dg) == zhi.charAt(0)) m.put("羊刃", "日干" + g[2] + "见" + zhi);
        for (int k : new int[]{0, 2}) {
            if (k == self) continue;
            for (String[] sha : GROUP_SHA) {
                if (sha[1].charAt(ZHI.indexOf(z[k]) % 4) == zhi.charAt(0)) m.putIfAbsent(sha[0], PILLAR[k] + "支" + z[k] + "见" + zhi);
            }
        }
        char tianDe = TIAN_DE.charAt(ZHI.indexOf(z[1]));
        if (tianDe == gan.charAt(0) || tianDe == zhi.charAt(0)) m.put("天德贵人", "月支" + z[1] + "见" + tianDe);
        char yueDe = YUE_DE.charAt(ZHI.indexOf(z[1]) % 4);
        if (yueDe == gan.charAt(0)) m.put("月德贵人", "月支" + z[1] + "见" + yueDe);
        String kong = LunarUtil.getXunKong(g[2] + z[2]);
        if (self != 2 && kong.contains(zhi)) m.put("空亡", "日柱" + g[2] + z[2] + "旬空" + kong);
        return m;
    }

    static Map<String, Object> paipan(Map<String, String> p) {
        Lunar lunar = birth(p);
        Solar solar = lunar.getSolar();
        EightChar ec = lunar.getEightChar();
        boolean male = !"1".equals(p.get("sex"));
        Yun yun = ec.getYun(male ? 1 : 0);
        String[] g = {ec.getYearGan(), ec.getMonthGan(), ec.getDayGan(), ec.getTimeGan()};
        String[] z = {ec.getYearZhi(), ec.getMonthZhi(), ec.getDayZhi(), ec.getTimeZhi()};
        String dg = g[2];
        JieQi prev = lunar.getPrevJie(), next = lunar.getNextJie();
        int daysAfterJie = (int) Math.floor(solar.getJulianDay() - prev.getSolar().getJulianDay());

        Map<String, Object> r = new LinkedHashMap<>();
        r.put("fanhui", "1");
        r.put("vip", "0");
        List<String> deling = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            String e = LunarUtil.WU_XING_GAN.get(g[i]);
            deling.add(PILLAR[i] + "干" + g[i] + e + state(e, z[1]));
        }
        r.put("deling", deling);

        // 司令: by the days after the month's 节, or the row the user picked (siLing = its index).
        Matcher sl = Pattern.compile("(.)(\\d+)").matcher(SI_LING[ZHI.indexOf(z[1])]);
        List<String> options = new ArrayList<>();
        String siLing = null;
        int sum = 0;
        while (sl.find()) {
            String name = sl.group(1) + LunarUtil.WU_XING_GAN.get(sl.group(1)) + "司令";
            options.add(name);
            sum += Integer.parseInt(sl.group(2));
            if (siLing == null && daysAfterJie < sum) siLing = name;
        }
        if (siLing == null) siLing = options.get(options.size() - 1);
        String chosen = p.getOrDefault("siLing", "");
        if (chosen.matches("\\d+") && Integer.parseInt(chosen) < options.size()) siLing = options.get(Integer.parseInt(chosen));

        Map<String, String> sys = new LinkedHashMap<>();
        sys.put("yhbh", p.getOrDefault("id", ""));
        sys.put("beizhu", p.getOrDefault("caseName", ""));
        sys.put("name", p.getOrDefault("name", ""));
        sys.put("xmwx", "");
        sys.put("sexx", male ? "乾造" : "坤造");
        sys.put("PPFS", "0".equals(p.get("type")) ? "农历排盘" : "公历排盘");
        sys.put("city", "");
        sys.put("ztys", solar.toYmdHms());
        sys.put("Z_QRQ", "晚子时日柱算当天");
        sys.put("JYRQ", yun.getStartSolar().toYmd());
        sys.put("GNF", String.valueOf(solar.getYear()));
        sys.put("SiLing", siLing);
        sys.put("SiLingFangshi", String.join(",", options));
        sys.put("nylm", lunar.getYearShengXiaoByLiChun());
        sys.put("XingZuo", solar.getXingZuo() + "座");
        sys.put("WuHou", lunar.getWuHou());
        sys.put("Hou", lunar.getHou());
        sys.put("getXiu", lunar.getXiu());
        sys.put("getAnimal", lunar.getAnimal());
        sys.put("getXiuLuck", lunar.getXiuLuck());
        sys.put("getXiuSong", lunar.getXiuSong());
        sys.put("getZheng", lunar.getZheng());
        sys.put("getYueXiang", lunar.getYueXiang());
        r.put("system", sys);

        Map<String, String> bz = new LinkedHashMap<>();
        String[][] palaces = {{"T", ec.getTaiXi()}, {"m", ec.getMingGong()}, {"t", ec.getTaiYuan()}, {"S", ec.getShenGong()}};
        for (String[] pa : palaces) {
            bz.put(pa[0] + "g", pa[1].substring(0, 1));
            bz.put(pa[0] + "z", pa[1].substring(1));
        }
        String[] keys = {"n", "y", "r", "s"};
        for (int i = 0; i < 4; i++) {
            bz.put(keys[i] + "g", g[i]);
            bz.put(keys[i] + "z", z[i]);
        }
        r.put("BZ", bz);

        // 四柱宫位关系: stem combinations and clashes, branch combinations, clashes and harms.
        List<String> rel = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            for (int j = i + 1; j < 4; j++) {
                int a = GAN.indexOf(g[i]), b = GAN.indexOf(g[j]), c = ZHI.indexOf(z[i]), d = ZHI.indexOf(z[j]);
                String where = PILLAR[i] + PILLAR[j] + "：";
                if (Math.abs(a - b) == 5) rel.add(where + g[i] + g[j] + "合");
                if (Math.abs(a - b) == 6 && Math.min(a, b) < 4) rel.add(where + g[i] + g[j] + "冲");
                if ((c + d) % 12 == 1) rel.add(where + z[i] + z[j] + "合");
                if (Math.abs(c - d) == 6) rel.add(where + z[i] + z[j] + "冲");
                if ((c + d) % 12 == 7) rel.add(where + z[i] + z[j] + "害");
            }
        }
        r.put("gwgx", rel.isEmpty() ? "无" : String.join("；", rel));

        int bone = BONE_YEAR[LunarUtil.getJiaZiIndex(lunar.getYearInGanZhi())] + BONE_MONTH[Math.abs(lunar.getMonth()) - 1]
                + BONE_DAY[lunar.getDay() - 1] + BONE_HOUR[ZHI.indexOf(lunar.getTimeZhi())];
        Map<String, String> fx = new LinkedHashMap<>();
        fx.put("gz", bone / 10 + "两" + (bone % 10 == 0 ? "" : bone % 10 + "钱"));
        for (String k : ("cgg cggj cgjs qiongtongbaojian ditiansui sanmingtonghui1 sanmingtonghui2 sanmingtonghui3 "
                + "sanmingtonghui4 bazitiyao1 bazitiyao2 bazitiyao3 shenfengtongkao1 shenfengtongkao2 shenfengtongkao3 "
                + "tianwuwuxian wuxingjingji1 wuxingjingji2 wuxingjingji3 wuxingjingji4 wuxingjingji5 wuxingjingji6 "
                + "lixuzhongmingshu1 lixuzhongmingshu2").split(" ")) {
            fx.put(k, "");
        }
        r.put("FX", fx);

        StringBuilder wxws = new StringBuilder();
        for (char e : "木火土金水".toCharArray()) wxws.append(wxws.length() == 0 ? "" : " ").append(e).append(state(String.valueOf(e), z[1]));
        Map<String, String> cs = new LinkedHashMap<>();
        cs.put("gongli", solar.toYmdHms());
        cs.put("nongli", lunar.toString() + " " + lunar.getTimeZhi() + "时");
        cs.put("DL1", prev.getName());
        cs.put("CL1", next.getName());
        cs.put("DL2", "出生前" + prev.getName() + "：" + prev.getSolar().toYmdHms());
        cs.put("CL2", "出生后" + next.getName() + "：" + next.getSolar().toYmdHms());
        cs.put("QY", yun.getStartYear() + "年" + yun.getStartMonth() + "个月" + yun.getStartDay() + "天");
        cs.put("HYWS", "");
        cs.put("WXWS", wxws.toString());
        r.put("chusheng", cs);

        Map<String, Object> dzss = new LinkedHashMap<>();
        for (int i = 0; i < 10; i++) dzss.put(GAN.substring(i, i + 1), god(dg, GAN.substring(i, i + 1)));
        String[] slots = {"本", "中", "余"};
        for (int i = 0; i < 12; i++) {
            Map<String, String> m = new LinkedHashMap<>();
            for (int j = 0; j < HIDE[i].length(); j++) m.put(slots[j], BackendServer.GSON.toJson(god(dg, HIDE[i].substring(j, j + 1))));
            dzss.put(ZHI.substring(i, i + 1), m);
        }
        r.put("DZSS", dzss);
        r.put("bazixinxi", baziXinXi(g, z, lunar, prev, daysAfterJie));

        Map<String, String> jsfw = new LinkedHashMap<>();
        String[] dirs = {"zg中宫", "b正北", "db东北", "d正东", "dn东南", "n正南", "xn西南", "x正西", "xb西北"};
        String[][] gods = {{"喜神", lunar.getDayPositionXiDesc()}, {"阳贵神", lunar.getDayPositionYangGuiDesc()},
                {"阴贵神", lunar.getDayPositionYinGuiDesc()}, {"福神", lunar.getDayPositionFuDesc()}, {"财神", lunar.getDayPositionCaiDesc()}};
        for (String dir : dirs) {
            List<String> here = new ArrayList<>();
            for (String[] gd : gods) if (dir.endsWith(gd[1])) here.add(gd[0]);
            jsfw.put(dir.replaceAll("[^a-z]", ""), String.join(",", here));
        }
        r.put("JSFW", jsfw);

        List<String> lndy = new ArrayList<>();
        Map<String, List<String>> llss = new LinkedHashMap<>();
        Map<String, String> dyws = new LinkedHashMap<>(), dykw = new LinkedHashMap<>(), dyzz = new LinkedHashMap<>(),
                dyny = new LinkedHashMap<>(), lnxy = new LinkedHashMap<>();
        for (DaYun dy : yun.getDaYun()) {
            String gz = dy.getGanZhi();
            lndy.add(String.valueOf(dy.getStartYear()));
            lndy.add(String.valueOf(dy.getStartAge()));
            lndy.add(gz);
            for (XiaoYun xy : dy.getXiaoYun()) lnxy.put(String.valueOf(xy.getYear()), xy.getGanZhi());
            for (LiuNian ln : dy.getLiuNian()) {
                String lg = ln.getGanZhi();
                llss.put(String.valueOf(ln.getYear()), new ArrayList<>(shenSha(lg.substring(0, 1), lg.substring(1), g, z, -1).keySet()));
            }
            if (gz.isEmpty()) continue;
            dyws.put(gz, wuXing(gz));
            dykw.put(gz, LunarUtil.getXunKong(gz));
            dyzz.put(gz, diShi(gz.substring(0, 1), gz.substring(1)));
            dyny.put(gz, LunarUtil.NAYIN.get(gz));
        }
        r.put("LNDY", lndy);
        Map<String, Object> ss = new LinkedHashMap<>();
        String[] ssKeys = {"NZSC", "YZSC", "RZSC", "SZSC"};
        for (int i = 0; i < 4; i++) ss.put(ssKeys[i], shenSha(g[i], z[i], g, z, i));
        r.put("SS", ss);
        r.put("LLSS", llss);
        r.put("DYWS", dyws);
        r.put("DYKW", dykw);
        r.put("DYZZ", dyzz);
        r.put("DYNY", dyny);
        r.put("LNXY", lnxy);
        r.put("gl_birthday", solar.toYmdHms());
        return r;
    }

    /** Five-element and yin-yang counts; stems weigh 10, a branch's 10 is split over its hidden stems. */
    private static Map<String, Object> baziXinXi(String[] g, String[] z, Lunar lunar, JieQi prev, int daysAfterJie) {
        int[] power = new int[5], count = new int[5], hidden = new int[5], yinYang = new int[2], hiddenYinYang = new int[2];
        int[][] split = {{10}, {7, 3}, {6, 3, 1}};
        for (int i = 0; i < 4; i++) {
            power[WX.indexOf(LunarUtil.WU_XING_GAN.get(g[i]))] += 10;
            count[WX.indexOf(LunarUtil.WU_XING_GAN.get(g[i]))]++;
            count[WX.indexOf(LunarUtil.WU_XING_ZHI.get(z[i]))]++;
            yinYang[GAN.indexOf(g[i]) % 2 == 0 ? 1 : 0]++;
            yinYang[ZHI.indexOf(z[i]) % 2 == 0 ? 1 : 0]++;
            String h = HIDE[ZHI.indexOf(z[i])];
            for (int j = 0; j < h.length(); j++) {
                int e = WX.indexOf(LunarUtil.WU_XING_GAN.get(h.substring(j, j + 1)));
                power[e] += split[h.length() - 1][j];
                hidden[e] += split[h.length() - 1][j];
                hiddenYinYang[GAN.indexOf(h.charAt(j)) % 2 == 0 ? 1 : 0]++;
            }
        }
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("zh", Arrays.asList(list(power), list(yinYang), list(count), list(hidden), list(hiddenYinYang)));
        String[] names = {"jin", "mu", "shui", "huo", "tu"};
        for (int i = 0; i < 5; i++) b.put("bazi" + names[i], percent(power, i));
        b.put("baziyin", String.valueOf(yinYang[0]));
        b.put("baziyang", String.valueOf(yinYang[1]));
        b.put("baziyinb", percent(yinYang, 0));
        b.put("baziyangb", percent(yinYang, 1));
        for (int i = 0; i < 5; i++) b.put("zanggan" + names[i], percent(hidden, i));
        String kong = LunarUtil.getXunKong(g[2] + z[2]);
        List<String> fallen = new ArrayList<>();
        for (int i : new int[]{0, 1, 3}) if (kong.contains(z[i])) fallen.add(PILLAR[i] + "支" + z[i]);
        b.put("liujiakongwangluokong", "日柱" + g[2] + z[2] + "旬空" + kong + "，" + (fallen.isEmpty() ? "四柱无落空" : String.join("、", fallen) + "落空"));
        b.put("wanzishiliupai", "");
        b.put("bazishengyue", lunar.getMonthInChinese() + "月（" + g[1] + z[1] + "月），" + prev.getName() + "后第" + (daysAfterJie + 1) + "天");
        return b;
    }

    private static List<Integer> list(int[] a) {
        List<Integer> l = new ArrayList<>();
        for (int v : a) l.add(v);
        return l;
    }

    private static String percent(int[] a, int i) {
        int total = Arrays.stream(a).sum();
        return total == 0 ? "0%" : Math.round(a[i] * 100.0 / total) + "%";
    }

    /** The solar date-times between 1900 and 2100 whose four pillars are the given ones. */
    static List<String> requery(String ng, String yg, String rg, String sg) {
        List<String> out = new ArrayList<>();
        int yi = LunarUtil.getJiaZiIndex(ng), di = LunarUtil.getJiaZiIndex(rg);
        if (yi < 0 || di < 0 || sg.length() != 2 || ZHI.indexOf(sg.substring(1)) < 0) return out;
        int zi = ZHI.indexOf(sg.substring(1));
        int refIndex = LunarUtil.getJiaZiIndex(Solar.fromYmd(2000, 1, 1).getLunar().getDayInGanZhi());
        long refDay = LocalDate.of(2000, 1, 1).toEpochDay();
        int[] hours = zi == 0 ? new int[]{0, 23} : new int[]{zi * 2 - 1};
        for (int y = 1900; y <= 2100; y++) {
            if (Math.floorMod(y - 4, 60) != yi) continue;
            for (Solar day = Solar.fromYmd(y, 1, 20); day.getYear() <= y + 1 && !(day.getYear() == y + 1 && day.getMonth() > 2); day = day.next(1)) {
                if (day.getYear() > 2100) break;
                long epochDay = LocalDate.of(day.getYear(), day.getMonth(), day.getDay()).toEpochDay();
                if (Math.floorMod(refIndex + epochDay - refDay, 60) != di) continue;
                for (int h : hours) {
                    Solar s = Solar.fromYmdHms(day.getYear(), day.getMonth(), day.getDay(), h, 0, 0);
                    EightChar e = s.getLunar().getEightChar();
                    if (e.getYear().equals(ng) && e.getMonth().equals(yg) && e.getDay().equals(rg) && e.getTime().equals(sg)) {
                        out.add(String.format("%04d年%02d月%02d日 %02d时%02d分", s.getYear(), s.getMonth(), s.getDay(), h, 0));
                    }
                }
            }
        }
        return out;
    }

    /**
     * True solar time of a local (UTC+8) birth time: 4 minutes per degree of longitude away from 120°E
     * plus the equation of time. area is a longitude or a place named in amap/places.tsv.
     */
    static String sunTime(String birth, String area) {
        LocalDateTime t;
        try {
            String b = birth.trim().replace('/', '-');
            t = LocalDateTime.parse(b.length() == 16 ? b + ":00" : b, YMDHMS);
        } catch (RuntimeException e) {
            throw new BackendServer.Fail("出生时间格式应为 yyyy-MM-dd HH:mm:ss");
        }
        double lng = longitude(area);
        double w = 2 * Math.PI * (t.getDayOfYear() - 81) / 364.0;
        double eotMinutes = 9.87 * Math.sin(2 * w) - 7.53 * Math.cos(w) - 1.5 * Math.sin(w);
        return t.plusSeconds(Math.round(240 * (lng - 120) + 60 * eotMinutes)).format(YMDHMS);
    }

    private static double longitude(String area) {
        Matcher number = Pattern.compile("-?\\d+(\\.\\d+)?").matcher(area);
        if (number.find() && number.start() == 0) return Double.parseDouble(number.group());
        double best = Double.NaN;
        int bestScore = 0;
        try (InputStream in = places(); BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                String[] f = line.split("\t");
                if (f.length < 5) continue;
                int score = has(area, f[2]) ? 3 : has(area, f[1]) ? 2 : has(area, f[0]) ? 1 : 0;
                if (score > bestScore) {
                    bestScore = score;
                    best = Double.parseDouble(f[4]);
                }
            }
        } catch (Exception e) {
            throw new BackendServer.Fail("无法识别地区：" + area);
        }
        if (bestScore == 0) throw new BackendServer.Fail("无法识别地区：" + area);
        return best;
    }

    private static boolean has(String area, String name) {
        return !name.isEmpty() && area.contains(name);
    }

    private static InputStream places() throws java.io.IOException {
        InputStream in = ChartEngine.class.getClassLoader().getResourceAsStream("amap/places.tsv");
        return in != null ? in : Files.newInputStream(Paths.get("stubs/resources/amap/places.tsv"));
    }
}

/*
 * Supplies lists of sport video items for six home-page groups, chosen by an index from 0 to 5.
 * Several parallel lists share that index: dirs gives the folder, paths (filled in a static block
 * from sportList1 to sportList6) gives the file names, and itemData gives the drawable id.
 * getSportDataByIndex walks the file names for one index and turns each into an HlszDanceInfo with
 * a display name, a video URL and that index's drawable. The lists are fixed at class load and
 * shared by all callers.
 */
package com.lanvedor.udzilv.entity;

import com.lanvedor.udzilv.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SportDataManager {

    private static final String JX_1 = "1女神定制(5月更新)";
    private static final String JX_2 = "2男神养成(006-125)";
    private static final String JX_3 = "6居家休闲瑜伽(007-37)";
    private static final String JX_4 = "4日常动作解析(011-75)";
    private static final String JX_5 = "5健身减脂干货(001-64)";
    private static final String JX_6 = "3养生瑜伽(008-65)";
    /**
     * A folder's position in this list, not the leading digit of its name, decides which index
     * maps to it. For example, index 2 gets JX_3, whose name starts with "6".
     */
    private static final ArrayList<String> dirs
            = new ArrayList<>(Arrays.asList(
            JX_1,
            JX_2,
            JX_3,
            JX_4,
            JX_5,
            JX_6));

    /**
     * Holds one raw file name, from which getSportDataByIndex derives both the display name and
     * the URL.
     */
    private static class TextInfo{
        public String fileName;

        public TextInfo(String fileName) {
            this.fileName = fileName;
        }
    }

    public static final String JX_MAIN = "首页_精选运动/";
    private static String MAIN_URL = "https://cdn-videos.example/1114/video/首页-运动视频/";

    private static ArrayList<ArrayList<TextInfo>> paths = new ArrayList<>();

    /**
     * Holds one drawable id per index, read with the same index as dirs and paths. All three must
     * keep six entries in matching order.
     */
    private static ArrayList<Integer> itemData = new ArrayList<>(Arrays.asList(R.drawable.h9gjiqb, R.drawable.xfasbsk, R.drawable.avg32wv, R.drawable.ay14hfvs, R.drawable.hrq4nmbqz, R.drawable.x971rz));

    public static ArrayList<TextInfo> bannerList = new ArrayList<>(Arrays.asList(
            new TextInfo("9组高效徒手减脂训练动作"),
            new TextInfo("9组经典腹肌训练动作"),
            new TextInfo("9组冻龄瑜伽体式"),
            new TextInfo("9组经典瑜伽动作"),
            new TextInfo("9组开肩美背动作")
            ));

    public static final String BANNER = "首页_banner_热门动作集锦/";

    /**
     * Names for index 0. Unlike the other five lists, these already end in ".mp4", which
     * getSportDataByIndex strips before appending it again.
     */
    private static ArrayList<TextInfo> sportList1 = new ArrayList<>(Arrays.asList(
            new TextInfo("1七天养成少女背.mp4"),
            new TextInfo("2告别小腹松弛.mp4"),
            new TextInfo("3排毒养颜.mp4"),
            new TextInfo("4改善假胯宽.mp4"),
            new TextInfo("5躺着瘦肚子.mp4"),
            new TextInfo("6练成蜜桃臀.mp4"),
            new TextInfo("7练出锁骨.mp4"),
            new TextInfo("8瘦成铅笔腿.mp4"),
            new TextInfo("9瘦成铅笔腿.mp4"),
            new TextInfo("10暴瘦操.mp4"),
            new TextInfo("11狂吃不胖.mp4"),
            new TextInfo("12椅子开肩.mp4"),
            new TextInfo("13增高瑜伽.mp4"),
            new TextInfo("14矫正腰突.mp4")
    ));

    private static ArrayList<TextInfo> sportList2 = new ArrayList<>(Arrays.asList(new TextInfo("1腹肌锻炼"),
            new TextInfo("2翘臀动作"),
            new TextInfo("3斜腹肌锻炼"),
            new TextInfo("4斜腹肌锻炼"),
            new TextInfo("5斜腹肌锻炼"),
            new TextInfo("6虐腹动作"),
            new TextInfo("7虐腹动作"),
            new TextInfo("8虐腹动作"),
            new TextInfo("9虐腹动作"),
            new TextInfo("10虐腹动作"),
            new TextInfo("11虐腹动作"),
            new TextInfo("12虐腹动作"),
            new TextInfo("13瘦腰锻炼"),
            new TextInfo("14减腹瘦腿动作"),
            new TextInfo("15马甲线动作"),
            new TextInfo("16马甲线动作")
    ));

    private static ArrayList<TextInfo> sportList3 = new ArrayList<>(Arrays.asList(new TextInfo("1缓解肠胃胀气"),
            new TextInfo("2消除背部多余脂肪"),
            new TextInfo("3改善含胸驼背"),
            new TextInfo("4夏天燃脂瑜伽"),
            new TextInfo("5告别手臂拜拜肉"),
            new TextInfo("6开肩大法"),
            new TextInfo("7缓解腰酸背痛"),
            new TextInfo("8超强瘦腿练腹"),
            new TextInfo("9开肩瘦腰提升气质"),
            new TextInfo("10手机瑜伽"),
            new TextInfo("11背薄一寸"),
            new TextInfo("12七天练就平坦小腹")
    ));

    private static ArrayList<TextInfo> sportList4 = new ArrayList<>(Arrays.asList(new TextInfo("1反向跳绳"),
            new TextInfo("2合掌跳"),
            new TextInfo("3高抬腿跳"),
            new TextInfo("4慢速跳绳"),
            new TextInfo("5爆发仰卧起坐"),
            new TextInfo("6靠墙俯卧撑"),
            new TextInfo("7勾腿跑"),
            new TextInfo("8高抬腿跑"),
            new TextInfo("9瑜伽垫卷腹"),
            new TextInfo("10滑雪跳"),
            new TextInfo("11轻松跑"),
            new TextInfo("12靠墙肩外旋"),
            new TextInfo("13靠墙天使"),
            new TextInfo("14开合蹲跳"),
            new TextInfo("15跪姿卷腹"),
            new TextInfo("16膝关节热身")
    ));

    private static ArrayList<TextInfo> sportList5 = new ArrayList<>(Arrays.asList(new TextInfo("1久坐后放松全身"),
            new TextInfo("2标准下蹲"),
            new TextInfo("3二个动作瘦大腿"),
            new TextInfo("4轻轻松松瘦胳膊"),
            new TextInfo("5腹部强化练出马甲线"),
            new TextInfo("6快速减重"),
            new TextInfo("7一个动作练全身"),
            new TextInfo("8塑造天鹅臂"),
            new TextInfo("9练出易瘦体质"),
            new TextInfo("10强化腹部核心"),
            new TextInfo("11虐腹瘦出小蛮腰"),
            new TextInfo("12三个动作瘦后背"),
            new TextInfo("13轻松虐出腹肌"),
            new TextInfo("14拥有好气质")
    ));

    private static ArrayList<TextInfo> sportList6 = new ArrayList<>(Arrays.asList(new TextInfo("1舒筋活血"),
            new TextInfo("2改善睡眠"),
            new TextInfo("3调理肠胃"),
            new TextInfo("4睡前高效瘦腿"),
            new TextInfo("5速成一字马"),
            new TextInfo("6懒人瘦腿"),
            new TextInfo("7瘦腿瘦肚子"),
            new TextInfo("8七天拥有少女背")
    ));

    static{
        // Runs after sportList1 to sportList6 because it comes later in the text. If it were
        // placed earlier, it would store nulls and getSportDataByIndex would throw when iterating.
        paths = new ArrayList<>(Arrays.asList(sportList1, sportList2, sportList3, sportList4, sportList5, sportList6));
    }

    /**
     * Holds six titles, added below in order; getSportDataByIndex does not read them.
     */
    public static List<String> titles = new ArrayList<>();

    static {
        titles.add("女神专属塑形训练");
        titles.add("型男打造训练计划");
        titles.add("居家轻松瑜伽练习");
        titles.add("日常动作深度拆解");
        titles.add("减脂健身实用技巧");
        titles.add("康养瑜伽修习指南");
    }

    /**
     * index must be 0 to 5, because paths, dirs and itemData each have six entries and get throws
     * IndexOutOfBoundsException outside that range. Each call returns a new list with one item per
     * name in the chosen sportList.
     */
    public static ArrayList<HlszDanceInfo> getSportDataByIndex(int index){
        ArrayList<HlszDanceInfo> list = new ArrayList<>();
        for(TextInfo i : paths.get(index)){
            /**
             * 去除数字以及.mp4
             */
            String removeSufStr = i.fileName.replaceAll("^\\d+","");
            removeSufStr = removeSufStr.replaceAll(".mp4","");

            String url = "";
            // Uses the file name without a ".mp4" it already has. For example, index 1 with
            // "1腹肌锻炼" gives MAIN_URL + "首页_精选运动/2男神养成(006-125)/1腹肌锻炼.mp4".
            url = MAIN_URL + JX_MAIN + dirs.get(index) + '/' + i.fileName.replace(".mp4", "") + ".mp4";

            // Every item for one index gets the same drawable id.
            list.add(new HlszDanceInfo(removeSufStr, url).setResId(itemData.get(index))
            );
        }

        return list;
    }

}

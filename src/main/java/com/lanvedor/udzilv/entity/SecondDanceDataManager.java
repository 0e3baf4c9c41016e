/*
 * Builds dance lists from three hard-coded tables of video file names, one table per step count.
 * getSecondDanceDataByType picks a table by comparing the type string against the TYPE_ constants.
 * It turns each file name into a SecondDanceInfo whose name starts at the first 《 and whose URL is
 * MAIN_URL plus the type, a slash, the file name and ".mp4". It then returns up to four entries
 * picked at random by getRandomItems. The tables are static and are only read, so repeated calls
 * rebuild new objects from the same data.
 */
package com.lanvedor.udzilv.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class SecondDanceDataManager {
    /**
     * These labels are used both as selector keys and, unchanged, as the folder segment of each
     * video URL.
     */
    public static final String TYPE_16 = "【16步】广场舞";
    public static final String TYPE_32 = "【32步】广场舞";
    public static final String TYPE_64 = "【64步】广场舞";

    private static HashMap<Integer, ArrayList<SecondDanceInfo>> map = new HashMap<>();

    /**
     * Base of every video URL; the type label and file name are appended after it.
     */
    private static String MAIN_URL = "https://videos.example/1114/video/自律舞蹈-广场舞/";


    /**
     * A video's file name without the ".mp4" extension, in the form number, then 《title》, then a
     * caption.
     */
    private static class VideoPathInfo {
        public String fileName;

        public VideoPathInfo(String fileName) {
            this.fileName = fileName;
        }
    }

    /**
     * Eleven 16-step entries; every name contains 《, which the substring in
     * getSecondDanceDataByType relies on.
     */
    private static ArrayList<VideoPathInfo> gcw16TextList = new ArrayList<>(Arrays.asList(
            new VideoPathInfo("1《爱的思念》火爆16步"),
            new VideoPathInfo("2《小苹果》老少皆宜"),
            new VideoPathInfo("3《婆婆也是妈》优美动听"),
            new VideoPathInfo("4《突然的自我》欢快步子舞"),
            new VideoPathInfo("5《男人最痴情》简单易学"),
            new VideoPathInfo("6《负心的你》句句感人"),
            new VideoPathInfo("7《小苹果》火爆全网"),
            new VideoPathInfo("8《脚踏两只船》优美好看"),
            new VideoPathInfo("9《好运送给你》祝你心想事成"),
            new VideoPathInfo("10《小花》动感时尚"),
            new VideoPathInfo("11《零度桑巴》印度舞风格")
    ));

    //26
    private static ArrayList<VideoPathInfo> gcw32TextList = new ArrayList<>(Arrays.asList(
            new VideoPathInfo("1《男人的伤悲》现实动听"),
            new VideoPathInfo("2《男人有钱就变坏》歌词现实"),
            new VideoPathInfo("3《男人醉女人累》夫妻互相理解最珍贵"),
            new VideoPathInfo("4《过河》经典老歌"),
            new VideoPathInfo("5《鬼迷心窍》欢快动听"),
            new VideoPathInfo("6《姑娘我等你》欢快动听"),
            new VideoPathInfo("7《我让风儿告诉你》欢快动听"),
            new VideoPathInfo("8《我是否也在你心中》优美动听"),
            new VideoPathInfo("9《梨花飞情人泪》优美动听"),
            new VideoPathInfo("10《亲爱的你在哪里》经典老歌"),
            new VideoPathInfo("11《送情郎》唯美抒情"),
            new VideoPathInfo("12《今生陪你一起走》男女对唱"),
            new VideoPathInfo("13《花桥流水》高安情歌对唱"),
            new VideoPathInfo("14《泪蛋蛋掉在酒杯杯里》火爆歌曲"),
            new VideoPathInfo("15《我的娘亲儿想你》深深呼唤"),
            new VideoPathInfo("16《花桥流水》经典老歌"),
            new VideoPathInfo("17《一个家一个妈》有妈才是家"),
            new VideoPathInfo("18《想妈妈》欢快动听，歌词现实，好听极了，送给你"),
            new VideoPathInfo("19《公虾米》欢快动听"),
            new VideoPathInfo("20《汁哆腊哆》欢快动感"),
            new VideoPathInfo("21《相思夜难眠》优美动听"),
            new VideoPathInfo("22《泉水叮咚响》欢快动听"),
            new VideoPathInfo("23《火热的爱》火火的热情"),
            new VideoPathInfo("24《活着》火爆流行"),
            new VideoPathInfo("25《红尘醉红尘累》红尘里难辨是与非"),
            new VideoPathInfo("26《一首想家的歌》送给在外打拼的你")

    ));
    /**
     * Fourteen 64-step entries; this table is also used for any type that matches neither TYPE_16
     * nor TYPE_32.
     */
    private static ArrayList<VideoPathInfo> gcw64TextList = new ArrayList<>(Arrays.asList(
            new VideoPathInfo("1《我爱的人你别碰》火爆流行"),
            new VideoPathInfo("2《言而无信》流行歌曲"),
            new VideoPathInfo("3《别知己》经典歌曲"),
            new VideoPathInfo("4《心上人》正背面演示"),
            new VideoPathInfo("5《想着你亲爱的》欢快时尚"),
            new VideoPathInfo("6《印尼神曲》超火64步"),
            new VideoPathInfo("7《女人心》激情似火"),
            new VideoPathInfo("8《天在下雨我在想你》歌美舞更美"),
            new VideoPathInfo("9《斯卡拉》火爆来袭"),
            new VideoPathInfo("10《爱像一场纷飞雨DJ》活力步子舞"),
            new VideoPathInfo("11《女人就该好好爱自己》时尚又美丽"),
            new VideoPathInfo("12《随你花DJ》动感欢快 一生相伴把你陪"),
            new VideoPathInfo("13《天生一对DJ》大气动感"),
            new VideoPathInfo("14《爱的路上千万里》羽毛扇子舞")
    ));

    /**
     * When the list has numberOfItems entries or fewer, returns a copy in the original order. For
     * example, 3 items with a limit of 4 gives all 3, unshuffled.
     */
    public static ArrayList<SecondDanceInfo> getRandomItems(List<SecondDanceInfo> allItems, int numberOfItems) {
        if (allItems == null || allItems.size() <= numberOfItems) {
            return new ArrayList<>(allItems);
        }
        // Shuffling a copy leaves the caller's list and its order untouched.
        List<SecondDanceInfo> copyOfItems = new ArrayList<>(allItems);
        Collections.shuffle(copyOfItems);
        // subList is only a view of the shuffled copy, so it is copied into a standalone list. For
        // 26 items and a limit of 4, this gives 4 distinct items in random order.
        return new ArrayList<>(copyOfItems.subList(0, numberOfItems));
    }

    /**
     * type must be non-null, because equals is called on it. Strings are compared by content, so
     * an equal string works, not only the constant itself.
     */
    public static ArrayList<SecondDanceInfo> getSecondDanceDataByType(String type) {
        ArrayList<VideoPathInfo> list;
        if (type.equals(TYPE_16)) {
            list = gcw16TextList;
        } else if (type.equals(TYPE_32)) {
            list = gcw32TextList;
        } else {
            list = gcw64TextList;
        }
        ArrayList<SecondDanceInfo> result = new ArrayList<>();
        for (VideoPathInfo info : list) {
            // Drops the leading number, keeping the text from the first 《 on. For example,
            // "2《小苹果》老少皆宜" becomes "《小苹果》老少皆宜".
            String videoName = info.fileName.substring(info.fileName.indexOf("《"));
            // Joins the parts without encoding, so the URL keeps the raw characters of the type
            // and file name.
            result.add(new SecondDanceInfo(videoName, MAIN_URL + type + "/" + info.fileName + ".mp4"));
        }
        // Every table has more than four entries, so each call returns exactly four, reshuffled
        // each time.
        return getRandomItems(result, 4);
    }
}

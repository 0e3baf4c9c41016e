/*
 * Builds, once at class load, a list of page sections from an embedded JSON string. The static
 * block runs initData, which parses getJsonData and walks each category object. It hands each
 * category's "list" array to getDanceCategoryList, which reads each entry's name and tags and asks
 * getSecondDanceInfoList for the items under that entry. getSecondDanceInfoList fetches items from
 * SecondDanceDataManager by a key chosen from the category's position, and stamps each item with
 * an image address built from the category and entry positions. The results collect in the public
 * static secondPageInfos list, which callers read after the class has loaded.
 */
package com.lanvedor.udzilv.entity;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SecondPageInfoManager {

    /**
     * Base of every image address set in getSecondDanceInfoList. It is declared above the static
     * block, so it already holds its value when initData runs.
     */
    private static String MAIN_URL = "https://cdn-images.example/960/imgs/2分类大全/";

    /**
     * One section of the page: its category name and the entries parsed from that category's
     * "list" array, kept in JSON order.
     */
    public static class SecondPageInfo{
        public String category = "";
        public ArrayList<DanceCategory> danceCategoryList = new ArrayList<>();

        public SecondPageInfo(String category, ArrayList<DanceCategory> danceCategoryList) {
            this.category = category;
            this.danceCategoryList = danceCategoryList;
        }

        /**
         * One entry in a section: its "dance_name", its "tags" as strings, and the items fetched
         * for it.
         */
        public static class DanceCategory implements Serializable{
            public String danceCategoryName = "";
            public ArrayList<String> tags = new ArrayList<>();
            public ArrayList<SecondDanceInfo> secondDanceInfoList = new ArrayList<>();

            public DanceCategory(String danceCategoryName, ArrayList<String> tags, ArrayList<SecondDanceInfo> secondDanceInfoList) {
                this.danceCategoryName = danceCategoryName;
                this.tags = tags;
                this.secondDanceInfoList = secondDanceInfoList;
            }
        }

    }

    /**
     * Filled by initData with one element per top-level JSON object, in array order. This
     * initializer runs before the static block below because it comes first in the text; if the
     * block were moved above it, initData would add to a null list. If parsing fails partway, the
     * list keeps only the sections added before the failure.
     */
    public static ArrayList<SecondPageInfo> secondPageInfos = new ArrayList<>();

    static{
        initData();
    }

    /**
     * Position i of each object becomes the entry index used in image file names. Each tag is
     * turned into text with String.valueOf, so a numeric tag such as 3 becomes "3". getString and
     * getJSONArray throw JSONException when "dance_name" or "tags" is missing, and that exception
     * ends the whole load in initData.
     */
    private static ArrayList<SecondPageInfo.DanceCategory> getDanceCategoryList(String category, int categoryIndex, JSONArray jsonArray) throws JSONException {
        ArrayList<SecondPageInfo.DanceCategory> danceCategoryList = new ArrayList<>();

        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject json = jsonArray.getJSONObject(i);
            String danceCategoryName = json.getString("dance_name");
            ArrayList<String> tagsList = new ArrayList<>();
            JSONArray tags = json.getJSONArray("tags");
            for (int j = 0; j < tags.length(); j++) {
                String tag = String.valueOf(tags.get(j));
                tagsList.add(tag);
            }

            ArrayList<SecondDanceInfo> secondDanceInfoList = getSecondDanceInfoList(category, categoryIndex, i);
            SecondPageInfo.DanceCategory danceCategory = new SecondPageInfo.DanceCategory(danceCategoryName, tagsList, secondDanceInfoList);
            danceCategoryList.add(danceCategory);
        }

        return danceCategoryList;
    }

    /**
     * Returns the fixed source data: an array of five category objects, each with a "category"
     * name and a "list" of four entries holding "dance_name" and a "tags" array. A category's
     * array position decides both its lookup key and its image path prefix in
     * getSecondDanceInfoList, so reordering the categories changes both.
     */
    public static String getJsonData() {
        return "[\n" +
                "  {\n" +
                "    \"category\": \"热门音乐\",\n" +
                "    \"list\": [\n" +
                "      {\n" +
                "        \"dance_name\":\"推荐舞蹈\",\n" +
                "        \"tags\": [\"每日推荐集锦\"]\n" +
                "      },\n" +
                "      {\n" +
                "        \"dance_name\":\"热门舞蹈\",\n" +
                "        \"tags\": [\"热门\", \"简单\"]\n" +
                "      },\n" +
                "      {\n" +
                "        \"dance_name\":\"精选舞蹈\",\n" +
                "        \"tags\": [\"精选\", \"推荐\"]\n" +
                "      },\n" +
                "      {\n" +
                "        \"dance_name\":\"流行舞蹈\",\n" +
                "        \"tags\": [\"流行\"]\n" +
                "      }\n" +
                "    ]\n" +
                "  },\n" +
                "  {\n" +
                "    \"category\": \"简单教学\",\n" +
                "    \"list\": [\n" +
                "      {\n" +
                "        \"dance_name\":\"零基础\",\n" +
                "        \"tags\": [\"简单\", \"一看就会\"]\n" +
                "      },\n" +
                "      {\n" +
                "        \"dance_name\":\"6步\",\n" +
                "        \"tags\": [\"易学\", \"新手\"]\n" +
                "      },\n" +
                "      {\n" +
                "        \"dance_name\":\"16步\",\n" +
                "        \"tags\": [\"入门级别\", \"推荐\"]\n" +
                "      },\n" +
                "      {\n" +
                "        \"dance_name\":\"32步\",\n" +
                "        \"tags\": [\"中等级别\", \"教学\"]\n" +
                "      }\n" +
                "    ]\n" +
                "  },\n" +
                "  {\n" +
                "    \"category\": \"瘦身舞蹈\",\n" +
                "    \"list\": [\n" +
                "      {\n" +
                "        \"dance_name\":\"瘦身操\",\n" +
                "        \"tags\": [\"减脂瘦身\", \"改善体质\"]\n" +
                "      },\n" +
                "      {\n" +
                "        \"dance_name\":\"燃脂舞\",\n" +
                "        \"tags\": [\"高强度\", \"燃烧脂肪\"]\n" +
                "      },\n" +
                "      {\n" +
                "        \"dance_name\":\"有氧操\",\n" +
                "        \"tags\": [\"减脂\", \"低难度\"]\n" +
                "      },\n" +
                "      {\n" +
                "        \"dance_name\":\"无氧操\",\n" +
                "        \"tags\": [\"增肌\", \"高难度\"]\n" +
                "      }\n" +
                "    ]\n" +
                "  },\n" +
                "  {\n" +
                "    \"category\": \"健身操\",\n" +
                "    \"list\": [\n" +
                "      {\n" +
                "        \"dance_name\":\"简单\",\n" +
                "        \"tags\": [\"零基础\", \"新手\"]\n" +
                "      },\n" +
                "      {\n" +
                "        \"dance_name\":\"中等\",\n" +
                "        \"tags\": [\"降体脂\", \"燃脂\"]\n" +
                "      },\n" +
                "      {\n" +
                "        \"dance_name\":\"困难\",\n" +
                "        \"tags\": [\"渐入佳境\", \"高燃\"]\n" +
                "      },\n" +
                "      {\n" +
                "        \"dance_name\":\"随机训练\",\n" +
                "        \"tags\": [\"自由训练\"]\n" +
                "      }\n" +
                "    ]\n" +
                "  },\n" +
                "  {\n" +
                "    \"category\": \"流行舞\",\n" +
                "    \"list\": [\n" +
                "      {\n" +
                "        \"dance_name\":\"热门舞\",\n" +
                "        \"tags\": [\"推荐\", \"热门\"]\n" +
                "      },\n" +
                "      {\n" +
                "        \"dance_name\":\"民族舞\",\n" +
                "        \"tags\": [\"民族风\", \"多样化\"]\n" +
                "      },\n" +
                "      {\n" +
                "        \"dance_name\":\"古风舞\",\n" +
                "        \"tags\": [\"古典\", \"优雅\"]\n" +
                "      },\n" +
                "      {\n" +
                "        \"dance_name\":\"现代舞\",\n" +
                "        \"tags\": [\"流行曲\", \"精选\"]\n" +
                "      }\n" +
                "    ]\n" +
                "  }\n" +
                "]";
    }

    private static ArrayList<SecondDanceInfo> getSecondDanceInfoList(String category, int categoryIndex, int danceCategoryListIndex) {

        ArrayList<SecondDanceInfo> secondDanceInfoList = new ArrayList<>();

        //添加舞蹈数据
        String id = "";
        // The key depends only on the category position. Position 0 uses the first key, position 4
        // the second, and every other position the third, so all entries within one category get
        // items from the same key.
        if(categoryIndex == 0){
            id = "【16步】广场舞";
        }else if(categoryIndex == 4){
            id = "【64步】广场舞";
        }else {
            id = "【32步】广场舞";
        }

        // The list created above is replaced by whatever this lookup returns. The image URLs below
        // are written onto the objects it returns.
        secondDanceInfoList = SecondDanceDataManager.getSecondDanceDataByType(id);

        for(int i = 0; i < secondDanceInfoList.size(); i++){

            SecondDanceInfo info = secondDanceInfoList.get(i);
            // Positions appear one-based in the address. For category index 1 ("简单教学"), entry
            // index 2 and item 0, the address is MAIN_URL + "2简单教学/3-1.png".
            info.setImageUrl(MAIN_URL + (categoryIndex + 1) + category + "/" + (danceCategoryListIndex + 1) + "-" + (i + 1) + ".png");

            System.out.println("拼接的图片链接：" + secondDanceInfoList.get(i).imageUrl);
        }

        return secondDanceInfoList;

    }

    /**
     * Parses the JSON and adds one SecondPageInfo per category. Any Throwable is caught and only
     * printed, so a bad string leaves secondPageInfos partly filled or empty instead of failing
     * class loading.
     */
    private static void initData(){
        try {
            JSONArray jsonArray = new JSONArray(getJsonData());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String category = jsonObject.getString("category");

                JSONArray list = jsonObject.getJSONArray("list");

                // The loop index i is passed as the category position, which later selects the
                // lookup key and the image path prefix.
                ArrayList<SecondPageInfo.DanceCategory> danceCategoryList = getDanceCategoryList(category, i, list);

                SecondPageInfo secondPageInfo = new SecondPageInfo(jsonObject.getString("category"), danceCategoryList);

                secondPageInfos.add(secondPageInfo);
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}

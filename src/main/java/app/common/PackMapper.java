/*
 * Converts server list responses into the pack objects used by list screens. Each list mapper
 * returns a new empty list when the response or its data list is null. Otherwise it returns one
 * pack per item in source order, presized to the item count. The two TabDataBean mappers copy only
 * id, first type and second type into a fresh bean.
 */
package app.common;

import android.text.TextUtils;

import com.sellano.acfw.R;
import com.sellano.cfw.app.TextFormatter;
import com.sellano.cfw.bean.pack.IndexRecommendPack;
import com.sellano.cfw.bean.pack.LetterWearListPack;
import com.sellano.cfw.bean.pack.NewsMultipleDataPack;
import com.sellano.cfw.bean.resp.ActivityDetailResp;
import com.sellano.cfw.bean.resp.IndexSearchResp;
import com.sellano.cfw.bean.resp.NewsDetailResp;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.bean.resp.VisualListResp;

import java.util.ArrayList;
import java.util.List;

public class PackMapper {

    public static List<IndexRecommendPack> toIndexPacks(IndexSearchResp resp) {
        if (resp == null || resp.getData_list() == null) {
            return new ArrayList<>(0);
        }
        List<IndexRecommendPack> packs = new ArrayList<>(resp.getData_list().size());
        for (TabDataBean tabData : resp.getData_list()) {
            IndexRecommendPack multipleDataPack = new IndexRecommendPack();
            // Items whose news type is 11 are initialised with the explicit value 54; all others
            // use the pack's default init.
            if (tabData.getNews_type() == 11) {
                multipleDataPack.init(tabData, 54);
            } else {
                multipleDataPack.init(tabData);
            }
            packs.add(multipleDataPack);
        }
        return packs;
    }

    public static List<NewsMultipleDataPack> toNewsPacks(IndexSearchResp resp) {
        if (resp == null || resp.getData_list() == null) {
            return new ArrayList<>(0);
        }
        List<NewsMultipleDataPack> packs = new ArrayList<>(resp.getData_list().size());
        for (TabDataBean news : resp.getData_list()) {
            // Only items with a non-empty summary have their item type remapped, so 51 becomes 71
            // and 61 becomes 72. Any other type, and every item with an empty summary, keeps the
            // type the constructor chose.
            if (!TextUtils.isEmpty(news.getSummary())) {
                NewsMultipleDataPack multipleDataPack = new NewsMultipleDataPack(news);
                if (multipleDataPack.getItemType() == 51) {
                    multipleDataPack.setItemType(71);
                } else if (multipleDataPack.getItemType() == 61) {
                    multipleDataPack.setItemType(72);
                }
                packs.add(multipleDataPack);
            } else {
                packs.add(new NewsMultipleDataPack(news));
            }
        }
        return packs;
    }

    /**
     * 简单的，和返回列表一样
     *
     * @param resp 列表返回数据
     * @return 内容
     */
    public static List<NewsMultipleDataPack> toNewsPacksPlain(IndexSearchResp resp) {
        // Unlike toNewsPacks, no type remapping is done here: each item keeps the type its
        // constructor assigns.
        if (resp == null || resp.getData_list() == null) {
            return new ArrayList<>(0);
        }
        List<NewsMultipleDataPack> packs = new ArrayList<>(resp.getData_list().size());
        for (TabDataBean news : resp.getData_list()) {
            packs.add(new NewsMultipleDataPack(news));
        }
        return packs;
    }

    public static List<LetterWearListPack> toLetterPacks(boolean addTab, VisualListResp resp) {
        if (resp == null || resp.getData_list() == null) {
            return new ArrayList<>(0);
        }
        List<LetterWearListPack> packs = new ArrayList<>(resp.getData_list().size());
        // With addTab a header pack carrying the localized title goes first, so three data items
        // give four packs; the list simply grows past its initial capacity for the extra entry.
        if (addTab) {
            packs.add(new LetterWearListPack(TextFormatter.getString(R.string.text_letter_visualized)));
        }
        for (VisualListResp.DataListBean visual : resp.getData_list()) {
            LetterWearListPack pack = new LetterWearListPack(visual);
            packs.add(pack);
        }
        return packs;
    }

    public static List<NewsMultipleDataPack> toNewsPacksFromList(List<TabDataBean> events) {
        // Takes a plain list rather than a response; a null list yields an empty result, while
        // each element, null or not, is handed to the constructor as it is.
        if (events == null) return new ArrayList<>(0);
        List<NewsMultipleDataPack> packs = new ArrayList<>(events.size());
        for (TabDataBean event : events) {
            NewsMultipleDataPack pack = new NewsMultipleDataPack(event);
            packs.add(pack);
        }
        return packs;
    }

    public static TabDataBean toTabData(NewsDetailResp.NewsDetailBean detail) {
        TabDataBean tabData = new TabDataBean();
        // A null detail yields a TabDataBean with nothing set rather than null, so the result can
        // always be used directly.
        if (detail != null) {
            tabData.setId(detail.getNews_id());
            tabData.setFirst_type(detail.getFirst_type());
            tabData.setSecond_type(detail.getSecond_type());
        }
        return tabData;
    }

    public static TabDataBean activityToTabData(ActivityDetailResp data) {
        TabDataBean tabData = new TabDataBean();
        // Same pattern as toTabData, except that the id comes from the activity response's own id
        // field.
        if (data != null) {
            tabData.setId(data.getId());
            tabData.setFirst_type(data.getFirst_type());
            tabData.setSecond_type(data.getSecond_type());
        }
        return tabData;
    }

}

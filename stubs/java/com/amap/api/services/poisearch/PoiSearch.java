// Stand-in for AMap search's PoiSearch (com.amap.api:search). The served search jar needs AMap's cloud,
// which cannot be reached here, so this answers from the place table it ships, amap/places.tsv
// (province, city, district, latitude, longitude per line; the names of the app's province.json).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {

    /** AMap's code for a search that went through. */
    private static final int SUCCESS = 1000;

    private static List<String[]> places;

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /** Searches on a background thread and answers on the main thread. */
    public void searchPOIAsyn() {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            PoiResult result = new PoiResult(search(query));
            main.post(() -> listener.onPoiSearched(result, SUCCESS));
        }, "PoiSearch").start();
    }

    /**
     * The keyword's words (e.g. "北京" or "北京市 北京市 东城区") are matched against the names of each
     * place; the best matches come first, then the query's page is cut out.
     */
    private static ArrayList<PoiItem> search(Query query) {
        String[] words = query.getQueryString().trim().split("\\s+");
        List<String[]> hits = new ArrayList<>();
        for (String[] place : places()) {
            if (score(place, words) > 0) {
                hits.add(place);
            }
        }
        hits.sort(Comparator.comparingInt(place -> -score(place, words)));
        ArrayList<PoiItem> pois = new ArrayList<>();
        int from = Math.max(0, query.getPageNum() - 1) * query.getPageSize();
        for (int i = from; i < Math.min(hits.size(), from + query.getPageSize()); i++) {
            String[] place = hits.get(i);
            pois.add(new PoiItem(place[0], place[1], place[2],
                    new LatLonPoint(Double.parseDouble(place[3]), Double.parseDouble(place[4]))));
        }
        return pois;
    }

    /**
     * Two points for each word that begins one of the place's names (province, city, district), one
     * less for a district, so that among equal matches the broader place comes first.
     */
    private static int score(String[] place, String[] words) {
        int score = 0;
        for (String word : words) {
            for (int i = 0; i < 3; i++) {
                if (!word.isEmpty() && place[i].startsWith(word)) {
                    score += 2;
                    break;
                }
            }
        }
        return score == 0 || place[2].isEmpty() ? score : score - 1;
    }

    private static synchronized List<String[]> places() {
        if (places == null) {
            List<String[]> list = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    PoiSearch.class.getResourceAsStream("/amap/places.tsv"), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    String[] fields = line.split("\t", -1);
                    if (fields.length == 5) {
                        list.add(fields);
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            places = list;
        }
        return places;
    }

    public interface OnPoiSearchListener {

        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {

        private final String queryString;
        private int pageSize = 20;
        private int pageNum = 1;

        /** category, a POI type, narrows nothing: the place table holds one kind of place. */
        public Query(String queryString, String category) {
            this.queryString = queryString;
        }

        public String getQueryString() {
            return queryString;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }
}

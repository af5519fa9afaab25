/*
 * Shows one site's search results as a list of names. ViewModel.searchContent requests the site's
 * api with an encoded keyword and quick flag, then reads vod_name from each entry in the
 * response's list array. It then adds the found entries to results and to the outer activity's
 * adapter inside a task given to App.post.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.bean.Vod;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import typefaces.TypefaceFactory;

public class CollectActivity extends Activity {
    public final ViewModel viewModel = new ViewModel();
    public ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        list.setAdapter(adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1));
        setContentView(list);
    }

    /**
     * An inner class, so it reaches the activity's adapter, which is null until onCreate has run.
     */
    public class ViewModel {
        public final List<Vod> results = new ArrayList<>();

        public void searchContent(Site site, String keyword, boolean quick) throws Exception {
            // The keyword is URL-encoded, so "a b" with quick true gives "?wd=a+b&quick=true".
            String query = "?wd=" + URLEncoder.encode(keyword, "UTF-8") + "&quick=" + quick;
            JSONArray list = new JSONObject(TypefaceFactory.impl.get(site.api + query).body).optJSONArray("list");
            List<Vod> found = new ArrayList<>();
            // A missing or non-array list field gives null, so the loop adds nothing.
            for (int i = 0; list != null && i < list.length(); i++) {
                found.add(new Vod(list.getJSONObject(i).getString("vod_name")));
            }
            // Nothing is added if the fetch or parsing throws, since the exception leaves before
            // this point.
            App.post(() -> {
                results.addAll(found);
                for (Vod vod : found) adapter.add(vod.getName());
            });
        }
    }
}

package com.fongmi.android.tv.ui.activity;

import android.app.Activity;

import com.fongmi.android.tv.bean.Site;

import java.util.ArrayList;
import java.util.List;

public class CollectActivity extends Activity {
    public final ViewModel viewModel = new ViewModel();

    public static class ViewModel {
        public final List<Site> sites = new ArrayList<>();
        public String keyword;

        public void searchContent(Site site, String keyword, boolean quick) {
            this.keyword = keyword;
            sites.add(site);
        }
    }
}

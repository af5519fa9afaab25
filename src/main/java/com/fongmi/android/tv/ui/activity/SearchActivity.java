/*
 * Lays out three word lists in one LinearLayout: the record list inside recordLayout, which starts
 * hidden, then the word list and the hot list. Each WordAdapter gets this activity as its
 * listener, and list wraps an adapter in a new ListView.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.fongmi.android.tv.ui.adapter.WordAdapter;

public class SearchActivity extends Activity {
    /**
     * Field initializers run before onCreate, so all three adapters exist when list attaches them.
     */
    public final WordAdapter recordAdapter = new WordAdapter(this);
    public final WordAdapter wordAdapter = new WordAdapter(this);
    public final WordAdapter hotAdapter = new WordAdapter(this);
    public final Binding binding = new Binding();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        binding.recordLayout = new LinearLayout(this);
        // GONE keeps the record section out of the layout until something sets it visible through
        // binding.
        binding.recordLayout.setVisibility(View.GONE);
        binding.recordLayout.addView(list(recordAdapter));
        root.addView(binding.recordLayout);
        root.addView(list(wordAdapter));
        root.addView(list(hotAdapter));
        setContentView(root);
    }

    private ListView list(WordAdapter adapter) {
        ListView view = new ListView(this);
        view.setAdapter(adapter);
        return view;
    }

    public static class Binding {
        public LinearLayout recordLayout;
    }
}

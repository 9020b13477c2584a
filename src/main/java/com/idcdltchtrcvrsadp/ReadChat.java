package com.idcdltchtrcvrsadp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import unnamed.ChatListAdapter;

/** The messages of one chat, given by the TAG extra; TITLE is the title and TIME stands under it. */
public class ReadChat extends Activity {
    private ChatListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("TITLE"));
        getActionBar().setSubtitle(getIntent().getCharSequenceExtra("TIME"));
        ListView listView = new ListView(this);
        setContentView(listView);
        adapter = new ChatListAdapter(this, getIntent().getStringExtra("TAG"));
        listView.setAdapter(adapter);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        adapter.reload();
    }
}

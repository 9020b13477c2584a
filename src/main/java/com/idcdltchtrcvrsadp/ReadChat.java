package com.idcdltchtrcvrsadp;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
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
        // The row's icon as its list drew it; the theme hides the home icon unless it is shown.
        Bitmap icon = getIntent().getParcelableExtra("Bitmap");
        if (icon != null) {
            getActionBar().setIcon(new BitmapDrawable(getResources(), icon));
            getActionBar().setDisplayShowHomeEnabled(true);
        }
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

package com.idcdltchtrcvrsadp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import unnamed.DeletedChatsAdapter;

/** Every stored message, newest first. */
public class ReadDeletedChats extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        setContentView(listView);
        listView.setAdapter(new DeletedChatsAdapter(this));
    }
}

/*
 * Lists cards in a RecyclerView and opens the add screen from the floating button. The public data
 * list is shared with CreditCardAdapter, which reads it for row count and binding, so initData
 * must assign it before the adapter is attached. The add and detail screens are both started with
 * REF_CODE. A RESULT_OK return with that code makes refreshData reload the list in place.
 */
package com.bravalia.cc.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravalia.cc.R;
import com.bravalia.cc.adapter.CreditCardAdapter;
import com.bravalia.cc.model.CreditCard;
import com.bravalia.cc.utils.DB;
import com.bravalia.cc.utils.S;

import java.util.List;

public class MainActivity extends AppCompatActivity {

    /**
     * This is public because the adapter reads it directly; refreshData mutates this same instance
     * rather than replacing it, so the adapter always sees the current contents.
     */
    public List<CreditCard> data;
    /**
     * AddActivity and DetailActivity launches share this request code, so an OK return from either
     * triggers the same reload.
     */
    public final int REF_CODE = 123;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    CreditCardAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        initData();
        adapter = new CreditCardAdapter(this);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
    }

    void initData(){
        data = DB.getCreditCards(this);
    }

    void refreshData(){
        // Clearing and refilling keeps the object the adapter reads, which requires the list
        // assigned in initData to support clear and addAll.
        data.clear();
        data.addAll(DB.getCreditCards(this));
        adapter.notifyDataSetChanged();
    }
    @OnClick(R.id.fab)
    void onClickFab(){
        S.goToWaitResult(this, AddActivity.class,REF_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        S.log("On Result res:" + resultCode +" req:" + requestCode);
        // Any other result code, or a different request code, leaves the list as it is.
        if (resultCode == Activity.RESULT_OK) {
            S.log("RESS");
            if(requestCode == REF_CODE)
                refreshData();
        }
    }
}

/*
 * Feeds MainActivity's public data list into a RecyclerView of card rows and opens DetailActivity
 * for a tapped row. The adapter keeps no copy of the list: getItemCount and onBindViewHolder read
 * act.data on each call, so MainActivity must change that same list and then notify the adapter.
 * Each holder remembers the position it was last bound to. onClick sends that row's card and index
 * to DetailActivity under MainActivity's REF_CODE.
 */
package com.bravalia.cc.adapter;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravalia.cc.R;
import com.bravalia.cc.activity.DetailActivity;
import com.bravalia.cc.activity.MainActivity;
import com.bravalia.cc.model.CreditCard;
import com.bravalia.cc.utils.S;

public class CreditCardAdapter extends RecyclerView.Adapter<CreditCardAdapter.ViewHolder>{

    MainActivity act;

    public CreditCardAdapter(MainActivity act) {
        this.act = act;
    }

    @Override
    public CreditCardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent, without attaching, keeps the item root's layout params
        // inside the RecyclerView.
        View view = LayoutInflater.from(act).inflate(R.layout.item_card, parent, false);
        return  new CreditCardAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CreditCard d = act.data.get(position);
        // The position is kept on the holder so the click handler can find its card; it is only
        // correct while the list has not changed since the last bind, which is why refreshData
        // calls notifyDataSetChanged.
        holder.position = position;
        holder.name.setText(d.getCardName());
        holder.bank.setText(d.getBankName());
        holder.network.setImageResource(d.getNetworkImgId());
    }

    @Override
    public int getItemCount() {
        return act.data.size();
    }

    /**
     * This is an inner rather than static class, so onClick can reach the adapter's act for both
     * the data list and the launch.
     */
    class ViewHolder extends  RecyclerView.ViewHolder{
        @BindView(R.id.img)
        ImageView network;
        @BindView(R.id.text_card_name)
        TextView name;
        @BindView(R.id.text_bank_name)
        TextView bank;

        int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.card)
        void onClick(){
            Bundle b = new Bundle();
            // The "data" and "pos" keys must match what DetailActivity reads back in onCreate.
            b.putSerializable("data", act.data.get(position));
            b.putInt("pos", position);
            // Launching from act with REF_CODE makes MainActivity's onActivityResult handle the
            // return and reload the list after a deletion.
            S.goToWaitResult(act, DetailActivity.class, b,act.REF_CODE);
        }
    }
}
